/*
 * Keeps one ad's ids, channel and positions from its constructor and sends them with event code
 * 201 or 202 through AdRequestApi.requestAdByCode; logShow and logClick simply call the report
 * methods.
 */
package com.taltetro.ad.sdk.log;

import android.content.Context;

import com.taltetro.ad.sdk.http.AdRequestApi;
import com.taltetro.ad.sdk.http.bean.PositionInfo;

import java.util.List;

/**
 * Reports an outside network's exposure (event 201) and click (event 202) of one ad to the ad
 * service.
 */
public class ExposureLogger {

    private final Context context;
    private final String codeId;
    private final String channelCodeId;
    private final int channel;
    private final List<PositionInfo> positions;

    public ExposureLogger(Context context, String codeId, String channelCodeId, int channel, List<PositionInfo> positions) {
        this.context = context;
        this.codeId = codeId;
        this.channelCodeId = channelCodeId;
        this.channel = channel;
        this.positions = positions;
    }

    public void reportExposure() {
        // Both events pass an empty string and -1 in the same places, so only the event code tells
        // the two requests apart.
        AdRequestApi.requestAdByCode(context, codeId, channelCodeId, 201, channel, "", -1, positions);
    }

    public void logShow() {
        reportExposure();
    }

    public void logClick() {
        reportClick();
    }

    public void reportClick() {
        AdRequestApi.requestAdByCode(context, codeId, channelCodeId, 202, channel, "", -1, positions);
    }
}
