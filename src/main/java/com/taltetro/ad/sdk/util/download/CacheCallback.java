package com.taltetro.ad.sdk.util.download;

/**
 * Told the local path once a video is cached.
 */
public interface CacheCallback {

    /**
     * Called with the local file path of the cached video.
     */
    void onCached(String path);
}
