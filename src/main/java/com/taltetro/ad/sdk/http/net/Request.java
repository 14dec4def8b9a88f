/*
 * Sends one HTTP call through HttpURLConnection and hands the outcome back through a
 * ResponseListener. Builder.build creates a Request and uses GET when no method is given. execute
 * cancels any attempt still running, counts the attempt in sendCount and starts a RequestTask.
 * That task's background thread calls performRequest, and its completion calls deliverResponse.
 * deliverResponse clears the task reference before calling the listener. A Request can be executed
 * again to retry, and each run replaces the previous task, so only the newest attempt reports
 * back.
 */
package com.taltetro.ad.sdk.http.net;

import android.text.TextUtils;
import android.util.Base64;

import com.taltetro.ad.sdk.util.CshLogger;
import com.taltetro.ad.sdk.util.Decoder;
import com.taltetro.ad.sdk.util.DeviceInfo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.Random;

/**
 * 通用请求类
 */
public class Request {

    /**
     * Counts calls to execute, retries included; it is incremented before the task starts, so an
     * attempt whose start threw is still counted.
     */
    private int sendCount;
    /**
     * When true, a GET sends all params encoded by Decoder as a single "p" query value instead of
     * separate pairs.
     */
    private boolean encodeQuery = false;
    private String method;
    private String url;
    private Map<String, String> headers;
    private Map<String, Object> params;
    private RequestBody2 body;
    private int timeout;
    private File file;
    private ResponseListener listener;
    /**
     * The attempt in flight, or null once it has been delivered or cancelled.
     */
    private RequestTask task;

    private Request(String url, String method, Map<String, String> headers, Map<String, Object> params, RequestBody2 body, int timeout, boolean encodeQuery, File file) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.params = params;
        this.body = body;
        this.timeout = timeout;
        this.encodeQuery = encodeQuery;
        this.file = file;
    }

    /**
     * Returns this so it can be chained after build. deliverResponse reads the field when the
     * result arrives, so the listener in place at that moment is the one called.
     */
    public Request setListener(ResponseListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Same as execute: cancels any running attempt and starts a new one.
     */
    public void start() {
        execute();
    }

    /**
     * Runs the request asynchronously, cancelling any earlier task first so only the newest
     * attempt delivers. Exceptions and Errors thrown while starting are printed and swallowed, so
     * a failed start produces no callback at all.
     */
    public void execute() {
        try {
            cancelPrevious();
            sendCount++;
            task = new RequestTask(this);
            task.execute();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }
    }

    private void cancelPrevious() {
        cancelTask();
    }

    /**
     * cancel(true) interrupts the background thread if it is running. A cancelled AsyncTask skips
     * onPostExecute, so its response is never delivered.
     */
    public void cancelTask() {
        if (task != null) {//任务不为空
            task.cancel(true);//取消任务
            task = null;//为空
        }
    }

    void deliverResponse(Response2 response) {
        try {
            // The task has already finished at this point; clearing the reference keeps a later
            // cancelTask or execute from acting on it.
            cancelTask();

            // The listener runs inside the try, so its exceptions are printed instead of escaping
            // from onPostExecute.
            if (listener != null) {
                listener.onResponse(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getConnectTimeout() {
        int connectTimeOut = this.timeout;
        CshLogger.d("Request", "connectTimeOut=" + connectTimeOut);
        // A timeout of 0 or below, or of 10000 ms or more, is replaced by 5000: 0 gives 5000, 8000
        // stays 8000, 12000 gives 5000. The result is used for both the connect and the read
        // timeout.
        if (connectTimeOut <= 0 || connectTimeOut >= 10000) connectTimeOut = 5000;
        return connectTimeOut;
    }

    /**
     * Runs on the RequestTask background thread and does not throw; network and I/O errors are
     * folded into the returned Response2. The code stays -1 if no status was received, and the
     * message holds the body only for status 200.
     */
    Response2 performRequest() {
        String queryUrl = url;
        //get的特殊处理
        if ("GET".equals(method) && params != null) {
            if (encodeQuery) {
                String data = Decoder.encode(DeviceInfo.paramsToString(params));
                // The "?" is appended directly, so the base url must carry no query of its own.
                queryUrl += "?p=" + data;
            } else {
                queryUrl = DeviceInfo.appendParams(url, params);
            }
        }

        Response2 response2 = new Response2();
        // The caller sees -1 and "" if the connection fails before a status code is read.
        response2.setCode(-1);
        response2.setMessage("");
        response2.setRequest(this);
        try {
            URL requestUrl = new URL(queryUrl);
            HttpURLConnection conn = (HttpURLConnection) requestUrl.openConnection();
            conn.setRequestMethod(method);
            conn.setReadTimeout(getConnectTimeout());
            conn.setConnectTimeout(getConnectTimeout());

            if (headers != null) {
                for (Map.Entry<String, String> item : headers.entrySet()) {
                    //找到对应字段添加
                    conn.setRequestProperty(item.getKey(), item.getValue());
                }
            }
            if (body != null) {
                // Set after the headers loop, so it overrides any Content-Type given in headers.
                conn.setRequestProperty("Content-Type", body.getContentType());
            }
            String bound = null;
            // For a POST with a file, the boundary is built from 16 random bytes Base64-encoded to
            // 24 characters, and it replaces any Content-Type set before.
            if (file != null && "POST".equals(method)) {
                Random random = new Random();
                byte[] bytes = new byte[16];
                random.nextBytes(bytes);
                bound = Base64.encodeToString(bytes, Base64.NO_WRAP);
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + bound);
            }
            // Only POST writes a body. GET sends its params in the URL, and other methods such as
            // PUT send neither params nor body.
            if ("POST".equals(method)) {
                DataOutputStream dos;//获得字节输出流
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.connect();
                if (file != null) {
                    OutputStream out = conn.getOutputStream();
                    DataOutputStream ds = new DataOutputStream(out);
                    // Writes a single multipart part named "file": the opening boundary, the part
                    // headers, a blank line, the raw file bytes, then the closing boundary ending
                    // in "--".
                    ds.writeBytes("--" + bound + "\r\n");
                    ds.writeBytes("Content-Disposition: form-data;name=\"file\";filename=\"" + file.getName() + "\"\r\n");
                    ds.writeBytes("Content-Type: multipart/form-data \r\n");
                    ds.writeBytes("\r\n");
                    //获取文件流
                    InputStream is = new FileInputStream(file);
                    int len;
                    byte[] buff = new byte[1024];
                    while ((len = is.read(buff)) != -1) {
                        ds.write(buff, 0, len);
                    }
                    ds.writeBytes("\r\n");
                    ds.writeBytes("--" + bound + "--\r\n");
                    is.close();
                    //关闭流
                    ds.flush();
                    ds.close();
                    out.close();
                } else {
                    String body;
                    // The body comes from RequestBody2 when one is set, otherwise from params
                    // through DeviceInfo.paramsToBody, otherwise it is empty; it is written as
                    // UTF-8, possibly zero bytes.
                    if (this.body == null) {
                        if (params == null || params.isEmpty()) {
                            body = null;
                        } else {
                            body = DeviceInfo.paramsToBody(params);
                        }
                    } else {
                        body = this.body.getContent();
                    }
                    dos = new DataOutputStream(conn.getOutputStream());
                    if (body == null) body = "";
                    dos.write(body.getBytes("utf-8"));
                    dos.flush();
                    dos.close();
                }
            }

            response2.setCode(conn.getResponseCode());
            // Only status 200 reads the stream; a 204 or a 500, for example, returns that code
            // with an empty message.
            if (conn.getResponseCode() == 200) {
                InputStream is = conn.getInputStream();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                int len;
                while ((len = is.read(buf)) != -1) {
                    baos.write(buf, 0, len);
                }
                is.close();
                baos.close();
                // The bytes are decoded with the platform default charset.
                String result = new String(baos.toByteArray());
                response2.setMessage(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A timeout gets a fixed message; any other exception keeps its own message, and the
            // "" prefix turns a null message into the text "null".
            if (e instanceof SocketTimeoutException) {
                response2.setMessage("connect/read timeout");
            } else {
                response2.setMessage("" + e.getMessage());
            }
        }
        return response2;
    }

    public int getSendCount() {
        return sendCount;
    }

    /**
     * Fields start as null, 0 or false, and build passes each one on unchanged except the method.
     */
    public static class Builder {

        private boolean encodeQuery = false;
        private String method;
        private String url;
        private Map<String, String> headers;
        private Map<String, Object> params;
        private RequestBody2 body;
        private int timeout;
        private File file;

        public Builder(String url) {
            this.url = url;
        }

        public Builder() {
            this(null);
        }

        public Builder setEncodeQuery(boolean encodeQuery) {
            this.encodeQuery = encodeQuery;
            return this;
        }

        public Builder setFile(File file) {
            this.file = file;
            return this;
        }

        public Builder setMethod(String method) {
            this.method = method;
            return this;
        }

        public Builder setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder setParams(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public Builder setBody(RequestBody2 body) {
            this.body = body;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Request build() {
            // An empty or null method becomes GET; a timeout left at 0 later becomes 5000 in
            // getConnectTimeout.
            return new Request(url,
                    TextUtils.isEmpty(method) ? "GET" : method,
                    headers,
                    params,
                    body,
                    timeout,
                    encodeQuery,
                    file
            );
        }
    }

}
