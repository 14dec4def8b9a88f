/*
 * Shows an about page in a WebView under a toolbar with a back arrow, and covers it with a loading
 * indicator until the page reports full progress. onCreated sets up the toolbar and then calls
 * setupWebView, which configures the settings, installs both clients and starts the load.
 * ProgressChromeClient calls hideLoading once progress reaches 100. The presenter adds no methods,
 * so the activity does all the work itself.
 */
package com.selrario.szyapp.ui.activity.my.aboutme;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.mvp.MVPBaseActivity;

public class AboutMeActivity extends MVPBaseActivity<AboutMeContract.AboutMeView,AboutMePresenter>
        implements AboutMeContract.AboutMeView {


    @BindView(R.id.toolBarTitle)
    TextView mToolBarTitle;
    @BindView(R.id.toolBar)
    Toolbar mToolBar;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.loadingLayout)
    FrameLayout mLoadingLayout;
    @BindView(R.id.loadingView)
    AVLoadingIndicatorView mLoadingView;

    private String aboutUrl = "http://www.app-site.example/h5/aboutus.html";
    @Override
    public int getLayoutId() {
        return R.layout.about_me_activity;
    }

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        mToolBar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips finish() when the activity is already closing, so repeated taps do not
                // call it again.
                if (!isFinishing()) {
                    finish();
                }
            }
        });
        // The stock title is hidden, and the custom mToolBarTitle view shows the about_me string
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolBarTitle.setText(R.string.about_me);
        setupWebView();
    }
    private void setupWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // mixed-content handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        // Turns off file-URL access inside this WebView.
        settings.setAllowFileAccess(false);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mWebView.loadUrl(url);
                return false;
            }
        });
        // Installed before loadUrl so that progress from the first load reaches
        // ProgressChromeClient.
        mWebView.setWebChromeClient(new ProgressChromeClient());
        mWebView.loadUrl(aboutUrl);
    }
    class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Intermediate progress values are ignored and only a completed load removes the
            // overlay; a load that never reaches 100 leaves the overlay visible.
            if (newProgress == 100) {
                // runOnUiThread posts the view changes to the main thread, or runs them at once if
                // already on it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });

            }
        }
    }

    private void hideLoading() {
        // The indicator animation and its container are both hidden; GONE also removes the
        // container from layout so it no longer covers the WebView.
        mLoadingView.smoothToHide();
        mLoadingLayout.setVisibility(View.GONE);
    }
}
