/*
 * Declares the two network calls the user profile screen uses, each returning an Observable of the
 * server's JSON reply.
 */
package com.selrario.szyapp.module.my.userinfo;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface IUserInfoModel {
    Observable<JsonObject> setNickNameOrPortrait(Map<String,String> params);
    Observable<JsonObject> uploadUserPortrait(RequestBody token, MultipartBody.Part image_one);
}
