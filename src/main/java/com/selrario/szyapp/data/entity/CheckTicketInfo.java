/*
 * Read-only mobile number, user name and an int is_sign, which reads as 0 if it was never set.
 */
package com.selrario.szyapp.data.entity;

public class CheckTicketInfo {
    private String mobile;
    private String user_name;
    private int is_sign;

    public String getMobile() {
        return mobile;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getIs_sign() {
        return is_sign;
    }
}
