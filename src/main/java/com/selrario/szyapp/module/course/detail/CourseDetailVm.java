/*
 * Holds the state of a course detail screen as LiveData fields and fills them from the server
 * through Retrofit and RxJava, registering each request with addDisposable. There are two loading
 * paths. getCourseDetail reads the older detail endpoint in one step. initNewCourseDetail first
 * asks whether the course is new, then loads the matching detail, parses it with setCourseDatas
 * and, for new courses only, loads the chapter list. Every request sends courseId as its id, so it
 * must be set before any load. Signing up for the live session starts a countdown that rewrites
 * the button text each second until five minutes before the start time.
 */
package com.selrario.szyapp.module.course.detail;

import android.arch.lifecycle.MutableLiveData;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.State;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.aspect.NeedLoginClick;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.ArticleModel;
import com.selrario.szyapp.data.ImageModel;
import com.selrario.szyapp.data.entity.CourseEntity;
import com.selrario.szyapp.module.course.onlinepay.CourseItem;
import com.selrario.szyapp.module.course.onlinepay.DirItem;
import com.selrario.szyapp.util.DataParseUtils;
import com.selrario.szyapp.util.DetailUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Seconds;

/**
 * Screen state is exposed as LiveData. Parsers and button handlers assign the values on whatever
 * thread the RxJava callbacks run on, which setValue requires to be the main thread.
 */
public class CourseDetailVm extends BaseViewModel {
    /**
     * Course id sent as "id" (or "target_id" when favouriting) in every course request. The screen
     * must set it before calling any loader.
     */
    public MutableLiveData<String> courseId = new MutableLiveData<>();
    /**
     * Set only by initNewCourseDetail: true when the server's is_old field equals "-1", false for
     * any other value. setCourseDatas and the chapter step auto-unbox it, so it must be set before
     * either runs.
     */
    public MutableLiveData<Boolean> isNew = new MutableLiveData<>();//是新课程还是老课程
    public MutableLiveData<String> courseMasterSpeaker = new MutableLiveData<>();//课程主讲人
    private MutableLiveData<String> courseTitle = new MutableLiveData<>();
    private MutableLiveData<String> courseDocName = new MutableLiveData<>();
    private MutableLiveData<String> courseThumb = new MutableLiveData<>();
    private MutableLiveData<String> courseBrief = new MutableLiveData<>();
    private MutableLiveData<String> courseContent = new MutableLiveData<>();
    private MutableLiveData<List<ImageModel>> courseImages = new MutableLiveData<>();
    private MutableLiveData<String> courseType = new MutableLiveData<>();
    private MutableLiveData<String> courseTypeStr = new MutableLiveData<>();
    private MutableLiveData<String> courseDocDownloadUrl = new MutableLiveData<>();
    private MutableLiveData<List<CourseEntity>> aboutCourses = new MutableLiveData<>();
    private MutableLiveData<List<ArticleModel>> aboutArticles = new MutableLiveData<>();
    private MutableLiveData<Boolean> hasFavour = new MutableLiveData<>();
    /**
     * The button label and, on the next line, its action key both come from the detail response.
     * New and old courses read them from different JSON keys, and the live countdown later
     * overwrites both.
     */
    private MutableLiveData<String> btnText = new MutableLiveData<>();
    private MutableLiveData<String> btnStatus = new MutableLiveData<>();
    /**
     * These fields, together with hasFocus and xinzhihaoAuth, are copied from the nested mp_info
     * object of the detail response. The id is what goXinzhihaoHome and doFocus send.
     */
    private MutableLiveData<String> xinzhihaoId = new MutableLiveData<>();
    private MutableLiveData<String> xinzhihaoImg = new MutableLiveData<>();
    private MutableLiveData<String> xinzhihaoName = new MutableLiveData<>();
    private MutableLiveData<String> xinzhihaoBrief = new MutableLiveData<>();
    private MutableLiveData<Boolean> hasFocus = new MutableLiveData<>();
    private MutableLiveData<String> xinzhihaoAuth = new MutableLiveData<>();
    private MutableLiveData<String> cardDesc = new MutableLiveData<>();
    private MutableLiveData<String> isSendBusinessCard = new MutableLiveData<>();

    /**
     * Share data is kept as plain strings, not LiveData. Every detail parse rewrites it from the
     * h5 URL and the title, brief and thumb values set just before.
     */
    private String shareTitle;
    private String shareBrief;
    private String shareImage;
    private String shareUrl;

    public MutableLiveData<String> currentPrice = new MutableLiveData<>();
    public MutableLiveData<String> underlinePrice = new MutableLiveData<>();
    /**
     * Filled only for new courses, from con_type. The old-course paths never write it.
     */
    public MutableLiveData<String> courseContentType = new MutableLiveData<>();
    /**
     * A flat list of DirItem chapter headers, each followed by its CourseItem lessons, as built by
     * handleDirDatas.
     */
    public MutableLiveData<List<MultiItemEntity>> courseDirs = new MutableLiveData<>();//课程目录

    /**
     * The live id and the start time (epoch seconds as a string, from start_dtime) are filled only
     * by the old-course parse paths. goSignup and startCountTime depend on them.
     */
    private MutableLiveData<String> liveId = new MutableLiveData<>();
    private MutableLiveData<String> startTime = new MutableLiveData<>();

    /**
     * Created once by startCountTime and cancelled in disconnectListener. timerStart keeps the
     * countdown length in milliseconds.
     */
    private CountDownTimer timer;
    private long timerStart;


    @Override
    public void shareCount(String targetId, String type) {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("id", targetId);
        map.put("type", type);
        addDisposable(RetrofitUtil.getService().shareCount(RetrofitUtil.VERSION, map)
                .compose(new ApiDataJsonTransformer())
                .subscribe(response -> {
                    LogUtil.d("分享统计成功！");
                }, throwable -> {
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }



    /**
     * The getters hand out the live instances the screen observes. Each setter replaces the whole
     * instance, so observers still attached to the previous one stop receiving the values written
     * by this class.
     */
    public MutableLiveData<List<CourseEntity>> getAboutCourses() {
        return aboutCourses;
    }

    public void setAboutCourses(MutableLiveData<List<CourseEntity>> aboutCourses) {
        this.aboutCourses = aboutCourses;
    }

    public MutableLiveData<List<ArticleModel>> getAboutArticles() {
        return aboutArticles;
    }

    public void setAboutArticles(MutableLiveData<List<ArticleModel>> aboutArticles) {
        this.aboutArticles = aboutArticles;
    }

    public MutableLiveData<String> getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(MutableLiveData<String> courseTitle) {
        this.courseTitle = courseTitle;
    }

    public MutableLiveData<String> getCourseDocName() {
        return courseDocName;
    }

    public void setCourseDocName(MutableLiveData<String> courseDocName) {
        this.courseDocName = courseDocName;
    }

    public MutableLiveData<String> getCourseThumb() {
        return courseThumb;
    }

    public void setCourseThumb(MutableLiveData<String> courseThumb) {
        this.courseThumb = courseThumb;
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

    public MutableLiveData<String> getCourseType() {
        return courseType;
    }

    public void setCourseType(MutableLiveData<String> courseType) {
        this.courseType = courseType;
    }

    public MutableLiveData<String> getCourseTypeStr() {
        return courseTypeStr;
    }

    public void setCourseTypeStr(MutableLiveData<String> courseTypeStr) {
        this.courseTypeStr = courseTypeStr;
    }

    public MutableLiveData<String> getCourseDocDownloadUrl() {
        return courseDocDownloadUrl;
    }

    public void setCourseDocDownloadUrl(MutableLiveData<String> courseDocDownloadUrl) {
        this.courseDocDownloadUrl = courseDocDownloadUrl;
    }

    public MutableLiveData<List<ImageModel>> getCourseImages() {
        return courseImages;
    }

    public void setCourseImages(MutableLiveData<List<ImageModel>> courseImages) {
        this.courseImages = courseImages;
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

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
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

    public MutableLiveData<Boolean> getHasFocus() {
        return hasFocus;
    }

    public void setHasFocus(MutableLiveData<Boolean> hasFocus) {
        this.hasFocus = hasFocus;
    }

    public MutableLiveData<Boolean> getHasFavour() {
        return hasFavour;
    }

    public void setHasFavour(MutableLiveData<Boolean> hasFavour) {
        this.hasFavour = hasFavour;
    }

    public MutableLiveData<String> getBtnStatus() {
        return btnStatus;
    }

    public void setBtnStatus(MutableLiveData<String> btnStatus) {
        this.btnStatus = btnStatus;
    }

    public MutableLiveData<String> getBtnText() {
        return btnText;
    }

    public void setBtnText(MutableLiveData<String> btnText) {
        this.btnText = btnText;
    }

    public MutableLiveData<String> getCardDesc() {
        return cardDesc;
    }

    public void setCardDesc(MutableLiveData<String> cardDesc) {
        this.cardDesc = cardDesc;
    }

    public MutableLiveData<String> getIsSendBusinessCard() {
        return isSendBusinessCard;
    }

    public void setIsSendBusinessCard(MutableLiveData<String> isSendBusinessCard) {
        this.isSendBusinessCard = isSendBusinessCard;
    }

    public MutableLiveData<String> getXinzhihaoAuth() {
        return xinzhihaoAuth;
    }

    public void setXinzhihaoAuth(MutableLiveData<String> xinzhihaoAuth) {
        this.xinzhihaoAuth = xinzhihaoAuth;
    }

    /**
     * Older single-step loader. It fetches the detail and fills the same fields as the old-course
     * branch of setCourseDatas, then sets pageStatus itself, to SUCCESS or ERROR.
     */
    public void getCourseDetail() {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("id", courseId.getValue());

        addDisposable(RetrofitUtil.getService().getCourseDetail(RetrofitUtil.VERSION, map)
                .compose(new ApiDataJsonTransformer())
                .subscribe(response -> {
                    JsonObject data = JsonUtils.getJsonObjByKey(response, "data");
                    // Every value is read by key from the "data" object. Keys absent from the
                    // response go through JsonUtils as well, so their treatment depends on that
                    // helper.
                    courseType.setValue(JsonUtils.getStringByKey(data, "course_type"));
                    courseTypeStr.setValue(JsonUtils.getStringByKey(data, "course_type_str"));
                    courseTitle.setValue(JsonUtils.getStringByKey(data, "title"));
                    courseDocName.setValue(JsonUtils.getStringByKey(data, "attachment_name"));
                    courseThumb.setValue(JsonUtils.getStringByKey(data, "thumb"));
                    JsonArray imagesarr = JsonUtils.getJsonArrByKey(data, "images");
                    courseImages.setValue(JsonUtils.jsonArr2List(imagesarr, ImageModel.class));
                    courseBrief.setValue(JsonUtils.getStringByKey(data, "brief"));
                    // When content is null or empty, the brief just set above is shown instead.
                    // For example, content "" with brief "Intro" gives courseContent "Intro". This
                    // is why brief must be assigned first.
                    String courseContent = JsonUtils.getStringByKey(data, "content");
                    if (TextUtils.isEmpty(courseContent)) {
                        this.courseContent.setValue(this.courseBrief.getValue());
                    } else {
                        this.courseContent.setValue(courseContent);
                    }
                    cardDesc.setValue(JsonUtils.getStringByKey(data, "need_cards_text"));

                    // Only the exact string "1" counts as stored. "0", any other value or a
                    // missing key all give false. is_follow below follows the same rule.
                    String isStore = JsonUtils.getStringByKey(data, "is_store");
                    if (TextUtils.equals("1", isStore)) {
                        hasFavour.setValue(true);
                    } else {
                        hasFavour.setValue(false);
                    }
                    courseDocDownloadUrl.setValue(JsonUtils.getStringByKey(data, "file_url"));
                    JsonObject mpInfo = JsonUtils.getJsonObjByKey(data, "mp_info");
                    xinzhihaoId.setValue(JsonUtils.getStringByKey(mpInfo, "mp_id"));
                    xinzhihaoName.setValue(JsonUtils.getStringByKey(mpInfo, "mp_name"));
                    xinzhihaoImg.setValue(JsonUtils.getStringByKey(mpInfo, "mp_logo"));
                    xinzhihaoBrief.setValue(JsonUtils.getStringByKey(mpInfo, "slogn"));
                    xinzhihaoAuth.setValue(JsonUtils.getStringByKey(mpInfo, "is_auth"));
                    String isFollow = JsonUtils.getStringByKey(mpInfo, "is_follow");
                    if (TextUtils.equals("1", isFollow)) {
                        hasFocus.setValue(true);
                    } else {
                        hasFocus.setValue(false);
                    }

                    // The share fields copy values from the LiveData fields set above, so these
                    // four calls must stay after those assignments.
                    setShareUrl(JsonUtils.getStringByKey(data, "h5"));
                    setShareTitle(courseTitle.getValue());
                    setShareBrief(courseBrief.getValue());
                    setShareImage(courseThumb.getValue());

                    // On this endpoint, "next" holds the action key and "string" the label. The
                    // new-course branch of setCourseDatas uses btn_val and btn_str instead.
                    JsonObject button = JsonUtils.getJsonObjByKey(data, "button");
                    String btnStatusStr = JsonUtils.getStringByKey(button, "next");
                    String btnTextStr = JsonUtils.getStringByKey(button, "string");
                    this.btnText.setValue(btnTextStr);
                    this.btnStatus.setValue(btnStatusStr);

                    List<CourseEntity> courseEntities = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(data, "reco_course"), CourseEntity.class);
                    aboutCourses.setValue(courseEntities);

                    JsonArray articleArr = JsonUtils.getJsonArrByKey(data, "relevant_article");
                    // A missing or empty relevant_article array leaves aboutArticles untouched.
                    // Any list shown before therefore stays on screen.
                    if (null != articleArr && articleArr.size() > 0) {
                        List<ArticleModel> articleModels = new ArrayList<>();
                        for (int i = 0; i < articleArr.size(); i++) {
                            articleModels.add(DataParseUtils.parseArticle(articleArr.get(i).getAsJsonObject()));
                        }
                        aboutArticles.setValue(articleModels);
                    }

                    // Stored here so that goClick, goSignup and the countdown can use them later.
                    liveId.setValue(JsonUtils.getStringByKey(data, "live_id"));
                    startTime.setValue(JsonUtils.getStringByKey(data, "start_dtime"));

                    pageStatus.setValue(State.SUCCESS);
                }, throwable -> {

                    // The toast appears only when handleException returns false, meaning it did
                    // not handle the error itself. pageStatus becomes ERROR in every failure case.
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        //如果遇到对象不存在，则关闭页面
                        if (throwable instanceof ApiException && ((ApiException) throwable).isContentExist()) {
                            // This step runs only when the error is an ApiException whose
                            // isContentExist() returns true. The screen is then closed and its
                            // pending requests cleared, and the ERROR state is still set
                            // afterwards.
                            ActivityUtils.finishActivity();
                            clearDisposable();
                        }
                    }
                    pageStatus.setValue(State.ERROR);
                }));
    }


    /**
     * Opens the page of the mp_id taken from mp_info. It passes the id as read, even when the
     * detail has not loaded yet.
     */
    public void goXinzhihaoHome(View view) {
        PageJumpUtil.mpClick(view.getContext(), getXinzhihaoId().getValue());
    }

    /**
     * Sends an unfollow request when hasFocus is true and a follow request otherwise. hasFocus
     * itself is not changed here, so any update to it must come from elsewhere.
     */
    @NeedLoginClick
    public void doFocus(View view) {
        if(hasFocus.getValue()){
            addDisposable(Utils.cancelFocusMp(getXinzhihaoId().getValue()));
        }else{
            addDisposable(Utils.focusMp(getXinzhihaoId().getValue()));
        }
    }

    /**
     * Sends the same favourite request whether adding or removing. The local flag flips only after
     * the server accepts it. Failures are swallowed: no toast appears and the flag is not changed.
     */
    @NeedLoginClick
    public void goFavour(View view) {
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("target_id", courseId.getValue());
        requestParams.put("target", "course_detail");
        addDisposable(RetrofitUtil.getService().favData(RetrofitUtil.VERSION, requestParams)
                .compose(new ApiDataTransformer<>())
                .subscribe(listResponse -> {
                    // Flips the current value, e.g. false becomes true. That new value is then
                    // broadcast through Utils.sendContentFavInfoInfo and chooses which success
                    // toast appears.
                    hasFavour.setValue(!hasFavour.getValue());
                    Utils.sendContentFavInfoInfo("course", courseId.getValue(), hasFavour.getValue());
                    if (hasFavour.getValue()) {
                        Toast.makeText(App.getInstance(), "收藏成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(App.getInstance(), "取消收藏成功", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                }));
    }

    /**
     * Asks whether a business card was already sent for this course. The raw is_download string
     * goes into isSendBusinessCard, and request errors are ignored.
     */
    public void getUserIsSendBusinessCard() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", courseId.getValue());
        params.put("type", "course");
        addDisposable(RetrofitUtil.getService().isSendBusinessCard(RetrofitUtil.VERSION, params)
                .compose(new ApiDataJsonTransformer())
                .subscribe(response -> {
                    try {
                        // Only a NumberFormatException is caught here. Any other exception thrown
                        // while parsing reaches the subscriber's error path.
                        JsonObject data = JsonUtils.getJsonObjByKey(response,"data");
                        String isDownload = JsonUtils.getStringByKey(data, "is_download");
                        getIsSendBusinessCard().setValue(isDownload);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }, throwable -> {

                }));
    }

    public MutableLiveData<String> getLiveId() {
        return liveId;
    }

    public MutableLiveData<String> getStartTime() {
        return startTime;
    }

    /**
     * The server-supplied type "5" triggers the live signup in this class. Every other type goes
     * to DetailUtils.goOnclick, together with the live id.
     */
    @NeedLoginClick
    public void goClick(View view, String type) {
        if (TextUtils.equals("5", type)) {
            goSignup();
        } else {
            DetailUtils.goOnclick(view.getContext(), liveId.getValue(), type);
        }
    }

    /**
     * 马上预约
     */
    public void goSignup() {
        // Signs up for the live session in liveId. Success shows a toast and starts the countdown.
        // Failure goes only to ExceptionHandle, with no toast fallback.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", liveId.getValue());
        addDisposable(RetrofitUtil.getService().goSignup(RetrofitUtil.VERSION, params)
                .compose(new ApiDataJsonTransformer())
                .subscribe(response -> {
                    Toast.makeText(App.getInstance(), "预约成功", Toast.LENGTH_SHORT).show();
                    startCountTime();
                }, throwable -> {
                    ExceptionHandle.handleException(throwable);
                }));
    }

    /**
     * 开始倒计时，到直播开始前5分钟结束
     */
    private void startCountTime() {
        // start_dtime is in seconds, so it is scaled to milliseconds, and five minutes (300000 ms)
        // is subtracted. For example, "1000000" gives 1000000000 - 300000 = 999700000 ms. A null
        // or non-numeric startTime throws NumberFormatException here.
        long realStartTime = Long.parseLong(startTime.getValue()) * 1000 - 5 * 60 * 1000;//实际倒计时时间
        // The remaining time from now. If the start is already within five minutes this is zero or
        // negative, and the Android timer then finishes at once.
        timerStart = realStartTime - DateTime.now().getMillis();
        // The timer is built and started only on the first signup. Later calls recompute
        // timerStart but leave the running timer unchanged.
        if (timer == null) {
            timer = new CountDownTimer(timerStart, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each one-second tick rebuilds the text from the wall clock and
                    // realStartTime, not from millisUntilFinished, so the label tracks real time.
                    String timerText = getTimerText(realStartTime);
                    btnText.setValue(timerText);
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the label and action key switch to the watch-live
                    // state, replacing the server-provided button values.
                    btnText.setValue("观看直播");
                    btnStatus.setValue("ali_watch");
                }
            };
            timer.start();
        }
    }

    @Override
    public void disconnectListener() {
        // Cancels the countdown first, so its callbacks stop writing to btnText once the listeners
        // are disconnected.
        if (null != timer) {
            timer.cancel();
        }
        super.disconnectListener();
    }

    /**
     * Formats the time left until realStartTime as days, hours, minutes and seconds, leaving out
     * any zero unit. For example, 1 day 2 h 0 min 4 s remaining gives "1天2小时4秒". When the time is
     * already up, the result is empty.
     */
    private String getTimerText(long realStartTime) {
        String timerText = "";
        DateTime endTime = new DateTime(realStartTime);
        DateTime now = DateTime.now();
        int days = Days.daysBetween(now, endTime).getDays();
        if (days > 0) {
            timerText = timerText.concat("" + days + "天");
        }
        // The counted whole days are removed from the end time, so the hour count that follows
        // covers only the remainder (0 to 23). Hours and minutes are handled the same way below.
        endTime = endTime.minusDays(days);

        int hours = Hours.hoursBetween(now, endTime).getHours();
        if (hours > 0) {
            timerText = timerText.concat("" + hours + "小时");
        }
        endTime = endTime.minusHours(hours);

        int minutes = Minutes.minutesBetween(now, endTime).getMinutes();
        if (minutes > 0) {
            timerText = timerText.concat("" + minutes + "分");
        }
        endTime = endTime.minusMinutes(minutes);

        int seconds = Seconds.secondsBetween(now, endTime).getSeconds();
        if (seconds > 0) {
            timerText = timerText.concat("" + seconds + "秒");
        }
        return timerText;
    }


    /**
     * 获取课程详情，按新老课程分别加载
     */
    public void initNewCourseDetail() {
        // Builds one chained RxJava pipeline. The new-or-old check comes first, then the matching
        // detail request, then parsing, then, for new courses only, the chapter list. The page
        // becomes SUCCESS only when the whole chain completes.
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("id", courseId.getValue());
        addDisposable(RetrofitUtil.getService().getCourseIsNew(RetrofitUtil.VERSION, map)
                .compose(new ApiDataTransformer<>())
                .flatMap(response -> {
                    String isOld = JsonUtils.getStringByKey(response, "is_old");
                    //判断新老课程
                    isNew.setValue(TextUtils.equals("-1", isOld));
                    if (isNew.getValue()) {//新课程
                        return getNewCourseDetail();
                    } else {
                        return getOldCourseDetail();
                    }
                })
                .doOnNext(jsonObject -> {
                    // Fills the screen fields as a side effect while the detail response continues
                    // down the chain to decide the next request.
                    setCourseDatas(jsonObject);
                })
                .<JsonObject>flatMap(jsonObject -> {
                    if (isNew.getValue()) {
                        // New courses switch to the chapter request, whose response is emitted to
                        // the subscriber below.
                        return getNewCourseDir();
                    }
                    // For old courses this source completes without emitting anything. The
                    // subscriber then goes straight to onComplete: no chapter list is set, and the
                    // page is marked SUCCESS.
                    return Observer::onComplete;
                })
                .subscribe(jsonObject -> {
                    // Runs only for new courses, since old courses emit nothing here. The chapter
                    // response is flattened into courseDirs.
                    LogUtil.json(jsonObject.toString());
                    //课程目录赋值
                    courseDirs.setValue(handleDirDatas(jsonObject));
                }, throwable -> {
                    // Unlike getCourseDetail, errors here do not go through ExceptionHandle. A
                    // toast and closing the screen happen only for an ApiException whose
                    // isContentExist() is true, and any other error just sets ERROR.
                    if (throwable instanceof ApiException && ((ApiException) throwable).isContentExist()) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        ActivityUtils.finishActivity();
                    }
                    pageStatus.setValue(State.ERROR);
                }, () -> {
                    pageStatus.setValue(State.SUCCESS);
                }));
    }

    /**
     * Turns data.list into a flat list. Each entry that is a JSON object adds a DirItem for its
     * non-empty title, followed by its child lessons parsed as CourseItem. Entries that are not
     * JSON objects are skipped.
     */
    private List<MultiItemEntity> handleDirDatas(JsonObject jsonObject) {
        JsonObject data = JsonUtils.getJsonObjByKey(jsonObject, "data");
        JsonArray arr = JsonUtils.getJsonArrByKey(data, "list");

        List<MultiItemEntity> datas = new ArrayList<>();
        //记录章节总数
        int dirCount = 0;
        for (JsonElement element : arr) {
            if (!(element instanceof JsonObject)) {
                continue;
            }
            JsonObject item = (JsonObject) element;
            String dirTitle = JsonUtils.getStringByKey(item, "title");
            if (!TextUtils.isEmpty(dirTitle)) {
                datas.add(new DirItem(dirTitle));
                // Counts only the chapters with a non-empty title, so untitled groups add lessons
                // without a header.
                dirCount++;
            }
            datas.addAll(JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(item, "child"), CourseItem.class));
        }
        //如果章节总数等于1，则不显示总类的标题
        if (dirCount == 1 && datas.size() > 0 && datas.get(0) instanceof DirItem) {
            // With exactly one titled chapter placed first, that header is dropped. For example,
            // [Dir "A", c1, c2] becomes [c1, c2], while [Dir "A", c1, Dir "B", c2] stays as it is.
            datas.remove(0);
        }

        return datas;
    }

    /**
     * 获取新版课程目录
     */
    private ObservableSource<JsonObject> getNewCourseDir() {
        // Returns the chapter-list request for courseId. It runs only when a subscriber attaches,
        // which is the second flatMap of initNewCourseDetail.
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("id", courseId.getValue());
        return RetrofitUtil.getService().getCourseDir(RetrofitUtil.VERSION, map)
                .compose(new ApiDataJsonTransformer());
    }

    private List<MultiItemEntity> getDatas() {
        List<MultiItemEntity> datas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            DirItem dirItem = new DirItem();
            dirItem.setDirName(String.format("章节%1d：课程代码轻松学习", i));

            //向一级列表设置二级列表（课程）
            for (int j = 0; j < 4; j++) {
                CourseItem secondaryItem = new CourseItem();
                if (j%2==0) {
                    secondaryItem.setTag("视频");
                } else {
                    secondaryItem.setTag("音频");
                }
                secondaryItem.setCourseName("第" + j + "篇课程讲解钢铁是怎么炼成的.");
                dirItem.addSubItem(secondaryItem);
            }
            datas.add(dirItem);
        }
        return datas;
    }

    /**
     * Copies a detail response into the LiveData fields, using isNew to pick the layout. New
     * courses add prices, teacher and content type. Old courses add type, attachment, articles and
     * live fields.
     */
    private void setCourseDatas(JsonObject response) {
        JsonObject data = JsonUtils.getJsonObjByKey(response, "data");
        if (isNew.getValue()) {//新课程
            courseTitle.setValue(JsonUtils.getStringByKey(data, "title"));
            courseThumb.setValue(JsonUtils.getStringByKey(data, "thumb"));
            //现价
            currentPrice.setValue(JsonUtils.getStringByKey(data, "price"));
            //划线价
            underlinePrice.setValue(JsonUtils.getStringByKey(data, "original_price"));
            // The presenter name is read from the nested teacher object, while prices come
            // straight from data.
            JsonObject teacher = JsonUtils.getJsonObjByKey(data,"teacher");
            //课程主讲人
            courseMasterSpeaker.setValue(JsonUtils.getStringByKey(teacher,"name"));

            JsonArray imagesarr = JsonUtils.getJsonArrByKey(data, "images");
            courseImages.setValue(JsonUtils.jsonArr2List(imagesarr, ImageModel.class));
            courseBrief.setValue(JsonUtils.getStringByKey(data, "brief"));
            String courseContent = JsonUtils.getStringByKey(data, "content");
            if (TextUtils.isEmpty(courseContent)) {
                this.courseContent.setValue(this.courseBrief.getValue());
            } else {
                this.courseContent.setValue(courseContent);
            }

            JsonObject mpInfo = JsonUtils.getJsonObjByKey(data, "mp_info");
            xinzhihaoId.setValue(JsonUtils.getStringByKey(mpInfo, "mp_id"));
            xinzhihaoName.setValue(JsonUtils.getStringByKey(mpInfo, "mp_name"));
            xinzhihaoImg.setValue(JsonUtils.getStringByKey(mpInfo, "mp_logo"));
            xinzhihaoBrief.setValue(JsonUtils.getStringByKey(mpInfo, "slogn"));
            xinzhihaoAuth.setValue(JsonUtils.getStringByKey(mpInfo, "is_auth"));
            String isFollow = JsonUtils.getStringByKey(mpInfo, "is_follow");
            if (TextUtils.equals("1", isFollow)) {
                hasFocus.setValue(true);
            } else {
                hasFocus.setValue(false);
            }

            setShareUrl(JsonUtils.getStringByKey(data, "h5"));
            setShareTitle(courseTitle.getValue());
            setShareBrief(courseBrief.getValue());
            setShareImage(courseThumb.getValue());

            String isStore = JsonUtils.getStringByKey(data, "is_store");
            if (TextUtils.equals("1", isStore)) {
                hasFavour.setValue(true);
            } else {
                hasFavour.setValue(false);
            }

            courseContentType.setValue(JsonUtils.getStringByKey(data, "con_type"));

            // New-course responses put the button under "btn", with btn_str as the label and
            // btn_val as the action key.
            JsonObject btn = JsonUtils.getJsonObjByKey(data, "btn");
            String btnTextStr = JsonUtils.getStringByKey(btn, "btn_str");
            String btnStatusStr = JsonUtils.getStringByKey(btn, "btn_val");
            this.btnText.setValue(btnTextStr);
            this.btnStatus.setValue(btnStatusStr);

            List<CourseEntity> courseEntities = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(data, "reco_course"), CourseEntity.class);
            aboutCourses.setValue(courseEntities);

        } else {//老课程
            // This branch writes the same fields, from the same keys, as getCourseDetail, apart
            // from setting pageStatus, which the pipeline does instead.
            courseTitle.setValue(JsonUtils.getStringByKey(data, "title"));
            courseThumb.setValue(JsonUtils.getStringByKey(data, "thumb"));
            String isStore = JsonUtils.getStringByKey(data, "is_store");
            if (TextUtils.equals("1", isStore)) {
                hasFavour.setValue(true);
            } else {
                hasFavour.setValue(false);
            }
            courseType.setValue(JsonUtils.getStringByKey(data, "course_type"));
            courseTypeStr.setValue(JsonUtils.getStringByKey(data, "course_type_str"));
            courseDocName.setValue(JsonUtils.getStringByKey(data, "attachment_name"));
            JsonArray imagesarr = JsonUtils.getJsonArrByKey(data, "images");
            courseImages.setValue(JsonUtils.jsonArr2List(imagesarr, ImageModel.class));
            courseBrief.setValue(JsonUtils.getStringByKey(data, "brief"));
            String courseContent = JsonUtils.getStringByKey(data, "content");
            if (TextUtils.isEmpty(courseContent)) {
                this.courseContent.setValue(this.courseBrief.getValue());
            } else {
                this.courseContent.setValue(courseContent);
            }
            cardDesc.setValue(JsonUtils.getStringByKey(data, "need_cards_text"));
            courseDocDownloadUrl.setValue(JsonUtils.getStringByKey(data, "file_url"));
            JsonObject mpInfo = JsonUtils.getJsonObjByKey(data, "mp_info");
            xinzhihaoId.setValue(JsonUtils.getStringByKey(mpInfo, "mp_id"));
            xinzhihaoName.setValue(JsonUtils.getStringByKey(mpInfo, "mp_name"));
            xinzhihaoImg.setValue(JsonUtils.getStringByKey(mpInfo, "mp_logo"));
            xinzhihaoBrief.setValue(JsonUtils.getStringByKey(mpInfo, "slogn"));
            xinzhihaoAuth.setValue(JsonUtils.getStringByKey(mpInfo, "is_auth"));
            String isFollow = JsonUtils.getStringByKey(mpInfo, "is_follow");
            if (TextUtils.equals("1", isFollow)) {
                hasFocus.setValue(true);
            } else {
                hasFocus.setValue(false);
            }

            setShareUrl(JsonUtils.getStringByKey(data, "h5"));
            setShareTitle(courseTitle.getValue());
            setShareBrief(courseBrief.getValue());
            setShareImage(courseThumb.getValue());

            JsonObject button = JsonUtils.getJsonObjByKey(data, "button");
            String btnStatusStr = JsonUtils.getStringByKey(button, "next");
            String btnTextStr = JsonUtils.getStringByKey(button, "string");
            this.btnText.setValue(btnTextStr);
            this.btnStatus.setValue(btnStatusStr);

            List<CourseEntity> courseEntities = JsonUtils.jsonArr2List(JsonUtils.getJsonArrByKey(data, "reco_course"), CourseEntity.class);
            aboutCourses.setValue(courseEntities);

            JsonArray articleArr = JsonUtils.getJsonArrByKey(data, "relevant_article");
            if (null != articleArr && articleArr.size() > 0) {
                List<ArticleModel> articleModels = new ArrayList<>();
                for (int i = 0; i < articleArr.size(); i++) {
                    articleModels.add(DataParseUtils.parseArticle(articleArr.get(i).getAsJsonObject()));
                }
                aboutArticles.setValue(articleModels);
            }

            // Only this old-course branch fills the live id and start time that signup and the
            // countdown depend on.
            liveId.setValue(JsonUtils.getStringByKey(data, "live_id"));
            startTime.setValue(JsonUtils.getStringByKey(data, "start_dtime"));
        }
    }

    /**
     * 老课程详情
     */
    private Observable<JsonObject> getOldCourseDetail() {
        // Same endpoint and parameters as getCourseDetail, but returned unsubscribed so the
        // pipeline can chain on it.
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("id", courseId.getValue());
        return RetrofitUtil.getService().getCourseDetail(RetrofitUtil.VERSION, map)
                .compose(new ApiDataJsonTransformer());
    }

    /**
     * 获取新版课程详情
     */
    private Observable<JsonObject> getNewCourseDetail() {
        // Returns the new-course detail request for courseId without subscribing to it.
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("id", courseId.getValue());
        return RetrofitUtil.getService().getCourseNewDetail(RetrofitUtil.VERSION, map)
                .compose(new ApiDataJsonTransformer());
    }

    /**
     * 获取新版课程详情
     */
    public void getCourseNewDetail() {
        // Reloads only the new-course detail and parses it without touching pageStatus.
        // setCourseDatas still reads isNew, so initNewCourseDetail must have set it before this is
        // called. Errors are ignored.
        addDisposable(getNewCourseDetail().subscribe(new Consumer<JsonObject>() {
            @Override
            public void accept(JsonObject response) throws Exception {
                setCourseDatas(response);
            }
        }, throwable -> {

        }));
    }
}
