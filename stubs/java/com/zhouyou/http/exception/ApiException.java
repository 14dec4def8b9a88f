// Stand-in for RxEasyHttp's ApiException: a failed request with its code and message.
package com.zhouyou.http.exception;

public class ApiException extends Exception {

    public static final class ERROR {
        public static final int UNKNOWN = 1000;
    }

    private final int code;

    public ApiException(Throwable throwable, int code) {
        super(throwable.getMessage(), throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
