/*
 * Wraps an ads reply: the status comes from key "status", the slot data from key "ads" and a text
 * message from key "message".
 */
package com.taltetro.ad.sdk.http.bean.csh;

import com.taltetro.ad.sdk.http.bean.BaseResponse;
import com.taltetro.ad.sdk.http.bean.ResponseStatus;

import java.io.Serializable;

import org.json.JSONObject;

public class AdsResponse extends BaseResponse implements Serializable{
    private AdsData ads;
    private String message;

    public AdsData getAds() {
        return ads;
    }

    public void setAds(AdsData ads) {
        this.ads = ads;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Null input returns null. A missing "ads" object leaves ads null through AdsData.parse, and
     * an absent "message" gives optString's empty default instead of null.
     */
    public static AdsResponse parse(JSONObject json){
        if(json == null){
            return null;
        }
        AdsResponse response = new AdsResponse();
        response.setStatus(ResponseStatus.fromJson(json.optJSONObject("status")));
        response.setAds(AdsData.parse(json.optJSONObject("ads")));
        response.setMessage(json.optString("message"));
        return response;
    }
}
