/*
 * Implements the profile calls by forwarding each one to the Retrofit service from RetrofitUtil,
 * with RetrofitUtil.VERSION as the first argument; nothing is subscribed here, so the caller's
 * subscription starts the request.
 */
package com.selrario.szyapp.module.my.userinfo;

import com.google.gson.JsonObject;
import com.selrario.szyapp.api.RetrofitUtil;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoModel implements IUserInfoModel {
    @Override
    public Observable<JsonObject> setNickNameOrPortrait(Map<String, String> params) {
        return RetrofitUtil.getService().setNickNameOrPortrait(RetrofitUtil.VERSION,params);
    }

    @Override
    public Observable<JsonObject> uploadUserPortrait(RequestBody token, MultipartBody.Part image_one) {
        return RetrofitUtil.getService().uploadUserPortrait(RetrofitUtil.VERSION,token,image_one);
    }
}
