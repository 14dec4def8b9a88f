/*
 * Loads and shows a Tencent GDT splash ad inside the host container, then reports its lifecycle
 * back to AdLoadContext. load resolves the GDT app id and code id, from the cache if it can,
 * otherwise from a network request whose raw response is saved. Once the ids are known,
 * showSplashAd builds a SplashAD and a listener. If the context supplies its own skip container,
 * this class runs its own one-second countdown from onADPresent, and the timer, the remaining
 * milliseconds and the dismissed flag are shared between that countdown and dismiss. Without a
 * skip container, ticks come straight from the SDK.
 */
package com.taltetro.ad.sdk.gdt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltetro.ad.sdk.R;
import com.taltetro.ad.sdk.base.AdLoadContext;
import com.taltetro.ad.sdk.http.APICallback;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.channel.ChannelInfo;
import com.taltetro.ad.sdk.http.bean.channel.ChannelResponse;
import com.taltetro.ad.sdk.third.AdProvider;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.util.UIThread;
import com.taltetro.ad.sdk.util.ViewClickBinder;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 广点通开屏广告
 * Description : 广点通开屏广告
 */
public class GdtSplashAd implements AdProvider {

    /**
     * Created only by createSkipView for the unified style. It stays INVISIBLE until the ad is
     * presented, and the countdown rewrites its label each second.
     */
    private TextView skipView;
    /**
     * Non-null only while a countdown is running; cancelCountdown cancels it and sets it back to
     * null.
     */
    private Timer countdownTimer;
    /**
     * Guards dismiss so notifySplashAdDismissed fires at most once, even if the SDK dismissal and
     * the countdown both end the ad.
     */
    private boolean dismissed = false;
    /**
     * Remaining countdown time. It is clamped once in showSplashAd, then lowered by 1000 on each
     * timer step.
     */
    protected long countdownMillis;
    /**
     * Set in createSkipView so that onADPresent knows to reveal the custom skip view.
     */
    private boolean skipViewVisible = false;

    @Override
    public void load(final AdLoadContext adContext, final int adType) {
        Context context = adContext.getContext();

        // The GDT splash is built from an Activity, so any other Context fails at once with code
        // 2001 and nothing is requested.
        if (!(context instanceof Activity)) {
            adContext.notifyFailed(adType, 2001, "只支持 Activity 宿主");
            return;
        }

        final Activity activity = (Activity) context;
        // A cached response is used only if both channel ids are non-empty; otherwise the code
        // falls through to a fresh device request.
        ChannelResponse response = AdRequestApi.popCachedAd(adContext.getContext(), adType,
                adContext.getAdConfiguration().getCodeId());

        if (null != response && null != response.getRet()
                && !TextUtils.isEmpty(response.getRet().getChannelAppId())
                && !TextUtils.isEmpty(response.getRet().getChannelCodeId())) {
            showSplashAd(activity, adContext, adType, response.getRet().getChannelAppId(), response.getRet().getChannelCodeId(), response.getRet());
        } else {
            AdRequestApi.requestDeviceAd(activity, adType, adContext.getAdConfiguration().getCodeId(), new APICallback<ChannelResponse>() {
                @Override
                public void onParsed(ChannelResponse parsed) {

                }

                @Override
                public void onSuccess(String content, ChannelResponse parsed) {
                    super.onSuccess(content, parsed);
                    ChannelInfo info = parsed.getRet();

                    if (null == info || TextUtils.isEmpty(info.getChannelAppId())
                            || TextUtils.isEmpty(info.getChannelCodeId())) {
                        adContext.notifyFailed(adType, 2002, "codeId 映射失败");
                        return;
                    }

                    // The cache key is the string concatenation of codeId and adType, for example
                    // "abc" + 3 gives "abc3". The raw content is stored so a later load can pop it
                    // instead of requesting again.
                    AdRequestApi.saveThirdCodeId(adContext.getContext(),
                            adContext.getAdConfiguration().getCodeId() + adType,
                            content);
                    showSplashAd(activity, adContext, adType, info.getChannelAppId(), info.getChannelCodeId(), info);
                }

                @Override
                public void onError(int code, String msg) {
                    adContext.notifyFailed(adType, code, msg);
                }
            });
        }
    }

    /**
     * Any Exception or Error thrown while building or fetching the ad is turned into notifyFailed
     * with code 0, so the caller always hears about failure.
     */
    private void showSplashAd(final Activity activity, final AdLoadContext adContext, final int adType, String appId, final String channelCodeId, ChannelInfo channelInfo) {
        try {
            final long startTime = System.currentTimeMillis();
            final String adCodeId = adContext.getAdConfiguration().getCodeId();
            final ViewGroup adContent = adContext.getAdContainer();
            // Clears any earlier content so the new splash is the only child of the container.
            adContent.removeAllViews();
            // The GDT SDK is initialised with the channel app id before any SplashAD is created.
            GDTAdManager.getInstance().init(activity, appId);

            SplashADListener listener = new SplashADListener() {
                @Override
                public void onADClicked() {
                    adContext.notifyAdClick(adType, channelCodeId);
                }

                @Override
                public void onADDismissed() {
                    CshLogger.d("GdtSplash", "onADDismissed");
                    GdtSplashAd.this.dismiss(adContext, adType);
                }

                @Override
                public void onADPresent() {
                    // The start time captured above lets the log entry measure the time from load
                    // to present.
                    adContext.addChannelResult(String.valueOf(adType), AdRequestApi.buildLogJson(adType, "1", 1, channelCodeId, startTime, 0));

                    // The custom skip view was added INVISIBLE, so it only appears once the ad is
                    // actually on screen.
                    if (skipViewVisible) {
                        ViewClickBinder.setVisibility(View.VISIBLE, new View[]{skipView});
                    }

                    adContext.notifyAdShown(adType, channelCodeId);

                    // When the host supplies a skip container, this class drives the countdown
                    // itself; onADTick then ignores SDK ticks so the two do not both report.
                    if (null != adContext.getSkipContainer()) {
                        startCountdown(adContext, adType);
                    }

                    AdRequestApi.requestAdWithStamp(activity, adCodeId, -2, adContext.getChannelResultMap(), adContext.getEncryptStrategy());
                    AdRequestApi.reportAdEventDetail(activity, adType, adCodeId, channelCodeId,
                            "onADPresent", adContext.getEncryptStrategy());
                }

                @Override
                public void onADLoaded(long expireTimestamp) {
                    AdRequestApi.reportAdEventDetail(activity, adType, adCodeId, channelCodeId,
                            "onADLoaded", adContext.getEncryptStrategy());
                }

                @Override
                public void onADExposure() {
                    adContext.reportSplashAdExposure(adType, channelCodeId);
                    AdRequestApi.reportAdEventDetail(activity, adType, adCodeId, channelCodeId,
                            "onADExposure", adContext.getEncryptStrategy());
                }

                @Override
                public void onADTick(long millisUntilFinished) {
                    if (!(null == adContext.getSkipContainer())) {
                        return;
                    }

                    // Rounds to the nearest second; for example, 4600 ms gives 4.6, which rounds
                    // to 5, and 4400 ms gives 4.
                    int tickSeconds = Math.round(millisUntilFinished / 1000f);
                    adContext.notifySplashAdTick(tickSeconds);
                }

                @Override
                public void onNoAD(AdError error) {
                    int errorCode = error.getErrorCode();
                    CshLogger.e("GdtSplash", "ErrorCode:" + errorCode + "--ErrorMsg:"+ error.getErrorMsg());
                    // The failure log carries "adType_errorCode" when the code is positive, for
                    // example adType 3 and code 4004 give "3_4004"; otherwise it carries "-1".
                    adContext.addChannelResult(String.valueOf(adType), AdRequestApi.buildLogJson(adType, errorCode > 0 ? (adType + "_" + errorCode)
                                : "-1", 0, channelCodeId, startTime, 0));
                    adContext.notifyFailed(adType, errorCode, error.getErrorMsg());
                    AdRequestApi.reportAdEventDetail(activity, adType, adCodeId, channelCodeId,
                            "onNoAD", adContext.getEncryptStrategy());
                }

            };


            //倒计时不超过5秒
            countdownMillis = 0 < adContext.getSplashDuration() && 5000 > adContext.getSplashDuration() ? adContext.getSplashDuration() : 5000;
            // The clamp above keeps only durations strictly between 0 and 5000 ms; for example,
            // 3000 stays 3000, while 0, negative values or 8000 become 5000.
            SplashAD splashAD;
            // The unified style replaces the host's skip container content with a generated
            // TextView, so the container must be a ViewGroup; otherwise loading fails with 2008.
            if (null != adContext.getSkipContainer() && adContext.getStyleUnity()) { /*统一样式的倒计时视图*/
                if (!(adContext.getSkipContainer() instanceof ViewGroup)) {
                    adContext.notifyFailed(adType, 2008, "统一样式的倒计时视图只支持ViewGroup");
                    return;
                }
                View skipContainer = createSkipView(activity, (ViewGroup) adContext.getSkipContainer(), countdownMillis);
                // The generated TextView, not the container, is handed to the SDK as the skip
                // view.
                splashAD = new SplashAD(activity, skipContainer, channelCodeId, listener, 0);
            } else {
                splashAD = new SplashAD(activity, adContext.getSkipContainer(), channelCodeId, listener, 0);
            }

            // Fetching and showing are a single call; the listener callbacks above report the
            // outcome.
            splashAD.fetchAndShowIn(adContent);
        } catch (Exception e) {
            e.printStackTrace();
            adContext.notifyFailed(adType, 0, e.getMessage());
            CshLogger.e("GdtSplash", "Error--e.getMessage():"+ e.getMessage());
        } catch (Error e) {
            e.printStackTrace();
            adContext.notifyFailed(adType, 0, e.getMessage()+":"+e.getClass().getSimpleName());
            CshLogger.e("GdtSplash", "Error--e.getMessage():"+ e.getMessage()+"--e.getClass().getSimpleName():"+e.getClass().getSimpleName());
        }
    }

    /**
     * Builds a centred, initially invisible white label such as "跳过 5" for 5000 ms, and records
     * through skipViewVisible that it must be shown later.
     */
    private View createSkipView(Context context, ViewGroup viewGroup, long splashDuration) {
        viewGroup.removeAllViews();
        skipViewVisible = true;
        skipView = new TextView(context);
        skipView.setBackgroundResource(R.drawable.csh_bkg_tick);
        skipView.setTextColor(Color.parseColor("#ffffff"));
        skipView.setText(String.format("跳过 %d", (int) (splashDuration / 1000)));
        skipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        skipView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        skipView.setVisibility(View.INVISIBLE);
        viewGroup.addView(skipView, params);
        return skipView;
    }

    /**
     * A null context or a second call is ignored. Otherwise the countdown timer is stopped before
     * the host is told the splash closed, so no later tick reaches a dismissed ad.
     */
    private void dismiss(final AdLoadContext adContext, int adType) {
        if (null == adContext || dismissed) return;
        dismissed = true;
        cancelCountdown();
        adContext.notifySplashAdDismissed();
    }

    /**
     * Reports the starting second at once, then every 1000 ms lowers the remaining time and
     * reports again until it reaches 0. For example, 5000 gives ticks 5, 4, 3, 2, 1 and 0.
     */
    private void startCountdown(final AdLoadContext adContext, final int adType) {
        try {
            // Stops any earlier timer so that a repeated onADPresent does not run two countdowns
            // at once.
            cancelCountdown();

            if (null != countdownTimer) return;
            countdownTimer = new Timer();
            adContext.notifySplashAdTick((int) (countdownMillis / 1000));

            // The first step runs after a one-second delay, matching the immediate tick already
            // reported for the full duration.
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run on the Timer's own thread, so each step is posted through
                    // UIThread before the TextView and countdownMillis are touched.
                    UIThread.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            // Integer division truncates, so a clamped value such as 3500 ticks as
                            // 2, 1 and then 0 after reaching -500.
                            countdownMillis -= 1000;
                            int seconds = (int) (countdownMillis / 1000);
                            if (adContext.getStyleUnity()
                                    && null != skipView) {
                                skipView.setText(String.format("跳过 %d", seconds));
                            }
                            adContext.notifySplashAdTick(seconds);

                            // Nothing more happens until the remaining time is 0 or below.
                            if (0 < countdownMillis) {
                                return;
                            }
                            // 倒计时结束且尚未关闭时，兜底关闭开屏
                            if (dismissed) return;

                            // With a skip container, the end of the countdown simulates a tap on
                            // the skip view the ad uses, so it goes through the same path as a
                            // user skip.
                            if (null != adContext.getSkipContainer()) {
                                (null != skipView ? skipView : adContext.getSkipContainer()).performClick();
                            } else {
                                // Without a skip container there is no view to tap, so the splash
                                // is closed directly.
                                dismiss(adContext, adType);
                            }
                        }
                    });
                }
            }, 1000, 1000);
        } catch (Exception e) {
            e.printStackTrace();
            adContext.notifyFailed(adType, 0, e.getMessage());
        }
    }

    /**
     * Safe to call repeatedly; after the first call the timer is null and later calls do nothing.
     */
    private void cancelCountdown() {
        if (null != countdownTimer) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * Nothing is held here for release to free; the timer is stopped only through dismiss or a new
     * countdown.
     */
    @Override
    public void release() {
    }
}
