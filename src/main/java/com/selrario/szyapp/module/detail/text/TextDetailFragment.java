/*
 * Shows text detail in an X5 WebView that is resized to the full height of its content. When a
 * page finishes loading, a javascript: URL measures the body and calls back through the bridge
 * registered as "App". resize stores that height and posts updateWebViewHeight, which converts CSS
 * pixels to device pixels and sets the view's layout size. The page-finished handler also tells
 * the hosting NewsDetailActivity to show the views below the WebView and restore its last scroll
 * position. The DetailVm is scoped to the activity and receives the font size when the view is
 * built.
 */
package com.selrario.szyapp.module.detail.text;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseFragment;
import com.selrario.szyapp.databinding.SyxzFragmentTextDetailBinding;
import com.selrario.szyapp.module.detail.DetailVm;
import com.selrario.szyapp.module.detail.NewsDetailActivity;
import com.selrario.szyapp.util.FontSizeUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class TextDetailFragment extends SyxzBaseFragment {
    private String id;
    private float height;
    private DetailVm mVm;
    private SyxzFragmentTextDetailBinding mBinding;
    public static TextDetailFragment newInstance(){
        Bundle args = new Bundle();
        TextDetailFragment fragment = new TextDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TextDetailFragment newInstance(String id){
        Bundle args = new Bundle();
        args.putString("id",id);
        TextDetailFragment fragment = new TextDetailFragment();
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
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_text_detail, container, false);
        initView();
        // Scoped to the activity, so the fragment and its activity share one DetailVm instance.
        mVm = ViewModelProviders.of(getActivity()).get(DetailVm.class);
        getLifecycle().addObserver(mVm);
        mBinding.setVm(mVm);
        mVm.setFontSize(FontSizeUtil.getFontSize());
        return mBinding.getRoot();
    }
    private void initView() {
        mBinding.webView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every followed link loads in this same WebView instead of being handed to
                // another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs inside the loaded page; "App" is this fragment, so the measured height
                // arrives in resize.
                view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(view, url);
                // Skipped once the fragment is detached; the casts require the host to be
                // NewsDetailActivity.
                if(getActivity()!=null){
                    ((NewsDetailActivity)getActivity()).showWebViewBolowView();
                    ((NewsDetailActivity)getActivity()).showLastScrollviewPos();
                }
            }
        });
        mBinding.webView.addJavascriptInterface(this, "App");
    }

    /**
     * Bridge calls arrive off the UI thread, so the height is kept in a field and the layout
     * change is posted to the WebView.
     */
    @JavascriptInterface
    public void resize(final float height){
        if(getActivity() != null&&mBinding.webView != null) {
            this.height = height;
            mBinding.webView.post(updateWebViewHeight);
        }
    }

    private Runnable updateWebViewHeight = new Runnable() {
        @Override
        public void run() {
            ViewGroup.LayoutParams layoutParams = mBinding.webView.getLayoutParams();
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            // Example: a body height of 1200 CSS pixels at density 3 gives 3600 px; the int cast
            // drops fractions, so 1200.5 gives 3601.
            layoutParams.height = (int) (height * getResources().getDisplayMetrics().density);
            mBinding.webView.setLayoutParams(layoutParams);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinding.webView != null) {
            // Pending resize posts are removed first so none runs against the destroyed view.
            mBinding.webView.removeCallbacks(updateWebViewHeight);
            mBinding.webView.destroy();
        }
    }
}
