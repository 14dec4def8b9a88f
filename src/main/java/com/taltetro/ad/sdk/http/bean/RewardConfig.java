/*
 * Reads a single integer reward model from JSON text or an object under the key "rewardModel".
 */
package com.taltetro.ad.sdk.http.bean;

import android.text.TextUtils;

import org.json.JSONObject;

public class RewardConfig {

    private int rewardModel;


    public static RewardConfig fromJson(String s) {
        // Empty or non-JSON text returns null after printing the error; a valid object without the
        // key yields model 0.
        if (TextUtils.isEmpty(s))
            return null;
        try {
            return fromJson(new JSONObject(s));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static RewardConfig fromJson(JSONObject o) {
        if (o == null)
            return null;
        RewardConfig config = new RewardConfig();
        config.setRewardModel(o.optInt("rewardModel"));
        return config;
    }

    public int getRewardModel() {
        return rewardModel;
    }

    public void setRewardModel(int rewardModel) {
        this.rewardModel = rewardModel;
    }
}
