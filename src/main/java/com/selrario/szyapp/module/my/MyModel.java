/*
 * Fetches user info by passing RetrofitUtil.VERSION and the params map to the Retrofit service's
 * getUserInfo, and returns that service's Observable as is.
 */
package com.selrario.szyapp.module.my;

import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.data.entity.UserDataEntity;

import io.reactivex.Observable;

import java.util.Map;

public class MyModel implements IMyModel {
    @Override
    public Observable<ApiResponse<UserDataEntity>> getUserInfo(Map<String, String> params) {
        return RetrofitUtil.getService().getUserInfo(RetrofitUtil.VERSION,params);
    }
}
