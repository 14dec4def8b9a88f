/*
 * Holds a Webservice API client, which Retrofit creates in the constructor from the instance that
 * RetrofitUtil.getRetrofit() returns.
 */
package com.selrario.szyapp.data;

import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.api.Webservice;

public class Repository {

    public Webservice mWebservice;

    public Repository() {
        mWebservice = RetrofitUtil.getRetrofit().create(Webservice.class);
    }

}
