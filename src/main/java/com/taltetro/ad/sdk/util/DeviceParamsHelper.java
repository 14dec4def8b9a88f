/*
 * Writes device id and info fields into a JSON body or a RequestParams, but only when allowed()
 * lets the channel through. allowed() scans the position list for the first non-null entry whose
 * index equals the channel and returns that entry's enabled flag. A null list, null entries and no
 * match all allow the field. For example, positions [{index 2, enabled false}] block channel 2 and
 * allow channel 3.
 */
package com.taltetro.ad.sdk.util;

import com.taltetro.ad.sdk.http.bean.PositionInfo;
import com.taltetro.ad.sdk.http.bean.RequestParams;
import com.taltetro.ad.sdk.util.json.JsonUtils2;

import org.json.JSONObject;

import java.util.List;

/**
 * Adds device ids to a request. The strategy's position list can switch a channel off: an entry
 * whose index is the channel and that is not enabled keeps the id out.
 */
public class DeviceParamsHelper {

    static boolean allowed(int channel, List<PositionInfo> positions) {
        if (positions != null) {
            for (PositionInfo info : positions) {
                // The first match decides; later entries with the same index are never consulted.
                if (info != null && info.getIndex() == channel) return info.isEnabled();
            }
        }
        return true;
    }

    private static void put(int channel, List<PositionInfo> positions, JSONObject body, String key, Object value) {
        // When blocked, the key is left out entirely rather than written empty.
        if (allowed(channel, positions)) JsonUtils2.put(body, key, value);
    }

    /**
     * The put and add JSON variants behave the same, writing "imei" or "oaid".
     */
    public static void putImeiParams(int channel, List<PositionInfo> positions, JSONObject body, String imei) {
        put(channel, positions, body, "imei", imei);
    }

    public static void putOaidParams(int channel, List<PositionInfo> positions, JSONObject body, String oaid) {
        put(channel, positions, body, "oaid", oaid);
    }

    public static void addImeiParams(int channel, List<PositionInfo> positions, JSONObject body, String imei) {
        put(channel, positions, body, "imei", imei);
    }

    public static void addOaidParams(int channel, List<PositionInfo> positions, JSONObject body, String oaid) {
        put(channel, positions, body, "oaid", oaid);
    }

    /**
     * Applies the same channel check, but writes into RequestParams instead of JSON.
     */
    public static void addImeiParams(int channel, List<PositionInfo> positions, RequestParams params, String imei) {
        if (allowed(channel, positions)) params.putParam("imei", imei);
    }

    public static void addOaidParams(int channel, List<PositionInfo> positions, RequestParams params, String oaid) {
        if (allowed(channel, positions)) params.putParam("oaid", oaid);
    }

    /**
     * Device info is written under "base" here and "ext" below.
     */
    public static void putBaseInfo(int channel, List<PositionInfo> positions, JSONObject body, String info) {
        put(channel, positions, body, "base", info);
    }

    public static void putExtendedInfo(int channel, List<PositionInfo> positions, JSONObject body, String info) {
        put(channel, positions, body, "ext", info);
    }
}
