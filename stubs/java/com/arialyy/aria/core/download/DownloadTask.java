// Stand-in for Aria's DownloadTask (older 3.x API): fetches the URL with OkHttp into the entity's file and reports to the registered listeners on the main thread.
package com.arialyy.aria.core.download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask {

    static final int STATE_OTHER = -1, STATE_FAIL = 0, STATE_COMPLETE = 1, STATE_STOP = 2, STATE_RUNNING = 4;
    private static final int START = 0, RESUME = 1, RUNNING = 2, STOP = 3, FAIL = 4, COMPLETE = 5;

    /** Downloads of this run by URL, and listeners by registered object; used on the main thread. */
    static final Map<String, DownloadTask> TASKS = new LinkedHashMap<>();
    static final Map<Object, AbsSchedulerListener<DownloadTask, ?>> LISTENERS = new LinkedHashMap<>();

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final DownloadEntity entity;
    private volatile Call call;

    DownloadTask(DownloadEntity entity) {
        this.entity = entity;
    }

    public DownloadEntity getDownloadEntity() {
        return entity;
    }

    public String getKey() {
        return entity.getUrl();
    }

    public int getPercent() {
        return entity.getPercent();
    }

    /** resume continues a partly written file when the server serves ranges. */
    void start(boolean resume) {
        if (call != null) {
            return;
        }
        File file = new File(entity.getDownloadPath());
        Request.Builder request = new Request.Builder().url(entity.getUrl());
        if (resume && file.length() > 0) {
            request.header("Range", "bytes=" + file.length() + "-");
        }
        // Each start sends its one request at once, so nothing limits how many downloads run
        // together, unlike Aria, which queues tasks beyond its configured maximum.
        Call current = CLIENT.newCall(request.build());
        call = current;
        TASKS.put(getKey(), this);
        entity.state = STATE_RUNNING;
        dispatch(resume ? RESUME : START);
        current.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // A failure ends the task at once with no retry, where Aria can retry a failed
                // task as its configuration sets.
                finish(c, STATE_FAIL);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        finish(c, STATE_FAIL);
                        return;
                    }
                    boolean append = response.code() == 206;
                    long done = append ? file.length() : 0;
                    entity.currentProgress = done;
                    entity.fileSize = body.contentLength() < 0 ? -1 : done + body.contentLength();
                    long last = SystemClock.uptimeMillis();
                    long lastDone = done;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            entity.currentProgress = done;
                            long now = SystemClock.uptimeMillis();
                            if (now - last >= 1000) {
                                entity.speed = (done - lastDone) * 1000 / (now - last);
                                last = now;
                                lastDone = done;
                                dispatch(RUNNING);
                            }
                        }
                    }
                    entity.fileSize = done;
                    finish(c, STATE_COMPLETE);
                } catch (IOException e) {
                    finish(c, STATE_FAIL);
                }
            }
        });
    }

    synchronized void stop() {
        Call current = call;
        if (current != null) {
            call = null;
            current.cancel();
            entity.state = STATE_STOP;
            entity.speed = 0;
            dispatch(STOP);
        }
    }

    /** Only the call still current may end the task; a stopped one has already reported. */
    private synchronized void finish(Call c, int state) {
        if (call != c) {
            return;
        }
        call = null;
        entity.speed = 0;
        entity.state = state;
        if (state == STATE_COMPLETE) {
            entity.completeTime = System.currentTimeMillis();
        }
        dispatch(state == STATE_COMPLETE ? COMPLETE : FAIL);
    }

    private void dispatch(int event) {
        MAIN.post(() -> {
            if (TASKS.get(getKey()) != this) {
                return;
            }
            for (AbsSchedulerListener<DownloadTask, ?> listener : new ArrayList<>(LISTENERS.values())) {
                switch (event) {
                    case START: listener.onTaskStart(this); break;
                    case RESUME: listener.onTaskResume(this); break;
                    case RUNNING: listener.onTaskRunning(this); break;
                    case STOP: listener.onTaskStop(this); break;
                    case FAIL: listener.onTaskFail(this); break;
                    default: listener.onTaskComplete(this); break;
                }
            }
        });
    }
}
