// Stand-in for MobSDK/MobTools (MobTech), not on Maven Central: start-up and the privacy-consent report, which have nothing to do here.
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
