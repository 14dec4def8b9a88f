// Stand-in for MobSDK/MobTools (MobTech), not on Maven Central: MobTools' main-thread message helper under its shipped class name (the same as UIHandler).
package com.mob.tools.b;

import android.os.Handler;
import android.os.Message;

import com.mob.tools.utils.UIHandler;

public class k {

    public static boolean a(Message msg, Handler.Callback callback) {
        return UIHandler.sendMessage(msg, callback);
    }

    public static boolean a(int what, Handler.Callback callback) {
        return UIHandler.sendEmptyMessage(what, callback);
    }
}
