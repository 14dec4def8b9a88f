/*
 * A FrameLayout that shows an ad's end-card HTML in a WebView, with a 2dp progress bar across the
 * top and an empty padded row at the top-right. setRewardVideo stores the AdInfo and loads its
 * end-card HTML. The chrome client hides the bar and reports exposure once when progress reaches
 * 97. Download events and intercepted links containing "download" go to onDownloadClick, which
 * opens the installed app or starts the download service and does nothing while no ad is set.
 * Detaching from the window destroys the WebView and nulls the field.
 */
package com.taltetro.ad.sdk.third.csh.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.taltetro.ad.sdk.http.bean.csh.AdInfo;
import com.taltetro.ad.sdk.instance.CshMediaHost;
import com.taltetro.ad.sdk.service.CshRewardVideoDownloadService;
import com.taltetro.ad.sdk.util.DensityUtil;
import com.taltetro.ad.sdk.util.DeviceInfo;
import com.taltetro.ad.sdk.util.ViewClickBinder;

/**
 * 自定义WebView
 */
public class ADWebView extends FrameLayout {

    private static final String TAG = ADWebView.class.getSimpleName();

    /**
     * Every constructor ends with initWebView, so the child views and WebView settings exist
     * however the view is created.
     */
    public ADWebView(Context context) {
        super(context);
        initWebView(context);
    }

    public ADWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView(context);
    }

    public ADWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView(context);
    }

    protected WebView webView;
    protected ProgressBar progressBar;
    /**
     * Kept so that the WebView callbacks, onDownloadClick and the reports have a context for
     * intents, the service and package checks.
     */
    private Context context;
    private AdInfo rewardVideo;
    /**
     * Set when an intercepted URL containing "download" has already called onDownloadClick, so a
     * later DownloadListener callback does not call it a second time.
     */
    private boolean downloadStarted = false;
    /**
     * onProgressChanged fires many times per load and again for later page loads, so this flag
     * limits the exposure report to one per view instance.
     */
    private boolean exposureReported = false;

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(Context context) {
        this.context = context;
        try {
            this.setBackgroundColor(Color.TRANSPARENT);
            webView = new WebView(context);
            // FrameLayout draws later children on top, so the WebView is added first to fill the
            // frame, and the progress bar and the padded row are drawn over it.
            LayoutParams lp1 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp1.gravity = Gravity.CENTER;
            this.addView(webView, lp1);
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            LayoutParams lp2 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 2));
            this.addView(progressBar, lp2);
            LinearLayout onlyHasLinearLayout = new LinearLayout(context);
            onlyHasLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            onlyHasLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
            // The row has no children, so with 16dp padding on each side and WRAP_CONTENT it
            // measures 32dp by 32dp at the top-right corner.
            int ad_custom_space = DensityUtil.dp2px(context, 16);
            onlyHasLinearLayout.setPadding(ad_custom_space, ad_custom_space, ad_custom_space, ad_custom_space);
            LayoutParams llp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llp.gravity = Gravity.RIGHT | Gravity.TOP;
            this.addView(onlyHasLinearLayout, llp);
            WebSettings webSettings = webView.getSettings();
            //内容解析对象
            webSettings.setUseWideViewPort(true);
            //执行js
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadsImagesAutomatically(true);
            //不使用缓存
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setAppCacheEnabled(true);
            //设置字体
            webSettings.setTextSize(WebSettings.TextSize.NORMAL);
            //支持缩放
            webSettings.setSupportZoom(true);
            //适配5.0
            if (Build.VERSION.SDK_INT >= 21) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            webView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
            webView.setVerticalScrollBarEnabled(false); //垂直不显示滚动条
            //下载界面
            webView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                            String mimeType, long contentLength) {
                    if (!downloadStarted) {
                        onDownloadClick();
                    }
                }
            });
            //加载状态
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progressBar.setProgress(newProgress);
                    // Progress 97, 98 and 100 all pass this check; the bar is hidden each time,
                    // but the exposure flag lets only the first passing value report.
                    if (newProgress >= 97) {
                        //加载完成,进度条消失
                        ViewClickBinder.setVisibility(View.GONE, progressBar);
                        if (!exposureReported) {
                            exposureReported = true;
                            // 上报曝光
                            CshMediaHost.getInstance().reportExposure(context, rewardVideo);
                        }
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }
            });
            //监听
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // The match is checked before the scheme and anywhere in the string, so an
                    // https link with "download" in its path goes to onDownloadClick and is never
                    // loaded in the WebView.
                    if (url.contains("download")) {
                        downloadStarted = true;
                        onDownloadClick();
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        //加载的url是http/https协议地址
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(0);
                        view.loadUrl(url);
                    } else {
                        try {
                            // Other schemes are handed to the system as a browsable VIEW intent;
                            // FLAG_ACTIVITY_NEW_TASK allows starting it from a non-Activity
                            // context, and a failure such as no matching app is only printed.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Every branch handles the URL itself, so returning true always stops the
                    // WebView from loading it on its own.
                    return true;
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);

                    // On a load error the whole WebView is hidden, leaving only the transparent
                    // frame and whatever the progress bar shows.
                    if (webView != null) {
                        webView.setVisibility(GONE);
                    }
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    super.onReceivedSslError(view, handler, error);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });

            if (Build.VERSION.SDK_INT >= 11) {
                // Removes any JavaScript interface registered under this name, so pages cannot
                // reach it.
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
            }
            // Remote WebView debugging is turned on only for debuggable app builds on API 19 and
            // above.
            if (Build.VERSION.SDK_INT >= 19
                    && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                // 设置可以被调试
                WebView.setWebContentsDebuggingEnabled(true);
            }
            webSettings.setDomStorageEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the ad's package is installed, the app is opened and both the open and download-complete
     * reports are sent; otherwise the download service is started with the ad and a click flag of
     * false.
     */
    private void onDownloadClick() {
        if (rewardVideo == null) {
            return;
        }
        if (DeviceInfo.isAppInstalled(context, rewardVideo.getPkgName())) {
            DeviceInfo.openApp(context, rewardVideo.getPkgName());
            // 应用打开上报
            CshMediaHost.getInstance().reportAppOpen(context, rewardVideo);
            // 下载完成上报
            CshMediaHost.getInstance().reportDownloadComplete(context, rewardVideo);
        } else {
            //应用未安装,启动下载服务
            Intent intent = new Intent(context, CshRewardVideoDownloadService.class);
            intent.putExtra("key_data_rewardVideo", rewardVideo);
            intent.putExtra("key_csh_video_click", false);
            context.startService(intent);
        }
    }

    // 加载html代码
    private void loadHtmlData(String encode) {
        // TextUtils.isEmpty covers both null and "", so an ad without end-card HTML leaves the
        // current page as it is.
        if (TextUtils.isEmpty(encode))
            return;
        // The HTML goes in as-is with a null encoding argument, and the charset for decoding comes
        // from the MIME type string.
        webView.loadData(encode, "text/html; charset=utf-8", null);
    }

    /**
     * Passing null clears the stored ad without clearing the page, and from then on download
     * clicks are ignored.
     */
    public void setRewardVideo(AdInfo rewardVideo) {
        this.rewardVideo = rewardVideo;
        if (this.rewardVideo == null) {
            return;
        }
        loadHtmlData(this.rewardVideo.getEndcardHtml());
    }

    @Override
    protected void onDetachedFromWindow() {
        // The WebView is torn down here so it does not outlive the window; after this, webView is
        // null and the view cannot load HTML again.
        super.onDetachedFromWindow();
        //页面销毁时释放WebView组件
        if (webView != null) {
            //先从父布局移除，才能destroy
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            //停止加载
            webView.stopLoading();
            // JavaScript is turned off before destroy so scripts on the page stop running while
            // the WebView is released.
            webView.getSettings().setJavaScriptEnabled(false);
            //移除所有控件
            webView.removeAllViews();
            //释放资源
            webView.destroy();
            // Setting the field to null lets the null check above skip teardown if the view is
            // detached a second time.
            webView = null;
        }
    }
}
