/*
 * Keeps the server's open-screen ad list cached as a JSON array in preferences under AD_KEY,
 * together with ad images stored as app-private files whose names start with "syxz".
 * getCoopenAdvList fetches the list through getJsonKaiPingAdObservable, and handleKaiPingAd
 * compares it with the cache, deleting and re-downloading images through downImg as needed.
 * getCurrentPlayAd picks the next ad by lowest weight and raises its stored weight so the cached
 * ads take turns. getFilePath rebuilds an image's file name from the ad id plus a suffix stored
 * per id by saveAdSuffix. The statistics methods report shows and clicks to the server, and the
 * click report also opens the ad's target.
 */
package com.selrario.szyapp.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valvirel.commonlib.BaseApp;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.data.entity.AdModel;
import com.selrario.szyapp.data.model.ad.BaseAd;
import com.selrario.szyapp.data.model.ad.SyxzKaiPingAd;
import com.selrario.szyapp.util.download.SystemDownloadUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

/**
 * 开屏广告的工具类
 */
public class KaiPingAdUtil {

    /**
     * Preference key for the cached ad list; handleKaiPingAd writes an empty string here when the
     * server returns no ads, which makes getCurrentPlayAd return null.
     */
    public static String AD_KEY = "advertiseKey";
    public static String AD_PLAY_TIME_KEY = "adPlayTimeKey";
    public final static String KEY_SP_CURRENT_DAY = "currentDay";

    /**
     * 得到下一条播放的广告
     *
     * @return
     */
    public static SyxzKaiPingAd getCurrentPlayAd() {
        // Nothing has been cached yet when this is empty, so the method falls through and returns
        // null.
        String content = SpUtils.getString(App.getInstance(), AD_KEY);
        if (!TextUtils.isEmpty(content)) {
            List<SyxzKaiPingAd> adList = new Gson().fromJson(content, new TypeToken<List<SyxzKaiPingAd>>() {}.getType());
            // The weights act as a rotation counter: the chosen ad is stored back with its weight
            // raised by 5. For example, cached weights 0 and 3 return the first ad and store it as
            // 5, the next call returns the second ad (3 becomes 8), and the call after that
            // returns the first ad again.
            SyxzKaiPingAd currentPlayAd = getMinWeightAd(adList);
            if (currentPlayAd != null) {
                // A clone is changed rather than the chosen ad itself, so the caller gets the ad
                // with the weight it had when it was picked.
                SyxzKaiPingAd currentPlayAdClone = currentPlayAd.clone();
                try {
                    currentPlayAdClone.setAdWeight(String.valueOf(Integer.parseInt(currentPlayAdClone.getAdWeight()) + 5));
                    // The bumped clone replaces the chosen entry at the end of the list. If the
                    // weight cannot be parsed, nothing is saved, but the ad is still returned.
                    adList.remove(currentPlayAd);
                    adList.add(currentPlayAdClone);
                    String jsonAdList = new Gson().toJson(adList);
                    SpUtils.putString(App.getInstance(), AD_KEY, jsonAdList);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                return currentPlayAd;
            }
        }
        return null;
    }


    /**
     * 得到一个最小的weight值
     *
     * @param list
     * @return
     */
    private static String getMinWeight(List<SyxzKaiPingAd> list) {
        // Returns the smallest weight as a string, or "-1" when the list is empty. Entries whose
        // weight cannot be parsed are skipped, apart from the first one: if the first entry fails
        // to parse, min starts at -1. Example: weights "3", "1", "2" give "1".
        String weight;
        int min = -1;
        int size = list.size();
        if (size > 0) {
            try {
                min = Integer.parseInt(list.get(0).getAdWeight());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            for (int i = 1; i < list.size(); i++) {
                int eachWeight = -1;
                try {
                    eachWeight = Integer.parseInt(list.get(i).getAdWeight());
                    if (eachWeight < min) {
                        min = eachWeight;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        weight = String.valueOf(min);
        return weight;
    }

    /**
     * 得到一个最小weight对应的广告值
     *
     * @param list
     * @return
     */
    private static SyxzKaiPingAd getMinWeightAd(List<SyxzKaiPingAd> list) {
        // Matching is done on the weight string, so the first entry in list order whose text
        // equals the minimum wins when weights tie.
        String weight = getMinWeight(list);
        if (!TextUtils.equals(weight, "-1")) {
            for (int i = 0; i < list.size(); i++) {
                SyxzKaiPingAd ad = list.get(i);
                if (TextUtils.equals(weight, ad.getAdWeight())) {
                    return ad;
                }
            }
        }
        return null;
    }

    /**
     * 统计点击开屏广告
     *
     * @param id 广告id
     * @return
     */
    public static Disposable statisticsClickAd(Activity activity, String id, OnClickAdCallback adCallback, boolean sameTask) {
        // Sends the click report for ad id, then acts on the returned data. If the top-level
        // is_system is "-1", it jumps using data's type, target and lm. Otherwise adv_type "1"
        // opens adv_redirect as a link, "2" starts an app download, and "3" jumps like a system
        // ad. Any other adv_type opens nothing, but the success callback still runs.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", id);
        return RetrofitUtil.getService().monitorCoopenAdvClick(RetrofitUtil.VERSION, params)
                .compose(new ApiDataJsonTransformer())
                .subscribe(response -> {
                    // Only is_system is read from the top-level response; every other field comes
                    // from its data object.
                    JsonObject jsonObjByKey = JsonUtils.getJsonObjByKey(response, "data");
                    if (TextUtils.equals("-1", JsonUtils.getStringByKey(response, "is_system"))) {
                        //是“系统广告”类型
                        String type = JsonUtils.getStringByKey(jsonObjByKey, "type");
                        String target = JsonUtils.getStringByKey(jsonObjByKey, "target");
                        String lm = JsonUtils.getStringByKey(jsonObjByKey, "lm");
                        PageJumpUtil.advClick(activity, type, target, lm, sameTask);
                    } else {
                        String advType = JsonUtils.getStringByKey(jsonObjByKey, "adv_type");
                        String type = JsonUtils.getStringByKey(jsonObjByKey, "type");
                        String target = JsonUtils.getStringByKey(jsonObjByKey, "target");
                        String lm = JsonUtils.getStringByKey(jsonObjByKey, "lm");
                        if (TextUtils.equals("1", advType)) {
                            //是“链接类型”广告
                            PageJumpUtil.advClick(activity, "link", JsonUtils.getStringByKey(jsonObjByKey, "adv_redirect"), lm, sameTask);
                        } else if (TextUtils.equals("2", advType)) {
                            //是“app下载类型”广告
                            String downloadUrl = JsonUtils.getStringByKey(jsonObjByKey, "android_download_links");
                            if (activity != null) {
                                // The cast needs the activity to be a FragmentActivity, because
                                // checkNeedDownload builds an RxPermissions request on it.
                                checkNeedDownload((FragmentActivity) activity, downloadUrl);
                            }
                        } else if (TextUtils.equals("3", advType)) {
                            PageJumpUtil.advClick(activity, type, target, lm, sameTask);
                        }
                    }
                    if (adCallback != null) {
                        adCallback.onAdClickSuccess();
                    }
                }, throwable -> {
                    // The failure callback fires only when ExceptionHandle does not handle the
                    // error itself, so the caller may hear nothing back on failure.
                    if (!ExceptionHandle.handleException(throwable)) {
                        if (adCallback != null) {
                            adCallback.onAdClickFailed(throwable);
                        }
                    }
                });
    }

    /**
     * 通知服务器：展示开屏广告
     */
    public static Disposable statisticsXZShowAd(String id) {
        // Reports that an ad was shown; the result is only logged, and the caller keeps the
        // returned Disposable.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", id);
        return RetrofitUtil.getService().monitorCoopenAdvShow(RetrofitUtil.VERSION, params)
                .compose(new ApiDataJsonTransformer())
                .subscribe(response -> {
                    LogUtil.d("statisticsXZShowAd success");
                }, throwable -> LogUtil.d("statisticsXZShowAd failed=" + throwable.getMessage()));
    }

    /**
     * 统计展示广告
     *
     * @param adId
     * @return
     */
    public static Disposable statisticsShowAd(String adId) {
        // Unlike statisticsXZShowAd, the ad id goes to the service call as its own argument rather
        // than as an "id" param. The request runs on the io scheduler and its log lines run on the
        // main thread.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        return RetrofitUtil.getService().xinzhiMonitorAdShow(adId, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject response) throws Exception {
                        LogUtil.d("statisticsShowAd  success:" + response.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.d("statisticsShowAd failed");
                    }
                });
    }

    /**
     * 请求服务器，获取广告列表数据
     */
    public static Disposable getCoopenAdvList() {
        // Errors are only logged, so a failed fetch leaves the cached list and images as they
        // were.
        return getJsonKaiPingAdObservable()
                .compose(new ApiDataJsonTransformer())
                .subscribe(jsonObject -> {
                    handleKaiPingAd(jsonObject);
                }, throwable -> LogUtil.d(throwable.getMessage()));
    }

    /**
     * Reconciles the server list with the cache in five cases. An empty list clears everything. No
     * cache means store and download all. An equal list changes nothing. A different size, or an
     * id the cache lacks, means wipe the images, store the new list and download every ad. When
     * the ids all match, only ads whose version changed are replaced and re-downloaded.
     */
    public static void handleKaiPingAd(JsonObject jsonObject) {
        //对于json数据，需要提取data/list下面的数据
        JsonObject data = JsonUtils.getJsonObjByKey(jsonObject, "data");
        JsonArray jsonArray = JsonUtils.getJsonArrByKey(data, "list");
        if (jsonArray.size() == 0) {
            // Deleting the image files as well as clearing the list keeps getFilePath from finding
            // images for ads the server no longer serves.
            SpUtils.putString(App.getInstance(), AD_KEY, "");
            LogUtil.d("广告全部下架");
            deleteAdImg(App.getInstance());
        } else {
            List<SyxzKaiPingAd> newSyxzKaiPingAds = new Gson().fromJson(jsonArray, new TypeToken<List<SyxzKaiPingAd>>() {}.getType());
            String localSyxzKaiPingAdSample = SpUtils.getString(App.getInstance(), AD_KEY);
            if (TextUtils.isEmpty(localSyxzKaiPingAdSample)) {
                //全部内容都不存在，新广告上架
                LogUtil.d("新广告上架");
                String jsonTree = new GsonBuilder().create().toJson(newSyxzKaiPingAds);
                SpUtils.putString(App.getInstance(), AD_KEY, jsonTree);
                //下载图片
                for (int i = 0; i < newSyxzKaiPingAds.size(); i++) {
                    SyxzKaiPingAd ad = newSyxzKaiPingAds.get(i);
                    downImg(App.getInstance(), ad);
                }
            } else {
                List<SyxzKaiPingAd> localSyxzKaiPingAds = new Gson().fromJson(localSyxzKaiPingAdSample, new TypeToken<List<SyxzKaiPingAd>>() {}.getType());
                // List equality compares the elements pairwise, in order, using SyxzKaiPingAd's
                // equals.
                if (localSyxzKaiPingAds.equals(newSyxzKaiPingAds)) {
                    //新旧数据一致，无需更新
                    LogUtil.d("广告与本地缓存一致，无需更新");
                } else {
                    //针对新列表判断是否有新增的或者删减了array中某一条数据
                    if (newSyxzKaiPingAds.size() != localSyxzKaiPingAds.size()) {
                        //说明新列表新增了或者删除了某一条数据
                        LogUtil.d("广告上架,存在新增或删除");
                        //清空所有文件缓存图片
                        deleteAdImg(App.getInstance());
                        //将新列表数据重新保存到本地缓存中
                        SpUtils.putString(App.getInstance(), AD_KEY, jsonArray.toString());
                        //添加新增内容下载
                        for (int i = 0; i < newSyxzKaiPingAds.size(); i++) {
                            SyxzKaiPingAd ad = newSyxzKaiPingAds.get(i);
                            downImg(App.getInstance(), ad);
                        }
                    } else if (haveAddOrDelAdModel((List) newSyxzKaiPingAds, (List) localSyxzKaiPingAds)) {
                        //有广告的id已更改，也是先删除所有已缓存的文件再下载重新下的文件以及将当前新数据保存到缓存中
                        deleteAdImg(App.getInstance());
                        for (int i = 0; i < newSyxzKaiPingAds.size(); i++) {
                            SyxzKaiPingAd ad = newSyxzKaiPingAds.get(i);
                            downImg(App.getInstance(), ad);
                        }
                        String jsonTree = new GsonBuilder().create().toJson(newSyxzKaiPingAds);
                        SpUtils.putString(App.getInstance(), AD_KEY, jsonTree);
                    } else {
                        //新列表的某一个数组与本地的相对应，广告数据更新、不存在的图片/视频要重下
                        for (int i = 0; i < newSyxzKaiPingAds.size(); i++) {
                            SyxzKaiPingAd newAd = newSyxzKaiPingAds.get(i);
                            for (int j = 0; j < localSyxzKaiPingAds.size(); j++) {
                                SyxzKaiPingAd localAd = localSyxzKaiPingAds.get(j);
                                if (newAd.getAdId().equals(localAd.getAdId())) {
                                    if (!newAd.getAdVersion().equals(localAd.getAdVersion())) {
                                        //说明该条数据数据更新了，应该ad更新，并且需要下载新的图片
                                        localAd.setAdVersion(newAd.getAdVersion());
                                        // Entries whose version is unchanged keep their cached
                                        // object, including any weight already raised by
                                        // getCurrentPlayAd. A replaced entry takes the server's
                                        // values.
                                        localSyxzKaiPingAds.set(j, newAd);
                                        LogUtil.d("广告更新,重新下载图片");
                                        downImg(App.getInstance(), newAd);
                                    }
                                }
                            }
                        }
                        String adSampleJsonTree = new GsonBuilder().create().toJson(localSyxzKaiPingAds);
                        SpUtils.putString(App.getInstance(), AD_KEY, adSampleJsonTree);
                    }
                }
            }
        }
    }

    /**
     * 请求服务器数据，得到了数据
     *
     * @return
     */
    public static Observable<JsonObject> getJsonKaiPingAdObservable() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        // The "open_screen" type limits the list request to open-screen ads.
        params.put("type", "open_screen");
        return RetrofitUtil.getService().getCoopenAdvList(RetrofitUtil.VERSION, params);
    }


    /**
     * 删除所有文件缓存图片
     */
    private static void deleteAdImg(Context context) {
        // fileList and deleteFile work on the app's private files directory, the same directory
        // getFilePath resolves into. The "suffix"+id preference entries are left in place.
        String fileNames[] = context.fileList();
        for (int i = 0; i < fileNames.length; i++) {
            String fileName = fileNames[i];
            LogUtil.d("fileName=" + fileName);
            // The "syxz" prefix matches the names made by generateAdFileNameById and
            // getAdFileNameById, so only ad images are removed.
            if (fileName.startsWith("syxz")) {
                context.deleteFile(fileName);
            }
        }
    }

    /**
     * 新的列表和老的列表相比，是否有新增的或者删减的数据
     *
     * @param newAdModel
     * @param oldAdModel
     * @return
     */
    private static boolean haveAddOrDelAdModel(List<BaseAd> newAdModel, List<BaseAd> oldAdModel) {
        boolean have = false;
        // Stops at the first new ad whose id is missing from the old list; ads that appear only in
        // the old list are not looked for here.
        for (int i = 0; i < newAdModel.size(); i++) {
            //旧数据列表，是否存在着新数据中的广告
            have = serverAdIsExist(oldAdModel, newAdModel.get(i));
            if (!have) {
                return true;
            }
        }
        return false;
    }


    /**
     * 遍历该数据，判断该数据在所有的本地数据中应该存在
     *
     * @param ad
     * @return
     */
    private static boolean serverAdIsExist(List<BaseAd> syxzKaiPingAds, BaseAd ad) {
        // Linear search by id alone; version and weight are ignored.
        for (int i = 0; i < syxzKaiPingAds.size(); i++) {
            BaseAd localAd = syxzKaiPingAds.get(i);
            if (ad.getAdId().equals(localAd.getAdId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 更新本地广告列表中相同id的广告的weight
     *
     * @param localAds 本地广告列表
     * @param adModel
     */

    private static List<AdModel> isExist(List<AdModel> localAds, AdModel adModel) {
        // Sets the weight on every entry whose id matches, changing the list in place, and returns
        // that same list.
        for (int i = 0; i < localAds.size(); i++) {
            AdModel am = localAds.get(i);
            if (am.getId().equals(adModel.getId())) {
                am.setWeight(adModel.getWeight());
            }
        }
        return localAds;
    }

    /**
     * 根据指定的id，得到广告的保存路径
     *
     * @param context
     * @param ad      要得到广告路径的id
     * @return 广告路径+文件名
     */
    public static String getFilePath(Context context, BaseAd ad) {
        // The path is rebuilt from the id and the suffix saved for that id, so it matches the
        // downloaded file only if saveAdSuffix was called with the same content type used to name
        // it.
        String adId = ad.getAdId();
        String fileName = getAdFileNameById(adId);
        return context.getFileStreamPath(fileName).getPath();
    }

    /**
     * 下载图片
     *
     * @param context
     * @param ad
     */
    public static void downImg(Context context, BaseAd ad) {
        // Only SyxzKaiPingAd instances are downloaded; a null or any other BaseAd is ignored.
        if (ad == null) {
            return;
        }
        if (ad instanceof SyxzKaiPingAd) {
            SyxzKaiPingAd syxzKaiPingAd = (SyxzKaiPingAd) ad;

            if (isImage(syxzKaiPingAd)) {
                // On a screen closer to 18:9 the large image is used if present; otherwise the
                // small image is used. An ad with neither image downloads nothing.
                if (isFullScreen() && !TextUtils.isEmpty(syxzKaiPingAd.getAndroidMaxImg())) {
                    LogUtil.d("开屏广告大图down img=" + syxzKaiPingAd.getAndroidMaxImg());
                    // The download runs on the io scheduler, and ImageObserver receives the
                    // result; no Disposable is kept for it.
                    RetrofitUtil.getService().downImage(syxzKaiPingAd.getAndroidMaxImg())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new ImageObserver(context, syxzKaiPingAd));
                } else if (!TextUtils.isEmpty(syxzKaiPingAd.getAndroidMinImg())){
                    LogUtil.d("开屏广告小图down img=" + syxzKaiPingAd.getAndroidMinImg());
                    RetrofitUtil.getService().downImage(syxzKaiPingAd.getAndroidMinImg())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new ImageObserver(context, syxzKaiPingAd));
                }
            } else {
                if (!TextUtils.isEmpty(syxzKaiPingAd.getAndroidMinImg())) {
                    RetrofitUtil
                            .getService()
                            .downImage(syxzKaiPingAd.getAndroidMinImg())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new ImageObserver(context, syxzKaiPingAd));
                }
            }
        } else {
            return;
        }

    }

    /**
     * 判断广告类型是图片广告
     *
     * @param ad
     * @return
     */
    public static boolean isImage(BaseAd ad) {
        return true;
    }


    /**
     * 判断广告类型是视频广告
     *
     * @param ad
     * @return
     */
    public static boolean isVideo(BaseAd ad) {
        return false;
    }

    /**
     * 获取图片类型后缀 ".jpg"
     *
     * @param mediaType
     * @return
     */
    public static String getAdContentType(MediaType mediaType) {
        // Builds the file extension from the response's media subtype. For example, image/jpeg
        // gives ".jpeg", and an empty media type string gives ".png".
        String type = mediaType.toString();
        if (TextUtils.isEmpty(type)) {
            return ".png";
        }
        return ("." + mediaType.subtype());
    }

    /**
     * 根据图片类型，生成文件名
     *
     * @param contentType
     * @return
     */
    public static String generateAdFileNameById(String id, String contentType) {
        // For example, id "12" with ".jpeg" gives "syxz12.jpeg".
        return "syxz".concat(id).concat(contentType);
    }

    /**
     * 根据广告id，获取文件名
     *
     * @param id
     * @return
     */
    public static String getAdFileNameById(String id) {
        // Must produce the same name as generateAdFileNameById, which it does by reading back the
        // suffix stored for this id.
        return "syxz".concat(id).concat(getAdSuffix(id));
    }


    /**
     * 保存广告图片的后缀到sp当中
     *
     * @param id       广告的id
     * @param contType 后缀
     * @key suffix+id  保存广告图片的后缀
     */
    public static void saveAdSuffix(String id, String contType) {
        // Stored per ad under "suffix"+id, for example "suffix12", so the extension can be
        // recovered later from the id alone.
        SpUtils.putString(App.getInstance(), "suffix" + id, contType);
    }

    /**
     * 根据广告id获取广告图片后缀
     *
     * @param id 广告id
     * @return
     */
    public static String getAdSuffix(String id) {
        return SpUtils.getString(App.getInstance(), "suffix" + id);
    }

    /**
     * 开屏广告图是否为全面屏比例
     *
     * @return
     */
    public static boolean isFullScreen() {
        // Compares the height-to-width ratio with 16:9 and 18:9 and returns true when it is
        // strictly closer to 18:9. For example, 1080x2160 gives 2.0, which returns true, and
        // 1080x1920 gives about 1.78, which returns false. An exact tie at the midpoint returns
        // false.
        int outerWidth = ConvertUtil.getScreenWidth();
        float screenRate = (1.0f * ConvertUtil.getScreenHeight()) / outerWidth;
        float rate16_9 = 16f / 9f;
        float rate18_9 = 18f / 9f;
        if (Math.abs(rate16_9 - screenRate) > Math.abs(rate18_9 - screenRate)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否需要下载
     *
     * @param downLoadUrl
     */
    public static void checkNeedDownload(FragmentActivity activity, String downLoadUrl) {
        // An empty URL does nothing. The permission subscription is not kept, and the file goes to
        // Constant.SYXZ_DOWNLOAD_APP_PATH through the application context.
        if (!TextUtils.isEmpty(downLoadUrl)) {
            RxPermissions rxPermissions = new RxPermissions(activity);
            // The download starts once the permission is granted; a denial drops it.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(pass -> {
                if (pass) {
                    SystemDownloadUtil.download(BaseApp.getInstance(), downLoadUrl, Constant.SYXZ_DOWNLOAD_APP_PATH);
                }
            });
        }
    }

    /**
     * 校验当前广告对应的app是否已安装
     * @param context
     * @param bootPage
     * @return
     */
    public static boolean checkIsInstallTheApp(Context context, SyxzKaiPingAd bootPage) {
        // Parses the ad's start page as a URI with type text/plain and returns true when
        // PackageManager finds an activity to handle it. A null ad or an empty start page returns
        // false.
        if (null != bootPage) {
            String targetClass = bootPage.getStartPage();
            if (!TextUtils.isEmpty(targetClass)) {
                Intent intent = new Intent();
                intent.setDataAndType(Uri.parse(targetClass), "text/plain");
                PackageManager packageManager = context.getPackageManager();
                if (packageManager.resolveActivity(intent, 0) != null) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Used by statisticsClickAd: success comes after the click's target has been opened or its
     * download requested, and failure comes only for errors that ExceptionHandle does not handle.
     */
    public interface OnClickAdCallback {
        void onAdClickSuccess();

        void onAdClickFailed(Throwable e);
    }
}
