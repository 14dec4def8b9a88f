package com.selrario.szyapp.data;

/**
 * Outcome of a request handed to an observer: the data on success, the error otherwise.
 */
public class ResponseResult<T> {
    private boolean success;
    private T data;
    private Throwable error;

    /**
     * success(null) still counts as success, so check isSuccess() rather than data or error.
     */
    public static <T> ResponseResult<T> success(T data) {
        ResponseResult<T> result = new ResponseResult<>();
        result.success = true;
        result.data = data;
        return result;
    }

    /**
     * success stays false and data stays null.
     */
    public static <T> ResponseResult<T> error(Throwable error) {
        ResponseResult<T> result = new ResponseResult<>();
        result.error = error;
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }
}
