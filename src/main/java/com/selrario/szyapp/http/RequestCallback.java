package com.selrario.szyapp.http;

import android.content.Context;

import com.selrario.szyapp.api.BaseObserver;

/**
 * Subscribes to one HttpManager request for the page in the context: unpacks the server's
 * {data, errcode, errstr}, hands data to the observer and drives the page status (token errors go to
 * MVPBaseActivity.handleTokenError).
 */
public class RequestCallback extends BaseObserver {

    /**
     * The observer gets the unpacked data; the context is the page whose status is driven.
     */
    public RequestCallback(Context context, JsonObserver observer) {
        super(context, observer);
    }
}
