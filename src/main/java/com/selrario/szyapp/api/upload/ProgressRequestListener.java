/*
 * Reports bytes written so far, the total length, and whether the upload finished.
 */
package com.selrario.szyapp.api.upload;

/**
 * 上传进度监听器
 */
public interface ProgressRequestListener {
    void onRequestProgress(long pBytesWritten, long pContentLength, boolean pIsDone);
}
