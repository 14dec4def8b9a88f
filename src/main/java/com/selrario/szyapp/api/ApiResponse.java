/*
 * Mirrors the server's response envelope: errstr and errcode describe the outcome, and data
 * carries the payload.
 */
package com.selrario.szyapp.api;

public class ApiResponse<T> {
    private String errstr;
    private int errcode;
    private T data;

    public ApiResponse(){}

    public ApiResponse(String errstr, int errcode) {
        this.errstr = errstr;
        this.errcode = errcode;
    }

    public ApiResponse(String errstr, int errcode, T data) {
        this.errstr = errstr;
        this.errcode = errcode;
        this.data = data;
    }

    public int getCode() {
        return errcode;
    }

    public String getMessage() {
        return errstr;
    }

    public T getData() {
        return data;
    }

    /**
     * Zero is the only success code, and any other value, negative ones included, counts as
     * failure.
     */
    public boolean isSuccessful() {
        return errcode == 0;
    }

    @Override
    public String toString() {
        // The payload is labelled t in this output.
        return "ApiResponse{" +
                "errstr='" + errstr + '\'' +
                ", errcode=" + errcode +
                ", t=" + data +
                '}';
    }
}
