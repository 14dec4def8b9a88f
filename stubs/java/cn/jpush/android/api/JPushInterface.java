// Stand-in for the JPush (Jiguang) push SDK, not on Maven Central: there is no push service here, so nothing registers and no message comes.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
    }

    /**
     * Returns every tag unchanged; JPush drops invalid tags.
     */
    public static Set<String> filterValidTags(Set<String> tags) {
        return tags;
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    /** Empty: the device never registers. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setBadgeNumber(Context context, int number) {
    }
}
