/*
 * Does the same unwrapping and error check as ApiDataTransformer but leaves threading alone.
 * Subscription and delivery stay on whatever schedulers the surrounding chain already uses.
 */
package com.selrario.szyapp.api;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class ApiDataTransformerNoScheduler<T> implements ObservableTransformer<ApiResponse<T>, T> {
    /**
     * This is false unless it is set through the constructor or create(true).
     */
    private boolean isKedaRequest;

    public ApiDataTransformerNoScheduler() {

    }

    public ApiDataTransformerNoScheduler(boolean isKedaRequest) {
        this.isKedaRequest = isKedaRequest;
    }

    @Override
    public ObservableSource<T> apply(Observable<ApiResponse<T>> upstream) {
        return upstream.map(new Function<ApiResponse<T>, T>() {
                    @Override
                    public T apply(ApiResponse<T> tApiResponse) throws Exception {
                        // For example, errcode 5 with isKedaRequest false throws ApiException(5,
                        // errstr), while with it true the data is returned whatever the code.
                        if (!isKedaRequest && ! tApiResponse.isSuccessful()) {
                            throw new ApiException(tApiResponse.getCode(), tApiResponse.getMessage());
                        }
                        return tApiResponse.getData();
                    }
                });
    }

    public static <T> ApiDataTransformerNoScheduler<T> create() {
        return new ApiDataTransformerNoScheduler<T>();
    }

    public static <T> ApiDataTransformerNoScheduler<T> create(boolean isKedaRequest) {
        return new ApiDataTransformerNoScheduler<T>(isKedaRequest);
    }
}
