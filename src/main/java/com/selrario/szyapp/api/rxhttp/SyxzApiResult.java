/*
 * Maps the base ApiResult code and message onto errcode and errstr fields, and treats a response
 * as successful only when errcode is 0.
 */
package com.selrario.szyapp.api.rxhttp;

import com.zhouyou.http.model.ApiResult;

public class SyxzApiResult<T>  extends ApiResult<T> {

    private int errcode;
    private String errstr;

    @Override
    public int getCode() {
        return errcode;
    }

    @Override
    public void setCode(int code) {
        this.errcode = code;
    }

    @Override
    public String getMsg() {
        return errstr;
    }

    @Override
    public void setMsg(String msg) {
        this.errstr = msg;
    }

    @Override
    public boolean isOk() {
        return errcode == 0;
    }
}
