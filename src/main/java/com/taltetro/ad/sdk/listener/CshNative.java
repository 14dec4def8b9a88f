package com.taltetro.ad.sdk.listener;

import android.view.ViewGroup;

import java.util.List;

/**
 * A native feed ad whose views the media lays out itself.
 */
public interface CshNative {

    String getTitle();

    String getSource();

    /**
     * Each image gives its own URL and size through CshImage.
     */
    List<CshImage> getImageList();

    /**
     * Reports the ad's exposure once the container is on screen and its clicks from then on.
     */
    void registerViewForInteraction(ViewGroup container, CshNativeInteractionListener listener);
}
