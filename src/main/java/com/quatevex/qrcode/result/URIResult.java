/*
 * Serializable holder that copies the URI and title from a ZXing URIParsedResult when built; the
 * fields are final and only read back afterwards.
 */
package com.quatevex.qrcode.result;

import com.google.zxing.client.result.URIParsedResult;

public class URIResult extends Result {
    private final String uri;
    private final String title;

    public URIResult(URIParsedResult paraedResult) {
        this.uri = paraedResult.getURI();
        this.title = paraedResult.getTitle();

    }

    public String getUri() {
        return uri;
    }

    public String getTitle() {
        return title;
    }

}
