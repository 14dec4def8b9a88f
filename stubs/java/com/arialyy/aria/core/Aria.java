// Stand-in for Aria's entry point (older 3.x API; me.laoyuyu.aria 3.8 does not fit): downloads run on OkHttp.
package com.arialyy.aria.core;

import android.content.Context;

import com.arialyy.aria.core.download.DownloadReceiver;

public class Aria {

    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }

    public static AriaManager get(Context context) {
        // New each call; Aria keeps one manager.
        return new AriaManager();
    }
}
