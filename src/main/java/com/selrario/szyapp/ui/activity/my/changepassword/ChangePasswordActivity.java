/*
 * Change-password screen: it loads the signed-in user's mobile number into a read-only field, lets
 * the user request a verification code, and submits that code with a new password. Three text
 * watchers keep the reset button clickable only while the mobile, code and password fields are all
 * non-empty. The presenter does the network work, reads the field values back through the View2
 * getters, and calls showMobile, onVerifyCodeSent or onResetSuccess with the response JSON. After
 * a successful reset, the new password goes into the cached user record in preferences and the
 * screen closes.
 */
package com.selrario.szyapp.ui.activity.my.changepassword;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.PrefsUtils;
import com.selrario.szyapp.util.ToastUtils;
import com.selrario.szyapp.mvp.MVPBaseActivity;
import com.selrario.szyapp.ui.view.VerifyTextView;

public class ChangePasswordActivity extends MVPBaseActivity<ChangePasswordContract.View2, ChangePasswordPresenter> implements ChangePasswordContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Filled only by showMobile; initViews makes it non-focusable so the user cannot type into it.
     */
    @BindView(R.id.etInputMobileChange)
    EditText mEtInputMobileChange;
    @BindView(R.id.ivClearMobile)
    ImageView mIvClearMobile;
    @BindView(R.id.tvGetVerifyCodeChange)
    VerifyTextView mTvGetVerifyCodeChange;
    @BindView(R.id.etInputVerifyCodeChange)
    EditText mEtInputVerifyCodeChange;
    @BindView(R.id.etInputPwdChange)
    EditText mEtInputPwdChange;
    @BindView(R.id.ivClearPwd)
    ImageView mIvClearPwd;
    @BindView(R.id.btResetPasswordChange)
    Button mBtResetPasswordChange;

    /**
     * Listeners are installed once here, while the mobile number is fetched in onResume instead.
     */
    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen fetches the mobile number again and
        // overwrites the field through showMobile.
        mPresenter.modifyInfo();
    }

    /**
     * The reset button starts unclickable, so nothing can be submitted before a watcher sees all
     * three fields filled.
     */
    private void initViews() {
        mToolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avoids calling finish a second time when the activity is already closing.
                if(!isFinishing()) {
                    finish();
                }
            }
        });

        mIvClearPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the password watcher, which hides this icon and
                // disables the button.
                mEtInputPwdChange.setText("");
            }
        });

        // Since the field is non-focusable, its value comes only from the server; the setText in
        // showMobile still fires the watcher below.
        mEtInputMobileChange.setFocusable(false);
        mEtInputMobileChange.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isvcEtChange = (mEtInputVerifyCodeChange.getText().length() > 0) ? true : false;
                boolean isPswEtChange = (mEtInputPwdChange.getText().length() > 0) ? true : false;
                // Same rule in all three watchers: enable only when all three fields are
                // non-empty. Each watcher reads its own field from s and the other two directly.
                if (s.length() > 0 && isvcEtChange && isPswEtChange) {
                    setButtonEnabled();
                } else {
                    setButtonDisabled();
                }

            }
        });


        mTvGetVerifyCodeChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts before the request is sent and does not depend on the
                // server's answer.
                mTvGetVerifyCodeChange.startCountdown();
                mPresenter.sendVerifyCode();
            }
        });

        mEtInputVerifyCodeChange.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isphoneEtChange = (mEtInputMobileChange.getText().length() > 0) ? true : false;
                boolean isPsdEtChange = (mEtInputPwdChange.getText().length() > 0) ? true : false;
                if (s.length() > 0 && isphoneEtChange && isPsdEtChange) {
                    setButtonEnabled();
                } else {
                    setButtonDisabled();
                }
            }
        });
        mEtInputPwdChange.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isvcEtChange = (mEtInputVerifyCodeChange.getText().length() > 0) ? true : false;
                boolean isphoneEtChange = (mEtInputMobileChange.getText().length() > 0) ? true : false;

                // The clear icon follows only the password length; INVISIBLE keeps its layout
                // space, so the field does not shift.
                if (s.length() > 0) {
                    mIvClearPwd.setVisibility(View.VISIBLE);
                } else {
                    mIvClearPwd.setVisibility(View.INVISIBLE);
                }

                if (s.length() > 0 && isvcEtChange && isphoneEtChange) {
                    setButtonEnabled();
                } else {
                    setButtonDisabled();
                }
            }
        });
        mBtResetPasswordChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Rejects passwords with leading or trailing whitespace. For example, " abc" has
               // length 4 but trims to 3, so it is refused, while "a b" (3 and 3) passes.
               if(mEtInputPwdChange.getText().toString().length() != mEtInputPwdChange.getText().toString().trim().length()){
                   ToastUtils.show(ChangePasswordActivity.this,getString(R.string.tip_password_contains_empty));
                   return;
               }
                mPresenter.resetPassword();
            }
        });

        // Only clickability is set here; the button keeps its layout colours until a watcher first
        // calls setButtonDisabled or setButtonEnabled.
        mBtResetPasswordChange.setClickable(false);
    }

    /**
     * Makes the button unclickable and applies the text_9 and bg_d colours; setButtonEnabled
     * reverses both.
     */
    private void setButtonDisabled(){
        mBtResetPasswordChange.setClickable(false);
        mBtResetPasswordChange.setTextColor(getResources().getColor(R.color.text_9));
        mBtResetPasswordChange.setBackgroundColor(getResources().getColor(R.color.bg_d));
    }

    private void setButtonEnabled(){
        mBtResetPasswordChange.setClickable(true);
        mBtResetPasswordChange.setTextColor(getResources().getColor(R.color.text_f));
        mBtResetPasswordChange.setBackgroundColor(getResources().getColor(R.color.text_tag));
    }

    /**
     * Token and uid come from the base activity's mUserBean and are sent with modifyInfo and
     * resetPassword.
     */
    @Override
    public String getToken() {
        return mUserBean.getToken();
    }

    @Override
    public String getUid() {
        return mUserBean.getUid();
    }

    /**
     * Values are returned as typed and untrimmed; only the reset click checks the password for
     * whitespace at its ends.
     */
    @Override
    public String getMobile() {
        return mEtInputMobileChange.getText().toString();
    }

    @Override
    public String getVerifyCode() {
        return mEtInputVerifyCodeChange.getText().toString();
    }

    @Override
    public String getPassword() {
        return mEtInputPwdChange.getText().toString();
    }

    @Override
    public void showMobile(String config) {
        // Expects an object holding an "info" object with a string "mobile". If either key is
        // missing, a NullPointerException is thrown, the presenter's onNext catches and prints it,
        // and the field stays unchanged.
        JsonObject json = JsonUtils.parseObject(config);
        JsonObject info = json.getAsJsonObject("info");
        String data = info.get("mobile").getAsString();
        mEtInputMobileChange.setText(data);
        // Puts the cursor after the last character.
        mEtInputMobileChange.setSelection(data.length());
    }

    @Override
    public void onVerifyCodeSent(String data) {
        // The response body is ignored; only a confirmation toast is shown.
        ToastUtils.show(ChangePasswordActivity.this, getString(R.string.tip_verify_code_send_already));
    }

    @Override
    public void onResetSuccess(String data) {
        // Stores the password the user just typed in the cached user, then serialises the whole
        // bean with Gson and overwrites the "user" preference, so later reads of that preference
        // see the new password.
        mUserBean.setPassword(getPassword());
        String json = new Gson().toJson(mUserBean);
        PrefsUtils.getInstance().putString("user", json);
        ToastUtils.show(ChangePasswordActivity.this, "重置密码成功");
        if(!isFinishing()) {
            finish();
        }
    }
}
