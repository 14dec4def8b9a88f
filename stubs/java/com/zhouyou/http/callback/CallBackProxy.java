// Stand-in for RxEasyHttp's CallBackProxy: names the reply envelope and hands the data to a SimpleCallBack.
package com.zhouyou.http.callback;

import com.google.gson.JsonElement;
import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CallBackProxy<T extends ApiResult<R>, R> {

    private final SimpleCallBack<R> callBack;

    public CallBackProxy(SimpleCallBack<R> callBack) {
        this.callBack = callBack;
    }

    public SimpleCallBack<R> getCallBack() {
        return callBack;
    }

    /** The data type is the one the callback's class names; without one, plain JSON values. */
    public Type getType() {
        Type dataType = JsonElement.class;
        Type superType = callBack.getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type named = ((ParameterizedType) superType).getActualTypeArguments()[0];
            if (named instanceof Class || named instanceof ParameterizedType) {
                dataType = named;
            }
        }
        return CallClazzProxy.envelope(getClass(), dataType);
    }
}
