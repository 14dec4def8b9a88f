/*
 * Wraps an express ad view from the com.qq.e ads library behind ICshNativeAdView, so callers can
 * render, destroy and fetch it as a plain View without touching the library type. It also relays
 * the view's video playback events to a CshVideoAdListener. The wrapped view arrives through
 * setExpressAdView. Until that call, render, destroy and setVideoAdListener do nothing, and
 * getOriginalView returns null.
 */
package com.taltetro.ad.sdk.gdt;

import android.view.View;
import android.view.ViewGroup;

import com.taltetro.ad.sdk.listener.CshVideoAdListener;
import com.taltetro.ad.sdk.listener.ICshNativeAdView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

public class GdtExpressViewWrapper implements ICshNativeAdView {

    /**
     * Stays null until setExpressAdView is called. Every method below checks for null or passes
     * the null through.
     */
    private NativeExpressADView expressAdView;

    @Override
    public View getOriginalView() {
        // Returns the same object as getExpressAdView. A NativeExpressADView is usable as a
        // ViewGroup, so it can be returned as a View without a cast.
        return getExpressAdView();
    }

    @Override
    public void render() {
        // If called before setExpressAdView, this does nothing.
        if (expressAdView != null) {
            expressAdView.render();
        }
    }

    @Override
    public void destroy() {
        if(expressAdView != null) {
            expressAdView.destroy();
        }
    }

    public ViewGroup getExpressAdView() {
        return expressAdView;
    }

    @Override
    public void setVideoAdListener(final CshVideoAdListener videoAdListener){
        // A listener passed in before setExpressAdView is dropped and never attached, so the view
        // must be set first.
        if(expressAdView == null){
            return;
        }
        // Only ads whose bound data reports pattern type 2 get a media listener. For any other
        // pattern the CshVideoAdListener is never called.
        if(expressAdView.getBoundData().getAdPatternType() == 2) {
            expressAdView.setMediaListener(new NativeExpressMediaListener() {
                @Override
                public void onVideoInit(NativeExpressADView nativeExpressADView) {

                }

                @Override
                public void onVideoLoading(NativeExpressADView nativeExpressADView) {

                }

                @Override
                public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {

                }

                @Override
                public void onVideoStart(NativeExpressADView nativeExpressADView) {
                    // The captured listener may be null, so each forwarding callback checks it
                    // separately.
                    if (videoAdListener != null){
                        videoAdListener.onVideoStart();
                    }
                }

                @Override
                public void onVideoPause(NativeExpressADView nativeExpressADView) {
                    if (videoAdListener != null){
                        videoAdListener.onVideoPause();
                    }
                }

                @Override
                public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                    if (videoAdListener != null){
                        videoAdListener.onVideoComplete();
                    }
                }

                @Override
                public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                    if (videoAdListener != null){
                        // The library's AdError is split into its code and message, so callers
                        // need no dependency on the library type.
                        videoAdListener.onVideoError(adError.getErrorCode(), adError.getErrorMsg());
                    }
                }

                @Override
                public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

                }

                @Override
                public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

                }

                @Override
                public void onVideoCached(NativeExpressADView nativeExpressADView) {

                }
            });
        }
    }

    /**
     * Replaces any earlier view without destroying it. A media listener attached to the old view
     * is not moved to the new one.
     */
    public void setExpressAdView(NativeExpressADView expressAdView) {
        this.expressAdView = expressAdView;
    }
}
