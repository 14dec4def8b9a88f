/*
 * Routes taps on banners, ads, list entries and links to the matching in-app page by building an
 * Intent with the page's extras and starting it, mostly through ActivityStartUtil. The
 * string-keyed dispatchers (bannerClick, advClick, entryClick) map a target type to one of the
 * single-page helpers; unknown types do nothing. The "mp" target is the one asynchronous path:
 * mpClick first posts the id to the server and only opens a page when the returned "type" field
 * arrives. Overloads without a Context use appContext(), and deep links are resolved against the
 * PackageManager before being started.
 */
package com.selrario.szyapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.selrario.szyapp.App;
import com.selrario.szyapp.data.entity.ChannelBannerData;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.data.model.ad.KedaAd;
import com.selrario.szyapp.module.WebviewActivity;
import com.selrario.szyapp.module.course.detail.CourseDetailActivity;
import com.selrario.szyapp.module.daren.themes.DaRenThemeActivity;
import com.selrario.szyapp.module.detail.NewsDetailActivity;
import com.selrario.szyapp.module.home.specialtopic.SpecialTopicActivity;
import com.selrario.szyapp.module.home.sublib.XinZhiSubLibActivity;
import com.selrario.szyapp.module.home.sublib.XinZhiSubLibSearchActivity;
import com.selrario.szyapp.module.home.xzlist.XinzhiNavContentListActivity;
import com.selrario.szyapp.module.home.yetai.YeTaiActivity;
import com.selrario.szyapp.module.huangye.HuangyeActivity;
import com.selrario.szyapp.module.lectotype.detail.LectotypeDetailActivity;
import com.selrario.szyapp.module.live.actdetail.ActDetailActivity;
import com.selrario.szyapp.module.live.livedetail.LiveDetailActivity;
import com.selrario.szyapp.module.my.message.chat.ChatActivity;
import com.selrario.szyapp.module.qifu.categorys.QifuContentListActivity;
import com.selrario.szyapp.module.search.SearchActivity;
import com.selrario.szyapp.module.xinzhihao.XinZhiHaoHomeActivity;
import com.selrario.szyapp.module.xinzhihao.store.StoreMainActivity;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.disposables.Disposable;

public class PageJumpUtil {

    /**
     * Receives the raw JSON body returned by the mp type lookup; it is only called on a successful
     * response, so a failed request produces no call at all.
     */
    public interface GetMpCallback {
        void onSuccess(JsonObject jb);
    }

    /**
     * 跳转到 文章，专题，频道等页面
     * @param targetType
     * @param target
     * @param showShare
     */
    public static void bannerClick(Context ctx, String targetType, String target, String lm, boolean showShare, boolean needToken){
        // Switching on a String throws NullPointerException when targetType is null, so callers
        // must pass a non-null type. Each type accepts both a bare and a colon-suffixed spelling,
        // e.g. "artdetail" and "artdetail:" land on the same page.
        switch (targetType) {
            case "product":
            case "prodetail":
            case "prodetail:":
                productClick(ctx, target);
                break;
            case "article":
            case "artdetail":
            case "artdetail:":
                articleClick(ctx, target, lm);
                break;
            case "mp":
            case "mp:":
                // The empty check matters here because mpClick(String, GetMpCallback) throws
                // IllegalArgumentException on an empty id; an empty target is simply ignored
                // instead.
                if (!TextUtils.isEmpty(target)) {
                    mpClick(ctx, target);
                }
                break;
            case "act":
            case "activedetail":
            case "active":
            case "activedetail:":
                actClick(ctx, target);
                break;
            case "live":
            case "livedetail":
            case "livedetail:":
                liveClick(ctx, target);
                break;

            case "link":
            case "outer":
            case "link:":
            case "outer:":
                if (!TextUtils.isEmpty(target)) {
                    if (needToken) {
                        linkClickShowShare(ctx, target.indexOf("?") > -1 ? target.concat("&token=")
                                .concat(Uri.encode(UserUtils.getToken())) : target.concat("?token=")
                                .concat(Uri.encode(UserUtils.getToken())), true);
                    } else {
                        linkClickShowShare(ctx, target, showShare);
                    }
                }
                break;
            case "special":
            case "special:":
                specialTopicClick(ctx, target);
                break;
            case "tag":
            case "tag:":
                if (!TextUtils.isEmpty(target)) {
                    // The target is split at the first "/" into channel id and name: "12/foo/bar"
                    // gives cid "12" and name "foo/bar". A target with no "/" opens nothing.
                    int posIndex = target.indexOf("/");
                    if (posIndex >= 0) {
                        String name = target.substring(posIndex + 1);
                        String cid = target.substring(0, posIndex);
                        atalasClick(ctx, cid, name);
                    }
                }
                break;
            case "coursedetail":
            case "coursedetail:":
            case "course":
                courseClick(ctx, target);
                break;
            case "subject":
                subjectClick(ctx, target);
                break;
            // Unrecognised types, including an empty string, fall through without opening any page
            // or reporting anything.
            default:
                break;
        }
    }

    public static void subjectClick(Context ctx, String subjectId) {
        Intent intent = new Intent(ctx, DaRenThemeActivity.class);
        intent.putExtra("subjectId", subjectId);
        ActivityStartUtil.startAct(ctx, intent);
    }

    /**
     * Unpacks the banner's type, target and lm fields; data must be non-null.
     */
    public static void bannerClick(Context ctx, ChannelBannerData data, boolean showShare, boolean needToken){
        bannerClick(ctx, data.getTarget_type(), data.getTarget(), data.getLm(), showShare, needToken);
    }

    /**
     * The app's context for callers (view models) that have none; pages started from it open in a
     * new task.
     */
    static Context appContext() {
        return new ContextWrapper(App.getInstance()) {
            @Override
            public void startActivity(Intent intent) {
                // The flag is added before delegating so every start made through this wrapper
                // runs in a new task, which Android requires when the starting Context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                super.startActivity(intent);
            }
        };
    }

    public static void bannerClick(ChannelBannerData data){
        // Goes through the three-argument overload, so sharing is shown and no token is appended.
        bannerClick(appContext(), data, true);
    }

    public static void productClick(String id){
        productClick(appContext(), id);
    }

    public static void atalasClick(String name) {
        // Passes a null channel id, so the list page receives a null "channelId" extra and only
        // the name.
        atalasClick(appContext(), null, name);
    }

    public static void bannerClick(Context ctx, ChannelBannerData data, boolean showShare){
        bannerClick(ctx, data, showShare, false);
    }

    public static void specialTopicClick(Context ctx,String id){
        Intent it = new Intent(ctx, SpecialTopicActivity.class);
        it.putExtra("id", id);
        ActivityStartUtil.startAct(ctx, it);
    }

    public static void courseClick(Context ctx,String courseId){
        Intent it = new Intent(ctx, CourseDetailActivity.class);
        it.putExtra("courseId", courseId);
        ActivityStartUtil.startAct(ctx, it);
    }

    /**
     * Same Intent as the Context overload; Java picks this one whenever the argument's static type
     * is Activity, as in advClick's course branch.
     */
    public static void courseClick(Activity ctx, String courseId){
        Intent it = new Intent(ctx, CourseDetailActivity.class);
        it.putExtra("courseId", courseId);
        ActivityStartUtil.startAct(ctx, it);
    }

    /**
     * 跳转到外链页
     * @param url
     */
    public static void linkClick(Context ctx, String url){
        // Null or empty URLs are ignored; no share flag is set, so the web page gets whatever
        // default it uses for "showShare".
        if (!TextUtils.isEmpty(url)) {
            ActivityStartUtil.startWebviewAct(ctx, url);
        }
    }

    public static void linkClickForAd(Context ctx, KedaAd ad) {
        // Both a missing ad and an ad without a landing URL leave the caller where it is.
        if (ad == null || TextUtils.isEmpty(ad.getLanding())) {
            return;
        }
        Intent it = new Intent(ctx, WebviewActivity.class);
        it.putExtra("url", ad.getLanding());
        it.putExtra("isKeda", true);
        it.putExtra("kedaAd", ad);

        // Starts directly on the Context rather than through ActivityStartUtil, so when the
        // Context is the appContext() wrapper the new-task flag is still added.
        ctx.startActivity(it);
    }

    public static void openXinzhihao(Context ctx, String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent it = new Intent(ctx, WebviewActivity.class);
            it.putExtra("url", url);
            // Marks the web page as opened for a xinzhihao link, in addition to the URL.
            it.putExtra("isOpenXinzhihao", true);

            ActivityStartUtil.startAct(ctx, it);
        }
    }

    public static void goYetaiListPage(Context ctx, String channelName, String channelId){
        Intent it = new Intent(ctx, YeTaiActivity.class);
        it.putExtra("channelName", channelName);
        it.putExtra("channelId", channelId);
        ActivityStartUtil.startAct(ctx, it);
    }

    /**
     * 跳转到外链页，可设置是否显示分享
     * @param url
     * @param showShare
     */
    public static void linkClickShowShare(Context ctx, String url, boolean showShare){
        // Null or empty URLs are ignored; every link that passes through bannerClick ends up here.
        if (!TextUtils.isEmpty(url)) {
            Intent it = new Intent(ctx, WebviewActivity.class);
            it.putExtra("showShare", showShare);
            it.putExtra("url", url);
            ActivityStartUtil.startAct(ctx, it);
        }
    }

    public static void liveClick(Context ctx, String id){
        // Live, act and product pages share the same shape: an empty id opens nothing, otherwise
        // the id travels as the "id" extra.
        if (!TextUtils.isEmpty(id)){
            Intent it = new Intent(ctx, LiveDetailActivity.class);
            it.putExtra("id", id);
            ActivityStartUtil.startAct(ctx, it);
        }
    }

    public static void actClick(Context ctx, String id){
        if (!TextUtils.isEmpty(id)) {
            Intent it = new Intent(ctx, ActDetailActivity.class);
            it.putExtra("id", id);
            ActivityStartUtil.startAct(ctx, it);
        }
    }

    public static void productClick(Context ctx, String id){
        if (!TextUtils.isEmpty(id)) {
            Intent it = new Intent(ctx, LectotypeDetailActivity.class);
            it.putExtra("id", id);
            ActivityStartUtil.startAct(ctx, it);
        }
    }

    public static void articleClick(Context ctx, String id, String lm){
        if (!TextUtils.isEmpty(id)) {
            Intent it = new Intent(ctx, NewsDetailActivity.class);
            it.putExtra("id", id);
            // lm is passed through as given and may be null; the two-argument overload supplies ""
            // instead.
            it.putExtra("lm", lm);
            ActivityStartUtil.startAct(ctx, it);
        }
    }

    public static void articleClick(Context ctx, String id){
        articleClick(ctx, id, "");
    }

    public static Disposable mpClick(Context ctx, String mpId) {
        // Asynchronous: the page opens only after the type lookup returns, using the Context
        // captured here. Type "1", "2" and "3" choose the store, home and huangye pages; any other
        // value, including "-1", opens nothing, unlike the three-argument overload.
        return mpClick(mpId, jb -> {
            String mp_type = JsonUtils.getStringByKey(jb, "type");
            if (TextUtils.equals("1", mp_type)) {
                Intent it = new Intent(ctx, StoreMainActivity.class);
                it.putExtra("mpId", mpId);
                ActivityStartUtil.startAct(ctx, it);
            } else if (TextUtils.equals("2", mp_type)) {// 新智号
                Intent it = new Intent(ctx, XinZhiHaoHomeActivity.class);
                it.putExtra("mpId", mpId);
                ActivityStartUtil.startAct(ctx, it);
            } else if (TextUtils.equals("3", mp_type)) {// 黄页
                Intent it = new Intent(ctx, HuangyeActivity.class);
                it.putExtra("mpId", mpId);
                ActivityStartUtil.startAct(ctx, it);
            }
        });
    }

    public static Disposable mpClick(String mpId, GetMpCallback callback) {
        // Fails fast on a null or empty id before any request is made, so the lookup never runs
        // with an empty mp_id.
        if (TextUtils.isEmpty(mpId)) {
            throw new IllegalArgumentException("mp id不能为空！");
        }

        return getMpType(mpId, callback);
    }

    /**
     * Synchronous variant for callers that already know the type; here "-1" is treated the same as
     * "2" and unknown types open nothing.
     */
    public static void mpClick(Context ctx, String mpType, String mpId){
        if (TextUtils.equals("1", mpType)) {
            Intent it = new Intent(ctx, StoreMainActivity.class);
            it.putExtra("mpId", mpId);
            ActivityStartUtil.startAct(ctx, it);
        } else if (TextUtils.equals("-1", mpType) || TextUtils.equals("2", mpType)) {// 未关联新智号 新智号
            Intent it = new Intent(ctx, XinZhiHaoHomeActivity.class);
            it.putExtra("mpId", mpId);
            ActivityStartUtil.startAct(ctx, it);
        } else if (TextUtils.equals("3", mpType)) {// 黄页
            Intent it = new Intent(ctx, HuangyeActivity.class);
            it.putExtra("mpId", mpId);
            ActivityStartUtil.startAct(ctx, it);
        }

    }

    // 一级行业库
    public static void goSublibLevel1(Context ctx, String pageName, String gid){
        Intent it = new Intent(ctx, XinZhiSubLibActivity.class);
        // Level 1 always sends page type 1 and an empty "sublib_id"; level 2 sends type 2 with the
        // given id, so the same page reads both.
        it.putExtra("sublib_page_type", 1);
        it.putExtra("sublib_page_name", pageName);
        it.putExtra("sublib_gid", gid);
        it.putExtra("sublib_id", "");
        ActivityStartUtil.startAct(ctx, it);
    }

    // 二级-N级 行业库
    public static void goSublibLevel2(Context ctx, String pageName, String gid, String id){
        Intent it = new Intent(ctx, XinZhiSubLibActivity.class);
        it.putExtra("sublib_page_type", 2);
        it.putExtra("sublib_page_name", pageName);
        it.putExtra("sublib_gid", gid);
        it.putExtra("sublib_id", id);
        ActivityStartUtil.startAct(ctx, it);
    }

    // 行业库搜索页
    public static void goSublibSearch(Context ctx, String pageName, String gid, String id) {
        // Delegates with empty search words so the search page starts with no query.
        goSublibSearch(ctx, pageName, gid, id, "");
    }

    // 行业库搜索页
    public static void goSublibSearch(Context ctx, String pageName, String gid, String id, String searchWords){
        Intent it = new Intent(ctx, XinZhiSubLibSearchActivity.class);
        it.putExtra("sublib_page_name", pageName);
        it.putExtra("sublib_gid", gid);
        it.putExtra("sublib_id", id);
        it.putExtra("search_words", searchWords);
        ActivityStartUtil.startAct(ctx, it);

    }

    private static Disposable getMpType(String mpId, GetMpCallback callback) {
        // Adds mp_id to the shared common parameters and posts them; the whole response object is
        // forwarded to the callback unchanged, and the error handler does nothing, so a failed
        // lookup opens no page.
        HttpParams params = EasyHttpUtils.getCommonParams();
        params.put("mp_id", mpId);
        return EasyHttpUtils.post("index.php?c=MpStore&a=getMpType", params,
                new SimpleCallBack<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jb) {
                        if (callback != null) {
                            callback.onSuccess(jb);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    public static void mpChat(Context ctx, String mpId, String mpName, String mpAuthType) {
        Intent it = new Intent(ctx, ChatActivity.class);
        it.putExtra("mpId", mpId);
        it.putExtra("mpName", mpName);
        // isVip is true only when mpAuthType equals "1"; null or any other value gives false.
        it.putExtra("isVip", TextUtils.equals("1", mpAuthType));
        ActivityStartUtil.startAct(ctx, it);
    }

    public static void atalasClick(Context ctx, String cid, String name) {
        // The shorter atalas overloads fill in defaults: type "article" and an empty mime, and
        // atalasMimeClick with no name uses an empty name.
        atalasClick(ctx, "article", cid, name);
    }

    public static void atalasMimeClick(Context ctx, String cid, String mime) {
        atalasClick(ctx, "article", cid, "", mime);
    }

    public static void atalasMimeClick(Context ctx, String cid, String name, String mime) {
        atalasClick(ctx, "article", cid, name, mime);
    }

    public static void atalasClick(Context ctx, String type, String cid, String name) {
        atalasClick(ctx, type, cid, name, "");
    }

    /**
     * Name and mime are only attached when non-empty, so the list page sees a missing extra rather
     * than an empty string; channelId and type are always attached, even when null.
     */
    private static void atalasClick(Context ctx, String type, String cid, String name, String mime){
        Intent it = new Intent(ctx, XinzhiNavContentListActivity.class);
        if (!TextUtils.isEmpty(name)) {
            it.putExtra("name", name);
        }
        if (!TextUtils.isEmpty(mime)) {
            it.putExtra("mime", mime);
        }
        it.putExtra("channelId", cid);
        it.putExtra("type", type);
        ActivityStartUtil.startAct(ctx, it);

    }

    public static void advClick(Activity ctx, String targetType, String target, String lm, boolean showShare){
        // The public overloads always pass isFromSplashAd false; the four-argument one also turns
        // sharing off for links.
        advClick(ctx, false, targetType, target, lm, showShare);
    }

    public static void advClick(Activity ctx, String targetType, String target, String lm){
        advClick(ctx, false, targetType, target, lm, false);
    }

    /**
     * Unlike bannerClick, only the bare type names are accepted, "mp" opens the home page directly
     * without a type lookup, and most pages get "isAd" true. When isFromSplashAd is false the page
     * is started for a result with request code 20001 on the calling Activity, so the caller's
     * onActivityResult sees that code; the same code is used by every branch.
     */
    private static void advClick(Activity ctx, boolean isFromSplashAd, String targetType, String target, String lm, boolean showShare){
        Intent it;
        switch (targetType){
            case "product":
                it = new Intent(ctx, LectotypeDetailActivity.class);
                it.putExtra("id", target);
                it.putExtra("isAd", true);
                it.putExtra("isFromSplashAd", isFromSplashAd);
                if (isFromSplashAd) {
                    ActivityStartUtil.startAct(ctx, it);
                } else {
                    ctx.startActivityForResult(it, 20001);
                }

                break;
            case "article":
                it = new Intent(ctx, NewsDetailActivity.class);
                it.putExtra("id", target);
                it.putExtra("lm", lm);
                it.putExtra("isAd", true);
                it.putExtra("isFromSplashAd", isFromSplashAd);
                if (isFromSplashAd) {
                    ActivityStartUtil.startAct(ctx, it);
                } else {
                    ctx.startActivityForResult(it, 20001);
                }
                break;
            case "mp":
                it = new Intent(ctx, XinZhiHaoHomeActivity.class);
                it.putExtra("mpId", target);
                it.putExtra("isAd", true);
                it.putExtra("isFromSplashAd", isFromSplashAd);
                if (isFromSplashAd) {
                    ActivityStartUtil.startAct(ctx, it);
                } else {
                    ctx.startActivityForResult(it, 20001);
                }
                break;
            case "act":
            case "active":
                it = new Intent(ctx, ActDetailActivity.class);
                it.putExtra("id", target);
                it.putExtra("isFromSplashAd", isFromSplashAd);
                it.putExtra("isAd", true);
                if (isFromSplashAd) {
                    ActivityStartUtil.startAct(ctx, it);
                } else {
                    ctx.startActivityForResult(it, 20001);
                }
                break;
            case "live":
                it = new Intent(ctx, LiveDetailActivity.class);
                it.putExtra("id", target);
                it.putExtra("isFromSplashAd", isFromSplashAd);
                it.putExtra("isAd", true);
                if (isFromSplashAd) {
                    ActivityStartUtil.startAct(ctx, it);
                } else {
                    ctx.startActivityForResult(it, 20001);
                }
                break;
            case "outer":
            case "link":
                // An empty link target opens nothing; other branches start their page even with an
                // empty target.
                if (!TextUtils.isEmpty(target)) {
                    it = new Intent(ctx, WebviewActivity.class);
                    it.putExtra("url", target);
                    it.putExtra("showShare", showShare);
                    it.putExtra("isFromSplashAd", isFromSplashAd);
                    it.putExtra("isAd", true);
                    if (isFromSplashAd) {
                        ActivityStartUtil.startAct(ctx, it);
                    } else {
                        ctx.startActivityForResult(it, 20001);
                    }
                }
                break;
            case "special":
                it = new Intent(ctx, SpecialTopicActivity.class);
                it.putExtra("id", target);
                it.putExtra("isFromSplashAd", isFromSplashAd);
                it.putExtra("isAd", true);
                if (isFromSplashAd) {
                    ActivityStartUtil.startAct(ctx, it);
                } else {
                    ctx.startActivityForResult(it, 20001);
                }
                break;
            case "tag":
                if (!TextUtils.isEmpty(target)) {
                    int posIndex = target.indexOf("/");
                    if (posIndex >= 0) {
                        String name = target.substring(posIndex + 1);
                        String cid = target.substring(0, posIndex);
                        // The tag branch reuses atalasClick, so it is started normally, never for
                        // a result, and carries no ad extras.
                        atalasClick(ctx, cid, name);
                    }
                }
                break;
            case "course":
                if (isFromSplashAd) {
                    // The course and subject branches start their pages without the "isAd" and
                    // "isFromSplashAd" extras; only the start mode depends on the splash flag.
                    courseClick(ctx, target);
                } else {
                    it = new Intent(ctx, CourseDetailActivity.class);
                    it.putExtra("courseId", target);
                    ActivityStartUtil.startActForResult(ctx, it, 20001);
                }
                break;
            case "subject":
                it = new Intent(ctx, DaRenThemeActivity.class);
                it.putExtra("subjectId", target);
                if (isFromSplashAd) {
                    ActivityStartUtil.startAct(ctx, it);
                } else {
                    ActivityStartUtil.startActForResult(ctx, it, 20001);
                }
                // Any other type, including "tag:" or "prodetail" spellings that bannerClick
                // accepts, opens nothing.
                break;
        }
    }

    public static void goSearch(Context ctx, int from) {
        Intent it = new Intent(ctx, SearchActivity.class);
        it.putExtra("from", from);
        ActivityStartUtil.startAct(ctx, it);
    }

    public static void entryClick(Context ctx, NewsDataEntity.Entry entry) {
        String type = entry.getTarget_type();
        // Only the two list types are handled here; every other entry is delegated to bannerClick
        // with sharing off and no token.
        if (TextUtils.equals("product_list", type)
                || TextUtils.equals("course_list", type)) {
            switch (type) {
                case "product_list":
                    // 其它模块列表页面
                    Intent itProdu = new Intent(ctx, QifuContentListActivity.class);
                    itProdu.putExtra("moduleId", entry.getTarget());
                    itProdu.putExtra("cateId", entry.getCate_id());
                    itProdu.putExtra("moduleName", entry.getTitle());
                    ActivityStartUtil.startAct(ctx, itProdu);

                    break;
                case "course_list":
                    // 课程列表页面
                    atalasClick(ctx, "course", "0", entry.getTitle());
                    break;
            }
        } else {
            bannerClick(ctx, type, entry.getTarget(), entry.getLm(), false, false);
        }
    }

    public static boolean doOpenDeepLink(Context ctx, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(link);
        intent.setData(uri);

        // Verify that an activity to handle the intent exists
        PackageManager manager = ctx.getPackageManager();
        // Checking resolveActivity first avoids ActivityNotFoundException when no installed app
        // handles the link; the caller learns of that through the false return.
        if (manager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            return false;
        }

        // Added because ctx may be an application Context, from which starting an activity without
        // a new task is rejected.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
        return true;
    }

}
