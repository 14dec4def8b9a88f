/*
 * A token holder plus a user holder that has only portrait and nick_name, with no user id. All
 * fields are read-only here and null until set from outside.
 */
package com.selrario.szyapp.data.entity;

public class VisitorUserEntity {
    private TokenBean token;
    private UserBean user;

    public TokenBean getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    public static class TokenBean {
        private String token;

        public String getToken() {
            return token;
        }
    }

    public static class UserBean {
        private String portrait;
        private String nick_name;

        public String getPortrait() {
            return portrait;
        }

        public String getNick_name() {
            return nick_name;
        }
    }
}
