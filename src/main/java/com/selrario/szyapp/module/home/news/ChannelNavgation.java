/*
 * Plain data holder for a navigation channel: its id and name, plus a list of tag entries and a
 * list of name and value pairs. It has no logic beyond getters and setters, and the two nested
 * types hold the list entries.
 */
package com.selrario.szyapp.module.home.news;

import java.util.List;

public class ChannelNavgation {

    /**
     * channel_id : 1
     * channel_name : 首页
     */

    private String channleId;
    /**
     * Shown name of the channel, such as the first sample entry in the comment above.
     */
    private String channelName;


    /**
     * parents_id : 12
     * name : VIP文章
     * channel_id : 12
     */
    private List<TagInfo> tagInfos;

    /**
     * value : 0
     * name : 综合
     */
    private List<MimeInfo> mimeDatas;



    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannleId() {
        return channleId;
    }

    public void setChannleId(String channleId) {
        this.channleId = channleId;
    }

    public List<MimeInfo> getMimeDatas() {
        return mimeDatas;
    }

    public void setMimeDatas(List<MimeInfo> mimeDatas) {
        this.mimeDatas = mimeDatas;
    }

    public List<TagInfo> getTagInfos() {
        return tagInfos;
    }

    public void setTagInfos(List<TagInfo> tagInfos) {
        this.tagInfos = tagInfos;
    }

    /**
     * One tag under a channel, carrying its own name, the id of the channel it belongs to and a
     * parent id; every value is kept as a string.
     */
    public static class TagInfo {
        private String parents_id;
        private String name;
        private String channel_id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParents_id() {
            return parents_id;
        }

        public void setParents_id(String parents_id) {
            this.parents_id = parents_id;
        }

        public String getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(String channel_id) {
            this.channel_id = channel_id;
        }
    }

    /**
     * A name paired with a value, with the value kept as a string even where the sample shows a
     * number.
     */
    public static class MimeInfo {
        private String value;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
