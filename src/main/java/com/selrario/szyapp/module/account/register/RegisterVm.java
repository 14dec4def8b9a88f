/*
 * Holds the registration form state and performs the SMS-code request. onMobileChanged keeps
 * mobile current, and getSmsCode validates it and builds the parameter map. doGetSmsCode then
 * sends that map through IRegisterModel, and a success is published on mobileCodeSendResult for
 * the activity. mobileScopeCodeModel is set by the activity and read here for the region code, so
 * it needs a value before getSmsCode runs.
 */
package com.selrario.szyapp.module.account.register;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.lxj.xpopup.util.KeyboardUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.aspect.NeedCheckSecurity;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.MobileScopeCodeModel;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.Observable;

import java.util.Map;

public class RegisterVm extends BaseViewModel {
    private ObservableBoolean isGoLogin = new ObservableBoolean();
    private String mobile;
    public MutableLiveData<MobileScopeCodeModel> mobileScopeCodeModel = new MutableLiveData<>();
    public MutableLiveData<JsonObject> mobileCodeSendResult = new MutableLiveData<>();
    private IRegisterModel mRegisterModel;

    public RegisterVm() {
        mRegisterModel = new RegisterModel();
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * The parameters follow a text-change callback; only the new text is stored.
     */
    public void onMobileChanged(CharSequence s, int start, int before, int count) {
        LogUtil.d("mobile=" + s);
        setMobile(s.toString());
    }

    public void getSmsCode(View view) {
        // An empty or null number stops here with a toast, before any keyboard or network work.
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(App.getInstance(), "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        KeyboardUtils.hideSoftInput(view);

        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("mobile", mobile);
        // The region code goes under the key internat_code, read from the picker's current model.
        params.put("internat_code", mobileScopeCodeModel.getValue().getInternal_code());
        doGetSmsCode(view.getContext(), params);
    }

    @NeedCheckSecurity("login_h5")
    public void doGetSmsCode(Context context, Map<String, String> params) {
        Observable<JsonObject> observable = mRegisterModel.getRegisterCode(params)
                .compose(new ApiDataJsonTransformer());

        // The subscription is handed to addDisposable. Errors that ExceptionHandle.handleException
        // does not handle are shown as a toast of the throwable's message.
        addDisposable(observable
                .subscribe(this::onSmsCodeReceived, throwable -> {
                    if (!ExceptionHandle.handleException(throwable)) {
                        Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    private void onSmsCodeReceived(JsonObject jsonObject) throws Exception {
        Toast.makeText(App.getInstance(), "验证码已发送", Toast.LENGTH_SHORT).show();
        // LiveData.setValue must be called on the main thread; observers receive the response
        // object.
        mobileCodeSendResult.setValue(jsonObject);
    }

    public void goLogin(View view) {
        LogUtil.d("goLogin...");
        // Sets the flag to true; the activity's property callback reacts to this change by calling
        // finishActivity.
        setIsGoLogin(true);
    }

    public ObservableBoolean getIsGoLogin() {
        return isGoLogin;
    }

    public void setIsGoLogin(boolean b) {
        this.isGoLogin.set(b);
    }

}
