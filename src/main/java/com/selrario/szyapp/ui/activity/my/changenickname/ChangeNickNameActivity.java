/*
 * Lets the user edit their nickname. The current value arrives in the intent extra
 * "user_nick_name" and is pre-filled. The confirm button's colours follow whether the field has
 * text, and tapping it checks the length before asking the presenter to send the change. The
 * presenter reads the nickname, token and uid back through the View2 getters, which take the last
 * two from the inherited mUserBean. On success showModifyResult takes the new nickname from the
 * reply, stores it in mUserBean, saves the bean as JSON under the preference key "user" and closes
 * the screen.
 */
package com.selrario.szyapp.ui.activity.my.changenickname;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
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

public class ChangeNickNameActivity extends MVPBaseActivity<ChangeNickNameContract.View2, ChangeNickNamePresenter>
        implements ChangeNickNameContract.View2 {

    /**
     * These fields are bound by annotation and are assigned again with findViewById in initViews.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.btConfirmNickName)
    Button mBtConfirmNickName;
    @BindView(R.id.etNickName)
    EditText mEtNickName;
    @BindView(R.id.ivClearInput)
    ImageView mIvClearInput;
    /**
     * 当前昵称
     */
    private String nickName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_nick_name;
    }

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        // The base class runs first; initViews then needs the nickname read from the intent.
        super.onCreated(savedInstanceState);
        // This is null when the extra is absent, and initViews then skips the pre-fill.
        nickName = getIntent().getStringExtra("user_nick_name");
        initViews();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isFinishing check skips a second finish when the screen is already closing.
                if (!isFinishing()) {
                    finish();
                }
            }
        });
        // The toolbar shows only the back icon, with no title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mBtConfirmNickName = (Button) findViewById(R.id.btConfirmNickName);
        mEtNickName = (EditText) findViewById(R.id.etNickName);
        if (!TextUtils.isEmpty(nickName)) {
            mEtNickName.setText(nickName);
            // The cursor is placed after the pre-filled text, and the button takes its active
            // colours at once, because the watcher is attached only afterwards and does not fire
            // for this text.
            mEtNickName.setSelection(mEtNickName.length());
            mBtConfirmNickName.setClickable(true);
            mBtConfirmNickName.setBackgroundColor(getResources().getColor(R.color.text_tag));
            mBtConfirmNickName.setTextColor(getResources().getColor(R.color.text_f));
        }
        mEtNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text gives the active colours; empty text gives the grey ones and
                // turns off clickable.
                if (s.length() > 0) {
                    mBtConfirmNickName.setClickable(true);
                    mBtConfirmNickName.setBackgroundColor(getResources().getColor(R.color.text_tag));
                    mBtConfirmNickName.setTextColor(getResources().getColor(R.color.text_f));
                } else {
                    mBtConfirmNickName.setClickable(false);
                    mBtConfirmNickName.setBackgroundColor(getResources().getColor(R.color.bg_d));
                    mBtConfirmNickName.setTextColor(getResources().getColor(R.color.text_9));
                }
            }
        });
        mIvClearInput = (ImageView) findViewById(R.id.ivClearInput);
        mIvClearInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged with length 0, which switches the
                // button to its grey style.
                mEtNickName.setText("");
            }
        });
        mBtConfirmNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mEtNickName.getText().toString();
                // setOnClickListener and the setClickable(true) call below leave the button
                // clickable even when the field is empty, so emptiness is checked again here.
                if (TextUtils.isEmpty(content) || content.length() <= 0) {
                    ToastUtils.show(ChangeNickNameActivity.this, "昵称不能为空");
                } else {
                    // The length counts Java chars: "A" (1) is rejected, "AB" (2) is sent, and a
                    // 21-char name is rejected.
                    if (content.length() >= 2 && content.length() <= 20) {
                        mPresenter.modifyNickname();
                    } else {
                        ToastUtils.show(ChangeNickNameActivity.this, "昵称长度必须为2~20个字符");
                    }
                }
            }
        });
        // This runs after the listeners are set, so the button is clickable whatever the
        // pre-filled text was.
        mBtConfirmNickName.setClickable(true);
    }

    @Override
    public void showModifyResult(String result) {
        ToastUtils.show(this, "修改昵称成功");
        // The reply must be a JSON object whose "info" object holds a string "nickname"; the toast
        // above is shown before this is read.
        JsonObject object = JsonUtils.parseObject(result);
        String newNickName = object.getAsJsonObject("info").get("nickname").getAsString();
        mUserBean.setNickname(newNickName);
        String userJsonStr = new Gson().toJson(mUserBean);
        // The whole updated user bean replaces the cached JSON under "user".
        PrefsUtils.getInstance().putString("user", userJsonStr);
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public String getNickName() {
        String nickName = "";
        // This returns "" and shows a toast when the field is empty; otherwise it returns the text
        // and shows nothing.
        if (TextUtils.isEmpty(mEtNickName.getText().toString())) {
            ToastUtils.show(ChangeNickNameActivity.this, "请输入昵称");
        } else {
            nickName = mEtNickName.getText().toString();
        }
        return nickName;
    }

    @Override
    public String getToken() {
        // The token and uid come from the inherited mUserBean, the same bean that showModifyResult
        // updates.
        return mUserBean.getToken();
    }

    @Override
    public String getUid() {
        return mUserBean.getUid();
    }
}
