/*
 * Builds the registration screen on RegisterVm: it colors the go-to-login hint, links the user
 * agreement, defaults the region picker to code 86 and gates the get-code button behind the
 * agreement checkbox. Region changes flow through vm.mobileScopeCodeModel into tvMobileScope. A
 * successful code request arrives on vm.mobileCodeSendResult, which opens InputSmsCodeActivity.
 * When the view model's isGoLogin flag changes, the activity calls ActivityUtils.finishActivity().
 */
package com.selrario.szyapp.module.account.register;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.InputMethodUtils;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.data.MobileScopeCodeModel;
import com.selrario.szyapp.databinding.SyxzActivityRegisterBinding;
import com.selrario.szyapp.module.account.code.InputSmsCodeActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.Utils;

import java.util.List;

public class RegisterActivity extends SyxzBaseActivity<SyxzActivityRegisterBinding, RegisterVm> {
    /**
     * Picker position of the current region; stays 0 when code 86 is not found.
     */
    private int defaultSelect = 0;

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        // ObservableBoolean notifies only on a real change, so goLogin() moving the flag from
        // false to true fires this once; which property changed is ignored.
        this.vm.getIsGoLogin().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ActivityUtils.finishActivity();
            }
        });

        String hasAccountGoLoginStr = getString(R.string.syxz_has_account_go_login);
        SpannableString ss = new SpannableString(hasAccountGoLoginStr);
        int color = getResources().getColor(R.color.syxz_color_blue_347ffe);
        // Colors the text after the first comma: with the comma at index 3 of a 10-character
        // string the span covers 4 to 10. With no comma, indexOf gives -1 and the whole string is
        // colored.
        ss.setSpan(new ForegroundColorSpan(color), hasAccountGoLoginStr.indexOf(",") + 1, hasAccountGoLoginStr.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mBinding.tvGoLogin.setText(ss);

        initToolbar(mBinding.toolbar);
        setUserAgreenment();

        vm.mobileScopeCodeModel.observe(this, model -> {
            // %1s only sets a minimum width of one, so code 86 is shown as +86.
            mBinding.tvMobileScope.setText(String.format("+%1s", model.getInternal_code()));
        });

        List<MobileScopeCodeModel> list = Utils.parseMobileScopeCodeJsonData(this);
        MobileScopeCodeModel defaultModel = Utils.getMobileScopeModel(list, "86");
        // The found entry's list position seeds defaultSelect, with -1 guarded to 0; the LiveData
        // is then set to whatever the lookup returned.
        if (defaultModel != null) {
            int index = list.indexOf(defaultModel);
            if (index == -1) {
                index = 0;
            }
            defaultSelect = index;
        }
        vm.mobileScopeCodeModel.setValue(defaultModel);
        mBinding.tvMobileScope.setOnClickListener(v -> {
            // Hides the keyboard and opens the picker at defaultSelect, then stores the chosen
            // entry's index and model; the observer above updates tvMobileScope.
            InputMethodUtils.hide(this);
            Utils.showSelectDown(this, defaultSelect, model -> {
                int mIndex = list.indexOf(model);
                defaultSelect = mIndex;
                vm.mobileScopeCodeModel.setValue(model);
            });

        });

        mBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only dims the button to 40% when unchecked; it stays clickable, and the click
            // handler checks the box again.
            mBinding.btGetCode.setAlpha(isChecked ? 1F : 0.4F);
        });

        mBinding.btGetCode.setOnClickListener(v -> {
            if (mBinding.checkbox.isChecked()) {
                vm.getSmsCode(v);
            } else {
                Toast.makeText(this, "请先仔细阅读并勾选同意示例资讯用户协议", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Turns the first occurrence of the four-character agreement phrase into a blue,
     * non-underlined link. It also registers the code-sent observer that moves on to SMS input.
     */
    private void setUserAgreenment() {
        String str = getString(R.string.syxz_login_user_agreenment);
        SpannableString spannableString = new SpannableString(str);
        int modeAgreenStart = str.indexOf("用户协议");
        int mUserAgreenStart = modeAgreenStart;

        int linkTextColor = ContextCompat.getColor(this, R.color.syxz_color_blue_347ffe);
        ClickableSpan mUserAgreemntClicker = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PageJumpUtil.linkClickShowShare(RegisterActivity.this, "https://www.newsportal.example/h5/xieyigai.html", false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(mUserAgreemntClicker, mUserAgreenStart, mUserAgreenStart + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(linkTextColor), mUserAgreenStart, mUserAgreenStart + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod makes the ClickableSpan react to taps; the transparent highlight
        // removes the tap background.
        mBinding.tvUserAgreentment.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvUserAgreentment.setText(spannableString);
        mBinding.tvUserAgreentment.setHighlightColor(getResources().getColor(android.R.color.transparent));

        vm.mobileCodeSendResult.observe(this, jsonObject -> {
            Intent intent = new Intent(RegisterActivity.this, InputSmsCodeActivity.class);
            intent.putExtra("pageType", Constant.PAGE_REGISTER);
            intent.putExtra("mobile", vm.getMobile());
            // Passes the typed number and the selected region's internal code, tagged
            // PAGE_REGISTER, to the SMS input screen.
            intent.putExtra("mobileScopeCode", vm.mobileScopeCodeModel.getValue().getInternal_code());
            ActivityStartUtil.startAct(this, intent);
        });
    }

    @Override
    protected Class<RegisterVm> getVmClass() {
        return RegisterVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_register;
    }

    // data binding variable id of the view model
    @Override
    protected int getVmId() {
        return 217;
    }
}
