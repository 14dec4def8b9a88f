/*
 * Declares the two network calls for listing mp entries and toggling follow, each taking a string
 * parameter map and returning an Observable of ApiResponse.
 */
package com.selrario.szyapp.module.home.sub;

import com.google.gson.JsonObject;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.data.entity.MpListDataEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface IXinzhihaoModel {

    Observable<ApiResponse<MpListDataEntity>> getMpList(Map<String, String> params);

    Observable<ApiResponse<JsonObject>> switchFollow(Map<String, String> params);
}
