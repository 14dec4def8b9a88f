/*
 * Groups the ad slots of one reply: popup, banner and full-screen items, a flow list and a reward
 * video. Each slot is parsed from its own key by that type's parser.
 */
package com.taltetro.ad.sdk.http.bean.csh;

import java.io.Serializable;

import org.json.JSONObject;

public class AdsData implements Serializable {

    private AdInfo rewardVideo;
    private AdItem popup;
    private AdItem banner;
    private AdItem full;
    private FlowInfo flowInfo;

    public AdInfo getRewardVideo() {
        return rewardVideo;
    }

    public void setRewardVideo(AdInfo rewardVideo) {
        this.rewardVideo = rewardVideo;
    }

    public AdItem getPopup() {
        return popup;
    }

    public void setPopup(AdItem popup) {
        this.popup = popup;
    }

    public AdItem getBanner() {
        return banner;
    }

    public void setBanner(AdItem banner) {
        this.banner = banner;
    }

    public AdItem getFull() {
        return full;
    }

    public void setFull(AdItem full) {
        this.full = full;
    }

    public FlowInfo getFlowInfo() {
        return flowInfo;
    }

    public void setFlowInfo(FlowInfo flowInfo) {
        this.flowInfo = flowInfo;
    }

    /**
     * Null input returns null. For popup, banner, full and flowinfo, a missing or non-object key
     * leaves that slot null, because their parsers return null for null.
     */
    public static AdsData parse(JSONObject json){
        if(json == null){
            return null;
        }
        AdsData data = new AdsData();
        data.setPopup(AdItem.parse(json.optJSONObject("popup")));
        data.setBanner(AdItem.parse(json.optJSONObject("banner")));
        data.setFull(AdItem.parse(json.optJSONObject("full")));
        data.setFlowInfo(FlowInfo.parse(json.optJSONObject("flowinfo")));

        // The reward video slot uses AdInfo.fromJson with the key "rewardvideo", which is all
        // lower case like "flowinfo".
        data.setRewardVideo(AdInfo.fromJson(json.optJSONObject("rewardvideo")));
        return data;
    }
}
