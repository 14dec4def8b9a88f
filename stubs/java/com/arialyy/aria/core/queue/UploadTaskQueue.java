// Stand-in for Aria's UploadTaskQueue (older 3.x API): uploads don't run through Aria here, so no task is ever queued.
package com.arialyy.aria.core.queue;

import com.arialyy.aria.core.upload.UploadTask;

public class UploadTaskQueue {

    private static final UploadTaskQueue INSTANCE = new UploadTaskQueue();

    public static UploadTaskQueue getInstance() {
        return INSTANCE;
    }

    public UploadTask getTask(String key) {
        return null;
    }
}
