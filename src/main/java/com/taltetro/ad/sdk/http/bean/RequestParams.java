/*
 * Collects everything for one HTTP request: headers, parameters, an optional JSON body, an
 * optional file and a timeout. The constructor fills seven fixed headers describing the platform,
 * the app and the SDK, and later calls add or overwrite headers by name. The header and parameter
 * maps are created on first write.
 */
package com.taltetro.ad.sdk.http.bean;

import android.content.Context;

import com.taltetro.ad.sdk.AdSdk;
import com.taltetro.ad.sdk.http.net.RequestBody2;
import com.taltetro.ad.sdk.util.DeviceInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class RequestParams {

    private Map<String, String> headers;

    private Map<String, Object> params;

    private RequestBody2 body;

    private File file;

    private int timeout;

    private Context context;

    /**
     * Calls putHeader seven times, so headers is never null after construction.
     */
    public RequestParams(Context context) {
        this.context = context;
        putHeader("platform", "Android");
        putHeader("appId", String.valueOf(AdSdk.INSTANCE.getAppId()));
        putHeader("PackageName", DeviceInfo.getPackageName(context));
        putHeader("appver", DeviceInfo.getVersionName(context));
        // String concatenation turns the integer version code into a header value.
        putHeader("VersionCode", DeviceInfo.getVersionCode(context) + "");
        putHeader("version", AdSdk.INSTANCE.getSdkVersion());
        putHeader("User-Agent", DeviceInfo.getUserAgent(context));
    }

    public void putHeader(String key, String value) {
        if (headers == null)
            headers = new HashMap<String, String>();
        // HashMap semantics: repeating a key replaces its value, so a later
        // putHeader("User-Agent", ...) replaces the constructor's value.
        headers.put(key, value);
    }

    /**
     * params stays null until the first call, so getParams returns null for a request without
     * parameters.
     */
    public void putParam(String key, Object value) {
        if (params == null)
            params = new HashMap<String, Object>();
        params.put(key, value);
    }

    public void setBody(String content) {
        // Each call replaces any earlier body; this sets the body's own content type, while
        // setJsonContentType adds the matching header separately.
        body = new RequestBody2("application/json;charset=utf-8", content);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setCodeId(String value) {
        putHeader("codeid", value);
    }

    public void setChannelCodeId(String value) {
        putHeader("channelCodeId", value);
    }

    public RequestBody2 getBody() {
        return body;
    }

    public void setJsonContentType() {
        putHeader("Content-Type", "application/json;charset=utf-8");
    }

    public void setFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Defaults to 0 when never set.
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
