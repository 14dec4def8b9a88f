/*
 * Declares a registration call that takes request parameters and emits the registered user's data
 * wrapped in ApiResponse.
 */
package com.selrario.szyapp.module.account.code;

import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.data.entity.RegisterUserDataEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface ISmsCodeModel {
    Observable<ApiResponse<RegisterUserDataEntity>> registerUser(Map<String, String> params);
}
