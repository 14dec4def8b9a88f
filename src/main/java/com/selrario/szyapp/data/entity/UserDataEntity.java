/*
 * Wraps one UserInfoEntity under user. The outer holder has only a getter, while the inner profile
 * has a getter and setter for each of nick_name, user_id, portrait and mobile, so a profile can be
 * edited in place.
 */
package com.selrario.szyapp.data.entity;

public class UserDataEntity {
    private UserDataEntity.UserInfoEntity user;

    public UserDataEntity.UserInfoEntity getUser() {
        return user;
    }

    /**
     * getUser hands out the stored reference, so changes made through these setters show in every
     * later getUser result.
     */
    public static class UserInfoEntity {
        private String nick_name;
        private String user_id;
        private String portrait;
        private String mobile;

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
