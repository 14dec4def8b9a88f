/*
 * Adapts an APICallback for StatusResponse by parsing each JSON reply with
 * StatusResponse.fromJson; requestConfig uses it for every POST.
 */
package com.taltetro.ad.sdk.http;

import com.taltetro.ad.sdk.http.bean.StatusResponse;

import org.json.JSONObject;

final class StatusCallbackAdapter extends APICallback.CallbackAdapter<StatusResponse> {
    protected StatusCallbackAdapter(APICallback<StatusResponse> callback) {
        super(callback);
    }
    @Override
    protected StatusResponse parse(JSONObject json) {
        return StatusResponse.fromJson(json);
    }
}
