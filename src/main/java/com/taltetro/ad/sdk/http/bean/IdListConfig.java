/*
 * Reads an on/off flag and a list of integer ids from JSON text or an object, using the literal
 * keys "enabled" and "data".
 */
package com.taltetro.ad.sdk.http.bean;

import android.text.TextUtils;

import com.taltetro.ad.sdk.util.json.JsonUtils2;

import java.util.List;

import org.json.JSONObject;

public class IdListConfig {

    private List<Integer> ids;
    private boolean enabled;

    public static IdListConfig fromJson(String s) {
        // Empty text, or text that is not a JSON object, returns null after printing the error.
        if (TextUtils.isEmpty(s))
            return null;
        try {
            return fromJson(new JSONObject(s));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static IdListConfig fromJson(JSONObject o) {
        if (o == null)
            return null;
        IdListConfig config = new IdListConfig();
        // A missing flag reads as false, so the config is disabled unless true is sent.
        config.setEnabled(o.optBoolean("enabled"));
        config.setIds(JsonUtils2.toIntList(o.optJSONArray("data")));
        return config;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
