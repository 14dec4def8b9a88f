package com.selrario.szyapp.data.entity;

import java.util.List;

public class ChannelNavDataEntity {
    private String channel_name;
    private String id;
    private String tagId;
    private List<MenuEntity> child;
    private String slogn;

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public List<MenuEntity> getChild() {
        return child;
    }

    public String getSlogn() {
        return slogn;
    }

    public static class MenuEntity {
        private String id;
        private String channel_name;

        public String getId() {
            return id;
        }

        public String getChannel_name() {
            return channel_name;
        }
    }
}
