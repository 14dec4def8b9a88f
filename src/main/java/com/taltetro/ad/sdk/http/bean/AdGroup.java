/*
 * Parses one ad group: a list of integer ids, a double ratio, and a list of PositionInfo items,
 * each read from its AdConstants key.
 */
package com.taltetro.ad.sdk.http.bean;

import com.taltetro.ad.sdk.util.AdConstants;
import com.taltetro.ad.sdk.util.json.JsonUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdGroup {

    private List<Integer> ids;
    private double ratio;
    private List<PositionInfo> items;

    public static AdGroup fromJson(JSONObject o) {
        if (o == null)
            return null;

        AdGroup group = new AdGroup();
        group.setIds(JsonUtils2.toIntList(o.optJSONArray(AdConstants.KEY_GROUP_IDS)));
        // optDouble returns NaN when the key is missing or not numeric, so code comparing ratio
        // must handle NaN.
        group.setRatio(o.optDouble(AdConstants.KEY_GROUP_RATIO));
        JSONArray jsonArray = o.optJSONArray(AdConstants.KEY_GROUP_ITEMS);
        // When the items key is absent, items stays null rather than becoming an empty list.
        if (jsonArray != null) {
            List<PositionInfo> items = new ArrayList<PositionInfo>();
            for (int i = 0; i < jsonArray.length(); i++) {
                // optJSONObject gives null for a non-object element and PositionInfo.fromJson then
                // returns null, so the list keeps one entry per array slot. Example: an array
                // holding an object and the number 5 gives a list of size 2 whose second entry is
                // null.
                items.add(PositionInfo.fromJson(jsonArray.optJSONObject(i)));
            }
            group.setItems(items);
        }
        return group;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public List<PositionInfo> getItems() {
        return items;
    }

    public void setItems(List<PositionInfo> items) {
        this.items = items;
    }
}
