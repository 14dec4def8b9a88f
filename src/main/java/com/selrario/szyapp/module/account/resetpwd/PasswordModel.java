/*
 * Implements IPasswordModel by forwarding each parameter map, with RetrofitUtil.VERSION, to the
 * matching Retrofit service call; no parameters are added or checked here.
 */
package com.selrario.szyapp.module.account.resetpwd;

import com.google.gson.JsonObject;
import com.selrario.szyapp.api.RetrofitUtil;

import io.reactivex.Observable;

import java.util.Map;

public class PasswordModel implements IPasswordModel {
    @Override
    public Observable<JsonObject> setPassword(Map<String, String> params) {
        return RetrofitUtil.getService().setPassword(RetrofitUtil.VERSION, params);
    }

    @Override
    public Observable<JsonObject> getForgetPwdCode(Map<String, String> params) {
        return RetrofitUtil.getService().getForgetPwdCode(RetrofitUtil.VERSION, params);
    }
}
