/*
 * Declares how the lectotype list data is fetched: one call takes a map of request parameters and
 * returns an RxJava Observable that emits the API response wrapping the list entity.
 */
package com.selrario.szyapp.module.lectotype.list;

import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.data.entity.LectotypeDataEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface ILectotypeModel {
    Observable<ApiResponse<LectotypeDataEntity>> getLectotypeList(Map<String, String> modifyMap);
}
