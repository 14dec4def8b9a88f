/*
 * Splices ads and extra feed modules into news feed lists, and strips those modules out again. Two
 * list shapes are handled: lists of NewsDataEntity.ListBean and lists of MultiItemEntity. The ad
 * methods insert at an absolute list index, bounded by the list size and, for MultiItemEntity
 * lists, by maxSize. insertOtherDatas reads several JSON sections, each with a
 * config.initial_position and a data array, and places one module item per section. Module
 * positions are counted over article and ad entries only, through getInserIndex, and the menu
 * always goes to the head. The delete methods remove module entries and leave the rest in their
 * original order.
 */
package com.selrario.szyapp.util;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrario.szyapp.data.MenuModel;
import com.selrario.szyapp.data.entity.ChannelBannerData;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.data.model.ad.KedaAd;
import com.selrario.szyapp.data.model.ad.SyxzFlowAd;
import com.selrario.szyapp.module.home.xinzhiku.HomeRecommendItem;
import com.selrario.szyapp.module.home.xinzhiku.ShangYeZiXunItem;
import com.selrario.szyapp.module.home.xinzhiku.WeiNinTuiJianItem;
import com.selrario.szyapp.module.home.xinzhiku.ZhuanYeZhiShiKuItem;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds no state; every method mutates the list the caller passes in, so the caller's own
 * reference sees the changes.
 */
public class NewsFlowAdUtil {

    /**
     * 网络请求回来的数据添加广告
     *
     * @param config key为index从0开始，
     */
    public static List<NewsDataEntity.ListBean> insertAdDatas(List<NewsDataEntity.ListBean> originList, Map<Integer, SyxzFlowAd> config) {
        // A null list or config returns the input unchanged, which may itself be null.
        if (config == null || originList == null) {
            return originList;
        }
        for (Map.Entry<Integer, SyxzFlowAd> entry : config.entrySet()) {
            // Keys are list indices from 0, applied in the map's iteration order; each insertion
            // shifts later entries, so later keys refer to the already grown list. A key outside
            // 0..size is skipped.
            if (entry.getKey() >= 0 && entry.getKey() <= originList.size()) {
                // Each ad is wrapped by wrapperNewsData so it can sit in a ListBean list.
                originList.add(entry.getKey(), wrapperNewsData(entry.getValue()));
            }
        }
        return originList;
    }

    /**
     * Same scheme as insertAdDatas, but the SyxzFlowAd goes in unwrapped because the target is a
     * MultiItemEntity list. For example, with maxSize 10 and a list of 4, key 3 is inserted and
     * key 6 is skipped.
     */
    public static List<MultiItemEntity> insertAdDataList(List<MultiItemEntity> originList, int maxSize, Map<Integer, SyxzFlowAd> config) {
        if (config == null || originList == null) {
            return originList;
        }
        for (Map.Entry<Integer, SyxzFlowAd> entry : config.entrySet()) {
            // Keys are bounded by maxSize and by the current list size; other keys are skipped.
            if (entry.getKey() >= 0 && entry.getKey() <= maxSize && entry.getKey() <= originList.size()) {
                originList.add(entry.getKey(), entry.getValue());
            }
        }
        return originList;
    }

    /**
     * Builds a new ListBean whose type is "ad" and attaches the ad to it; no other field is set
     * here.
     */
    public static NewsDataEntity.ListBean wrapperNewsData(SyxzFlowAd ad) {
        NewsDataEntity.ListBean listBean = new NewsDataEntity.ListBean();
        listBean.setType("ad");
        listBean.setFlowAd(ad);
        return listBean;
    }

    /**
     * 删除原落地页的数据
     */
    public static void deleteOtherDatas(List<NewsDataEntity.ListBean> datas) {
        if (null != datas && datas.size() > 0) {
            Iterator<NewsDataEntity.ListBean> it = datas.iterator();
            while (it.hasNext()) {
                NewsDataEntity.ListBean msg = it.next();
                if (msg.isEntry() ||
                        msg.isBanner() ||
                        msg.isCates() ||
                        msg.isMenu() ||
                        msg.isYeTai() ||
                        msg.isYeTaiBanner() ||
                        msg.isRecommendXinzhihao() ||
                        msg.isRecommendProduct() ||
                        msg.isRecommendCourse() ||
                        msg.isHotAtalsTag() ||
                        msg.isTopic() ||
                        msg.isNavigation() ||
                        msg.isDataReport() ||
                        msg.isVideo() ||
                        msg.isCase() ||
                        msg.isWhiteBook() ||
                        msg.isDoc() ||
                        msg.isLiveModule() ||
                        msg.isShangYeZiXun() ||
                        msg.isMyDingYue() ||
                        msg.isXinZhiTopic() ||
                        msg.isXinZhiSubLib()) {
                    // Removing through the iterator keeps the traversal valid; calling
                    // datas.remove inside the loop would fail with
                    // ConcurrentModificationException.
                    it.remove();   //使用迭代器的删除方法删除
                }
            }
        }
    }

    /**
     * 插入banner、热点图谱、订阅、资讯、话题、专业库及栏目数据
     */
    public static void insertOtherDatas(JsonObject jsonObject, List<NewsDataEntity.ListBean> originList) {
        // A JSON null is treated the same as a missing object, and the list is left untouched.
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return;
        }

        // The order matters because each insert shifts later entries. getInserIndex then
        // recomputes positions on the already grown list, so a module inserted earlier moves the
        // slot of a later one by one place if it sits before it.
        insertBannerData(jsonObject, originList);
        insertXinzhihaoData(jsonObject, originList);
        insertDingYueData(jsonObject, originList);
        insertXiZunData(jsonObject, originList);
        insertXinZhiTopicData(jsonObject, originList);
        insertXinZhiSubLibData(jsonObject, originList);
        // The menu runs last and always inserts at 0, so it ends up first even after the other
        // modules are placed.
        insertMenuData(jsonObject, originList);
    }

    /**
     * 插入新知库相关专业数据
     */
    private static void insertXinZhiSubLibData(JsonObject jsonObject, List<NewsDataEntity.ListBean> originList) {
        JsonObject sub = JsonUtils.getJsonObjByKey(jsonObject, "subxinzhi");
        JsonObject config = JsonUtils.getJsonObjByKey(sub, "config");
        String indexStr = JsonUtils.getStringByKey(config, "initial_position");
        List<NewsDataEntity.XinZhiSubLibData> xinZhiSubLibDataList = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(sub, "data"), NewsDataEntity.XinZhiSubLibData.class);
        int index = getInserIndex(originList, indexStr);
        LogUtil.d("话题数据，插入位置index=" + index);
        // Insertion needs a non-empty data list and a found index, that is not -1 and at most
        // size-1. A position past the last article or ad is dropped, so modules are never appended
        // at the end.
        if (xinZhiSubLibDataList.size() > 0 && originList != null && originList.size() - 1 >= index && index != -1) {
            originList.add(index, NewsDataEntity.ListBean.createXinZhiSubLib(xinZhiSubLibDataList));
        }
    }

    /**
     * 插入新知库话题数据
     */
    private static void insertXinZhiTopicData(JsonObject jsonObject, List<NewsDataEntity.ListBean> originList) {
        JsonObject topic = JsonUtils.getJsonObjByKey(jsonObject, "topic");
        JsonObject config = JsonUtils.getJsonObjByKey(topic, "config");
        String indexStr = JsonUtils.getStringByKey(config, "initial_position");
        List<NewsDataEntity.XinZhiTopicData> xinZhiTopicDataList = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(topic, "data"), NewsDataEntity.XinZhiTopicData.class);
        int index = getInserIndex(originList, indexStr);
        LogUtil.d("话题数据，插入位置index=" + index);
        if (xinZhiTopicDataList.size() > 0 && originList != null && originList.size() - 1 >= index && index != -1) {
            originList.add(index, NewsDataEntity.ListBean.createXinZhiTopicItem(xinZhiTopicDataList));
        }
    }

    /**
     * 插入商业资讯数据
     */
    private static void insertXiZunData(JsonObject jsonObject, List<NewsDataEntity.ListBean> originList) {
        JsonObject zixun = JsonUtils.getJsonObjByKey(jsonObject, "industry");
        JsonObject config = JsonUtils.getJsonObjByKey(zixun, "config");
        String indexStr = JsonUtils.getStringByKey(config, "initial_position");
        // is_more is read from the same config and passed into the created item with the items.
        String isMore = JsonUtils.getStringByKey(config, "is_more");
        List<NewsDataEntity.ZiXunItem> ziXunItems = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(zixun, "data"), NewsDataEntity.ZiXunItem.class);
        int index = getInserIndex(originList, indexStr);
        LogUtil.d("商业资讯数据，插入位置index=" + index + "，显示more菜单=" + isMore);
        if (ziXunItems.size() > 0 && originList != null && originList.size() - 1 >= index && index != -1) {
            originList.add(index, NewsDataEntity.ListBean.createZiXunItem(ziXunItems, isMore));
        }
    }

    /**
     * 插入我的订阅数据
     */
    private static void insertDingYueData(JsonObject jsonObject, List<NewsDataEntity.ListBean> originList) {
        JsonObject dingyue = JsonUtils.getJsonObjByKey(jsonObject, "attention");
        JsonObject config = JsonUtils.getJsonObjByKey(dingyue, "config");
        String indexStr = JsonUtils.getStringByKey(config, "initial_position");
        String isMore = JsonUtils.getStringByKey(config, "is_more");
        List<NewsDataEntity.DingYueItem> dingYueItems = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(dingyue, "data"), NewsDataEntity.DingYueItem.class);
        int index = getInserIndex(originList, indexStr);
        LogUtil.d("我的订阅数据，插入位置index=" + index + "，显示more菜单=" + isMore);
        if (dingYueItems.size() > 0 && originList != null && originList.size() - 1 >= index && index != -1) {
            originList.add(index, NewsDataEntity.ListBean.createDingYueItem(dingYueItems, isMore));
        }
    }

    /**
     * 插入banner数据
     */
    private static void insertBannerData(JsonObject jsonObject, List<NewsDataEntity.ListBean> originList) {
        JsonObject banner = JsonUtils.getJsonObjByKey(jsonObject, "banner");
        JsonObject config = JsonUtils.getJsonObjByKey(banner, "config");
        String indexStr = JsonUtils.getStringByKey(config, "initial_position");
        List<ChannelBannerData> channelBannerDatas = JsonUtils
                .jsonArr2List(JsonUtils.getJsonArrByKey(banner, "data"), ChannelBannerData.class);
        int index = getInserIndex(originList, indexStr);
        LogUtil.d("Banner数据，插入位置index=" + index + "，显示more菜单=" + indexStr);
        if (channelBannerDatas.size() > 0 && originList != null && originList.size() - 1 >= index && index != -1) {
            originList.add(index, NewsDataEntity.ListBean.createBannerItem(channelBannerDatas));
        }
    }

    /**
     * 插入热点图谱数据
     */
    private static void insertXinzhihaoData(JsonObject jsonObject, List<NewsDataEntity.ListBean> originList) {
        JsonObject mp = JsonUtils.getJsonObjByKey(jsonObject, "mp");
        JsonObject config = JsonUtils.getJsonObjByKey(mp, "config");
        String indexStr = JsonUtils.getStringByKey(config, "initial_position");
        String isMore = JsonUtils.getStringByKey(config, "is_more");
        JsonArray ja = JsonUtils.getJsonArrByKey(mp, "data");
        int index = getInserIndex(originList, indexStr);
        LogUtil.d("热门图谱数据，插入位置index=" + index + "，显示more菜单=" + isMore);
        List<NewsDataEntity.XinzhihaoData> xinzhihaoModuleData = JsonUtils.jsonArr2List(ja, NewsDataEntity.XinzhihaoData.class);
        // The data array is fetched before the index is computed but converted only afterwards.
        // The result matches the other section methods.
        if (xinzhihaoModuleData.size() > 0 && originList != null && originList.size() - 1 >= index && index != -1) {
            originList.add(index, NewsDataEntity.ListBean.createXinzhihaoItem(isMore, xinzhihaoModuleData));
        }
    }

    /**
     * 插入系统栏目，放在列表首位
     */
    private static void insertMenuData(JsonObject jsonObject, List<NewsDataEntity.ListBean> originList) {
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return;
        }
        JsonObject indexNavValue = JsonUtils.getJsonObjByKey(jsonObject, "index_nav");
        List<MenuModel> menuModels = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(indexNavValue, "data"), MenuModel.class);
        if (menuModels != null && menuModels.size() > 0) {
            originList.add(0, NewsDataEntity.ListBean.createMenuItem(menuModels));
        }
    }

    /**
     * 获取插入数据在列表里的有效位置：只计文章和广告，
     * 当有3篇文章在前面的时候，index为3
     */
    private static int getInserIndex(List<NewsDataEntity.ListBean> originList, String indexStr) {
        int index = -1;
        if (originList != null && originList.size() > 0 && !TextUtils.isEmpty(indexStr)) {
            int adPosition = 0;
            try {
                // An unparseable position prints its stack trace and falls back to 0, meaning
                // before the first article or ad.
                adPosition = Integer.parseInt(indexStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            int validPosition = -1;
            for (int i = 0; i < originList.size(); i++) {
                NewsDataEntity.ListBean bean = originList.get(i);
                // Only article and ad entries advance the counter. Any other entry, such as an
                // already inserted module, is passed over.
                if (bean.isArticle() || bean.isAd()) {
                    validPosition = validPosition + 1;
                }
                // The check runs after counting, so the match lands on the entry that is itself
                // the adPosition-th article or ad. Example: for [X, A, A, A] with "2", the counter
                // runs -1, 0, 1, 2 and returns 3, so the module goes before the third article.
                if (validPosition == adPosition) {
                    index = i;
                    break;
                }
            }

        }
        return index;
    }

    /**
     * 插入Keda广告
     */
    public static void insertKedaAdDatas(JsonObject jsonObject, List<NewsDataEntity.ListBean> originList) {
        JsonObject advertiseValue = JsonUtils.getJsonObjByKey(jsonObject, "detail");
        KedaAd advertise = JsonUtils.json2obj(advertiseValue, KedaAd.class);
        if (advertise == null || advertise.getImage() == null ||
                TextUtils.isEmpty(advertise.getImage().getUrl())) {
            return;
        }
        // The item is built before the position is validated and is simply discarded if the index
        // turns out unusable.
        NewsDataEntity.ListBean listBean = NewsDataEntity.ListBean
                .createKedaAdItem(advertise);

        JsonObject config = JsonUtils.getJsonObjByKey(jsonObject, "config");
        String indexStr = JsonUtils.getStringByKey(config, "first");
        // An empty first value, like an unparseable one, leaves the list unchanged.
        if (!TextUtils.isEmpty(indexStr)) {
            try {
                int index = Integer.parseInt(indexStr);
                // An index outside 0..size is skipped; a null originList throws
                // NullPointerException.
                if (index >= 0 && index <= originList.size()) {
                    originList.add(index, listBean);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 插入Keda广告
     */
    public static void insertKedaAdDataList(JsonObject jsonObject, int maxSize, List<MultiItemEntity> originList) {
        JsonObject advertiseValue = JsonUtils.getJsonObjByKey(jsonObject, "detail");
        KedaAd advertise = JsonUtils.json2obj(advertiseValue, KedaAd.class);
        if (advertise == null || advertise.getImage() == null ||
                TextUtils.isEmpty(advertise.getImage().getUrl())) {
            return;
        }


        JsonObject config = JsonUtils.getJsonObjByKey(jsonObject, "config");
        String indexStr = JsonUtils.getStringByKey(config, "first");
        if (!TextUtils.isEmpty(indexStr)) {
            try {
                int index = Integer.parseInt(indexStr);
                // Bounded by maxSize and by the current list size; other indices are skipped.
                if (index >= 0 && index <= maxSize && index <= originList.size()) {
                    originList.add(index, advertise);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除原落地页的数据
     */
    public static void deleteOtherDataList(List<MultiItemEntity> datas) {
        if (null != datas && datas.size() > 0) {
            Iterator<MultiItemEntity> it = datas.iterator();
            while (it.hasNext()) {
                MultiItemEntity msg = it.next();
                if (msg instanceof ZhuanYeZhiShiKuItem ||
                        msg instanceof ShangYeZiXunItem ||
                        msg instanceof WeiNinTuiJianItem ||
                        msg instanceof HomeRecommendItem) {
                    it.remove();   //使用迭代器的删除方法删除
                }
            }
        }
    }
}
