// Stand-in for Aria's UploadEntity (older 3.x API): the record of one upload, kept in memory.
package com.arialyy.aria.core.upload;

public class UploadEntity {

    private String url;
    private String filePath;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getKey() {
        return filePath;
    }

    /** Records live in memory only, so there is nothing to write. */
    public void update() {
    }
}
