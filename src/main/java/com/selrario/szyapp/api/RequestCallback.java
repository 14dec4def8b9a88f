/*
 * Receives BaseObserver's parsed data and lifecycle events and chooses which page states are
 * shown.
 */
package com.selrario.szyapp.api;

import com.google.gson.JsonElement;

public interface RequestCallback {

    void onNextCallback(JsonElement response);

    void onError(Throwable t);

    void onComplete();

    boolean allowShowLoading();

    boolean allowShowNetworkError();
}
