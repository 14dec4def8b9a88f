/*
 * Fragment version of the shared setup. It inflates the layout, caches the host activity, binds
 * ButterKnife and, if a subclass supplies a view and an adapter, builds a vertical LRecyclerView.
 * It then calls its own onViewCreated(Bundle) hook. Bindings are released in onDestroyView. On
 * refresh or load-more without a network it stops the refresh indicator, hides the bottom
 * navigation's loading state and shows a toast. It has no grid option, and getStatusViewLayout is
 * not called anywhere in this class.
 */
package com.selrario.szyapp.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.NetWorkUtils;
import com.selrario.szyapp.util.ToastUtils;
import com.selrario.szyapp.ui.view.BottomNavView;
import com.selrario.szyapp.ui.view.StatusViewLayout;

public abstract class BaseFragment extends Fragment implements OnLoadMoreListener, OnRefreshListener, StatusViewLayout.StatusClickListener {
    protected LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Set in onCreateView by a cast, so the host must be an AppCompatActivity, or a
     * ClassCastException is thrown.
     */
    protected AppCompatActivity mActivity;
    /**
     * Assigned in onCreateView and released in onDestroyView, so onDestroyView assumes
     * onCreateView has run.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // framework attaches the returned view.
        View view = inflater.inflate(getLayoutId(), container,false);
        mActivity = (AppCompatActivity) getActivity();
        unbinder = ButterKnife.bind(this,view);
        // mActivity is assigned just above, so the adapter hook receives the host activity rather
        // than null.
        if (getLRecyclerView() != null && getRecyclerViewDataAdapter(mActivity) != null) {
            initRecyclerView();
        }
        // This is the one-argument hook declared below, not the framework's onViewCreated(View,
        // Bundle). It runs after binding and list setup, so bound fields are ready.
        onViewCreated(savedInstanceState);
        return view;
    }

    protected void onViewCreated(@Nullable Bundle savedInstanceState){

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound view fields once the view is gone.
        unbinder.unbind();
    }

    protected View getHeaderView(){
        return null;
    }

    protected View getFooterView(){
        return null;
    }

    protected boolean isEnableRefresh(){
        return false;
    }

    protected boolean isEnableLoadeMore(){
        return true;
    }

    public abstract int getLayoutId();

    /**
     * 用于替换状态view的使用
     * @return
     */
    public StatusViewLayout getStatusViewLayout(){
        return null;
    }


    protected final void initRecyclerView(){
        LRecyclerView lRecyclerView = getLRecyclerView();
        if(lRecyclerView == null)
            throw new IllegalArgumentException("LRecyclerView must not be null");
        lRecyclerView.setRefreshProgressStyle(23);
        RecyclerView.Adapter recyclerViewDataAdapter = getRecyclerViewDataAdapter(mActivity);
        if(recyclerViewDataAdapter == null)
            throw new IllegalArgumentException("mDataAdapter must not be null");
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(recyclerViewDataAdapter);
        if(getHeaderView()!=null) {
            mLRecyclerViewAdapter.addHeaderView(getHeaderView());
        }
        if(getFooterView()!=null) {
            mLRecyclerViewAdapter.addFooterView(getFooterView());
        }
        // Always linear and vertical; unlike BaseActivity, there is no grid branch.
        lRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        lRecyclerView.setAdapter(mLRecyclerViewAdapter);
        //设置是否可以下拉刷新
        lRecyclerView.setPullRefreshEnabled(isEnableRefresh());
        if(isEnableRefresh())
            lRecyclerView.setOnRefreshListener(this);
        //设置是否可以上拉加载
        lRecyclerView.setLoadMoreEnabled(isEnableLoadeMore());
        if(isEnableLoadeMore())
            lRecyclerView.setOnLoadMoreListener(this);

    }

    @Override
    public void onRefresh() {
        handleNetworkError();
    }

    private void handleNetworkError() {
        // Does nothing while the network is available; subclasses override onRefresh and
        // onLoadMore to do the actual loading.
        if (!NetWorkUtils.isAvailable(mActivity)) {
            if(getLRecyclerView()!=null)
                getLRecyclerView().refreshComplete(0);
            // If a subclass does not override getBottomNavView, a second toast is shown in
            // addition to the network error toast below.
            if(getBottomNavView() != null) {
                getBottomNavView().setLoading(View.GONE);
            } else {
                ToastUtils.showToast(mActivity,"底部tab为空。。。");
            }
            ToastUtils.showToast(mActivity,getString(R.string.tip_network_connection_error));
        }
    }

    @Override
    public void onLoadMore() {
        handleNetworkError();
    }

    /**
     * 用于替换recyclerview 的adapter的使用
     * @return
     */
    public RecyclerView.Adapter getRecyclerViewDataAdapter(Context context){
        return null;
    }

    /**
     * 用于替换recyclerview的使用
     * @return
     */
    public LRecyclerView getLRecyclerView(){
        return null;
    }


    /**
     * 子类可重写，返回底部导航view
     * @return BottomNavView
     */
    public BottomNavView getBottomNavView(){
        return null;
    }

    @Override
    public void OnClickView(int pStatus) {
        // Only status 2 calls doRetryWhenError, which does nothing unless a subclass overrides it.
        if(pStatus == 2)
            doRetryWhenError();
    }

    protected void doRetryWhenError() {

    }
}
