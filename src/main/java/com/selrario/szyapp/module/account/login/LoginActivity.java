/*
 * Login screen offering phone login with a selectable country calling code, plus third-party login
 * through ShareSDK for Weibo, WeChat and QQ. ShareSDK's onComplete, onError and onCancel callbacks
 * are forwarded as messages through UIHandler to handleMessage. For a login, it reads the
 * platform's stored profile and fills LoginVm with unionid, portrait, nickname and auth method
 * before calling thirdAuthLogin. QQ exports that lack a unionid trigger a direct HTTP lookup
 * first. An RxBus subscription reacts to "login" and "forgetPwd" events, and bindMobileToken opens
 * BindMobileActivity. Rx subscriptions are collected in compositeDisposable and disposed in
 * onDestroy.
 */
package com.selrario.szyapp.module.account.login;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.JsonObject;
import com.mob.tools.utils.UIHandler;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.InputMethodUtils;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.MobileScopeCodeModel;
import com.selrario.szyapp.databinding.SyxzActivityLoginBinding;
import com.selrario.szyapp.module.account.bindmobile.BindMobileActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LoginActivity extends SyxzBaseActivity<SyxzActivityLoginBinding, LoginVm> implements Handler.Callback, PlatformActionListener {

    /**
     * These values are the msg.what codes that handleMessage switches on.
     */
    private static final int MSG_USERID_FOUND = 1;
    /** 登录 */
    private static final int MSG_LOGIN = 2;
    /** 取消授权 */
    private static final int MSG_AUTH_CANCEL = 3;
    /** 授权错误 */
    private static final int MSG_AUTH_ERROR= 4;
    /** 授权完成 */
    private static final int MSG_AUTH_COMPLETE = 5;

    private SinaWeibo sinaWeibo;
    private Wechat wechat;
    private QQ qq;

    /**
     * LOGIN_FAILED is the result code set when a forced-login event arrives, and it is also a
     * handleMessage case.
     */
    public static final int LOGIN_SUCCESS = 0;
    public static final int LOGIN_FAILED = -1;

    /**
     * Index of the selected entry in the parsed calling-code list. It starts at 0, points at the
     * "86" entry if one is found, and reopens the picker on the last choice.
     */
    private int defaultSelect = 0;
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        initToolbar(mBinding.toolbar);

        setThirdLoginListener();

        vm.mobileScopeCodeModel.observe(this, mobileScopeCodeModel -> {
            // "%1s" only sets a minimum width of 1, so an internal code of "86" shows as "+86".
            mBinding.tvMobileScope.setText(String.format("+%1s", mobileScopeCodeModel.getInternal_code()));
        });

        List<MobileScopeCodeModel> list = Utils.parseMobileScopeCodeJsonData(this);
        // model may be null when no "86" entry exists. defaultSelect then stays 0, and the
        // LiveData still receives the null.
        MobileScopeCodeModel model = Utils.getMobileScopeModel(list, "86");
        if (model != null) {
            defaultSelect = list.indexOf(model);
            // indexOf returns -1 when the model isn't in the list; falling back to 0 keeps the
            // picker index valid.
            if (defaultSelect == -1) {
                defaultSelect = 0;
            }
        }
        vm.mobileScopeCodeModel.setValue(model);
        mBinding.tvMobileScope.setOnClickListener(v -> {
            InputMethodUtils.hide(this);
            Utils.showSelectDown(this, defaultSelect, result -> {
                defaultSelect = list.indexOf(result);
                vm.mobileScopeCodeModel.setValue(result);
            });
        });

        boolean fromNeedLogin = intent.getBooleanExtra("needLogin", false);
        vm.setFromNeedLogin(fromNeedLogin);

        registerReceiveLoginInfo();

        // Each token the view model posts opens BindMobileActivity, passing the token with the
        // nickname and auth method already set on the view model.
        vm.bindMobileToken.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String token) {
                Intent intent = new Intent(LoginActivity.this, BindMobileActivity.class);
                intent.putExtra("token",token);
                intent.putExtra("name", vm.getNickname());
                intent.putExtra("authmethod", vm.getAuthmethod());
                ActivityStartUtil.startAct(LoginActivity.this, intent);
            }
        });

    }

    @Override
    protected Class<LoginVm> getVmClass() {
        return LoginVm.class;
    }

    /**
     * A "login" event with "force_login_type" finishes this screen with LOGIN_FAILED; one with
     * "common_login_type" exits to MainActivity. A "forgetPwd" event carries "mobile,password":
     * "123,abc" sets mobile 123 and password abc. That payload must contain a comma, or split[1]
     * fails.
     */
    private void registerReceiveLoginInfo() {
        Disposable disposable = RxBus.getDefault().toObservable(Event.class)
                .subscribe(event -> {
                    String tag = event.getTag();
                    if (TextUtils.equals("login", tag)) {
                        String t = (String) event.getT();
                        if (TextUtils.equals("force_login_type", t)) {//强制登录
                            setResult(LOGIN_FAILED);
                            ActivityUtils.finishActivity();
                        } else if (TextUtils.equals("common_login_type", t)) {//正常登录
                            ActivityUtils.exitAllOnlyOneActivity(MainActivity.class.getSimpleName());
                        }

                    } else if (TextUtils.equals("forgetPwd", tag)) {
                        String tempData = (String) event.getT();
                        String[] split = tempData.split(",");
                        vm.setMobile(split[0]);
                        vm.setPassword(split[1]);
                    }
                });
        // Created here during onCreated, so the QQ path's later null check only creates a new
        // container if this one is missing.
        compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(disposable);
    }


    /**
     * Each icon creates its Platform on the first tap and reuses it afterwards.
     */
    private void setThirdLoginListener() {
        mBinding.ivWb.setOnClickListener(v -> {
            if (sinaWeibo == null) {
                sinaWeibo = new SinaWeibo();
            }
            authorize(sinaWeibo);
        });

        mBinding.ivWx.setOnClickListener(v -> {
            if (wechat == null) {
                wechat = new Wechat();
            }
            authorize(wechat);

        });

        mBinding.ivQQ.setOnClickListener(v -> {
            if (qq == null) {
                qq = new QQ();
            }
            authorize(qq);
        });

    }

    /**
     * removeAccount(true) drops any stored authorization, so every tap authorizes again.
     * showUser(null) asks for the user's own profile; the outcome reaches onComplete, onError or
     * onCancel with action ACTION_USER_INFOR, which those callbacks filter on.
     */
    private void authorize(Platform plat) {
        plat.removeAccount(true);
        plat.setPlatformActionListener(this);
        plat.SSOSetting(false);
        plat.showUser(null);
    }

    /**
     * Wraps the platform in a MSG_LOGIN message so the login work runs in handleMessage through
     * UIHandler, not inside the ShareSDK callback.
     */
    private void login(Platform plat) {
        Message msg = new Message();
        msg.what = MSG_LOGIN;
        msg.obj = plat;
        UIHandler.sendMessage(msg, this);
    }

    /**
     * Always returns false. The LOGIN_FAILED case expects msg.obj to be a String.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_LOGIN: {
                 {
                    Platform platform = (Platform) msg.obj;
                    PlatformDb db = platform.getDb();
                    String data = platform.getDb().exportData();
                    // Exported platform data is parsed to JSON only to look for a unionid.
                    JsonObject jsonObject = JsonUtils.obj2json(data);

                    String userIcon = db.getUserIcon();
                    String userName = db.getUserName();
                    String platformName = platform.getName();
                    if (QQ.NAME.equals(platformName)) {
                        if (jsonObject.has("unionid")) {
                            String unionid = jsonObject.get("unionid").getAsString();
                            vm.setUnionid(unionid);
                            vm.setPortrait(userIcon);
                            vm.setNickname(userName);
                            vm.setAuthmethod("qq");
                            vm.thirdAuthLogin();
                        } else {

                            // The HTTP lookup is blocking, so it is subscribed on a new thread and
                            // observed on the main thread before touching the view model. The
                            // error consumer is empty, so a failed lookup ends silently with no
                            // login.
                            Disposable disposable = getQQUnionid(db.getToken()).subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String s) throws Exception {
                                            LogUtil.d("手动获取unionid=" + s);
                                            // The response may wrap its JSON in other text;
                                            // slicing from the first "{" to the last "}" pulls it
                                            // out. For example, callback( {"unionid":"u"} );
                                            // becomes {"unionid":"u"}. With no braces or no
                                            // unionid, nothing happens.
                                            int start = s.indexOf("{");
                                            int end = s.lastIndexOf("}");
                                            if (start > -1 && end > -1 && start < end) {
                                                String substring = s.substring(start, end + 1);
                                                JsonObject loginResultJson = JsonUtils.obj2json(substring);
                                                if (loginResultJson.has("unionid")) {
                                                    String unionid = loginResultJson.get("unionid").getAsString();
                                                    vm.setUnionid(unionid);
                                                    vm.setPortrait(userIcon);
                                                    vm.setNickname(userName);
                                                    vm.setAuthmethod("qq");
                                                    vm.thirdAuthLogin();//QQ登录
                                                }

                                            }
                                        }
                                    }, e -> {

                                    });

                            // Creates the container if none exists so the pending request can
                            // still be disposed in onDestroy.
                            if (compositeDisposable == null) {
                                compositeDisposable = new CompositeDisposable();
                            }
                            compositeDisposable.add(disposable);
                        }

                    } else if (Wechat.NAME.equals(platformName)) {//微信
                        // WeChat login expects "unionid" in the exported data; unlike QQ, there is
                        // no fallback lookup.
                        String unionid = jsonObject.get("unionid").getAsString(); //微信登录验证
                        vm.setUnionid(unionid);
                        vm.setPortrait(userIcon);
                        vm.setNickname(userName);
                        vm.setAuthmethod("weixin");
                        vm.thirdAuthLogin();//微信登录
                    } else if (SinaWeibo.NAME.equals(platformName)) {
                        // Weibo has no unionid here, so the platform user id is sent in its place.
                        String userId = db.getUserId();
                        vm.setUnionid(userId);
                        vm.setPortrait(userIcon);
                        vm.setNickname(userName);
                        vm.setAuthmethod("weibo");
                        vm.thirdAuthLogin();//微博登录
                    }

                }
            }
            break;
            case MSG_AUTH_CANCEL: {
                Toast.makeText(this, "取消授权", Toast.LENGTH_SHORT).show();
                System.out.println("-------MSG_AUTH_CANCEL--------");
            }
            break;
            case MSG_AUTH_ERROR: {
                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
                System.out.println("-------MSG_AUTH_ERROR--------");
            }
            break;
            case MSG_AUTH_COMPLETE: {
                System.out.println("--------MSG_AUTH_COMPLETE-------");
            }
            break;
            case LOGIN_FAILED:{
                Toast.makeText(this, (String) msg.obj, Toast.LENGTH_SHORT).show();
            }
            break;
        }
        return false;
    }

    /**
     * Only ACTION_USER_INFOR results lead to a login; the logging below runs for every action.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_COMPLETE, this);
            login(platform);
        }
        LogUtil.d(res.toString());
        LogUtil.d("------User Name ---------" + platform.getDb().getUserName());
        LogUtil.d("------User ID ---------" + platform.getDb().getUserId());
        LogUtil.d("------User gender ---------" + platform.getDb().getUserGender());
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        if (action == Platform.ACTION_USER_INFOR) {
            // Clears the failed authorization so the next tap starts fresh.
            platform.removeAccount(true);
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
        }
        t.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
        }
    }

    /**
     * Disposes both the RxBus subscription and any pending QQ lookup, so neither calls back into a
     * destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Wraps a blocking OkHttp GET to QQ's "me" endpoint with unionid=1 in an Observable. The call
     * runs only when subscribed, so the caller must choose a background scheduler. It emits the
     * whole body as one item and then completes; an IOException goes to onError.
     */
    private Observable<String> getQQUnionid(String accessToken) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                try {
                    String url = "https://graph.qq.com/oauth2.0/me?access_token=" + accessToken +"&unionid=1";

                    Request request = new Request.Builder()
                            .url(url)
                            .get()
                            .build();

                    OkHttpClient okHttpClient = new OkHttpClient();
                    Response response = okHttpClient.newCall(request).execute();
                    String data = response.body().string();
                    LogUtil.d("data=" + data);
                    emitter.onNext(data);
                    emitter.onComplete();
                } catch (IOException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_login;
    }

    @Override
    protected int getVmId() {
        return 151;
    }
}
