/*
 * Read-only chat message: a liveid string, the sender's UserInfoBean with nick_name and portrait,
 * a timestamp string and the message text. No field has a setter, so user_info may be null and
 * must be checked before it is read.
 */
package com.selrario.szyapp.data.entity;

public class LiveChatMessageData {
    private String liveid;
    private LiveChatMessageData.UserInfoBean user_info;
    private String timestamp_dtime;
    private String message;

    public String getLiveid() {
        return liveid;
    }

    public LiveChatMessageData.UserInfoBean getUser_info() {
        return user_info;
    }

    public String getTimestamp_dtime() {
        return timestamp_dtime;
    }

    public String getMessage() {
        return message;
    }

    public static class UserInfoBean {
        private String nick_name;
        private String portrait;

        public String getNick_name() {
            return nick_name;
        }

        public String getPortrait() {
            return portrait;
        }
    }
}
