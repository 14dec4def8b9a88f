/*
 * Pairs a Content-Type with a string payload for a POST; a null payload is read back as empty.
 */
package com.taltetro.ad.sdk.http.net;

/**
 * body提交类
 */
public class RequestBody2 {

    private String contentType;
    private String content;

    public RequestBody2(String contentType, String content) {
        this.contentType = contentType;
        this.content = content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

}
