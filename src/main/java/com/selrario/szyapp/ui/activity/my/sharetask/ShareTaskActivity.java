/*
 * Shows the share page of the case package passed in the intent and turns taps on two in-page
 * links into shares through ShareHelper. The WebViewClient stores the chosen channel in
 * shareChannel and starts the share. When ShareHelper calls onShareSuccess, the presenter reads
 * the channel, case id, token and uid back through the view getters and reports the share. The
 * activity then returns RESULT_OK and closes. handleIntent must fill casePackage before
 * initWebView runs, because the page URL and the share content both come from it.
 */
package com.selrario.szyapp.ui.activity.my.sharetask;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.ShareSDK;

import com.selrario.szyapp.R;
import com.selrario.szyapp.util.ShareHelper;
import com.selrario.szyapp.model.CasePackageModel;
import com.selrario.szyapp.mvp.MVPBaseActivity;

public class ShareTaskActivity extends MVPBaseActivity<ShareTaskContract.ShareTaskView, ShareTaskPresenter> implements ShareHelper.ShareCallback, ShareTaskContract.ShareTaskView {
    /**
     * Intent extra key under which the caller passes the CasePackageModel parcelable; handleIntent
     * reads it back with the same key.
     */
    public static String EXTRA_CASE_PACKAGE = "casePackageModel";
    @BindView(R.id.toolBarTitle)
    TextView mToolBarTitle;
    @BindView(R.id.toolBar)
    Toolbar mToolBar;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.btOpen)
    Button mBtOpen;
    @BindView(R.id.layoutTaskGift)
    FrameLayout mLayoutTaskGift;

    private  String defaultUrl="http://www.baidu.com/";
    private ShareHelper shareHelper;
    /**
     * Set by the link interception just before a share starts, and read back by the presenter
     * through getShareChannel; it stays null until one of the two share links is tapped.
     */
    private String shareChannel;
    /**
     * Filled once in handleIntent and read by initWebView, the share calls and getCaseId.
     */
    private CasePackageModel casePackage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_task;
    }

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // Runs first because initWebView below reads casePackage for both the page URL and the
        // share content.
        handleIntent();

        //设置toolBar
        setSupportActionBar(mToolBar);
        //取消默认标题
        mToolBarTitle.setText("");
        // Valid only after setSupportActionBar above; the centred title TextView is used instead
        // of the default title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolBar.setNavigationIcon(R.drawable.back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips finish when the activity is already closing, for example after a second
                // tap on the back arrow.
                if(!ShareTaskActivity.this.isFinishing()){
                    finish();
                }
            }
        });
        //1.初始化ShareSDK
        ShareSDK.initSDK(this);

        // The helper and its callback are set up before the page loads, so a share link tapped at
        // any time finds them ready.
        shareHelper=new ShareHelper();
        shareHelper.setShareCallback(this);
        initWebView();
    }


    @Override
    protected void handleIntent() {
        casePackage=getIntent().getParcelableExtra(EXTRA_CASE_PACKAGE);
    }


    private void initWebView(){
        WebSettings wvs = mWebView.getSettings();
        wvs.setCacheMode(WebSettings.LOAD_DEFAULT);
        wvs.setDefaultTextEncodingName("UTF-8");
        wvs.setJavaScriptEnabled(true);
        // Both file-URL settings exist only from API 16, hence the guard.
        if(Build.VERSION.SDK_INT>=16){
            wvs.setAllowFileAccessFromFileURLs(false);
            wvs.setAllowUniversalAccessFromFileURLs(false);
        }

        wvs.setDatabaseEnabled(true);
        wvs.setDomStorageEnabled(true);
        wvs.setBlockNetworkImage(false);
        wvs.setLoadsImagesAutomatically(true);
        // setMixedContentMode exists only from API 21; compatibility mode lets a secure page load
        // some insecure subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            wvs.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示
        wvs.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        wvs.setUseWideViewPort(true);
        wvs.setAllowFileAccess(false);
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only these two exact URLs start a share; the method returns true for every URL,
                // so the WebView never navigates away from the loaded page.
                if(url.equals("szy://friendsCircle")){
                    // The channel is recorded before the share starts, so it is already set when
                    // the success callback reports it.
                    shareChannel="weixin";
                    shareHelper.shareToFriendsCircle(casePackage.getShare());
                }else if(url.equals("szy://weibo")){
                    shareChannel="weibo";
                    // Passes the share content between two empty strings.
                    shareHelper.shareToWeibo("",casePackage.getShare(),"");
                }
                return true;

            }
        });

        // The page comes from the case package's share link, not from defaultUrl.
        mWebView.loadUrl(casePackage.getShare_link());
    }

    @Override
    public void onShareSuccess() {
        // The presenter builds its request from this activity's getters, so the report goes out
        // before the result is set and the activity finishes.
        mPresenter.reportShareSuccess();
        // RESULT_OK tells the starting activity that the share went through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public String getShareChannel() {
        return shareChannel;
    }

    @Override
    public String getCaseId() {
        return casePackage.getId();
    }


    @Override
    public String getToken() {
        // mUserBean comes from the base activity and supplies the login data for the report.
        return mUserBean.getToken();
    }

    @Override
    public String getUid() {
        return mUserBean.getUid();
    }
}
