/*
 * Receives either the unwrapped result of a request or the error that ended it.
 */
package com.selrario.szyapp.api;

public interface ApiCallback<T> {
    void onSuccess(T data);
    void onError(Throwable throwable);
}
