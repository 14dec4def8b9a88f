/*
 * Declares the single call that returns the request observable for registering a visitor user.
 */
package com.selrario.szyapp.module.main;

import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.data.entity.VisitorUserEntity;

import io.reactivex.Observable;

public interface IMain {
    Observable<ApiResponse<VisitorUserEntity>> initVisitor();
}
