/*
 * Follows the APICallback adapter pattern but for BaseBean results and with no server status
 * check: HTTP 200 or 302 counts as delivered, and success then depends only on whether parsing
 * yields an object. With skipParse set, the body is never parsed and onSuccess receives the raw
 * text with a null typed response, which the default onSuccess hands to onParsed as null.
 * onFailure carries no report flag.
 */
package com.taltetro.ad.sdk.http;

import com.taltetro.ad.sdk.http.bean.BaseBean;
import com.taltetro.ad.sdk.http.net.Request;
import com.taltetro.ad.sdk.http.net.Response2;
import com.taltetro.ad.sdk.http.net.ResponseListener;

import org.json.JSONObject;

public abstract class APIThirdCallback<T extends BaseBean> {

    public void onSuccess(String responseText, T response) {
        onParsed(response);
    }

    public abstract void onParsed(T response);

    public void onFailure(int code, String message, Request request) {
        onError(code, message);
    }

    public abstract void onError(int code, String message);

    public static abstract class CallbackAdapter<T extends BaseBean> implements ResponseListener {

        private APIThirdCallback callback;
        /**
         * Fixed at construction; when true, parse is never called.
         */
        private boolean skipParse = false;

        public CallbackAdapter(APIThirdCallback callback, boolean skipParse) {
            this.callback = callback;
            this.skipParse = skipParse;
        }

        protected abstract T parse(JSONObject o);

        @Override
        public void onResponse(Response2 response) {
            if (callback == null)
                return;
            // 302 is accepted alongside 200, so a redirect status is handled as a successful body.
            if (response.getCode() == 200 || response.getCode() == 302) {
                try {
                    if (skipParse) {
                        // Subclasses must cope with a null response here; the body text is still
                        // available in responseText.
                        callback.onSuccess(response.getMessage(), null);
                    } else {
                        JSONObject object = new JSONObject(response.getMessage());
                        T t = parse(object);
                        if (t != null) {
                            callback.onSuccess(response.getMessage(), t);
                        } else {
                            // A parser returning null yields code -1, distinct from the 0 used
                            // when parsing throws.
                            callback.onFailure(-1, "statusInfo is null", response.getRequest());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Covers malformed JSON and any exception thrown by parse or by onSuccess,
                    // after which onFailure is also called.
                    callback.onFailure(0, "数据格式异常（" + e.getMessage() + "）", response.getRequest());
                }
            } else {
                callback.onFailure(response.getCode(), response.getMessage(), response.getRequest());
            }
        }
    }
}
