package com.selrario.szyapp.http;

import android.content.Context;

import com.selrario.szyapp.R;
import com.selrario.szyapp.api.BaseApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The MVP screens' requests to the backend at syxz_base_url: a path relative to it ({@code index.php} or
 * {@code index.php?v=..&c=..&a=..}) with the caller's parameters, answered through a RequestCallback.
 */
public class HttpManager {
    /**
     * One instance per process, built on the first getInstance call.
     */
    private static HttpManager sInstance;
    private final BaseApiService mService;

    private HttpManager(Context context) {
        // No client or converter is set, so Retrofit's defaults apply and BaseApiService must
        // return raw ResponseBody.
        mService = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.syxz_base_url))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(BaseApiService.class);
    }

    /**
     * Synchronized so callers racing on first use share one instance.
     */
    public static synchronized HttpManager getInstance(Context context) {
        if (sInstance == null) {
            // The context is used only to read the base URL; the application context keeps no page
            // alive.
            sInstance = new HttpManager(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * These four accessors all return this same instance.
     */
    public HttpManager getApi() {
        return this;
    }

    public HttpManager getService() {
        return this;
    }

    public HttpManager getApiService() {
        return this;
    }

    public HttpManager getClient() {
        return this;
    }

    /** Parameters in the query string. */
    public void get(String url, Map<String, String> params, RequestCallback callback) {
        subscribe(mService.executeGet(url, params), callback);
    }

    /** Parameters as form fields. */
    public void post(String url, Map<String, String> params, RequestCallback callback) {
        subscribe(mService.executePost(url, params), callback);
    }

    /**
     * Sends a post: params go as form fields.
     */
    public void request(String url, Map<String, String> params, RequestCallback callback) {
        post(url, params, callback);
    }

    /**
     * Also a post, so params go as form fields, not in the query string.
     */
    public void requestWithQuery(String url, Map<String, String> params, RequestCallback callback) {
        post(url, params, callback);
    }

    /** A file part with the token and uid parts. */
    public void upload(String url, RequestBody token, RequestBody uid, MultipartBody.Part file, RequestCallback callback) {
        subscribe(mService.upload(url, token, uid, file), callback);
    }

    /** Two posts, one after the other; the callback gets both replies, then completes once. */
    public void postBoth(String url, Map<String, String> params, String url2, Map<String, String> params2, RequestCallback callback) {
        // The second post starts only after the first completes. If the first fails, the second is
        // never sent and the callback gets the error.
        subscribe(Observable.concat(mService.executePost(url, params), mService.executePost(url2, params2)), callback);
    }

    private void subscribe(Observable<ResponseBody> request, RequestCallback callback) {
        // The request runs on an io thread and the callback runs on the main thread, so it may
        // touch views.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
