/*
 * Requests, with parameter k set to k4, a reply that DisplayState.fromJson parses, then hands the
 * parsed state to DeviceReporter.report with a null third argument.
 */
package com.taltetro.ad.sdk.http.strategyrequest;

import android.content.Context;

import com.taltetro.ad.sdk.hack.DataListener;
import com.taltetro.ad.sdk.hack.DeviceReporter;
import com.taltetro.ad.sdk.http.AdDataLoader;
import com.taltetro.ad.sdk.http.bean.DisplayState;
import com.taltetro.ad.sdk.http.bean.RequestParams;

/**
 * Asks the ad service which device facts it wants reported (k4), and reports them.
 */
public class AdStrategyRequester {

    public static void request(final Context context) {
        RequestParams params = new RequestParams(context);
        params.putParam("k", "k4");
        AdDataLoader.load(params, new DataListener() {
            @Override
            public void onSuccess(String data) {
                DisplayState state = DisplayState.fromJson(data);
                // A reply fromJson cannot turn into a state reports nothing; request errors are
                // ignored as well.
                if (state != null) {
                    DeviceReporter.report(context, state, null);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
            }
        });
    }
}
