package com.selrario.szyapp.data.entity;

import com.selrario.szyapp.model.UserBean;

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
    }

    public static class TokenBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
