/*
 * Caches feed ad data per tag in SpUtils and decides which list positions those ads take. Network
 * calls fetch ad lists, and saveAllAdData or saveAdDatas store them as JSON under a tag. The
 * handlerAdvData methods read that JSON back and put brand ads ahead of ordinary ones. They build
 * a position-to-ad map with getNeedFlowAd or getRefreshNeedFlowAd and hand it to a callback, while
 * deleteAdAndSave writes back only the unplaced ads, so the next page draws from what remains.
 * Click reporting asks the server where an ad leads and opens that page, and handleAdItemData
 * fills an ad row's labels and reports its impression.
 */
package com.selrario.szyapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valvirel.commonlib.BaseApp;
import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.data.entity.FinalMp;
import com.selrario.szyapp.data.entity.FlowAdData;
import com.selrario.szyapp.data.entity.FlowAdResponseData;
import com.selrario.szyapp.data.entity.FlowAdvSetting;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.data.model.ad.SyxzFlowAd;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The class has no fields, so an instance holds no state; only getOtherFlowAdsObservable and the
 * monitorFlowAdClick overloads need one, and everything else is static.
 */
public class FlowAdUtils {
    /**
     * 去除广告,(出现了跨行去除了广告的补位广告)
     */

    public static void deleteAdAndSave(String tag, List<SyxzFlowAd> newFlowAds, Map<Integer, SyxzFlowAd> needFlowAd, List<SyxzFlowAd> newBrandFlowAd, FlowAdvSetting setting){
        // Removes every ad that got a slot in needFlowAd from both pools, then stores what is left
        // under tag, so later calls only see ads not yet placed. If newFlowAds, needFlowAd or
        // setting is null, nothing is removed or written and the stored data stays as it was.
        if (newFlowAds == null || needFlowAd == null || setting == null){
            return;
        }
        // Only the placed ads (the map values) matter here; the position keys are ignored.
        Iterator<Map.Entry<Integer, SyxzFlowAd>> iterator = needFlowAd.entrySet().iterator();
        while (iterator.hasNext()){
            Map.Entry<Integer, SyxzFlowAd> entry = iterator.next();
            SyxzFlowAd needOne = entry.getValue();
            // contains and remove go by SyxzFlowAd equality, and List.remove takes out only the
            // first match, so a duplicate entry stays in the list.
            if (newFlowAds.contains(needOne)){
                newFlowAds.remove(needOne);
            }
            if (newBrandFlowAd != null && newBrandFlowAd.contains(needOne)){
                newBrandFlowAd.remove(needOne);
            }
        }
        // When newFlowAds is empty the tag is set to an empty string, which also drops any brand
        // ads left in newBrandFlowAd, because nothing else gets saved.
        if (newFlowAds != null && !newFlowAds.isEmpty()){
            //二次保存，二次通用广告和品牌广告
            FlowAdResponseData data = new FlowAdResponseData();
            data.setSeeting(setting);
            Iterator<SyxzFlowAd> flowAdIterator = newFlowAds.iterator();

            // Any remaining ad that also sits in the brand pool is taken out of the ordinary list
            // only, so it is stored once, in the brand list.
            while (flowAdIterator.hasNext()){
                SyxzFlowAd syxzFlowAd = flowAdIterator.next();
                if (newBrandFlowAd != null && newBrandFlowAd.contains(syxzFlowAd)){
                    flowAdIterator.remove();
                }
            }

            data.setFlowAdDataList(newFlowAds);
            data.setBrandFlowAdDatas(newBrandFlowAd);
            // Written in Gson's form of FlowAdResponseData, the form getAllAdDatas reads back.
            saveAd2sp(tag, new Gson().toJson(data, new TypeToken<FlowAdResponseData>(){}.getType()));
        }else {
            saveAd2sp(tag, "");
        }
    }

    /**
     * 过滤需要的广告数据
     * @param allSize 总数据个数
     * @param newFlowAds
     * @param setting
     */
    public static Map<Integer,SyxzFlowAd> getNeedFlowAd(int allSize,List<SyxzFlowAd> newFlowAds,FlowAdvSetting setting){
        // TreeMap keeps positions ascending, so iteration runs in list order. Example: first 3,
        // step 5, max_num 2, allSize 20 and three ads. Slot 3 puts ad 0 at key 3, slot 8 puts ad 1
        // at key 9, then adIndex reaches 2 and the loop stops, giving keys {3, 9}.
        Map<Integer,SyxzFlowAd> flowAdTreeMap = new TreeMap<>();
        if (null != newFlowAds && newFlowAds.size() > 0 && null != setting){

            // The settings arrive as strings and are all parsed before the loop, so a value that
            // does not parse (null included) leaves the returned map empty.
            try {
                int first = Integer.parseInt(setting.getFirst());
                int maxNum = Integer.parseInt(setting.getMaxNum());
                int step = Integer.parseInt(setting.getStep());
                // slot walks the content positions first, first+step, and so on, up to allSize
                // inclusive; a first beyond allSize places no ad.
                for (int slot = first,adIndex = 0; slot <= allSize; slot += step){
                    // This check runs before the size check, and adIndex counts ads already placed.
                    if (adIndex >= maxNum){
                        //如果广告显示的最大个数到了就不进行添加了,获取完数据就break;
                        break;
                    }
                    // With fewer ads than slots, the remaining slots get no ad.
                    if (adIndex >= newFlowAds.size()){
                        break;
                    }

                    // Adding adIndex makes up for the ads inserted before this slot, which push later
                    // content down by one each.
                    flowAdTreeMap.put(slot + adIndex,newFlowAds.get(adIndex));
                    adIndex++;
                }

            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }
        return flowAdTreeMap;
    }

    /**
     * Same placement as getNeedFlowAd but without the max_num cap: ads are placed until the slots
     * pass allSize or the ads run out. Example: first 3, step 5, allSize 20 and five ads fill
     * slots 3, 8, 13 and 18, giving keys 3, 9, 15 and 21.
     */
    public static Map<Integer,SyxzFlowAd> getRefreshNeedFlowAd(int allSize,List<SyxzFlowAd> newFlowAds,FlowAdvSetting setting){
        Map<Integer,SyxzFlowAd> flowAdTreeMap = new TreeMap<>();
        if (null != newFlowAds && newFlowAds.size() > 0 && null != setting){
            // max_num is not read here, so a bad max_num does not stop placement; a bad first or
            // step leaves the map empty.
            try{
                int first = Integer.parseInt(setting.getFirst());
                int step = Integer.parseInt(setting.getStep());
                for (int slot = first,adIndex = 0; slot <= allSize; slot += step){
                    if (adIndex >= newFlowAds.size()){
                        break;
                    }
                    flowAdTreeMap.put(slot + adIndex,newFlowAds.get(adIndex));
                    adIndex++;
                }
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }
        return flowAdTreeMap;
    }

    /**所有的分类详情的广告数据入库*/
    public static void saveAllAdData(String tag, JsonObject flowAdvData) {
        // "effect" holds the brand ads that replace the cached brand list; "other" is only checked
        // for size.
        JsonArray otherArr = JsonUtils.getJsonArrByKey(flowAdvData, "other");
        JsonArray effectArr = JsonUtils.getJsonArrByKey(flowAdvData, "effect");

        // When the cache still has unplaced ordinary ads, those ads and their setting are kept and
        // only the brand list is replaced, so this response's "other" ads are not stored in that
        // case.
        FlowAdResponseData data = existCacheOtherAdvData(tag);
        if (null != data){

            // A new object is built, so setting, the ordinary list and the new brand list are the
            // only things carried into the saved data.
            FlowAdResponseData adResponseData = new FlowAdResponseData();
            adResponseData.setSeeting(data.getSeeting());
            adResponseData.setFlowAdDataList(data.getFlowAdDataList());
            Gson gson = new Gson();

            if (effectArr.size() > 0){
                //保存品牌数据
                List<SyxzFlowAd> lsSyxzFlowAd = gson.fromJson(effectArr,new TypeToken<List<SyxzFlowAd>>(){}.getType());
                adResponseData.setBrandFlowAdDatas(lsSyxzFlowAd);
            }else {
                adResponseData.setBrandFlowAdDatas(new ArrayList<SyxzFlowAd>());
            }
            saveAd2sp(tag,gson.toJson(adResponseData,
                    new TypeToken<FlowAdResponseData>(){}.getType()));

        }else if (otherArr.size() > 0 || effectArr.size() > 0){
            //没有缓存的普通广告时,直接保存网络请求得到的数据
            saveAd2sp(tag,flowAdvData.toString());
        }else {
            //都没有的话也需要置空
            saveAd2sp(tag,"");
        }
    }

    /**
     * Writing an empty string is how this class clears a tag, since the readers here treat an
     * empty value as no data.
     */
    public static void saveAd2sp(String key, String data){
        SpUtils.putString(App.getInstance(), key, data);
    }

    public static FlowAdResponseData getAllAdDatas(String key){
        String jsonString = SpUtils.getString(App.getInstance(), key);
        // Empty or missing data yields null, which handlerAdvData treats as no ads and then clears
        // the tag.
        if (TextUtils.isEmpty(jsonString)){
            return null;
        }

        return new Gson().fromJson(jsonString, new TypeToken<FlowAdResponseData>(){}.getType());
    }

    /**
     * Reads the tag in the server's own layout ("config" plus "list") rather than the Gson form;
     * this is the reader for data stored by saveAdDatas.
     */
    public static FlowAdResponseData getAllAdDatasByServerKeys(String key){
        String jsonString = SpUtils.getString(App.getInstance(), key);
        if (TextUtils.isEmpty(jsonString)){
            return null;
        }

        return parseFlowAdResponseData(jsonString);
    }

    private static FlowAdResponseData parseFlowAdResponseData(String jsonString) {
        // Only the setting and the ordinary list are filled; no brand list is set on this path.
        JsonObject obj = JsonUtils.obj2json(jsonString);
        FlowAdResponseData flowAdResponseData = new FlowAdResponseData();
        //配置字段
        FlowAdvSetting flowAdvSetting = new FlowAdvSetting();
        JsonObject configJson = JsonUtils.getJsonObjByKey(obj,"config");
        flowAdvSetting.setFirst(JsonUtils.getStringByKey(configJson,"first"));
        flowAdvSetting.setStep(JsonUtils.getStringByKey(configJson,"step"));
        flowAdvSetting.setMaxNum(JsonUtils.getStringByKey(configJson,"max_num"));
        flowAdResponseData.setSeeting(flowAdvSetting);
        List<SyxzFlowAd> lsSyxzFlowAd = new ArrayList<>();
        JsonArray flowAdDataList = JsonUtils.getJsonArrByKey(obj,"list");
        // Elements that are not JSON objects are skipped, so the result can be shorter than
        // "list".
        for (JsonElement adJson : flowAdDataList) {
            if (adJson.isJsonObject()){
                JsonObject jsonObject = (JsonObject) adJson;
                SyxzFlowAd syxzFlowAd = new SyxzFlowAd();

                syxzFlowAd.setId(JsonUtils.getStringByKey(jsonObject,"id"));

                syxzFlowAd.setTitle(JsonUtils.getStringByKey(jsonObject,"title"));
                syxzFlowAd.setBrief(JsonUtils.getStringByKey(jsonObject,"brief"));
                JsonArray jsonArrByKey = JsonUtils.getJsonArrByKey(jsonObject, "thumb");
                // thumb is copied only when its first element is non-null; otherwise the ad keeps
                // the thumb list SyxzFlowAd starts with.
                if (jsonArrByKey.size() > 0 && !jsonArrByKey.get(0).isJsonNull()){
                    syxzFlowAd.setThumbList(JsonUtils.jsonArr2List(jsonArrByKey));
                }
                syxzFlowAd.setImp_tk(JsonUtils.getStringByKey(jsonObject,"imp_tk"));
                // mp_info keys are renamed onto FinalMp: mp_id to id, is_auth to isAuth, mp_logo
                // to logo, mp_name to name.
                JsonObject mp_infoJson = JsonUtils.getJsonObjByKey(jsonObject,"mp_info");
                FinalMp mp = new FinalMp();
                mp.setId(JsonUtils.getStringByKey(mp_infoJson,"mp_id"));
                mp.setIsAuth(JsonUtils.getStringByKey(mp_infoJson,"is_auth"));
                mp.setLogo(JsonUtils.getStringByKey(mp_infoJson,"mp_logo"));
                mp.setName(JsonUtils.getStringByKey(mp_infoJson,"mp_name"));
                syxzFlowAd.setMp(mp);
                syxzFlowAd.setPubTime(JsonUtils.getStringByKey(jsonObject,"pub_dtime"));
                syxzFlowAd.setType(JsonUtils.getStringByKey(jsonObject,"type"));
                syxzFlowAd.setStartTime(JsonUtils.getStringByKey(jsonObject,"start_dtime"));
                syxzFlowAd.setEndTime(JsonUtils.getStringByKey(jsonObject,"end_dtime"));
                syxzFlowAd.setAddress(JsonUtils.getStringByKey(jsonObject,"address"));

                lsSyxzFlowAd.add(syxzFlowAd);
            }
        }
        flowAdResponseData.setFlowAdDataList(lsSyxzFlowAd);
        return flowAdResponseData;
    }

    /**
     * 获取新闻详情广告接口
     * @param moduleType
     * @return
     */
    public static ObservableSource<JsonObject> getNewsDetailAdList(String moduleType,
                                                                   String tag_id, String model_id){
        // model_id and tag_id are sent only when non-empty. This method takes tag_id before
        // model_id, the reverse of getFlowAdList's order.
        Map<String,String> params = RequestParamUtil.getRequestParams();
        params.put("terminal", "APP");
        if (!TextUtils.isEmpty(model_id)){
            params.put("model_id",model_id);
        }
        if(!TextUtils.isEmpty(tag_id)){
            params.put("tag_id", tag_id);
        }
        params.put("module_type",moduleType);
        return RetrofitUtil.getService().getNewsDetailAdList(RetrofitUtil.VERSION,params)
                .map(new Function<ApiResponse<JsonObject>, JsonObject>() {
                    @Override
                    public JsonObject apply(ApiResponse<JsonObject> response) {
                        // An unsuccessful response becomes an ApiException, which reaches
                        // subscribers as an error instead of a value.
                        if (!response.isSuccessful()) {
                            //抛出错误信息
                            throw new ApiException(response.getCode(), response.getMessage());
                        }
                        return response.getData();
                    }
                });
    }

    /**
     * 根据广告的结果集
     * @param isToday  是否第一次进入 或者是否刷新到第一页数据
     */
    public static void handlerAdvData(
            boolean isToday, String tag,
            boolean needReTry, int dataSize, InsertAdvCallback insertCallback){

        // Reads the Gson-form cache. When insertCallback is non-null it is called exactly once on
        // every path, with an empty map when there are no ads; when it is null and ads exist,
        // nothing is placed or saved.
        FlowAdResponseData adsResponseData = getAllAdDatas(tag);
        if (adsResponseData != null) {
            List<SyxzFlowAd> flowAdLists = new ArrayList<>();

            //获取最新的品牌数据
            List<SyxzFlowAd> brandFlowAdDatas = adsResponseData.getBrandFlowAdDatas();
            // Brand ads go in front so they take the first slots, but only when needReTry is set;
            // otherwise they stay cached and are not placed.
            if (needReTry && brandFlowAdDatas != null && !brandFlowAdDatas.isEmpty()){
                flowAdLists.addAll(brandFlowAdDatas);
            }
            //获取最新的普通广告数据
            List<SyxzFlowAd> flowAdDataList = adsResponseData.getFlowAdDataList();
            if (flowAdDataList != null && !flowAdDataList.isEmpty()){
                flowAdLists.addAll(flowAdDataList);
            }
            //获取广告位置配置文件
            FlowAdvSetting adSetting = adsResponseData.getSeeting();

            // An empty combined list or a missing setting clears the tag.
            if (flowAdLists.size() > 0 && adSetting != null){
                Map<Integer, SyxzFlowAd> needFlowAdMaps = null;
                // isToday picks the uncapped refresh placement; otherwise max_num limits how many
                // ads are placed.
                if (isToday){
                    needFlowAdMaps = getRefreshNeedFlowAd(dataSize,flowAdLists,adSetting);
                }else {
                    needFlowAdMaps = getNeedFlowAd(dataSize,flowAdLists,adSetting);
                }

                if (insertCallback != null){
                    // Runs before the callback and removes the placed ads from flowAdLists and
                    // brandFlowAdDatas, then saves the rest, so the next call continues with ads
                    // not yet shown; the map still holds the placed ads.
                    deleteAdAndSave(tag,flowAdLists,needFlowAdMaps,brandFlowAdDatas,adSetting);
                    insertCallback.insertData(needFlowAdMaps);
                }
            }else {
                //没有广告存入则置空
                saveAd2sp(tag,"");
                if (insertCallback != null){
                    insertCallback.insertData(new HashMap<>());
                }
            }
        }else {
            saveAd2sp(tag,"");
            if (insertCallback != null){
                insertCallback.insertData(new HashMap<>());
            }
        }
    }

    /**
     * Works like handlerAdvData with needReTry always true: cached brand ads are always placed
     * ahead of the ordinary ones.
     */
    public static void handlerAdvData2(boolean isRefresh,
                                       String tag, int dataSize,
                                       InsertAdvCallback insertCallback){

        FlowAdResponseData adsResponseData = getAllAdDatas(tag);
        if (adsResponseData != null) {
            List<SyxzFlowAd> flowAdLists = new ArrayList<>();

            //获取最新的品牌数据
            List<SyxzFlowAd> brandFlowAdDatas = adsResponseData.getBrandFlowAdDatas();
            if (brandFlowAdDatas != null && !brandFlowAdDatas.isEmpty()){
                flowAdLists.addAll(brandFlowAdDatas);
            }
            //获取最新的普通广告数据
            List<SyxzFlowAd> flowAdDataList = adsResponseData.getFlowAdDataList();
            if (flowAdDataList != null && !flowAdDataList.isEmpty()){
                flowAdLists.addAll(flowAdDataList);
            }
            //获取广告位置配置文件
            FlowAdvSetting adSetting = adsResponseData.getSeeting();

            if (flowAdLists.size() > 0 && adSetting != null){
                Map<Integer, SyxzFlowAd> needFlowAdMaps = null;
                if (isRefresh){
                    needFlowAdMaps = getRefreshNeedFlowAd(dataSize,flowAdLists,adSetting);
                }else {
                    needFlowAdMaps = getNeedFlowAd(dataSize,flowAdLists,adSetting);
                }

                if (insertCallback != null){
                    // Placed ads are removed from the cache before the callback, as in
                    // handlerAdvData.
                    deleteAdAndSave(tag,flowAdLists,needFlowAdMaps,brandFlowAdDatas,adSetting);
                    insertCallback.insertData(needFlowAdMaps);
                }
            }else {
                //没有广告存入则置空
                saveAd2sp(tag,"");
                if (insertCallback != null){
                    insertCallback.insertData(new HashMap<>());
                }
            }
        }else {
            saveAd2sp(tag,"");
            if (insertCallback != null){
                insertCallback.insertData(new HashMap<>());
            }
        }
    }

    /**
     * Ads for lists that show them as FlowAdData; the map may be empty but is never null.
     */
    public interface InsertFlowAdCallback {
        void insertData(Map<Integer, FlowAdData> flowAdMap);
    }

    /** Stores an ad response ("config" and "list") under tag, for handlerAdvData to place. */
    public static void saveAdDatas(String tag, String data){
        saveAd2sp(tag, data);
    }

    /**
     * Places the ads stored by saveAdDatas into a list of dataSize rows by the stored config
     * (first, step, max_num), as getNeedFlowAd does.
     */
    public static void handlerAdvData(String tag, int dataSize, InsertFlowAdCallback insertCallback){
        // Unlike the other handlerAdvData overloads, this one never writes the cache back, so
        // repeated calls place the same ads. It calls insertCallback without a null check, so the
        // callback must not be null.
        Map<Integer, FlowAdData> flowAdMap = new TreeMap<>();
        FlowAdResponseData data = getAllAdDatasByServerKeys(tag);
        if (data != null) {
            Gson gson = new Gson();
            // The stored setting comes from "config"; a missing or unparseable first, step or
            // max_num makes getNeedFlowAd return an empty map, so no ads are placed.
            Map<Integer, SyxzFlowAd> needFlowAd = getNeedFlowAd(dataSize, data.getFlowAdDataList(), data.getSeeting());
            for (Map.Entry<Integer, SyxzFlowAd> entry : needFlowAd.entrySet()) {
                SyxzFlowAd ad = entry.getValue();
                // Each ad is rebuilt with FlowAdData's keys: only the first thumb is kept, imp_tk
                // becomes monitorCode, and address and the start and end times are not copied.
                JsonObject obj = new JsonObject();
                obj.addProperty("id", ad.getId());
                obj.addProperty("title", ad.getTitle());
                obj.addProperty("brief", ad.getBrief());
                if (ad.getThumbList() != null && ad.getThumbList().size() > 0) {
                    obj.addProperty("thumb", ad.getThumbList().get(0));
                }
                obj.addProperty("pubTime", ad.getPubTime());
                obj.addProperty("type", ad.getType());
                obj.add("mp", gson.toJsonTree(ad.getMp()));
                obj.addProperty("monitorCode", ad.getImp_tk());
                // Gson maps the rebuilt object onto FlowAdData by field name.
                flowAdMap.put(entry.getKey(), gson.fromJson(obj, FlowAdData.class));
            }
        }
        insertCallback.insertData(flowAdMap);
    }

    /** The ad list of a module, read as "config" and "list" (see getAllAdDatasByServerKeys). */
    public Observable<JsonObject> getOtherFlowAdsObservable(String moduleType){
        // Sends the same request as the static getFlowAdsObservable, with no model or tag filter.
        return getFlowAdList(moduleType, "", "");
    }

    /** Reports the click for callers without a context; pages open in a new task. */
    public Disposable monitorFlowAdClick(String flowId){
        return monitorFlowAdClick(PageJumpUtil.appContext(), flowId);
    }

    public interface InsertAdvCallback {
        public void insertData(Map<Integer, SyxzFlowAd> flowAdMap);
    }

    /**判断是否有缓存的广告数据*/
    public static boolean existCacheAdvData(String tag){

        // Only checks for a non-empty string and does not parse it, so a cache holding no usable
        // ads still counts.
        String jsonData = SpUtils.getString(App.getInstance(), tag);
        return !TextUtils.isEmpty(jsonData);
    }

    /**判断是否有缓存的非品牌广告数据*/
    public static FlowAdResponseData existCacheOtherAdvData(String tag){
        // Returns the parsed cache itself when its ordinary list is non-empty, else null; a cache
        // that holds only brand ads counts as absent.
        FlowAdResponseData allAdDatas = getAllAdDatas(tag);
        if (null != allAdDatas) {
            List<SyxzFlowAd> flowAdDataList = allAdDatas.getFlowAdDataList();
            if (null != flowAdDataList && !flowAdDataList.isEmpty()) {
                //直接返回
                return allAdDatas;
            } return null;
        }return null;
    }

    public static boolean isToday(){
        // Has a side effect: on a date other than the stored one it saves the current date under
        // "timeDay". The first call of a day therefore returns false, and later calls that day
        // return true.
        String lastTimeStr = SpUtils.getString(App.getInstance(), "timeDay");
        String currentDate = JodaTimeUtils.getDate();
        if (TextUtils.equals(lastTimeStr,currentDate)){
            //相同表示不是新的一天
            return true;
        }
        //非同表示进入新的一天,将状态保存下来给下次使用
        SpUtils.putString(App.getInstance(), "timeDay",currentDate);
        return false;
    }


    /**
     * 请求网络接口得到文章列表详情
     * @param channel_id
     * @return
     */
    public static Observable<JsonObject> getNewsRecommendDatas(String channel_id) {
        // Adds channel_id to EasyHttpUtils' common parameters and posts them to the index module
        // endpoint.
        HttpParams params = EasyHttpUtils.getCommonParams();
        params.put("channel_id", channel_id);
        return EasyHttpUtils.getPostObservable("index.php?c=Index&a=getIndexAllModule", params);
    }

    /**
     * 流量广告接口
     * @param
     * @return
     */
    public static Observable<JsonObject> getFlowAdsObservable(String moduleType){

        // Same as getFlowAdList with no model or tag filter.
        return getFlowAdList(moduleType,"","");
    }

    /**
     * 获取流量广告接口
     * @param moduleType
     * @return
     */
    public static Observable<JsonObject> getFlowAdList(String moduleType,
                                                       String model_id, String tag_id){
        // Builds the same parameters as getNewsDetailAdList but calls the flow ad endpoint.
        // model_id and tag_id are added only when non-empty, and a failed response surfaces as an
        // ApiException error.
        Map<String,String> params = RequestParamUtil.getRequestParams();
        params.put("terminal", "APP");

        if (!TextUtils.isEmpty(model_id)){
            params.put("model_id", model_id);
        }
        if (!TextUtils.isEmpty(tag_id)){
            params.put("tag_id", tag_id);
        }

        params.put("module_type",moduleType);
        return RetrofitUtil.getService().getFlowAdvList(RetrofitUtil.VERSION,params)
                .map(new Function<ApiResponse<JsonObject>, JsonObject>() {
                    @Override
                    public JsonObject apply(ApiResponse<JsonObject> response) {
                        if (!response.isSuccessful()) {
                            //抛出错误信息
                            throw new ApiException(response.getCode(), response.getMessage());
                        }
                        return response.getData();
                    }
                });
    }


    /**
     * 监测广告接口
     */
    public Disposable monitorFlowAdClick(Activity activity, SyxzFlowAd flowAd){
        // Delegates with the ad's id and isSystem flag; flowAd must not be null.
        return monitorFlowAdClick(activity,flowAd.getId(),flowAd.getIsSystem());
    }

    /**
     * 监测广告接口
     */
    public Disposable monitorFlowAdClick(Activity activity, String id, String isSystem){
        // The subscription starts at once. The returned Disposable belongs to the caller, who
        // disposes it when the activity goes away.
        Map<String,String> params = RequestParamUtil.getRequestParams();
        if (!TextUtils.isEmpty(id)){
            params.put("id",id);
        }
        if (!TextUtils.isEmpty(isSystem)){
            params.put("is_system",isSystem);
        }
        return RetrofitUtil.getService().monitorFlowAdvClick(RetrofitUtil.VERSION,params)
                .compose(new ApiDataTransformer<>())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) {
                        //1：静态广告；2：应用下载广告；3：文章类广告
                        String adv_type = JsonUtils.getStringByKey(jsonObject,"adv_type");
                        // adv_type 1 opens adv_redirect only when it is present, 2 does nothing,
                        // and 3 opens a page chosen by type, target and lm; any other value does
                        // nothing.
                        if (TextUtils.equals("1",adv_type)){
                            //静态广告
                            String adv_redirect = JsonUtils.getStringByKey(jsonObject, "adv_redirect");
                            if (!TextUtils.isEmpty(adv_redirect)){
                                PageJumpUtil.linkClick(activity, adv_redirect);
                            }
                        }else if (TextUtils.equals("2",adv_type)){
                            //暂不处理
                        }else if (TextUtils.equals("3",adv_type)){
                            String targetType = JsonUtils.getStringByKey(jsonObject, "type");
                            String lm = JsonUtils.getStringByKey(jsonObject, "lm");

                            String target = JsonUtils.getStringByKey(jsonObject, "target");
                            PageJumpUtil.advClick(activity, targetType, target, lm);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors show their message as a short toast on the application context.
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

    }


    public Disposable monitorFlowAdClick(Context context, String flowId){
        // Unlike the activity overload, only id is sent, and the page is chosen from the
        // response's type alone.
        Map<String,String> params = RequestParamUtil.getRequestParams();
        if (!TextUtils.isEmpty(flowId)){
            params.put("id",flowId);
        }
        return RetrofitUtil.getService().monitorFlowAdvClick(RetrofitUtil.VERSION,params)
                .compose(new ApiDataTransformer<>())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) {
                        // type, lm and target come from the server's response, not from the ad in
                        // the list.
                        String type = JsonUtils.getStringByKey(jsonObject, "type");
                        String lm = JsonUtils.getStringByKey(jsonObject, "lm");

                        String target = JsonUtils.getStringByKey(jsonObject, "target");
                        // 跳转类型: article文章，live直播，active/act活动，product商品，link/outer外部链接
                        switch(type){
                            case "article":
                                PageJumpUtil. articleClick(context,target, lm);
                                break;
                            case "live":
                                PageJumpUtil.liveClick(context, target);
                                break;
                            case "active":
                            case "act":
                                PageJumpUtil.actClick(context, target);
                                break;
                            case "product":
                                PageJumpUtil.productClick(context, target);
                                break;
                            case "link":
                            case "outer":
                                PageJumpUtil. linkClick(context, target);
                                break;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * 判断有没有下载上面这个应用
     * @param ctx
     * @param flowAd
     * @return
     */
    public static boolean checkIsInstallTheApp(Context ctx,SyxzFlowAd flowAd){
        // Returns true only when isSystem is "1", android_startup_page is non-empty, and some
        // installed activity can handle that page as a text/plain URI; ctx must then be non-null.
        if (flowAd != null){
            String packageName = flowAd.getAndroid_startup_page();
            if (null != flowAd && !TextUtils.isEmpty(packageName) && TextUtils.equals("1", flowAd.getIsSystem())){
                Intent intent = new Intent();
                Uri uri = Uri.parse(packageName);
                intent.setDataAndType(uri,"text/plain");

                // resolveActivity with flags 0 returns null when no activity matches the intent.
                if (ctx.getPackageManager().resolveActivity(intent, 0) != null){
                    return true;
                }
            }
            return false;

        }else {
            return false;
        }
    }

    /**
     * 处理广告数据
     * @param viewHolder
     * @param listBean
     */
    public static void handleAdItemData(BaseViewHolder viewHolder, NewsDataEntity.ListBean listBean){
        // Only rows flagged as ads that carry a SyxzFlowAd get tvDownOpen, tvCustomer and the
        // impression report set here.
        if (listBean.isAd() && listBean.getFlowAd() != null){

            SyxzFlowAd flowAd = listBean.getFlowAd();
            // isSystem "-1" marks a brand ad: the download label is hidden, and tvCustomer shows
            // the account name when there is one and is made visible either way.
            if(TextUtils.equals("-1",flowAd.getIsSystem())){

                //强行隐藏立即下载的文字
                viewHolder.setVisible(R.id.tvDownOpen,false);
                //品牌广告
                FinalMp mp = flowAd.getMp();
                if (null != mp && !TextUtils.isEmpty(mp.getName())) {
                    viewHolder.setText(R.id.tvCustomer, mp.getName());
                    viewHolder.setVisible(R.id.tvCustomer, true);

                } else {
                    viewHolder.setVisible(R.id.tvCustomer, true);
                }

            }else {
                //第三方广告或者是应用广告
                String adv_type = flowAd.getAdvType();

                // For a non-brand ad, tvCustomer shows the customer name, or is hidden when there
                // is none.
                if (!TextUtils.isEmpty(flowAd.getCustomer_name())){
                    viewHolder.setText(R.id.tvCustomer,flowAd.getCustomer_name());
                    viewHolder.setVisible(R.id.tvCustomer,true);
                }else {
                    viewHolder.setVisible(R.id.tvCustomer,false);
                }

                //1-静态广告，2-APP下载广告 3-文章类广告
                if (TextUtils.equals("1",adv_type)){

                    //隐藏掉立即下载的选项
                    viewHolder.getView(R.id.tvDownOpen).setVisibility(View.GONE);

                }else if (TextUtils.equals("2",adv_type)){

                    // Image style "2" hides the label, though its text is still set below.
                    if (TextUtils.equals("2",flowAd.getAdv_img_style())){
                        //只有图片没有title
                        //强行隐藏立即下载的文字
                        viewHolder.getView(R.id.tvDownOpen).setVisibility(View.GONE);
                    }else {
                        viewHolder.setVisible(R.id.tvDownOpen,true);
                    }
                    //显示立即下载,还是打开应用
                    if (flowAd.isInstalled()){
                        //进入应用
                        viewHolder.setText(R.id.tvDownOpen, "进入应用");
                    }else {
                        //没有检测到应用的安装情况
                        //自己检测一下手机上能否有打开应用的程序
                        if (checkIsInstallTheApp(BaseApp.getInstance(),flowAd)){
                            viewHolder.setText(R.id.tvDownOpen, "进入应用");
                        } else {
                            viewHolder.setText(R.id.tvDownOpen, "立即下载");
                        }

                    }

                }else if (TextUtils.equals("3",adv_type)){
                    //隐藏掉立即下载的选项
                    viewHolder.getView(R.id.tvDownOpen).setVisibility(View.GONE);
                }
            }

            // The impression is reported on every call, so a row that is bound again reports
            // again.
            if (!TextUtils.isEmpty(flowAd.getImp_tk())){
                //展示广告的时候主动调用展示方法吧
                KaiPingAdUtil.statisticsShowAd(flowAd.getImp_tk());
            }
        }else if (listBean.isKedaAd() && listBean.getKedaAd() != null){
            listBean.getKedaAd();

        }
    }


    /**
     * Fills an ad row straight from a SyxzFlowAd. It hides the ad tag, sets the title and loads
     * cover images by item layout, then sets the labels and reports the impression the same way
     * the ListBean overload does.
     */
    public static void handleAdItemData(BaseViewHolder viewHolder, SyxzFlowAd flowAd){
        if (flowAd != null){
            viewHolder.setGone(R.id.tvAdTag,true);
            viewHolder.setText(R.id.itemTitle,flowAd.getTitle());

            // One-image layouts load the first thumb into itemImg; the three-image layout loads up
            // to three thumbs, each only if the list is long enough; any other layout loads no
            // image.
            switch(flowAd.getItemType()){
                case R.layout.syxz_layout_ad_one_img_big_item:
                case R.layout.syxz_layout_ad_one_img_small_item:
                    if (null != flowAd.getThumbList() && flowAd.getThumbList().size() > 0){
                        //显示封面
                        GlideUtil.loadRoundImg(
                                (ImageView) viewHolder.getView(R.id.itemImg),
                                flowAd.getThumbList().get(0),
                                4);
                    }
                    break;
                case R.layout.syxz_layout_ad_three_img_item:
                    if (null != flowAd.getThumbList() && flowAd.getThumbList().size() > 0){
                        //显示封面
                        GlideUtil.loadRoundImg(
                                (ImageView) viewHolder.getView(R.id.itemImg1),
                                flowAd.getThumbList().get(0),
                                4);
                    }
                    if (null != flowAd.getThumbList() && flowAd.getThumbList().size() > 1){
                        //显示封面
                        GlideUtil.loadRoundImg(
                                (ImageView) viewHolder.getView(R.id.itemImg2),
                                flowAd.getThumbList().get(1),
                                4);
                    }
                    if (null != flowAd.getThumbList() && flowAd.getThumbList().size() > 2){
                        //显示封面
                        GlideUtil.loadRoundImg(
                                (ImageView) viewHolder.getView(R.id.itemImg3),
                                flowAd.getThumbList().get(2),
                                4);
                    }
                    break;
            }
            // The brand and non-brand label rules below match the ListBean overload.
            if(TextUtils.equals("-1", flowAd.getIsSystem())){
                //品牌广告
                //强行隐藏立即下载的文字
                viewHolder.setVisible(R.id.tvDownOpen,false);
                //品牌广告
                FinalMp mp = flowAd.getMp();
                if (null != mp && !TextUtils.isEmpty(mp.getName())) {
                    viewHolder.setText(R.id.tvCustomer, mp.getName());
                    viewHolder.setVisible(R.id.tvCustomer, true);

                } else {
                    viewHolder.setVisible(R.id.tvCustomer, true);
                }

            }else {
                //第三方广告或者是应用广告
                String adv_type = flowAd.getAdvType();

                if (!TextUtils.isEmpty(flowAd.getCustomer_name())){
                    viewHolder.setText(R.id.tvCustomer,flowAd.getCustomer_name());
                    viewHolder.setVisible(R.id.tvCustomer,true);
                }else {
                    viewHolder.setVisible(R.id.tvCustomer,false);
                }

                //1-静态广告，2-APP下载广告 3-文章类广告
                if (TextUtils.equals("1",adv_type)){

                    //隐藏掉立即下载的选项
                    viewHolder.getView(R.id.tvDownOpen).setVisibility(View.GONE);

                }else if (TextUtils.equals("2",adv_type)){

                    if (TextUtils.equals("2",flowAd.getAdv_img_style())){
                        //只有图片没有title
                        //强行隐藏立即下载的文字
                        viewHolder.getView(R.id.tvDownOpen).setVisibility(View.GONE);
                    }else {
                        viewHolder.setVisible(R.id.tvDownOpen,true);
                    }
                    //显示立即下载,还是打开应用
                    if (flowAd.isInstalled()){
                        //进入应用
                        viewHolder.setText(R.id.tvDownOpen, "进入应用");
                    }else {
                        //没有检测到应用的安装情况
                        //自己检测一下手机上能否有打开应用的程序
                        if (checkIsInstallTheApp(BaseApp.getInstance(),flowAd)){
                            viewHolder.setText(R.id.tvDownOpen, "进入应用");
                        } else {
                            viewHolder.setText(R.id.tvDownOpen, "立即下载");
                        }

                    }

                }else if (TextUtils.equals("3",adv_type)){
                    //隐藏掉立即下载的选项
                    viewHolder.getView(R.id.tvDownOpen).setVisibility(View.GONE);
                }
            }

            // Reported on every call, as in the ListBean overload.
            if (!TextUtils.isEmpty(flowAd.getImp_tk())){
                //展示广告的时候主动调用展示方法吧
                KaiPingAdUtil.statisticsShowAd(flowAd.getImp_tk());
            }
        }
    }
}
