/*
 * Receives each delivered Response2, called from onPostExecute on the main thread.
 */
package com.taltetro.ad.sdk.http.net;

/**
 * 通用请求回调
 */
public interface ResponseListener {
    void onResponse(Response2 response);
}
