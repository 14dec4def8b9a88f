/*
 * Wraps a single path string read from a JSON object.
 */
package com.taltetro.ad.sdk.http.bean;

import com.taltetro.ad.sdk.util.AdConstants;

import org.json.JSONObject;

public class PathInfo {

    private String path;

    public static PathInfo fromJson(JSONObject o) {
        if (o == null)
            return null;
        PathInfo pathInfo = new PathInfo();
        // A missing path becomes the empty string; only a null object yields a null PathInfo.
        pathInfo.setPath(o.optString(AdConstants.KEY_PATH));
        return pathInfo;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
