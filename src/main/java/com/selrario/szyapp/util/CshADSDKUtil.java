/*
 * Wraps the ad SDK for the app: it initializes the SDK with a configurable app id, loads splash,
 * native feed and template feed ads, and reports each impression and click to the app's backend
 * through RetrofitUtil's monitorSchSDKAD call. The loading methods turn the SDK's listener
 * callbacks into RxJava Observables that emit one result and then complete. A load failure becomes
 * an empty list or an empty stream, so it does not reach subscribers as an error. The app id and
 * code ids live in static fields with static setters. They are read when an ad is built or when an
 * event is reported, so they must be set before that point. Reports tag splash events with place
 * "A0" and feed events with "A1", and hand each report's Disposable back through the caller's
 * callback.
 */
package com.selrario.szyapp.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.taltetro.ad.sdk.CshSDK;
import com.taltetro.ad.sdk.adtype.CshFeedAd;
import com.taltetro.ad.sdk.adtype.CshFeedTemplateAd;
import com.taltetro.ad.sdk.adtype.CshSplashAd;
import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.config.VideoAdOption;
import com.taltetro.ad.sdk.listener.CshFeedListener;
import com.taltetro.ad.sdk.listener.CshFeedTemplateListener;
import com.taltetro.ad.sdk.listener.CshNative;
import com.taltetro.ad.sdk.listener.CshNativeInteractionListener;
import com.taltetro.ad.sdk.listener.CshSplashListener;
import com.taltetro.ad.sdk.listener.ICshNativeAdView;
import com.taltetro.ad.sdk.util.CshLogger;
import com.google.gson.JsonObject;
import com.selrario.szyapp.App;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.ApiDataTransformerNoScheduler;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.data.CshAdInfos;
import com.selrario.szyapp.data.model.ad.KedaAd;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CshADSDKUtil {

    /**
     * Created when the class loads, so getInstance normally returns this object without taking the
     * lock.
     */
    private static CshADSDKUtil instance = new CshADSDKUtil();

    /**
     * Changed only through setInit and read through isIsInit; initAdSDK does not touch it.
     */
    private static boolean isInit = false;

    /**
     * Read only by initAdSDK; an empty or null value makes initAdSDK skip SDK initialization, so
     * setAdAppid must run before initAdSDK to take effect.
     */
    private static String AD_APPID = "YOUR_AD_APP_ID";

    /**
     * Read when a splash ad is built and again, through getSplashCodeId, when its impression or
     * click is reported.
     */
    private static String SPLASH_CODE_ID = "YOUR_SPLASH_CODE_ID";

    /**
     * Shared by the native feed and template feed loads and by every "A1" report.
     */
    private static String FEED_CODE_ID = "YOUR_FEED_CODE_ID";

    /**
     * Price threshold that shouldShowSdkAd compares against an eCPM.
     */
    private static final int AD_PRICE = 20;

    /**
     * Full screen width in pixels, read once from the system display metrics when the class loads,
     * so a later rotation or resize does not change it.
     */
    public static final int TEMPLATE_WIDTH = Resources.getSystem().getDisplayMetrics().widthPixels;

    /**
     * A quarter of the screen height in pixels, truncated toward zero: a screen 2400 px tall gives
     * 600.
     */
    public static final int TEMPLATE_HEIGHT = (int)(Resources.getSystem().getDisplayMetrics().heightPixels * 0.25f);

    /**
     * Passed to both splash ad constructors as the display duration argument.
     */
    private static final long DURATION_AD = 5000L;

    /**
     * Returns the shared instance; if the field were null, the double check under the class lock
     * would create one.
     */
    public static CshADSDKUtil getInstance() {
        if (instance == null) {
            synchronized (CshADSDKUtil.class) {
                if (instance == null) {
                    return instance = new CshADSDKUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Registers parent with the native ad so the SDK raises its show and click events. Each event
     * sends a report request (type "imp" or "click", place "A1", the feed code id) on the io
     * scheduler and ignores both its result and its error. The request's Disposable is passed to
     * adMonitorCallback, which may be null, so the caller can dispose it.
     */
    public static void monitorAd(CshNative ad, ViewGroup parent, FeedAdMonitorCallback adMonitorCallback) {
        ad.registerViewForInteraction(parent, new CshNativeInteractionListener() {
            @Override
            public void onAdClicked(View view, CshNative csadNative) {
                Map<String, String> requestParams = RequestParamUtil.getRequestParams();
                requestParams.put("type", "click");
                requestParams.put("place", "A1");
                requestParams.put("codeid", getFeedCodeId());
                // The current value of FEED_CODE_ID is read at click time, not at registration time.
                Disposable disposable = RetrofitUtil.getService().monitorSchSDKAD(RetrofitUtil.VERSION, requestParams)
                        .compose(ApiDataTransformerNoScheduler.create())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                        }, throwable -> {
                        });
                if (adMonitorCallback != null) {
                    adMonitorCallback.onAdClick(disposable);
                }
            }

            // Creative clicks send no report; only onAdClicked reports a click.
            @Override
            public void onAdCreativeClick(View view, CshNative csadNative) {

            }

            @Override
            public void onAdShow(CshNative csadNative) {
                Map<String, String> requestParams = RequestParamUtil.getRequestParams();
                requestParams.put("type", "imp");
                requestParams.put("place", "A1");
                requestParams.put("codeid", getFeedCodeId());
                Disposable disposable = RetrofitUtil.getService().monitorSchSDKAD(RetrofitUtil.VERSION, requestParams)
                        .compose(ApiDataTransformerNoScheduler.create())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                        }, throwable -> {
                        });
                if (adMonitorCallback != null) {
                    adMonitorCallback.onAdExposure(disposable);

                }
            }
        });
    }

    /**
     * Builds a marker object whose "timeout" property is the string "1", the value isTimeout looks
     * for.
     */
    public static JsonObject getTimeoutJsonObject() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("timeout", "1");
        return jsonObject;
    }

    /**
     * Marker counterpart for SDK ads, with "sdk" set to "1" as isSdkAd expects.
     */
    private static JsonObject getSdkJsonObject() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sdk", "1");
        return jsonObject;
    }

    /**
     * True only when the value under "timeout" equals the string "1"; a number-typed 1 read back
     * as anything other than "1" would fail the test.
     */
    public static boolean isTimeout(JsonObject jsonObject) {
        return TextUtils.equals("1", JsonUtils.getStringByKey(jsonObject, "timeout"));
    }

    /**
     * Same test as isTimeout, applied to the "sdk" key.
     */
    public static boolean isSdkAd(JsonObject jsonObject) {
        return TextUtils.equals("1", JsonUtils.getStringByKey(jsonObject, "sdk"));
    }


    /**
     * TextUtils.isEmpty treats null and "" alike, so with no app id the SDK stays uninitialized
     * and its debug logging flag is left unchanged.
     */
    public void initAdSDK(Context context) {
        if (!TextUtils.isEmpty(AD_APPID)) {
            CshSDK.init(context, AD_APPID);
            CshLogger.DEBUG = false;
        }
    }

    /**
     * No subscribeOn or observeOn is applied here, so the subscriber decides which threads the
     * request and its result run on.
     */
    public Observable<CshAdInfos> getCshSDKAdInfo() {
        return RetrofitUtil.getService()
                .getCshSDKIdInfos(RetrofitUtil.VERSION)
                .compose(ApiDataTransformerNoScheduler.create());
    }

    /**
     * Each subscription starts a new splash load. The stream emits one KedaAd and completes when
     * the ad is shown, and completes empty on failure. Dismiss, click and exposure events are
     * forwarded only to dismissCallback, which may be null, and never to the stream.
     */
    public Observable<KedaAd> getObservableSplashAdBySDK(ViewGroup mVAdContainer, View tvSkipAd, SplashAdDismissCallback dismissCallback) {
        return Observable.create(emitter -> {
            getSplashAdBySDK(mVAdContainer, tvSkipAd, new SplashAdCallback() {
                @Override
                public void onAdDismiss() {
                    if (dismissCallback != null) {
                        dismissCallback.onAdDismiss();
                    }
                }

                @Override
                public void onAdFailed(int code, String msg) {
                    // A failed load emits nothing and does not signal an error; the subscriber
                    // sees only completion.
                    emitter.onComplete();
                }

                @Override
                public void onAdSuccess() {
                    emitter.onNext(KedaAd.createForSchSDKAD());
                    emitter.onComplete();
                }

                @Override
                public void onAdClick(Disposable disposable) {
                    if (dismissCallback != null) {
                        dismissCallback.onAdClick(disposable);
                    }
                }

                @Override
                public void onAdExposure(Disposable disposable) {
                    if (dismissCallback != null) {
                        dismissCallback.onAdExposure(disposable);
                    }
                }
            });
        });
    }

    /**
     * Builds a single splash ad (count 1) for SPLASH_CODE_ID. The skip view is passed to the SDK only
     * when it is present.
     */
    private void getSplashAdBySDK(ViewGroup mVAdContainer, View tvSkipAd, SplashAdCallback callback) {
        AdConfiguration conf = new AdConfiguration.Builder()
                .setCodeId(SPLASH_CODE_ID)
                .setAdCount(1)
                .build();
        CshSplashAd splashAd;
        if (tvSkipAd == null) {
            splashAd = new CshSplashAd(mVAdContainer, conf, DURATION_AD);
        } else {
            splashAd = new CshSplashAd(mVAdContainer, tvSkipAd, conf, DURATION_AD);
        }
        // The listener is attached before loadAd at the end of the method, so events raised by the
        // load reach it.
        splashAd.addListener(new CshSplashListener() {
            @Override
            public void onDismissed() {
                //开屏广告结束
                LogUtil.d("ad onDismissed");
                if (callback != null)
                    callback.onAdDismiss();
            }

            @Override
            public void onAdTick(int seconds) {
                //开屏广告展示的剩余秒数
                LogUtil.d("ad onAdTick " + seconds);
                // Only a TextView skip view shows the countdown: it is made visible and the
                // remaining seconds are formatted into the syxz_jump_ad string; a skip view of
                // another type is left untouched.
                if (tvSkipAd instanceof TextView) {
                    tvSkipAd.setVisibility(View.VISIBLE);
                    ((TextView) tvSkipAd).setText(String.format(mVAdContainer.getContext().getString(R.string.syxz_jump_ad), seconds));
                }
            }

            @Override
            public void onAdExposure() {
                LogUtil.d("ad onAdExposure ");
                Map<String, String> requestParams = RequestParamUtil.getRequestParams();
                requestParams.put("type", "imp");
                requestParams.put("place", "A0");
                requestParams.put("codeid", getSplashCodeId());
                // Splash impression report: type "imp", place "A0" and the splash code id as it is
                // at this moment. The result and any error are ignored, and the Disposable goes to
                // the callback.
                Disposable disposable = RetrofitUtil.getService().monitorSchSDKAD(RetrofitUtil.VERSION, requestParams)
                        .compose(ApiDataTransformerNoScheduler.create())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                        }, throwable -> {
                        });
                if (callback != null) callback.onAdExposure(disposable);
            }

            @Override
            public void onAdShown() {
                LogUtil.d("ad onAdShown ");
                // Being shown counts as success, so the Observable wrapper emits its KedaAd at
                // this point.
                if (callback != null)
                    callback.onAdSuccess();
            }

            @Override
            public void onAdClick() {
                LogUtil.d("ad onAdClick");

                Map<String, String> requestParams = RequestParamUtil.getRequestParams();
                requestParams.put("type", "click");
                requestParams.put("place", "A0");
                requestParams.put("codeid", getSplashCodeId());
                // Same report as the exposure above, but with type "click".
                Disposable disposable = RetrofitUtil.getService().monitorSchSDKAD(RetrofitUtil.VERSION, requestParams)
                        .compose(ApiDataTransformerNoScheduler.create())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                        }, throwable -> {
                        });
                if (callback != null) callback.onAdClick(disposable);
            }

            @Override
            public void onFailed(int code, String msg) {
                //广告获取失败
                LogUtil.d("ad onFailed :" + code + "," + msg);
                if (callback != null)
                    callback.onAdFailed(code, msg);
            }
        });
        splashAd.loadAd();
    }

    /**
     * Each subscription starts a new feed load; the stream emits a list and then completes, and a
     * failure yields an empty list rather than an error.
     */
    public Observable<List<CshNative>> getObservableFeedAdBySDK(int adCount) {
        return Observable.create(emitter -> {
            getFeedAdBySDK(adCount, new FeedAdCallback() {
                @Override
                public void onAdSuccess(List<CshNative> cshNatives) {
                    emitter.onNext(cshNatives);
                    emitter.onComplete();
                }

                @Override
                public void onAdFailed(int code, String msg) {
                    emitter.onNext(new ArrayList<>());
                    emitter.onComplete();
                }
            });
        });
    }

    private void getFeedAdBySDK(int adCount, FeedAdCallback callback) {
        AdConfiguration conf = new AdConfiguration.Builder()
                .setCodeId(FEED_CODE_ID)
                .setAdCount(adCount)
                .build();
        CshFeedAd feedAd = new CshFeedAd(App.getInstance(), conf);
        feedAd.addListener(new CshFeedListener() {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                LogUtil.d("FeedAd onFailed:" + errorCode + "======" + errorMsg);
                // A failure reaches the callback as onAdSuccess with an empty list, the same shape
                // as a load that returned no ads.
                if (callback != null) {
                    List<CshNative> list = new ArrayList<>();
                    callback.onAdSuccess(list);
                }
            }

            @Override
            public void onFeedLoad(List<CshNative> list) {
                if (callback != null) {
                    callback.onAdSuccess(list);
                }
            }
        });
        feedAd.loadAd();
    }

    public static boolean isIsInit() {
        return isInit;
    }

    /**
     * An instance method, but it writes the static flag that every caller shares.
     */
    public void setInit(boolean init) {
        isInit = init;
    }

    public static String getAdAppid() {
        return AD_APPID;
    }

    /**
     * Takes effect only for a later initAdSDK call, since that is the only reader of AD_APPID.
     */
    public static void setAdAppid(String adAppid) {
        AD_APPID = adAppid;
    }

    public static String getSplashCodeId() {
        return SPLASH_CODE_ID;
    }

    /**
     * Splash loads started after this use the new value. A splash already loading keeps the code
     * id it was built with, but its later reports read the new one.
     */
    public static void setSplashCodeId(String splashCodeId) {
        SPLASH_CODE_ID = splashCodeId;
    }

    public static String getFeedCodeId() {
        return FEED_CODE_ID;
    }

    /**
     * Both feed loaders and every "A1" report read this field. If it changes between a load and
     * that ad's event, the report carries the new id.
     */
    public static void setFeedCodeId(String feedCodeId) {
        FEED_CODE_ID = feedCodeId;
    }

    /**
     * Receives the Disposable of each report that monitorAd sends.
     */
    public interface FeedAdMonitorCallback {
        void onAdClick(Disposable disposable);

        void onAdExposure(Disposable disposable);
    }

    /**
     * Used by getFeedAdBySDK; the Observable wrapper turns either method into a single emitted
     * list.
     */
    public interface FeedAdCallback {
        void onAdSuccess(List<CshNative> cshNatives);

        void onAdFailed(int code, String msg);
    }

    /**
     * Receives the dismiss, click and exposure events that getObservableSplashAdBySDK forwards
     * from the splash load.
     */
    public interface SplashAdDismissCallback {
        void onAdDismiss();

        void onAdSuccess();

        void onAdClick(Disposable disposable);

        void onAdExposure(Disposable disposable);
    }

    /**
     * Internal splash callback: onAdSuccess fires from onAdShown, and onAdFailed fires when the
     * load fails.
     */
    public interface SplashAdCallback {
        void onAdDismiss();

        void onAdFailed(int code, String msg);

        void onAdSuccess();

        void onAdClick(Disposable disposable);

        void onAdExposure(Disposable disposable);
    }

    /**
     * 获取信息流模板广告
     *
     * @return 广告获取失败的情况下也返回空列表
     */
    public Observable<List<ICshNativeAdView>> getObservableTemplateFeedAdBySDK(int adCount, TemplateFeedAdImplAndClcikCallback templateFeedAdImplAndClcikCallback) {
        // Each subscription starts a new template load, and the stream completes right after the
        // one list it emits.
        return Observable.create(emitter -> {
            getTemplateFeedAdBySDK(adCount, list -> {
                emitter.onNext(list);
                emitter.onComplete();

            }, templateFeedAdImplAndClcikCallback);
        });
    }

    private void getTemplateFeedAdBySDK(int adCount, TemplateFeedAdCallback callback, TemplateFeedAdImplAndClcikCallback templateFeedAdImplAndClcikCallback) {
        //广告参数
        AdConfiguration adc = new AdConfiguration.Builder()
                .setCodeId(FEED_CODE_ID)
                .setAdCount(adCount)
                .build();
        // The template ad shares code id FEED_CODE_ID with the native feed, so both are reported as
        // place "A1" under the same codeid.
        CshFeedTemplateAd templateAd = new CshFeedTemplateAd(App.getInstance().getApplicationContext(), adc);
        //设置视频广告的参数
        templateAd.setVideoOption(new VideoAdOption());
        // Exposure and click are reported the same way as the native feed in monitorAd, but go to
        // templateFeedAdImplAndClcikCallback, which may be null.
        templateAd.addListener(new CshFeedTemplateListener() {
            /**
             * 广告获取失败
             */
            @Override
            public void onFailed(int code, String msg) {
                LogUtil.d("获取信息流模版广告 getTemplateFeedAdBySDK :" + code + ">>>" + msg);
                if (callback != null) {
                    callback.onFeedLoad(new ArrayList<>());
                }
            }

            /**
             * 广告请求成功
             */
            @Override
            public void onFeedLoad(List<ICshNativeAdView> list) {
                LogUtil.d("获取信息流模版广告 getTemplateFeedAdBySDK list size :" + list.size());
                if (callback != null) {
                    callback.onFeedLoad(list);
                }
            }

            @Override
            public void onRenderFail(View view, String s) {
                // 广告渲染失败时清空其父布局
                ViewParent parent = view.getParent();
                if (null != parent && parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeAllViews();
                }
            }

            @Override
            public void onADExposure(View view) {
                Map<String, String> requestParams = RequestParamUtil.getRequestParams();
                requestParams.put("type", "imp");
                requestParams.put("place", "A1");
                requestParams.put("codeid", getFeedCodeId());
                Disposable disposable = RetrofitUtil.getService().monitorSchSDKAD(RetrofitUtil.VERSION, requestParams)
                        .compose(ApiDataTransformerNoScheduler.create())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                        }, throwable -> {
                        });
                if (templateFeedAdImplAndClcikCallback != null) {
                    templateFeedAdImplAndClcikCallback.onAdExposure(disposable);
                }
            }

            /**
             * 广告被点击
             */
            @Override
            public void onADClicked(View view) {

                Map<String, String> requestParams = RequestParamUtil.getRequestParams();
                requestParams.put("type", "click");
                requestParams.put("place", "A1");
                requestParams.put("codeid", getFeedCodeId());
                Disposable disposable = RetrofitUtil.getService().monitorSchSDKAD(RetrofitUtil.VERSION, requestParams)
                        .compose(ApiDataTransformerNoScheduler.create())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                        }, throwable -> {
                        });
                if (templateFeedAdImplAndClcikCallback != null) {
                    templateFeedAdImplAndClcikCallback.onAdClick(disposable);
                }
            }

            /**
             * 广告被关闭
             */
            @Override
            public void onADClosed(View view) {
                // On close, every child of the ad view's parent is removed, not only the ad view,
                // so anything else in that container disappears too.
                ViewParent parent = view.getParent();
                if (null != parent && parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeAllViews();
                }
            }
        });
        templateAd.loadAd();//开始加载广告
    }

    /**
     * Package-private interface with one method, so getObservableTemplateFeedAdBySDK can pass a
     * lambda.
     */
    interface TemplateFeedAdCallback {
        void onFeedLoad(List<ICshNativeAdView> list);
    }

    /**
     * Receives the Disposable of each template exposure and click report.
     */
    public interface TemplateFeedAdImplAndClcikCallback {
        void onAdExposure(Disposable disposable);

        void onAdClick(Disposable disposable);
    }

    /**
     * True only when ecpm is below AD_PRICE (20): 15 gives true, while 20 and 25 give false.
     */
    public static boolean shouldShowSdkAd(float ecpm) {
        return AD_PRICE > ecpm;
    }
}
