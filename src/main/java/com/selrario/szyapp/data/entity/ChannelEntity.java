/*
 * Read-only pair of a channel name and id; both stay null unless set from outside the class.
 */
package com.selrario.szyapp.data.entity;

public class ChannelEntity {
    private String channelName;
    private String channelId;

    public String getChannelName() {
        return channelName;
    }

    public String getChannelId() {
        return channelId;
    }
}
