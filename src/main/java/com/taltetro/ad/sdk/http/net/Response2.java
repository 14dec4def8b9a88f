/*
 * Result of one Request run: the status code (-1 when Request got none), the body text or an error
 * message, and the Request that produced it, so a listener can retry it or read getSendCount.
 */
package com.taltetro.ad.sdk.http.net;

/**
 * 响应
 */
public class Response2 {

    private int code;//响应码
    private String message;//消息
    private Request request;//原request

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "[code=" + code + ", msg=" + message + "]";
    }

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }
}
