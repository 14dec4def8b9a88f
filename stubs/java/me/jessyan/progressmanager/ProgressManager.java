// Stand-in for ProgressManager (me.jessyan.progressmanager, not on Maven Central): an OkHttp interceptor that reports the download progress of listened URLs on the main thread.
package me.jessyan.progressmanager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import me.jessyan.progressmanager.body.ProgressInfo;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public final class ProgressManager {

    private static final ProgressManager INSTANCE = new ProgressManager();
    private static final long REFRESH_MS = 150;

    private final Map<String, List<ProgressListener>> responseListeners = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    /** The listener hears the next response for exactly this URL; it is dropped when that ends. */
    public void addResponseListener(String url, ProgressListener listener) {
        responseListeners.computeIfAbsent(url, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    /** Adds the interceptor that feeds the listeners to a client. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            // Removing the entry leaves later requests to the same URL unwatched, whereas
            // ProgressManager itself only looks the listeners up, so they keep hearing each
            // response for that URL.
            List<ProgressListener> listeners = responseListeners.remove(chain.request().url().toString());
            if (listeners == null || response.body() == null) {
                return response;
            }
            return response.newBuilder().body(new ProgressBody(response.body(), listeners)).build();
        });
    }

    private final class ProgressBody extends ResponseBody {

        private final ResponseBody body;
        private final List<ProgressListener> listeners;
        private final long id = SystemClock.elapsedRealtimeNanos();
        private BufferedSource source;

        ProgressBody(ResponseBody body, List<ProgressListener> listeners) {
            this.body = body;
            this.listeners = listeners;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    private long read;
                    private long lastReport;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n;
                        try {
                            n = super.read(sink, byteCount);
                        } catch (IOException e) {
                            handler.post(() -> {
                                for (ProgressListener l : listeners) {
                                    l.onError(id, e);
                                }
                            });
                            throw e;
                        }
                        if (n != -1) {
                            read += n;
                        }
                        long now = SystemClock.elapsedRealtime();
                        if (n == -1 || now - lastReport >= REFRESH_MS) {
                            lastReport = now;
                            ProgressInfo info = new ProgressInfo(contentLength(), read, n == -1);
                            handler.post(() -> {
                                for (ProgressListener l : listeners) {
                                    l.onProgress(info);
                                }
                            });
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
