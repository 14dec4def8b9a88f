/*
 * Wraps an AdFeedTemplateView as an ICshNativeAdView, passing render and video-listener calls to
 * it while it is set.
 */
package com.taltetro.ad.sdk.third.csh;

import android.view.View;
import android.view.ViewGroup;

import com.taltetro.ad.sdk.listener.CshVideoAdListener;
import com.taltetro.ad.sdk.listener.ICshNativeAdView;
import com.taltetro.ad.sdk.third.csh.view.AdFeedTemplateView;

public class NativeFeedAdView implements ICshNativeAdView {

    /**
     * The field is null until setTemplateView is called and becomes null again after destroy. Each
     * method checks it, and getOriginalView returns null in that state.
     */
    private AdFeedTemplateView templateView;

    @Override
    public View getOriginalView() {
        return getTemplateView();
    }

    @Override
    public void render() {
        if (templateView != null) {
            templateView.bindData();
        }
    }

    @Override
    public void destroy() {
        if (templateView != null) {
            templateView.onAdVisible();
            if (templateView.getChildCount() > 0) {
                templateView.removeAllViews();
            }
            // Clearing the field turns later render, destroy and setVideoAdListener calls into
            // no-ops.
            templateView = null;
        }
    }

    public ViewGroup getTemplateView() {
        return templateView;
    }

    @Override
    public void setVideoAdListener(CshVideoAdListener listener) {
        if (templateView != null) {
            templateView.setVideoAdListener(listener);
        }
    }

    public void setTemplateView(AdFeedTemplateView templateView) {
        this.templateView = templateView;
    }
}
