/*
 * Tells a caller whether a device report request succeeded or failed.
 */
package com.taltetro.ad.sdk.hack;

/**
 * 上报结果回调
 */
public interface ReportCallback {

    void onSuccess();

    void onFailure();
}
