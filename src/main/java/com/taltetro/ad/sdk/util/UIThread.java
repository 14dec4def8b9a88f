/*
 * Holds one Handler on the main looper behind a single shared instance, so code on any thread can
 * queue work on the main thread or cancel it.
 */
package com.taltetro.ad.sdk.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread.
 */
public class UIThread {

    private static final UIThread INSTANCE = new UIThread();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static UIThread getInstance() {
        return INSTANCE;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Behaves the same as postDelayed.
     */
    public void post(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    /**
     * Removes only pending posts of this same Runnable object; a run already in progress is not
     * stopped.
     */
    public void remove(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
