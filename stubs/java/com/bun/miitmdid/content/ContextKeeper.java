// Stand-in for the MSA OAID SDK (com.bun.miitmdid), not on Maven Central: the application context the SDK was started with.
package com.bun.miitmdid.content;

import android.content.Context;

public class ContextKeeper {

    private static Context context;

    public static Context getApplicationContext() {
        return context;
    }

    public static void setContext(Context c) {
        context = c.getApplicationContext();
    }
}
