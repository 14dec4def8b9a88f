// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload), not on Maven Central: Aliyun's storage can't be reached, so each upload starts and then fails.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {

    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo info) {
        files.add(new UploadFileInfo());
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
    }

    @Override
    public void resumeWithAuth(String uploadAuth) {
    }

    @Override
    public void start() {
        // Each file reports started and then failed at once, on the calling thread; Aliyun's
        // client uploads in the background instead.
        for (UploadFileInfo info : files) {
            info.setStatus(UploadFileInfo.Status.UPLOADING);
            callback.onUploadStarted(info);
            info.setStatus(UploadFileInfo.Status.FAILURE);
            callback.onUploadFailed(info, "UploadUnavailable", "VOD upload is not available here");
        }
    }
}
