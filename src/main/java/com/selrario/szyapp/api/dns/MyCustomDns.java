/*
 * Fetches web resources with OkHttp and wraps them as Tencent X5 WebResourceResponse objects for a
 * WebView. Every client built here uses this class as its Dns, and that lookup returns the
 * addresses of one fixed literal whatever hostname is asked for. Both getWebResourceResponse
 * overloads build a new client, run the call synchronously, cut parameters off the content type
 * and default the charset to UTF-8. They return null on an I/O error or a missing content type.
 * The request-based overload also forwards the request headers and copies the status code and
 * response headers.
 */
package com.selrario.szyapp.api.dns;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Dns;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyCustomDns implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        try {
            // getAllByName on an IP literal returns that address without a network query, so every
            // hostname gets the same result; the hostname is used only in the error message below.
            return Arrays.asList(InetAddress.getAllByName("192.168.0.226"));
        } catch (UnknownHostException e) {
            // Rethrows with the requested hostname in the message and keeps the original exception
            // as the cause.
            UnknownHostException unknownHostException =
                    new UnknownHostException("Failed dns lookup of " + hostname);
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }

    /**
     * Each call builds a new client, and with it a new connection pool, so nothing is shared
     * between fetches.
     */
    private static OkHttpClient okHttpClient() {
        return new OkHttpClient.Builder()
                .dns(new MyCustomDns())
                .build();
    }

    public static WebResourceResponse getWebResourceResponse(WebResourceRequest webResourceRequest) {
        String url = webResourceRequest.getUrl().toString();
        Map<String, String> header = webResourceRequest.getRequestHeaders();
        Request request = new Request.Builder().url(url).headers(Headers.of(header)).build();
        try {
            // execute() blocks the calling thread; on success the body is left open because its
            // stream is handed to the WebView response.
            Response response = okHttpClient().newCall(request).execute();
            // The code assumes the body is present. A response without a Content-Type header is
            // closed and null is returned, so the caller's default loading applies.
            if (response.body().contentType() == null) {
                response.close();
                return null;
            }
            String contentType = response.body().contentType().toString();
            // Keeps only the media type: "text/html; charset=utf-8" becomes "text/html", and the
            // charset is read separately below.
            int index = contentType.indexOf(";");
            if (index >= 0) {
                contentType = contentType.substring(0, index);
            }
            String charset = "UTF-8";
            if (response.body().contentType().charset() != null) {
                charset = response.body().contentType().charset().toString();
            }
            int code = response.code();
            InputStream inputStream = response.body().byteStream();
            Set<Map.Entry<String, List<String>>> entrySet = response.headers().toMultimap().entrySet();
            Map<String, String> responseHeaders = new HashMap<>();
            for (Map.Entry<String, List<String>> entry : entrySet) {
                // Only the first value of each header is kept, so a header sent twice, such as two
                // Set-Cookie lines, keeps just its first value.
                responseHeaders.put(entry.getKey(), entry.getValue().get(0));
            }
            WebResourceResponse webResourceResponse = new WebResourceResponse(contentType,
                    charset,
                    code,
                    "",
                    responseHeaders,
                    inputStream);
            return webResourceResponse;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Same fetch without request headers; the three-argument constructor passes no status code and
     * no response headers to the WebView.
     */
    public static WebResourceResponse getWebResourceResponse(String url) {
        Request request = new Request.Builder().url(url).build();
        try {
            Response response = okHttpClient().newCall(request).execute();
            if (response.body().contentType() == null) {
                response.close();
                return null;
            }
            String contentType = response.body().contentType().toString();
            int index = contentType.indexOf(";");
            if (index >= 0) {
                contentType = contentType.substring(0, index);
            }
            String charset = "UTF-8";
            if (response.body().contentType().charset() != null) {
                charset = response.body().contentType().charset().toString();
            }
            InputStream inputStream = response.body().byteStream();
            WebResourceResponse webResourceResponse = new WebResourceResponse(contentType,
                    charset, inputStream);
            return webResourceResponse;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
