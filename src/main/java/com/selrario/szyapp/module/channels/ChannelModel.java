package com.selrario.szyapp.module.channels;

public class ChannelModel {
    private boolean group;
    private String groupName;
    private String icon;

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

    public boolean isGroup() {
        return group;
    }

    public String getGroupName() {
        return groupName;
    }

    private boolean select;
    private String channelId;
    private String channelName;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }
}
