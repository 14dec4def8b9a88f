/*
 * Builds Intents and starts screens, either from a Context, Activity or Fragment the caller passes
 * in or, where there is none, from the App instance with FLAG_ACTIVITY_NEW_TASK. Every login
 * launch carries needLogin=true. Fragment-based launches use startActivityForResult with request
 * codes from Constant, so the result comes back to that fragment. The path-based startActivity
 * maps six fixed path strings to activity classes.
 */
package com.selrario.szyapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.valvirel.commonlib.base.BaseFragment;
import com.selrario.szyapp.App;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.module.WebviewActivity;
import com.selrario.szyapp.module.account.login.LoginActivity;
import com.selrario.szyapp.module.businesscard.BusinessCardActivity;
import com.selrario.szyapp.module.lectotype.aboutarticle.AboutArticleListActivity;
import com.selrario.szyapp.module.lectotype.category.LectotypeCategoryActivity;
import com.selrario.szyapp.module.lectotype.detail.LectotypeDetailActivity;
import com.selrario.szyapp.module.search.SearchActivity;
import com.selrario.szyapp.module.xinzhihao.XinZhiHaoHomeActivity;

public class ActivityStartUtil {

    /* *************start 公共跳转********************/
    /**
     * 跳转到指定webview
     * @param context
     * @param url
     */
    public static void startWebviewAct(Context context, String url){
        // The target page reads the address from the "url" extra.
        Intent intent=new Intent(context, WebviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static <T> void startAct(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static <T> void startAct(Context context, Class<T> clazz) {
        context.startActivity(new Intent(context, clazz));
    }

    public static <T> void startAct(Activity activity, Class<T> clazz) {
        activity.startActivity(new Intent(activity, clazz));
    }

    public static <T> void startActForResult(Activity activity, Class<T> clazz, int requestCode){
        activity.startActivityForResult(new Intent(activity, clazz),requestCode);
    }

    public static <T> void startActForResult(Activity activity, Intent intent, int requestCode){
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * 跳转到登录页
     * @param context
     */
    public static void jump2Login(Context context){
        Intent intent=new Intent(context, LoginActivity.class);
        intent.putExtra("needLogin", true);
        ActivityStartUtil.startAct(context, intent);
    }

    /**
     * Starting from the fragment instead of its activity makes Android deliver the
     * REQUEST_NEED_LOGIN result to this fragment's onActivityResult.
     */
    public static void jump2LoginForResult(BaseFragment fragment){
        Intent intent=new Intent(fragment.getContext(), LoginActivity.class);
        intent.putExtra("needLogin", true);
        fragment.startActivityForResult(intent, Constant.REQUEST_NEED_LOGIN);
    }

    /**
     * The article id and card description travel as the "articleId" and "cardDesc" extras, and the
     * result returns to the fragment under REQUEST_BUSINESS_CARD.
     */
    public static void jump2BusinessCard(Fragment fragment, String articleId, String cardDesc){
        Intent intent=new Intent(fragment.getContext(), BusinessCardActivity.class);
        intent.putExtra("articleId", articleId);
        intent.putExtra("cardDesc", cardDesc);
        fragment.startActivityForResult(intent, Constant.REQUEST_BUSINESS_CARD);
    }

    /**
     * 按页面路径跳转（无 context 的调用方用 App）
     * @param path 如 "/syxz/webactivity"
     */
    public static void startActivity(String path){
        startActivity(path, null, null);
    }

    /**
     * Strings are switched on, so a null path throws NullPointerException; an unmatched path
     * returns without starting anything.
     */
    public static void startActivity(String path, String key, String value){
        Class<?> clazz;
        switch (path) {
            case "/syxz/webactivity": clazz = WebviewActivity.class; break;
            case "/syxz/aboutArticle": clazz = AboutArticleListActivity.class; break;
            case "/syxz/xinZhiHaoHome": clazz = XinZhiHaoHomeActivity.class; break;
            case "/syxz/lectotypeDetailActivity": clazz = LectotypeDetailActivity.class; break;
            case "/syxz/lectotypeCategoryActivity": clazz = LectotypeCategoryActivity.class; break;
            case "/syxz/search": clazz = SearchActivity.class; break;
            default: return;
        }
        Intent intent=new Intent(App.getInstance(), clazz);
        // Required because the context is the application, not an Activity; without NEW_TASK,
        // Android refuses to start an activity from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only one extra can be attached: a null key adds none, and a non-null key with a null
        // value stores a null extra.
        if (key != null) {
            intent.putExtra(key, value);
        }
        App.getInstance().startActivity(intent);
    }

    /**
     * Same launch as jump2Login(Context), for callers without a context, so it goes through the
     * App instance with NEW_TASK.
     */
    public static void jump2Login(){
        Intent intent=new Intent(App.getInstance(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("needLogin", true);
        App.getInstance().startActivity(intent);
    }

}
