/*
 * Contract for the password endpoints: setting a password and requesting a forgot-password SMS
 * code.
 */
package com.selrario.szyapp.module.account.resetpwd;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.Map;

public interface IPasswordModel {
    Observable<JsonObject> setPassword(Map<String, String> params);

    Observable<JsonObject> getForgetPwdCode(Map<String, String> params);
}
