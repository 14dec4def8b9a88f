/*
 * Parses the full ad reply into one object tree: ad groups, creatives, settings, a path, tags, a
 * show configuration, a policy, and several integer limits and image sizes. Each nested part is
 * built by its own fromJson or parse method from the matching AdConstants key, and each of those
 * shown here returns null when handed a null object. Scalars use org.json's opt readers, so absent
 * numbers become 0 rather than failing. Lists read from arrays stay null when the array is absent.
 */
package com.taltetro.ad.sdk.http.bean;

import android.text.TextUtils;

import com.taltetro.ad.sdk.util.AdConstants;
import com.taltetro.ad.sdk.util.json.JsonUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdResponse extends BaseResponse {

    private int adCount;
    private List<AdGroup> ads;
    private List<AdCreative> creatives;
    private AdSettings config;
    private List<String> tags;
    private PathInfo pathInfo;

    private ErrorInfo showConfig;
    private AdPolicy policy;
    private int showLimit;
    private int clickLimit;
    private int imageWidth;
    private int imageHeight;

    /**
     * String entry point: empty input, or text that is not a JSON object, returns null after
     * printing the error and never throws.
     */
    public static AdResponse fromJson(String s) {
        if (TextUtils.isEmpty(s))
            return null;
        try {
            return fromJson(new JSONObject(s));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static AdResponse fromJson(JSONObject o) {
        if (o == null)
            return null;
        AdResponse response = new AdResponse();
        // adCount is taken as sent and is not compared with the size of ads.
        response.setAdCount(o.optInt(AdConstants.KEY_AD_COUNT));
        JSONArray ads = o.optJSONArray(AdConstants.KEY_ADS);
        if (ads != null) {
            // Each array slot becomes one group, or null when the slot is not an object.
            List<AdGroup> groups = new ArrayList<AdGroup>();
            for (int i = 0; i < ads.length(); i++) {
                groups.add(AdGroup.fromJson(ads.optJSONObject(i)));
            }
            response.setAds(groups);
        }
        JSONArray items = o.optJSONArray(AdConstants.KEY_CREATIVES);
        if (items != null) {
            List<AdCreative> creatives = new ArrayList<AdCreative>();
            for (int i = 0; i < items.length(); i++) {
                // Same slot-by-slot rule as ads; ads and creatives are read independently, so
                // their sizes need not match.
                creatives.add(AdCreative.fromJson(items.optJSONObject(i)));
            }
            response.setCreatives(creatives);
        }
        response.setConfig(AdSettings.fromJson(o.optJSONObject(AdConstants.KEY_CONFIG)));
        response.setPathInfo(PathInfo.fromJson(o.optJSONObject(AdConstants.KEY_PATH_INFO)));
        response.setTags(JsonUtils2.toStringList(o.optJSONArray(AdConstants.KEY_TAGS)));

        // showConfig is built by ErrorInfo.parse rather than by a fromJson method.
        response.setShowConfig(ErrorInfo.parse(o.optJSONObject(AdConstants.KEY_SHOW_CONFIG)));
        response.setPolicy(AdPolicy.fromJson(o.optJSONObject(AdConstants.KEY_POLICY)));
        // Missing limits and image sizes read as 0, which cannot be told apart from an explicit 0.
        response.setShowLimit(o.optInt(AdConstants.KEY_SHOW_LIMIT));
        response.setClickLimit(o.optInt(AdConstants.KEY_CLICK_LIMIT));
        response.setImageWidth(o.optInt(AdConstants.KEY_IMAGE_WIDTH));
        response.setImageHeight(o.optInt(AdConstants.KEY_IMAGE_HEIGHT));
        return response;
    }

    public int getAdCount() {
        return adCount;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public List<AdGroup> getAds() {
        return ads;
    }

    public void setAds(List<AdGroup> ads) {
        this.ads = ads;
    }

    public List<AdCreative> getCreatives() {
        return creatives;
    }

    public void setCreatives(List<AdCreative> creatives) {
        this.creatives = creatives;
    }

    public AdSettings getConfig() {
        return config;
    }

    public void setConfig(AdSettings config) {
        this.config = config;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public PathInfo getPathInfo() {
        return pathInfo;
    }

    public void setPathInfo(PathInfo pathInfo) {
        this.pathInfo = pathInfo;
    }

    public ErrorInfo getShowConfig() {
        return showConfig;
    }

    public void setShowConfig(ErrorInfo showConfig) {
        this.showConfig = showConfig;
    }

    public AdPolicy getPolicy() {
        return policy;
    }

    public void setPolicy(AdPolicy policy) {
        this.policy = policy;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    public int getClickLimit() {
        return clickLimit;
    }

    public void setClickLimit(int clickLimit) {
        this.clickLimit = clickLimit;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }
}
