/*
 * Providers come from a MixedProviderFactory. The base's no-op template hooks are overridden to
 * call the matching method on every CshFeedTemplateListener. The hooks drop what listeners don't
 * take: channel ids and codes everywhere, and the error code of a render failure. Rendering,
 * exposure, clicks and closing are reported per view, so listeners tell ads apart by the View they
 * receive.
 */
package com.taltetro.ad.sdk.adtype;

import android.content.Context;
import android.view.View;

import com.taltetro.ad.sdk.base.CshAd;
import com.taltetro.ad.sdk.config.AdConfiguration;
import com.taltetro.ad.sdk.listener.CshFeedTemplateListener;
import com.taltetro.ad.sdk.listener.ICshNativeAdView;
import com.taltetro.ad.sdk.third.MixedProviderFactory;

import java.util.List;

/**
 * Feed ads the SDK renders in a template chosen by the ad service; the media adds each view to
 * its list and calls render.
 */
public class CshFeedTemplateAd extends CshAd<CshFeedTemplateListener> {

    public CshFeedTemplateAd(Context context, AdConfiguration adConfiguration) {
        super(context, adConfiguration, new MixedProviderFactory());
    }

    /**
     * The base calls this when no provider exists or the last channel has failed, so it is the
     * load's single failure report.
     */
    @Override
    public void notifyADError(int code, String msg, int channelId) {
        for (CshFeedTemplateListener listener : adListeners) {
            listener.onFailed(code, msg);
        }
    }

    @Override
    public void notifyTemplateAdLoad(List<ICshNativeAdView> views) {
        for (CshFeedTemplateListener listener : adListeners) {
            listener.onFeedLoad(views);
        }
    }

    @Override
    public void notifyTemplateRenderFail(View view, int code, String msg) {
        // Only the message reaches listeners; the code is dropped, unlike in notifyADError, which
        // passes both.
        for (CshFeedTemplateListener listener : adListeners) {
            listener.onRenderFail(view, msg);
        }
    }

    @Override
    public void notifyTemplateAdExposure(View view, int channelId, String channelCodeId) {
        for (CshFeedTemplateListener listener : adListeners) {
            listener.onADExposure(view);
        }
    }

    @Override
    public void notifyTemplateAdClicked(View view, int channelId, String channelCodeId) {
        for (CshFeedTemplateListener listener : adListeners) {
            listener.onADClicked(view);
        }
    }

    @Override
    public void notifyTemplateAdClosed(View view) {
        for (CshFeedTemplateListener listener : adListeners) {
            listener.onADClosed(view);
        }
    }
}
