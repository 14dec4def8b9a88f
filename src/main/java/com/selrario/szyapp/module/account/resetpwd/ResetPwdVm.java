/*
 * Backs one screen that runs three password flows, chosen by pageType: sending a reset SMS code to
 * a phone number, setting a password on an existing account or binding a third-party login to a
 * mobile, and setting a password during registration. init(pageType) must run first, because
 * clickBtn branches on pageType and the labels come from it. Typed text reaches inputContent
 * through onInputContentChanged. clickBtn checks that text, builds request maps from
 * RequestParamUtil, and subscribes through PasswordModel or RetrofitUtil, registering each
 * subscription with addDisposable. Results become toasts, RxBus posts, SpUtils entries and
 * activity starts or stack changes.
 */
package com.selrario.szyapp.module.account.resetpwd;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.lxj.xpopup.util.KeyboardUtils;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.aspect.NeedCheckSecurity;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.MobileScopeCodeModel;
import com.selrario.szyapp.module.account.code.InputSmsCodeActivity;
import com.selrario.szyapp.module.account.init.InitUserActivity;
import com.selrario.szyapp.module.account.login.LoginActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Each Bindable getter pairs with a setter that calls notifyPropertyChanged with the matching BR
 * id, so bound views refresh on every set; the area-code state lives in the three LiveData fields
 * instead.
 */
public class ResetPwdVm extends BaseViewModel {

    // 是否显示手机区号
    public MutableLiveData<Boolean> showMobileScopeCode = new MutableLiveData<>();
    /**
     * Read in the reset flow both when building the request and in doForgetPwd's success callback,
     * so it must already hold a value before clickBtn runs on PAGE_RESET_PWD.
     */
    public MutableLiveData<MobileScopeCodeModel> mobileScopeCodeModel = new MutableLiveData<>();
    //第三方绑定的手机区号
    public MutableLiveData<String> mobileScopeCode = new MutableLiveData<>();

    /**
     * Starts hidden; setPageType only ever switches it on, so nothing here hides it again after a
     * reset page was set.
     */
    public ResetPwdVm() {
        showMobileScopeCode.setValue(false);
    }


    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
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
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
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
    public String getAuthmethod() {
        return authmethod;
    }

    public void setAuthmethod(String authmethod) {
        this.authmethod = authmethod;

        notifyPropertyChanged(BR.authmethod);
    }

    @Bindable
    public boolean isThird() {
        return isThird;
    }

    public void setThird(boolean third) {
        isThird = third;
        notifyPropertyChanged(BR.third);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }

    /**
     * Parameters follow the text-changed callback shape, but only charSequence is used; the full
     * current text replaces inputContent on each change.
     */
    public void onInputContentChanged(CharSequence charSequence, int start, int before, int count) {
        // 密码输入不写入日志
        if (pageType == Constant.PAGE_RESET_PWD) {
            LogUtil.d("输入的内容=" + charSequence);
        }
        setInputContent(charSequence.toString());
    }


    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(BR.token);
    }

    /**
     * Each branch checks inputContent first and returns with a toast on failure, so no request is
     * sent for empty or out-of-range input.
     */
    public void clickBtn(View view) {
        if (pageType == Constant.PAGE_RESET_PWD) { //找回密码
            if (TextUtils.isEmpty(inputContent)) {
                Toast.makeText(App.getInstance(), "请输入手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            KeyboardUtils.hideSoftInput(view);
            // The base map comes from RequestParamUtil and the page-specific keys are added on
            // top; on this page inputContent is the phone number, not a password.
            Map<String, String> params = RequestParamUtil.getRequestParams();
            params.put("mobile", inputContent);
            // Dereferences mobileScopeCodeModel's value, so the area-code model must be set before
            // the button is usable.
            params.put("internat_code", mobileScopeCodeModel.getValue().getInternal_code());
            doForgetPwd(view.getContext(), params);

        } else if (pageType == Constant.PAGE_SET_RESET_PWD) {//设置密码
            if (!isThird) { //已经有手机号的
                if (TextUtils.isEmpty(inputContent)) {
                    Toast.makeText(App.getInstance(), "请输入新密码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Accepts lengths 6 through 18 inclusive, for example 5 characters is rejected and
                // 18 is accepted; the same bounds repeat in the other two password branches.
                if (inputContent.length() < 6 || inputContent.length() > 18) {
                    Toast.makeText(App.getInstance(), "请输入长度为6到18位的密码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Sends the SMS code held in the code field as the captcha, together with the new
                // password and the token.
                addDisposable(getObservable(code)
                        .compose(new ApiDataJsonTransformer())
                        .subscribe(sucResponse -> {
                            Toast.makeText(App.getInstance(), "新密码设置成功", Toast.LENGTH_SHORT).show();
                            //通知登录页面更改密码
                            RxBus.getDefault().post(new Event<>("forgetPwd", mobile + "," + inputContent));
                            ActivityUtils.exitOtherActivity(LoginActivity.class.getSimpleName());
                        }, errResponse -> {
                            // handleException reports whether it dealt with the error; only
                            // unhandled errors fall through to a toast with the raw message.
                            boolean hanled = ExceptionHandle.handleException(errResponse);
                            if (!hanled) {
                                Toast.makeText(App.getInstance(), errResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }));

            } else {
                if (TextUtils.isEmpty(inputContent)) {
                    Toast.makeText(App.getInstance(), "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (inputContent.length() < 6 || inputContent.length() > 18) {
                    Toast.makeText(App.getInstance(), "请输入长度为6到18位的密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                //绑定第三方账号
                Map<String, String> requestParams = RequestParamUtil.getRequestParams();
                requestParams.put("mobile", mobile);
                requestParams.put("authmethod", authmethod);
                requestParams.put("password", inputContent);
                requestParams.put("token", token);
                requestParams.put("internat_code", mobileScopeCode.getValue());

                addDisposable(RetrofitUtil.getService().bindThirdLoginMobile(RetrofitUtil.VERSION, requestParams)
                        .compose(new ApiDataJsonTransformer())
                        .subscribe(sucResponse -> {
                            // A response can pass the transformer and still carry a non-zero
                            // errcode, in which case only the server's errstr is shown and nothing
                            // is stored.
                            if (sucResponse.get("errcode").getAsInt() == 0) {
                                //直接普通登陆
                                SpUtils.putString(App.getInstance(), "mobile", mobile);
                                SpUtils.putString(App.getInstance(), "mobileScopeCode", mobileScopeCode.getValue());
                                // Without a data object, no login state is written and no
                                // navigation happens, so the user stays on this page.
                                if (sucResponse.has("data") && sucResponse.get("data").isJsonObject()) {
                                    JsonObject dataObj = sucResponse.get("data").getAsJsonObject();
                                    if (dataObj.has("token") && dataObj.get("token").isJsonObject()) {
                                        JsonObject tokenObj = dataObj.get("token").getAsJsonObject();
                                        // This local shadows the token field, so the field keeps
                                        // the token that was sent and only the preference gets the
                                        // new one.
                                        String token = tokenObj.get("token").getAsString();
                                        SpUtils.putString(App.getInstance(), "userToken", token);
                                    }
                                    if (dataObj.has("user") && dataObj.get("user").isJsonObject()) {
                                        JsonObject userObj = dataObj.get("user").getAsJsonObject();
                                        SpUtils.putString(App.getInstance(), "uid", userObj.get("user_id").getAsString());
                                        SpUtils.putString(App.getInstance(), "uname", userObj.get("nick_name").getAsString());
                                        SpUtils.putString(App.getInstance(), "portrait", userObj.get("portrait").getAsString());
                                        // The server sends is_mp_admin as an integer; only 1
                                        // stores true, and any other value stores false.
                                        SpUtils.putBoolean(App.getInstance(), "is_mp_admin", userObj.get("is_mp_admin").getAsInt() == 1);
                                        SpUtils.putBoolean(App.getInstance(), "isLogin", true);
                                    }
                                    // 保存第三方账号绑定状态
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
                                    // A plain string event on RxBus, posted after the new token
                                    // and user are saved, so listeners that read preferences see
                                    // the new session.
                                    RxBus.getDefault().post("##reset_websocket_service##");
                                    // Navigation happens only inside the data branch, after the
                                    // login preferences are written.
                                    ActivityUtils.exitAllOnlyOneActivity(MainActivity.class.getSimpleName());
                                }
                            } else {
                                Toast.makeText(App.getInstance(), sucResponse.get("errstr").getAsString(), Toast.LENGTH_SHORT).show();
                            }

                        }, errResponse -> {
                            boolean hanled = ExceptionHandle.handleException(errResponse);
                            if (!hanled) {
                                Toast.makeText(App.getInstance(), errResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }));
            }

        } else if (pageType == Constant.PAGE_SET_PWD) {//注册流程中的设置密码页面
            if (TextUtils.isEmpty(inputContent)) {
                Toast.makeText(App.getInstance(), "请输入密码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (inputContent.length() < 6 || inputContent.length() > 18) {
                Toast.makeText(App.getInstance(), "请输入长度为6到18位的密码", Toast.LENGTH_SHORT).show();
                return;
            }
            // Registration sends an empty captcha, since this flow collects no SMS code on this
            // page.
            addDisposable(getObservable("")
                    .compose(new ApiDataJsonTransformer())
                    .subscribe(sucResponse -> {
                        //跳转到初始化用户信息页面
                        Intent intent = new Intent(view.getContext(), InitUserActivity.class);
                        intent.putExtra("uname", userName);//昵称
                        intent.putExtra("portrait", userImg);
                        intent.putExtra("token", token);
                        intent.putExtra("uid", userId);
                        intent.putExtra("mobile", mobile);
                        intent.putExtra("mobileScopeCode", mobileScopeCode.getValue());
                        ActivityStartUtil.startAct(view.getContext(), intent);
                    }, errResponse -> {
                        boolean hanled = ExceptionHandle.handleException(errResponse);
                        if (!hanled) {
                            Toast.makeText(App.getInstance(), errResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }));

        }
    }

    /**
     * Shared by the set-password and registration branches; the password and token come from
     * fields, and only the captcha varies per caller.
     */
    private Observable<JsonObject> getObservable(String code) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("password", inputContent);
        params.put("captcha", code);
        params.put("token", token);

        // The request goes through the PasswordModel instance held by this view model, not through
        // RetrofitUtil directly.
        return model.setPassword(params);
    }
    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
        notifyPropertyChanged(BR.resId);
    }

    @Bindable
    public String getInputHintText() {
        return inputHintText;
    }

    public void setInputHintText(String inputHintText) {
        this.inputHintText = inputHintText;
        notifyPropertyChanged(BR.inputHintText);
    }

    @Bindable
    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        notifyPropertyChanged(BR.buttonText);
    }

    @Bindable
    public String getInputContent() {
        return inputContent;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;

        notifyPropertyChanged(BR.inputContent);
    }

    @Bindable
    public int getPageType() {
        return pageType;
    }

    /**
     * Only PAGE_RESET_PWD changes showMobileScopeCode, and it sets it true; other page types keep
     * whatever value it already has.
     */
    public void setPageType(int pageType) {
        this.pageType = pageType;
        if (pageType == Constant.PAGE_RESET_PWD) {
            showMobileScopeCode.setValue(true);
        }
        notifyPropertyChanged(BR.pageType);
    }

    @Bindable
    public boolean isShowText() {
        return showText;
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
        notifyPropertyChanged(BR.showText);
    }

    private String title;
    private int resId;
    private String inputHintText;
    private String buttonText;
    private String inputContent;
    private int pageType;
    private boolean showText;
    private String mobile;
    private boolean isThird; //是否是第三方登陆
    private String authmethod;
    private String token;
    private String userName;
    private String userImg;
    private int userId;

    private String code;//验证码

    /**
     * One model per view model instance serves both the SMS-code request and the set-password
     * request.
     */
    private PasswordModel model = new PasswordModel();

    /**
     * 初始化页面
     */
    public void init(int pageType) {
        // pageType is set before the labels, so showMobileScopeCode is already correct when the
        // views first bind.
        setPageType(pageType);
        if (pageType == Constant.PAGE_RESET_PWD) {
            setTitle("重置密码");
            setButtonText("获取短信验证码");
            setInputHintText("手机号");
            setResId(R.drawable.syxz_ic_mobile);
            setShowText(true);
        } else if (pageType == Constant.PAGE_SET_RESET_PWD) {
            setTitle("设置密码");
            setButtonText("提交");
            setInputHintText("密码");
            setResId(R.drawable.syxz_ic_password);
            setShowText(false);
        } else {
            setTitle("设置密码");
            setButtonText("提交");
            setInputHintText("密码");
            setResId(R.drawable.syxz_ic_password);
            setShowText(false);
        }
    }


    /**
     * Called from clickBtn with the reset request map; context is kept to start the SMS code page
     * from the async callback.
     */
    @NeedCheckSecurity("nc_other_h5")
    public void doForgetPwd(Context context, Map<String, String> requestParams) {
        addDisposable(model.getForgetPwdCode(requestParams)
                .compose(new ApiDataJsonTransformer())
                .subscribe(sucResponse -> {
                    // The toast appears as soon as the request succeeds, before the response body
                    // is inspected, so it shows even when no token follows.
                    Toast.makeText(App.getInstance(), "验证码已发送", Toast.LENGTH_SHORT).show();
                    if (sucResponse.has("data")) {
                        JsonObject dataObj = sucResponse.get("data").getAsJsonObject();
                        if (dataObj.has("token")) {
                            // If token is not a JSON object, getAsJsonObject throws; the catch
                            // prints it and skips navigation, leaving the user on this page.
                            try {
                                JsonObject tokenObj = dataObj.get("token").getAsJsonObject();
                                if (tokenObj.has("token")) {
                                    String token = tokenObj.get("token").getAsString();

                                    Intent intent = new Intent(context, InputSmsCodeActivity.class);
                                    // The SMS page gets the reset page type, the server token, the
                                    // phone number and the area code, all needed to continue the
                                    // reset there.
                                    intent.putExtra("pageType", Constant.PAGE_RESET_PWD);
                                    intent.putExtra("token", token);
                                    intent.putExtra("mobile", inputContent);
                                    intent.putExtra("mobileScopeCode", mobileScopeCodeModel.getValue().getInternal_code());
                                    ActivityStartUtil.startAct(context, intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }, errResponse -> {
                    // Same error handling as the other requests: the toast only appears when
                    // handleException reports the error as unhandled.
                    boolean hanled = ExceptionHandle.handleException(errResponse);
                    if (!hanled) {
                        Toast.makeText(App.getInstance(), errResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

}
