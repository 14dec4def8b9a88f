/*
 * Shows a web page in a WebView for the URL passed in the launching Intent, and decides where the
 * user goes on leaving it. onCreated reads the extras first, then initWebView configures the view
 * and loads the URL. The isAd and fromSplashAd flags read there later control the toolbar title's
 * visibility and the exit route taken by the back key and by the two clickable header views. Ad
 * pages opened from the splash screen start MainActivity before finishing, other ad pages return
 * RESULT_OK to the caller, and plain pages just finish.
 */
package com.selrario.szyapp.ui.activity.detail.sourceactivle;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrario.szyapp.R;
import com.selrario.szyapp.util.Logger;
import com.selrario.szyapp.mvp.MVPBaseActivity;
import com.selrario.szyapp.ui.activity.main.MainActivity;

/**
 * 查看原文界面
 */

public class SourceActivleActivity extends MVPBaseActivity<SourceActivleContract.SourceActivleView,SourceActivlePresenter> implements SourceActivleContract.SourceActivleView {

    /**
     * 原文地址
     */
    @BindView(R.id.webView)
    WebView mWebView;

    @BindView(R.id.ivBack)
    ImageView mIvBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_source;
    }
    /**
     * URL loaded on start, read from the sourceArticleUrl extra; it is null when that extra is
     * absent.
     */
    private String sourceUrl;
    @BindView(R.id.toolBarTitle)
    TextView mToolBarTitle;
    /**
     * Both flags default to false when their extras are absent, and together they pick the exit
     * route in onBackPressed and onViewClicked.
     */
    private boolean isAd;
    private boolean fromSplashAd;

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // Extras must be read before initWebView, because it uses isAd for the title and sourceUrl
        // for the first load.
        readIntentExtras();
        Logger.log("查看原文url="+sourceUrl);
        initWebView();
    }
    private void readIntentExtras() {
        sourceUrl = getIntent().getStringExtra("sourceArticleUrl");
        fromSplashAd = getIntent().getBooleanExtra("isFromSplashAd",false);
        isAd = getIntent().getBooleanExtra("isAd",false);
    }

    private void initWebView(){
        // The title is shown only for ad pages, where it also acts as an exit button through
        // onViewClicked.
        if (isAd) {
           mToolBarTitle.setVisibility(View.VISIBLE);
        } else {
            mToolBarTitle.setVisibility(View.GONE);
        }
        WebSettings settings = mWebView.getSettings();
        settings.setCacheMode(settings.LOAD_DEFAULT);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(true);
        // These file-URL access setters exist from API 16, so older devices skip them; general
        // file access is turned off further down for all versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        // Mixed-content modes exist from API 21; compatibility mode lets an HTTPS page load some
        // HTTP resources.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        //自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(false);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在webView中打开网站
                mWebView.loadUrl(url);
                return true;
            }


        });
        mWebView.loadUrl(sourceUrl);
    }

    /**
     * Starts MainActivity first, so leaving an ad that was launched from the splash screen lands
     * on the main screen; the isFinishing check avoids a second finish call.
     */
    private void openMainAndFinish() {
        startActivity(new Intent(this,MainActivity.class));
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Three routes: a splash ad goes to the main screen, any other ad returns RESULT_OK with
        // an empty Intent, and a non-ad page simply finishes. The default back handling is never
        // called.
        if (isAd) {
            if (fromSplashAd) {
                openMainAndFinish();
            } else {
                setResult(RESULT_OK,new Intent());
                if (!isFinishing())
                finish();
            }
        } else {
            if (!isFinishing()){
                finish();
            }

        }
    }

    /**
     * The back icon and the toolbar title share exactly the back key's three routes.
     */
    @OnClick({R.id.ivBack, R.id.toolBarTitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
            case R.id.toolBarTitle:
                if (isAd) {
                    if (fromSplashAd) {
                        openMainAndFinish();
                    } else {
                        setResult(RESULT_OK,new Intent());
                        if (!isFinishing()){
                            finish();
                        }
                    }
                } else {
                    if (!isFinishing())
                        finish();

                }
                break;
        }
    }
}
