/*
 * Gson maps a channel response into two lists: the JSON "original" array fills myChannels and the
 * "all" array fills otherChannels.
 */
package com.selrario.szyapp.data;

import com.google.gson.annotations.SerializedName;
import com.selrario.szyapp.module.newbusiness.NewBusinessChannelItem;

import java.util.List;

public class ChannelResponseData {

    /**
     * Gson leaves a list null when its key is absent from the JSON, so callers must check before
     * iterating.
     */
    @SerializedName("original")
    private List<NewBusinessChannelItem> myChannels;

    @SerializedName("all")
    private List<NewBusinessChannelItem> otherChannels;

    public List<NewBusinessChannelItem> getMyChannels() {
        return myChannels;
    }

    public void setMyChannels(List<NewBusinessChannelItem> myChannels) {
        this.myChannels = myChannels;
    }

    public List<NewBusinessChannelItem> getOtherChannels() {
        return otherChannels;
    }

    public void setOtherChannels(List<NewBusinessChannelItem> otherChannels) {
        this.otherChannels = otherChannels;
    }
}
