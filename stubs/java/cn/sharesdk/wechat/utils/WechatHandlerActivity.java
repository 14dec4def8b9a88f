// Stand-in for ShareSDK (MobTech), not on Maven Central: the activity WeChat calls back into.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
}
