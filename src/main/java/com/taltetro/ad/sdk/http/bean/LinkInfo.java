/*
 * Holds one link's URL and label, read from AdConstants keys; a null object gives null.
 */
package com.taltetro.ad.sdk.http.bean;

import com.taltetro.ad.sdk.util.AdConstants;

import org.json.JSONObject;

public class LinkInfo {

    private String url;
    private String label;

    public static LinkInfo fromJson(JSONObject o) {
        if (o == null)
            return null;
        LinkInfo linkInfo = new LinkInfo();
        // Missing values become empty strings, so callers should check for emptiness rather than
        // null.
        linkInfo.setUrl(o.optString(AdConstants.KEY_LINK_URL));
        linkInfo.setLabel(o.optString(AdConstants.KEY_LINK_LABEL));
        return linkInfo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
