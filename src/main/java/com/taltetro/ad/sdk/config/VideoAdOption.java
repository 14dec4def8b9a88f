package com.taltetro.ad.sdk.config;

/**
 * How video ads play; muted by default.
 */
public class VideoAdOption {

    /**
     * Muted unless changed, unlike RewardVideoAdConfiguration, which starts unmuted.
     */
    private boolean muted = true;

    public boolean isMuted() {
        return muted;
    }
}
