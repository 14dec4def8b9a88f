/*
 * A view model for a course audio page. getAudioDetail posts the course id to the course end-page
 * endpoint and spreads the JSON reply over LiveData fields: course text and images, the mp_info
 * publisher block, the follow and favourite flags, the share strings and the player parameters.
 * View click handlers then act on those values. doFocus and goFavour flip the flags once the
 * server accepts the request. goShare builds a share dialog from the share strings and reports
 * each share through shareCount. courseId must hold a value before getAudioDetail or any handler
 * runs.
 */
package com.selrario.szyapp.module.course.audio;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.base.BaseActivity;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.aspect.NeedLoginClick;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.ImageModel;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.util.EasyHttpUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.Utils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class CourseAudioVm extends BaseViewModel {

    /**
     * Key for the detail, favourite and share-count requests; the caller sets its value before
     * loading, and every request reads it at call time.
     */
    private MutableLiveData<String> courseId = new MutableLiveData<>();
    private MutableLiveData<String> courseTitle = new MutableLiveData<>();
    private MutableLiveData<String> courseThumb = new MutableLiveData<>();
    private MutableLiveData<String> courseBrief = new MutableLiveData<>();
    private MutableLiveData<String> courseContent = new MutableLiveData<>();
    private MutableLiveData<List<ImageModel>> courseImages = new MutableLiveData<>();
    private MutableLiveData<String> courseTypeStr = new MutableLiveData<>();
    private MutableLiveData<String> coursePrice = new MutableLiveData<>();
    private MutableLiveData<String> courseShowPrice = new MutableLiveData<>();
    private MutableLiveData<String> courseDeliveryModel = new MutableLiveData<>();
    /**
     * audioId and audioAuth are filled from the reply's playParams block (VideoMeta.VideoId and
     * PlayAuth) for the audio player.
     */
    private MutableLiveData<String> audioId = new MutableLiveData<>();
    private MutableLiveData<String> audioAuth = new MutableLiveData<>();
    private MutableLiveData<Boolean> hasFavour = new MutableLiveData<>();
    /**
     * The xinzhihao fields mirror the reply's mp_info object; xinzhihaoId is the target of the
     * follow request and of the publisher home jump.
     */
    private MutableLiveData<String> xinzhihaoId = new MutableLiveData<>();
    private MutableLiveData<String> xinzhihaoImg = new MutableLiveData<>();
    private MutableLiveData<String> xinzhihaoName = new MutableLiveData<>();
    private MutableLiveData<String> xinzhihaoBrief = new MutableLiveData<>();
    private MutableLiveData<Boolean> xinzhihaoFocus = new MutableLiveData<>();
    private MutableLiveData<String> xinzhihaoAuth = new MutableLiveData<>();
    /**
     * The share strings are plain fields, not LiveData, so nothing observes them; they stay null
     * until a detail load succeeds and are only read when goShare builds the dialog data.
     */
    private String shareTitle;
    private String shareBrief;
    private String shareImg;
    private String shareUrl;

    public MutableLiveData<String> getCoursePrice() {
        return coursePrice;
    }

    /**
     * Each setter replaces the LiveData instance itself, so observers attached to the old instance
     * stop seeing values that getAudioDetail and the click handlers write afterwards.
     */
    public void setCoursePrice(MutableLiveData<String> coursePrice) {
        this.coursePrice = coursePrice;
    }

    public MutableLiveData<String> getCourseShowPrice() {
        return courseShowPrice;
    }

    public void setCourseShowPrice(MutableLiveData<String> courseShowPrice) {
        this.courseShowPrice = courseShowPrice;
    }

    public MutableLiveData<String> getCourseDeliveryModel() {
        return courseDeliveryModel;
    }

    public void setCourseDeliveryModel(MutableLiveData<String> courseDeliveryModel) {
        this.courseDeliveryModel = courseDeliveryModel;
    }

    public MutableLiveData<Boolean> getXinzhihaoFocus() {
        return xinzhihaoFocus;
    }

    public void setXinzhihaoFocus(MutableLiveData<Boolean> xinzhihaoFocus) {
        this.xinzhihaoFocus = xinzhihaoFocus;
    }

    public MutableLiveData<String> getCourseContent() {
        return courseContent;
    }

    public void setCourseContent(MutableLiveData<String> courseContent) {
        this.courseContent = courseContent;
    }

    public MutableLiveData<List<ImageModel>> getCourseImages() {
        return courseImages;
    }

    public void setCourseImages(MutableLiveData<List<ImageModel>> courseImages) {
        this.courseImages = courseImages;
    }

    public MutableLiveData<String> getXinzhihaoAuth() {
        return xinzhihaoAuth;
    }

    public void setXinzhihaoAuth(MutableLiveData<String> xinzhihaoAuth) {
        this.xinzhihaoAuth = xinzhihaoAuth;
    }

    public MutableLiveData<String> getCourseTypeStr() {
        return courseTypeStr;
    }

    public void setCourseTypeStr(MutableLiveData<String> courseTypeStr) {
        this.courseTypeStr = courseTypeStr;
    }

    public MutableLiveData<String> getCourseBrief() {
        return courseBrief;
    }

    public void setCourseBrief(MutableLiveData<String> courseBrief) {
        this.courseBrief = courseBrief;
    }

    public MutableLiveData<String> getXinzhihaoId() {
        return xinzhihaoId;
    }

    public void setXinzhihaoId(MutableLiveData<String> xinzhihaoId) {
        this.xinzhihaoId = xinzhihaoId;
    }

    public MutableLiveData<String> getXinzhihaoImg() {
        return xinzhihaoImg;
    }

    public void setXinzhihaoImg(MutableLiveData<String> xinzhihaoImg) {
        this.xinzhihaoImg = xinzhihaoImg;
    }

    public MutableLiveData<String> getXinzhihaoName() {
        return xinzhihaoName;
    }

    public void setXinzhihaoName(MutableLiveData<String> xinzhihaoName) {
        this.xinzhihaoName = xinzhihaoName;
    }

    public MutableLiveData<String> getXinzhihaoBrief() {
        return xinzhihaoBrief;
    }

    public void setXinzhihaoBrief(MutableLiveData<String> xinzhihaoBrief) {
        this.xinzhihaoBrief = xinzhihaoBrief;
    }

    public MutableLiveData<String> getCourseId() {
        return courseId;
    }

    public void setCourseId(MutableLiveData<String> courseId) {
        this.courseId = courseId;
    }

    public MutableLiveData<String> getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(MutableLiveData<String> courseTitle) {
        this.courseTitle = courseTitle;
    }

    public MutableLiveData<String> getAudioId() {
        return audioId;
    }

    public void setAudioId(MutableLiveData<String> audioId) {
        this.audioId = audioId;
    }

    public MutableLiveData<String> getAudioAuth() {
        return audioAuth;
    }

    public void setAudioAuth(MutableLiveData<String> audioAuth) {
        this.audioAuth = audioAuth;
    }

    public MutableLiveData<String> getCourseThumb() {
        return courseThumb;
    }

    public void setCourseThumb(MutableLiveData<String> courseThumb) {
        this.courseThumb = courseThumb;
    }

    public MutableLiveData<Boolean> getHasFavour() {
        return hasFavour;
    }

    public void setHasFavour(MutableLiveData<Boolean> hasFavour) {
        this.hasFavour = hasFavour;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareBrief() {
        return shareBrief;
    }

    public void setShareBrief(String shareBrief) {
        this.shareBrief = shareBrief;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * The returned Disposable is not passed to addDisposable, so the caller owns it and must
     * dispose it if the request should stop with the screen.
     */
    public Disposable getAudioDetail() {
        HttpParams params = EasyHttpUtils.getCommonParams();
        params.put("id", courseId.getValue());
        return EasyHttpUtils.post("index.php?c=Course&a=courseEndPage", params, new SimpleCallBack<JsonObject>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(JsonObject jsonObject) {
                courseTypeStr.setValue(JsonUtils.getStringByKey(jsonObject, "course_type_str"));
                courseTitle.setValue(JsonUtils.getStringByKey(jsonObject, "title"));
                courseBrief.setValue(JsonUtils.getStringByKey(jsonObject, "brief"));
                // The images array is mapped element by element into ImageModel objects and
                // published as one list.
                JsonArray imgJsonArr = JsonUtils.getJsonArrByKey(jsonObject, "images");
                List<ImageModel> imageList = JsonUtils.jsonArr2List(imgJsonArr, ImageModel.class);
                courseImages.setValue(imageList);
                String content = JsonUtils.getStringByKey(jsonObject, "content");
                // When content is null or empty the brief is shown instead, e.g. content "" and
                // brief "Intro" gives courseContent "Intro"; this relies on courseBrief being set
                // earlier in this same callback.
                if (TextUtils.isEmpty(content)) {
                    courseContent.setValue(courseBrief.getValue());
                } else {
                    courseContent.setValue(content);
                }

                // The publisher fields are read from the nested mp_info object rather than from
                // the top-level reply.
                JsonObject xinzhihaoJsonObj = JsonUtils.getJsonObjByKey(jsonObject, "mp_info");
                xinzhihaoId.setValue(JsonUtils.getStringByKey(xinzhihaoJsonObj, "mp_id"));
                xinzhihaoName.setValue(JsonUtils.getStringByKey(xinzhihaoJsonObj, "mp_name"));
                xinzhihaoImg.setValue(JsonUtils.getStringByKey(xinzhihaoJsonObj, "mp_logo"));
                xinzhihaoBrief.setValue(JsonUtils.getStringByKey(xinzhihaoJsonObj, "slogn"));
                xinzhihaoAuth.setValue(JsonUtils.getStringByKey(xinzhihaoJsonObj, "is_auth"));

                // Only the exact string "1" counts as followed; "0", a missing key or any other
                // text gives false, so the flag is never left unset after a successful load.
                if ("1".equals(JsonUtils.getStringByKey(xinzhihaoJsonObj, "is_follow"))) {
                    xinzhihaoFocus.setValue(true);
                } else {
                    xinzhihaoFocus.setValue(false);
                }

                // is_store follows the same rule as is_follow and seeds hasFavour, which goFavour
                // later inverts.
                if ("1".equals(JsonUtils.getStringByKey(jsonObject, "is_store"))) {
                    hasFavour.setValue(true);
                } else {
                    hasFavour.setValue(false);
                }

                // Title and brief are copied from the LiveData values just set, so these lines
                // must stay after the course fields are filled.
                setShareTitle(courseTitle.getValue());
                setShareBrief(courseBrief.getValue());
                // The share image comes from the top-level thumb key, while courseThumb below
                // comes from VideoMeta.CoverURL, so the two images can differ.
                setShareImg(JsonUtils.getStringByKey(jsonObject, "thumb"));
                setShareUrl(JsonUtils.getStringByKey(jsonObject, "h5"));

                // Player data sits two levels deep: PlayAuth is read from playParams and VideoId
                // and CoverURL from playParams.VideoMeta.
                JsonObject playParamsJsonObj = JsonUtils.getJsonObjByKey(jsonObject, "playParams");
                audioAuth.setValue(JsonUtils.getStringByKey(playParamsJsonObj, "PlayAuth"));
                JsonObject videoMetaJsonObj = JsonUtils.getJsonObjByKey(playParamsJsonObj, "VideoMeta");
                audioId.setValue(JsonUtils.getStringByKey(videoMetaJsonObj, "VideoId"));
                courseThumb.setValue(JsonUtils.getStringByKey(videoMetaJsonObj, "CoverURL"));
            }
        });
    }

    public void goXinzhihaoHome(View view) {
        // Uses the publisher id from the last detail load together with the clicked view's context
        // to open the publisher page.
        PageJumpUtil.mpClick(view.getContext(), xinzhihaoId.getValue());
    }

    @NeedLoginClick
    public void doFocus(View view) {
        // The follow request names the publisher with target_id and the fixed target type "mp".
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("target_id", getXinzhihaoId().getValue());
        params.put("target", "mp");
        // The subscription is registered through addDisposable so the base view model can track it
        // alongside other requests.
        addDisposable(RetrofitUtil.getService().switchFollow(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(result -> {
                    // The server result is not read; the local flag is simply inverted, e.g. true
                    // becomes false and the broadcast below then sends "-1" for that publisher id.
                    xinzhihaoFocus.setValue(!getXinzhihaoFocus().getValue());
                    Utils.sendXinzhihaoSubInfo(getXinzhihaoId().getValue(), getXinzhihaoFocus().getValue() ? "1" : "-1");
                }, error -> {
                    // A toast appears only for errors that ExceptionHandle.handleException reports
                    // as not handled.
                    if (!ExceptionHandle.handleException(error)) {
                        Toast.makeText(App.getInstance(), "关注失败", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @NeedLoginClick
    public void goFavour(View view) {
        // The favourite request sends the course id with the fixed target type "course_detail".
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("target_id", courseId.getValue());
        params.put("target", "course_detail");
        addDisposable(RetrofitUtil.getService().favData(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(result -> {
                    // As with follow, the new state comes from inverting the local flag. For
                    // example, false becomes true, which sends true to sendContentFavInfoInfo and
                    // shows the success toast. true becomes false and shows the cancel toast
                    // instead.
                    hasFavour.setValue(!hasFavour.getValue());
                    Utils.sendContentFavInfoInfo("course", courseId.getValue(), hasFavour.getValue());

                    if (hasFavour.getValue()) {
                        Toast.makeText(App.getInstance(), "收藏成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(App.getInstance(), "取消收藏成功", Toast.LENGTH_SHORT).show();
                    }
                }, error -> {

                }));
    }

    public void goShare(View view) {
        // The dialog data is built from the share fields as they stand now, so sharing before a
        // detail load passes null values.
        ShareContentData data = new ShareContentData(shareTitle, shareBrief, shareImg, shareUrl);

        // The view's context is cast to BaseActivity, so this handler only works on views hosted
        // in a BaseActivity. The callback reports the share for the current course with type
        // "course".
        ShareContentUtils.showShareDialog((BaseActivity) view.getContext(), data, () -> shareCount(getCourseId().getValue(), "course"));
    }


    /**
     * Posts the content id and type to the share statistics endpoint; ApiDataJsonTransformer turns
     * the response into a JsonObject, and success only writes a log line.
     */
    @Override
    public void shareCount(String id, String type) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", id);
        params.put("type", type);
        addDisposable(RetrofitUtil.getService().shareCount(RetrofitUtil.VERSION, params)
                .compose(new ApiDataJsonTransformer())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        LogUtil.d("分享统计成功！");
                    }
                }, error -> {
                    // Errors that handleException reports as not handled are shown to the user
                    // with the exception's own message.
                    if (!ExceptionHandle.handleException(error)) {
                        Toast.makeText(App.getInstance(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

}
