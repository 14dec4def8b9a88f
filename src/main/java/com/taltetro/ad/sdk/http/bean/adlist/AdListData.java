/*
 * Carries a request id, a log timestamp and a list of ad ids, all read from one JSON object by
 * parse.
 */
package com.taltetro.ad.sdk.http.bean.adlist;

import java.util.List;

import com.taltetro.ad.sdk.util.json.JsonUtils2;

import org.json.JSONObject;

public class AdListData {

    private String reqId;                                     //请求id
    private long logTime;                                   //时间戳
    private List<String> adList;                             //广告id列表

    /**
     * Reads the keys "reqid", "logtime" and "adList". An absent logtime gives 0. A missing or
     * non-array "adList" reaches JsonUtils2.parseList as null, and whatever that returns is stored
     * as it is.
     */
    public static AdListData parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        AdListData adListData = new AdListData();
        adListData.setReqId(json.optString("reqid"));
        adListData.setLogTime(json.optLong("logtime"));
        adListData.setAdList(JsonUtils2.<String>parseList(json.optJSONArray("adList")));
        return adListData;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setLogTime(long logTime) {
        this.logTime = logTime;
    }

    public List<String> getAdList() {
        return adList;
    }

    public void setAdList(List<String> adList) {
        this.adList = adList;
    }
}
