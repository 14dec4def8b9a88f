/*
 * Serializable pair of an index and an enabled flag for one slot listed in an AdGroup, read from
 * AdConstants keys.
 */
package com.taltetro.ad.sdk.http.bean;

import com.taltetro.ad.sdk.util.AdConstants;

import java.io.Serializable;

import org.json.JSONObject;

public class PositionInfo implements Serializable {

    private int index;
    private boolean enabled;

    public static PositionInfo fromJson(JSONObject o) {
        if (o == null)
            return null;
        PositionInfo positionInfo = new PositionInfo();
        // A missing index reads as 0 and a missing flag as false, so an entry without these keys
        // looks like a disabled slot 0.
        positionInfo.setIndex(o.optInt(AdConstants.KEY_POSITION_INDEX));
        positionInfo.setEnabled(o.optBoolean(AdConstants.KEY_POSITION_ENABLED));
        return positionInfo;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
