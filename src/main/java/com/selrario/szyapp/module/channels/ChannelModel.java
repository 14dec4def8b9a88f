/*
 * Serves both kinds of row from one class: the group flag, set only by the one-argument
 * constructor, decides getItemType, and select is the mutable choice state a list can toggle.
 */
package com.selrario.szyapp.module.channels;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * A channel of the interest settings, or the header of a group of channels (item type 0; a channel is 1).
 */
public class ChannelModel implements MultiItemEntity {
    /**
     * JSON keys channel_id and name map to these fields through Gson's SerializedName.
     */
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("name")
    private String channelName;
    private String icon;
    private boolean select;
    private boolean group;
    private String groupName;

    /**
     * With this constructor group stays false, so the item is a channel row unless a mapper sets
     * group.
     */
    public ChannelModel() {
    }

    public ChannelModel(String groupName) {
        this.group = true;
        this.groupName = groupName;
    }

    public ChannelModel(String channelId, String channelName, String icon) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.icon = icon;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isGroup() {
        return group;
    }

    public String getGroupName() {
        return groupName;
    }

    @Override
    public int getItemType() {
        return group ? 0 : 1;
    }
}
