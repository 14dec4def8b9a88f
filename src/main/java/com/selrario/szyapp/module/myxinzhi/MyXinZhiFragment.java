/*
 * Shows the signed-in user's profile header, publish count and a paged list of their content, or a
 * login prompt when no user is signed in. The fragment owns the view binding and drives
 * MyXinZhiViewModel. initView creates the view model and seeds page to 1, and onViewCreated wires
 * the clicks, the list and the observers. Lazy load, resume, pull-to-refresh, retry and the login
 * event all set page to 1 before calling initDats. Results come back through dataList, whose
 * observer uses the shared page value to choose between replacing and appending, then advances it.
 * An RxBus subscription made in onViewCreated is disposed in onDestroyView.
 */
package com.selrario.szyapp.module.myxinzhi;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.valvirel.commonlib.util.BarUtil;
import com.valvirel.commonlib.util.SpUtils;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.NewsAdapter;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.ArticleModel;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.databinding.SyxzFragmentMyXinzhiBinding;
import com.selrario.szyapp.module.daren.publish.article.PublishArticleActivity2;
import com.selrario.szyapp.module.home.sub.XinZhiHaoListActivity;
import com.selrario.szyapp.module.my.MyActivity;
import com.selrario.szyapp.module.my.xinzhi.MyXinzhiActivity;
import com.selrario.szyapp.module.tags.XinZhiKuTagSubManagerActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

public class MyXinZhiFragment extends SyxzBaseLazyFragment implements View.OnClickListener{

    private SyxzFragmentMyXinzhiBinding binding;
    private MyXinZhiViewModel vm;
    private NewsAdapter newsAdapter;
    private CompositeDisposable compositeDisposable;

    /**
     * True only when initView built the loading/failed status wrapper, which happens only for a
     * signed-in user; the pageStatus observer checks it because without a wrapper there is no
     * status view to switch.
     */
    private boolean isInitStatusView;
    /**
     * Records whether onLazyLoad started a load, which it does only when a user is signed in.
     */
    private boolean isInitData;

    @Override
    public void onLazyLoad() {
        if(UserUtils.isLogin()){
            isInitData = true;
            vm.initDats();
        }else{
            isInitData = false;
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_my_xinzhi, container, false);
        binding.setLifecycleOwner(this);

        // The status wrapper is created only for a signed-in user, so a signed-out view never
        // shows loading or failure states.
        if (UserUtils.isLogin()) {
            initLoadingStatusViewIfNeed(binding.getRoot());
            showLoading();
            isInitStatusView = true;
        }

        vm = ViewModelProviders.of(this).get(MyXinZhiViewModel.class);
        getLifecycle().addObserver(vm);

        // Seeding page to 1 before any request makes the first dataList emission take the replace
        // branch. The empty publishCount makes a publish_result event fail to parse until initDats
        // fills in the real count.
        vm.page.setValue(1);
        vm.publishCount.setValue("");
        binding.setVm(vm);

        vm.icon.observe(this, s -> GlideUtil.loadCircleImg(binding.ivIcon, s));
        // The login check is made once per view creation: a signed-in user gets the status wrapper
        // around the bound root, and a signed-out user gets the plain root.
        if(UserUtils.isLogin()){
            return mHolder.getWrapper();
        }else{
            return binding.getRoot();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Every resume reloads from page 1 when signed in, so the header and list are fresh after
     * returning from other screens. When signed out, the list is hidden and the header shows the
     * stored portrait and a login label.
     */
    @Override
    public void onResume() {
        super.onResume();
        showCurrentView();

        if (UserUtils.isLogin()){
            vm.page.setValue(1);
            binding.rv.setVisibility(View.VISIBLE);
            vm.initDats();
        }else{
            binding.rv.setVisibility(View.GONE);
            vm.icon.setValue(UserUtils.getPortrait());
            vm.name.setValue("登录/注册");
        }
    }

    /**
     * The one-time tip is guarded by a persisted boolean, so it appears on the first signed-in
     * resume and not again while that flag stays true.
     */
    private void showCurrentView(){
        if (UserUtils.isLogin()) {
            binding.flNoLogin.setVisibility(View.GONE);
            boolean isShow = SpUtils.getBoolean(getActivity(), "is_show_tip_view");
            if(!isShow){
                showTipView();
                SpUtils.putBoolean(getActivity(), "is_show_tip_view", true);
            }
        } else {
            binding.flNoLogin.setVisibility(View.VISIBLE);
            binding.flNoLogin.setOnClickListener(view -> ActivityStartUtil.jump2Login(getActivity()));
        }
    }

    /**
     * Fades and scales the tip in over 300 ms, then hides it after 5000 ms whatever the animation
     * state.
     */
    private void showTipView(){
        binding.ivTipView.setVisibility(View.VISIBLE);
        binding.ivTipView.animate().alpha(1).scaleX(1).scaleY(1).setDuration(300).start();
        binding.ivTipView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.ivTipView.setVisibility(View.GONE);
            }
        },5000);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        binding.rlXinzhiHead.setOnClickListener(this);
        binding.flPublish.setOnClickListener(this);
        binding.rlGoMpHome.setOnClickListener(this);
        binding.tvMyCourse.setOnClickListener(this);
        binding.tvMyService.setOnClickListener(this);
        binding.tvMySub.setOnClickListener(this);
        binding.tvSubTagManager.setOnClickListener(this);

        initRv(view);

        vm.pageStatus.observe(this, new Observer<State>() {
            @Override
            public void onChanged(@Nullable State state) {
                // Without a status wrapper, the showLoadSuccess and showLoadFailed calls would
                // have nothing to act on, so the state is ignored.
                if(!isInitStatusView){
                    return;
                }
                if (State.SUCCESS == state) {
                    showLoadSuccess();
                } else if (State.ERROR == state) {
                    showLoadFailed();
                }
            }
        });

        vm.dataList.observe(this, new Observer<List<NewsDataEntity.ListBean>>(){

            @Override
            public void onChanged(@Nullable List<NewsDataEntity.ListBean> res) {

                // Page 1 means the result answers initDats, refresh or retry. Data is replaced
                // even when null or empty so the empty view can appear. Example: refresh sets page
                // 1 and the result replaces the list, making page 2; load-more fetches page 2 and
                // appends 10 items, making page 3; an empty page 3 marks no more data and page
                // stays 3.
                if(vm.page.getValue() == 1){
                    newsAdapter.setNewData(res);
                    vm.page.setValue(vm.page.getValue()+1);
                    binding.smartLayout.finishRefresh();
                }else{
                    if(res != null && res.size()>0){
                        newsAdapter.addData(res);
                        vm.page.setValue(vm.page.getValue()+1);
                        binding.smartLayout.finishLoadmore();
                    }else{
                        binding.smartLayout.finishLoadmoreWithNoMoreData();
                    }
                }
            }
        });

        compositeDisposable = new CompositeDisposable();
        // For the openXinzhihao and publish_result tags the payload is cast to String, so it must
        // be a String or null for those events. A login event reloads everything from page 1.
        Disposable disposable = RxBus.getDefault().toObservable(Event.class).subscribe(event -> {
            if (TextUtils.equals("openXinzhihao", event.getTag())) {
                if (TextUtils.equals("1", (String) event.getT())) {
                    vm.getXinzhihaoInfos();
                }
            }else if (TextUtils.equals("publish_result", event.getTag())){
                if (TextUtils.equals("1", (String) event.getT())) {
                    try {
                        // Example: a count of "12" becomes "13". An empty or non-numeric value
                        // throws NumberFormatException, which is caught and leaves the count
                        // unchanged.
                        long count = Long.parseLong(vm.publishCount.getValue());
                        vm.publishCount.setValue(String.valueOf(count + 1));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }else if(TextUtils.equals("login",event.getTag())){
                vm.page.setValue(1);
                vm.initDats();
            }
        });
        compositeDisposable.add(disposable);

    }

    private void initRv(View v){
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsAdapter = new NewsAdapter();

        // Only article items react to a click: the title colour is changed to mark it as opened
        // and the article page is opened with its id and lm value. Other item types do nothing.
        newsAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsDataEntity.ListBean item = (NewsDataEntity.ListBean) adapter.getItem(position);
            if (item.isArticle()) {
                ArticleModel data = (ArticleModel) item.getData();
                Utils.setArticleItemTextColor((TextView) view.findViewById(R.id.tvArticleTitle));
                PageJumpUtil.articleClick(getActivity(), data.getId(), data.getLm());
            }
        });

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // requireNonNull throws at setup if the divider drawable cannot be resolved, rather than
        // adding a decoration with no drawable.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.syxz_drawable_divider_default)));
        binding.rv.addItemDecoration(dividerItemDecoration);
        newsAdapter.bindToRecyclerView(binding.rv);

        newsAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.syxz_layout_rv_empty_view, binding.rv, false));

        binding.smartLayout.setEnableRefresh(true);
        binding.smartLayout.setEnableLoadmore(true);
        binding.smartLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                vm.getDataList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The no-more-data flag is cleared first so that load-more works again after an
                // earlier end of list, then paging restarts at 1.
                binding.smartLayout.resetNoMoreData();
                vm.page.setValue(1);
                vm.initDats();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            // Reapplies the translucent status bar whenever the fragment becomes visible again.
            BarUtil.translurentStatusBar(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before onViewCreated created the disposable
        // container.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rlXinzhiHead:
                Intent intent = new Intent(getActivity(), MyActivity.class);
                startActivity(intent);
                break;
            case R.id.tvMyService:
                // The "page_type" extra selects which list MyXinzhiActivity shows: "3" for
                // services and "2" for courses.
                Intent intent_rents = new Intent(v.getContext(), MyXinzhiActivity.class);
                intent_rents.putExtra("page_type", "3");
                ActivityStartUtil.startAct(v.getContext(), intent_rents);
                break;
            case R.id.tvMyCourse:
                Intent intent_course = new Intent(v.getContext(), MyXinzhiActivity.class);
                intent_course.putExtra("page_type", "2");
                ActivityStartUtil.startAct(v.getContext(), intent_course);
                break;
            case R.id.tvMySub:
                Intent intent1 = new Intent(getActivity(), XinZhiHaoListActivity.class);
                intent1.putExtra("type", "1");
                ActivityStartUtil.startAct(getActivity(), intent1);
                break;
            case R.id.tvSubTagManager:
                ActivityStartUtil.startAct(getActivity(), new Intent(getActivity(), XinZhiKuTagSubManagerActivity.class));
                break;
            case R.id.flPublish:
                // applyXinZhiHaoStatus holds the server's "type" value. "-1" opens the apply URL,
                // "1" opens the publish screen, and "2" asks the server for the current status
                // again. Any other value does nothing.
                switch (vm.applyXinZhiHaoStatus.getValue()){
                    case "-1":
                        PageJumpUtil.openXinzhihao(getActivity(), vm.applyXinZhiHaoUrl.getValue());
                        break;
                    case "1":
                        startActivity(new Intent(getActivity(), PublishArticleActivity2.class));
                        break;
                    case "2":
                        vm.checkXinzhihaoStatus();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.rlGoMpHome:
                // Uses the same status codes as the publish button, but "-1" follows the apply URL
                // as a plain link and "1" opens the account home page for xinzhihaoId.
                switch (vm.applyXinZhiHaoStatus.getValue()){
                    case "-1":
                        PageJumpUtil.linkClick(getActivity(), vm.applyXinZhiHaoUrl.getValue());
                        break;
                    case "1":
                        PageJumpUtil.mpClick(getActivity(), vm.xinzhihaoId.getValue());
                        break;
                    case "2":
                        vm.checkXinzhihaoStatus();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        vm.page.setValue(1);
        vm.initDats();
    }
}
