/*
 * Drives the login screen's two sign-in paths: phone-and-password login through the ILoginModel
 * created in the constructor, and third-party login through the Retrofit service. Text-change
 * callbacks copy the typed mobile and password into fields, and login() validates those fields
 * before it builds its request; the screen must set the third-party fields through their setters
 * before it calls thirdAuthLogin(). When a path completes a login, it writes the session and
 * profile into SpUtils. It then posts a websocket-reset string, a loginEvent and a "login" event
 * whose payload tells listeners whether the screen was opened from a login prompt. A third-party
 * token whose scope is not the full login scope is not stored; it is handed to observers through
 * bindMobileToken instead.
 */
package com.selrario.szyapp.module.account.login;

import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.chat.utils.StringUtils;
import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.MobileScopeCodeModel;
import com.selrario.szyapp.data.entity.LoginUserDataEntity;
import com.selrario.szyapp.module.account.register.RegisterActivity;
import com.selrario.szyapp.module.account.resetpwd.ResetPasswordActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.MarketUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UUIDUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Bindable state for the login layout: each setter stores its value and then calls
 * notifyPropertyChanged with a generated property id, so bound views are told to refresh.
 */
public class LoginVm extends BaseViewModel {
    /**
     * Supplies the area code that is sent as internat_code and saved as mobileScopeCode; login()
     * reads its current value, so it must hold a value before login runs.
     */
    public MutableLiveData<MobileScopeCodeModel> mobileScopeCodeModel = new MutableLiveData<>();
    private ILoginModel model;
    private boolean isFromNeedBusinessCard;
    private boolean isFromNeedLogin;
    private String mobile;
    private String password;
    /**
     * Exposed as an ObservableBoolean that the view can observe directly; in this class it changes
     * only through setLoginOk.
     */
    private ObservableBoolean isLoginOk = new ObservableBoolean();
    private boolean showProgress;

    //第三方统一登录的参数
    //第三方认证方式 qq微信微博 第三方认证unionid
    private String authmethod;
    /**
     * The unionid, nickname and portrait fields, along with authmethod above, are copied into the
     * third-party request exactly as the screen last set them.
     */
    private String unionid;
    private String nickname;
    private String portrait;

    //需要验证手机时返回的token
    public MutableLiveData<String> bindMobileToken = new MutableLiveData<>();

    /**
     * The model is fixed to LoginModel here, so every password login goes through it.
     */
    public LoginVm() {
        model = new LoginModel();
    }

    @Bindable
    public boolean isShowProgress() {
        return showProgress;
    }

    /**
     * Notifies after assigning, so a bound view that re-reads the getter sees the new value.
     */
    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        notifyPropertyChanged(241);
    }

    @Bindable
    public boolean isFromNeedBusinessCard() {
        return isFromNeedBusinessCard;
    }

    public void setFromNeedBusinessCard(boolean fromNeedBusinessCard) {
        isFromNeedBusinessCard = fromNeedBusinessCard;
        notifyPropertyChanged(99);
    }

    @Bindable
    public boolean isFromNeedLogin() {
        return isFromNeedLogin;
    }

    /**
     * Decides which login type, forced or common, both login paths post at the end.
     */
    public void setFromNeedLogin(boolean fromNeedLogin) {
        isFromNeedLogin = fromNeedLogin;
        notifyPropertyChanged(100);
    }

    public ObservableBoolean isLoginOk() {
        return isLoginOk;
    }

    public void setLoginOk(boolean loginOk) {
        isLoginOk.set(loginOk);
    }

    /**
     * The checks run in a fixed order: mobile must be non-empty, then password non-empty, then at
     * least 6 characters. The first failure shows a toast and returns before any request is made.
     * For example, the password "12345" has length 5 and stops at the third check. The mobile is
     * only checked for emptiness, not format.
     */
    public void login(View view) {
        LogUtil.d("mobile=" + mobile);
        if (StringUtils.isEmpty(mobile)) {
            Toast.makeText(App.getInstance(), "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (StringUtils.isEmpty(password)) {
            Toast.makeText(App.getInstance(), "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (password.length() < 6) {
            Toast.makeText(App.getInstance(), "请输入最少6位数的密码", Toast.LENGTH_SHORT).show();
            return;
        }

        // A fresh map is built here, unlike thirdAuthLogin, which starts from
        // RequestParamUtil.getRequestParams().
        Map<String, String> paramsMap = new HashMap<>();
        //手机号
        paramsMap.put("mobile", mobile);
        //密码
        paramsMap.put("password", password);
        paramsMap.put("internat_code", mobileScopeCodeModel.getValue().getInternal_code());
        // The subscription goes to addDisposable from BaseViewModel. ApiDataTransformer hands the
        // parsed LoginUserDataEntity to the success lambda, and failures reach the error lambda.
        addDisposable(model.login(paramsMap)
                .compose(new ApiDataTransformer<>())
                .subscribe(loginUserDataEntity -> {
                    //登录成功
                    //保存登录信息
                    SpUtils.putBoolean(App.getInstance(), "isLogin", true);
                    // The entity's token is a nested object, and the string to store is that
                    // object's own token field.
                    String token = loginUserDataEntity.getToken().getToken();
                    SpUtils.putString(App.getInstance(), "userToken", token);

                    //用户基本信息
                    LoginUserDataEntity.UserBean user = loginUserDataEntity.getUser();
                    //用户id
                    SpUtils.putString(App.getInstance(), "uid", user.getUser_id());
                    //用户mpid
                    SpUtils.putString(App.getInstance(), "mp_id", user.getMp_id());
                    //用户名
                    SpUtils.putString(App.getInstance(), "uname", user.getNick_name());
                    //电话
                    SpUtils.putString(App.getInstance(), "mobile", mobile);
                    //手机区号
                    SpUtils.putString(App.getInstance(), "mobileScopeCode", mobileScopeCodeModel.getValue().getInternal_code());
                    //头像
                    SpUtils.putString(App.getInstance(), "portrait", user.getPortrait());
                    //是否为名片管理员
                    SpUtils.putBoolean(App.getInstance(), "is_mp_admin", user.getIs_mp_admin() == 1);

                    //重新连接websocket
                    RxBus.getDefault().post("##reset_websocket_service##");
                    //转发登录了的消息
                    RxBus.getDefault().post(new Event<>("loginEvent", "1"));

                    // Listeners tell a login started from a login prompt from an ordinary one by
                    // the payload, which is force_login_type or common_login_type; both events
                    // carry the tag "login".
                    if (isFromNeedLogin) {
                        //如果是提示登录的方式进入的
                        Event<String> event = new Event<>();
                        event.setTag("login");
                        event.setT("force_login_type");
                        RxBus.getDefault().post(event);
                    } else {
                        //普通登录
                        Event<String> event = new Event<>();
                        event.setTag("login");
                        event.setT("common_login_type");
                        RxBus.getDefault().post(event);
                    }
                }, throwable -> {
                    // Only when ExceptionHandle reports that it did not handle the throwable is
                    // the raw exception message shown.
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }


    /**
     * Opens ResetPasswordActivity from the clicked view's context and passes
     * Constant.PAGE_RESET_PWD as the pageType extra.
     */
    public void forgetPassword(View view) {
        LogUtil.d("forgetPassword...");
        Intent intent = new Intent(view.getContext(), ResetPasswordActivity.class);
        intent.putExtra("pageType", Constant.PAGE_RESET_PWD);
        ActivityStartUtil.startAct(view.getContext(), intent);
    }


    public void registerAccount(View view) {
        LogUtil.d("registerAccount...");
        ActivityStartUtil.startAct(view.getContext(), RegisterActivity.class);
    }

    /**
     * Has the same parameters as TextWatcher.onTextChanged so a layout can bind it. Only the new
     * text is used, and it replaces mobile on every change.
     */
    public void onMobileChanged(CharSequence s, int start, int before, int count) {
        LogUtil.d("mobile=" + s);
        setMobile(s.toString());
    }

    public void onPasswordChanged(CharSequence s, int start, int before, int count) {
        setPassword(s.toString());
    }

    /**
     * Applies the same password rules as login(), empty first and then length below 6, but only
     * shows a toast and never blocks anything.
     */
    private void checkPassword() {
        if (StringUtils.isEmpty(password)) {
            Toast.makeText(App.getInstance(), "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (password.length() < 6) {
            Toast.makeText(App.getInstance(), "请输入最少6位数的密码", Toast.LENGTH_SHORT).show();
        }
    }

    private void checkMobile() {
        if (StringUtils.isEmpty(mobile)) {
            Toast.makeText(App.getInstance(), "请输入手机号", Toast.LENGTH_SHORT).show();
        }
    }


    @Bindable
    public String getMobile() {
        return mobile;
    }

    /**
     * Also called on every keystroke through onMobileChanged, so login() always sees the latest
     * text.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(160);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(195);
    }

    @Bindable
    public String getAuthmethod() {
        return authmethod;
    }

    public void setAuthmethod(String authmethod) {
        this.authmethod = authmethod;
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
        notifyPropertyChanged(279);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(184);
    }

    @Bindable
    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
        notifyPropertyChanged(198);
    }

    /**
     * Starts from the shared request parameters and adds the third-party identity plus device
     * details: a udid from UUIDUtil, Build.MODEL, the market channel and the fixed mobile_type
     * "Android".
     */
    public void thirdAuthLogin() {
        Map<String, String> paramsMap = RequestParamUtil.getRequestParams();
        paramsMap.put("unionid", unionid);
        paramsMap.put("nickname", nickname);
        paramsMap.put("portrait", portrait);
        paramsMap.put("authmethod", authmethod);
        paramsMap.put("udid", UUIDUtil.getOnlyPhoneModel());
        paramsMap.put("model", Build.MODEL);
        paramsMap.put("app_market", MarketUtil.getChannel());
        paramsMap.put("mobile_type", "Android");


        // ApiDataJsonTransformer yields a raw JsonObject, so the errcode and nested fields are
        // checked by hand below instead of being mapped to an entity.
        addDisposable(RetrofitUtil.getService()
                .thirdAuthLogin(RetrofitUtil.VERSION, paramsMap)
                .compose(new ApiDataJsonTransformer())
                .subscribe(jsonObject -> {
                    LogUtil.d("thirdAuthLogin=" + jsonObject.toString());
                    // errcode 0 is treated as success. Any other value skips the session logic and
                    // shows errstr.
                    int status = jsonObject.get("errcode").getAsInt();

                    if (status == 0) {
                        // If data or token is missing or is not an object, the callback ends
                        // silently, with no toast and nothing saved.
                        if (jsonObject.has("data") && jsonObject.get("data").isJsonObject()) {
                            JsonObject dataObj = jsonObject.get("data").getAsJsonObject();
                            if (dataObj.has("token") && dataObj.get("token").isJsonObject()) {
                                JsonObject tokenObj = dataObj.get("token").getAsJsonObject();
                                // The scope picks the outcome. For "szyapp_login", the token is
                                // saved and the login completes here. For any other scope, the
                                // token is not saved; it is published on bindMobileToken so the
                                // screen can run phone verification.
                                String scope = tokenObj.get("scope").getAsString();//作用域 不是szyapp_login时还需要验证手机
                                String token = tokenObj.get("token").getAsString();
                                if (TextUtils.equals("szyapp_login", scope)) {
                                    // userToken is saved before the user object is checked, so a
                                    // response without user keeps the token but never sets
                                    // isLogin.
                                    SpUtils.putString(App.getInstance(), "userToken", token);

                                    //提取user信息并保存
                                    if (dataObj.has("user") && dataObj.get("user").isJsonObject()) {
                                        // Each user field is read with getAsString or getAsInt, so
                                        // all of user_id, mp_id, mobile, nick_name, portrait,
                                        // is_mp_admin and internat_code must be present for the
                                        // save to finish.
                                        JsonObject userObj = dataObj.get("user").getAsJsonObject();
                                        //用户id
                                        SpUtils.putString(App.getInstance(), "uid", userObj.get("user_id").getAsString());

                                        //用户mpid
                                        SpUtils.putString(App.getInstance(), "mp_id", userObj.get("mp_id").getAsString());

                                        //电话
                                        SpUtils.putString(App.getInstance(), "mobile", userObj.get("mobile").getAsString());

                                        //用户名
                                        SpUtils.putString(App.getInstance(), "uname", userObj.get("nick_name").getAsString());

                                        //头像
                                        SpUtils.putString(App.getInstance(), "portrait", userObj.get("portrait").getAsString());

                                        //是否为名片管理员
                                        SpUtils.putBoolean(App.getInstance(), "is_mp_admin", userObj.get("is_mp_admin").getAsInt() == 1);

                                        //登录标示
                                        SpUtils.putBoolean(App.getInstance(), "isLogin", true);

                                        //手机区号
                                        SpUtils.putString(App.getInstance(), "mobileScopeCode", userObj.get("internat_code").getAsString());
                                    }

                                    // For qq, weixin and weibo, exactly one bind flag becomes true
                                    // and the other two false. Any other authmethod leaves all
                                    // three flags as they were.
                                    if (TextUtils.equals("qq", authmethod)) {
                                        SpUtils.putBoolean(App.getInstance(), "bindQQ", true);
                                        SpUtils.putBoolean(App.getInstance(), "bindWeixin", false);
                                        SpUtils.putBoolean(App.getInstance(), "bindWeibo", false);
                                    } else if (TextUtils.equals("weixin", authmethod)) {
                                        SpUtils.putBoolean(App.getInstance(), "bindWeixin", true);
                                        SpUtils.putBoolean(App.getInstance(), "bindQQ", false);
                                        SpUtils.putBoolean(App.getInstance(), "bindWeibo", false);
                                    } else if (TextUtils.equals("weibo", authmethod)) {
                                        SpUtils.putBoolean(App.getInstance(), "bindWeibo", true);
                                        SpUtils.putBoolean(App.getInstance(), "bindWeixin", false);
                                        SpUtils.putBoolean(App.getInstance(), "bindQQ", false);
                                    }

                                    //重新连接websocket
                                    RxBus.getDefault().post("##reset_websocket_service##");

                                    //转发登录了的消息
                                    RxBus.getDefault().post(new Event<>("loginEvent", "1"));

                                    // Posts the same forced or common login-type event as the
                                    // password path, so listeners need not know which path logged
                                    // in.
                                    if (isFromNeedLogin) {
                                        //如果是提示登录的方式进入的
                                        Event<String> event = new Event<>();
                                        event.setTag("login");
                                        event.setT("force_login_type");
                                        RxBus.getDefault().post(event);
                                    } else {
                                        //普通登录
                                        Event<String> event = new Event<>();
                                        event.setTag("login");
                                        event.setT("common_login_type");
                                        RxBus.getDefault().post(event);
                                    }

                                } else {
                                    //手机验证阶段
                                    bindMobileToken.setValue(token);
                                }

                            }
                        }
                    } else {
                        // Reads errstr from the body, so an error response must carry that field
                        // for a message to show.
                        Toast.makeText(App.getInstance(), jsonObject.get("errstr").getAsString(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    // Network and parsing failures take the same fallback as login(): an unhandled
                    // throwable's message is shown as a toast.
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

}
