/*
 * Backs a live-playback screen with data-bound fields for an ad link, a followed account panel
 * ("xinzhihao"), playback credentials and comment input, and each setter tells data binding its
 * property changed. getPlayAuth and getRmtpData share one pattern. Each first requests the
 * "float-live-details" banner and posts its first entry to floatViewData, then sends a playback
 * request keyed by id and copies the reply into the bound fields on the main thread. Call setId
 * before either request method, because both read id when building their parameters. Failures go
 * to ExceptionHandle first and are shown as a toast only when it does not handle them.
 */
package com.selrario.szyapp.module.live.liveplaying;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.Bindable;
import android.view.View;
import android.widget.Toast;

import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ApiException;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.ChannelBannerData;
import com.selrario.szyapp.data.entity.LiveRePlayData;
import com.selrario.szyapp.data.entity.LiveRmtpData;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.BannerUtils;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class LivePlayVm extends BaseViewModel {

    private String adName;

    private String link;

    private boolean hasFocus;

    private String focusText;

    private boolean showXinzhihao;

    private String xinzhihaoId;

    private String xinzhihaoBrief;

    private String xinzhihaoImg;

    private String xinzhihaoName;

    private boolean openLoadmore;

    private String auth;

    private String vid;

    private String thumb;

    private String id;

    private String rmtp;

    private String commentContent;

    /**
     * Starts at 1, and within this class only setPage changes it.
     */
    private int page = 1;

    /**
     * Written with postValue because the banner step runs on an io thread, where setValue would
     * not be allowed.
     */
    private MutableLiveData<ChannelBannerData> floatViewData = new MutableLiveData<>();

    public MutableLiveData<ChannelBannerData> getFloatViewData() {
        return floatViewData;
    }

    /**
     * Swapping the instance leaves observers on the old one without further updates, since the
     * request methods post to whichever instance the field holds at that moment.
     */
    public void setFloatViewData(MutableLiveData<ChannelBannerData> floatViewData) {
        this.floatViewData = floatViewData;
    }

    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        // the argument is the generated data binding id of the property
        notifyPropertyChanged(193);
    }

    private String xinzhihaoSlogn;

    @Bindable
    public String getXinzhihaoSlogn() {
        return xinzhihaoSlogn;
    }

    public void setXinzhihaoSlogn(String xinzhihaoSlogn) {
        this.xinzhihaoSlogn = xinzhihaoSlogn;
        notifyPropertyChanged(303);
    }

    /**
     * Holds a string made from the is_auth value of the account info, so data binding receives
     * text rather than a number.
     */
    private String xinzhihaoAuth;

    @Bindable
    public String getRmtp() {
        return rmtp;
    }

    public void setRmtp(String rmtp) {
        this.rmtp = rmtp;
        notifyPropertyChanged(223);
    }

    @Bindable
    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
        notifyPropertyChanged(286);
    }

    @Bindable
    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
        notifyPropertyChanged(31);
    }

    @Bindable
    public boolean isOpenLoadmore() {
        return openLoadmore;
    }

    public void setOpenLoadmore(boolean openLoadmore) {
        this.openLoadmore = openLoadmore;
        notifyPropertyChanged(190);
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
    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
        notifyPropertyChanged(14);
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
    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
        notifyPropertyChanged(268);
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
    public String getFocusText() {
        return focusText;
    }

    public void setFocusText(String focusText) {
        this.focusText = focusText;
        notifyPropertyChanged(94);
    }

    @Bindable
    public boolean isShowXinzhihao() {
        return showXinzhihao;
    }

    public void setShowXinzhihao(boolean showXinzhihao) {
        this.showXinzhihao = showXinzhihao;
        notifyPropertyChanged(243);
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
    public String getXinzhihaoBrief() {
        return xinzhihaoBrief;
    }

    public void setXinzhihaoBrief(String xinzhihaoBrief) {
        this.xinzhihaoBrief = xinzhihaoBrief;
        notifyPropertyChanged(296);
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
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(117);
    }

    /**
     * link stays null until a request has succeeded, and it is replaced on every later success.
     */
    public void clickAd(View view) {
        ActivityStartUtil.startWebviewAct(view.getContext(), link);
    }

    /**
     * The account id comes from mp_info, so it is still null if no response has carried that block
     * yet.
     */
    public void goXinzhihaoHome(View view) {
        PageJumpUtil.mpClick(view.getContext(), getXinzhihaoId());
    }

    /**
     * Picks unfollow when hasFocus is true and follow otherwise. This method never flips hasFocus
     * itself, so the bound follow state changes only when something calls setHasFocus.
     */
    public void doFocus(View view) {
        if (hasFocus) {
            addDisposable(Utils.cancelFocusMp(getXinzhihaoId()));
        } else {
            addDisposable(Utils.focusMp(getXinzhihaoId()));
        }
    }

    /**
     * Fetches playback credentials for the current id after the floating banner has loaded.
     */
    public void getPlayAuth() {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("id", id);
        // Creating the Observable here does not send the request, which is sent only when flatMap
        // subscribes to it after the banner responds.
        Observable<ApiResponse<LiveRePlayData>> observable = RetrofitUtil.getService().getPlayAuth(RetrofitUtil.VERSION, map);
        // Ordering matters: if the banner request errors, flatMap never runs and the playback
        // request is never sent, so the error consumer handles that failure as well.
        addDisposable(BannerUtils.getBannerObservable("float-live-details", "")
                .compose(ApiDataTransformer.create())
                .doOnNext(jsonArray -> {
                    // An empty or null parse result leaves floatViewData untouched, so an earlier
                    // banner stays shown.
                    List<ChannelBannerData> datas = BannerUtils.parseDatas(jsonArray);
                    if (datas != null && datas.size() > 0) {
                        floatViewData.postValue(datas.get(0));
                    }
                })
                .flatMap(jsonArray -> observable.subscribeOn(Schedulers.io()))
                .compose(ApiDataTransformer.create())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Runs on the main thread because of observeOn, so the setters can notify data
                    // binding directly.
                    setLink(data.getAdv_url());
                    setAdName(data.getAdv_name());
                    LiveRePlayData.MpInfoBean mpInfo = data.getMp_info();
                    if (mpInfo != null) {
                        // Only a value of exactly 1 counts as followed, and any other value, such
                        // as 0 or 2, sets false.
                        setHasFocus(mpInfo.getIs_follow() == 1);
                        setXinzhihaoBrief(mpInfo.getBrief());
                        setXinzhihaoId(mpInfo.getMp_id());
                        setXinzhihaoImg(mpInfo.getMp_logo());
                        setXinzhihaoName(mpInfo.getMp_name());
                        // Concatenating with an empty string gives the value's text form, so 1
                        // becomes "1".
                        setXinzhihaoAuth(mpInfo.getIs_auth() + "");
                        setXinzhihaoSlogn(mpInfo.getSlogn());
                    }
                    // When playParams is null, thumb, vid and auth keep whatever values they had
                    // from an earlier response.
                    LiveRePlayData.PlayParamsBean playParams = data.getPlayParams();
                    if (playParams != null) {
                        LiveRePlayData.PlayParamsBean.VideoMetaBean videoMeta = playParams.getVideoMeta();
                        if (videoMeta != null) {
                            setThumb(videoMeta.getCoverURL());
                            setVid(videoMeta.getVideoId());
                        }
                        // The auth value is applied even when videoMeta is null, so auth can then
                        // be set while thumb and vid are left unchanged.
                        setAuth(playParams.getPlayAuth());
                    }
                }, e -> {
                    // handleException returning true means the error was already dealt with, and
                    // in that case nothing more happens here.
                    if (!ExceptionHandle.handleException(e)) {
                        Toast.makeText(App.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // This specific error code closes the current activity right after the
                            // toast is shown.
                            if (apiException.getCode() == 100111) {
                                ActivityUtils.finishActivity();
                            }
                        }
                    }
                })
        );


    }

    /**
     * Uses the same banner-then-request chain as getPlayAuth, but calls the getRmtp endpoint.
     * Unlike getPlayAuth, it takes thumb from the top level of the response, stores play_url in
     * rmtp, and never closes the activity on error.
     */
    public void getRmtpData() {
        Map<String, String> map = RequestParamUtil.getRequestParams();
        map.put("id", id);
        // As in getPlayAuth, this is only sent once flatMap subscribes after the banner responds.
        Observable<ApiResponse<LiveRmtpData>> observable = RetrofitUtil.getService().getRmtp(RetrofitUtil.VERSION, map);
        addDisposable(
                BannerUtils.getBannerObservable("float-live-details", "")
                        .compose(ApiDataTransformer.create())
                        .doOnNext(jsonArray -> {
                            // When the list is null or empty, the previous floating banner
                            // remains.
                            List<ChannelBannerData> datas = BannerUtils.parseDatas(jsonArray);
                            if (datas != null && datas.size() > 0) {
                                floatViewData.postValue(datas.get(0));
                            }
                        })
                        .flatMap(jsonArray -> observable.subscribeOn(Schedulers.io()))
                        .compose(ApiDataTransformer.create())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                data -> {
                                    // Unlike getPlayAuth, the cover image comes straight from the
                                    // response and does not depend on any nested object being
                                    // present.
                                    setThumb(data.getThumb());
                                    setLink(data.getAdv_url());
                                    setAdName(data.getAdv_name());
                                    LiveRmtpData.MpInfoBean mpInfo = data.getMp_info();
                                    if (mpInfo != null) {
                                        // Only an is_follow of 1 marks the account as followed.
                                        setHasFocus(mpInfo.getIs_follow() == 1);
                                        setXinzhihaoBrief(mpInfo.getBrief());
                                        setXinzhihaoId(mpInfo.getMp_id());
                                        setXinzhihaoImg(mpInfo.getMp_logo());
                                        setXinzhihaoName(mpInfo.getMp_name());
                                        setXinzhihaoAuth(mpInfo.getIs_auth() + "");
                                        setXinzhihaoSlogn(mpInfo.getSlogn());
                                    }
                                    // rmtp is set whether or not mp_info was present.
                                    setRmtp(data.getPlay_url());

                                },
                                e -> {
                                    // Errors that ExceptionHandle does not handle only raise a
                                    // toast here, with no error-code check.
                                    if (!ExceptionHandle.handleException(e)) {
                                        Toast.makeText(App.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                })
        );

    }

    @Bindable
    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
        notifyPropertyChanged(65);
    }

    /**
     * Starts as true, so the hint is shown until clickHint or setShowHint changes it.
     */
    private boolean showHint = true;

    @Bindable
    public boolean isShowHint() {
        return showHint;
    }

    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
        notifyPropertyChanged(235);
    }

    /**
     * Toggles visibility, so one tap turns true into false and a second tap turns it back to true.
     */
    public void clickHint(View view) {
        setShowHint(!showHint);
    }
}
