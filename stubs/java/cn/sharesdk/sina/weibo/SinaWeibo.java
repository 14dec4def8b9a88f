// Stand-in for ShareSDK (MobTech), not on Maven Central: the SinaWeibo platform.
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {

    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
    }

    /** The older screens build the platform with their context. */
    public SinaWeibo(android.content.Context context) {
    }

    @Override
    public String getName() {
        return NAME;
    }
}
