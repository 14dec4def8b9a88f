/*
 * Shows a fixed about-us web page in a Tencent X5 WebView under the app's toolbar, using a plain
 * BaseViewModel. The toolbar's navigation button and the system back key share one rule: step back
 * through the page's own browsing history first, and leave the screen only when the WebView has
 * nothing left to go back to.
 */
package com.selrario.szyapp.module.my.aboutus;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityAboutusBinding;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class AboutUsActivity extends SyxzBaseActivity<SyxzActivityAboutusBinding,BaseViewModel> {

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);

        mBinding = DataBindingUtil.setContentView(this, R.layout.syxz_activity_aboutus);
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("关于我们");
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        });
        mBinding.webView.loadUrl("https://www.company.example/h5/aboutus.html");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_aboutus;
    }

    @Override
    protected int getVmId() {
        return 0;
    }

    @Override
    protected Class<BaseViewModel> getVmClass() {
        return BaseViewModel.class;
    }

    @Override
    public void onClickNav(View view) {
        // Going back in page history before the base class handles navigation means that following
        // links inside the page never closes the whole screen on the first press.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onClickNav(view);
        }
    }

    @Override
    public void onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
