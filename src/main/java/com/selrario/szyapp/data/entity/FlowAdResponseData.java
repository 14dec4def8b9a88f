/*
 * Holds the ad part of a Gson-parsed response: two lists of SyxzFlowAd and a FlowAdvSetting with
 * the numbers that place ads in a feed.
 */
package com.selrario.szyapp.data.entity;

import com.google.gson.annotations.SerializedName;
import com.selrario.szyapp.data.model.ad.SyxzFlowAd;

import java.util.List;

public class FlowAdResponseData {

    /**
     * Filled from either "other" or "list". If both keys are sent, Gson keeps the one it parsed
     * last. Serializing writes "other".
     */
    @SerializedName(value = "other", alternate = "list")
    private List<SyxzFlowAd> flowAdDataList;

    /**
     * Filled from "config" or "seeting". It stays null when neither key is present, so check it
     * before reading the numbers.
     */
    @SerializedName(value = "config", alternate = "seeting")
    private FlowAdvSetting seeting;

    /**
     * Only the "effect" key fills this. It is null, not empty, when the key is missing.
     */
    @SerializedName("effect")
    private List<SyxzFlowAd> brandFlowAdDatas;

    public FlowAdvSetting getSeeting() {
        return seeting;
    }

    public void setSeeting(FlowAdvSetting seeting) {
        this.seeting = seeting;
    }

    public List<SyxzFlowAd> getFlowAdDataList() {
        return flowAdDataList;
    }

    public void setFlowAdDataList(List<SyxzFlowAd> flowAdDataList) {
        this.flowAdDataList = flowAdDataList;
    }

    public List<SyxzFlowAd> getBrandFlowAdDatas() {
        return brandFlowAdDatas;
    }

    public void setBrandFlowAdDatas(List<SyxzFlowAd> brandFlowAdDatas) {
        this.brandFlowAdDatas = brandFlowAdDatas;
    }
}
