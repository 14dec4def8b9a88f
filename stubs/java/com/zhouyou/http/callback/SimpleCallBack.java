// Stand-in for RxEasyHttp's SimpleCallBack: gets the data of a successful reply or the error.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class SimpleCallBack<T> {

    public abstract void onSuccess(T t);

    public abstract void onError(ApiException e);
}
