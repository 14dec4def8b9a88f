/*
 * Parses a channel response into four ChannelModel lists keyed by nav_indus, follow, nav_pro and
 * nav_feature. The sample shows that follow can arrive as an empty array, while a key missing from
 * the JSON leaves its list null, so callers must handle both cases.
 */
package com.selrario.szyapp.data.entity;

import com.google.gson.annotations.SerializedName;
import com.selrario.szyapp.module.channels.ChannelModel;

import java.util.List;

public class ResponseChannelsData {
    /**
     * nav_indus : [{"nav_id":"71","nav_name":"软件/互联网/IT"},{"nav_id":"72","nav_name":"酒店/餐饮/旅游"},{"nav_id":"106","nav_name":"能源/矿产/环保"}]
     * follow : []
     * nav_pro : [{"nav_id":"135","nav_name":"研发"}]
     * nav_feature : [{"nav_id":"148","nav_name":"心理学"}]
     */

    @SerializedName("nav_indus")
    private List<ChannelModel> nav_indus;
    /**
     * An empty JSON array gives an empty list, not null, so an empty follow list still means the
     * key was sent.
     */
    @SerializedName("follow")
    private List<ChannelModel> follow;
    @SerializedName("nav_pro")
    private List<ChannelModel> nav_pro;
    @SerializedName("nav_feature")
    private List<ChannelModel> nav_feature;

    public List<ChannelModel> getFollow() {
        return follow;
    }

    public void setFollow(List<ChannelModel> follow) {
        this.follow = follow;
    }

    public List<ChannelModel> getNav_feature() {
        return nav_feature;
    }

    public void setNav_feature(List<ChannelModel> nav_feature) {
        this.nav_feature = nav_feature;
    }

    public List<ChannelModel> getNav_indus() {
        return nav_indus;
    }

    public void setNav_indus(List<ChannelModel> nav_indus) {
        this.nav_indus = nav_indus;
    }

    public List<ChannelModel> getNav_pro() {
        return nav_pro;
    }

    public void setNav_pro(List<ChannelModel> nav_pro) {
        this.nav_pro = nav_pro;
    }

}
