/*
 * Runs the login screen, which offers SMS-code login, password login and third-party login through
 * ShareSDK (WeChat, QQ, Weibo). The fields loginPageType and loginType drive it: onViewClicked
 * flips loginPageType and asks LoginPresenter to switch the UI, then checks the input before
 * calling the matching presenter login. Third-party login authorizes a platform, and the user data
 * that comes back goes to the presenter as a map. Each success callback saves the returned "info"
 * object under the "user" preference and finishes the activity. It returns RESULT_OK only when the
 * launcher passed loginType 101.
 */
package com.selrario.szyapp.ui.activity.my.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.JsonObject;
import com.mob.tools.b.k;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.DisplayUtils;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.Logger;
import com.selrario.szyapp.util.PrefsUtils;
import com.selrario.szyapp.util.ToastUtils;
import com.selrario.szyapp.mvp.MVPBaseActivity;
import com.selrario.szyapp.ui.activity.my.resetpassword.ResetpasswordActivity;
import com.selrario.szyapp.ui.activity.my.settingpassword.SettingPasswordActivity;
import com.selrario.szyapp.ui.view.VerifyTextView;

import java.util.HashMap;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

public class LoginActivity extends MVPBaseActivity<LoginContract.LoginView, LoginPresenter>
        implements Handler.Callback, PlatformActionListener, LoginContract.LoginView {
    private String TAG = LoginActivity.class.getSimpleName();
    @BindView(R.id.etInputAccount)
    EditText mEtInputAccount;
    @BindView(R.id.tvGetVerifyCode)
    VerifyTextView mTvGetVerifyCode;
    @BindView(R.id.etInputVerifyCodeOrPwd)
    EditText mEtInputVerifyCodeOrPwd;
    @BindView(R.id.tvForgetPwd)
    TextView mTvForgetPwd;
    @BindView(R.id.ivVerifyCodeOrPwd)
    ImageView mIvVerifyCodeOrPwd;
    @BindView(R.id.tvShortcutLoginOrPwd)
    TextView mTvShortcutLoginOrPwd;
    @BindView(R.id.btLogin)
    FancyButton mBtLogin;
    @BindView(R.id.toolbarLogin)
    Toolbar mToolbarLogin;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.lyLoginByWechat)
    LinearLayout mLyLoginByWechat;
    @BindView(R.id.lyLoginByQQ)
    LinearLayout mLyLoginByQQ;
    @BindView(R.id.lyLoginByWeibo)
    LinearLayout mLyLoginByWeibo;
    @BindView(R.id.tvUseAgreenment)
    TextView mTvUseAgreenment;

    private int loginType; // 启动方传入的登录类型，为101时登录后回传结果
    private int loginPageType = 1; // 登录页面类型：1 验证码登录，2 密码登录，默认为1
    private int screenHeight; // 屏幕高度

    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // ShareSDK is started here and stopped in onDestroy, so the pair spans the activity's
        // whole life.
        ShareSDK.initSDK(this);
        screenHeight = DisplayUtils.getScreenHeight(this);
        // The toolbar must be set as the support action bar first; until then getSupportActionBar
        // has no toolbar to return.
        setSupportActionBar(mToolbarLogin);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbarLogin.setNavigationIcon(R.drawable.back);
        mToolbarLogin.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A launcher that passed 101 expects a result, so leaving through the back arrow
                // reports RESULT_CANCELED before finishing.
                if (loginType == 101) {
                    setResult(RESULT_CANCELED, new Intent());
                } else if (loginType == 100) {

                }
                if (!isFinishing()) {
                    finish();
                }
            }
        });
        // The four arguments are opening and closing font tags put into the resource's format
        // specifiers, so two parts of the agreement text are colored before Html.fromHtml turns
        // them into spans.
        Spanned spanned = Html.fromHtml(String.format(getString(R.string.use_agreenment),
                "<font color=\"#3A5BA2\">", "</font>", "<font color=\"#3A5BA2\">", "</font>"));
        mTvUseAgreenment.setText(spanned);
        // Shows the code-login layout so the UI matches the starting loginPageType of 1.
        showVerifyCodeLogin();
        // Reads loginType after the UI setup; the success and back-arrow handlers check it later.
        readLoginTypeFromIntent();
        // Returning false from onTouch leaves the touch unconsumed, so the EditText still takes
        // focus and handles it after the scroll is scheduled.
        mEtInputAccount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                scrollToInputArea();
                return false;
            }
        });
        mEtInputVerifyCodeOrPwd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                scrollToInputArea();
                return false;
            }
        });
    }

    /**
     * If the "loginType" extra is missing, loginType becomes 0, so no result is set on success.
     */
    private void readLoginTypeFromIntent() {
        Intent intent = getIntent();
        if(intent!=null){
            loginType = intent.getIntExtra("loginType",0);
        }
    }

    /**
     * Posts the scroll 300 ms later on a Handler bound to the calling thread's looper. For
     * example, a scroll view height of 1800 and a screenHeight of 1920 give 1800 - 864 = 936, and
     * the int cast drops any fraction.
     */
    private void scrollToInputArea() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mScrollView.scrollTo(0, (int) (mScrollView.getHeight() - screenHeight * 0.45));
            }
        }, 300);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * 第三方登录授权
     *
     * @param platform 第三方平台
     */
    private void authorizePlatform(Platform platform) {
        // An already valid authorization is removed first, so each attempt authorizes again and
        // fetches fresh user data.
        if (platform.isValid()) {
            platform.removeAccount();
        }
        // The listener must be set before showUser, because showUser's outcome is reported to
        // onComplete, onError or onCancel.
        platform.setPlatformActionListener(this);
        platform.SSOSetting(false);
        platform.showUser(null);
    }

    /**
     * Packs the platform into a message with what = 2, the code whose branch in handleMessage
     * builds the third-party login request, and passes it to k.a with this activity.
     */
    private void sendPlatformMessage(Platform platform) {
        Message msg = new Message();
        msg.what = 2;
        msg.obj = platform;
        k.a(msg, this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case -1:
                ToastUtils.show(this, (String) msg.obj);
                break;
            case 2:
                Platform platform = (Platform) msg.obj;
                // Inside this block the local string loginType hides the int field of the same
                // name. It holds the tag sent as "from", and stays "" for a platform other than
                // the three checked.
                String loginType = "";
                String platFormName = platform.getName();
                if (QQ.NAME.equals(platFormName)) {
                    loginType = "qq";
                } else if (Wechat.NAME.equals(platFormName)) {
                    loginType = "weixin";
                } else if (SinaWeibo.NAME.equals(platFormName)) {
                    loginType = "weibo";
                }
                PlatformDb platDB = platform.getDb();// 获取平台数据DB
                String UserIcon = platDB.getUserIcon();
                Logger.log(String.format("UserIcon=%s", UserIcon));
                String openId = platDB.getUserId();
                Logger.log(String.format("openId=%s", openId));

                String n = platDB.getUserGender();
                Logger.log(String.format("UserGender=%s", n));
                String userName = platDB.getUserName();
                Logger.log(String.format("UserName=%s", userName));
                // Puts the platform profile together with the token and uid from the inherited
                // mUserBean into the map that loginByThird posts unchanged.
                Map<String, String> params = new HashMap<>();
                params.put("from", loginType);
                params.put("nickname", userName);
                params.put("openid", openId);
                params.put("portrait", UserIcon);
                params.put("token", mUserBean.getToken());
                params.put("uid", mUserBean.getUid());
                mPresenter.loginByThird(params);
                break;
            case 3:
                Toast.makeText(this, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
                System.out.println("-------MSG_AUTH_CANCEL--------");
                break;
            case 4: {
                Toast.makeText(this, R.string.auth_error, Toast.LENGTH_SHORT).show();
                System.out.println("-------MSG_AUTH_ERROR--------");
            }
            break;
            case 5: {
                System.out.println("--------MSG_AUTH_COMPLETE-------");
            }
            break;
        }
        return false;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // Only the user-info action, which showUser produces, goes on to login: k.a is called with
        // 5, then the platform message is sent. Every action, this one included, reaches the
        // logging below.
        if (action == Platform.ACTION_USER_INFOR) {
            k.a(5, this);
            sendPlatformMessage(platform);
        }
        Logger.log(TAG, hashMap.toString());
        Logger.log(TAG, "------User Name ---------" + platform.getDb().getUserName());
        Logger.log(TAG, "------User ID ---------" + platform.getDb().getUserId());
        Logger.log(TAG, "------User gender ---------" + platform.getDb().getUserGender());
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ShareSDK.stopSDK(this);
    }

    /**
     * Password mode shows "forgot password", hides the get-code button, and switches the toggle
     * text, icon and hint of the shared input field.
     */
    @Override
    public void showPasswordLogin() {
        mTvForgetPwd.setVisibility(View.VISIBLE);
        mTvGetVerifyCode.setVisibility(View.GONE);
        mTvShortcutLoginOrPwd.setText(R.string.login_mobile_phone);
        mIvVerifyCodeOrPwd.setImageResource(R.drawable.input_password);
        mEtInputVerifyCodeOrPwd.setHint(R.string.tip_input_password);
    }

    @Override
    public void showVerifyCodeLogin() {
        mTvGetVerifyCode.setVisibility(View.VISIBLE);
        mTvForgetPwd.setVisibility(View.GONE);
        mTvShortcutLoginOrPwd.setText(R.string.login_account_pwd);
        mIvVerifyCodeOrPwd.setImageResource(R.drawable.input_verifycode);
        mEtInputVerifyCodeOrPwd.setHint(R.string.tip_input_verify_code);
    }

    @Override
    public String getToken() {
        // The token and uid come from the inherited mUserBean and are sent with the code and
        // password logins.
        return mUserBean.getToken();
    }

    @Override
    public String getUid() {
        return mUserBean.getUid();
    }

    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    @Override
    public String getVerifyCode() {
        // getVerifyCode and getPassword read the same EditText; which meaning applies depends on
        // loginPageType when login is pressed.
        return mEtInputVerifyCodeOrPwd.getText().toString();
    }

    @Override
    public String getAccount() {
        return mEtInputAccount.getText().toString();
    }

    @Override
    public String getPassword() {
        return mEtInputVerifyCodeOrPwd.getText().toString();
    }

    @Override
    public void showCodeSent(String data) {
        ToastUtils.show(this, "验证码已经发送");
    }

    @Override
    public void onLoginResult(String data) {
        // The response must hold an "info" object with a "sign" member. If either is missing, an
        // exception is thrown, the presenter's onNext catches it, and the activity stays open.
        JsonObject jsonObject = JsonUtils.toJsonObject(data);
        Logger.log(getClass().getSimpleName(), "登录返回数据" + jsonObject);
        ToastUtils.show(this, "登录成功");
        // Marks the session as not third-party, against true in onThirdLoginResult.
        PrefsUtils.getInstance().put("loginByThirdType", false);
        JsonObject user = jsonObject.getAsJsonObject("info");
        String sign = user.get("sign").getAsString();
        PrefsUtils.getInstance().put("user", user.toString());
        // Only the exact string "true" counts. Any other value opens SettingPasswordActivity and
        // sets no RESULT_OK, even when loginType is 101.
        if ("true".equals(sign)) {
            Logger.log(getClass().getSimpleName(), "验证码登录返回数据=" + user.toString());
            PrefsUtils.getInstance().put("user", user.toString());
            if (loginType == 101) {
                setResult(RESULT_OK, new Intent());
            }
        } else {
            // 跳转设置密码界面
            Intent intent = new Intent(this, SettingPasswordActivity.class);
            startActivity(intent);
        }
        // Both branches end by closing the login screen, so after SettingPasswordActivity starts
        // this activity is gone from the back stack.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void onPasswordLoginResult(String data) {
        // Unlike code login, there is no "sign" check: the user is saved and the screen closes
        // right away.
        ToastUtils.show(this, "登录成功");
        JsonObject jsonObject = JsonUtils.toJsonObject(data);
        PrefsUtils.getInstance().put("loginByThirdType", false);
        JsonObject user = jsonObject.getAsJsonObject("info");
        Logger.log(getClass().getSimpleName(), "密码登录返回数据=" + user.toString());
        PrefsUtils.getInstance().put("user", user.toString());
        if (loginType == 101) {
            setResult(RESULT_OK, new Intent());
        }
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void onThirdLoginResult(String data) {
        ToastUtils.show(this, "登录成功");
        JsonObject jsonObject = JsonUtils.toJsonObject(data);
        // true here tells later reads of "loginByThirdType" that the saved user came from a
        // third-party platform.
        PrefsUtils.getInstance().put("loginByThirdType", true);
        JsonObject user = jsonObject.getAsJsonObject("info");
        Logger.log(getClass().getSimpleName(), "登录返回数据=" + user.toString());
        PrefsUtils.getInstance().put("user", user.toString());
        if (loginType == 101) {
            setResult(RESULT_OK, new Intent());
        }
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The isFinishing check keeps finish from running a second time if super.onBackPressed has
        // already finished the activity.
        super.onBackPressed();
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * The checks here guard what the presenter later reads back through the view getters, since
     * loginByCode and loginByPassword take no arguments.
     */
    @OnClick({R.id.tvForgetPwd, R.id.tvShortcutLoginOrPwd, R.id.btLogin, R.id.tvGetVerifyCode, R.id.lyLoginByWechat, R.id.lyLoginByQQ, R.id.lyLoginByWeibo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGetVerifyCode:
                ToastUtils.show(this, "获取验证码");
                String inputAccount = mEtInputAccount.getText().toString();
                if (TextUtils.isEmpty(inputAccount)) {
                    ToastUtils.show(this, "请输入手机号");
                } else if (inputAccount.length() != 11) {
                    ToastUtils.show(this, "请输入11位手机号");
                } else {
                    // 验证码倒数
                    mTvGetVerifyCode.startCountdown();
                    // The countdown starts before the request is sent, and "reg" is passed as the
                    // operate type.
                    mPresenter.sendAuthCode(inputAccount, "reg"); // 发送验证码
                }
                break;
            case R.id.tvShortcutLoginOrPwd:
                // 点击这个就切换页面
                if (loginPageType == 1) {
                    // Toggles between the two modes: from 1, the presenter is asked for view 2
                    // (password) and the field is set to 2, and the reverse from 2.
                    mPresenter.switchLoginView(2);
                    loginPageType = 2;
                } else {
                    mPresenter.switchLoginView(1);
                    loginPageType = 1;
                }
                Logger.log(getClass().getSimpleName(), "LOGIN_PAGE_TYPE=" + loginPageType);
                break;
            case R.id.tvForgetPwd:
                Intent intent = new Intent(this, ResetpasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.btLogin:
                // 密码登录或者验证码登录
                String codeOrPwdTxt = mEtInputVerifyCodeOrPwd.getText().toString();
                String accountTxt = mEtInputAccount.getText().toString();
                if (TextUtils.isEmpty(accountTxt)) {
                    ToastUtils.show(this, "请输入手机号");
                } else if (accountTxt.length() != 11) {
                    ToastUtils.show(this, "请输入11位手机号");
                } else {
                    if (loginPageType == 2) {
                        if (TextUtils.isEmpty(codeOrPwdTxt)) {
                            ToastUtils.show(this, "请输入密码");
                        } else {
                            // 判断密码格式
                            int length = TextUtils.getTrimmedLength(codeOrPwdTxt);
                            // Length is counted after trimming whitespace at both ends, so "
                            // abc12 " counts as 5 and is rejected. getPassword still sends the
                            // untrimmed text.
                            if (length < 6 || length > 16) {
                                ToastUtils.show(this, "请输入6~16位的密码");
                            } else {
                                // 密码登录
                                mPresenter.loginByPassword();
                            }
                        }
                    } else {
                        // 验证码登录
                        if (TextUtils.isEmpty(codeOrPwdTxt)) {
                            ToastUtils.show(this, "请输入验证码");
                        } else {
                            // Code login checks only that the field is not empty; the code's
                            // format is not checked here.
                            mPresenter.loginByCode(); // 验证码登录
                        }
                    }
                }
                break;
            case R.id.lyLoginByWechat:
                // Each click builds a new platform instance, so no listener or state carries over
                // from an earlier attempt.
                authorizePlatform(new Wechat(this));
                break;
            case R.id.lyLoginByQQ:
                authorizePlatform(new QQ(this));
                break;
            case R.id.lyLoginByWeibo:
                authorizePlatform(new SinaWeibo(this));
                break;
        }
    }
}
