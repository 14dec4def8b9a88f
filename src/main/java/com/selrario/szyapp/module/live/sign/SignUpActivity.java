/*
 * Builds a sign-up form at runtime from groups of form items that SignupVm loads, checks that the
 * required fields are filled, and submits the values. onCreated binds the view model and registers
 * a property callback and a result observer, then asks the view model to fetch the form. When the
 * view model reports the item list (property id 98), the callback turns each group into a form
 * view and appends it to llContainer. Required views are also kept in mFormViews, which validForm
 * walks to colour and enable the submit button. On submit, every child of llContainer adds its tag
 * and value to one request map, and a success result from the view model opens the success page.
 */
package com.selrario.szyapp.module.live.sign;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lxj.xpopup.util.KeyboardUtils;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.InputMethodUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.MobileScopeCodeModel;
import com.selrario.szyapp.databinding.SyxzActivitySignUpBinding;
import com.selrario.szyapp.module.live.sign.success.SignSuccessActivity;
import com.selrario.szyapp.module.live.sign.success.SignSuccessData;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.Utils;
import com.selrario.szyapp.widget.FormCityView;
import com.selrario.szyapp.widget.FormCodeView;
import com.selrario.szyapp.widget.FormDateView;
import com.selrario.szyapp.widget.FormInputView;
import com.selrario.szyapp.widget.FormSexView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 报名页面
 */
public class SignUpActivity extends SyxzBaseActivity<SyxzActivitySignUpBinding, SignupVm> {

    /**
     * Holds only required fields plus every verification-code view. validForm checks just these,
     * so an optional field or the sex view never blocks submit.
     */
    private List<View> mFormViews; // 需要判断valid的view
    /**
     * Index into the parsed area-code list that the area-code picker opens on. It is updated on
     * each pick, so the picker reopens on the last choice.
     */
    private int defaultSelect = 0 ;
    /**
     * Kept so onDestroy can unregister it. A ViewModelProviders view model can outlive this
     * activity across configuration changes, and would otherwise keep a reference to this
     * instance.
     */
    private Observable.OnPropertyChangedCallback mFormCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_sign_up;
    }

    @Override
    protected int getVmId() {
        return 291;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);

        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initToolbar(mBinding.toolbar);

        // The view model comes from ViewModelProviders, so it survives configuration changes.
        // Adding it as a lifecycle observer lets it react to this activity's lifecycle.
        vm = ViewModelProviders.of(this).get(SignupVm.class);
        mBinding.setVm(vm);
        getLifecycle().addObserver(vm);

        // The callback and observer are attached before getSignupFormData, so the item-list
        // notification and any sign result always find a listener.
        addCallBack();
        addSignResultListener();

        // Type 1 marks entry from an activity page. Any other value, including a missing extra
        // (which defaults to 0), leaves the flag false.
        int type = intent.getIntExtra("type", 0);
        if (type == 1) {
            // 活动页面跳转到的报名表单页
            vm.setSignAct(true);
        }

        // The id is sent with the form fetch, the code request and the submit, so it must be set
        // before getSignupFormData runs.
        String id = intent.getStringExtra("id");
        vm.setId(id);

        vm.getSignupFormData();
    }


    @Override
    protected Class<SignupVm> getVmClass() {
        return SignupVm.class;
    }

    @Override
    protected void onDestroy() {
        if (vm != null && mFormCallback != null) {
            vm.removeOnPropertyChangedCallback(mFormCallback);
        }
        super.onDestroy();
    }

    private void addCallBack() {
        mFormViews = new ArrayList<>();
        // Renders the form on each item-list notification, and re-runs validForm after any
        // property change of the view model.
        mFormCallback = new android.databinding.Observable.OnPropertyChangedCallback(){
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 98: formItemList
                if (propertyId == 98) {
                    // 有表单渲染
                    List<List<FormItem>> mFormItemList = vm.getFormItemList();
                    // Each inner list is one group. Two or more items mean a paired field (mobile
                    // with its area code, or province with city), and only the first two are read.
                    // One item is a single field, and an empty group is skipped.
                    for (List<FormItem> formItemList: mFormItemList) {
                        int size = formItemList.size();
                        if (size > 1) {
                            FormItem ownerFormItem = formItemList.get(0);
                            FormItem childFormItem = formItemList.get(1);
                            String ownerKey = ownerFormItem.getKey(); // 父级的key
                            String childKey = childFormItem.getKey(); // 子级的key

                            // For a paired mobile, the first item holds the number and the second
                            // holds the area code, which is passed as ownerVal.
                            if (TextUtils.equals("data[mobile]", ownerKey)) {
                                // 手机号
                                generateMobileInputView(ownerKey, ownerFormItem.getName(), ownerFormItem.getVal(), childFormItem.getVal(), ownerFormItem.getIs_must() == 1);
                            } else if (TextUtils.equals("data[province]", ownerKey)) {
                                // 所在地
                                boolean isis_must = childFormItem.getIs_must() == 1;
                                FormCityView formCityView = new FormCityView(SignUpActivity.this);
                                formCityView.setRequire(isis_must);
                                // The view is tagged with the city key, but submit writes the
                                // fixed keys data[province] and data[city] instead of reading this
                                // tag.
                                formCityView.setTag(childKey);
                                // Address data is already set at this point, because
                                // getSignupFormData sets it before publishing the item list.
                                formCityView.setProvinceDatas(vm.getAddressData());
                                formCityView.setValueByPId(ownerFormItem.getVal());
                                formCityView.setValueByCId(childFormItem.getVal());
                                formCityView.setValidCallback(() -> validForm());
                                mBinding.llContainer.addView(formCityView);

                                if (isis_must) {
                                    mFormViews.add(formCityView);
                                }
                            }
                        } else if (size > 0) {
                            FormItem formItem = formItemList.get(0);
                            String key = formItem.getKey();
                            String name = formItem.getName();
                            String val = formItem.getVal();
                            boolean isIs_must = formItem.getIs_must() == 1;

                            // A single mobile item has no area-code item, so handleMobileScopeCode
                            // falls back to 86.
                            if (TextUtils.equals("data[mobile]", key)){
                                // 手机号
                                generateMobileInputView(key, name, val, null, isIs_must);
                            } else if (TextUtils.equals("data[sex]", key)) {
                                // 性别
                                FormSexView formSexView = new FormSexView(SignUpActivity.this);
                                formSexView.setTag(key);
                                // 如果传过来的值不为1和2，则不设置默认值；
                                if (TextUtils.equals("1", val) || TextUtils.equals("2", val)) {
                                    formSexView.setFormValue(val);
                                }
                                mBinding.llContainer.addView(formSexView);
                            } else if (TextUtils.equals("data[birth]", key)) {
                                // 出生年月
                                FormDateView formDateView = new FormDateView(SignUpActivity.this);
                                formDateView.setTag(key);
                                formDateView.setRequire(isIs_must);
                                formDateView.setValidCallback(() -> validForm());
                                if (isIs_must) {
                                    mFormViews.add(formDateView);
                                }
                                formDateView.setFormValue(val);
                                mBinding.llContainer.addView(formDateView);
                            } else {
                                // 其他表单元素
                                FormInputView inputField = new FormInputView(SignUpActivity.this);
                                inputField.setTag(key);
                                inputField.setRequire(isIs_must);
                                inputField.setFormName(name);
                                inputField.setFormValue(val);
                                inputField.setValidCallback(() -> validForm());
                                if (isIs_must) {
                                    mFormViews.add(inputField);
                                }
                                mBinding.llContainer.addView(inputField);
                            }
                        }
                    }
                }

                // Runs for every property notification, not only 98. For example, setMobile (id
                // 160) also refreshes the submit button.
                validForm();
            }
        };
        vm.addOnPropertyChangedCallback(mFormCallback);


    }

    /**
     * 渲染手机号表单项
     * @param key
     * @param name
     * @param val
     * @param ownerVal 嵌套结构 key：mobile; 内嵌结构 key：internat_code
     * @param isIs_must
     */
    private void generateMobileInputView(String key, String name, String val, String ownerVal, boolean isIs_must) {
        // An empty preset number gives an editable field with a visible code view. A preset number
        // gives a style-2 field whose code view stays hidden until the field is clicked.
        if (TextUtils.isEmpty(val)) {
            // 可修改
            final FormInputView inputField = new FormInputView(this);
            final FormCodeView formCodeView = new FormCodeView(this);

            // Here ownerVal is the area code. The call sets it on both the view model and the
            // field, and wires the picker.
            handleMobileScopeCode(ownerVal, inputField);

            inputField.setTag(key);
            inputField.setRequire(isIs_must);
            inputField.setFormName(name);
            // Each edit re-validates and copies the number into the view model, because
            // getSignupCode reads the number from there.
            inputField.setValidCallback(() -> {
                validForm();
                vm.setMobile(inputField.getFormValue());
            });
            mBinding.llContainer.addView(inputField);

            formCodeView.setTag("data[code]");
            // Runs before a code request. With an empty number it shows a toast and returns false.
            formCodeView.setIBeforGetCode(() -> {
                if (TextUtils.isEmpty(inputField.getFormValue())) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return false;
                }
                return true;
            });
            formCodeView.setIGetCode(() -> {
                KeyboardUtils.hideSoftInput(formCodeView);
                vm.getSignupCode(this, formCodeView);
            });

            formCodeView.setValidCallback(() -> validForm());

            if (isIs_must) {
                mFormViews.add(inputField);
            }
            formCodeView.setIsVisiable(true);
            // The code view goes into mFormViews even when the number is optional, so a visible
            // code view must be valid before submit.
            mFormViews.add(formCodeView);
            mBinding.llContainer.addView(formCodeView);


        } else {
            // 不可修改
            final FormInputView inputField = new FormInputView(this);
            final FormCodeView formCodeView = new FormCodeView(this);

            // Shows ownerVal as it is. The picker and the view model's area code are only set when
            // the field is clicked, through handleMobileScopeCode.
            inputField.setMobileScopeCode(ownerVal);
            inputField.setTag(key);
            inputField.setRequire(isIs_must);
            inputField.setFormValue(val);
            // Seeded so that a code request still has a number when the user keeps the preset one.
            vm.setMobile(val);
            inputField.setFormName(name);
            inputField.setStyle(2);
            inputField.setClickListener(v -> {
                handleMobileScopeCode(ownerVal, inputField);
                formCodeView.setIsVisiable(true);
            });
            inputField.setValidCallback(() -> {
                validForm();
                // A changed number is the one the code goes to, as in the editable branch.
                vm.setMobile(inputField.getFormValue());
            });
            if (isIs_must) {
                mFormViews.add(inputField);
            }
            mBinding.llContainer.addView(inputField);

            // Hidden with GONE, so validForm skips it. The click listener above reveals it through
            // setIsVisiable(true), and from then on its code is required.
            formCodeView.setVisibility(View.GONE);
            formCodeView.setTag("data[code]");
            // Always allows the request, unlike the empty-number check in the editable branch.
            formCodeView.setIBeforGetCode(() -> true);
            formCodeView.setIGetCode(() -> {
                KeyboardUtils.hideSoftInput(formCodeView);
                vm.getSignupCode(this, formCodeView);
            });
            formCodeView.setValidCallback(() -> validForm());
            mFormViews.add(formCodeView);
            mBinding.llContainer.addView(formCodeView);
        }
    }

    /**
     * An empty or null scopeCode becomes 86. If the parsed list holds a matching model,
     * defaultSelect becomes its index, with -1 mapped to 0. With no match, defaultSelect keeps its
     * earlier value. For example, 86 matching the third entry gives defaultSelect 2.
     */
    private void handleMobileScopeCode(String scopeCode, FormInputView inputField) {
        if (TextUtils.isEmpty(scopeCode)) {
            scopeCode = "86";
        }

        List<MobileScopeCodeModel> list = Utils.parseMobileScopeCodeJsonData(this);
        MobileScopeCodeModel selectedModel = Utils.getMobileScopeModel(list, scopeCode);
        if (selectedModel != null) {
            defaultSelect = list.indexOf(selectedModel);
            if (defaultSelect == -1) {
                defaultSelect = 0;
            }
        }

        // The view model (used for code requests) and the field's display get the same code.
        vm.setMobileScopeCode(scopeCode);
        inputField.setMobileScopeCode(scopeCode);
        inputField.setMobileScopeCodeClickListener(v -> {
            InputMethodUtils.hide(SignUpActivity.this);
            // The picker opens at defaultSelect. A pick stores its index for next time and updates
            // both the view model and the field.
            Utils.showSelectDown(SignUpActivity.this, defaultSelect, mobileScopeCodeModel -> {
                defaultSelect = list.indexOf(mobileScopeCodeModel);
                vm.setMobileScopeCode(mobileScopeCodeModel.getInternal_code());
                inputField.setMobileScopeCode(mobileScopeCodeModel.getInternal_code());
            });
        });
    }

    // 验证表单填写是否完整
    private void validForm() {
        // Stops at the first invalid view in mFormViews order and disables submit. With a null or
        // empty list, or with every view valid, submit is enabled. A code view only counts while
        // it is VISIBLE.
        if(mFormViews != null && mFormViews.size() > 0) {
            for (int i = 0; i < mFormViews.size(); i++) {
                View view = mFormViews.get(i);
                if (view instanceof FormInputView) {
                    if (!((FormInputView) view).isFormValid()) {
                        setSubmitBt(false);
                        return;
                    }
                }

                if (view instanceof FormCodeView) {
                    FormCodeView formCodeView = (FormCodeView) view;
                    if (formCodeView.getVisibility() == View.VISIBLE) {
                        if (!formCodeView.isFormValid()) {
                            setSubmitBt(false);
                            return;
                        }
                    }
                }

                if (view instanceof FormDateView) {
                    if (!((FormDateView) view).isFormValid()) {
                        setSubmitBt(false);
                        return;
                    }
                }

                if (view instanceof FormCityView) {
                    if (!((FormCityView) view).isFormValid()) {
                        setSubmitBt(false);
                        return;
                    }
                }
            }
        }

        setSubmitBt(true);
    }

    private void setSubmitBt(boolean isCanSubmit) {
        // Setting a click listener also makes the button clickable again after an earlier
        // setClickable(false). Disabling greys the button and turns clicks off, but keeps the old
        // listener.
        if (isCanSubmit) {
            mBinding.tvSubmit.setBackgroundColor(getResources().getColor(R.color.syxz_color_red_d60000));
            mBinding.tvSubmit.setOnClickListener(v -> {
                // The map starts from RequestParamUtil's common parameters. Each child of
                // llContainer adds its tag as the key, and empty values are left out, so blank
                // optional fields are not sent.
                Map<String, String> requestParams = RequestParamUtil.getRequestParams();
                int count = mBinding.llContainer.getChildCount();
                for (int i = 0; i < count; i++) {
                    View view = mBinding.llContainer.getChildAt(i);
                    if (view instanceof FormInputView) {
                        FormInputView formInputView = (FormInputView) view;
                        String value = formInputView.getFormValue();
                        if (!TextUtils.isEmpty(value)) {
                            requestParams.put((String) view.getTag(), value);
                        }
                    }

                    if (view instanceof FormCodeView) {
                        FormCodeView formCodeView = (FormCodeView) view;
                        String value = formCodeView.getCode();
                        if (!TextUtils.isEmpty(value)) {
                            requestParams.put((String) view.getTag(), value);
                        }
                    }

                    if (view instanceof FormDateView) {
                        FormDateView formDateView = (FormDateView) view;
                        String value = formDateView.getFormValue();
                        if (!TextUtils.isEmpty(value)) {
                            requestParams.put((String) view.getTag(), value);
                        }
                    }

                    if (view instanceof FormSexView) {
                        FormSexView formSexView = (FormSexView) view;
                        String value = formSexView.getFormValue();
                        if (!TextUtils.isEmpty(value)) {
                            requestParams.put((String) view.getTag(), value);
                        }
                    }

                    // Writes province and city ids under fixed keys and ignores the view's tag.
                    if (view instanceof FormCityView) {
                        FormCityView formCityView = (FormCityView) view;
                        String provinceId = formCityView.getpId();
                        String cityId = formCityView.getcId();
                        if (!TextUtils.isEmpty(provinceId)) {
                            requestParams.put("data[province]", provinceId);
                        }
                        if (!TextUtils.isEmpty(cityId)) {
                            requestParams.put("data[city]", cityId);
                        }
                    }

                }
                // goSignup adds the id before sending.
                vm.goSignup(requestParams);
            });
        } else {
            mBinding.tvSubmit.setClickable(false);
            mBinding.tvSubmit.setBackgroundColor(getResources().getColor(R.color.syxz_color_gray_cccccc));
        }
    }

    private void addSignResultListener() {
        // Fires when goSignup posts a result (location_state 2 or 3). It opens the success page
        // with the data as an extra, then closes this page through ActivityUtils.
        vm.signResult.observe(this, new Observer<SignSuccessData>() {
            @Override
            public void onChanged(SignSuccessData data) {
                Intent intent = new Intent(SignUpActivity.this, SignSuccessActivity.class);
                intent.putExtra("data", data);
                ActivityStartUtil.startAct(SignUpActivity.this, intent);
                ActivityUtils.removeActivity(SignUpActivity.class);
            }
        });

    }
}
