/*
 * Fetches a channel's news list by passing the query map and RetrofitUtil.VERSION to the Retrofit
 * service, returning the raw JSON response as an Observable.
 */
package com.selrario.szyapp.module.home.news;

import com.google.gson.JsonObject;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.RetrofitUtil;

import io.reactivex.Observable;

import java.util.Map;

public class NewsModel implements INews {
    @Override
    public Observable<ApiResponse<JsonObject>> getNewsListByChannel(Map<String, String> params) {
        return RetrofitUtil.getService().getNewsListByChannel(RetrofitUtil.VERSION, params);

    }
}
