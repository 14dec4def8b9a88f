// Stand-in for ShareSDK (MobTech), not on Maven Central: the Wechat platform.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat() {
    }

    /** The older screens build the platform with their context. */
    public Wechat(android.content.Context context) {
    }

    @Override
    public String getName() {
        return NAME;
    }
}
