/*
 * Implements the mp model by forwarding each parameter map, together with RetrofitUtil.VERSION, to
 * the matching method of the shared Retrofit service. The service's Observable is returned
 * directly, without further transformation.
 */
package com.selrario.szyapp.module.home.sub;

import com.google.gson.JsonObject;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.data.entity.MpListDataEntity;

import io.reactivex.Observable;

import java.util.Map;

public class XinzhihaoModel implements IXinzhihaoModel {

    @Override
    public Observable<ApiResponse<MpListDataEntity>> getMpList(Map<String, String> params) {
        return RetrofitUtil.getService().getMpList(RetrofitUtil.VERSION, params);
    }

    @Override
    public Observable<ApiResponse<JsonObject>> switchFollow(Map<String, String> params) {
        return RetrofitUtil.getService().switchFollow(RetrofitUtil.VERSION, params);
    }
}
