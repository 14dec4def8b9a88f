/*
 * Runs Request.performRequest on an AsyncTask background thread and passes the result back to the
 * Request on the main thread; a cancelled task skips onPostExecute and delivers nothing.
 */
package com.taltetro.ad.sdk.http.net;

import android.os.AsyncTask;

/**
 * 异步的请求
 */
class RequestTask extends AsyncTask<Void, Void, Response2> {

    Request request;

    public RequestTask(Request request) {
        this.request = request;
    }

    @Override
    protected Response2 doInBackground(Void... voids) {
        return runRequest(voids);
    }

    protected Response2 runRequest(Void... params) {
        return request.performRequest();
    }

    @Override
    protected void onPostExecute(Response2 result) {
        deliverResponse(result);
    }

    protected void deliverResponse(Response2 result) {
        super.onPostExecute(result);
        // A null result is dropped without any callback.
        if (request != null) {
            if (result != null) {
                request.deliverResponse(result);
            }
        }
    }
}
