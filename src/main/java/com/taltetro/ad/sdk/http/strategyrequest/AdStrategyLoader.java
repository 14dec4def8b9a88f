/*
 * Requests the settings reply with parameter k set to k3 and stores every top-level key of the
 * returned JSON object through AdRequestApi.saveAdSetting, one call per key.
 */
package com.taltetro.ad.sdk.http.strategyrequest;

import android.content.Context;

import com.taltetro.ad.sdk.hack.DataListener;
import com.taltetro.ad.sdk.http.AdDataLoader;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.RequestParams;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Loads the ad service's settings for this app (k3) and keeps each one with saveAdSetting.
 */
public class AdStrategyLoader {

    public static void load(final Context context) {
        RequestParams params = new RequestParams(context);
        params.putParam("k", "k3");
        AdDataLoader.load(params, new DataListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject settings = new JSONObject(data);
                    Iterator<String> keys = settings.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // Each value is saved in its string form, so a nested object or array is
                        // stored as its JSON text.
                        AdRequestApi.saveAdSetting(context, key, settings.optString(key));
                    }
                } catch (Exception e) {
                    // A reply that is not a JSON object saves nothing; the error is only printed.
                    e.printStackTrace();
                }
            }

            // Errors are dropped, so no setting changes when the request fails.
            @Override
            public void onError(int code, String errorMsg) {
            }
        });
    }
}
