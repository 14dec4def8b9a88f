// Stand-in for Aria's DownloadEntity (older 3.x API): the record of one download.
package com.arialyy.aria.core.download;

import java.io.File;
import java.util.Locale;

/**
 * Kept in memory only, unlike Aria's entity, which is stored in its database and outlives the app
 * process.
 */
public class DownloadEntity {

    private final String url;
    private String downloadPath;
    private String str;
    volatile int state = DownloadTask.STATE_OTHER;
    volatile long fileSize;
    volatile long currentProgress;
    volatile long speed;
    volatile long completeTime;

    public DownloadEntity(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public String getFileName() {
        return downloadPath == null ? null : new File(downloadPath).getName();
    }

    /** The extend field set with setExtendField. */
    public String getStr() {
        return str;
    }

    void setStr(String str) {
        this.str = str;
    }

    /** 0 failed, 1 complete, 2 stopped, 4 running, -1 not started. */
    public int getState() {
        return state;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getPercent() {
        return fileSize > 0 ? (int) (currentProgress * 100 / fileSize) : 0;
    }

    /** When the download finished, in milliseconds. */
    public long getCompleteTime() {
        return completeTime;
    }

    public String getConvertSpeed() {
        if (speed < 1024) {
            return speed + "B/s";
        }
        if (speed < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB/s", speed / 1024f);
        }
        return String.format(Locale.US, "%.1fMB/s", speed / (1024f * 1024f));
    }
}
