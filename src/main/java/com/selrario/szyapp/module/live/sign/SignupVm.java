/*
 * Holds the sign-up page's state and runs three network calls: fetching the form, requesting an
 * SMS code and submitting. Setters raise data-binding property ids. The activity's callback
 * watches the id raised by setFormItemList to build the form, so getSignupFormData sets the
 * address data first and the item list last. The activity sets the id, number and area code before
 * the code request reads them. A submit result either closes the sign-up activity or posts a
 * SignSuccessData to signResult, which the activity observes.
 */
package com.selrario.szyapp.module.live.sign;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valvirel.commonlib.util.ActivityUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.aspect.NeedCheckSecurity;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.module.live.sign.success.SignSuccessData;
import com.selrario.szyapp.util.ProvinceAndCityUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.widget.FormCodeView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SignupVm extends BaseViewModel {

    /**
     * Number used for code requests. The activity writes it from a preset number or on each edit.
     */
    private String mobile;
    private List<AddressData> mAddressData;
    private List<List<FormItem>> mFormItemList;
    private String id;
    /**
     * Set only for location_state 2 or 3. The activity observes it to open the success page.
     */
    public MutableLiveData<SignSuccessData> signResult = new MutableLiveData<>();
    /**
     * Area code used for code requests. An empty or null value is sent as 86.
     */
    private String mobileScopeCode;
    private boolean isSignAct; //用于标识是否活动type的报名表单页

    public void setMobileScopeCode(String mobileScopeCode) {
        this.mobileScopeCode = mobileScopeCode;
    }

    @Bindable
    public boolean isSignAct() {
        return isSignAct;
    }

    public void setSignAct(boolean signAct) {
        isSignAct = signAct;
        notifyPropertyChanged(245);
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
    public List<AddressData> getAddressData() {
        return mAddressData;
    }

    public void setAddressData(List<AddressData> addressData) {
        mAddressData = addressData;
        notifyPropertyChanged(19);
    }

    @Bindable
    public List<List<FormItem>> getFormItemList() {
        return mFormItemList;
    }

    /**
     * Raises id 98, which the activity's callback treats as the signal to render the form.
     */
    public void setFormItemList(List<List<FormItem>> formItemList) {
        mFormItemList = formItemList;
        notifyPropertyChanged(98);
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
     * Expects data as an array of groups, each with its own data array of items. A group without
     * that array becomes an empty list. Missing or non-array data leaves the form unset, and
     * errors show a toast unless ExceptionHandle deals with them.
     */
    public void getSignupFormData() {
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("id", id);
        addDisposable(RetrofitUtil.getService().getSignupFormData(RetrofitUtil.VERSION, requestParams)
                .compose(new ApiDataTransformer<>()).subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        Gson gson = new Gson();
                        if (jsonObject.has("data")) {
                            if (jsonObject.get("data").isJsonArray()) {
                                // 拉取省市数据
                                List<AddressData> addressData = ProvinceAndCityUtil.getDatas();
                                if (addressData != null) {
                                    setAddressData(addressData);
                                }

                                List<List<FormItem>> formItemList = new ArrayList<>();
                                JsonArray jsonArray = jsonObject.get("data").getAsJsonArray();
                                for (JsonElement jsonElement : jsonArray) {
                                    JsonObject groupObject = (JsonObject) jsonElement;
                                    List<FormItem> groupItems = new ArrayList<>();
                                    if (groupObject.has("data")) {
                                        if (groupObject.get("data").isJsonArray()) {
                                            JsonArray itemArray = groupObject.get("data").getAsJsonArray();
                                            for (JsonElement itemElement : itemArray) {
                                                JsonObject itemObject = (JsonObject) itemElement;
                                                // Gson maps each item onto FormItem and ignores JSON
                                                // fields that FormItem lacks.
                                                FormItem formItem = gson.fromJson(itemObject,
                                                        new TypeToken<FormItem>() {
                                                        }.getType());
                                                groupItems.add(formItem);
                                            }
                                        }
                                    }
                                    formItemList.add(groupItems);
                                }
                                setFormItemList(formItemList);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!ExceptionHandle.handleException(throwable)){
                            Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    /**
     * 获取短信验证码方法
     * @param context
     * @param formCodeView
     */
    public void getSignupCode(Context context, FormCodeView formCodeView) {
        // Sends the id, the stored number and the area code. The number is whatever the activity
        // last passed to setMobile.
        Map<String, String> requestParams = RequestParamUtil.getRequestParams();
        requestParams.put("id", id);
        requestParams.put("mobile", mobile);

        String mMobileScopeCode = mobileScopeCode;
        if (TextUtils.isEmpty(mMobileScopeCode)) {
            mMobileScopeCode = "86";
        }
        requestParams.put("internat_code", mMobileScopeCode);

        doGetSignCode(context, requestParams, formCodeView);
    }

    @NeedCheckSecurity("activity_h5")
    public void doGetSignCode(Context context, Map<String, String> requestParams, FormCodeView formCodeView) {
        // 开始秒数~（请求发出前即开始倒计时）
        if (formCodeView != null) {
            // The countdown starts before the request is sent. It is posted to the view's message
            // queue so it runs on the UI thread.
            formCodeView.post(() -> {
                formCodeView.showCodeDesCountTime();
            });
        }


        addDisposable(RetrofitUtil.getService().getSignupCode(RetrofitUtil.VERSION, requestParams)
                .compose(new ApiDataJsonTransformer()).subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        Toast.makeText(App.getInstance(), "验证码已发送", Toast.LENGTH_SHORT).show();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!ExceptionHandle.handleException(throwable)){
                            Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));


    }

    /**
     * 提交报名表单数据
     * @param requestParams
     */
    public void goSignup(Map<String, String> requestParams) {
        // Overwrites any id key already in the caller's map.
        requestParams.put("id", id);
        addDisposable(RetrofitUtil.getService().goSignup(RetrofitUtil.VERSION, requestParams)
                .compose(new ApiDataJsonTransformer()).subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // The success toast shows for any successful response, before
                        // location_state is checked.
                        Toast.makeText(App.getInstance(), "提交报名信息成功", Toast.LENGTH_SHORT).show();
                        if (jsonObject.has("data")) {
                            if (jsonObject.get("data").isJsonObject()) {
                                JsonObject data = jsonObject.get("data").getAsJsonObject();
                                // location_state 1 or 4 closes the sign-up page, and 2 or 3 builds
                                // the success data. Any other value, or a missing key, leaves the
                                // page open.
                                if (data.has("location_state")){
                                    String state = data.get("location_state").getAsString();
                                    if (TextUtils.equals(state, "1")) {
                                        ActivityUtils.removeActivity(SignUpActivity.class);
                                    } else if (TextUtils.equals(state, "2") || TextUtils.equals(state, "3")) {
                                        // 跳转到报名成功页面
                                        SignSuccessData signSuccessData = new SignSuccessData();
                                        signSuccessData.setId(id);
                                        signSuccessData.setState(state);
                                        // title is read without a has check, while info and
                                        // mp_info are optional blocks.
                                        signSuccessData.setPageTitle(data.get("title").getAsString());
                                        if (data.has("info")) {
                                            JsonObject info = data.get("info").getAsJsonObject();
                                            signSuccessData.setActTitle(info.get("title").getAsString());
                                            signSuccessData.setActBrief(info.get("brief").getAsString());
                                            signSuccessData.setActThumb(info.get("thumb").getAsString());
                                            signSuccessData.setActH5(info.get("h5").getAsString());
                                        }

                                        if (data.has("mp_info")) {
                                            JsonObject mp = data.get("mp_info").getAsJsonObject();
                                            signSuccessData.setMpId(mp.get("mp_id").getAsString());
                                            signSuccessData.setMpName(mp.get("mp_name").getAsString());
                                            signSuccessData.setMpLogo(mp.get("mp_logo").getAsString());
                                            signSuccessData.setMpBrief(mp.get("brief").getAsString());
                                            signSuccessData.setMpSlogn(mp.get("slogn").getAsString());
                                            signSuccessData.setMpIsFollow(mp.get("is_follow").getAsString());
                                            signSuccessData.setMpIsAuth(mp.get("is_auth").getAsString());
                                        }
                                        signResult.setValue(signSuccessData);
                                    } else if (TextUtils.equals(state, "4")) {
                                        ActivityUtils.removeActivity(SignUpActivity.class);
                                    }
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!ExceptionHandle.handleException(throwable)){
                            Toast.makeText(App.getInstance(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

}
