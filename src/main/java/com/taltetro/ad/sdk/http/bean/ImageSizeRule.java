package com.taltetro.ad.sdk.http.bean;

import android.text.TextUtils;

import com.taltetro.ad.sdk.util.json.JsonUtils2;

import org.json.JSONObject;

import java.util.List;

/**
 * The image size check of a policy item: when enabled, limits holds the allowed aspect-ratio
 * deviation and the divisors of the minimum width and height.
 */
public class ImageSizeRule {

    private boolean enabled;

    private List<Integer> limits;

    public static ImageSizeRule fromJson(String s) {
        // Null or empty input gives null, as does malformed JSON; callers must check for null.
        if (TextUtils.isEmpty(s))
            return null;
        try {
            JSONObject o = new JSONObject(s);
            ImageSizeRule rule = new ImageSizeRule();
            // enabled is false when the key is missing.
            rule.enabled = o.optBoolean("enabled");
            rule.limits = JsonUtils2.toIntList(o.optJSONArray("data"));
            return rule;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<Integer> getLimits() {
        return limits;
    }
}
