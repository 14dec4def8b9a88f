package com.valvirel.commonlib;

import android.app.Application;

/**
 * Application base of the app: keeps the running instance so library code can reach a context.
 */
public class BaseApp extends Application {
    private static BaseApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Null until onCreate runs; getInstance returns null before then.
        instance = this;
    }

    /**
     * Typed by the caller, so App.getInstance() gives the app's own Application class.
     */
    @SuppressWarnings("unchecked")
    public static <T extends BaseApp> T getInstance() {
        // A wrong T fails with ClassCastException where the result is assigned.
        return (T) instance;
    }
}
