/*
 * Contract for requesting a registration SMS code as a JSON stream.
 */
package com.selrario.szyapp.module.account.register;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

public interface IRegisterModel {
    Observable<JsonObject> getRegisterCode(Map<String, String> params);
}
