/*
 * Backs a course video screen: LiveData holders for course details, the linked publisher profile,
 * favourite and follow flags, player credentials, and plain fields for share content.
 * getVideoDetail posts the current courseId and fills almost all of this state from one response,
 * so the caller must set courseId first. doFocus and goFavour pass through a login check before
 * sending a toggle request, and they flip the local flag only when the server reports success.
 * goShare reads the share fields that getVideoDetail filled, while getVideoDetailById refreshes
 * only the player fields and reports its outcome through status and message.
 */
package com.selrario.szyapp.module.course.video;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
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
import com.selrario.szyapp.aspect.NeedLoginClickAspect;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.ImageModel;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.EasyHttpUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CourseVideoVm extends BaseViewModel {
    /**
     * Key for getVideoDetail, goFavour and the share count; it stays null until setCourseId is
     * called, and each request reads the value at the moment it is built.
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
    private MutableLiveData<String> videoId = new MutableLiveData<>();
    private MutableLiveData<String> videoAuth = new MutableLiveData<>();
    /**
     * Null until getVideoDetail succeeds, after which it is always true or false; goFavourBody
     * unboxes it, so a favourite click must come after a successful detail load.
     */
    private MutableLiveData<Boolean> hasFavour = new MutableLiveData<>();
    private MutableLiveData<String> xinzhihaoId = new MutableLiveData<>();
    private MutableLiveData<String> xinzhihaoImg = new MutableLiveData<>();
    private MutableLiveData<String> xinzhihaoName = new MutableLiveData<>();
    private MutableLiveData<String> xinzhihaoBrief = new MutableLiveData<>();
    private MutableLiveData<Boolean> xinzhihaoFocus = new MutableLiveData<>();
    private MutableLiveData<String> xinzhihaoAuth = new MutableLiveData<>();

    /**
     * Plain fields rather than LiveData, because nothing observes them; getVideoDetail writes them
     * and goShare reads them when the share dialog opens, so they are null if the detail request
     * has not succeeded.
     */
    private String shareTitle;
    private String shareBrief;
    private String shareImg;
    private String shareUrl;

    public MutableLiveData<String> getCoursePrice() {
        return coursePrice;
    }

    /**
     * Setters of this form replace the whole holder instead of its value, so observers registered
     * on the previous holder keep watching that one and never see the new holder's values. The
     * String and boolean setters such as setCourseId post a value into the existing holder
     * instead.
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

    public void setXinzhihaoFocus(boolean focus) {
        xinzhihaoFocus.setValue(focus);
    }

    public MutableLiveData<String> getXinzhihaoAuth() {
        return xinzhihaoAuth;
    }

    public void setXinzhihaoAuth(String auth) {
        xinzhihaoAuth.setValue(auth);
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

    public MutableLiveData<String> getXinzhihaoId() {
        return xinzhihaoId;
    }

    public void setXinzhihaoId(String id) {
        xinzhihaoId.setValue(id);
    }

    public MutableLiveData<String> getXinzhihaoImg() {
        return xinzhihaoImg;
    }

    public void setXinzhihaoImg(String img) {
        xinzhihaoImg.setValue(img);
    }

    public MutableLiveData<String> getXinzhihaoName() {
        return xinzhihaoName;
    }

    public void setXinzhihaoName(String name) {
        xinzhihaoName.setValue(name);
    }

    public MutableLiveData<String> getXinzhihaoBrief() {
        return xinzhihaoBrief;
    }

    public void setXinzhihaoBrief(String brief) {
        xinzhihaoBrief.setValue(brief);
    }

    public MutableLiveData<String> getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId.setValue(courseId);
    }

    public MutableLiveData<String> getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle.setValue(courseTitle);
    }

    public MutableLiveData<String> getVideoId() {
        return videoId;
    }

    public void setVideoId(MutableLiveData<String> videoId) {
        this.videoId = videoId;
    }

    public MutableLiveData<String> getCourseThumb() {
        return courseThumb;
    }

    public void setCourseThumb(String thumb) {
        this.courseThumb.setValue(thumb);
    }

    public MutableLiveData<String> getVideoAuth() {
        return videoAuth;
    }

    public void setVideoAuth(MutableLiveData<String> videoAuth) {
        this.videoAuth = videoAuth;
    }

    public MutableLiveData<Boolean> getHasFavour() {
        return hasFavour;
    }

    public void setHasFavour(boolean hasFavour) {
        this.hasFavour.setValue(hasFavour);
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
     * Posts the current courseId and maps the response onto every holder except price, show price
     * and delivery model. The returned Disposable lets the caller cancel the call; the callbacks
     * run only if it is still live.
     */
    public Disposable getVideoDetail() {
        HttpParams params = EasyHttpUtils.getCommonParams();
        params.put("id", courseId.getValue());
        return EasyHttpUtils.post("index.php?c=Course&a=courseEndPage", params, new SimpleCallBack<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                courseTypeStr.setValue(JsonUtils.getStringByKey(response, "course_type_str"));
                courseTitle.setValue(JsonUtils.getStringByKey(response, "title"));
                courseBrief.setValue(JsonUtils.getStringByKey(response, "brief"));
                // The images array is converted element by element into ImageModel objects, and
                // the resulting list replaces any previous value.
                JsonArray jsonArray = JsonUtils.getJsonArrByKey(response, "images");
                courseImages.setValue(JsonUtils.jsonArr2List(jsonArray, ImageModel.class));
                String content = JsonUtils.getStringByKey(response, "content");
                // Falls back to the brief when content is missing or empty, so a response with
                // content "" and brief "Intro" leaves courseContent as "Intro". This read depends
                // on courseBrief having been set a few lines above.
                if (TextUtils.isEmpty(content)) {
                    courseContent.setValue(courseBrief.getValue());
                } else {
                    courseContent.setValue(content);
                }
                // The publisher fields all come from the nested mp_info object, not from the top
                // level of the response.
                JsonObject jsonObject = JsonUtils.getJsonObjByKey(response, "mp_info");
                xinzhihaoId.setValue(JsonUtils.getStringByKey(jsonObject, "mp_id"));
                xinzhihaoName.setValue(JsonUtils.getStringByKey(jsonObject, "mp_name"));
                xinzhihaoImg.setValue(JsonUtils.getStringByKey(jsonObject, "mp_logo"));
                xinzhihaoBrief.setValue(JsonUtils.getStringByKey(jsonObject, "slogn"));
                xinzhihaoAuth.setValue(JsonUtils.getStringByKey(jsonObject, "is_auth"));
                // Only the exact string "1" counts as followed; "0", any other value or a missing
                // key gives false, so after a load the flag is never null.
                if (TextUtils.equals("1", JsonUtils.getStringByKey(jsonObject, "is_follow"))) {
                    xinzhihaoFocus.setValue(true);
                } else {
                    xinzhihaoFocus.setValue(false);
                }
                if (TextUtils.equals("1", JsonUtils.getStringByKey(response, "is_store"))) {
                    hasFavour.setValue(true);
                } else {
                    hasFavour.setValue(false);
                }
                // Share title and brief are copied from the holders just set, so these calls must
                // stay after the title and brief assignments.
                setShareTitle(courseTitle.getValue());
                setShareBrief(courseBrief.getValue());
                // The share image uses the top-level thumb field, while courseThumb below is taken
                // from the player metadata's CoverURL.
                setShareImg(JsonUtils.getStringByKey(response, "thumb"));
                setShareUrl(JsonUtils.getStringByKey(response, "h5"));
                // PlayAuth sits directly in playParams, while VideoId and CoverURL sit one level
                // deeper in its VideoMeta object.
                JsonObject playParams = JsonUtils.getJsonObjByKey(response, "playParams");
                videoAuth.setValue(JsonUtils.getStringByKey(playParams, "PlayAuth"));
                JsonObject videoMeta = JsonUtils.getJsonObjByKey(playParams, "VideoMeta");
                videoId.setValue(JsonUtils.getStringByKey(videoMeta, "VideoId"));
                courseThumb.setValue(JsonUtils.getStringByKey(videoMeta, "CoverURL"));
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Uses the publisher id from the last successful detail load; before that the id passed on is
     * null.
     */
    public void goXinzhihaoHome(View view) {
        PageJumpUtil.mpClick(view.getContext(), xinzhihaoId.getValue());
    }

    /**
     * Static description of the doFocus execution that is handed to the login check. It is filled
     * by initJoinPoints when the class loads.
     */
    private static JoinPoint.StaticPart doFocusJoinPoint;

	static {
		initJoinPoints();
	}

	/**
	 * Builds one static join-point descriptor per guarded method; the method signatures here must
	 * match doFocus and goFavour for getArgs and the signature seen by the advice to be right.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("CourseVideoVm.java", CourseVideoVm.class);
		doFocusJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doFocus", "com.selrario.szyapp.module.course.video.CourseVideoVm", "android.view.View", "view", "", "void"), 329);
		goFavourJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "goFavour", "com.selrario.szyapp.module.course.video.CourseVideoVm", "android.view.View", "view", "", "void"), 351);
	}

    /**
     * Wraps the click as a join point whose single argument is the view, then routes it through
     * the login check rather than running the follow request directly.
     */
    public void doFocus(View view) {
        JoinPoint joinPoint = Factory.makeJP(doFocusJoinPoint, this, this, view);;
		doFocusAdvice(this, view, joinPoint, NeedLoginClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

	// Login check around the click: sends the user to login instead of running the handler
	private static final void doFocusAdvice(CourseVideoVm _this_, View view, JoinPoint joinPoint, NeedLoginClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
		// The join point's arguments are exactly [view], so when the user is logged out the View
		// branch applies and the login screen opens from the view's context. The follow request is
		// never sent in that case.
		boolean isLogin = UserUtils.isLogin();
		Object[] args = proceedingJoinPoint.getArgs();
		if (!isLogin) {
			if (args != null) {
				Object object = args[0];
				if (object instanceof Context) {
					Context context = (Context) object;
					ActivityStartUtil.jump2Login(context);
				} else if (object instanceof View) {
					View viewArg = (View) object;
					ActivityStartUtil.jump2Login(viewArg.getContext());
				}
			}
		} else {
			// For a logged-in user the click proceeds straight to the follow toggle.
			CourseVideoVm.doFocusBody(_this_, view, proceedingJoinPoint);
		}
	}

    private static final void doFocusBody(CourseVideoVm _this_, View view, JoinPoint joinPoint) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        // The target is the publisher id from the last detail load; the same endpoint both follows
        // and unfollows, so the request carries no direction.
        params.put("target_id", _this_.getXinzhihaoId().getValue());
        params.put("target", "mp");
        _this_.addDisposable(RetrofitUtil.getService().switchFollow(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(result -> {
                    // Flips the local flag only after the server accepts the toggle; this unboxes
                    // the current value, so it relies on getVideoDetail having set it to true or
                    // false.
                    _this_.xinzhihaoFocus.setValue(!_this_.getXinzhihaoFocus().getValue());
                    // Reads the flag after the flip, so a new follow reports "1" and an unfollow
                    // reports "-1"; this line must stay after the flip.
                    Utils.sendXinzhihaoSubInfo(_this_.getXinzhihaoId().getValue(), _this_.getXinzhihaoFocus().getValue() ? "1" : "-1");
                }, e -> {
                    // The shared handler returns false for errors it did not deal with itself;
                    // only then does the generic follow-failure toast show.
                    if (!ExceptionHandle.handleException(e)) {
                        Toast.makeText(App.getInstance(), "关注失败", Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * This field has no initializer, so the value assigned by the static block earlier in the
     * class survives; adding "= null" here would reset it after that block had run.
     */
    private static JoinPoint.StaticPart goFavourJoinPoint;

	/**
	 * Same login-guarded routing as doFocus, here for toggling the course favourite.
	 */
	public void goFavour(View view) { 
       	JoinPoint joinPoint = Factory.makeJP(goFavourJoinPoint, this, this, view);;
		goFavourAdvice(this, view, joinPoint, NeedLoginClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

	// Login check around the click: sends the user to login instead of running the handler
	private static final void goFavourAdvice(CourseVideoVm _this_, View view, JoinPoint joinPoint, NeedLoginClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
		boolean isLogin = UserUtils.isLogin();
		Object[] args = proceedingJoinPoint.getArgs();
		if (!isLogin) {
			if (args != null) {
				Object object = args[0];
				if (object instanceof Context) {
					Context context = (Context) object;
					ActivityStartUtil.jump2Login(context);
				} else if (object instanceof View) {
					View viewArg = (View) object;
					ActivityStartUtil.jump2Login(viewArg.getContext());
				}
			}
		} else {
			CourseVideoVm.goFavourBody(_this_, view, proceedingJoinPoint);
		}
	}

    private static final void goFavourBody(CourseVideoVm _this_, View view, JoinPoint joinPoint) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        // Favourites the course itself, identified by courseId and the target type course_detail;
        // the same call both adds and removes.
        params.put("target_id", _this_.courseId.getValue());
        params.put("target", "course_detail");
        _this_.addDisposable(RetrofitUtil.getService().favData(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(result -> {
                    // Toggles the local flag after a successful call; the tracking call and the
                    // toast both read the new value, so a course that was not favourited becomes
                    // true and shows the add-success message.
                    _this_.hasFavour.setValue(!_this_.hasFavour.getValue());
                    Utils.sendContentFavInfoInfo("course", _this_.courseId.getValue(), _this_.hasFavour.getValue());
                    if (_this_.hasFavour.getValue()) {
                        Toast.makeText(App.getInstance(), "收藏成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(App.getInstance(), "取消收藏成功", Toast.LENGTH_SHORT).show();
                    }
                }, e -> {

                }));
    }

    public void goShare(View view) {
        // Built from whatever the share fields hold now, so before a successful detail load every
        // field in the dialog data is null.
        ShareContentData data = new ShareContentData(shareTitle, shareBrief, shareImg, shareUrl);
        // The view's context is cast to BaseActivity, so this handler only works for views hosted
        // in one. The callback reports the share under the current course id with type course.
        ShareContentUtils.showShareDialog((BaseActivity) view.getContext(), data, () -> shareCount(getCourseId().getValue(), "course"));
    }

    @Override
    public void shareCount(String id, String type) {
        // Sends the given id and type to the share-count endpoint; success only logs, and errors
        // the shared handler does not deal with are shown as a toast with the exception message.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", id);
        params.put("type", type);
        this.addDisposable(RetrofitUtil.getService().shareCount(RetrofitUtil.VERSION, params)
                .compose(new ApiDataJsonTransformer())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        LogUtil.d("分享统计成功！");
                    }
                }, e -> {
                    if (!ExceptionHandle.handleException(e)) {
                        Toast.makeText(App.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Outcome text of getVideoDetailById: empty after a success, or the error text from the app's
     * own ApiException.
     */
    public MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * Outcome code of getVideoDetailById: 0 after a success, or the code carried by the app's own
     * ApiException.
     */
    public MutableLiveData<Integer> status = new MutableLiveData<>();

    /**
     * Looks up playback data for the given id instead of courseId and updates only the cover,
     * PlayAuth and VideoId holders; course details, publisher data and share fields stay as they
     * were.
     */
    public void getVideoDetailById(String video){
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", video);
        addDisposable(RetrofitUtil.getService().getNewCoursePlayingUrl(RetrofitUtil.VERSION, params)
                .compose(ApiDataTransformer.create())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject object) throws Exception {
                        JsonObject playParams = JsonUtils.getJsonObjByKey(object, "playParams");
                        JsonObject videoMeta = JsonUtils.getJsonObjByKey(playParams, "VideoMeta");
                        courseThumb.setValue(JsonUtils.getStringByKey(videoMeta, "CoverURL"));
                        // status and message are set before videoAuth and videoId, so an observer
                        // that reacts to status 0 and reads those holders straight away still sees
                        // their previous values.
                        status.setValue(0);
                        message.setValue("");
                        videoAuth.setValue(JsonUtils.getStringByKey(playParams, "PlayAuth"));
                        videoId.setValue(JsonUtils.getStringByKey(videoMeta, "VideoId"));
                    }
                }, throwable -> {
                    // Only the app's own ApiException updates status and message; any other
                    // failure leaves both at their previous values, so observers get no signal for
                    // it.
                    if (throwable instanceof com.selrario.szyapp.api.ApiException){
                        status.setValue(((com.selrario.szyapp.api.ApiException)throwable).getCode());
                        message.setValue(((com.selrario.szyapp.api.ApiException)throwable).getError());
                    }
                }));
    }
}
