/*
 * Contract for fetching a channel's news list from request parameters, returning the response data
 * as an untyped Gson JsonObject.
 */
package com.selrario.szyapp.module.home.news;

import com.google.gson.JsonObject;
import com.selrario.szyapp.api.ApiResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface INews {
    Observable<ApiResponse<JsonObject>> getNewsListByChannel(Map<String,String> requestParams);
}
