/*
 * Holds the bindable state for the sign-up result screen and runs its three user actions.
 * SignSuccessActivity fills it through the setters, and each setter stores its value and then
 * calls notifyPropertyChanged so bound views refresh. goXinzhihaoHome opens the account page by
 * id, and doFocus calls the follow toggle endpoint, flipping hasFocus on success. goShare builds
 * per-platform share content from data and passes a callback that reports the share through
 * shareCount. Both network calls are handed to addDisposable.
 */
package com.selrario.szyapp.module.live.sign.success;

import android.databinding.Bindable;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.base.BaseActivity;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.entity.ShareContentData;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.ShareContentUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class SignSuccessVm extends BaseViewModel {

    /**
     * This is the full parcel from the activity, and goShare reads the activity title, brief,
     * thumb, link and id from it.
     */
    private SignSuccessData data;

    @Bindable
    public SignSuccessData getData() {
        return data;
    }

    /**
     * Must run before goShare, which dereferences data without a null check.
     */
    public void setData(SignSuccessData data) {
        this.data = data;
        notifyPropertyChanged(73);
    }

    private String actState;//2:提交成功未审核、3：报名成功已审核区分(活动状态2:未审核、3：已审核)
    private String focusText;
    /**
     * The link the share dialog's 复制链接 copies: the activity's h5, set by SignSuccessActivity from
     * its data.
     */
    private String h5;
    private String xinzhihaoSlogn;
    private boolean hasFocus;   //是否关注,true为已关注
    private String xinzhihaoLogo;
    private String xinzhihaoId;
    private String xinzhihaoName;
    private String xinzhihaoBrief;
    private boolean xinzhihaoIsAuth;
    private boolean xinzhihaoIsFollow;

    @Bindable
    public String getActState() {
        return actState;
    }

    public void setActState(String actState) {
        this.actState = actState;
        notifyPropertyChanged(11);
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
    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
        notifyPropertyChanged(101);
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
    public boolean isHasFocus() {
        return hasFocus;
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        notifyPropertyChanged(109);
    }

    @Bindable
    public String getXinzhihaoLogo() {
        return xinzhihaoLogo;
    }

    public void setXinzhihaoLogo(String xinzhihaoLogo) {
        this.xinzhihaoLogo = xinzhihaoLogo;
        notifyPropertyChanged(301);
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
    public String getXinzhihaoName() {
        return xinzhihaoName;
    }

    public void setXinzhihaoName(String xinzhihaoName) {
        this.xinzhihaoName = xinzhihaoName;
        notifyPropertyChanged(302);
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
    public boolean isXinzhihaoIsAuth() {
        return xinzhihaoIsAuth;
    }

    public void setXinzhihaoIsAuth(boolean xinzhihaoIsAuth) {
        this.xinzhihaoIsAuth = xinzhihaoIsAuth;
        notifyPropertyChanged(299);
    }

    @Bindable
    public boolean isXinzhihaoIsFollow() {
        return xinzhihaoIsFollow;
    }

    public void setXinzhihaoIsFollow(boolean xinzhihaoIsFollow) {
        this.xinzhihaoIsFollow = xinzhihaoIsFollow;
        notifyPropertyChanged(300);
    }

    //查看信之号主页
    public void goXinzhihaoHome(View view) {
        // Passes the id that the activity copied from data.getMpId(); if setXinzhihaoId never ran,
        // this is null.
        PageJumpUtil.mpClick(view.getContext(), getXinzhihaoId());
    }

    //关注
    public void doFocus(View view) {
        // Starts from the shared base request params and adds the target account id with target
        // type "mp".
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("target_id", getXinzhihaoId());
        params.put("target", "mp");
        // One endpoint toggles the relationship, so the request carries no follow or unfollow
        // direction, and the local flag changes only after a successful response.
        addDisposable(RetrofitUtil
                .getService()
                .switchFollow(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // Flips the current value instead of setting true, so one handler covers
                        // both actions; for example, hasFocus true becomes false after an
                        // unfollow.
                        setHasFocus(!hasFocus);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // ExceptionHandle gets the first chance at the error, and the generic
                        // follow-failed toast appears only when it reports the error as not
                        // handled.
                        if (!ExceptionHandle.handleException(throwable)) {
                            Toast.makeText(App.getInstance(), "关注失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    //分享
    public void goShare(View view) {
        // Requires setData to have run first; data is null before that. WeChat and QQ get
        // title, brief, thumb and link; Weibo uses the three-argument form without the brief.
        ShareContentData weChat = new ShareContentData(data.getActTitle(), data.getActBrief(), data.getActThumb(), data.getActH5());
        ShareContentData qq = new ShareContentData(data.getActTitle(), data.getActBrief(), data.getActThumb(), data.getActH5());
        ShareContentData weibo = new ShareContentData(data.getActTitle(), data.getActThumb(), data.getActH5());
        // h5 is passed separately from the per-platform content, and the final callback records
        // the share through shareCount with the parcel's id and type "active".
        ShareContentUtils.showShareDialog(((BaseActivity) view.getContext()), weChat, qq, weibo, h5, () -> {
            shareCount(data.getId(), "active");//分享统计
        });
    }

    @Override
    public void shareCount(String id, String type) {
        // Uses the same base params plus the content id and its type, and goShare passes type
        // "active".
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", id);
        params.put("type", type);
        // Success only writes a log line and changes no bound state, so a failed count never
        // affects what the screen shows.
        addDisposable(RetrofitUtil.getService().shareCount(RetrofitUtil.VERSION, params)
                .compose(new ApiDataJsonTransformer())
                .subscribe(jsonObject -> LogUtil.d("分享统计成功！"),
                        throwable -> {
                            // For errors that ExceptionHandle leaves unhandled, the toast shows
                            // the throwable's own message rather than fixed text.
                            if (!ExceptionHandle.handleException(throwable)) {
                                Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }));
    }


}
