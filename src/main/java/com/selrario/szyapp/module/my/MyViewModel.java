/*
 * Backs a data-bound personal-center screen: it holds bindable profile fields, a theme label, a
 * night-mode flag and version text, and exposes appUpdate so observers receive version-check
 * results. getUserInfo fills the profile from the network, stores it through SpUtils, and falls
 * back to stored values on failure. Once connectListener has run, RxBus events tagged nickName,
 * portrait or mobile update single fields in place. goOnClick routes row taps by view id; most
 * targets open LoginActivity when no user is logged in. Every subscription is registered through
 * addDisposable.
 */
package com.selrario.szyapp.module.my;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.valvirel.commonlib.util.NightModelUtils;
import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.aspect.NeedLoginClick;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.entity.AppUpdateModel;
import com.selrario.szyapp.data.entity.UserDataEntity;
import com.selrario.szyapp.module.account.login.LoginActivity;
import com.selrario.szyapp.module.home.sub.XinZhiHaoListActivity;
import com.selrario.szyapp.module.my.act.MyActActivity;
import com.selrario.szyapp.module.my.author.AuthorCenterActivity;
import com.selrario.szyapp.module.my.businesscard.MyBusinessCardActivity;
import com.selrario.szyapp.module.my.checkticket.CheckTicketListActivity;
import com.selrario.szyapp.module.my.discount.DiscountCommandActivity;
import com.selrario.szyapp.module.my.download.MydownloadActivity;
import com.selrario.szyapp.module.my.fav.MyFavActivity;
import com.selrario.szyapp.module.my.history.MyHistoryActivty;
import com.selrario.szyapp.module.my.live.MyLiveActivity;
import com.selrario.szyapp.module.my.message.MyMessageActivity;
import com.selrario.szyapp.module.my.message.chat.ChatActivity;
import com.selrario.szyapp.module.my.setting.SettingActivity;
import com.selrario.szyapp.module.my.submanage.SubManageActivity;
import com.selrario.szyapp.module.my.xinzhi.MyXinzhiActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.AppStatisticsUtil;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.StatisticsModuleEnum;
import com.selrario.szyapp.util.UserUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MyViewModel extends BaseViewModel{
    private String versionName;
    private String mobile;
    private boolean isMp;
    private String name;
    private String id;
    private String userImg;
    /**
     * Holds the label for the mode a tap would switch to, not the current mode, so it is the
     * day-mode text while night mode is on.
     */
    private String themeModel;
    private boolean nightModel;
    /**
     * Source of the user-info request; getUserInfo and getUserInfo2 both call it.
     */
    private IMyModel model;
    /**
     * Only checkVersion sets this, and only with successful results, so observers never receive a
     * failed check.
     */
    public MutableLiveData<AppUpdateModel> appUpdate = new MutableLiveData<>();
    /**
     * Opened by the rlSmallGift row through PageJumpUtil.linkClickShowShare with its share flag
     * set to true.
     */
    private final String activityUrl = "https://www.bizapp.example/buyactSeer";


    /**
     * Reads the stored night-mode state once at construction, so nightModel and themeModel start
     * in step with NightModelUtils.
     */
    public MyViewModel() {
        model = new MyModel();
        nightModel = NightModelUtils.isNightModel(App.getInstance());
        if(nightModel){
            themeModel = "日间模式";
        }else{
            themeModel = "夜间模式";
        }
    }

    @Bindable
    public String getVersionName() {
        return versionName;
    }

    /**
     * Stores the text with a fixed prefix rather than the raw version; for example, passing "1.2"
     * makes getVersionName return the prefix followed by "1.2".
     */
    public void setVersionName(String version) {
        this.versionName = "当前版本:"+version;
        notifyPropertyChanged(BR.versionName);
    }

    @Override
    public void connectListener() {
        super.connectListener();
        addDisposable(RxBus.getDefault().toObservable(Event.class)
            .subscribe(s -> {
                LogUtil.d("收到通知用户数据更新："+s.toString());
                // The event tag picks the field, and its payload becomes the new value; events
                // with any other tag are logged and ignored.
                if(TextUtils.equals("nickName",s.getTag())){
                    setName(s.getT());
                }else if(TextUtils.equals("portrait",s.getTag())){
                    setUserImg(s.getT());
                }else if(TextUtils.equals("mobile",s.getTag())){
                    setMobile(s.getT());
                }
            })
        );
    }

    @Bindable
    public boolean isMp() {
        return isMp;
    }

    public void setMp(boolean mp) {
        isMp = mp;
        notifyPropertyChanged(BR.mp);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }
    /**
     * Dispatches on the tapped view's id, using its context to start screens; ids not listed fall
     * through without effect.
     */
    public void goOnClick(View v){
        Context context = v.getContext();
        switch (v.getId()){
            // Unlike most rows, this one builds an explicit Intent from the view's context, but
            // the login branching is the same.
            case R.id.rlAuthorCenter:
                if(UserUtils.isLogin()){
                    ActivityStartUtil.startAct(v.getContext(), new Intent(v.getContext(), AuthorCenterActivity.class));
                }else{
                    ActivityStartUtil.startAct(context, LoginActivity.class);
                }
                break;
            // These four ids are passed on to go unconditionally, so whether a login is required
            // for them depends on the @NeedLoginClick annotation on go, not on this switch.
            case R.id.rlBuyCourse:
            case R.id.rlMyCourse:
            case R.id.rlMyQifu:
            case R.id.rlMyXinzhi:
                go(v);
                break;
            // This row and rlBusinessCard use ActivityStartUtil.jump2Login for the logged-out case
            // instead of starting LoginActivity directly.
            case R.id.rlDiscountsCommand:
                if(UserUtils.isLogin()){
                    ActivityStartUtil.startAct(context, DiscountCommandActivity.class);
                }else{
                    ActivityStartUtil.jump2Login(context);
                }
                break;
            // The statistics event is recorded before the login check, so it counts logged-out
            // taps as well.
            case R.id.llHistory:
                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_WODE_LISHI);
                if(UserUtils.isLogin()){
                    ActivityStartUtil.startAct(context, MyHistoryActivty.class);
                }else{
                    ActivityStartUtil.startAct(context, LoginActivity.class);
                }
                break;
            case R.id.llFocus:
                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_WODE_GUANZHU);
                if(UserUtils.isLogin()){
                    // The type extra set to "1" selects which list XinZhiHaoListActivity shows.
                    Intent intent = new Intent(context, XinZhiHaoListActivity.class);
                    intent.putExtra("type", "1");
                    ActivityStartUtil.startAct(context, intent);
                }else{
                    ActivityStartUtil.startAct(context, LoginActivity.class);
                }
                break;
            case R.id.llFav:
                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_WODE_SHOUCANG);
                if(UserUtils.isLogin()){
                    ActivityStartUtil.startAct(context, MyFavActivity.class);
                }else{
                    ActivityStartUtil.startAct(context, LoginActivity.class);
                }
                break;
            case R.id.llMessage:
                if(UserUtils.isLogin()){
                    ActivityStartUtil.startAct(context, MyMessageActivity.class);
                }else{
                    ActivityStartUtil.startAct(context, LoginActivity.class);
                }
                break;
            // Suggestion, settings, download, gift and help-center rows open without any login
            // check.
            case R.id.rlSuggestion:
                ActivityStartUtil.startAct(context, ChatActivity.class);
                break;
            case R.id.rlSetting:
                ActivityStartUtil.startAct(context, SettingActivity.class);
                break;
            case R.id.rlLive:
                if(UserUtils.isLogin()){
                    ActivityStartUtil.startAct(context, MyLiveActivity.class);
                }else{
                    ActivityStartUtil.startAct(context, LoginActivity.class);
                }
                break;
            case R.id.rlAct:
                if(UserUtils.isLogin()){
                    ActivityStartUtil.startAct(context, MyActActivity.class);
                }else{
                    ActivityStartUtil.startAct(context, LoginActivity.class);
                }
                break;
            case R.id.rlUser:
                if(UserUtils.isLogin()){
                    // A logged-in user without a stored mp id gets no navigation at all, because
                    // the empty check skips the jump.
                    if(!TextUtils.isEmpty(UserUtils.getMpId())){
                        PageJumpUtil.mpClick(context, UserUtils.getMpId());
                    }
                }else{
                    ActivityStartUtil.startAct(context, LoginActivity.class);
                }
                break;
            case R.id.llMode:
                // Decides from the stored state in NightModelUtils rather than the nightModel
                // field, then flips it. If night mode is on, the label becomes the night-mode text
                // and the flag becomes false; otherwise the label becomes the day-mode text and
                // the flag becomes true.
                if(NightModelUtils.isNightModel(App.getInstance())){
                    setThemeModel("夜间模式");
                    setNightModel(false);
                }else{
                    setThemeModel("日间模式");
                    setNightModel(true);
                }
                break;
            case R.id.rlSmallGift:
                PageJumpUtil.linkClickShowShare(context, activityUrl, true);
                break;
            case R.id.rlBusinessCard:
                if(UserUtils.isLogin()){
                    ActivityStartUtil.startAct(context, MyBusinessCardActivity.class);
                }else{
                    ActivityStartUtil.jump2Login(context);
                }
                break;
            case R.id.rlCheckTicket:
                if(UserUtils.isLogin()){
                    ActivityStartUtil.startAct(context, CheckTicketListActivity.class);
                }else{
                    ActivityStartUtil.startAct(context, LoginActivity.class);
                }
                break;
            case R.id.rlDownload:
                ActivityStartUtil.startAct(context, MydownloadActivity.class);
                break;
            case R.id.rlHelperCenter:
                // The help-center address comes from a string resource instead of a field like
                // activityUrl.
                PageJumpUtil.linkClick(v.getContext(), v.getContext().getString(R.string.syxz_helper_center_url));
                break;
        }
    }

    @Bindable
    public String getThemeModel() {
        return themeModel;
    }

    public void setThemeModel(String themeModel) {
        this.themeModel = themeModel;
        notifyPropertyChanged(BR.themeModel);
    }

    @Bindable
    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
        notifyPropertyChanged(BR.userImg);
    }

    @Bindable
    public boolean isNightModel() {
        return nightModel;
    }

    /**
     * Writes the new state to NightModelUtils before notifying, so the next llMode tap reads the
     * value just set.
     */
    public void setNightModel(boolean nightModel) {
        this.nightModel = nightModel;
        NightModelUtils.setNightModel(App.getInstance(), nightModel);
        notifyPropertyChanged(BR.nightModel);
    }


    /**
     * Only logged-in users trigger a request. The request runs on the io scheduler and the result
     * is delivered on the main thread, so the bindable setters notify from the UI thread.
     */
    public void getUserInfo(){
        if(UserUtils.isLogin()){
            addDisposable(model.getUserInfo(RequestParamUtil.getRequestParams())
                .compose(new ApiDataTransformer<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserDataEntity>() {
                    @Override
                    public void accept(UserDataEntity userDataEntity) throws Exception {
                        // On success, nick name, user id, portrait and mobile are stored under the
                        // keys uname, uid, portrait and mobile. Those same values then update the
                        // bindable fields, so the error path below can later read them back.
                        UserDataEntity.UserInfoEntity userInfoEntity = userDataEntity.getUser();
                        SpUtils.putString(App.getInstance(), "uname", userInfoEntity.getNick_name());
                        SpUtils.putString(App.getInstance(), "uid", userInfoEntity.getUser_id());
                        SpUtils.putString(App.getInstance(), "portrait", userInfoEntity.getPortrait());
                        SpUtils.putString(App.getInstance(), "mobile", userInfoEntity.getMobile());
                        setId(userInfoEntity.getUser_id());
                        setName(userInfoEntity.getNick_name());
                        setMobile(userInfoEntity.getMobile());
                        setUserImg(userInfoEntity.getPortrait());
                        LogUtil.d("用户已登录，图像："+userInfoEntity.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // request failed: fall back to the locally stored user data
                        String uname = UserUtils.getName();
                        // The id and mobile are read with the keys written on success; the name
                        // and portrait come through UserUtils.
                        String uid = SpUtils.getString(App.getInstance(), "uid");
                        String icon = UserUtils.getPortrait();
                        String mobile = SpUtils.getString(App.getInstance(), "mobile");
                        setId(uid);
                        setName(uname);
                        setMobile(mobile);
                        setUserImg(icon);
                    }
                }));
        }else{
            // A logged-out user sees the login/register string as the name, and the portrait still
            // comes from UserUtils.
            setName(App.getInstance().getString(R.string.syxz_login_register));
            LogUtil.d("用户没有登录时，图像："+UserUtils.getPortrait());
            setUserImg(UserUtils.getPortrait());
        }
    }

    @Deprecated
    public void getUserInfo2(){
       addDisposable(model.getUserInfo(RequestParamUtil.getRequestParams())
           .compose(new ApiDataTransformer<>())
           .subscribe(new Consumer<UserDataEntity>() {
               @Override
               public void accept(UserDataEntity userDataEntity) throws Exception {
                   UserDataEntity.UserInfoEntity userInfoEntity = userDataEntity.getUser();
                   SpUtils.putString(App.getInstance(), "uname", userInfoEntity.getNick_name());
                   SpUtils.putString(App.getInstance(), "uid", userInfoEntity.getUser_id());
                   SpUtils.putString(App.getInstance(), "portrait", userInfoEntity.getPortrait());
                   SpUtils.putString(App.getInstance(), "mobile", userInfoEntity.getMobile());
                   setId(userInfoEntity.getUser_id());
                   setName(userInfoEntity.getNick_name());
                   setMobile(userInfoEntity.getMobile());
                   setUserImg(userInfoEntity.getPortrait());

               }
           }, new Consumer<Throwable>() {
               @Override
               public void accept(Throwable throwable) throws Exception {
               }
           }));
    }

    /**
     * Builds a user entity from the locally stored id, name, portrait and mobile. Because
     * Observable.create defers its body until subscription, the stores are read only then, and
     * exactly one item is emitted before completion.
     */
    private Observable<UserDataEntity.UserInfoEntity> getSpUserObservable(){
        return Observable.create(emitter -> {
            String uname = UserUtils.getName();
            String uid = SpUtils.getString(App.getInstance(), "uid");
            String icon = UserUtils.getPortrait();
            String mobile = SpUtils.getString(App.getInstance(), "mobile");
            UserDataEntity.UserInfoEntity userInfoEntity = new UserDataEntity.UserInfoEntity();
            userInfoEntity.setUser_id(uid);
            userInfoEntity.setPortrait(icon);
            userInfoEntity.setNick_name(uname);
            userInfoEntity.setMobile(mobile);
            emitter.onNext(userInfoEntity);
            emitter.onComplete();
        });
    }

    @NeedLoginClick
    public void go(View v){
        switch (v.getId()){
            case R.id.rlBuyCourse:
                Intent buyIntent = new Intent(v.getContext(), MyXinzhiActivity.class);
                buyIntent.putExtra("page_type", "4");
                ActivityStartUtil.startAct(v.getContext(), buyIntent);
                break;
            case R.id.rlMyQifu:
                Intent qifuIntent = new Intent(v.getContext(), MyXinzhiActivity.class);
                qifuIntent.putExtra("page_type", "3");
                ActivityStartUtil.startAct(v.getContext(), qifuIntent);
                break;
            case R.id.rlMyCourse:
                Intent myCourseIntent = new Intent(v.getContext(), MyXinzhiActivity.class);
                myCourseIntent.putExtra("page_type", "2");
                ActivityStartUtil.startAct(v.getContext(), myCourseIntent);
                break;
            case R.id.rlMyXinzhi:
                // Unlike the other three rows, this one opens SubManageActivity instead of
                // MyXinzhiActivity, after recording its statistics event.
                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_WODE_WODEDINGYUE);
                ActivityStartUtil.startAct(v.getContext(), SubManageActivity.class);
                break;
        }
    }

    @NeedLoginClick
    public void goXinzhiDiscountscomand(View v){
        ActivityStartUtil.startAct(v.getContext(), DiscountCommandActivity.class);
    }

    public void checkVersion(){
        // Sends the shared request parameters with RetrofitUtil.VERSION. A successful result is
        // pushed to appUpdate, and any error is handed to ExceptionHandle.handleException.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        addDisposable(RetrofitUtil.getService()
            .checkVersion(RetrofitUtil.VERSION, params)
            .compose(new ApiDataTransformer<AppUpdateModel>())
            .subscribe(appUpdateModel -> appUpdate.setValue(appUpdateModel), e -> ExceptionHandle.handleException(e)));
    }

}
