/*
 * Holds a login result as two nested holders, a token and a user profile, reached through getToken
 * and getUser. Nothing in these classes assigns a field, so every value is read-only here and
 * stays at its default until filled from outside.
 */
package com.selrario.szyapp.data.entity;

public class LoginUserDataEntity {
    private TokenBean token;
    private LoginUserDataEntity.UserBean user;

    public TokenBean getToken() {
        return token;
    }

    public LoginUserDataEntity.UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private String user_id;
        private String mp_id;
        private String nick_name;
        private String portrait;
        /**
         * An int, unlike the String fields beside it, so it reads 0 rather than null when unset.
         */
        private int is_mp_admin;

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
    }

    public static class TokenBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
