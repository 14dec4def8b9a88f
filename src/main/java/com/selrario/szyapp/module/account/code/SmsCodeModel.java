/*
 * Supplies the registration request for InputSmsCodeVm: it passes the caller's parameter map, with
 * RetrofitUtil.VERSION, to the service's registerUser and returns that Observable without
 * subscribing.
 */
package com.selrario.szyapp.module.account.code;

import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.data.entity.RegisterUserDataEntity;

import io.reactivex.Observable;

import java.util.Map;

public class SmsCodeModel implements ISmsCodeModel {
    @Override
    public Observable<ApiResponse<RegisterUserDataEntity>> registerUser(Map<String, String> params) {
        return RetrofitUtil.getService().registerUser(RetrofitUtil.VERSION, params);
    }
}
