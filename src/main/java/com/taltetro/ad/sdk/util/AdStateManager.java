package com.taltetro.ad.sdk.util;

import android.content.Context;

/**
 * Remembers whether the SDK's strategy init has started.
 */
public class AdStateManager {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final AdStateManager INSTANCE = new AdStateManager();

    private boolean initStarted;

    public static AdStateManager getInstance() {
        return INSTANCE;
    }

    public void notifyInit(Context context) {
        // Once set, the flag stays true for the life of the process.
        initStarted = true;
    }
}
