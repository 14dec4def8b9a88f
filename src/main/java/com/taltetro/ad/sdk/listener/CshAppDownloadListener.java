/*
 * One callback per download state: idle, active, paused, failed, finished and installed; byte
 * counts come as longs with the file and app name.
 */
package com.taltetro.ad.sdk.listener;

/**
 * Download progress of the app an ad advertises.
 */
public interface CshAppDownloadListener {

    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
