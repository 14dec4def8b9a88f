/*
 * Performs the nickname or portrait update by forwarding the parameter map, with the API version
 * constant, to the shared Retrofit service.
 */
package com.selrario.szyapp.module.my.nick;

import com.google.gson.JsonObject;
import com.selrario.szyapp.api.RetrofitUtil;

import io.reactivex.Observable;

import java.util.Map;

public class NickModel implements INickModel {
    @Override
    public Observable<JsonObject> setNickNameOrPortrait(Map<String, String> params) {
        return RetrofitUtil.getService().setNickNameOrPortrait(RetrofitUtil.VERSION, params);
    }
}
