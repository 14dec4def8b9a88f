/*
 * Changes the account's mobile number in two steps on one screen. First the user requests a code
 * for the current number and types it in. Next asks the presenter to verify that code, and
 * showVerifyResult then swaps in the second layout. There the user enters the new number and its
 * code; Complete asks the presenter to make the change, and showChangeResult saves the new number
 * in the stored user and closes the screen. The presenter reads every input back through the
 * getters, and text watchers keep each button clickable only while its fields hold text.
 */
package com.selrario.szyapp.ui.activity.my.changemobile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.PrefsUtils;
import com.selrario.szyapp.util.ToastUtils;
import com.selrario.szyapp.mvp.MVPBaseActivity;
import com.selrario.szyapp.ui.view.VerifyTextView;

public class ChangeMobileActivity extends MVPBaseActivity<ChangeMobileContract.View2, ChangeMobilePresenter>
        implements ChangeMobileContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tvMobileNumber)
    TextView mTvMobileNumber;
    @BindView(R.id.etInputVerifyCode)
    EditText mEtInputVerifyCode;
    @BindView(R.id.tvVerifyCode)
    VerifyTextView mTvVerifyCode;
    @BindView(R.id.btNext)
    Button mBtNext;
    @BindView(R.id.layoutNext)
    LinearLayout mLayoutNext;
    @BindView(R.id.ivClearInputComplete)
    ImageView mIvClearInputComplete;
    @BindView(R.id.etInputVerifyCodeComplete)
    EditText mEtInputVerifyCodeComplete;
    @BindView(R.id.tvVerifyCodeComplete)
    VerifyTextView mTvVerifyCodeComplete;
    @BindView(R.id.btComplete)
    Button mBtComplete;
    @BindView(R.id.layoutComplete)
    LinearLayout mLayoutComplete;
    @BindView(R.id.etInputMobileNumberComplete)
    EditText mEtInputMobileNumberComplete;

    /**
     * Current number, taken from the "mobile_number" extra and shown read-only; it is null if the
     * extra is absent.
     */
    private String mobileNumber;

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        mobileNumber = getIntent().getStringExtra("mobile_number");
        setupViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_mobile;
    }

    private void setupViews() {
        mToolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()) finish();
            }
        });
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mTvMobileNumber.setText(mobileNumber);


        mEtInputVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty code enables Next; nothing here checks its length.
                if (s.length() > 0) {
                    mBtNext.setClickable(true);
                    mBtNext.setBackgroundColor(getResources().getColor(R.color.text_tag));
                    mBtNext.setTextColor(getResources().getColor(R.color.text_f));
                } else {
                    mBtNext.setClickable(false);
                    mBtNext.setBackgroundColor(getResources().getColor(R.color.bg_c));
                    mBtNext.setTextColor(getResources().getColor(R.color.text_9));
                }
            }
        });
        mTvVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts before the request is made, whether or not sending
                // succeeds.
                mTvVerifyCode.startCountdown();
                // code for the current mobile number
                mPresenter.sendVerifyCode(1);
            }
        });

        mBtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.verifyMobile();
            }
        });

        // setOnClickListener makes a view clickable, so Next has to be disabled again after its
        // listener is set, until a code is typed.
        mBtNext.setClickable(false);

        mTvVerifyCodeComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only checks that something was typed; the presenter reads the number itself
                // through getNewMobile.
                if (mEtInputMobileNumberComplete.getText().toString().length() > 0) {
                    mTvVerifyCodeComplete.startCountdown();
                    // code for the new mobile number
                    mPresenter.sendVerifyCode(2);
                } else {
                    ToastUtils.show(ChangeMobileActivity.this, getString(R.string.tip_please_input_phone));
                }
            }
        });

        mIvClearInputComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher below, which hides this icon and disables
                // Complete.
                mEtInputMobileNumberComplete.setText("");
            }
        });

        mBtComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.changeMobile();
            }
        });

        mEtInputMobileNumberComplete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mIvClearInputComplete.setVisibility(View.VISIBLE);
                } else {
                    mIvClearInputComplete.setVisibility(View.GONE);
                }

                // Complete needs both the new number and its code. The same test is repeated in
                // the code field's watcher, so either field can turn the button on or off.
                if (s.length() > 0 && mEtInputVerifyCodeComplete.getText().length() > 0) {
                    mBtComplete.setClickable(true);
                    mBtComplete.setBackgroundColor(getResources().getColor(R.color.text_tag));
                    mBtComplete.setTextColor(getResources().getColor(R.color.text_f));
                } else {
                    mBtComplete.setClickable(false);
                    mBtComplete.setBackgroundColor(getResources().getColor(R.color.bg_d));
                    mBtComplete.setTextColor(getResources().getColor(R.color.text_9));
                }
            }
        });

        mEtInputVerifyCodeComplete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && mEtInputMobileNumberComplete.getText().length() > 0) {
                    mBtComplete.setClickable(true);
                    mBtComplete.setBackgroundColor(getResources().getColor(R.color.text_tag));
                    mBtComplete.setTextColor(getResources().getColor(R.color.text_f));
                } else {
                    mBtComplete.setClickable(false);
                    mBtComplete.setBackgroundColor(getResources().getColor(R.color.bg_d));
                    mBtComplete.setTextColor(getResources().getColor(R.color.text_9));
                }
            }
        });
    }

    @Override
    public String getOldMobile() {
        // Returns the number passed in by the extra, never anything the user typed.
        return mobileNumber;
    }

    @Override
    public String getOldVerifyCode() {
        return mEtInputVerifyCode.getText().toString();
    }

    @Override
    public String getNewMobile() {
        return mEtInputMobileNumberComplete.getText().toString();
    }

    @Override
    public String getNewVerifyCode() {
        return mEtInputVerifyCodeComplete.getText().toString();
    }

    @Override
    public String getToken() {
        return mUserBean.getToken();
    }

    @Override
    public String getUid() {
        return mUserBean.getUid();
    }

    @Override
    public void showSendCodeResult(String message) {
        // The server message is ignored and a fixed toast is shown instead.
        ToastUtils.show(this, "验证码已发送");
    }

    @Override
    public void showVerifyResult(String message) {
        // Step one has passed, so the first layout gives way to the second and focus moves to the
        // new-number field.
        mLayoutNext.setVisibility(View.GONE);
        mLayoutComplete.setVisibility(View.VISIBLE);
        mEtInputMobileNumberComplete.requestFocus();
    }

    @Override
    public void showChangeResult(String message) {
        ToastUtils.show(this, "成功修改手机号");

        // The in-memory bean is updated first and then written as JSON under the "user" key, so
        // the stored copy matches it.
        mUserBean.setMobile(getNewMobile());
        String user = new Gson().toJson(mUserBean);
        PrefsUtils.getInstance().putString("user", user);

        if (!isFinishing()) {
            finish();
        }
    }
}
