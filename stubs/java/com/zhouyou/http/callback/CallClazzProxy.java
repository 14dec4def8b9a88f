// Stand-in for RxEasyHttp's CallClazzProxy: names the reply envelope (type argument) and the data class it holds.
package com.zhouyou.http.callback;

import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CallClazzProxy<T extends ApiResult<R>, R> {

    private final Type clazz;

    public CallClazzProxy(Type clazz) {
        this.clazz = clazz;
    }

    public Type getType() {
        return envelope(getClass(), clazz);
    }

    /** The envelope class named by the subclass's first type argument, holding data of the given type. */
    static Type envelope(Class<?> proxyClass, Type dataType) {
        Type result = ApiResult.class;
        Type superType = proxyClass.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            result = ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        if (result instanceof ParameterizedType) {
            result = ((ParameterizedType) result).getRawType();
        }
        return TypeToken.getParameterized((Class<?>) result, dataType).getType();
    }
}
