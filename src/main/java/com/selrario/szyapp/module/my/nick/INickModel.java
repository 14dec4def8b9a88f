/*
 * Contract for submitting nickname or portrait changes as request parameters, returning the JSON
 * reply.
 */
package com.selrario.szyapp.module.my.nick;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

public interface INickModel {
    Observable<JsonObject> setNickNameOrPortrait(Map<String, String> params);
}
