package com.taltetro.ad.sdk.listener;

import android.view.View;

/**
 * A rendered template ad: add getOriginalView to a container, then call render.
 */
public interface ICshNativeAdView {

    View getOriginalView();

    void render();

    void destroy();

    /**
     * Set this to receive playback events of a video template.
     */
    void setVideoAdListener(CshVideoAdListener listener);
}
