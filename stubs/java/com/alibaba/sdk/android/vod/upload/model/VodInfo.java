// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload), not on Maven Central: the video's description.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {

    public void setTitle(String title) {
    }
}
