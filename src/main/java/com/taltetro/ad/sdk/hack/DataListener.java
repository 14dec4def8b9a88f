package com.taltetro.ad.sdk.hack;

/**
 * The decoded data of a data-endpoint reply, or its error.
 */
public abstract class DataListener {

    /**
     * Hands the data straight to onSuccess; a subclass can override this to see it first.
     */
    public void onData(String data) {
        onSuccess(data);
    }

    public abstract void onSuccess(String data);

    public abstract void onError(int code, String errorMsg);
}
