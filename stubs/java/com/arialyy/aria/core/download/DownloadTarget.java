// Stand-in for Aria's DownloadTarget (older 3.x API): sets up and controls one download.
package com.arialyy.aria.core.download;

import java.io.File;

public class DownloadTarget {

    private final DownloadTask task;

    DownloadTarget(DownloadTask task) {
        this.task = task;
    }

    public DownloadTarget setFilePath(String filePath) {
        task.getDownloadEntity().setDownloadPath(filePath);
        return this;
    }

    public DownloadTarget setDownloadPath(String downloadPath) {
        return setFilePath(downloadPath);
    }

    public DownloadTarget setExtendField(String str) {
        task.getDownloadEntity().setStr(str);
        return this;
    }

    public void start() {
        task.start(false);
    }

    public void resume() {
        task.start(true);
    }

    public void stop() {
        task.stop();
    }

    public void reStart() {
        task.stop();
        task.start(false);
    }

    /** Stops the download and forgets it; removeFile also deletes what was written. */
    public void cancel(boolean removeFile) {
        task.stop();
        DownloadTask.TASKS.remove(task.getKey());
        String path = task.getDownloadEntity().getDownloadPath();
        if (removeFile && path != null) {
            new File(path).delete();
        }
    }
}
