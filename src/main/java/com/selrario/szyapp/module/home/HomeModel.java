/*
 * Fetches the channel navigation list from the API service, passing the service's version constant
 * and the shared request parameters.
 */
package com.selrario.szyapp.module.home;

import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.data.entity.ChannelNavDataEntity;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;

import java.util.List;

public class HomeModel implements IHomeModel {
    @Override
    public Observable<ApiResponse<List<ChannelNavDataEntity>>> getChannelNav() {
        return RetrofitUtil.getService().getChannelNav(RetrofitUtil.VERSION, RequestParamUtil.getRequestParams());
    }
}
