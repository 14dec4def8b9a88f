/*
 * Wraps a channel reply. Its status comes from key "status" and its ChannelInfo comes from key
 * "ret".
 */
package com.taltetro.ad.sdk.http.bean.channel;

import com.taltetro.ad.sdk.http.bean.BaseResponse;
import com.taltetro.ad.sdk.http.bean.ResponseStatus;

import org.json.JSONObject;

public class ChannelResponse extends BaseResponse {
    private ChannelInfo ret;

    public ChannelInfo getRet() {
        return ret;
    }

    public void setRet(ChannelInfo ret) {
        this.ret = ret;
    }

    /**
     * Null input gives null. When "ret" is absent or not an object, ret stays null, because
     * ChannelInfo.parse returns null for null.
     */
    public static ChannelResponse parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        ChannelResponse response = new ChannelResponse();
        response.setStatus(ResponseStatus.fromJson(json.optJSONObject("status")));
        response.setRet(ChannelInfo.parse(json.optJSONObject("ret")));
        return response;
    }
}
