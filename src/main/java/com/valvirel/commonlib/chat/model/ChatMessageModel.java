/*
 * Plain bean for one chat message and its sender. It has nested types for the sender's details and
 * for attached pictures, and Utils.setTime reads chat_dtime from it when labelling rows. There is
 * no logic here, only fields with getters and setters.
 */
package com.valvirel.commonlib.chat.model;

import java.util.List;

/**
 * One chat row. direction: 0 sent, 1 received; sendStatus: 0 sending, 1 sent, -1 failed;
 * chat_dtime: seconds as a string. user_info, when set, wins over the flat username/portrait.
 */
public class ChatMessageModel {
    /**
     * Message text; no field marks whether it holds emoticon codes.
     */
    private String content;
    /**
     * Defaults to 0, so a newly built model reads as a sent message.
     */
    private int direction;
    /**
     * Also defaults to 0, so a new model counts as still sending until set.
     */
    private int sendStatus;
    /**
     * Utils.setTime parses this with Long.parseLong; a non-numeric value there throws
     * NumberFormatException, which setTime catches by showing the label.
     */
    private String chat_dtime;
    private String username;
    private String portrait;
    /**
     * Null until set; the getter does no fallback to the flat username and portrait.
     */
    private UserInfoBean user_info;
    /**
     * Null when the message has no attachments; the getter returns the list itself, not a copy.
     */
    private List<AttachBean> attach;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getChat_dtime() {
        return chat_dtime;
    }

    public void setChat_dtime(String chat_dtime) {
        this.chat_dtime = chat_dtime;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public List<AttachBean> getAttach() {
        return attach;
    }

    public void setAttach(List<AttachBean> attach) {
        this.attach = attach;
    }

    /**
     * Nested sender details with the same two fields as the flat ones.
     */
    public static class UserInfoBean {
        private String username;
        private String portrait;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }
    }

    /**
     * One attached picture. Width and height are strings, so any numeric use needs parsing, and
     * Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    public static class AttachBean {
        private String src;
        private String width;
        private String height;

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }
    }
}
