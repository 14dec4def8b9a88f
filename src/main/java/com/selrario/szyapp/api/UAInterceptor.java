/*
 * Sets the WebView default User-Agent on each outgoing request when that value is non-empty; the
 * value is read once when the class loads.
 */
package com.selrario.szyapp.api;

import android.text.TextUtils;
import android.webkit.WebSettings;

import com.selrario.szyapp.App;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UAInterceptor implements Interceptor {

    private static final String UA = "User-Agent";

    private static String UA_VALUE = "";

    static {
        // Reading it in a static block needs App.getInstance() to be ready before this class is
        // first loaded.
        UA_VALUE = WebSettings.getDefaultUserAgent(App.getInstance());
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (!TextUtils.isEmpty(UA_VALUE)) {
            request = request.newBuilder().header(UA, UA_VALUE).build();
            return chain.proceed(request);
        }
        return chain.proceed(request);
    }
}
