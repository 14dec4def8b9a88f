/*
 * Implements IRegisterModel by passing the parameter map, with RetrofitUtil.VERSION, straight to
 * the Retrofit service's getRegisterCode call.
 */
package com.selrario.szyapp.module.account.register;

import com.google.gson.JsonObject;
import com.selrario.szyapp.api.RetrofitUtil;

import io.reactivex.Observable;

import java.util.Map;

public class RegisterModel implements IRegisterModel {
    @Override
    public Observable<JsonObject> getRegisterCode(Map<String, String> params) {
        return RetrofitUtil.getService().getRegisterCode(RetrofitUtil.VERSION, params);
    }
}
