/*
 * Wraps an ad-list reply. The status object comes from key "status" and the payload from key
 * "ret", and each is handed to its own parser.
 */
package com.taltetro.ad.sdk.http.bean.adlist;

import com.taltetro.ad.sdk.http.bean.BaseResponse;
import com.taltetro.ad.sdk.http.bean.ResponseStatus;

import org.json.JSONObject;

public class AdListResponse extends BaseResponse {

    private AdListData data;

    public AdListData getData() {
        return data;
    }

    public void setData(AdListData data) {
        this.data = data;
    }

    /**
     * Null input gives null. If "ret" is missing, data stays null, because AdListData.parse
     * returns null for null.
     */
    public static AdListResponse parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        AdListResponse response = new AdListResponse();
        response.setStatus(ResponseStatus.fromJson(json.optJSONObject("status")));
        response.setData(AdListData.parse(json.optJSONObject("ret")));
        return response;
    }
}
