/*
 * Wraps a feed template view so callers can drive it through the ICshNativeAdView interface.
 * setView must be called first, because render, destroy and getOriginalView all act on the stored
 * view, and render and destroy do nothing while it is null.
 */
package com.taltetro.ad.sdk.gdt;

import android.view.View;
import android.view.ViewGroup;

import com.taltetro.ad.sdk.listener.CshVideoAdListener;
import com.taltetro.ad.sdk.listener.ICshNativeAdView;

/**
 * 广点通原生MarqueeView
 * Description : 广点通Feed流广告
 */
public class GdtFeedViewWrapper implements ICshNativeAdView {
    /**
     * Set only through setView; the return type of getView means the template view is also a
     * ViewGroup.
     */
    private GdtFeedMarqueeTemplateView view;

    /**
     * Video callbacks are ignored; a listener passed here is not stored.
     */
    @Override
    public void setVideoAdListener(CshVideoAdListener listener) {

    }

    @Override
    public View getOriginalView() {
        return getView();
    }

    @Override
    public void render() {
        // Calling render before setView is silently a no-op rather than an error.
        if (view != null) {
            view.bindAd();
        }
    }

    @Override
    public void destroy() {
        if (view != null) {
            view.destroyAd();
        }
    }

    public ViewGroup getView() {
        return view;
    }

    public void setView(GdtFeedMarqueeTemplateView view) {
        this.view = view;
    }
}
