/*
 * A lazily created singleton holds one OkHttpClient. download enqueues a GET and streams the body
 * to the file in 8 KB chunks, calling the listener with progress after each chunk and then with
 * success or failure. Progress is reported only when the server gives a content length. A
 * non-successful response, a missing body or a read or write error counts as failure, and a read
 * or write error also deletes the partial file.
 */
package com.selrario.szyapp.util.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file on OkHttp's thread, reporting progress in whole percent; the listener is called
 * on that thread.
 */
public class DownloadUtil {

    private static DownloadUtil instance;

    private final OkHttpClient client = new OkHttpClient();

    /**
     * Synchronization keeps two first callers from each creating an instance.
     */
    public static synchronized DownloadUtil get() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    public void download(String url, File file, OnDownloadListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // The response is closed here because the try-with-resources below, which
                    // would close the stream, is skipped on this path.
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                long total = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // The product is taken in long before dividing, so large files don't
                            // overflow. For example, 4096 of 8192 bytes gives 50.
                            listener.onDownloading((int) (done * 100 / total));
                        }
                    }
                } catch (IOException e) {
                    file.delete();
                    listener.onDownloadFailed();
                    return;
                }
                // This is reached only after both streams are closed, so the file is complete when
                // the listener hears of it.
                listener.onDownloadSuccess();
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
