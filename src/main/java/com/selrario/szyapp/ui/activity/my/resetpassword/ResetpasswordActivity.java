/*
 * Runs a password-reset screen where the user enters a phone account, requests a verification code
 * and submits a new password. Each step is checked locally before the presenter is called. The
 * presenter reads the entered values back through the getter methods and reports results through
 * showVerifyCodeSent and showResetSuccess. On success the new password is written into the
 * inherited mUserBean, which is stored as JSON under the "user" preference key before the screen
 * closes. Touching any input schedules a delayed scroll that lifts that field.
 */
package com.selrario.szyapp.ui.activity.my.resetpassword;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.DisplayUtils;
import com.selrario.szyapp.util.PrefsUtils;
import com.selrario.szyapp.util.ToastUtils;
import com.selrario.szyapp.mvp.MVPBaseActivity;
import com.selrario.szyapp.ui.view.VerifyTextView;

import mehdi.sakout.fancybuttons.FancyButton;

public class ResetpasswordActivity extends MVPBaseActivity<ResetpasswordContract.ResetpasswordView, ResetpasswordPresenter>
        implements ResetpasswordContract.ResetpasswordView {

    @BindView(R.id.toolbarResetPwd)
    Toolbar mToolbarResetPwd;
    @BindView(R.id.etInputAccountReset)
    EditText mEtInputAccountReset;
    @BindView(R.id.etInputVerifyCodeReset)
    EditText mEtInputVerifyCodeReset;
    @BindView(R.id.tvGetVerifyCode)
    VerifyTextView mTvGetVerifyCode;
    @BindView(R.id.etInputPwdReset)
    EditText mEtInputPwdReset;
    @BindView(R.id.btComplete)
    FancyButton mBtComplete;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    /**
     * Screen height in pixels, read once in initViews; each input's touch listener scales it to
     * get its own scroll offset.
     */
    private int screenHeight;

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activiy_rest_password;
    }

    private void initViews() {

        mToolbarResetPwd = findViewById(R.id.toolbarResetPwd);
        setSupportActionBar(mToolbarResetPwd);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbarResetPwd.setNavigationIcon(R.drawable.back);
        mToolbarResetPwd.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The isFinishing guard makes a second tap on the back icon do nothing while the
                // activity is already closing.
                if (!ResetpasswordActivity.this.isFinishing()) {
                    ResetpasswordActivity.this.finish();
                }
            }
        });

        mTvGetVerifyCode = findViewById(R.id.tvGetVerifyCode);
        mTvGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty account is rejected here; its length and format are not checked
                // before the code is requested.
                if (TextUtils.isEmpty(mEtInputAccountReset.getText().toString())) {
                    ToastUtils.show(ResetpasswordActivity.this, "请输入11位手机号");
                } else {
                    // The countdown starts before the request is sent, so it runs whatever the
                    // presenter later reports.
                    mTvGetVerifyCode.startCountdown();
                    mPresenter.sendVerifyCode();
                }
            }
        });
        mEtInputAccountReset = findViewById(R.id.etInputAccountReset);
        mEtInputVerifyCodeReset = findViewById(R.id.etInputVerifyCodeReset);
        mEtInputPwdReset = findViewById(R.id.etInputPwdReset);
        mBtComplete = findViewById(R.id.btComplete);
        mBtComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in the order account, code, password, and only the first failing one
                // shows a toast.
                if (TextUtils.isEmpty(mEtInputAccountReset.getText().toString())) {
                    ToastUtils.show(ResetpasswordActivity.this, ResetpasswordActivity.this.getString(R.string.tip_phone_empty));
                } else if (TextUtils.isEmpty(mEtInputVerifyCodeReset.getText().toString())) {
                    ToastUtils.show(ResetpasswordActivity.this, ResetpasswordActivity.this.getString(R.string.tip_verifycode_empty));
                } else {
                    String password = mEtInputPwdReset.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        ToastUtils.show(ResetpasswordActivity.this, ResetpasswordActivity.this.getString(R.string.tip_newpassword_empty));
                    } else if (!TextUtils.isEmpty(password)
                            && (password.length() < 6 || password.length() > 18)) {
                        ToastUtils.show(ResetpasswordActivity.this, ResetpasswordActivity.this.getString(R.string.tip_please_input_correct_password));
                    } else {
                        mPresenter.resetPassword();
                    }
                }
            }
        });
        screenHeight = DisplayUtils.getScreenHeight(this);
        mEtInputAccountReset.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves the touch unconsumed, so the EditText still gains focus
                // and places its cursor.
                scrollToInput(screenHeight * 0.45);
                return false;
            }
        });
        mEtInputVerifyCodeReset.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Each lower field uses a smaller fraction (0.45, 0.4, 0.35), so its offset is
                // smaller and the scroll goes farther.
                scrollToInput(screenHeight * 0.4);
                return false;
            }
        });
        mEtInputPwdReset.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                scrollToInput(screenHeight * 0.35);
                return false;
            }
        });
    }

    @Override
    public void showVerifyCodeSent(String result) {
        ToastUtils.show(ResetpasswordActivity.this, getString(R.string.verify_code_already_send));
    }

    @Override
    public void showResetSuccess(String result) {
        ToastUtils.show(ResetpasswordActivity.this, getString(R.string.tip_change_pwd_success));
        // The password is read from the field again at success time, so edits made while the
        // request was pending are the ones saved.
        mUserBean.setPassword(getNewPassword());
        String gson = new Gson().toJson(mUserBean);
        PrefsUtils.getInstance().put("user", gson);
        if (!this.isFinishing()) {
            finish();
        }
    }

    @Override
    public String getAccount() {
        return mEtInputAccountReset.getText().toString();
    }

    @Override
    public String getVerifyCode() {
        return mEtInputVerifyCodeReset.getText().toString();
    }

    @Override
    public String getNewPassword() {
        return mEtInputPwdReset.getText().toString();
    }

    @Override
    public String getOperateType() {
        // Fixed operation type handed to the presenter alongside the account, code and password.
        return "forget_pwd";
    }

    @Override
    public String getToken() {
        // Token and uid come from the inherited mUserBean, not from the input fields.
        return mUserBean.getToken();
    }

    @Override
    public String getUid() {
        return mUserBean.getUid();
    }

    // Scrolls so that the touched input stays visible above the soft keyboard
    private void scrollToInput(double scrollingHeight) {
        // The scroll view height is measured when the runnable runs, 300 ms after the touch, which
        // gives the layout time to shrink for the keyboard.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // For a 2000 px screen and the account field, scrollingHeight is 900; with a 1200
                // px scroll view the target y is 300. A target below zero is clamped by ScrollView
                // to the top.
                mScrollView.scrollTo(0, (int) (mScrollView.getHeight() - scrollingHeight));
            }
        }, 300);
    }
}
