/*
 * Reads polling settings from JSON text or an object: an interval, a data flag and an enabled
 * flag, under the literal keys "interval", "data" and "enabled".
 */
package com.taltetro.ad.sdk.http.bean;

import android.text.TextUtils;

import org.json.JSONObject;

public class PollConfig {

    private int interval;
    private boolean data;
    private boolean enabled;

    public static PollConfig fromJson(String s) {
        // Empty or non-JSON text returns null after printing the error.
        if (TextUtils.isEmpty(s))
            return null;
        try {
            return fromJson(new JSONObject(s));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static PollConfig fromJson(JSONObject o) {
        if (o == null)
            return null;
        PollConfig pollConfig = new PollConfig();
        pollConfig.setData(o.optBoolean("data"));
        pollConfig.setEnabled(o.optBoolean("enabled"));
        // A missing interval is 0 and missing flags are false; no unit or range is applied to
        // interval.
        pollConfig.setInterval(o.optInt("interval"));
        return pollConfig;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
