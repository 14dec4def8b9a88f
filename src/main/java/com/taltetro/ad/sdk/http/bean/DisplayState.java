/*
 * Holds three display flags and a level, parsed from JSON text or a JSON object; isNone tells
 * whether none of the three flags is set.
 */
package com.taltetro.ad.sdk.http.bean;

import android.text.TextUtils;

import com.taltetro.ad.sdk.util.AdConstants;

import org.json.JSONObject;

public class DisplayState {

    private boolean visible;
    private boolean clicked;
    private boolean exposed;
    private int level;

    public DisplayState() {
    }

    /**
     * Returns null for empty text or for text that is not a JSON object, printing the parse error.
     */
    public static DisplayState fromJson(String s) {
        if (TextUtils.isEmpty(s))
            return null;
        try {
            JSONObject jsonObject = new JSONObject(s);
            return fromJson(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static DisplayState fromJson(JSONObject o) {
        if (o == null)
            return null;
        DisplayState result = new DisplayState();
        // Missing or non-boolean values read as false, and a missing level as 0.
        result.setVisible(o.optBoolean(AdConstants.KEY_VISIBLE));
        result.setClicked(o.optBoolean(AdConstants.KEY_CLICKED));
        result.setExposed(o.optBoolean(AdConstants.KEY_EXPOSED));
        result.setLevel(o.optInt(AdConstants.KEY_LEVEL));
        return result;
    }

    /**
     * level plays no part. Example: visible false, clicked false, exposed true gives false; all
     * three false gives true whatever the level.
     */
    public boolean isNone() {
        return !visible && !clicked && !exposed;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public boolean isExposed() {
        return exposed;
    }

    public void setExposed(boolean exposed) {
        this.exposed = exposed;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
