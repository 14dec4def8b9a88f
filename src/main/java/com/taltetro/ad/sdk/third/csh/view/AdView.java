/*
 * An abstract ad view that shows one ad item either as an image or as an H5 page in a WebView,
 * with optional logo and text icons overlaid in a corner. loadAd chooses between a cached response
 * and a network request, handleAdResponse picks the item for the subclass's getAdType and renders
 * it, and an image-load or page-finished callback then shows the icons, notifies onLoaded and
 * tracks callback URLs. Clicks on the view or on http(s) links inside the page go through
 * AdClickReporter with the last touch position from onAdInfo. adData is the shared state every
 * later step reads, so it must be set before rendering.
 */
package com.taltetro.ad.sdk.third.csh.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.taltetro.ad.sdk.AdSdk;
import com.taltetro.ad.sdk.http.APICallback;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.AdResponse;
import com.taltetro.ad.sdk.http.bean.ExtraInfo;
import com.taltetro.ad.sdk.http.bean.ImageSizeRule;
import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.http.bean.csh.AdItem;
import com.taltetro.ad.sdk.http.bean.csh.AdsResponse;
import com.taltetro.ad.sdk.http.bean.csh.TouchPosition;
import com.taltetro.ad.sdk.http.bean.csh.listener.AdInfoListener;
import com.taltetro.ad.sdk.http.net.Request;
import com.taltetro.ad.sdk.third.csh.callback.AdEventListener;
import com.taltetro.ad.sdk.util.AdClickReporter;
import com.taltetro.ad.sdk.util.AdConstants;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.util.DensityUtil;
import com.taltetro.ad.sdk.util.DeviceInfo;
import com.taltetro.ad.sdk.util.ListUtils;
import com.taltetro.ad.sdk.util.ViewClickBinder;
import com.taltetro.ad.sdk.util.imageload.IImageLoader;
import com.taltetro.ad.sdk.util.imageload.ImageLoader;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply getAdType (1 banner, 2 full screen, 3 popup) and may override the image scale
 * type, layout params, icon height and onWebLoaded; the generic T fixes which listener type they
 * accept.
 */
public abstract class AdView<T extends AdEventListener> extends FrameLayout implements View.OnClickListener, AdInfoListener, IImageLoader.ImageLoadListener {

  /**
   * The item picked from the latest rendered response; null until handleAdResponse finds a match,
   * and click, exposure and tracking steps do nothing or skip while it is null.
   */
  protected AdItem adData;
  /**
   * Last touch position delivered through onAdInfo, passed along with every click report.
   */
  private TouchPosition touchPosition;
  /**
   * Built once by the first requestAd call; later calls restart it rather than building a new one.
   */
  protected Request request;

  protected int adSlot;
  protected String placeId;
  protected Context context;
  protected ImageView adImage;
  protected ImageView closeButton;
  protected WebView webView;
  protected T adListener;
  //图标文案内容
  private LinearLayout iconLayout;
  private ImageView leftImage;
  private ImageView rightImage;
  /**
   * Server policy consulted only for the image size check in onLoadSuccess; null skips that check.
   */
  private AdResponse adResponse;
  /**
   * Icon height in pixels, from getImageHeight; icon widths are scaled from it to keep each
   * bitmap's aspect ratio.
   */
  private int imageHeight;
  /**
   * Set only once initWebView runs, and destroyWebView uses it as the sign that the WebView was
   * ever set up.
   */
  private WebSettings webSettings;
  /**
   * Guards against onPageFinished firing more than once at full progress, so loaded and tracking
   * callbacks happen once per view.
   */
  private boolean pageLoaded = false;

  private List<PositionInfo> reportItems;
  /**
   * The cache string passed to the latest requestAd call; the shared callback reads this field, so
   * the most recent call decides whether its results are rendered or only cached.
   */
  private String requestCachedData;

  /**
   * initViews runs inside this constructor, so a subclass override of getImgLayoutParams,
   * getImageScaleType or getImageHeight runs before the subclass's own fields are assigned.
   */
  public AdView(Context context, int adSlot, String placeId, AdResponse adResponse,
      List<PositionInfo> reportItems) {
    super(context);
    this.adSlot = adSlot;
    this.placeId = placeId;
    this.adResponse = adResponse;
    this.reportItems = reportItems;
    initViews();
  }

  protected void initViews() {
    context = getContext();
    //添加广告展示图片
    adImage = new ImageView(context);
    adImage.setScaleType(getImageScaleType());
    // Image and WebView each get their own params instance from getImgLayoutParams, because
    // gravity is set on each and one params object cannot be shared between two children.
    LayoutParams layoutParams = getImgLayoutParams();
    layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
    addView(adImage, layoutParams);
    //添加H5
    webView = new WebView(context);
    LayoutParams webLayoutParams = getImgLayoutParams();
    webLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
    // The WebView starts hidden; handleAdResponse shows either it or the image, never both.
    ViewClickBinder.setVisibility(View.GONE, webView);
    addView(webView, webLayoutParams);
    // A position of zero or below falls back to 4, the bottom-right corner; values above 4 leave
    // the icon layout's gravity unset.
    int iconPosition = AdSdk.INSTANCE.getIconPosition();//添加图标文字
    LayoutParams lay = new LayoutParams(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT);
    if (iconPosition <= 0) {
      iconPosition = 4;
    }

    // Computed once here; the icon load callbacks later read it to size each icon.
    imageHeight = getImageHeight(context);
    iconLayout = new LinearLayout(context);
    iconLayout.setOrientation(LinearLayout.HORIZONTAL);
    iconLayout.setGravity(Gravity.CENTER_VERTICAL);
    applyGravity(iconPosition, lay);

    //左icon
    leftImage = new ImageView(context);
    leftImage.setScaleType(getImageScaleType());
    LinearLayout.LayoutParams layImg1 = new LinearLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, imageHeight);
    leftImage.setLayoutParams(layImg1);
    iconLayout.addView(leftImage);
    //右icon
    rightImage = new ImageView(context);
    rightImage.setScaleType(getImageScaleType());
    LinearLayout.LayoutParams layImg2 = new LinearLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, imageHeight);
    rightImage.setLayoutParams(layImg2);
    iconLayout.addView(rightImage);
    addView(iconLayout, lay);

    // The icons stay hidden until loadImages runs after a successful image or page load, and each
    // icon is shown only if its URL is present.
    leftImage.setVisibility(GONE);
    rightImage.setVisibility(GONE);
    iconLayout.setVisibility(GONE);
    // The whole view is the click target; onClick tells it apart from closeButton by comparing the
    // view passed in.
    setOnClickListener(this);
    ViewClickBinder.bindTouchListener(this, this);
  }

  /**
   * 初始化WebView所需要设置项
   */
  private void initWebView() {
    // Returns quietly if destroyWebView has already run, since that sets webView to null.
    if (webView == null) {
      return;
    }

    try {
      // Third-party cookies are set for this WebView only on Lollipop and later, where that call
      // exists.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        CookieManager cookieManager = CookieManager.getInstance();
        // 设置CookieManager接收第三方cookie的权限
        cookieManager.setAcceptThirdPartyCookies(webView, true);
      }

      webSettings = webView.getSettings();
      webSettings.setJavaScriptEnabled(true);
      webSettings.setUseWideViewPort(true);
      webSettings.setLoadWithOverviewMode(true);
      // 支持自动加载图片
      webSettings.setLoadsImagesAutomatically(true);
      //开启 database storage API 功能
      webSettings.setDatabaseEnabled(true);
      // The geolocation database lives in a private app directory named "database".
      String cacheDirPath = context.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
      webSettings.setGeolocationDatabasePath(cacheDirPath);
      webSettings.setGeolocationEnabled(true);
      // 开启 DOM storage API 功能
      webSettings.setDomStorageEnabled(true);
      webSettings.setAppCacheEnabled(true);

      // 设置 缓存模式
      if (DeviceInfo.isNetworkAvailable(context)) {
        // With a network the normal cache rules apply; offline the page is served from cache when
        // possible and goes to the network only for what is missing.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
      } else {
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
      }
      // 设置可以缩放
      webSettings.setSupportZoom(true);
      // 设置允许 加载混合内容
      if (Build.VERSION.SDK_INT >= 21) {
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
      }
      // 设置不显示 横竖滚动条
      webView.setHorizontalScrollBarEnabled(false);
      webView.setVerticalScrollBarEnabled(false);
      //// 设置下载监听
      webView.setDownloadListener(new DownloadListener() {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
          DeviceInfo.openUrl(getContext(), url);
        }
      });
      webView.setWebChromeClient(new WebChromeClient() {
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
          // Geolocation is always denied for the requesting origin, and the denial is not
          // remembered between prompts.
          callback.invoke(origin, false, false);
          super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

      });
      // The client below decides all navigation and error handling for H5 creatives.
      webView.setWebViewClient(new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
          // Web links never load inside the ad; they count as an ad click, and the first such URL
          // becomes the item's click URL when it has none.
          if (url.startsWith("http:") || url.startsWith("https:")) {
            if (adData != null && !TextUtils.isEmpty(url)) {
              if (TextUtils.isEmpty(adData.getClickUrl())) {
                adData.setClickUrl(url);
              }
              AdClickReporter.handleClick(context, adData, "", adSlot, placeId, touchPosition, AdConstants.CLICK_SOURCE_AD_VIEW, AdView.this, reportItems);
              notifyAdClicked();
            }
          } else {
            // Other schemes are sent to the system as a browsable VIEW intent; NEW_TASK lets this
            // start from a non-Activity context, and a missing handler only logs the exception.
            try {
              // 以下固定写法
              final Intent intent = new Intent(Intent.ACTION_VIEW,
                  Uri.parse(url));
              intent.addCategory(Intent.CATEGORY_BROWSABLE);
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              context.startActivity(intent);
            } catch (Exception e) {
              e.printStackTrace();
            }

          }
          // Returning true for every URL keeps the WebView on its first page.
          return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
            String description, String failingUrl) {
          super.onReceivedError(view, errorCode, description, failingUrl);
          // A load error hides the WebView, and no error callback reaches the listener from here.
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
          try {
            // Only a fully loaded page (progress 100) counts, and pageLoaded makes the loaded,
            // icon and tracking steps run once; any exception during them is reported as error
            // code 0.
            if (webView != null && webView.getProgress() == 100) {
              if(!pageLoaded) {
                pageLoaded = true;
                loadImages();
                notifyAdLoaded();
                AdRequestApi.trackUrls(context,adData.getCallbackNoticeUrls(),AdView.this);
              }
            }
          } catch (Exception e) {
            e.printStackTrace();
            notifyError(0, "failed to load ad");
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 设置横幅icon位置
   */
  private void applyGravity(int iconPotion, LayoutParams layoutParams) {
    // 1 top-left, 2 bottom-left, 3 top-right, 4 bottom-right; the default branch leaves gravity
    // untouched.
    switch (iconPotion) {
      case 1:
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        break;
      case 2:
        layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        break;
      case 3:
        layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
        break;
      case 4:
        layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        break;
      default:
        break;
    }
  }

  /**
   * FIT_XY stretches the bitmap to the view bounds without keeping its aspect ratio; subclasses
   * override to change this for the main image and both icons.
   */
  protected ScaleType getImageScaleType() {
    return ScaleType.FIT_XY;
  }

  /**
   * Must return a new instance on each call, since initViews sets gravity on each result
   * separately.
   */
  protected LayoutParams getImgLayoutParams() {
    return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  public void setAdListener(T adListener) {
    this.adListener = adListener;
  }

  /**
   * 14 dp converted to pixels, e.g. 28 px on a density-2 screen.
   */
  protected int getImageHeight(Context context) {
    return DensityUtil.dp2px(context, 14);
  }

  /**
   * Cache key is placeId followed by adSlot, e.g. "p1" and 3 give "p13". With a 30-minute expiry
   * and a response saved 45 minutes ago, mins is 45 and a clean request is made; saved 10 minutes
   * ago, the cached response is rendered now and a request still refreshes the cache in the
   * background.
   */
  public void loadAd() {
    int expireMins = AdRequestApi.getAdCacheExpire(getContext(), placeId + adSlot);
    if (expireMins > 0) {
      long preTime = AdRequestApi.getAdCacheTime(getContext(), placeId + adSlot);
      // Whole minutes since the cached response was saved; integer division drops the remainder.
      int mins = (int) ((System.currentTimeMillis() - preTime) / (1000 * 60));
      if (mins >= expireMins) {
        requestAd("");
      } else {
        String adCache = AdRequestApi.getAdCache(getContext(), placeId + adSlot);
        if (!TextUtils.isEmpty(adCache)) {
          try {
            AdsResponse adsResponse = AdsResponse.parse(new JSONObject(adCache));
            handleAdResponse(adsResponse);
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
        // Passing the cache, even when it is empty or failed to parse, tells the callback whether
        // the cache was used: non-empty means render nothing new and suppress errors.
        requestAd(adCache);
      }
    } else {
      requestAd("");
    }
  }

  /**
   * The APICallback is created only once, together with request, so later calls change behaviour
   * only through requestCachedData.
   */
  private void requestAd(final String cachedData) {
    requestCachedData = cachedData;
    if (request == null) {
      request = AdRequestApi.requestAd(getContext(), adSlot, placeId, reportItems, new APICallback<AdsResponse>() {

        @Override
        public void onParsed(AdsResponse object) {

        }

        @Override
        public void onError(int statusCode, String message) {
          // When a cached response was already rendered, a network failure is not reported.
          if (!TextUtils.isEmpty(requestCachedData)) return;
          if (adListener != null) {
            CshLogger.e("AdView", "onFail::msg==" +message);
            adListener.onError(statusCode, message);
          }
        }

        @Override
        public void onSuccess(String resp, AdsResponse adsResponse) {
          super.onSuccess(resp, adsResponse);
          // The fresh response is rendered only when no cache was used; either way it is saved
          // with the current time, which restarts the expiry clock for loadAd.
          if (TextUtils.isEmpty(requestCachedData)) {
            handleAdResponse(adsResponse);
          }
          AdRequestApi.saveAdCache(getContext(), placeId + adSlot, resp);
          AdRequestApi.saveAdCacheTime(getContext(), placeId + adSlot, System.currentTimeMillis());
        }
      });
    } else {
      // Later calls restart the existing request and reuse the callback bound on the first call.
      request.start();
    }
  }

  /**
   * Picks the item matching getAdType; an unknown type or no ads object falls through to the
   * no-fill error 2004.
   */
  private void handleAdResponse(AdsResponse response) {
    AdItem targetItem = null;
    if (response.getAds() != null) {
      // 1 selects the banner item, 2 the full-screen item and 3 the popup item.
      int adsType = getAdType();
      if (adsType == 1) {
        targetItem = response.getAds().getBanner();//banner
      } else if (adsType == 2) {//全屏
        targetItem = response.getAds().getFull();
      } else if (adsType == 3) {//插屏
        targetItem = response.getAds().getPopup();
      }
    }

    if (targetItem != null) {
      //广告数据
      adData = targetItem;
      // adData is assigned before the listener's onClick runs, so the listener can read it through
      // getAdId.
      if (adListener != null) {
        adListener.onClick();
      }

      //渲染广告
      if (TextUtils.isEmpty(targetItem.getImgSrc())) {
        // An item with no imgSrc is reported as error 0 with the server message, or a default
        // message when that is empty.
        if (adListener != null) {
          CshLogger.e("AdView", !TextUtils.isEmpty(response.getMessage())? response.getMessage(): "广告类型不匹配");
          adListener.onError(0, !TextUtils.isEmpty(response.getMessage())? response.getMessage():"广告类型不匹配");
        }
      } else {
        if (TextUtils.equals(targetItem.getCreativeType(), "H5")
            || TextUtils.equals(targetItem.getCreativeType(), "H5_SNIPPET")) {
          // For H5 creatives imgSrc is a URL for "H5" and inline HTML for "H5_SNIPPET";
          // initWebView must run before loading so the clients and settings apply to the first
          // page.
          ViewClickBinder.setVisibility(View.GONE, adImage);
          ViewClickBinder.setVisibility(View.VISIBLE, webView);
          initWebView();
          if (webView != null) {
            if (TextUtils.equals(targetItem.getCreativeType(), "H5")) {
              webView.loadUrl(targetItem.getImgSrc());
            } else {
              // A null base URL loads the snippet without an origin of its own.
              webView.loadDataWithBaseURL(null, targetItem.getImgSrc(), "text/html", "utf-8", null);
            }
          }
          // Runs as soon as loading starts, not when the page finishes; completion is handled in
          // onPageFinished.
          onWebLoaded();
        } else {
          ViewClickBinder.setVisibility(View.GONE, webView);
          ViewClickBinder.setVisibility(View.VISIBLE, adImage);
          // This view is the image listener, so onLoadSuccess or onLoadFailed continues the flow.
          ImageLoader.getInstance().load(getContext(), adData.getImgSrc(), this); // 显示广告展示图片
        }
      }
    } else {
      // The log uses the server message when one is present, but the listener always receives code
      // 2004 with the fixed text.
      if (adListener != null) {
        CshLogger.e("AdView", !TextUtils.isEmpty(response.getMessage())? response.getMessage(): "上游没有物料填充");
        adListener.onError(2004, "上游没有物料填充");
      }
    }
  }

  /**
   * False only when the context is an Activity that DeviceInfo reports as finished; any other
   * context counts as available.
   */
  protected boolean isAvailable() {
    Context context = getContext();
    if (context instanceof Activity) {
      return !DeviceInfo.isActivityFinished((Activity) context);
    } else {
      return true;
    }
  }

  @Override
  public void onClick(View v) {
    Context context = getContext();
    // A click on the ad needs a network and a click URL; offline it shows a toast and reports
    // nothing.
    if (v == this) {
      //广告图点击
      if (!DeviceInfo.isNetworkAvailable(context)) {
        Toast.makeText(context, "网络不可用", Toast.LENGTH_SHORT).show();
        return;
      }
      // With no click URL the tap is ignored, so image creatives without one are not clickable.
      if (adData != null && !TextUtils.isEmpty(adData.getClickUrl())) {
        AdClickReporter.handleClick(context, adData, "", adSlot, placeId, touchPosition, AdConstants.CLICK_SOURCE_AD_VIEW, AdView.this, reportItems);
        notifyAdClicked();
      }
    } else if (v == closeButton) {
      if (adListener != null) {
        adListener.onClose();
      }
    }
  }

  public String getAdId() {
    if (adData != null) {
      return adData.getAdId();
    }
    return "";
  }

  @Override
  public void onLoadSuccess(String imageUrl, Bitmap loadedImage) {
    // Skips all work, including callbacks, once the host Activity is finishing.
    if (!isAvailable()) {
      return;
    }
    try {
      // Only the first rule keyed POLICY_IMAGE_SIZE_CHECK with a non-null size rule is used; the
      // break stops the loop after it, even when that rule is disabled.
      if (adResponse != null && adResponse.getPolicy() != null && !ListUtils.isEmpty(adResponse.getPolicy().getRules())) {
        List<ExtraInfo> extraInfoList = adResponse.getPolicy().getRules();
        for (int i = 0; i < extraInfoList.size(); i++) {
          ExtraInfo model = extraInfoList.get(i);
          if (!TextUtils.equals(model.getKey(), AdConstants.POLICY_IMAGE_SIZE_CHECK)) {
            continue;
          }
          if (model.getSizeRule()!= null) {
            ImageSizeRule sizeRule = model.getSizeRule();
            if (sizeRule.isEnabled()) {
              if (!ListUtils.isEmpty(sizeRule.getLimits()) && sizeRule.getLimits().size() == 3) {
                // limits are [max aspect-ratio difference, width divisor, height divisor]. For a
                // 640x100 ad with limits [0.5, 2, 2] and a 600x100 bitmap: ratios 6.4 and 6.0
                // differ by 0.4, within 0.5; 600 is at least 320 and 100 at least 50, so it passes
                // and stats are sent with flag 0.
                List<Integer> limits = sizeRule.getLimits();
                int width = loadedImage.getWidth();
                int height = loadedImage.getHeight();
                // 宽高比偏差、最小宽度、最小高度校验
                if ((Math.abs(adData.getAdWidth() / (float)adData.getAdHeight() - width / (float)height) > limits.get(0))
                    || (width < adData.getAdWidth() / (float) limits.get(1))
                    || (height < adData.getAdHeight() / (float) limits.get(2))) {
                  notifySizeError();
                  AdRequestApi.reportAdStats(context, AdConstants.STAT_IMAGE_SIZE,placeId,adData.getAdId(),
                      adData.getAdHeight(), adData.getAdWidth(), height, width, 1, adData.getImgSrc());
                  return;
                } else {
                  AdRequestApi.reportAdStats(context,  AdConstants.STAT_IMAGE_SIZE,placeId,adData.getAdId(),
                      adData.getAdHeight(), adData.getAdWidth(), height, width, 0, adData.getImgSrc());
                }
              }
            }
            // A failed check has already reported error 2015 and stats with flag 1, and returned
            // without showing the image.
            break;
          }
        }
      }
      // Any exception in showing the ad, including from the size check, becomes error 0 rather
      // than reaching the image loader.
      loadImages();
      adImage.setImageBitmap(loadedImage);
      notifyAdLoaded();
      AdRequestApi.trackUrls(context,adData.getCallbackNoticeUrls(),AdView.this);
    } catch (Throwable e) {
      e.printStackTrace();
      notifyError(0, "failed to load ad");
    }
  }

  /**
   * Makes the icon row visible and fetches each icon on its own; a missing URL keeps that icon
   * hidden, and icon load failures are ignored.
   */
  private void loadImages() {
    if (iconLayout != null) {
      iconLayout.setVisibility(VISIBLE);
    }
    if (leftImage != null && adData != null && !TextUtils.isEmpty(adData.getAdLogo())) {
      leftImage.setVisibility(VISIBLE);
      ImageLoader.getInstance().load(getContext(), adData.getAdLogo(), new IImageLoader.ImageLoadListener() {

        @Override
        public void onLoadSuccess(String imageUrl, Bitmap loadedImage) {
          if (loadedImage == null) return;
          // Width follows the bitmap's ratio at the fixed icon height, e.g. a 60x20 logo at a 28
          // px height becomes 84 px wide; a zero-height bitmap is skipped to avoid dividing by
          // zero.
          int bitmapHeight = loadedImage.getHeight();
          if (bitmapHeight > 0) {
            float aspectRatio = loadedImage.getWidth() / (float)bitmapHeight;
            leftImage.getLayoutParams().width = Math.round(imageHeight * aspectRatio);
            leftImage.setImageBitmap(loadedImage);
          }
        }

        @Override
        public void onLoadFailed() {

        }
      });
    }
    // adText is loaded as an image URL, like adLogo, and sized the same way.
    if (rightImage != null && adData != null && !TextUtils.isEmpty(adData.getAdText())) {
      rightImage.setVisibility(VISIBLE);
      ImageLoader.getInstance().load(getContext(), adData.getAdText(), new IImageLoader.ImageLoadListener() {

        @Override
        public void onLoadSuccess(String imageUrl, Bitmap loadedImage) {
          if (loadedImage == null) return;
          int bitmapHeight = loadedImage.getHeight();
          if (bitmapHeight > 0) {
            float aspectRatio = loadedImage.getWidth() / (float)bitmapHeight;
            rightImage.getLayoutParams().width = Math.round(imageHeight * aspectRatio);
            rightImage.setImageBitmap(loadedImage);
          }
        }

        @Override
        public void onLoadFailed() {

        }
      });
    }

  }

  /**
   * A failure loading the main image is reported as error 2017.
   */
  @Override
  public void onLoadFailed() {
    notifyError(2017, "图片加载失败");
  }

  /**
   * After a click is reported, the listener is told through onShow.
   */
  private void notifyAdClicked() {
    if (adListener != null) {
      adListener.onShow();
    }
  }

  /**
   * Passes the current adData, which is non-null on every path in this class that reaches here.
   */
  protected void notifyAdLoaded() {
    if (adListener != null) {
      adListener.onLoaded(adData);
    }
  }

  /**
   * Exposure is tracked only when the caller invokes this; nothing in this class calls it.
   */
  public void reportExposure() {
    if (adData != null) {
      AdRequestApi.trackUrls(context, adData.getExposureNoticeUrls(), AdView.this);
    }
  }

  /**
   * Errors are dropped silently when no listener has been set.
   */
  private void notifyError(int code, String msg) {
    if (adListener != null) {
      adListener.onError(code, msg);
    }
  }

  /**
   * Error 2015 is sent when the creative fails the image size check.
   */
  private void notifySizeError() {
    if (adListener != null) {
      adListener.onError(2015, "广告素材尺寸错误");
    }
  }
  /**
   * Must return 1, 2 or 3 for handleAdResponse to select an item.
   */
  public abstract int getAdType();

  /**
   * Runs only when initWebView has set webSettings; the WebView is removed from its parent before
   * destroy, and afterwards webView is null, so later render and error paths skip it.
   */
  public synchronized void destroyWebView() {
    try {
      if (webView != null && webSettings != null) {
        ViewParent viewParent = webView.getParent();
        if (viewParent != null) {
          ((ViewGroup)viewParent).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
        webView = null;
      }
    }catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Detaching always tears down the WebView, so a view that is detached and re-attached can no
   * longer show H5 creatives.
   */
  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    destroyWebView();
  }

  /**
   * Stores the latest touch position for the next click report.
   */
  @Override
  public void onAdInfo(TouchPosition info) {
    touchPosition = info;
  }

  /**
   * Hook called right after an H5 creative starts loading; empty here.
   */
  protected void onWebLoaded() {

  }

}
