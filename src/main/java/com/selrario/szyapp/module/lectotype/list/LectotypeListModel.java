/*
 * Fetches the list by passing the given request parameters to the shared Retrofit service,
 * returning an Observable of the raw API response.
 */
package com.selrario.szyapp.module.lectotype.list;

import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.data.entity.LectotypeDataEntity;

import io.reactivex.Observable;

import java.util.Map;

public class LectotypeListModel implements ILectotypeModel {
    @Override
    public Observable<ApiResponse<LectotypeDataEntity>> getLectotypeList(Map<String, String> requestParams) {
        return RetrofitUtil.getService().getLectotypeList("v4.1.2", requestParams);
    }
}
