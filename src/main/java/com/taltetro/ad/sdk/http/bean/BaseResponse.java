/*
 * Shared base holding the server status that APICallback's adapter checks against 20000.
 */
package com.taltetro.ad.sdk.http.bean;

import java.io.Serializable;

public class BaseResponse implements Serializable {

    protected ResponseStatus status;

    public ResponseStatus getStatus() {
        return status;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }
}
