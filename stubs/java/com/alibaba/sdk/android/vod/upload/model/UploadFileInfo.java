// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload), not on Maven Central: one file of an upload and its status.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {

    public enum Status { INIT, UPLOADING, SUCCESS, FAILURE }

    private Status status = Status.INIT;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
