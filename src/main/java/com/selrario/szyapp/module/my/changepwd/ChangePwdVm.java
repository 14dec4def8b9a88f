/*
 * Holds the state and actions of the password-reset screen: bound fields for mobile, code, new
 * password and send-button text, plus two network calls. clickSend goes through SingleClickAspect
 * and then into getForgetPwdCode, which goes through NeedCheckSecurityAspect; when both let it
 * through, a 60-second countdown starts, the code request is sent, and its reply stores the token.
 * save later sends the new password with the typed code and that token, so token stays null until
 * a code request has succeeded. The static initializer builds both join-point descriptions before
 * any advised call can use them.
 */
package com.selrario.szyapp.module.my.changepwd;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.Bindable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lxj.xpopup.util.KeyboardUtils;
import com.valvirel.commonlib.aspect.SingleClickAspect;
import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.aspect.NeedCheckSecurity;
import com.selrario.szyapp.aspect.NeedCheckSecurityAspect;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChangePwdVm extends BaseViewModel {
    // Join point descriptions for the methods advised by the aspects
    private static JoinPoint.StaticPart clickSendPart = null;
    private static JoinPoint.StaticPart getForgetPwdCodePart = null;
    /**
     * Bound enabled state of the send button; the countdown clears it on every tick and sets it
     * back when it finishes.
     */
    private boolean clickable = true;
    private String mobile;
    private String textContent;
    private String password;
    /**
     * Verification code typed by the user; save sends it as captcha.
     */
    String inputCode;
    /**
     * Set only from a successful code-request reply and sent back by save; null until then.
     */
    private String token;
    /**
     * Dialing code without the plus sign, set by the activity and sent as internat_code with the
     * code request.
     */
    public MutableLiveData<String> mobileScopeCode = new MutableLiveData<>();

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Describes both advised methods (modifiers, name, declaring class, parameter types and
        // names, return type) so the aspects receive matching join points; each signature has to
        // agree with the real method it describes.
        Factory factory = new Factory("ChangePwdVm.java", ChangePwdVm.class);
        clickSendPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clickSend", "com.selrario.szyapp.module.my.changepwd.ChangePwdVm",
                "android.view.View", "view", "", "void"), 84);
        getForgetPwdCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getForgetPwdCode", "com.selrario.szyapp.module.my.changepwd.ChangePwdVm",
                "android.content.Context:java.util.Map", "context:requestParams", "", "void"), 185);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    // Body of clickSend, run by SingleClickAspect through ClickSendClosure
    static final void clickSendBody(ChangePwdVm vm, View view, JoinPoint joinPoint) {
        KeyboardUtils.hideSoftInput(view);
        // Starts from RequestParamUtil's base map and adds the bound mobile and the current
        // LiveData dialing code, so the activity must have set mobileScopeCode before the click.
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("mobile", vm.mobile);
        requestParams.put("internat_code",vm.mobileScopeCode.getValue());
        vm.getForgetPwdCode(view.getContext(), requestParams);
    }

    public void clickSend(View view) {
        // Runs the click through SingleClickAspect, which decides whether clickSendBody runs;
        // anything thrown inside is passed on unwrapped by rethrow.
        try {
            JoinPoint joinPoint = Factory.makeJP(clickSendPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order of this array is the contract with ClickSendClosure.run, which casts index
            // 0 to the view model, 1 to the view and 2 to the join point.
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ClickSendClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    @Bindable
    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        // Notifies BR.clickable so the bound button enables or disables itself.
        notifyPropertyChanged(BR.clickable);
    }

    @Bindable
    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
        notifyPropertyChanged(BR.textContent);
    }
    /**
     * Created once per view model, started on each pass through the code request, and cancelled in
     * onCleared.
     */
    private CountDownTimer mDownTimer;
    public ChangePwdVm() {
        setTextContent("获取验证码");
        // Runs 60 s with 1 s ticks. The label shows whole seconds left by integer division, so
        // 59800 ms gives 重新发送(59s). When the countdown ends, the button is enabled again with a
        // resend label.
        mDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setClickable(false);
                String content = "重新发送(" + millisUntilFinished / 1000 + "s)";
                setTextContent(content);
                LogUtil.d("onTick:"+content);
            }

            @Override
            public void onFinish() {
                setClickable(true);
                LogUtil.d("onFinish");
                setTextContent("重新发送");
            }
        };
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling stops ticks that would otherwise keep calling setters on a cleared view
        // model.
        if (null != mDownTimer) {
            mDownTimer.cancel();
        }
    }

    @Bindable
    public String getInputCode() {
        return inputCode;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
        notifyPropertyChanged(BR.inputCode);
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
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    public void save(View view) {
        // Only the new password is checked locally: empty is rejected first, then lengths outside
        // 6 to 18 inclusive, so 5 characters fail and 18 pass. The code and token are sent as they
        // are, even if null.
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(App.getInstance(), "请输入新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.length() < 6 || password.length() > 18) {
            Toast.makeText(App.getInstance(), "请输入长度为6到18位的密码", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("password", password);
        requestParams.put("captcha", inputCode);
        requestParams.put("token", token);
        Disposable disposable = RetrofitUtil.getService()
                .setPassword(RetrofitUtil.VERSION, requestParams)
                .compose(new ApiDataJsonTransformer())
                .subscribe(jsonObject -> {
                    LogUtil.json(jsonObject.toString());
                    int errcode = jsonObject.get("errcode").getAsInt();
                    // Only errcode 0 shows success and closes the current activity; any other code
                    // leaves the screen open with no message from this handler.
                    if (errcode == 0) {
                        Toast.makeText(App.getInstance(), "修改密码成功", Toast.LENGTH_SHORT).show();
                        ActivityUtils.finishActivity();
                    }
                }, throwable -> {
                    // Errors that ExceptionHandle does not handle (it returns false) are shown as
                    // a toast with the throwable's message.
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        addDisposable(disposable);
    }

    // Body of getForgetPwdCode, run by NeedCheckSecurityAspect through GetForgetPwdCodeClosure
    static final void getForgetPwdCodeBody(ChangePwdVm vm, Context context, Map<String, String> requestParams, JoinPoint joinPoint) {
        // The countdown starts before the request is sent, so the button is disabled at once and
        // stays disabled for the full minute even if the request fails.
        vm.mDownTimer.start();
        Disposable disposable = RetrofitUtil.getService()
                .getForgetPwdCode(RetrofitUtil.VERSION, requestParams)
                .compose(new ApiDataJsonTransformer())
                .subscribe(jsonObject -> {
                    Toast.makeText(App.getInstance(), "验证码已发送", Toast.LENGTH_SHORT).show();
                    // The token sits at data.token.token. A reply without that shape throws in
                    // this consumer, RxJava routes the throw to the error consumer below, and
                    // token keeps its previous value.
                    vm.setToken(jsonObject.get("data").getAsJsonObject().get("token").getAsJsonObject().get("token").getAsString());
                }, throwable -> {
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        vm.addDisposable(disposable);
    }

    @NeedCheckSecurity("nc_other_h5")
    public void getForgetPwdCode(Context context, Map<String, String> requestParams) {
        // Runs the request through NeedCheckSecurityAspect, which decides whether
        // getForgetPwdCodeBody runs.
        try {
            JoinPoint joinPoint = Factory.makeJP(getForgetPwdCodePart, this, this, context, requestParams);
            NeedCheckSecurityAspect aspect = NeedCheckSecurityAspect.aspectOf();
            // Same contract as in clickSend: GetForgetPwdCodeClosure.run reads the view model,
            // context, parameter map and join point from indices 0 to 3.
            Object[] state = {this, context, requestParams, joinPoint};
            aspect.aroundJoinPoint(new GetForgetPwdCodeClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
