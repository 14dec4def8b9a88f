// Stand-in for ShareSDK (MobTech), not on Maven Central: the QQ platform.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    public QQ() {
    }

    /** The older screens build the platform with their context. */
    public QQ(android.content.Context context) {
    }

    @Override
    public String getName() {
        return NAME;
    }
}
