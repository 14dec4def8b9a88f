// Stand-in for ShareSDK (MobTech), not on Maven Central: start-up and platform lookup.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {

    public static void initSDK(Context context) {
    }

    public static void stopSDK(Context context) {
    }

    public static Platform getPlatform(String name) {
        switch (name) {
            case QQ.NAME: return new QQ();
            case SinaWeibo.NAME: return new SinaWeibo();
            case WechatMoments.NAME: return new WechatMoments();
            // Unknown names give Wechat here; ShareSDK returns null for them.
            default: return new Wechat();
        }
    }
}
