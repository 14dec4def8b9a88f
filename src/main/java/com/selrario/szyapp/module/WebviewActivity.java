/*
 * Shows one web page in an X5 WebView, with the page, the share menu and the ad behaviour chosen
 * by intent extras. onCreated wires a chrome client (popup windows, file chooser, alerts), a view
 * client (custom schemes, store links, deep links with ad reporting, page metadata) and a download
 * listener. onPageStarted records loadedPageUrl, which the "app" JavaScript bridge checks before
 * handing out the user token. onPageFinished fills pageFavicon, pageThumb and pageBrief, which the
 * share menu reads later. Back and the navigation icon first walk the page history, except that
 * the navigation icon on ad pages finishes at once with RESULT_OK.
 */
package com.selrario.szyapp.module;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.valvirel.commonlib.BaseApp;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.LogUtil;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.data.model.ad.KedaAd;
import com.selrario.szyapp.databinding.SyxzActivityWebPageBinding;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.util.KedaAdUtils;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.download.SystemDownloadUtil;
import com.selrario.szyapp.widget.X5WebView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.disposables.Disposable;

/**
 * 展示网页
 */
public class WebviewActivity extends SyxzBaseActivity<SyxzActivityWebPageBinding, BaseViewModel> {

    /**
     * Defaults to true when the extra is absent; it picks the menu in getMenuLayoutId and is
     * passed to PageJumpUtil for links opened from popup windows.
     */
    private boolean showShare;
    /**
     * When set, leaving the page goes through handleAdBack so the caller receives RESULT_OK.
     */
    private boolean isAd;

    /**
     * Assigned only when the page yields a non-empty description, so a page without one keeps the
     * previous page's value.
     */
    private String pageBrief;

    /**
     * Same rule as pageBrief: a page without a 'shortcut' element leaves the earlier thumbnail in
     * place.
     */
    private String pageThumb;

    private String pageFavicon;

    private RxPermissions rxPermissions;

    /**
     * Read only when the "isKeda" extra is true; while null, deep link results are not reported.
     */
    private KedaAd kedaAd;

    /**
     * Written by onPageStarted and read by the JavaScript bridge, whose methods may run on a
     * thread other than the one running the client callbacks.
     */
    private volatile String loadedPageUrl;

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        // Cookies are synced before the URL is handed to the binding.
        mBinding.webView.syncCookie(this);
        String url = intent.getStringExtra("url");
        // The bridge is added only when the launch URL equals the logout URL string exactly; it
        // stays attached for later navigations in this view, so JsObject checks loadedPageUrl
        // again.
        if(TextUtils.equals(getString(R.string.syxz_logout_url), url)){
            mBinding.webView.addJavascriptInterface(new JsObject(), "app");
        }
        mBinding.setUrl(url);
        if (intent.getBooleanExtra("isKeda", false)) {
            kedaAd = intent.getParcelableExtra("kedaAd");
        }

        showShare = intent.getBooleanExtra("showShare", true);
        isAd = intent.getBooleanExtra("isAd", false);

        this.initToolbar(mBinding.includeTb.toolbar);
        if (intent.getBooleanExtra("isOpenXinzhihao", false)) {
            mBinding.includeTb.title.setText("开通新知号");
        }

        rxPermissions = new RxPermissions(this);

        WebSettings settings = mBinding.webView.getSettings();
        // Needed so window.open and target links reach onCreateWindow instead of being ignored.
        settings.setSupportMultipleWindows(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // The new view is never added to the layout; its client takes the first URL the
                // popup asks for and routes it through PageJumpUtil, so popups open as app
                // navigation.
                X5WebView newWebView = new X5WebView(WebviewActivity.this);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;//传输通道
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        PageJumpUtil.linkClickShowShare(WebviewActivity.this, url, showShare);
                        // Returning true keeps the hidden view from loading the URL itself.
                        return true;
                    }
                });
                transport.setWebView(newWebView);
                //message是空的，只是作为信号传递
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                super.openFileChooser(valueCallback, s, s1);
                LogUtil.d("openFileChooser");
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Kept until onActivityResult answers it for request code WEBVIEW_REQUEST_IMAGE.
                WebviewActivity.this.mValueCallback = filePathCallback;
                Intent chooserIntent = fileChooserParams.createIntent();
                startActivityForResult(chooserIntent, WEBVIEW_REQUEST_IMAGE);
                return true;
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                LogUtil.d("onJsAlert message=" + s1);
                // However the popup closes (confirm, a tap outside or back), the page's script is
                // answered once.
                new XPopup.Builder(WebviewActivity.this)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss() {
                                jsResult.confirm();
                            }
                        })
                        .asConfirm("资讯中心", s1, "", "确定", null, null, true)
                        .show();
                return true;
            }
        });

        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This scheme closes the page like the navigation icon, after posting
                // "openXinzhihao" with "1" on the bus.
                if (TextUtils.equals("szy://pageBack", url)) {
                    RxBus.getDefault().post(new Event<String>("openXinzhihao", "1"));
                    WebviewActivity.this.onClickNav(view);
                    return true;
                } else if (url.startsWith("market:")) {
                    Uri uri = Uri.parse(url);
                    String id = uri.getQueryParameter("id");
                    if (isInstall(id)) {
                        Intent intentPro = getPackageManager().getLaunchIntentForPackage(id);
                        if (intentPro != null) {
                            WebviewActivity.this.startActivity(intentPro);
                        }
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(uri);
                        WebviewActivity.this.startActivity(intent);
                    }
                    return true;
                } else if (!url.startsWith("http") && !url.startsWith("https")) {

                    // Any other non-web scheme is treated as a deep link; the outcome is reported
                    // when an ad monitor exists, and a false return lets the WebView attempt the
                    // URL itself.
                    boolean isSuccess = PageJumpUtil.doOpenDeepLink(WebviewActivity.this, url);

                    int deeplinkReportType;
                    if (isSuccess) {
                        deeplinkReportType = KedaAdUtils.DEEPLINK_TYPE_OPEN_SUCCESS;
                    } else {
                        deeplinkReportType = KedaAdUtils.DEEPLINK_TYPE_OPEN_FAILED;
                    }

                    if (kedaAd != null && kedaAd.getMonitor() != null) {
                        //  成功或失败都需要上报
                        KedaAdUtils.monitorDeeplinkOpen(kedaAd.getMonitor(), deeplinkReportType);
                    }

                    return isSuccess;
                }
                // Web URLs load in place.
                return false;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Updated at the start of each load so the bridge checks the page now being shown.
                loadedPageUrl = s;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Built from the URL alone; see getFavIcon.
                pageFavicon = getFavIcon(s);
                if (mBinding != null && mBinding.webView != null) {
                    // 获取文章封面
                    mBinding.webView.evaluateJavascript("document.getElementById('shortcut').getAttribute('src');", value -> {
                        // evaluateJavascript returns a JSON-encoded result, so a string arrives
                        // quoted and a missing element arrives as "null"; for "\"x.png\"" the
                        // substring drops the quotes and leaves x.png.
                        if (!TextUtils.isEmpty(value) && (value.length() > 1) && !TextUtils.equals("null", value)) {
                            pageThumb = value.substring(1, value.length() - 1);
                        }
                    });
                    // 获取简介
                    mBinding.webView.evaluateJavascript("document.getElementsByTagName('meta')['description']['content'];", value -> {
                        if (!TextUtils.isEmpty(value) && (value.length() > 1) && !TextUtils.equals("null", value)) {
                            pageBrief = value.substring(1, value.length() - 1);
                        }
                    });
                }
            }
        });

        mBinding.webView.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (!TextUtils.isEmpty(downloadUrl)) {
                // The download starts only once storage permission is granted; a denial does
                // nothing.
                Disposable subscribe = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        SystemDownloadUtil.download(BaseApp.getInstance(), downloadUrl, Constant.SYXZ_DOWNLOAD_APP_PATH);
                    }
                });
                // The subscription is kept in compositeDisposable with the activity's other
                // subscriptions.
                compositeDisposable.add(subscribe);
            }

        });
    }

    /**
     * Request code shared by onShowFileChooser and onActivityResult.
     */
    private static final int WEBVIEW_REQUEST_IMAGE = 100;

    private ValueCallback<Uri[]> mValueCallback;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WEBVIEW_REQUEST_IMAGE) {
            // OK passes the parsed URIs; cancel passes an empty array so the page's chooser is
            // answered; any other result code leaves mValueCallback as it is.
            if (resultCode == RESULT_OK) {
                if (mValueCallback == null) {
                    return;
                }
                mValueCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                // Cleared so a later result cannot answer the same chooser twice.
                mValueCallback = null;
            } else if (resultCode == RESULT_CANCELED) {
                if (mValueCallback == null) {
                    return;
                }
                mValueCallback.onReceiveValue(new Uri[]{});
                mValueCallback = null;
            }
        }
    }

    private String getFavIcon(String url) {
        if (!TextUtils.isEmpty(url)) {
            StringBuffer stringBuffer = new StringBuffer();
            int schemeIndex = url.indexOf("//");
            if (schemeIndex > -1) {
                stringBuffer.append(url.substring(0, schemeIndex)).append("//");
            } else {
                return null;
            }
            schemeIndex += 2;
            url = url.substring(schemeIndex);
            if (!TextUtils.isEmpty(url)) {
                int schemeSeparatorIndex = url.indexOf("/");
                if (schemeSeparatorIndex > -1) {
                    stringBuffer.append(url.substring(0, schemeSeparatorIndex)).append("/").append("favicon.ico");
                    url = stringBuffer.toString();
                } else {
                    return null;
                }
            } else {
                return null;
            }
            return url;
        }
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_web_page;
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
    public void onClickNav(View v) {
        // On ad pages the navigation icon ignores page history and finishes at once, unlike
        // onBackPressed.
        if (isAd) {
            handleAdBack();
        } else {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
            } else {
                super.onClickNav(v);
            }
        }
    }

    @Override
    public int getMenuLayoutId() {
        return showShare ? R.menu.syxz_detail_menu : 0;
    }

    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        if (item.getItemId() == R.id.detailMoreMenu) {
            X5WebView webView = mBinding.webView;
            // The shared link has its token parameter removed and the thumbnail falls back through
            // getThumb; the title comes from the WebView.
            String url = getUrl(webView.getUrl());
            String thumb = getThumb(pageThumb);
            ShareContentUtils.showOnlyThreeTypeShareAndClearDialog(this, webView, new ShareContentData(webView.getTitle(), pageBrief, thumb, url), null);
            return true;
        }
        return super.onMenuItemClicked(item);
    }

    /**
     * Order of choice: scraped thumbnail, then the favicon (with the news site's own favicon
     * swapped for a fixed address), then a fixed default image.
     */
    private String getThumb(String thumb) {
        String returnValue;
        if (!TextUtils.isEmpty(thumb)) returnValue = thumb;
        else if (!TextUtils.isEmpty(pageFavicon)) {
            if (pageFavicon.contains("news-site.example/favicon.ico")) {
                returnValue = "https://www.news-site.example/favicon.ico";
            } else {
                returnValue = pageFavicon;
            }
        } else returnValue = "https://img.news-site.example/xztest-image/favicon.png";
        return returnValue;
    }

    /**
     * Only buyact URLs are changed: everything from the token parameter to the end is cut, so
     * ".../buyact/x?a=1&token=t&b=2" becomes ".../buyact/x?a=1". When both "?token" and "&token"
     * occur, the "&token" position wins.
     */
    private String getUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("www.news-site.example/buyact/")) {
                int index = -1;
                if (url.indexOf("?token") > -1) {
                    index = url.indexOf("?token");
                }
                if (url.indexOf("&token") > -1) {
                    index = url.indexOf("&token");
                }
                if (index != -1) {
                    url = url.substring(0, index);
                }
            }
        }
        return url;
    }

    @Override
    public void onBackPressed() {
        // Ad pages walk back through history first and finish with RESULT_OK only when none is
        // left.
        if (isAd) {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
            } else {
                handleAdBack();
            }
        } else {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    private void handleAdBack() {
        // The result is set before finishing so it reaches the caller.
        setResult(RESULT_OK);
        ActivityUtils.finishActivity();
    }

    @Override
    public void onDestroy() {
        // Loading stops, children are removed and the client is cleared before destroy, so no page
        // callbacks touch the destroyed view; any exception is only logged.
        super.onDestroy();
        try {
            if (mBinding.webView != null) {
                mBinding.webView.stopLoading();
                mBinding.webView.removeAllViewsInLayout();
                mBinding.webView.removeAllViews();
                mBinding.webView.setWebViewClient(null);
                mBinding.webView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which ends
     * in false; a null or empty name is also false.
     */
    public boolean isInstall(String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            PackageManager manager = getPackageManager();
            try {
                PackageInfo info = manager.getPackageInfo(packageName, PackageManager.GET_GIDS);
                return info != null;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Compares scheme, host and port only, so any path or query on the logout site passes; a URL
     * without an explicit port matches only if the logout URL also has none.
     */
    private boolean isLogoutPage(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri logout = Uri.parse(getString(R.string.syxz_logout_url));
        return TextUtils.equals(page.getScheme(), logout.getScheme())
                && TextUtils.equals(page.getHost(), logout.getHost())
                && page.getPort() == logout.getPort();
    }

    /**
     * Exposed to page script as "app", only on pages opened with the logout URL.
     */
    class JsObject {
        @JavascriptInterface
        public String getAppInfo() {
            // Returns the token only while the current page shares the logout URL's scheme, host
            // and port; otherwise null.
            if (!isLogoutPage(loadedPageUrl)) {
                return null;
            }
            return UserUtils.getToken();
        }
        @JavascriptInterface
        public void logoutSuccess() {
            LogUtil.d("logoutSuccess");
            // User data is cleared first, the "loginEvent" with "2" is posted on the UI thread,
            // then every activity except MainActivity is closed.
            UserUtils.clearUserSpData();
            runOnUiThread(() -> RxBus.getDefault().post(new Event<String>("loginEvent", "2")));
            ActivityUtils.exitAllOnlyOneActivity(MainActivity.class.getSimpleName());
        }

        @JavascriptInterface
        public void logoutCancle() {
            LogUtil.d("logoutCancle");
            // The page's cancel closes this screen through ActivityUtils.
            ActivityUtils.finishActivity();
        }

    }

}
