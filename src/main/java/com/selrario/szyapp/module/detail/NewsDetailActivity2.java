/*
 * Hosts the detail page for one content item and picks a text, audio, video or document fragment
 * from the type tag that DetailVm emits. onCreated binds the layout and gets the activity-scoped
 * DetailVm, which the child fragments fetch as well. It registers the observers and only then asks
 * the view model for the flow ad and the details. Page status drives the loading, success and
 * failure views, and a retry requests the same data again. On back, a running video player may
 * consume the press first, and an ad launch finishes with RESULT_OK instead of a plain back.
 */
package com.selrario.szyapp.module.detail;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.BarUtil;
import com.valvirel.commonlib.util.State;
import com.valvirel.xplayer.NiceVideoPlayerManager;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.QifuCategoryEntity;
import com.selrario.szyapp.data.model.ad.SyxzFlowAd;
import com.selrario.szyapp.databinding.SyxzActivityNewsDetail2Binding;
import com.selrario.szyapp.module.detail.audio.AudioDetailFragment;
import com.selrario.szyapp.module.detail.document.DocumentDetailFragment;
import com.selrario.szyapp.module.detail.text.TextDetailFragment;
import com.selrario.szyapp.module.detail.video.VideoDetailFragment2;
import com.selrario.szyapp.module.home.news.XinZhiKuListActivity;
import com.selrario.szyapp.util.FlowAdUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailActivity2 extends SyxzBaseActivity<SyxzActivityNewsDetail2Binding, BaseViewModel> {

    private DetailVm vm;

    /**
     * lm is the type tag from the intent and is used only to choose the status bar style; id
     * identifies the item and is passed to every detail fragment.
     */
    private String lm, id;
    private boolean isAd, isFromSplash;

    /**
     * Set only when the matching fragment is created, so null means that kind of player was never
     * shown; the pause, back and destroy handling all key off these.
     */
    private VideoDetailFragment2 videoDetailFragment;
    private AudioDetailFragment audioDetailFragment;

    @Override
    protected int getVmId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_news_detail2;
    }

    @Override
    protected Class<BaseViewModel> getVmClass() {
        return BaseViewModel.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        mBinding = DataBindingUtil.setContentView(this, R.layout.syxz_activity_news_detail2);
        // Scoped to the activity, so fragments that call ViewModelProviders.of(getActivity()) get
        // this same instance and share its data.
        vm = ViewModelProviders.of(this).get(DetailVm.class);
        getLifecycle().addObserver(vm);
        mBinding.setVm(vm);

        initLoadingStatusViewIfNeed();
        showLoading();

        // Tapping a top tag opens the list screen for that category, passing its name, module id
        // and category id.
        vm.setTopTagItemClickListener((baseQuickAdapter, view, position) -> {
            QifuCategoryEntity entity = (QifuCategoryEntity) baseQuickAdapter.getItem(position);
            Intent newIntent = new Intent(this, XinZhiKuListActivity.class);
            newIntent.putExtra("title", entity.getName());
            newIntent.putExtra("module_id", entity.getId());
            newIntent.putExtra("cate_id", entity.getCateId());
            startActivity(newIntent);
        });


        lm = intent.getStringExtra("lm");
        id = intent.getStringExtra("id");
        vm.setId(id);
        isAd = intent.getBooleanExtra("isAd", false);
        isFromSplash = intent.getBooleanExtra("isFromSplashAd", false);
        observerDatas();

        vm.getFlowAdAndDetails();
    }

    private void observerDatas(){

        // Accepts numeric or word tags: 1/article text, 2/audio, 3/video, document or 4 to 8
        // document; any other tag adds nothing. Each emission replaces the fragment in the
        // container.
        vm.articleLm.observe(this, tag -> {
            if(TextUtils.equals("1", tag) || TextUtils.equals("article", tag)){
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.flFragmentContainer, TextDetailFragment.newInstance(id))
                        .commitAllowingStateLoss();
            }else if(TextUtils.equals("2", tag) || TextUtils.equals("audio", tag)){
                audioDetailFragment = AudioDetailFragment.newInstance(id);
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.flFragmentContainer, audioDetailFragment)
                        .commitAllowingStateLoss();
            }else if(TextUtils.equals("3", tag) || TextUtils.equals("video", tag)){
                videoDetailFragment = VideoDetailFragment2.newInstance(id);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.flFragmentContainer, videoDetailFragment)
                        .commitAllowingStateLoss();
            }else if(TextUtils.equals("document", tag) || TextUtils.equals("4", tag)
                    || TextUtils.equals("5", tag) || TextUtils.equals("6", tag) || TextUtils.equals("7", tag)
                    || TextUtils.equals("8", tag)){
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.flFragmentContainer, DocumentDetailFragment.newInstance(id))
                        .commitAllowingStateLoss();
            }
        });


        // States other than SUCCESS and ERROR, such as loading, leave the current view as it is.
        vm.pageStatus.observe(this, pageStaus -> {
            if(pageStaus == State.SUCCESS){
                showLoadSuccess();
            }else if(pageStaus == State.ERROR){
                showLoadFailed();
            }
        });

    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        vm.getFlowAdAndDetails();
    }

    /**
     * Wraps the single image URL in a list and opens the image browser at index 0.
     */
    public void goSaveWechatCode(String url){
        List<String> picList = new ArrayList<>();
        picList.add(url);
        ActivityUtils.startBrowserImage(this,picList,0);
    }

    @Override
    public void initStatusbar() {
        // A video item ("3") gets a translucent status bar; every other tag keeps the base style.
        if(TextUtils.equals("3", lm)){
            BarUtil.translurentStatusBar(this, false);
        }else{
            super.initStatusbar();
        }
    }

    @Override
    public void onBackPressed() {
        // The video player manager gets the press first, and if it reports the press as handled
        // nothing else happens; an ad launch then finishes with RESULT_OK.
        if(videoDetailFragment != null) {
            if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        }
        if(isAd){
            handleAdBack();
            return;
        }
        super.onBackPressed();
    }

    /**
     * 广告界面返回时
     */
    private void handleAdBack() {
        setResult(Activity.RESULT_OK);
        ActivityUtils.finishActivity();
    }


    /**
     * Follows the same order as onBackPressed, but returns true when the press was consumed, so
     * the calling fragment can tell whether anything was handled.
     */
    public boolean handleAdNavClickInFragment(){
        if(videoDetailFragment != null) {
            if (NiceVideoPlayerManager.instance().onBackPressd()) return true;
        }
        if(isAd){
            handleAdBack();
            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio is paused only while it reports playing; the video fragment is always told to
        // pause.
        if(audioDetailFragment != null && audioDetailFragment.isPlaying())
            audioDetailFragment.pausePlaying();
        if(videoDetailFragment != null)
            videoDetailFragment.pausePlaying();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared video player is released only if a video fragment was created here.
        if(videoDetailFragment != null)
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    /**
     * 广告点击跳转
     */
    public void handleAdClick(SyxzFlowAd flowAd){
        // A null ad is ignored; system ads ("1") and all other ads go through the same click
        // monitoring.
        if(flowAd != null) {
            if (TextUtils.equals("1", flowAd.getIsSystem())) {//系统广告
                TextUtils.equals("2", flowAd.getAdvType());
                new FlowAdUtils().monitorFlowAdClick(this, flowAd);
            } else {
                new FlowAdUtils().monitorFlowAdClick(this, flowAd);
            }
        }
    }
}
