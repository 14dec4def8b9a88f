/*
 * An unchecked error that carries the server's error code with its message; callers tell cases
 * apart by comparing getCode with the constants here.
 */
package com.selrario.szyapp.api;

/**
 * A response whose errcode is not 0; carries the server's code and message.
 */
public class ApiException extends RuntimeException {
    public static final int ERROR_CONTENT_NOT_EXIST = -20001;
    public static final int ERROR_NO_USER_CARD = -20002;
    public static final int ERROR_NO_MP_AVCTIVE = -20003;
    public static final int ERROR_NO_COURSE = -20004;

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Same text as getMessage.
     */
    public String getError() {
        return getMessage();
    }

    /**
     * True only for ERROR_CONTENT_NOT_EXIST.
     */
    public boolean isContentExist() {
        return code == ERROR_CONTENT_NOT_EXIST;
    }
}
