/*
 * Fills in RequestCallback defaults: data goes to the abstract onNext, errors and completion are
 * ignored, and both the loading and network-error page states are allowed.
 */
package com.selrario.szyapp.api;

import com.google.gson.JsonElement;

public abstract class BaseCallback implements RequestCallback {
    public abstract void onNext(JsonElement response);

    @Override
    public void onNextCallback(JsonElement response) {
        onNext(response);
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public boolean allowShowLoading() {
        return true;
    }

    @Override
    public boolean allowShowNetworkError() {
        return true;
    }
}
