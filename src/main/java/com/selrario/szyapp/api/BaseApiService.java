/*
 * Declares Retrofit endpoints that return raw response bodies as RxJava Observables and leave all
 * parsing to the subscriber.
 */
package com.selrario.szyapp.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface BaseApiService {
    String Base_URL = "https://api.news.example/";

    /**
     * 获取字符串
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> executePost(@Url String methodName, @FieldMap Map<String, String> maps);

    /**
     * 获取字符串
     */
    @GET("{url}")
    Observable<ResponseBody> executeGet(@Path("url") String url, @QueryMap Map<String, String> maps);

    /**
     * 获取Json字符串
     */
    @POST("{url}")
    Observable<ResponseBody> json(@Path("url") String url, @Body RequestBody jsonStr);

    /**
     * 上传文件
     */
    @Multipart
    @POST
    Observable<ResponseBody> upload(@Url String url, @Part("token") RequestBody token, @Part("uid") RequestBody uid,@Part MultipartBody.Part ... files);
}
