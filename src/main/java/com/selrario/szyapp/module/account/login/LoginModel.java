/*
 * Implements ILoginModel by passing the parameters straight to the Retrofit service's login call,
 * with RetrofitUtil.VERSION as the version argument.
 */
package com.selrario.szyapp.module.account.login;

import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.data.entity.LoginUserDataEntity;

import io.reactivex.Observable;

import java.util.Map;

public class LoginModel implements ILoginModel {
    @Override
    public Observable<ApiResponse<LoginUserDataEntity>> login(Map<String, String> params) {
        return RetrofitUtil.getService().login(RetrofitUtil.VERSION, params);
    }
}
