/*
 * Backs both change-mobile screens through data binding: the bindable getters and setters feed the
 * layouts, and the click handlers drive three server calls. next checks the password and, on
 * errcode 0, opens SaveMobileActivity with the returned sign. clickSend and getChangeMobileCode
 * each pass through an aspect before their bodies start a 60-second resend countdown and request a
 * code. save submits the new number, area code, sign and captcha, so the sign and area-code model
 * must be set before it runs, because changeMobile reads them directly. Requests are registered
 * through addDisposable, and the timer is cancelled in onCleared.
 */
package com.selrario.szyapp.module.my.changemobile;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lxj.xpopup.util.KeyboardUtils;
import com.valvirel.commonlib.aspect.SingleClickAspect;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.aspect.NeedCheckSecurity;
import com.selrario.szyapp.aspect.NeedCheckSecurityAspect;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.MobileScopeCodeModel;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UserUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MobileVm extends BaseViewModel {

    // AspectJ join point descriptions for the advised methods
    private static JoinPoint.StaticPart clickSendStaticPart = null;
    private static JoinPoint.StaticPart getChangeMobileCodeStaticPart = null;

    /**
     * Label of the send-code button: the initial prompt, then a countdown while the timer runs,
     * then a resend prompt.
     */
    private String textContent;
    /**
     * Enables the send button; setNewMobile writes it from whether a number is typed, and the
     * countdown timer also writes it on every tick and on finish.
     */
    private boolean clickable;
    private String password;
    /**
     * Current number loaded from storage by ChangeMobileActivity; no request in this class reads
     * it.
     */
    private String mobile;
    private String newMobile;
    /**
     * Created once in the constructor and reused for every send.
     */
    private CountDownTimer mDownTimer;
    /**
     * Captcha typed by the user, sent as the captcha parameter by changeMobile.
     */
    String inputCode;

    //手机区号
    public MutableLiveData<String> mobileScopeCode = new MutableLiveData<>();
    /**
     * Selected area-code entry read by the send-code and save requests; mobileScopeCode above is
     * only the display string set by ChangeMobileActivity and is not read in this class.
     */
    public MutableLiveData<MobileScopeCodeModel> mobileScopeCodeModel = new MutableLiveData<>();

    /**
     * Value returned by the password check and passed in through SaveMobileActivity's intent;
     * changeMobile sends it along with the new number.
     */
    private String sign;

    static {
        // The join point descriptions must exist before clickSend or getChangeMobileCode builds a
        // join point, so they are filled when the class loads.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MobileVm.java", MobileVm.class);
        clickSendStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clickSend", "com.selrario.szyapp.module.my.changemobile.MobileVm",
                "android.view.View", "view", "", "void"), 89);
        getChangeMobileCodeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getChangeMobileCode", "com.selrario.szyapp.module.my.changemobile.MobileVm",
                "android.content.Context:java.util.Map", "context:requestParams", "", "void"), 102);
    }

    public MobileVm() {
        setTextContent("获取验证码");
        // The timer runs for 60 s in 1 s steps; onTick's integer division turns, for example,
        // 42700 ms left into "(42s)".
        mDownTimer = new CountDownTimer(60000,1000){

            @Override
            public void onTick(long millisUntilFinished) {
                // Locking on every tick keeps the button disabled for the whole countdown.
                setClickable(false);
                String s = "重新发送("+ millisUntilFinished / 1000 + "s" + ")";
                setTextContent(s);
                LogUtil.d("onTick:" + s);
            }
            @Override
            public void onFinish() {
                setClickable(true);
                LogUtil.d("onFinish");
                setTextContent("重新发送");
            }
        };
    }


    @Bindable
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
        notifyPropertyChanged(BR.sign);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    @Bindable
    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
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

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling stops ticks from updating the labels of a view model that is no longer in
        // use.
        if (mDownTimer != null) {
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
    public String getNewMobile() {
        return newMobile;
    }

    public void setNewMobile(String newMobile) {
        this.newMobile = newMobile;
        // Any non-empty text, even a single digit, enables the send button; no format check is
        // made here.
        if(!TextUtils.isEmpty(newMobile)){
            setClickable(true);
        }else {
            setClickable(false);
        }
        notifyPropertyChanged(BR.newMobile);
    }

    /**
     * Bound click handler for the first screen; the view only supplies the context that later
     * starts SaveMobileActivity.
     */
    public void next(View view) {
        checkPassword(view.getContext());
    }

    private void checkPassword(Context context) {
        // Sends the typed password together with the user's token; the password is null if nothing
        // was bound yet.
        Map<String,String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("password",password);
        requestParams.put("token", UserUtils.getToken());
        addDisposable(RetrofitUtil.getService().checkPassword(RetrofitUtil.VERSION, requestParams)
                .compose(new ApiDataJsonTransformer())
                .subscribe(jsonObject -> {
                    // errcode 0 means success and carries data.sign; any other code shows the
                    // server's errstr instead.
                    if(jsonObject.get("errcode").getAsInt() == 0){
                        String sign = jsonObject.get("data").getAsJsonObject().get("sign").getAsString();
                        // A null context skips navigation, so the sign is not used.
                        if(context != null){
                            Intent intent = new Intent(context, SaveMobileActivity.class);
                            intent.putExtra("sign",sign);
                            ActivityStartUtil.startAct(context,intent);
                        }
                    }else {
                        Toast.makeText(App.getInstance(), jsonObject.get("errstr").getAsString(), Toast.LENGTH_SHORT).show();
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // handleException returning false means it did not deal with the error, so
                        // the raw message is shown.
                        if (!ExceptionHandle.handleException(throwable)) {
                            Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    /**
     * Bound save handler; it relies on the sign, captcha, new number and area code already held by
     * this view model.
     */
    public void save(View view) {
        changeMobile();
    }

    private void changeMobile() {
        Map<String,String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("mobile",newMobile);
        requestParams.put("internat_code",mobileScopeCodeModel.getValue().getInternal_code());
        requestParams.put("sign",sign);
        requestParams.put("captcha",inputCode);
        addDisposable(RetrofitUtil.getService().changeMobile(RetrofitUtil.VERSION, requestParams)
                .compose(new ApiDataJsonTransformer())
                .subscribe(jsonObject -> {
                    // On success both keys are written that ChangeMobileActivity reads when it
                    // opens, so the new number and area code show there next time.
                    if(jsonObject.get("errcode").getAsInt() == 0){
                        SpUtils.putString(App.getInstance(), "mobile",newMobile);
                        SpUtils.putString(App.getInstance(), "mobileScopeCode", mobileScopeCodeModel.getValue().getInternal_code());
                        Event<String> event = new Event<>();
                        event.setT(newMobile);
                        event.setTag("mobile");
                        // The event carries the new number as its payload under the tag "mobile".
                        RxBus.getDefault().post(event);
                        ActivityUtils.exitOtherActivity(MainActivity.class);
                    }else {
                        Toast.makeText(App.getInstance(), jsonObject.get("errstr").getAsString(), Toast.LENGTH_SHORT).show();
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!ExceptionHandle.handleException(throwable)) {
                            Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    /**
     * Body of clickSend, reached only when SingleClickAspect lets the click through. It hides the
     * keyboard and builds the send-code parameters from the new number and the selected area code.
     */
    static final void clickSendBody(MobileVm vm, View view, JoinPoint point) {
        KeyboardUtils.hideSoftInput(view);
        Map<String,String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("mobile",vm.newMobile);
        requestParams.put("internat_code",vm.mobileScopeCodeModel.getValue().getInternal_code());
        // Calling the public method rather than getChangeMobileCodeBody keeps
        // NeedCheckSecurityAspect in the path.
        vm.getChangeMobileCode(view.getContext(),requestParams);
    }

    // Runs through SingleClickAspect, which guards against repeated clicks
    public void clickSend(View view) {
        try {
            // The join point records this object and the view so the advice can inspect the call.
            JoinPoint point = Factory.makeJP(clickSendStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // The closure carries the arguments; if the advice proceeds, MobileVm$AjcClosure1.run
            // calls clickSendBody.
            aspect.aroundJoinPoint(new MobileVm$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Whatever the advice or the body throws, checked or not, propagates unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * The timer starts before the request is made, so the button locks even if the request fails;
     * errors are shown as a toast.
     */
    static final void getChangeMobileCodeBody(MobileVm vm, Context context, Map map, JoinPoint point) {
        // Starting the countdown locks the button from its first tick onward.
        vm.mDownTimer.start();
        vm.addDisposable(RetrofitUtil.getService().getChangeMobileCode(RetrofitUtil.VERSION, map)
                .compose(new ApiDataJsonTransformer())
                .subscribe(c -> Toast.makeText(App.getInstance(), "验证码已发送", Toast.LENGTH_SHORT).show(),
                        new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!ExceptionHandle.handleException(throwable)) {
                            Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                })
        );
    }

    /**
     * NeedCheckSecurityAspect receives this annotation. The body runs only if that advice
     * proceeds, through MobileVm$AjcClosure3.
     */
    @NeedCheckSecurity("nc_other_h5")
    public void getChangeMobileCode(Context context, Map<String,String> requestParams){
        try {
            JoinPoint point = Factory.makeJP(getChangeMobileCodeStaticPart, this, this, context, requestParams);
            NeedCheckSecurityAspect aspect = NeedCheckSecurityAspect.aspectOf();
            Object[] state = {this, context, requestParams, point};
            aspect.aroundJoinPoint(new MobileVm$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the unchecked cast lets checked
        // exceptions escape without wrapping. The declared return type lets callers write throw
        // rethrow(...) so the catch block ends there.
        throw (T) thrown;
    }
}
