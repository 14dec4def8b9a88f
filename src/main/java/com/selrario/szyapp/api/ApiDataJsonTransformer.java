/*
 * Moves a raw JSON request onto the IO scheduler and delivers results on the main thread. A body
 * with a nonzero errcode is turned into an ApiException that carries errcode and errstr.
 */
package com.selrario.szyapp.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ApiDataJsonTransformer implements ObservableTransformer<JsonObject, JsonObject> {
    @Override
    public ObservableSource<JsonObject> apply(Observable<JsonObject> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<JsonObject, JsonObject>() {
                    @Override
                    public JsonObject apply(JsonObject jsonObject) throws Exception {
                        // This check runs after observeOn, so it runs on the main thread. A body
                        // without errcode, or with errcode 0, passes through unchanged.
                        if(jsonObject.has("errcode") && jsonObject.get("errcode").getAsInt() != 0){
                            throw new ApiException(jsonObject.get("errcode").getAsInt(), jsonObject.get("errstr").getAsString());
                        }
                        return jsonObject;
                    }
                });
    }

    public static ApiDataJsonTransformer create(){
        return new ApiDataJsonTransformer();
    }

}
