/*
 * A registration result split into a token holder and a user holder, both read-only. Its UserBean
 * has only nick_name, portrait and user_id, fewer fields than LoginUserDataEntity.UserBean, and
 * the two are distinct types.
 */
package com.selrario.szyapp.data.entity;

public class RegisterUserDataEntity {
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
        private String nick_name;
        private String portrait;
        private String user_id;

        public String getNick_name() {
            return nick_name;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
