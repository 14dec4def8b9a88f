/*
 * Parses a display policy: an integer frequency and a list of ExtraInfo rules, whose data strings
 * can be read further through ExtraInfo's helper readers.
 */
package com.taltetro.ad.sdk.http.bean;

import com.taltetro.ad.sdk.util.AdConstants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdPolicy {

    private int frequency;

    private List<ExtraInfo> rules;

    public static AdPolicy fromJson(JSONObject o) {
        if (o == null)
            return null;
        AdPolicy adPolicy = new AdPolicy();
        // A missing frequency reads as 0.
        adPolicy.setFrequency(o.optInt(AdConstants.KEY_FREQUENCY));
        JSONArray jsonArray = o.optJSONArray(AdConstants.KEY_RULES);
        // No rules key leaves rules null; an empty array gives an empty list.
        if (jsonArray != null) {
            List<ExtraInfo> rules = new ArrayList<ExtraInfo>();
            for (int i = 0; i < jsonArray.length(); i++) {
                // Non-object entries become null elements, keeping list indexes aligned with the
                // array.
                rules.add(ExtraInfo.fromJson(jsonArray.optJSONObject(i)));
            }
            adPolicy.setRules(rules);
        }
        return adPolicy;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public List<ExtraInfo> getRules() {
        return rules;
    }

    public void setRules(List<ExtraInfo> rules) {
        this.rules = rules;
    }

}
