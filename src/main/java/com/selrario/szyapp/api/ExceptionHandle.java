/*
 * Turns a request failure into user feedback and reports whether it was dealt with. HTTP errors,
 * JSON parse errors and connection, SSL, timeout and unknown-host failures each show the same
 * connection-timeout toast and return true. An ApiException with code -40000 signs the user out.
 * Everything else returns false so the caller can handle it.
 */
package com.selrario.szyapp.api;

import android.net.ParseException;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.selrario.szyapp.App;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.util.UserUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 处理网络请求的错误信息
 */
public class ExceptionHandle {
    /**
     * 网络错误
     */
    class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;
    }

    /**
     * These codes only label switch cases that all fall through to the default branch, so every
     * HTTP status gets the same toast.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int SERVICE_UNAVAILABLE = 503;

    /**
     * Toasts use the application context from App.getInstance, so no activity is needed, but the
     * call must come from a thread that can show a Toast, normally the main thread.
     */
    public static boolean handleException(Throwable e) {
        if (e instanceof HttpException) {
            int httpCode = ((HttpException) e).code();
            switch (httpCode){
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case SERVICE_UNAVAILABLE:
                default:
                    Toast.makeText(App.getInstance(),"网络连接超时",Toast.LENGTH_SHORT).show();
                    break;
            }
            return true;

        } else if (e instanceof JSONException
                   || e instanceof JsonParseException
                   || e instanceof ParseException
                   ||e instanceof MalformedJsonException) {
            // Malformed or unparsable responses are reported to the user with the same message as
            // network failures.
            Toast.makeText(App.getInstance(),"网络连接超时",Toast.LENGTH_SHORT).show();
            return true;
        } else if(e instanceof ConnectException){
            Toast.makeText(App.getInstance(),"网络连接超时",Toast.LENGTH_SHORT).show();
            return true;
        } else if(e instanceof SSLException){
            Toast.makeText(App.getInstance(),"网络连接超时",Toast.LENGTH_SHORT).show();
            return true;
        } else if(e instanceof ConnectTimeoutException){
            Toast.makeText(App.getInstance(),"网络连接超时",Toast.LENGTH_SHORT).show();
            return true;
        } else if(e instanceof  SocketTimeoutException){
            Toast.makeText(App.getInstance(),"网络连接超时",Toast.LENGTH_SHORT).show();
            return true;
        } else if(e instanceof  UnknownHostException){
            Toast.makeText(App.getInstance(),"网络连接超时",Toast.LENGTH_SHORT).show();
            return true;
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // The code is compared as text, so this matches only an ApiException whose code is
            // exactly -40000.
            if(TextUtils.equals(String.valueOf(apiException.getCode()), "-40000")){
                Toast.makeText(App.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show();
                // The steps run in this order: clear stored user data, ask the websocket service
                // to reset through RxBus, then post a login_expire event whose message calls for a
                // new login.
                UserUtils.clearUserSpData();
                RxBus.getDefault().post("##reset_websocket_service##");
                RxBus.getDefault().post(new Event<>("login_expire", "用户token失效，强制用户重新登录"));
                return true;
            }
        }

        // Other ApiExceptions and any unlisted throwables show nothing here.
        return false;
    }
}
