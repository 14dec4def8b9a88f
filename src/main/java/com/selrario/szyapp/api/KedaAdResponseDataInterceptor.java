/*
 * Rewrites responses for requests whose query has c=Adv and a=details: the body is parsed as JSON
 * and an array under "data" is swapped for an object. Every other request passes through
 * untouched.
 */
package com.selrario.szyapp.api;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrario.szyapp.util.JsonUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class KedaAdResponseDataInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String c = request.url().queryParameter("c");
        String a = request.url().queryParameter("a");
        if (TextUtils.equals("Adv", c) && TextUtils.equals("details", a)) {
            Response response = chain.proceed(request);

            ResponseBody body = response.body();
            // string() consumes the body, so a new ResponseBody built from the edited JSON must
            // replace it before returning.
            String bodyStr = body.string();
            Log.e("AD-ERROR-DATA", bodyStr);
            JsonObject obj = JsonUtils.obj2json(bodyStr);
            // an empty array in "data" is replaced by an empty object
            if (obj.has("data") && obj.get("data") instanceof JsonArray) {
                obj.add("data", new JsonObject());
            }
            // The rebuilt body is labelled text/plain, whatever type the server sent.
            body = ResponseBody.create(MediaType.parse("text/plain"), obj.toString());
            return response.newBuilder().body(body).build();
        }
        return chain.proceed(request);
    }
}
