/*
 * Sends at most one device report per calendar day. The DisplayState flags decide which device
 * fields go into a JSON payload; the payload is encoded and sent as the "p" parameter. The JSON is
 * built on a background executor, and the request is then posted back through UIThread. The day is
 * marked as reported only when the response is parsed, so a failed attempt can be retried later
 * the same day.
 */
package com.taltetro.ad.sdk.hack;

import android.content.Context;

import com.taltetro.ad.sdk.AdSdk;
import com.taltetro.ad.sdk.http.APICallback;
import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.DisplayState;
import com.taltetro.ad.sdk.http.bean.RequestParams;
import com.taltetro.ad.sdk.http.bean.StatusResponse;
import com.taltetro.ad.sdk.util.AdConstants;
import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.util.Decoder;
import com.taltetro.ad.sdk.util.DeviceInfo;
import com.taltetro.ad.sdk.util.DeviceParamsHelper;
import com.taltetro.ad.sdk.util.SpHelper;
import com.taltetro.ad.sdk.util.TimeUtils;
import com.taltetro.ad.sdk.util.UIThread;
import com.taltetro.ad.sdk.util.json.JsonUtils2;

import java.util.concurrent.Executors;

import org.json.JSONObject;

public class DeviceReporter {

    /**
     * The callback may be null. Neither callback method is invoked when the report is skipped,
     * whether for a "none" state or because a report was already sent today.
     */
    public static void report(final Context context, final DisplayState state
            , final ReportCallback callback) {
        try {
            if (state.isNone()) {
                return;
            }

            final SpHelper spHelper = new SpHelper(context);
            // For example, a report sent at 09:00 blocks another call at 15:00 on the same day,
            // but not one on the next day.
            if (TimeUtils.isSameDay(System.currentTimeMillis(), spHelper.getLastReportTime())) {
                return;
            }

            // A new single-thread executor is created on every call. Exceptions inside this task
            // are not caught by the surrounding try.
            Executors.newSingleThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    final RequestParams requestParams = new RequestParams(context);
                    // Each flag in the state adds its own group of fields, so several groups can
                    // appear in a single payload.
                    requestParams.putParam("k", "k5");

                    JSONObject obj = new JSONObject();
                    JsonUtils2.put(obj, AdConstants.KEY_SDK_VERSION, String.valueOf(AdSdk.INSTANCE.getSdkVersion()));
                    JsonUtils2.put(obj, AdConstants.KEY_PLATFORM, AdConstants.PLATFORM_ANDROID);

                    if (state.isExposed()) {
                        JsonUtils2.put(obj, AdConstants.KEY_DEVICE_INFO, DeviceInfo.getDeviceDetails(context));
                    }

                    if (state.isClicked()) {
                        // -1 and null are passed through unchanged to the helpers, which add the
                        // base and extended info groups into the same JSON object.
                        DeviceParamsHelper.putBaseInfo(-1, null, obj, DeviceInfo.getBaseInfo(context));
                        DeviceParamsHelper.putExtendedInfo(-1, null, obj, DeviceInfo.getExtendedInfo(context));
                    }

                    if (state.isVisible()) {
                        JsonUtils2.put(obj, AdConstants.KEY_NETWORK, DeviceInfo.getNetworkType(context));
                    }

                    // The whole JSON is encoded into one string parameter rather than being sent
                    // as separate fields.
                    requestParams.putParam("p", Decoder.encode(obj.toString()));
                    UIThread.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            AdRequestApi.requestConfig(requestParams, new APICallback<StatusResponse>() {
                                @Override
                                public void onParsed(StatusResponse parsed) {
                                    // Recording the time only on a parsed response is what lets
                                    // the same-day check above skip later calls.
                                    spHelper.saveLastReportTime(System.currentTimeMillis());

                                    if (null != callback) {
                                        callback.onSuccess();
                                    }
                                }

                                // Errors are only logged and forwarded; the stored time stays
                                // unchanged, so the next call tries again.
                                @Override
                                public void onError(int code, String msg) {
                                    CshLogger.e("Hack", "ErrorCode:" + code + "--ErrorMsg:"+ msg);

                                    if (null != callback) {
                                        callback.onFailure();
                                    }
                                }
                            });
                        }
                    });
                }
            });
        } catch (Exception e) {
            // Catches only failures that occur before the background task starts, such as reading
            // preferences; those failures produce no callback.
            e.printStackTrace();
        }
    }
}
