// Stand-in for Aria's AriaManager (older 3.x API): drops task records.
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

public class AriaManager {

    /** Forgets the download with this URL (any running transfer stops); its file stays. */
    public void delRecord(int type, String key) {
        new DownloadReceiver(null).load(key).cancel(false);
    }
}
