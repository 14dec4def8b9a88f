package com.taltetro.ad.sdk.listener;

import android.view.View;

import java.util.List;

/**
 * Template feed ad events; each view event passes the template view it is about.
 */
public interface CshFeedTemplateListener {

    void onFeedLoad(List<ICshNativeAdView> list);

    void onFailed(int code, String msg);

    /**
     * Render failures carry the view and a message, but no code.
     */
    void onRenderFail(View view, String msg);

    void onADExposure(View view);

    void onADClicked(View view);

    void onADClosed(View view);
}
