/*
 * Holds a user's identity, profile and session fields. Only nickname, mobile, password and
 * portrait can be set through methods.
 */
package com.selrario.szyapp.model;

public class UserBean {
    private String user_id;
    private String mp_id;
    private String nick_name;
    private String portrait;
    private int is_mp_admin;
    /**
     * token and uid start as empty strings and islogin as "0", so a new bean returns those values
     * instead of null.
     */
    private String token = "";
    private String uid = "";
    private String islogin = "0";
    /**
     * A separate field from nick_name above, with its own getter and setter; the two are not kept
     * in step.
     */
    private String nickname;
    private String mobile;
    /**
     * transient, so serializers that honor the modifier leave it out; it also has no getter.
     */
    private transient String password;

    public String getUser_id() {
        return user_id;
    }

    public String getMp_id() {
        return mp_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getIs_mp_admin() {
        return is_mp_admin;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public String getIslogin() {
        return islogin;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
