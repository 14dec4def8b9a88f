/*
 * Holds channel and platform identifiers, a notification URL and an app name, filled from a flat
 * JSON object by parse.
 */
package com.taltetro.ad.sdk.http.bean.channel;

import org.json.JSONObject;

public class ChannelInfo {

    private String channelCodeId;         //渠道
    private String channelAppId;         //渠道appId
    private String codeId;         //平台id
    private String noticeUrl; //平台_通知链接
    private String appName; //平台app名


    /**
     * Returns null for null input; any other object always yields an instance. Each of the five
     * string fields is read with optString under a key spelled exactly like the field, for example
     * "channelAppId" fills channelAppId. A missing key therefore does not throw.
     */
    public static ChannelInfo parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        ChannelInfo channelInfo = new ChannelInfo();
        channelInfo.setChannelAppId(json.optString("channelAppId"));
        channelInfo.setChannelCodeId(json.optString("channelCodeId"));
        channelInfo.setCodeId(json.optString("codeId"));
        channelInfo.setNoticeUrl(json.optString("noticeUrl"));
        channelInfo.setAppName(json.optString("appName"));
        return channelInfo;
    }

    public String getChannelCodeId() {
        return channelCodeId;
    }

    public void setChannelCodeId(String channelCodeId) {
        this.channelCodeId = channelCodeId;
    }

    public String getChannelAppId() {
        return channelAppId;
    }

    public void setChannelAppId(String channelAppId) {
        this.channelAppId = channelAppId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
