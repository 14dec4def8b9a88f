/*
 * Declares the data source that the my page uses to request user info, returned as an Observable
 * of ApiResponse wrapping UserDataEntity.
 */
package com.selrario.szyapp.module.my;

import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.data.entity.UserDataEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface IMyModel {
    Observable<ApiResponse<UserDataEntity>> getUserInfo(Map<String, String> params);
}
