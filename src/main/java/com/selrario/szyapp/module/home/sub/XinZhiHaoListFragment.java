/*
 * Shows an mp list whose behaviour depends on type: "0" is the full list with a header, "-2" is a
 * keyword search, and any other value is sent to the ViewModel as the follow filter. Taps on the
 * follow button toggle directly in the full and search lists. In other lists the tap goes through
 * a confirm popup that stores the entity in currentMp and then shows a loading popup. The follow
 * result arrives as an RxBus event, which updates or removes the matching row and dismisses the
 * loading popup. Loading starts lazily through init, and retry re-runs it.
 */
package com.selrario.szyapp.module.home.sub;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.valvirel.commonlib.util.PageStateUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.SubFocusAdapter;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.bus.event.MpFocusEvent;
import com.selrario.szyapp.data.entity.MpListDataEntity;
import com.selrario.szyapp.databinding.SyxzFragmentXinzhihaoListBinding;
import com.selrario.szyapp.util.PageJumpUtil;

import cz.kinst.jakub.view.StatefulLayout;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 新智号、我的关注、搜索列表
 */

public class XinZhiHaoListFragment extends SyxzBaseLazyFragment {

    /**
     * Type value for the full list.
     */
    private final static String TYPE_ALL = "0";
    /**
     * Type value for search mode; only then is keywords read.
     */
    private final static String TYPE_SEARCH = "-2";
    private final static String KEY_TYPE = "type";

    private final static String KEY_WORDS = "keywords";

    private XinzhihaoVm mVm;
    private SyxzFragmentXinzhihaoListBinding mBinding;
    private BasePopupView confirmPopupView;
    private LoadingPopupView loadingPopupView;

    private String type;
    private String keywords; // 搜索文字 - 仅在type为-2时有效

    // 首次非立即搜索的设置只做标记，之后的设置才触发搜索 - 仅在type为-2时有效
    private boolean readyToInit;

    public static XinZhiHaoListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, type);
        XinZhiHaoListFragment fragment = new XinZhiHaoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a search-mode instance that carries the initial keywords in its arguments.
     */
    public static XinZhiHaoListFragment newSearchInstance(String keywords) {
        Bundle args = new Bundle();
        args.putString(KEY_TYPE, TYPE_SEARCH);
        args.putString(KEY_WORDS, keywords);
        XinZhiHaoListFragment fragment = new XinZhiHaoListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type stays null and init treats the fragment as a filtered list
        // rather than search.
        if (getArguments() != null) {
            type = getArguments().getString(KEY_TYPE);
            keywords = getArguments().getString(KEY_WORDS);
        }
    }

    @Override
    public void onLazyLoad() {
        init();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_xinzhihao_list, container, false);
        mVm = ViewModelProviders.of(this).get(XinzhihaoVm.class);
        // This listener is installed before any data loads, so every row tap is routed here.
        mVm.setListener((adapter, view, position) -> {
            MpListDataEntity.MpEntity entity = (MpListDataEntity.MpEntity) adapter.getItem(position);
            // In the full and search lists the toggle happens at once. Elsewhere, currentMp must
            // be set before the popup opens because its confirm button reads it.
            if (view.getId() == R.id.flAddSub) {
                if (TextUtils.equals(TYPE_SEARCH, type) || TextUtils.equals(TYPE_ALL, type)) {
                    // 新智号列表或搜索列表不弹窗
                    mVm.switchFollow(view, entity);
                    return;
                }

                mVm.currentMp.setValue(entity);
                if (confirmPopupView != null) {
                    confirmPopupView.toggle();
                }
            } else if (view.getId() == R.id.rlItem) {
                // 跳转
                PageJumpUtil.mpClick(view.getContext(), entity.getMp_id());
            }
        });
        getLifecycle().addObserver(mVm);
        addObsever();
        StatefulLayout.StateController controller = PageStateUtils.getStateController(() -> {
            XinZhiHaoListFragment.this.onRetry();
        });
        mVm.stateController.setState("progress");
        mVm.setStateController(controller);

        confirmPopupView = new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new CenterPopupView(getActivity()) {
                    @Override
                    protected int getMaxWidth() {
                        //限制最大宽度
                        return (int) (XPopupUtils.getWindowWidth(getContext()) * .6f);
                    }

                    @Override
                    protected void onCreate() {
                        super.onCreate();
                        findViewById(R.id.tvCancel).setOnClickListener(view -> {
                            if (confirmPopupView != null && confirmPopupView.isShow()) {
                                confirmPopupView.dismiss();
                            }
                        });
                        // The loading popup shown here is dismissed by the event_focus_mp handler
                        // in addObsever.
                        findViewById(R.id.tvConfirm).setOnClickListener(view -> {
                            mVm.switchFollow(view, mVm.currentMp.getValue());
                            if (confirmPopupView != null && confirmPopupView.isShow()) {
                                confirmPopupView.dismiss();
                            }
                            loadingPopupView = com.valvirel.commonlib.util.XPopupUtils.showLoadingView(XinZhiHaoListFragment.this.getActivity(), null);
                            loadingPopupView.show();
                        });
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.syxz_layout_focus_manage_confirm_view;
                    }
                });

        mBinding.setXinzhihaoVm(mVm);
        mVm.setType(type);
        return mBinding.getRoot();
    }

    /**
     * Listens for follow results on the app-wide RxBus. On success, the first row whose mp id
     * matches is changed in place in the full and search lists, or removed in other lists.
     */
    private void addObsever() {
        Disposable disposable = RxBus.getDefault().toObservable(Event.class)
                .subscribe(event -> {
                    String tag = event.getTag();
                    if (TextUtils.equals("event_focus_mp", tag)) {
                        // 订阅/取消订阅
                        if (event.getT() instanceof MpFocusEvent) {
                            MpFocusEvent e = (MpFocusEvent) event.getT();
                            if (e.isSuccess() && mBinding.rv.getAdapter() instanceof SubFocusAdapter) {
                                SubFocusAdapter adapter = (SubFocusAdapter) mBinding.rv.getAdapter();
                                List<MpListDataEntity.MpEntity> data = adapter.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    if (TextUtils.equals(e.getMpId(), data.get(i).getMp_id())) {
                                        if (TextUtils.equals(TYPE_SEARCH, type) || TextUtils.equals(TYPE_ALL, type)) {
                                            // 新智号列表或搜索列表不remove
                                            data.get(i).setIs_follow(e.getMpIsFocus());
                                            // Adapter positions include header rows. With one
                                            // header, data index 2 is adapter position 3.
                                            adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount()); // 加上header数量
                                        } else {
                                            adapter.remove(i);
                                        }
                                        break;
                                    }
                                }
                            }
                            // The loading popup is dismissed whether or not the follow change
                            // succeeded.
                            if (loadingPopupView != null) {
                                loadingPopupView.dismiss();
                            }
                        }
                    }
                });
        // Kept in compositeDisposable so that it is released together with the base class's other
        // subscriptions.
        compositeDisposable.add(disposable);
    }

    private void onRetry() {
        init();
    }

    /**
     * Only the full list shows a header. The raw type string is passed on as the follow filter.
     */
    private void init() {
        if (!TextUtils.equals(TYPE_SEARCH, type)) {
            if (TextUtils.equals(TYPE_ALL, type)) {
                mVm.setHasHeader(true);
            } else {
                mVm.setHasHeader(false);
            }
            mVm.setIs_follow(type);
            mVm.getInitMpData();
        } else {
            initSearchXinzhihaoData();
        }
    }

    // 初始化搜索新知号 - 仅在type为-2时有效
    public void initSearchXinzhihaoData() {
        // Search results are not pull-refreshable and have no header.
        mVm.setOpenRefresh(false);
        mVm.setHasHeader(false);
        mVm.setSearchWords(keywords);
        mVm.searchInitData();
    }

    /**
     * Always stores the new words. A search restarts from page 1 only when search is true.
     */
    public void updateSearchText(String keywords, boolean search) {
        this.keywords = keywords;
        mVm.setSearchWords(keywords);
        if (mVm != null && search) {
            mVm.setPage(1);
            mVm.search(null);
        }
    }

    // 设置当前搜索文字 - 仅在type为-2时有效
    public void setSearchText(String keywords, boolean search) {
        this.keywords = keywords;
        mVm.setSearchWords(keywords);
        if (search || readyToInit) {
            if (mVm != null) {
                mVm.setPage(1);
                mVm.search(null);
            }
        } else {
            readyToInit = true;
        }
    }

    /**
     * Stores the words and, once the ViewModel exists, always restarts the search from page 1.
     */
    public void setKeywords(String keywords) {
        this.keywords = keywords;
        if (mVm != null) {
            mVm.setSearchWords(keywords);
            mVm.setPage(1);
            mVm.search(null);
        }
    }
}
