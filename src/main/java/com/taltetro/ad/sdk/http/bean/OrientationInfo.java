package com.taltetro.ad.sdk.http.bean;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * The screen orientation a reward video plays in (1 vertical, 2 horizontal), parsed from the
 * string payload of an ExtraInfo.
 */
public class OrientationInfo {

    private int orientation;

    public static OrientationInfo fromJson(String s) {
        // Null or empty input and malformed JSON both give null.
        if (TextUtils.isEmpty(s))
            return null;
        try {
            OrientationInfo info = new OrientationInfo();
            // A missing or non-numeric "orientation" becomes 2, horizontal.
            info.orientation = new JSONObject(s).optInt("orientation", 2);
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getOrientation() {
        return orientation;
    }
}
