/*
 * Holds the input state for binding a mobile number during third-party login and sends the SMS
 * code request. String fields are exposed through @Bindable getters whose setters call
 * notifyPropertyChanged, so the bound layout refreshes, and onMobileChanged keeps mobile in step
 * with typing. getSms checks the number, builds the parameters and hands them to doGetSmsCode; a
 * successful send is posted to mobileCodeSendResult for the activity to act on. The dial code is
 * read from mobileScopeCodeModel, which the activity needs to set before getSms runs.
 */
package com.selrario.szyapp.module.account.bindmobile;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.lxj.xpopup.util.KeyboardUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.aspect.NeedCheckSecurity;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.data.MobileScopeCodeModel;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RequestParamUtil;

import java.util.Map;

public class BindMobileVm extends BaseViewModel {
    private String token;
    private String mobile;
    private String name;
    private String authmethod;//访问类型：第三方登录

    /**
     * Selected dial code; the activity sets and observes it, and getSms reads its internal code
     * for the request.
     */
    public MutableLiveData<MobileScopeCodeModel> mobileScopeCodeModel = new MutableLiveData<>();
    /**
     * Receives the full response only when errcode is 0; the activity observes it to open the
     * code-entry page.
     */
    public MutableLiveData<JsonObject> mobileCodeSendResult = new MutableLiveData<>();

    @Bindable
    public String getAuthmethod() {
        return authmethod;
    }

    public void setAuthmethod(String authmethod) {
        this.authmethod = authmethod;
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(271);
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
    public String getName() {
        // The stored name is returned with a greeting prefix, so this getter never gives back the
        // raw value.
        return "嗨！" + name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(174);
    }

    /**
     * Bound to the send-code action; view supplies both the keyboard target and the Context passed
     * on with the request.
     */
    public void getSms(View view) {
        LogUtil.d("第三方登录绑定手机，获取验证码");
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(App.getInstance(), "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        KeyboardUtils.hideSoftInput(view);

        // Starts from the shared request parameters, then adds mobile, the dial code under the key
        // internat_code, and authmethod.
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();

        requestParams.put("mobile", mobile);
        requestParams.put("internat_code", mobileScopeCodeModel.getValue().getInternal_code());
        requestParams.put("authmethod", authmethod);

        doGetSmsCode(view.getContext(), requestParams);
    }

    @NeedCheckSecurity("nc_bbs_h5")
    public void doGetSmsCode(Context context, Map<String, String> requestParams) {
        addDisposable(RetrofitUtil.getService().getThirdLoginCode(RetrofitUtil.VERSION, requestParams)
                .compose(new ApiDataJsonTransformer())
                .subscribe(jsonObject -> {
                    // A response without errcode is ignored. Errcode 0 confirms the send; any
                    // other value shows the server's errstr.
                    if (jsonObject.has("errcode")) {
                        if (jsonObject.get("errcode").getAsInt() == 0) {
                            Toast.makeText(App.getInstance(), "验证码已发送", Toast.LENGTH_SHORT).show();

                            mobileCodeSendResult.setValue(jsonObject);
                        } else {
                            Toast.makeText(App.getInstance(), jsonObject.get("errstr").getAsString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, e -> {
                    // The error message is toasted only when ExceptionHandle reports that it did
                    // not handle the error itself.
                    if (!ExceptionHandle.handleException(e)) {
                        Toast.makeText(App.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }


    /**
     * The signature matches TextWatcher.onTextChanged, so the layout can call it on each edit;
     * every call replaces mobile with the whole current text.
     */
    public void onMobileChanged(CharSequence s, int start, int before, int count) {
        LogUtil.d("mobile=" + s);
        setMobile(s.toString());
    }
}
