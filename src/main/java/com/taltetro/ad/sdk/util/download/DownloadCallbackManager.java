/*
 * Holds the one shared registry of listeners for download state, where each callback names the ad
 * by its id.
 */
package com.taltetro.ad.sdk.util.download;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fans download state changes, keyed by ad id, out to the registered views.
 */
public class DownloadCallbackManager {

    private static final DownloadCallbackManager INSTANCE = new DownloadCallbackManager();

    /**
     * Copy-on-write lets listeners be added or removed while another thread iterates the list.
     */
    private final List<OnDownloadListener> listeners = new CopyOnWriteArrayList<>();

    public static DownloadCallbackManager getInstance() {
        return INSTANCE;
    }

    public void addListener(OnDownloadListener listener) {
        // contains compares with equals, so a listener added twice is kept once.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(OnDownloadListener listener) {
        listeners.remove(listener);
    }

    public interface OnDownloadListener {

        void onDownloadPaused(String adId);

        void onDownloading(String adId);

        void onDownloadComplete(String adId);

        void onDownloadReset(String adId);
    }
}
