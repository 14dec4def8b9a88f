package com.taltetro.ad.sdk.listener;

/**
 * A loaded reward video the media starts when it wants to.
 */
public interface CshRewardVideoI {

    void startPlayer();

    /**
     * Set before startPlayer to get download progress; an implementation may ignore it, as
     * GDTRewardVideoHandler does.
     */
    void setAppDownloadListener(CshAppDownloadListener downloadListener);
}
