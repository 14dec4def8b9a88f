/*
 * Backs the SMS verification-code screen. It runs a 60-second resend countdown that drives the
 * bindable button text, enabled state and color, and it sends the code to the server either to
 * register a user or to check a third-party login. Data binding writes mobile, code, token,
 * authmethod and isMobileRegist through the setters, and every request also reads
 * mobileScopeCode's current value. registerUser posts its result to registerUserData.
 * checkThirdLoginCode either posts the raw JSON to its LiveData or, when isMobileRegist is "1",
 * chains into bindMobileLogin, which writes the login to shared preferences. Clicks on send pass
 * through SingleClickAspect before the countdown restarts.
 */
package com.selrario.szyapp.module.account.code;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.Bindable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.aspect.SingleClickAspect;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.entity.RegisterUserDataEntity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.MarketUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UUIDUtil;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class InputSmsCodeVm extends BaseViewModel {
    // Join point of clickSend, routed through SingleClickAspect
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Counts 60 s down in 1 s ticks. It is created and started once in the constructor, started
     * again by clickSend and cancelled in onCleared.
     */
    private CountDownTimer mDownTimer;
    private ISmsCodeModel model;
    private String authmethod;
    private String isMobileRegist;
    private String token;

    static {
        // Must run before any clickSend call, because clickSend builds each join point from
        // ajc$tjp_0.
        ajc$preClinit();
    }

    {
        // Runs before the constructor body, so the button starts enabled until the timer's first
        // tick disables it. The fields set here are declared further down without initializers;
        // adding initializers there would overwrite these values, since instance initializers run
        // in textual order.
        clickable = true;
        model = new SmsCodeModel();
        registerUserData = new MutableLiveData<>();
        mobileScopeCode = new MutableLiveData<>();
        checkThirdLoginCode = new MutableLiveData<>();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("InputSmsCodeVm.java", InputSmsCodeVm.class);
        // Describes clickSend's execution join point (name, declaring type, View parameter, void
        // return) once per class load, and every clickSend call reuses it.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clickSend", "com.selrario.szyapp.module.account.code.InputSmsCodeVm",
                        "android.view.View", "view", "", "void"), 94);
    }

    public InputSmsCodeVm() {
        // Starts the countdown as soon as the view model exists, so the screen opens with sending
        // disabled.
        initTimer();
    }

    private void initTimer() {
        mDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                setClickable(false);

                // Integer division truncates, so with 59,400 ms left the label reads 重新发送(59s).
                String msg = "重新发送(" + millisUntilFinished / 1000 + "s)";

                setTextContent(msg);

                // Runs right after setClickable(false), so on every tick it picks the gray color.
                setTextColor();

                LogUtil.d("onTick:" + msg);
            }

            @Override
            public void onFinish() {
                // Re-enables sending and resets the label to the text without a seconds count.
                setClickable(true);
                LogUtil.d("onFinish");

                setTextContent("重新发送");

            }
        };
        mDownTimer.start();
    }

    static final void clickSend_aroundBody0(InputSmsCodeVm vm, View view, JoinPoint joinPoint) {
        // Reached only when SingleClickAspect's around advice proceeds through
        // InputSmsCodeVm$AjcClosure1. It calls start on the shared timer, whose next tick disables
        // the button again.
        vm.mDownTimer.start();
    }

    public void clickSend(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order matters: InputSmsCodeVm$AjcClosure1.run casts index 0 to the view model, 1
            // to the View and 2 to the JoinPoint.
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new InputSmsCodeVm$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked ones included, leaves clickSend unwrapped
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    @Bindable
    public String getAuthmethod() {
        return authmethod;
    }

    /**
     * Each setter stores the value and then notifies data binding with that property's id, so
     * bound views read the getter again.
     */
    public void setAuthmethod(String authmethod) {
        this.authmethod = authmethod;
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getIsMobileRegist() {
        return isMobileRegist;
    }

    public void setIsMobileRegist(String isMobileRegist) {
        this.isMobileRegist = isMobileRegist;
        notifyPropertyChanged(126);
    }

    private String mobile;
    private String code;
    private int pageType;
    private String textContent;
    private boolean clickable;
    private int textColor;

    public MutableLiveData<RegisterUserDataEntity> registerUserData;

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(62);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(160);
    }

    @Bindable
    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
        notifyPropertyChanged(265);
    }

    @Bindable
    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        notifyPropertyChanged(60);
    }

    @Bindable
    public int getTextColor() {
        return textColor;
    }

    /**
     * Stores a color resource id, not a resolved color, chosen from the current clickable flag.
     * Call it after setClickable so the two agree.
     */
    public void setTextColor() {
        if (isClickable()) {
            this.textColor = R.color.syxz_color_blue_347ffe;
        } else {
            this.textColor = R.color.syxz_color_gray_777777;
        }
        notifyPropertyChanged(264);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Cancelling stops further onTick and onFinish callbacks from updating a view model that
        // is being discarded.
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
    }

    @Bindable
    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
        notifyPropertyChanged(194);
    }

    public MutableLiveData<String> mobileScopeCode;

    public void registerUser() {
        // Starts from the shared base parameters and adds the current mobile, area code, captcha,
        // device id, channel and device model.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("mobile", mobile);
        params.put("internat_code", mobileScopeCode.getValue());
        params.put("captcha", code);
        params.put("udid", UUIDUtil.getOnlyPhoneModel());
        params.put("app_market", MarketUtil.getChannel());
        params.put("mobile_type", "Android");
        String model = Build.MODEL;
        params.put("model",model);
        // On success the entity goes to registerUserData for the observing screen. On any error
        // only a toast with the throwable's message appears, and registerUserData keeps its old
        // value.
        addDisposable(this.model.registerUser(params)
                .compose(new ApiDataTransformer<>())
                .subscribe(data -> registerUserData.setValue(data), throwable -> {
                    Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    public MutableLiveData<JsonObject> checkThirdLoginCode;

    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(271);
    }

    /**
     * Checks the SMS code for a third-party login, using that login's token. The LiveData field of
     * the same name receives the result; Java allows this because fields and methods have separate
     * namespaces.
     */
    public void checkThirdLoginCode() {

        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("captcha", code);
        params.put("mobile", mobile);
        params.put("internat_code", mobileScopeCode.getValue());
        params.put("token", token);

        addDisposable(RetrofitUtil.getService()
                .checkThirdLoginCode(RetrofitUtil.VERSION, params)
                .compose(new ApiDataJsonTransformer())
                .subscribe(json -> {
                    // A response without errcode is dropped: nothing is posted and no toast is
                    // shown. With errcode 0 and isMobileRegist equal to "1" the flow continues in
                    // bindMobileLogin. With errcode 0 otherwise the raw JSON goes to
                    // checkThirdLoginCode. Any other errcode shows errstr.
                    if (json.has("errcode")) {
                        if (json.get("errcode").getAsInt() == 0) {
                            if (TextUtils.equals("1", isMobileRegist)){
                                bindMobileLogin();
                            }else {
                                checkThirdLoginCode.setValue(json);
                            }
                        } else {
                            Toast.makeText(App.getInstance(), json.get("errstr").getAsString(), Toast.LENGTH_SHORT).show();
                        }
                    }

                }, throwable -> {
                    // When handleException returns false the error was not handled there, so the
                    // message is shown as a toast.
                    if (!ExceptionHandle.handleException(throwable))
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * Binds the checked mobile to the third-party account. On success it turns the response into
     * login state in shared preferences.
     */
    private void bindMobileLogin() {

        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("mobile", mobile);
        params.put("authmethod", authmethod);
        params.put("token", token);
        params.put("internat_code", mobileScopeCode.getValue());

        addDisposable(RetrofitUtil.getService()
                .bindThirdLoginMobile(RetrofitUtil.VERSION, params)
                .compose(new ApiDataJsonTransformer())
                .subscribe(json -> {
                            if (json.get("errcode").getAsInt() == 0) {
                                // The mobile and area code are saved even when the response has no
                                // data object. In that case nothing else is saved, and no event or
                                // activity change follows.
                                SpUtils.putString(App.getInstance(), "mobile", mobile);
                                SpUtils.putString(App.getInstance(), "mobileScopeCode", mobileScopeCode.getValue());
                                if (json.has("data") && json.get("data").isJsonObject()) {
                                    JsonObject data = json.get("data").getAsJsonObject();
                                    if (data.has("token") && data.get("token").isJsonObject()) {
                                        // This local shadows the token field. The stored userToken
                                        // comes from data.token.token in the response, not from
                                        // the field.
                                        JsonObject token = data.get("token").getAsJsonObject();
                                        String t = token.get("token").getAsString();
                                        SpUtils.putString(App.getInstance(), "userToken", t);
                                    }
                                    if (data.has("user") && data.get("user").isJsonObject()) {
                                        JsonObject user = data.get("user").getAsJsonObject();
                                        SpUtils.putString(App.getInstance(), "uid", user.get("user_id").getAsString());
                                        SpUtils.putString(App.getInstance(), "uname", user.get("nick_name").getAsString());
                                        SpUtils.putString(App.getInstance(), "portrait", user.get("portrait").getAsString());
                                        // 标记用户是否有管理公众号权限
                                        SpUtils.putBoolean(App.getInstance(), "is_mp_admin", user.get("is_mp_admin").getAsInt() == 1);
                                        // isLogin is set only when a user object is present, after
                                        // its id, nick name, portrait and admin flag are saved.
                                        SpUtils.putBoolean(App.getInstance(), "isLogin", true);
                                    }

                                    // Exactly one bind flag becomes true for qq, weixin or weibo.
                                    // Any other authmethod, null included, leaves all three flags
                                    // untouched.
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
                                    // The bus event and the call to exitAllOnlyOneActivity with
                                    // MainActivity's simple name come last, after every preference
                                    // write for this response.
                                    RxBus.getDefault().post("##reset_websocket_service##");
                                    ActivityUtils.exitAllOnlyOneActivity(MainActivity.class.getSimpleName());
                                }
                            } else {
                                Toast.makeText(App.getInstance(), json.get("errstr").getAsString(), Toast.LENGTH_SHORT).show();
                            }

                        }, throwable -> {
                            if (!ExceptionHandle.handleException(throwable))
                                Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                ));
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is never checked and the
        // original throwable escapes unchanged. The RuntimeException return type only lets callers
        // write throw rethrow(...), so the compiler sees that path end.
        throw (T) thrown;
    }
}
