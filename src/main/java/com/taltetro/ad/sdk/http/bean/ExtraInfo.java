/*
 * Pairs a type string with a data string whose content is itself JSON text, decoded on demand into
 * one of several config objects.
 */
package com.taltetro.ad.sdk.http.bean;

import com.taltetro.ad.sdk.util.AdConstants;

import org.json.JSONObject;

public class ExtraInfo {

    private String type;
    private String data;

    public static ExtraInfo fromJson(JSONObject o) {
        if (o == null)
            return null;
        // Missing keys yield empty strings, never null.
        ExtraInfo extraInfo = new ExtraInfo();
        extraInfo.setType(o.optString(AdConstants.KEY_EXTRA_TYPE));
        extraInfo.setData(o.optString(AdConstants.KEY_EXTRA_DATA));
        return extraInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Each call reparses data and returns a new object; empty or non-JSON data gives null from the
     * poll, id-list and reward readers.
     */
    public PollConfig asPollConfig() {
        return PollConfig.fromJson(getData());
    }

    public IdListConfig asIdListConfig() {return IdListConfig.fromJson(getData());}

    public RewardConfig asRewardConfig(){return RewardConfig.fromJson(getData());}

    /**
     * Returns the same value as getType.
     */
    public String getKey() {return getType();}

    public ImageSizeRule getSizeRule() {return ImageSizeRule.fromJson(getData());}

    public OrientationInfo getOrientationInfo() {return OrientationInfo.fromJson(getData());}
}
