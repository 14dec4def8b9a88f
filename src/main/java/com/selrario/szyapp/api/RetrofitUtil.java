/*
 * Builds one lazily created Retrofit and OkHttpClient pair shared through static fields, with a
 * base URL from a string resource, a lenient Gson converter and an RxJava2 call adapter;
 * getService creates a Webservice proxy on it.
 */
package com.selrario.szyapp.api;

import com.google.gson.GsonBuilder;
import com.selrario.szyapp.App;
import com.selrario.szyapp.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {
	public static Retrofit retrofit;
	private static OkHttpClient okHttpClient;

	public static final String VERSION = "v" + "5.0.5";

	public static Retrofit getRetrofit() {
		if (null == retrofit) {
			okHttpClient = getOkhttp();
			Retrofit.Builder builder = new Retrofit.Builder();
			builder.baseUrl(App.getInstance().getResources().getString(R.string.syxz_base_url));
			builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()));
			builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
			builder.client(okHttpClient);
			retrofit = builder.build();
		}
		return retrofit;
	}

	public static OkHttpClient getOkhttp() {
		if (null == okHttpClient) {
			// Interceptors run in the order added: the logging interceptor sees the request before
			// UAInterceptor sets the User-Agent, and the response after
			// KedaAdResponseDataInterceptor has rewritten it.
			okHttpClient = new OkHttpClient.Builder()
					.connectTimeout(10, TimeUnit.SECONDS)
					.readTimeout(10, TimeUnit.SECONDS)
					.writeTimeout(10, TimeUnit.SECONDS)
					.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
					.addInterceptor(new KedaAdResponseDataInterceptor())
					.addInterceptor(new UAInterceptor())
					.build();
		}
		return okHttpClient;
	}
	/**
	 * Each call creates a new proxy object over the shared Retrofit.
	 */
	public static Webservice getService() {
		return getRetrofit().create(Webservice.class);
	}
}
