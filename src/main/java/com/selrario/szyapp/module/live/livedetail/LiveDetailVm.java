/*
 * Backs a live-event detail screen: getLiveActDetailData fetches the event by id, copies the reply
 * into bindable fields and two LiveData lists, and sets the main button's state from the reply's
 * button code. A code of "-1" starts a CountDownTimer that rewrites the button label every second
 * until five minutes before the start time, then enables the button; disconnectListener cancels
 * that timer. The click handlers for following, favouriting, sign-up, sharing and the main button
 * read these same fields, so they depend on the detail load having set id, statusCode and the
 * follow data first. Each network call is registered through addDisposable.
 */
package com.selrario.szyapp.module.live.livedetail;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.Bindable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.base.BaseActivity;
import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.aspect.NeedLogin;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.CourseModel;
import com.selrario.szyapp.data.ImageModel;
import com.selrario.szyapp.data.ProductModel;
import com.selrario.szyapp.data.entity.LiveDetailDataEntity;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.DataParseUtils;
import com.selrario.szyapp.util.DetailUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.ShareContentUtils;
import com.selrario.szyapp.util.Utils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Seconds;

public class LiveDetailVm extends BaseViewModel {

    private String id;
    private String title;
    private String thumb;
    private String brief;
    private String adWords;
    private String startTime;
    private String endTime;
    private String content;
    private String link;
    /**
     * Products and courses are exposed as LiveData rather than as bindable fields, so list views
     * observe these objects and are updated by setValue in the detail callback.
     */
    private MutableLiveData<List<ProductModel>> products = new MutableLiveData<>();
    private MutableLiveData<List<CourseModel>> courses = new MutableLiveData<>();
    private List<ImageModel> images;
    private String h5;
    private String presenter;

    /**
     * Button state code from the server, compared as a string: "-1" starts the countdown, "0"
     * disables the button, "5" routes a click to sign-up, and the countdown's end sets "1".
     */
    private String statusCode;
    private String btStatus;
    private boolean btClickable;
    private boolean hasFavour;      //收藏标示
    private boolean hasFocus;       //关注标示
    private String focusText;

    private String xinzhihaoId;
    private String xinzhihaoImg;
    private String xinzhihaoName;
    private String xinzhihaoBrief;
    private String xinzhihaoSlogn;
    private String xinzhihaoAuth;

    private int fontSize; //字体大小

    /**
     * Created at most once per instance because startCountTime checks for null, and cancelled in
     * disconnectListener.
     */
    private CountDownTimer timer;
    private boolean showLink;
    /**
     * Countdown length in milliseconds, measured from now to five minutes before the start; it is
     * negative once that moment has passed.
     */
    private long timerStart;

    @Bindable
    public int getFontSize() {
        return fontSize;
    }

    /**
     * Each setter stores its value and then calls notifyPropertyChanged with its own fixed id,
     * which makes the binding layer re-read the matching getter; passing another setter's id would
     * refresh the wrong view.
     */
    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        notifyPropertyChanged(97);
    }

    @Bindable
    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
        notifyPropertyChanged(258);
    }

    @Bindable
    public String getBtStatus() {
        return btStatus;
    }

    public void setBtStatus(String btStatus) {
        this.btStatus = btStatus;
        notifyPropertyChanged(41);
    }

    @Bindable
    public boolean isBtClickable() {
        return btClickable;
    }

    public void setBtClickable(boolean btClickable) {
        this.btClickable = btClickable;
        notifyPropertyChanged(40);
    }

    @Bindable
    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
        notifyPropertyChanged(101);
    }

    @Bindable
    public boolean isHasFavour() {
        return hasFavour;
    }

    public void setHasFavour(boolean hasFavour) {
        this.hasFavour = hasFavour;
        notifyPropertyChanged(108);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(67);
    }

    @Bindable
    public List<ImageModel> getImages() {
        return images;
    }

    public void setImages(List<ImageModel> images) {
        this.images = images;
        notifyPropertyChanged(118);
    }

    @Bindable
    public boolean isHasFocus() {
        return hasFocus;
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        notifyPropertyChanged(109);
    }

    @Bindable
    public String getXinzhihaoAuth() {
        return xinzhihaoAuth;
    }

    public void setXinzhihaoAuth(String xinzhihaoAuth) {
        this.xinzhihaoAuth = xinzhihaoAuth;
        notifyPropertyChanged(295);
    }

    @Bindable
    public String getFocusText() {
        return focusText;
    }

    public void setFocusText(String focusText) {
        this.focusText = focusText;
        notifyPropertyChanged(94);
    }

    @Bindable
    public String getPresenter() {
        return presenter;
    }

    public void setPresenter(String presenter) {
        this.presenter = presenter;
        notifyPropertyChanged(200);
    }

    @Bindable
    public String getXinzhihaoId() {
        return xinzhihaoId;
    }

    public void setXinzhihaoId(String xinzhihaoId) {
        this.xinzhihaoId = xinzhihaoId;
        notifyPropertyChanged(297);
    }

    @Bindable
    public String getXinzhihaoImg() {
        return xinzhihaoImg;
    }

    public void setXinzhihaoImg(String xinzhihaoImg) {
        this.xinzhihaoImg = xinzhihaoImg;
        notifyPropertyChanged(298);
    }

    @Bindable
    public String getXinzhihaoName() {
        return xinzhihaoName;
    }

    public void setXinzhihaoName(String xinzhihaoName) {
        this.xinzhihaoName = xinzhihaoName;
        notifyPropertyChanged(302);
    }

    @Bindable
    public String getXinzhihaoSlogn() {
        return xinzhihaoSlogn;
    }

    public void setXinzhihaoSlogn(String xinzhihaoSlogn) {
        this.xinzhihaoSlogn = xinzhihaoSlogn;
        notifyPropertyChanged(303);
    }

    @Bindable
    public String getXinzhihaoBrief() {
        return xinzhihaoBrief;
    }

    public void setXinzhihaoBrief(String xinzhihaoBrief) {
        this.xinzhihaoBrief = xinzhihaoBrief;
        notifyPropertyChanged(296);
    }

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(255);
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(89);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(270);
    }

    @Bindable
    public String getAdWords() {
        return adWords;
    }

    public void setAdWords(String adWords) {
        this.adWords = adWords;
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
        notifyPropertyChanged(135);
    }

    @Bindable
    public boolean isShowLink() {
        return showLink;
    }

    public void setShowLink(boolean showLink) {
        this.showLink = showLink;
        notifyPropertyChanged(236);
    }

    @Bindable
    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
        notifyPropertyChanged(268);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(117);
    }

    /**
     * Opens the advert URL in a web view; showLink is false when that URL is empty, so the layout
     * can hide the entry point.
     */
    public void clickAd(View view) {
        ActivityStartUtil.startWebviewAct(view.getContext(), link);
    }

    /**
     * Loads the event for the current id, fills every displayed field, then decides the button
     * state and finally switches the page to content; on failure the page switches to the error
     * state instead.
     */
    public void getLiveActDetailData() {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        // id has to be set before this call, because it is the only event-specific parameter in
        // the request.
        map.put("id", id);
        addDisposable(RetrofitUtil.getService().getLiveActDetail(RetrofitUtil.VERSION, map)
                .compose(new ApiDataTransformer<JsonObject>())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject dataObject) throws Exception {
                        LiveDetailDataEntity data = DataParseUtils.parseLiveDetailData(dataObject);
                        setThumb(data.getThumb());
                        setTitle(data.getTitle());
                        setBrief(data.getBrief());
                        setAdWords(data.getAdv_name());
                        setLink(data.getAdv_url());
                        // TextUtils.isEmpty treats both null and "" as empty, so in either case
                        // the link is hidden.
                        setShowLink(!TextUtils.isEmpty(data.getAdv_url()));
                        setStartTime(data.getStart_dtime());
                        setEndTime(data.getEnd_dtime());
                        setContent(data.getContent());
                        setImages(data.getImages());
                        courses.setValue(data.getCourses());
                        products.setValue(data.getProducts());
                        setPresenter(data.getLive_guest());
                        LiveDetailDataEntity.FollowBean follow = data.getFollow();
                        // When the reply has no follow block, the account fields and hasFocus keep
                        // their previous values.
                        if (follow != null) {
                            setXinzhihaoId(follow.getMp_id());
                            setXinzhihaoImg(follow.getMp_logo());
                            setXinzhihaoBrief(follow.getBrief());
                            setXinzhihaoName(follow.getMp_name());
                            setXinzhihaoSlogn(follow.getSlogn());
                            // Concatenating with "" turns the auth value into a string, so a null
                            // becomes the text "null".
                            setXinzhihaoAuth(follow.getIs_auth() + "");
                            // Only the exact string "1" counts as followed; null or any other
                            // value gives false. The favourite flag below uses the same rule.
                            setHasFocus(TextUtils.equals(follow.getIs_follow(), "1"));
                        }
                        setHasFavour(TextUtils.equals(data.getIs_store(), "1"));
                        setH5(data.getH5());

                        // The button code chooses one of three paths: "-1" hands over to the
                        // countdown, which sets its own label; "0" shows the server's text on a
                        // disabled button; any other code shows the server's text on an enabled
                        // button.
                        LiveDetailDataEntity.ButtonBean button = data.getButton();
                        String code = button.getCode();
                        setStatusCode(code);
                        if (TextUtils.equals(code, "-1")) {
                            //倒计时
                            startCountTime();
                        } else if (TextUtils.equals(code, "0")) {
                            setBtClickable(false);
                            setBtStatus(button.getString());

                        } else {
                            setBtClickable(true);
                            setBtStatus(button.getString());
                        }
                        // The page is switched to content only after every field has been set, so
                        // the first visible frame already shows the loaded data.
                        stateController.setState("content");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The error state is set before any handling, so it appears even when
                        // ExceptionHandle deals with the error itself.
                        stateController.setState("ERROR");
                        if (!ExceptionHandle.handleException(e)) {
                            Toast.makeText(App.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            // Only for errors that ExceptionHandle did not handle: an ApiException
                            // flagged by isContentExist also closes the detail activity after the
                            // toast.
                            if (e instanceof ApiException && ((ApiException) e).isContentExist()) {
                                ActivityUtils.removeActivity(LiveDetailActivity.class);
                            }
                        }
                    }
                }));
    }

    /**
     * Disables the button, then counts down to five minutes before the start time, with startTime
     * in seconds; onFinish enables the button and sets the code to "1". A later call only disables
     * the button and updates timerStart, because the existing timer is not rebuilt.
     */
    private void startCountTime() {
        setBtClickable(false);
        // the button unlocks five minutes before the start time
        final long realStartTime = Long.parseLong(startTime) * 1000 - 300 * 1000;
        // Android's CountDownTimer calls onFinish straight away when started with a length of zero
        // or less, so a late start time enables the button at once.
        timerStart = realStartTime - DateTime.now().getMillis();
        if (timer == null) {
            timer = new CountDownTimer(timerStart, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String timerText = getTimerText(realStartTime);
                    setBtStatus(timerText);
                }

                @Override
                public void onFinish() {
                    // Setting the code to "1" means a later click passes "1" to
                    // DetailUtils.goOnclick instead of "-1".
                    setBtClickable(true);
                    setStatusCode("1");
                    setBtStatus("观看直播");
                }
            };
            timer.start();
        }
    }

    @Override
    public void disconnectListener() {
        // The timer is cancelled before the base teardown so that no further tick or finish
        // updates this view model after its listeners are gone.
        if (timer != null) {
            timer.cancel();
        }
        super.disconnectListener();
    }

    /**
     * Builds a label such as "1天2小时3分4秒" from the time left until realStartTime. Each unit is
     * taken off startDt once counted, so the next unit measures only the remainder. Example: 26 h
     * 3 min 4 s left gives days 1, then hours 2, minutes 3 and seconds 4. Units that are zero are
     * left out, and the result is "" when nothing remains.
     */
    private String getTimerText(long realStartTime) {
        DateTime startDt = new DateTime(realStartTime);
        DateTime dateTime = DateTime.now();
        String timeString = "";
        int days = Days.daysBetween(dateTime, startDt).getDays();
        if (days > 0) {
            timeString = timeString.concat(days + "天");
        }
        // Without this subtraction, hoursBetween would count the whole span again (26 instead of 2
        // in the example above).
        startDt = startDt.minusDays(days);

        int hours = Hours.hoursBetween(dateTime, startDt).getHours();
        if (hours > 0) {
            timeString = timeString.concat(hours + "小时");
        }
        startDt = startDt.minusHours(hours);

        int minutes = Minutes.minutesBetween(dateTime, startDt).getMinutes();
        if (minutes > 0) {
            timeString = timeString.concat(minutes + "分");
        }
        startDt = startDt.minusMinutes(minutes);

        // The Joda between methods truncate, so a remainder under one second adds nothing and the
        // label can briefly drop its seconds part.
        int seconds = Seconds.secondsBetween(dateTime, startDt).getSeconds();
        if (seconds > 0) {
            timeString = timeString.concat(seconds + "秒");
        }
        return timeString;
    }

    @NeedLogin
    public void goOnClick(View view) {
        // Code "5" sends the click to sign-up in this class; every other code, including "0" and
        // "-1", is passed to DetailUtils together with the event id.
        if (TextUtils.equals(getStatusCode(), "5")) {
            goSignup(view);
        } else {
            DetailUtils.goOnclick(view.getContext(), id, getStatusCode());
        }
    }


    @NeedLogin
    public void doFocus(View view) {
        // Chooses unfollow or follow from the current hasFocus flag; this method does not change
        // the flag itself.
        if (hasFocus) {
            //已经关注了，则取消关注
            addDisposable(Utils.cancelFocusMp(getXinzhihaoId()));
        } else {
            //未关注，则关注
            addDisposable(Utils.focusMp(getXinzhihaoId()));
        }
    }

    public void goXinzhihaoHome(View view) {
        // Uses the account id taken from the follow block, so it stays null if the detail reply
        // had none.
        PageJumpUtil.mpClick(view.getContext(), getXinzhihaoId());
    }

    @Bindable
    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
        notifyPropertyChanged(39);
    }

    public void goShare(View view) {
        // All three payloads are built from the fields set by the detail load, so they are only
        // complete after that load has succeeded.
        ShareContentData wechatContent = new ShareContentData(title, brief, thumb, h5);
        ShareContentData qqContent = new ShareContentData(title, brief, thumb, h5);
        ShareContentData weiboContent = new ShareContentData(title, thumb, h5);
        // The WeChat and QQ payloads include the brief; the Weibo one does not. The share count is
        // recorded only after the share succeeds.
        ShareContentUtils.showShareDialog((BaseActivity) view.getContext(), wechatContent, qqContent, weiboContent, h5, new ShareContentUtils.ShareSuccessCallBack() {
            @Override
            public void shareSuccess() {
                shareCount(id, "live");
            }
        });
    }

    @Override
    public void shareCount(String id, String type) {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("id", id);
        map.put("type", type);
        addDisposable(RetrofitUtil.getService().shareCount(RetrofitUtil.VERSION, map)
                .compose(new ApiDataJsonTransformer())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject dataObject) throws Exception {
                        LogUtil.d("分享统计成功！");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (!ExceptionHandle.handleException(e)) {
                            Toast.makeText(App.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    @NeedLogin
    public void goFavour(View view) {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("target_id", getId());
        map.put("target", "live_detail");
        addDisposable(RetrofitUtil.getService().favData(RetrofitUtil.VERSION, map)
                .compose(new ApiDataTransformer<JsonObject>())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject o) throws Exception {
                        // The request does not carry the desired state, so after a successful
                        // reply the local flag is simply flipped; the broadcast and the toast
                        // below both read the already flipped value.
                        setHasFavour(!hasFavour);
                        Utils.sendContentFavInfoInfo("live", id, hasFavour);
                        if (hasFavour) {
                            Toast.makeText(App.getInstance(), "收藏成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(App.getInstance(), "取消收藏成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Failures are ignored here, so hasFavour keeps its old value and no message
                    // is shown.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    @NeedLogin
    public void goSignup(View view) {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("id", id);
        addDisposable(RetrofitUtil.getService().goSignup(RetrofitUtil.VERSION, map)
                .compose(new ApiDataJsonTransformer())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        Toast.makeText(App.getInstance(), "预约成功", Toast.LENGTH_SHORT).show();
                        // This disables the button right away; the countdown itself only runs if
                        // no timer exists yet on this instance.
                        startCountTime();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ExceptionHandle.handleException(throwable);
                    }
                }));
    }

    public MutableLiveData<List<ProductModel>> getProducts() {
        return products;
    }

    /**
     * Replacing the LiveData object leaves earlier observers attached to the old instance, while
     * later detail loads post only to the new one.
     */
    public void setProducts(MutableLiveData<List<ProductModel>> products) {
        this.products = products;
    }

    public MutableLiveData<List<CourseModel>> getCourses() {
        return courses;
    }

    public void setCourses(MutableLiveData<List<CourseModel>> courses) {
        this.courses = courses;
    }
}
