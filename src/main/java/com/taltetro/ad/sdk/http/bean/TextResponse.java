/*
 * Response with a server status and a single text payload, ret, read from "status" and "ret".
 */
package com.taltetro.ad.sdk.http.bean;

import org.json.JSONObject;

public class TextResponse extends BaseResponse {

    private String ret;

    public static TextResponse fromJson(JSONObject o) {
        if (o == null)
            return null;
        TextResponse response = new TextResponse();
        response.setStatus(ResponseStatus.fromJson(o.optJSONObject("status")));
        // A missing ret becomes the empty string, which AdDataLoader skips without calling its
        // listener.
        response.setRet(o.optString("ret"));
        return response;
    }

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }
}
