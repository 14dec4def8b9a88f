/*
 * Turns a news-list JSON payload into entity objects. parseNewsData walks the "list" array and
 * builds one ListBean per object element, filling most fields as strings, thumb as a list and a
 * nested MpInfo from each item's mp_info object. parseExtraKey separately reads minKey and maxKey
 * from the payload's "extra" object. Both methods are static and share no state, so they can be
 * called in either order.
 */
package com.selrario.szyapp.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrario.szyapp.data.entity.NewsDataEntity;

import java.util.ArrayList;
import java.util.List;

public class NewsListUtil {
    /**
     * Builds a new list that keeps the array's order. Elements that are not JSON objects are
     * skipped, so the result can be shorter than the array: for example, [obj, "x", obj] yields
     * two beans.
     */
    public static List<NewsDataEntity.ListBean> parseNewsData(JsonObject jsonObject) {
        List<NewsDataEntity.ListBean> list = new ArrayList<>();
        JsonArray jsonArray = JsonUtils.getJsonArrByKey(jsonObject, "list");

        for (JsonElement jsonElement : jsonArray) {
            if (jsonElement instanceof JsonObject) {
                JsonObject itemJsonObj = (JsonObject) jsonElement;
                NewsDataEntity.ListBean listBean = new NewsDataEntity.ListBean();
                listBean.setId(JsonUtils.getStringByKey(itemJsonObj, "id"));
                listBean.setMp_id(JsonUtils.getStringByKey(itemJsonObj, "mp_id"));
                listBean.setType(JsonUtils.getStringByKey(itemJsonObj, "type"));
                listBean.setArticle_type(JsonUtils.getStringByKey(itemJsonObj, "article_type"));
                listBean.setTitle(JsonUtils.getStringByKey(itemJsonObj, "title"));
                listBean.setBrief(JsonUtils.getStringByKey(itemJsonObj, "brief"));
                listBean.setLm(JsonUtils.getStringByKey(itemJsonObj, "lm"));
                // thumb is the only array-valued field here; its JSON array is converted to a list
                // before it is set.
                listBean.setThumb(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(itemJsonObj, "thumb")));
                listBean.setPub_dtime(JsonUtils.getStringByKey(itemJsonObj, "pub_dtime"));
                listBean.setAddress(JsonUtils.getStringByKey(itemJsonObj, "address"));
                listBean.setStart_dtime(JsonUtils.getStringByKey(itemJsonObj, "start_dtime"));
                listBean.setEnd_dtime(JsonUtils.getStringByKey(itemJsonObj, "end_dtime"));

                JsonObject mpInfoJsonObj = JsonUtils.getJsonObjByKey(itemJsonObj, "mp_info");
                // Every bean gets its own new MpInfo, filled from the nested mp_info object rather
                // than from the item itself.
                NewsDataEntity.MpInfo mpInfo = new NewsDataEntity.MpInfo();
                mpInfo.setMp_id(JsonUtils.getStringByKey(mpInfoJsonObj, "mp_id"));
                mpInfo.setMp_name(JsonUtils.getStringByKey(mpInfoJsonObj, "mp_name"));
                mpInfo.setMp_logo(JsonUtils.getStringByKey(mpInfoJsonObj, "mp_logo"));
                mpInfo.setBrief(JsonUtils.getStringByKey(mpInfoJsonObj, "brief"));
                mpInfo.setSlogn(JsonUtils.getStringByKey(mpInfoJsonObj, "slogn"));
                mpInfo.setIs_auth(JsonUtils.getStringByKey(mpInfoJsonObj, "is_auth"));
                mpInfo.setIs_follow(JsonUtils.getStringByKey(mpInfoJsonObj, "is_follow"));

                listBean.setMp_info(mpInfo);
                list.add(listBean);
            }
        }
        return list;
    }

    /**
     * Each call returns a new ExtraBean whose two keys come from the nested "extra" object, not
     * from the top level of data.
     */
    public static NewsDataEntity.ExtraBean parseExtraKey(JsonObject data) {

        NewsDataEntity.ExtraBean extraBean = new NewsDataEntity.ExtraBean();
        JsonObject extraKey = JsonUtils.getJsonObjByKey(data, "extra");
        extraBean.setMinKey(JsonUtils.getStringByKey(extraKey, "minKey"));
        extraBean.setMaxKey(JsonUtils.getStringByKey(extraKey, "maxKey"));

        return extraBean;
    }
}
