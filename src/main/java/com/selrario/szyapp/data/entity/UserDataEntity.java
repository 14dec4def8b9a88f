package com.selrario.szyapp.data.entity;

public class UserDataEntity {
    private UserDataEntity.UserInfoEntity user;

    public UserDataEntity.UserInfoEntity getUser() {
        return user;
    }

    public static class UserInfoEntity {
    }
}
