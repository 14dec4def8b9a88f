/*
 * Wraps EasyHttp in static helpers. init sets the library's base URL from a string resource.
 * getCommonParams builds the parameters sent with requests. The three post helpers prefix the path
 * with "v5.0.5/" and unwrap the response through SyxzApiResult, delivering it either to a callback
 * or as an Observable of a Gson JsonObject or JsonArray.
 */
package com.selrario.szyapp.util;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.rxhttp.SyxzApiResult;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class EasyHttpUtils {

    public static void init(Application application) {
        // The base URL is set right after EasyHttp.init, through the same singleton the post
        // helpers build on.
        EasyHttp.init(application);
        EasyHttp.getInstance().setBaseUrl(application.getResources().getString(R.string
                .syxz_base_url));
    }

    public static void cancelSubscription(Disposable disposable) {
        EasyHttp.cancelSubscription(disposable);
    }

    public static HttpParams getCommonParams() {
        HttpParams params = new HttpParams();
        // The token is added only when UserUtils returns a non-empty one, while app_type is always
        // sent.
        if (!TextUtils.isEmpty(UserUtils.getToken())) {
            params.put("token", UserUtils.getToken());
        }
        params.put("app_type", "android");
        return params;
    }


    /**
     * A url of "user/info" is posted to "v5.0.5/user/info", resolved against the base URL.
     */
    public static <T> Disposable post(String url, HttpParams params, final SimpleCallBack<T> callBack) {
        // The empty braces create an anonymous subclass, so the generic types SyxzApiResult<T> and
        // T stay readable for parsing.
        return EasyHttp.post("v".concat("5.0.5").concat("/").concat(url)).params(params)
                .execute(new CallBackProxy<SyxzApiResult<T>, T>(callBack) {
                });
    }

    /**
     * Unwraps the SyxzApiResult payload as a JsonObject; the array variant below does the same for
     * a JsonArray.
     */
    public static Observable<JsonObject> getPostObservable(String url, HttpParams params) {
        return EasyHttp.post("v".concat("5.0.5").concat("/").concat(url)).params(params)
                .execute(new CallClazzProxy<SyxzApiResult<JsonObject>, JsonObject>(JsonObject.class) {});
    }

    public static Observable<JsonArray> getPostObservableArray(String url, HttpParams params) {
        return EasyHttp.post("v".concat("5.0.5").concat("/").concat(url)).params(params)
                .execute(new CallClazzProxy<SyxzApiResult<JsonArray>, JsonArray>(JsonArray.class) {});
    }
}
