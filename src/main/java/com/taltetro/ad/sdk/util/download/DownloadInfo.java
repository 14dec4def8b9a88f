/*
 * Holds one download entry as mutable fields (source URL, target path, file name) with plain
 * accessors; DownloadListener hands it back in onStart and onFinish.
 */
package com.taltetro.ad.sdk.util.download;

/**
 * 下载列表项
 */
public class DownloadInfo {
    private String url; //下载地址

    private String path; //下载路径
    private String fileName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
