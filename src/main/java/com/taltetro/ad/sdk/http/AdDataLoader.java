/*
 * Fetches one block of encoded data from the data endpoint and hands the decoded text to a
 * DataListener. The request goes through AdRequestApi with an APICallback.CallbackAdapter that
 * parses TextResponse, so onData fires only after HTTP 200, status 20000, a non-empty ret and a
 * successful decode. HTTP and status failures arrive at the listener's onError.
 */
package com.taltetro.ad.sdk.http;

import android.text.TextUtils;

import com.taltetro.ad.sdk.hack.DataListener;
import com.taltetro.ad.sdk.http.bean.RequestParams;
import com.taltetro.ad.sdk.http.bean.TextResponse;
import com.taltetro.ad.sdk.util.Decoder;

import org.json.JSONObject;

public class AdDataLoader {

    public static void load(RequestParams requestParams, final DataListener listener) {
        final APICallback<TextResponse> apiCallback = new APICallback<TextResponse>() {

            @Override
            public void onSuccess(String responseText, TextResponse response) {
                // Runs the base step, which only calls the empty onParsed below.
                super.onSuccess(responseText, response);
                // An empty or missing ret calls neither onData nor onError, so the listener hears
                // nothing.
                if (response != null && !TextUtils.isEmpty(response.getRet())) {
                    try {
                        String ret = Decoder.decode(response.getRet());
                        if (listener != null)
                            listener.onData(ret);
                    } catch (Exception e) {
                        // A decode failure is only printed; the listener is not told.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onParsed(TextResponse response) {
            }

            @Override
            public void onError(int code, String desc) {
                if (listener != null) {
                    listener.onError(code, desc);
                }
            }
        };
        AdRequestApi.postRequest(Urls.URL.getDataUrl(), requestParams, new APICallback.CallbackAdapter<TextResponse>(apiCallback) {
            @Override
            protected TextResponse parse(JSONObject o) {
                // TextResponse.fromJson reads the "status" object, which the adapter then checks
                // against 20000.
                return parseText(o);
            }

            protected TextResponse parseText(JSONObject o) {
                return TextResponse.fromJson(o);
            }
        });
    }
}
