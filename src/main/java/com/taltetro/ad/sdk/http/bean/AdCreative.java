/*
 * Holds one creative's URL and pixel size, built from a JSON object by fromJson using key names
 * from AdConstants.
 */
package com.taltetro.ad.sdk.http.bean;

import com.taltetro.ad.sdk.util.AdConstants;

import org.json.JSONObject;

public class AdCreative {

    private String url;
    private int width;
    private int height;

    public static AdCreative fromJson(JSONObject o) {
        // A null object yields null, so lists built from arrays may hold null entries for
        // non-object elements.
        if (o == null)
            return null;
        AdCreative creative = new AdCreative();
        creative.setUrl(o.optString(AdConstants.KEY_CREATIVE_URL));
        // Missing or non-numeric width and height fall back to 0 through optInt; a missing url
        // becomes the empty string.
        creative.setWidth(o.optInt(AdConstants.KEY_CREATIVE_WIDTH));
        creative.setHeight(o.optInt(AdConstants.KEY_CREATIVE_HEIGHT));
        return creative;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
