/*
 * Shows video detail in an X5 WebView sized to its content and links the activity-scoped DetailVm
 * to the hosting NewsDetailActivity's player. onCreateView sets the status bar through BarUtil and
 * installs a page-height bridge named "App". It registers observers that call initPlayer when
 * videoAuth emits and retryPlay when retryVideoAuth emits, then passes the id and font size to the
 * view model. Results from the business-card and login screens return through onActivityResult,
 * which either marks the card as sent and starts playback or asks for the user's card state again.
 */
package com.selrario.szyapp.module.detail.video;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.valvirel.commonlib.util.BarUtil;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseFragment;
import com.selrario.szyapp.databinding.SyxzFragmentVideoDetailBinding;
import com.selrario.szyapp.module.detail.DetailVm;
import com.selrario.szyapp.module.detail.NewsDetailActivity;
import com.selrario.szyapp.util.FontSizeUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class VideoDetailFragment extends SyxzBaseFragment {
    private String id;
    private DetailVm mVm;
    private SyxzFragmentVideoDetailBinding mBinding;
    public static VideoDetailFragment newInstance(){
        Bundle args = new Bundle();
        VideoDetailFragment fragment = new VideoDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static VideoDetailFragment newInstance(String id){
        Bundle args = new Bundle();
        args.putString("id",id);
        VideoDetailFragment fragment = new VideoDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // id stays null when the no-argument newInstance was used.
        id = getArguments().getString("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_video_detail, container, false);
        // Scoped to the activity, so the observers below and the activity share one view model.
        mVm = ViewModelProviders.of(getActivity()).get(DetailVm.class);
        getLifecycle().addObserver(mVm);
        mBinding.setVm(mVm);
        BarUtil.translurentStatusBar(getActivity(), false);
        mBinding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // After each load the page measures its body and sends the height to resize; the
                // casts below require the host to be NewsDetailActivity.
                view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(view, url);
                ((NewsDetailActivity)getActivity()).showWebViewBolowView();
                ((NewsDetailActivity)getActivity()).showLastScrollviewPos();
            }
        });
        mBinding.webView.addJavascriptInterface(this, "App");
        observerDatas();
        mVm.setId(id);
        mVm.setFontSize(FontSizeUtil.getFontSize());
        return mBinding.getRoot();
    }

    @JavascriptInterface
    public void resize(final float height) {
        // Bridge calls arrive off the UI thread, so the update runs through runOnUiThread; the
        // lambda captures this call's height. Example: 800 CSS px at density 2.75 gives 2200 px.
        if(getActivity() != null&&mBinding.webView != null)
            getActivity().runOnUiThread(()->{
                ViewGroup.LayoutParams layoutParams = mBinding.webView.getLayoutParams();
                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                layoutParams.height = (int) (height * getResources().getDisplayMetrics().density);
                mBinding.webView.setLayoutParams(layoutParams);
            });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, and so are request codes other than the two
        // below.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constant.REQUEST_BUSINESS_CARD) {
                // setValue is allowed here because onActivityResult runs on the main thread;
                // playback starts right after the flag is set to 1.
                mVm.isSendBusinessCard.setValue(1);
                ((NewsDetailActivity)getActivity()).startPlay();
            }else if(requestCode == Constant.REQUEST_NEED_LOGIN){
                // After a login the card state is fetched again rather than assumed.
                mVm.getUserIsSendBusinessCard();
            }

        }
    }

    private void observerDatas() {
        // The fragment is the lifecycle owner, so these callbacks stop once it is destroyed; the
        // emitted values are ignored and only an emission triggers the player call.
        mVm.videoAuth.observe(this, object-> ((NewsDetailActivity)getActivity()).initPlayer());
        mVm.retryVideoAuth.observe(this, object ->((NewsDetailActivity)getActivity()).retryPlay());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinding.webView != null) {
            mBinding.webView.destroy();
        }
    }
}
