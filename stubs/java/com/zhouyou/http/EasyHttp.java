// Stand-in for RxEasyHttp (com.zhouyou:rxeasyhttp, not on Maven Central): the entry point, on OkHttp.
package com.zhouyou.http;

import android.app.Application;

import com.zhouyou.http.request.BaseBodyRequest;

import io.reactivex.disposables.Disposable;
import okhttp3.OkHttpClient;

public final class EasyHttp {

    private static EasyHttp sInstance;

    private final OkHttpClient okHttpClient = new OkHttpClient();
    private String baseUrl;

    /**
     * The Application is ignored here, while RxEasyHttp keeps it as the context its getContext
     * returns.
     */
    public static void init(Application application) {
        getInstance();
    }

    public static synchronized EasyHttp getInstance() {
        if (sInstance == null) {
            sInstance = new EasyHttp();
        }
        return sInstance;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static BaseBodyRequest post(String url) {
        return new BaseBodyRequest(url);
    }

    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
