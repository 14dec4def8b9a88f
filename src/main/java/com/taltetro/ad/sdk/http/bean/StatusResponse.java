/*
 * Response that carries only the server status, read from the "status" object.
 */
package com.taltetro.ad.sdk.http.bean;

import org.json.JSONObject;

public class StatusResponse extends BaseResponse {

    public static StatusResponse fromJson(JSONObject o) {
        if (o == null)
            return null;
        StatusResponse response = new StatusResponse();
        // An absent or non-object "status" leaves status null.
        response.setStatus(ResponseStatus.fromJson(o.optJSONObject("status")));
        return response;
    }
}
