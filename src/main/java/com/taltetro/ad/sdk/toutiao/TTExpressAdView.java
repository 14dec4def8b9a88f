/*
 * Wraps one TTNativeExpressAd as an ICshNativeAdView. bind() supplies the ad and the context and
 * must come before the other calls. Without it they do nothing, except getOriginalView, which
 * falls back to a new FrameLayout. render() first runs the ExpressAdCallback so listeners are
 * attached before the ad renders. setVideoAdListener relays video events to a CshVideoAdListener.
 */
package com.taltetro.ad.sdk.toutiao;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.taltetro.ad.sdk.listener.CshVideoAdListener;
import com.taltetro.ad.sdk.listener.ICshNativeAdView;

/**
 * 模板广告View
 */
public class TTExpressAdView implements ICshNativeAdView {

    private TTNativeExpressAd expressAd;
    private Context context;
    /**
     * Optional; when it is null, render() renders the ad with no listeners attached by this class.
     */
    private ExpressAdCallback callback;

    @Override
    public void render() {
        if (expressAd != null) {
            if (callback != null) {
                // Runs before expressAd.render() because the loader's callback sets the
                // interaction, dislike and download listeners, which must be in place before
                // rendering.
                callback.onExpressAdLoaded(expressAd);
            }
            expressAd.render();
        }
    }

    @Override
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public View getOriginalView() {
        if (expressAd != null) {
            return expressAd.getExpressAdView();
        }
        return new FrameLayout(context);
    }

    @Override
    public void setVideoAdListener(final CshVideoAdListener videoAdListener) {
        if (expressAd == null) {
            return;
        }
        // 设置视频广告回调
        expressAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
            @Override
            public void onVideoLoad() {
            }

            @Override
            public void onVideoError(int errorCode, int extraCode) {
                if (videoAdListener != null) {
                    // The extra code is reported only inside the message text, while errorCode
                    // becomes the listener's code.
                    videoAdListener.onVideoError(errorCode, "错误信息：" + extraCode);
                }
            }

            @Override
            public void onVideoAdStartPlay() {
                if (videoAdListener != null) {
                    videoAdListener.onVideoStart();
                }
            }

            @Override
            public void onVideoAdPaused() {
                if (videoAdListener != null) {
                    videoAdListener.onVideoPause();
                }
            }

            // Resume and progress events are not relayed to the listener.
            @Override
            public void onVideoAdContinuePlay() {

            }

            @Override
            public void onProgressUpdate(long current, long duration) {

            }

            @Override
            public void onVideoAdComplete() {
                if (videoAdListener != null) {
                    videoAdListener.onVideoComplete();
                }
            }

            @Override
            public void onClickRetry() {
            }
        });
        expressAd.setCanInterruptVideoPlay(true);

    }

    /**
     * Supplies the state that all other methods read; the context is used only for the fallback
     * view.
     */
    public void bind(Context context, TTNativeExpressAd expressAd) {
        this.context = context;
        this.expressAd = expressAd;
    }

    public void setCallback(ExpressAdCallback callback) {
        this.callback = callback;
    }
}
