// Stand-in for Aria's UploadTask (older 3.x API): an upload that is not running.
package com.arialyy.aria.core.upload;

public class UploadTask {

    public boolean isRunning() {
        return false;
    }
}
