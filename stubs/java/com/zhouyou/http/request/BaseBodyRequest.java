// Stand-in for RxEasyHttp's post request builder: posts the params as a form with OkHttp and parses the reply with Gson.
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.model.HttpParams;

import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class BaseBodyRequest {

    public enum UploadType {
        PART, BODY
    }

    private static final Gson GSON = new Gson();

    private final String url;
    private HttpParams params = new HttpParams();

    public BaseBodyRequest(String url) {
        this.url = url;
    }

    public BaseBodyRequest params(HttpParams params) {
        // Replaces the request's params with the given object, whereas RxEasyHttp's params adds
        // the given entries to those the request already holds.
        this.params = params;
        return this;
    }

    /** Only files are sent differently by upload type; these requests carry no files. */
    public BaseBodyRequest uploadType(UploadType type) {
        return this;
    }

    public <T> Disposable execute(CallBackProxy<? extends ApiResult<T>, T> proxy) {
        return this.<T>call(proxy.getType())
                .subscribe(result -> proxy.getCallBack().onSuccess(result.getData()),
                        e -> proxy.getCallBack().onError(e instanceof ApiException
                                ? (ApiException) e : new ApiException(e, ApiException.ERROR.UNKNOWN)));
    }

    public <T> Observable<T> execute(CallClazzProxy<? extends ApiResult<T>, T> proxy) {
        return this.<T>call(proxy.getType()).map(ApiResult::getData);
    }

    private <T> Observable<ApiResult<T>> call(Type resultType) {
        return Observable.fromCallable(() -> {
            EasyHttp http = EasyHttp.getInstance();
            HttpUrl target = HttpUrl.parse(url);
            if (target == null) {
                target = HttpUrl.get(http.getBaseUrl()).resolve(url);
            }
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            Request request = new Request.Builder().url(target).post(form.build()).build();
            try (Response response = http.getOkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new ApiException(new Exception(response.message()), response.code());
                }
                // The envelope is read first, so an error reply's data of any shape doesn't matter; a null data
                // is left out so that it reads as null for any data type.
                JsonElement json = JsonParser.parseString(response.body().string());
                if (json.isJsonObject() && json.getAsJsonObject().has("data") && json.getAsJsonObject().get("data").isJsonNull()) {
                    json.getAsJsonObject().remove("data");
                }
                ApiResult<?> envelope = (ApiResult<?>) GSON.fromJson(json, TypeToken.get(resultType).getRawType());
                if (envelope == null || !envelope.isOk()) {
                    throw new ApiException(new Exception(envelope == null ? "empty response" : envelope.getMsg()),
                            envelope == null ? ApiException.ERROR.UNKNOWN : envelope.getCode());
                }
                return GSON.<ApiResult<T>>fromJson(json, resultType);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
