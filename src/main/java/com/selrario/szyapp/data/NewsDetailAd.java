/*
 * Gson model of an advertisement on a news detail page, with static helpers that open the ad's
 * target when it is clicked. clickAd switches on targetType to pick the destination screen and
 * passes target as that screen's id, along with flags marking the launch as an ad that is not from
 * the splash screen. Link types go through openLink, which opens http URLs in the in-app WebView
 * and tries other strings as deep links first. Every launch uses request code 20001, so the
 * caller's onActivityResult can recognise a return from an ad.
 */
package com.selrario.szyapp.data;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.selrario.szyapp.module.WebviewActivity;
import com.selrario.szyapp.module.course.detail.CourseDetailActivity;
import com.selrario.szyapp.module.detail.NewsDetailActivity;
import com.selrario.szyapp.module.lectotype.detail.LectotypeDetailActivity;
import com.selrario.szyapp.module.live.actdetail.ActDetailActivity;
import com.selrario.szyapp.module.live.livedetail.LiveDetailActivity;
import com.selrario.szyapp.module.xinzhihao.XinZhiHaoHomeActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.PageJumpUtil;

import java.util.List;

public class NewsDetailAd {
    private String style;
    private String title;
    private String brief;
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * Lists read from imp_tk and click_tk; this class only stores and exposes them.
     */
    @SerializedName("imp_tk")
    private List<String> impTk;
    @SerializedName("click_tk")
    private List<String> clickTk;
    @SerializedName("target_type")
    private String targetType;
    private String target;

    public String getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public String getBrief() {
        return brief;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<String> getImpTk() {
        return impTk;
    }

    public List<String> getClickTk() {
        return clickTk;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTarget() {
        return target;
    }

    /**
     * The lists are printed through List.toString inside quotes, for example impTk='[a, b]'.
     */
    @Override
    public String toString() {
        return "NewsDetailAd{" +
                "style='" + style + '\'' +
                ", title='" + title + '\'' +
                ", brief='" + brief + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", impTk='" + impTk + '\'' +
                ", clickTk='" + clickTk + '\'' +
                ", targetType='" + targetType + '\'' +
                ", target='" + target + '\'' +
                '}';
    }

    /**
     * target: 点击跳转目标，targetType为 article 时表示文章 ID，为 link 时表示 URL 地址，为产品/直播/活动时当成内容 ID 。
     */
    public static void clickAd(Activity activity, NewsDetailAd newsDetailAd) {
        String target = newsDetailAd.target;

        // targetType must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (newsDetailAd.targetType) {
            // These braces give this case's intent its own scope, which lets the live case below
            // declare another variable named intent in the shared switch scope.
            case "product": {
                Intent intent = new Intent(activity, LectotypeDetailActivity.class);
                intent.putExtra("id", target);
                intent.putExtra("isAd", true);
                intent.putExtra("isFromSplashAd", false);
                activity.startActivityForResult(intent, 20001);
                break;
            }
            case "live":
                Intent intent = new Intent(activity, LiveDetailActivity.class);
                intent.putExtra("id", target);
                intent.putExtra("isFromSplashAd", false);
                intent.putExtra("isAd", true);
                activity.startActivityForResult(intent, 20001);
                break;
            // The target id goes under the key "mpId" here, not "id".
            case "mp":
                Intent intentMp = new Intent(activity, XinZhiHaoHomeActivity.class);
                intentMp.putExtra("mpId", target);
                intentMp.putExtra("isAd", true);
                intentMp.putExtra("isFromSplashAd", false);
                activity.startActivityForResult(intentMp, 20001);
                break;

            // Course targets use the key "courseId", carry no ad or splash flags, and are started
            // through ActivityStartUtil rather than directly.
            case "course":
                Intent intentCourse = new Intent(activity, CourseDetailActivity.class);
                intentCourse.putExtra("courseId", target);
                ActivityStartUtil.startActForResult(activity, intentCourse, 20001);
                break;

            // "active" and "act" are treated the same way.
            case "active":
            case "act":
                Intent activityDetail = new Intent(activity, ActDetailActivity.class);
                activityDetail.putExtra("id", target);
                activityDetail.putExtra("isFromSplashAd", false);
                activityDetail.putExtra("isAd", true);
                activity.startActivityForResult(activityDetail, 20001);
                break;
            case "article":
                Intent articleDetail = new Intent(activity, NewsDetailActivity.class);
                articleDetail.putExtra("id", target);
                articleDetail.putExtra("isAd", true);
                articleDetail.putExtra("isFromSplashAd", false);
                activity.startActivityForResult(articleDetail, 20001);
                break;
            // "link" and "outer" both treat target as a URL or deep link.
            case "link":
            case "outer":
                openLink(activity, target);
                break;
            // Any other or unknown type is handled as an article, with target used as its id.
            default:
                Intent defaultIntent = new Intent(activity, NewsDetailActivity.class);
                defaultIntent.putExtra("id", target);
                defaultIntent.putExtra("isAd", true);
                defaultIntent.putExtra("isFromSplashAd", false);
                activity.startActivityForResult(defaultIntent, 20001);
                break;
        }
    }

    public static void openLink(Activity activity, String link) {
        // A null or empty link does nothing and starts no screen.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        // 判断 web 的方案
        if (link.startsWith("http") || link.startsWith("https")) {
            Intent intent = new Intent(activity, WebviewActivity.class);
            intent.putExtra("url", link);
            intent.putExtra("showShare", false);
            intent.putExtra("isFromSplashAd", false);
            intent.putExtra("isAd", true);
            activity.startActivityForResult(intent, 20001);
        } else if (!PageJumpUtil.doOpenDeepLink(activity, link)) {
            Intent intent = new Intent(activity, WebviewActivity.class);
            intent.putExtra("url", link);
            intent.putExtra("showShare", false);
            intent.putExtra("isFromSplashAd", false);
            intent.putExtra("isAd", true);
            activity.startActivityForResult(intent, 20001);
        }
    }
}
