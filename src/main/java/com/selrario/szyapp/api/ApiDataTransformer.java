/*
 * Unwraps an ApiResponse envelope into its data, subscribing on the IO scheduler and delivering on
 * the main thread. A failed envelope becomes an ApiException with its code and message, unless the
 * transformer was built with isKedaRequest set to true.
 */
package com.selrario.szyapp.api;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ApiDataTransformer<T> implements ObservableTransformer<ApiResponse<T>, T> {
    private boolean isKedaRequest;

    public ApiDataTransformer() {

    }

    public ApiDataTransformer(boolean isKedaRequest) {
        this.isKedaRequest = isKedaRequest;
    }

    @Override
    public ObservableSource<T> apply(Observable<ApiResponse<T>> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ApiResponse<T>, T>() {
                    @Override
                    public T apply(ApiResponse<T> tApiResponse) throws Exception {
                        // With isKedaRequest set, the code is never checked, so even an error
                        // envelope yields its data. A null data field makes RxJava 2 signal a
                        // NullPointerException instead of emitting a value.
                        if (!isKedaRequest && ! tApiResponse.isSuccessful()) {
                            throw new ApiException(tApiResponse.getCode(), tApiResponse.getMessage());
                        }
                        return tApiResponse.getData();
                    }
                });
    }

    public static <T> ApiDataTransformer<T> create() {
        return new ApiDataTransformer<T>();
    }

    public static <T> ApiDataTransformer<T> create(boolean itKedaRequest) {
        return new ApiDataTransformer<T>(itKedaRequest);
    }
}
