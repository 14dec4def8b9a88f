/*
 * Static helpers that record home-page and library click events through the Umeng analytics SDK.
 * Each public method picks a fixed event-id constant and passes a single target id, or an enum's
 * id, to the private addEvent overloads. Those overloads wrap the id in a one-entry map under the
 * key "target_id" and call MobclickAgent.onEventObject. No state is kept between calls.
 */
package com.selrario.szyapp.util.um;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UMSDKUtils {

    //首页栏目点击
    public static final String EVENT_INDEX_MENU = "index_menu";
    //首页功能图点击
    public static final String EVENT_INDEX_FUN = "index_fun";
    //首页文章点击
    public static final String EVENT_INDEX_ARTICLE = "index_article";
    //栏目文章点击
    public static final String EVENT_CHANNEL_ARTICLE = "channel_article";
    //首页封面点击
    public static final String EVENT_INDEX_MAP = "index_map";
    //首页菜单栏点击
    public static final String EVENT_INDEX_BOTTOM = "index_bottom";
    //文库banner点击
    public static final String EVENT_LIB_SEARCH = "lib_srh";
    //文库搜索结果点击
    public static final String EVENT_LIB = "lib";

    /**
     * 友盟统计记录-首页栏目点击
     * @param id 栏目id
     */
    public static void addEventIndexMenu(Context context, String id){
        addEvent(context, EVENT_INDEX_MENU, id);
    }

    /**
     * 友盟统计记录-首页功能图点击
     * @param indexFunEnum 功能图
     */
    public static void addEventIndexFun(Context context, IndexFunEnum indexFunEnum){
        // Sends the enum's numeric id, not its label; for example INDEX_FUN_LIVE records event
        // "index_fun" with target_id "2". A null enum throws NullPointerException here.
        addEvent(context, EVENT_INDEX_FUN, indexFunEnum.getId());
    }

    /**
     * 友盟统计记录-首页文章点击
     * @param id 文章id
     */
    public static void addEventIndexArticle(Context context, String id){
        addEvent(context, EVENT_INDEX_ARTICLE, id);
    }

    /**
     * 友盟统计记录-栏目文章点击
     * @param id 文章id
     */
    public static void addEventChannelArticle(Context context, String id){
        addEvent(context, EVENT_CHANNEL_ARTICLE, id);
    }

    /**
     * 友盟统计记录-首页封面点击
     * @param id 文章id
     */
    public static void addEventIndexMap(Context context, String id){
        addEvent(context, EVENT_INDEX_MAP, id);
    }

    /**
     * 友盟统计记录-首页菜单栏点击
     */
    public static void addEventIndexBottom(Context context, IndexBottomEnum indexBottomEnum){
        // A null enum throws NullPointerException when getId is called.
        addEvent(context, EVENT_INDEX_BOTTOM, indexBottomEnum.getId());
    }

    /**
     * 友盟统计记录-文库banner点击
     */
    public static void addEventLibSearch(Context context, String libId){
        addEvent(context, EVENT_LIB_SEARCH, libId);
    }

    /**
     * 友盟统计记录-文库搜索结果点击
     */
    public static void addEventLib(Context context, String libId){
        addEvent(context, EVENT_LIB, libId);
    }


    private static void addEvent(Context context, String eventId, String target_id){
        Map<String, Object> map = new HashMap<>();
        // Every event uses the same attribute key, so only the event id tells the events apart in
        // the analytics data. A null target_id is still put into the map.
        map.put("target_id", target_id);
        addEvent(context,eventId, map);
    }

    private static void addEvent(Context context,String eventId, Map<String, Object> map){
        // All public helpers end here, so this is the one place to change how events are reported.
        MobclickAgent.onEventObject(context, eventId, map);
    }

}
