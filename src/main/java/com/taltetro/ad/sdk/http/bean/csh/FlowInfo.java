/*
 * Holds a flow of ads: a channel id, an ad text and logo, and a list of AdItem entries parsed from
 * the JSON array under "ads".
 */
package com.taltetro.ad.sdk.http.bean.csh;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FlowInfo implements Serializable {
    private int channelId; // 渠道id
    private String adText;
    private String adLogo;
    private List<AdItem> ads;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getAdText() {
        return adText;
    }

    public void setAdText(String adText) {
        this.adText = adText;
    }

    public String getAdLogo() {
        return adLogo;
    }

    public void setAdLogo(String adLogo) {
        this.adLogo = adLogo;
    }


    public List<AdItem> getAds() {
        return ads;
    }

    public void setAds(List<AdItem> ads) {
        this.ads = ads;
    }

    public static FlowInfo parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        FlowInfo item = new FlowInfo();
        item.setAdText(json.optString("adText"));
        item.setAdLogo(json.optString("adLogo"));
        item.setChannelId(json.optInt("channelId"));

        // When "ads" is absent or not an array, ads stays null; an empty array gives an empty list
        // instead.
        JSONArray adsArray = json.optJSONArray("ads");
        if(adsArray != null) {
            List<AdItem> data = new ArrayList<>();
            for (int i = 0; i < adsArray.length(); i++) {
                // Each element goes through optJSONObject and then AdItem.parse, so a non-object
                // element becomes a null entry. For example, [{"title":"a"}, 5] gives a list of
                // size 2 whose second entry is null.
                data.add(AdItem.parse(adsArray.optJSONObject(i)));
            }
            item.setAds(data);
        }
        return item;
    }
}
