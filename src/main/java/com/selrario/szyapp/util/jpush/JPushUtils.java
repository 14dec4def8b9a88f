/*
 * Wraps the JPush SDK: it initialises the SDK, registers tags and an alias, resolves the
 * registration id, and turns a tapped notification into an Activity launch. clickNotification
 * reads the notification extras as JSON and acts on the first known key present. It builds an
 * Intent whose extra carries that key's value. Every launch goes through openTargetByParent, which
 * puts MainActivity beneath the target. sendJPushRegistEvent hands a registration id to RxBus
 * listeners.
 */
package com.selrario.szyapp.util.jpush;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.entity.ChannelNavDataEntity;
import com.selrario.szyapp.module.WebviewActivity;
import com.selrario.szyapp.module.course.detail.CourseDetailActivity;
import com.selrario.szyapp.module.daren.themes.DaRenThemeActivity;
import com.selrario.szyapp.module.detail.NewsDetailActivity;
import com.selrario.szyapp.module.home.specialtopic.SpecialTopicActivity;
import com.selrario.szyapp.module.huangye.HuangyeActivity;
import com.selrario.szyapp.module.lectotype.detail.LectotypeDetailActivity;
import com.selrario.szyapp.module.live.actdetail.ActDetailActivity;
import com.selrario.szyapp.module.live.livedetail.LiveDetailActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.xinzhihao.XinZhiHaoHomeActivity;
import com.selrario.szyapp.module.xinzhihao.store.StoreMainActivity;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.PageJumpUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class JPushUtils {

    /**
     * These strings are keys of the notification extras JSON. In clickNotification, the value
     * under a matched key becomes the id or URL handed to the target page.
     */
    private static final String PAGE_TYPE_HOME = "index"; // 首页
    private static final String PAGE_TYPE_WEB_URL = "link";
    private static final String PAGE_TYPE_ARTICLE_DETAIL = "article_details";
    private static final String PAGE_TYPE_PRODUCT_LIST = "product_tag"; // 产品列表
    private static final String PAGE_TYPE_PRODUCT_DETAIL = "product_details"; // 产品详情
    private static final String PAGE_TYPE_COURSE_LIST = "course_tag";
    private static final String PAGE_TYPE_COURSE_DETAIL = "course_details";
    private static final String PAGE_TYPE_LIVE_LIST = "live_index"; // 直播列表
    private static final String PAGE_TYPE_LIVE_DETAIL = "live_details"; // 直播详情
    private static final String PAGE_TYPE_ACTIVITY_LIST = "active_index"; // 活动列表
    private static final String PAGE_TYPE_ACTIVITY_DETAIL = "active_details"; // 活动详情
    private static final String PAGE_TYPE_MP_HOME = "mp_index"; // 大咖，公众号首页
    private static final String PAGE_TYPE_CHANNEL_LIST = "index_channel"; // 频道列表
    private static final String PAGE_TYPE_DYNAMIC_THEME = "subject"; // 大咖专题
    private static final String PAGE_TYPE_SPECIAL = "special"; // 专题
    private static final String PAGE_TYPE_SHOPPING_MALL_HOME = "product_index"; // 商城首页
    private static final String PAGE_TYPE_COLLEGE_HOME = "course_index"; // 学院首页

    /**
     * Optional extra read only for article notifications. When it is absent or empty, the article
     * page gets "1".
     */
    private static final String LM = "lm";

    public static void init(Context context) {
        // Defaults to debug mode on, so JPush logging stays enabled unless the two-argument
        // overload is called with false.
        init(context, true);
    }

    public static void init(Context context, boolean debug) {
        //初始化极光推送的配置
        //极光推送调试模式，false时不会在控制台打印JPush相关信息
        JPushInterface.setDebugMode(debug);
        // Passing the application context keeps the SDK from holding a reference to the calling
        // Activity.
        JPushInterface.init(context.getApplicationContext());
    }

    public static void setTags(Context context, List<ChannelNavDataEntity> channelNavDataEntityList) {
        //用频道名设置极光推送标签
        HashSet<String> strings = new HashSet<>();
        for (ChannelNavDataEntity dataEntity : channelNavDataEntityList) {
            strings.add(dataEntity.getChannel_name());
        }
        // filterValidTags keeps only the tags JPush accepts, so one unusable channel name does not
        // fail the whole call. Channels sharing a name have already collapsed into one tag in the
        // HashSet.
        Set<String> completedTags = checkValidTags(strings);
        // setTags replaces the device's tag set. The sequence number, 1 here, 2 in addTags and 0
        // in setAlias, is echoed back in JPush's result callback to tell the calls apart.
        JPushInterface.setTags(context.getApplicationContext(), 1, completedTags);
    }

    public static void addTags(Context context) {
        HashSet<String> strings = new HashSet<>();
        for (int i = 0; i < 6; i++) {
            strings.add("tag_" + i);
        }
        Set<String> completedTags = checkValidTags(strings);
        JPushInterface.addTags(context.getApplicationContext(), 2, completedTags);
    }

    private static Set<String> checkValidTags(HashSet<String> strings) {
        return JPushInterface.filterValidTags(strings);
    }

    public static void setAlias(Context context) {
        //设置极光推送设备别名
        JPushInterface.setAlias(context.getApplicationContext(), 0, "alias_hello1");
    }

    public static String getRegistrationID(Context context) {
        // 获取registrationId, 为空时取本地保存的
        String registrationId = JPushInterface.getRegistrationID(context.getApplicationContext());
        // When the SDK has not yet produced an id, it returns empty, and the value stored under
        // jpush_registration_id is used instead.
        return TextUtils.isEmpty(registrationId) ? SpUtils.getString(context, "jpush_registration_id") : registrationId;
    }

    public static void clickNotification(Context context, NotificationMessage message) {
        // Keys are tested in this fixed order and only the first match is acted on. Extras holding
        // both link and article_details open the web page. Extras with none of these keys open
        // nothing.
        JsonObject obj = JsonUtils.obj2json(message.notificationExtras);

        if (obj.has(PAGE_TYPE_WEB_URL)) { // web 跳转
            String webUrl = JsonUtils.getStringByKey(obj, PAGE_TYPE_WEB_URL);
            Intent intent = new Intent(context, WebviewActivity.class);
            intent.putExtra("url", webUrl);
            JPushUtils.openTargetByParent(context, intent);
        } else if (obj.has(PAGE_TYPE_ARTICLE_DETAIL)) { // 文章详情
            String articleId = JsonUtils.getStringByKey(obj, PAGE_TYPE_ARTICLE_DETAIL);
            String lmResult = JsonUtils.getStringByKey(obj, LM);
            // For example, extras {"article_details":"42"} give id "42" and lm "1". Adding
            // "lm":"3" gives lm "3".
            String lm = TextUtils.isEmpty(lmResult) ? "1" : lmResult;
            Intent intent = new Intent(context, NewsDetailActivity.class);
            intent.putExtra("id", articleId);
            intent.putExtra("lm", lm);
            JPushUtils.openTargetByParent(context, intent);
        } else if (obj.has(PAGE_TYPE_PRODUCT_DETAIL)) { // 产品详情
            String productId = JsonUtils.getStringByKey(obj, PAGE_TYPE_PRODUCT_DETAIL);
            Intent intent = new Intent(context, LectotypeDetailActivity.class);
            intent.putExtra("id", productId);
            JPushUtils.openTargetByParent(context, intent);
        } else if (obj.has(PAGE_TYPE_COURSE_DETAIL)) { // 课程详情
            String courseId = JsonUtils.getStringByKey(obj, PAGE_TYPE_COURSE_DETAIL);
            Intent intent = new Intent(context, CourseDetailActivity.class);
            // Extra names differ per target: courseId here, subjectId for themes, mpId for mp
            // pages, and id or url elsewhere.
            intent.putExtra("courseId", courseId);
            JPushUtils.openTargetByParent(context, intent);
        } else if (obj.has(PAGE_TYPE_LIVE_DETAIL)) { // 直播详情
            String liveId = JsonUtils.getStringByKey(obj, PAGE_TYPE_LIVE_DETAIL);
            Intent intent = new Intent(context, LiveDetailActivity.class);
            intent.putExtra("id", liveId);
            JPushUtils.openTargetByParent(context, intent);
        } else if (obj.has(PAGE_TYPE_ACTIVITY_DETAIL)) { // 活动详情
            String activityId = JsonUtils.getStringByKey(obj, PAGE_TYPE_ACTIVITY_DETAIL);
            Intent intent = new Intent(context, ActDetailActivity.class);
            intent.putExtra("id", activityId);
            JPushUtils.openTargetByParent(context, intent);
        } else if (obj.has(PAGE_TYPE_MP_HOME)) { // 大咖，公众号首页
            String mpId = JsonUtils.getStringByKey(obj, PAGE_TYPE_MP_HOME);
            // The target screen depends on the mp's type, which is fetched first. The Intent is
            // built and sent only when onSuccess runs, not before this method continues.
            PageJumpUtil.mpClick(mpId, new PageJumpUtil.GetMpCallback() {
                @Override
                public void onSuccess(JsonObject jsonObject) {
                    String type = JsonUtils.getStringByKey(jsonObject, "type");
                    Intent intent = null;
                    // Type "1" opens StoreMainActivity, "2" opens XinZhiHaoHomeActivity and "3"
                    // opens HuangyeActivity. Any other value leaves intent null, so nothing is
                    // launched.
                    if (TextUtils.equals("1", type)) {
                        intent = new Intent(context, StoreMainActivity.class);
                    } else if (TextUtils.equals("2", type)) {
                        intent = new Intent(context, XinZhiHaoHomeActivity.class);
                    } else if (TextUtils.equals("3", type)) {
                        intent = new Intent(context, HuangyeActivity.class);
                    }
                    if (intent != null) {
                        intent.putExtra("mpId", mpId);
                        JPushUtils.openTargetByParent(context, intent);
                    }
                }
            });
        } else if (obj.has(PAGE_TYPE_SPECIAL)) { // 专题详情
            String specialId = JsonUtils.getStringByKey(obj, PAGE_TYPE_SPECIAL);
            Intent intent = new Intent(context, SpecialTopicActivity.class);
            intent.putExtra("id", specialId);
            JPushUtils.openTargetByParent(context, intent);
        } else if (obj.has(PAGE_TYPE_DYNAMIC_THEME)) { // 大咖动态主题页
            String themeId = JsonUtils.getStringByKey(obj, PAGE_TYPE_DYNAMIC_THEME);
            Intent intent = new Intent(context, DaRenThemeActivity.class);
            intent.putExtra("subjectId", themeId);
            JPushUtils.openTargetByParent(context, intent);
        }
    }

    private static void openTargetByParent(Context context, Intent intent) {
        try {
            // MainActivity, plus any parent chain it declares, sits under the target. Pressing
            // back from the target therefore lands on the main screen instead of leaving the app.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntentWithParentStack(new Intent(context, MainActivity.class));
            stackBuilder.addNextIntent(intent);
            // Every launch shares request code 0. FLAG_ONE_SHOT allows the PendingIntent to be
            // sent once, and send() fires it immediately.
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT);
            resultPendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    public static void handleCustomMessage(Context context, CustomMessage message) {

    }

    public static void sendJPushRegistEvent(String registrationId) {
        // Listeners pick this event out by the jpushConnected tag and read the registration id
        // from the payload set with setT.
        Event event = new Event();
        event.setTag("jpushConnected");
        event.setT(registrationId);
        RxBus.getDefault().post(event);
    }
}
