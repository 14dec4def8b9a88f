/*
 * Transfer callback: error and success (tag, path, length) are required, while progress, start and
 * completion default to no-ops.
 */
package com.selrario.szyapp.api;

public abstract class CallBack {

    public abstract void onError(Throwable e);

    public abstract void onSucess(String tag, String path, long progressLength);

    public void onProgress(long progress) {
    }

    public void onStart() {
    }

    public void onCompleted() {
    }

}
