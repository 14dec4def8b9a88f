/*
 * Keeps two values in one app-private preferences file: a timestamp that reads 0 until it is
 * saved, and a JSON string that reads empty until it is saved.
 */
package com.taltetro.ad.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences: the last device report time and the video cache index.
 */
public class SpHelper {

    private final SharedPreferences sp;

    public SpHelper(Context context) {
        sp = context.getSharedPreferences("csh_sdk_pref", Context.MODE_PRIVATE);
    }

    public long getLastReportTime() {
        return sp.getLong("last_report_time", 0L);
    }

    public void saveLastReportTime(long time) {
        // apply writes to disk in the background, but a read right after it already sees the new
        // value.
        sp.edit().putLong("last_report_time", time).apply();
    }

    public String getVideoCache() {
        return sp.getString("video_cache", "");
    }

    public void putVideoCache(String json) {
        sp.edit().putString("video_cache", json).apply();
    }
}
