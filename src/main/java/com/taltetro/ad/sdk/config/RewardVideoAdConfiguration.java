package com.taltetro.ad.sdk.config;

/**
 * A reward video slot: who is rewarded, with what, and the media's extra data sent back with the
 * reward report.
 */
public class RewardVideoAdConfiguration extends AdConfiguration {

    /**
     * Strings are null, rewardAmount 0 and videoMuted false until set; the muted default differs
     * from VideoAdOption.
     */
    private String userID;

    private String mediaExtra;

    private boolean videoMuted;

    private String rewardName;

    private int rewardAmount;

    public String getUserID() {
        return userID;
    }

    public String getMediaExtra() {
        return mediaExtra;
    }

    public boolean isVideoMuted() {
        return videoMuted;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
