/*
 * Contract for the login request: takes form parameters and returns an Observable of the server's
 * login response.
 */
package com.selrario.szyapp.module.account.login;

import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.data.entity.LoginUserDataEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface ILoginModel {

    Observable<ApiResponse<LoginUserDataEntity>> login(Map<String, String> params);
}
