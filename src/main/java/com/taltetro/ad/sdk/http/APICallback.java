/*
 * Bridges an HTTP listener to typed results: CallbackAdapter receives a raw Response2, turns its
 * body into a JSON object, asks its subclass to parse a typed response, and routes the outcome to
 * an APICallback. Success needs both HTTP 200 and a status code of 20000 in the parsed body, and
 * every other case becomes onFailure. The default onSuccess and onFailure just forward to the
 * abstract onParsed and onError, so subclasses may override either layer.
 */
package com.taltetro.ad.sdk.http;

import com.taltetro.ad.sdk.http.bean.BaseResponse;
import com.taltetro.ad.sdk.http.bean.ResponseStatus;
import com.taltetro.ad.sdk.http.net.Request;
import com.taltetro.ad.sdk.http.net.Response2;
import com.taltetro.ad.sdk.http.net.ResponseListener;

import org.json.JSONObject;

public abstract class APICallback<T extends BaseResponse> {

    /**
     * A subclass that overrides this and still wants onParsed to run must call super.
     */
    public void onSuccess(String responseText, T response) {
        onParsed(response);
    }

    public abstract void onParsed(T response);

    /**
     * needReport is true when the server answered 200 but the body was rejected, and false for a
     * non-200 HTTP code.
     */
    public void onFailure(int code, String message, Request request, boolean needReport) {
        onError(code, message);
    }

    public abstract void onError(int code, String message);

    public static abstract class CallbackAdapter<T extends BaseResponse> implements ResponseListener {

        private APICallback callback;

        public CallbackAdapter(APICallback callback) {
            this.callback = callback;
        }

        protected abstract T parse(JSONObject o);

        @Override
        public void onResponse(Response2 response) {
            // With no callback there is no one to tell, so the response is dropped before any
            // parsing.
            if (callback == null)
                return;
            if (response.getCode() == 200) {
                try {
                    JSONObject object = new JSONObject(response.getMessage());
                    T t = parse(object);
                    ResponseStatus responseStatus = t.getStatus();
                    // Example: HTTP 200 with status code 20000 reaches onSuccess, while the same
                    // body with code 40001 goes to onFailure carrying that code and desc.
                    if (responseStatus.getCode() == 20000) {
                        callback.onSuccess(response.getMessage(), t);
                    } else {
                        callback.onFailure(responseStatus.getCode(), responseStatus.getDesc(), response.getRequest(), true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in the try lands here, including one from a null parse result,
                    // a null status, or one thrown by onSuccess itself; it is reported as code 0
                    // with the exception text appended in parentheses.
                    callback.onFailure(0, "数据格式异常（" + e.getMessage() + "）", response.getRequest(), true);
                }
            } else {
                // A non-200 code passes the HTTP code and the response message through unchanged.
                callback.onFailure(response.getCode(), response.getMessage(), response.getRequest(), false);
            }
        }
    }
}
