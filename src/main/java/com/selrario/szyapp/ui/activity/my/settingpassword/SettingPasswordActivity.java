/*
 * Screen where the user sets a password by typing it twice. It passes both entries, plus the
 * mobile, uid and token taken from mUserBean, to SettingPasswordPresenter, which validates and
 * sends them. The Complete button is the only trigger. Validation messages come back through
 * showMessage as toasts, and on a server reply the presenter calls onPasswordSet, which closes the
 * screen.
 */
package com.selrario.szyapp.ui.activity.my.settingpassword;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.util.ToastUtils;
import com.selrario.szyapp.mvp.MVPBaseActivity;

import mehdi.sakout.fancybuttons.FancyButton;

public class SettingPasswordActivity extends MVPBaseActivity<SettingPasswordContract.SettingPasswordView, SettingPasswordPresenter>
        implements SettingPasswordContract.SettingPasswordView {

    @BindView(R.id.toolbarPwd)
    Toolbar mToolbarPwd;
    @BindView(R.id.etInputPwd)
    EditText mEtInputPwd;
    @BindView(R.id.etConfirmPwd)
    EditText mEtConfirmPwd;
    @BindView(R.id.btComplete)
    FancyButton mBtComplete;

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password;
    }

    /**
     * Runs after super.onCreated, so the layout from getLayoutId is already in place. The toolbar
     * becomes the action bar with neither an up arrow nor a title.
     */
    private void initViews() {
        mToolbarPwd = findViewById(R.id.toolbarPwd);
        setSupportActionBar(mToolbarPwd);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mEtInputPwd = findViewById(R.id.etInputPwd);
        mEtConfirmPwd = findViewById(R.id.etConfirmPwd);
        mBtComplete = findViewById(R.id.btComplete);
        mBtComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.submit();
            }
        });
    }

    @Override
    public String getPassword() {
        String password = mEtInputPwd.getText().toString();
        // An empty field yields an empty string. The text is not trimmed here; the presenter trims
        // when it checks.
        return TextUtils.isEmpty(password) ? "" : password;
    }

    @Override
    public String getConfirmPassword() {
        String confirmPwd = mEtConfirmPwd.getText().toString();
        return TextUtils.isEmpty(confirmPwd) ? "" : confirmPwd;
    }

    @Override
    public String getMobile() {
        // Read from mUserBean held by the base activity. A null bean throws here, and the
        // presenter's catch prints it.
        return mUserBean.getMobile();
    }

    @Override
    public String getUid() {
        return mUserBean.getUid();
    }

    @Override
    public String getToken() {
        return mUserBean.getToken();
    }

    @Override
    public void onPasswordSet() {
        // Keeps a reply that arrives while the activity is already closing from calling finish a
        // second time.
        if (!this.isFinishing()) {
            finish();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.show(this, msg);
    }
}
