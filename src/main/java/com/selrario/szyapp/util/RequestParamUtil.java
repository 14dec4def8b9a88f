/*
 * Builds a new parameter map on each call: the user token goes in only when it is non-empty, and
 * app_type is always "android".
 */
package com.selrario.szyapp.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class RequestParamUtil {
    private static Map<String, String> requestParams;
    public static Map<String, String> getRequestParams() {
        requestParams = new HashMap<>();
        String token = UserUtils.getToken();
        if (!TextUtils.isEmpty(token)) {
            requestParams.put("token", token);
        }

        requestParams.put("app_type", "android");
        return requestParams;
    }
}
