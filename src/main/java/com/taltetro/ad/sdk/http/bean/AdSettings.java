/*
 * Parses ad settings: a duration, a message, maximum and minimum counts, a limit, and a list of
 * LinkInfo entries. fromJson reads each scalar from its AdConstants key with org.json's opt
 * readers and builds the link list element by element, so a partial object still yields a settings
 * instance with defaults.
 */
package com.taltetro.ad.sdk.http.bean;

import com.taltetro.ad.sdk.util.AdConstants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdSettings {

    private int duration;
    private String message;
    private int maxCount;
    private int minCount;
    private int limit;
    private List<LinkInfo> links;

    public static AdSettings fromJson(JSONObject o) {
        if (o == null)
            return null;
        AdSettings adSettings = new AdSettings();
        // Missing numeric keys become 0, so a maxCount or minCount of 0 may mean the key was
        // absent; no ordering between the two is enforced.
        adSettings.setDuration(o.optInt(AdConstants.KEY_DURATION));
        // A missing message becomes the empty string, not null.
        adSettings.setMessage(o.optString(AdConstants.KEY_MESSAGE));
        adSettings.setMaxCount(o.optInt(AdConstants.KEY_MAX_COUNT));
        adSettings.setMinCount(o.optInt(AdConstants.KEY_MIN_COUNT));
        adSettings.setLimit(o.optInt(AdConstants.KEY_LIMIT));
        JSONArray jsonArray = o.optJSONArray(AdConstants.KEY_LINKS);
        // links stay null when the key is absent; an empty array gives an empty list.
        if (jsonArray != null) {
            List<LinkInfo> linkInfos = new ArrayList<LinkInfo>();
            for (int i = 0; i < jsonArray.length(); i++) {
                // Non-object elements are kept as null entries.
                linkInfos.add(LinkInfo.fromJson(jsonArray.optJSONObject(i)));
            }
            adSettings.setLinks(linkInfos);
        }
        return adSettings;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<LinkInfo> getLinks() {
        return links;
    }

    public void setLinks(List<LinkInfo> links) {
        this.links = links;
    }
}
