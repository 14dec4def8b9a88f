/*
 * Binds and unbinds QQ, Weibo and WeChat accounts to the signed-in user through ShareSDK OAuth.
 * Flipping a bind flag in AccountPwdVm fires a property callback, which either starts
 * authorization or clears the SDK credentials and asks the view model to unbind. The SDK result
 * callbacks post messages through UIHandler, and handleMessage then processes them. A completed
 * profile request becomes a unionid, which for QQ may need an extra network request, followed by
 * bindThird2Account. The shared field type records which platform is in progress, so that error
 * and cancel messages can reset the matching flag.
 */
package com.selrario.szyapp.module.my.accountpwd;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.JsonObject;
import com.mob.tools.utils.UIHandler;
import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityAccountPwdBinding;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AccountPwdActivity extends SyxzBaseActivity<SyxzActivityAccountPwdBinding,AccountPwdVm>
        implements Handler.Callback, PlatformActionListener {

    /**
     * Message codes dispatched in handleMessage: the SDK callbacks post AUTH_COMPLETE, AUTH_ERROR
     * and AUTH_CANCEL, and login posts MSG_LOGIN with the Platform as its obj.
     */
    private static final int MSG_USERID_FOUND = 1;
    private static final int MSG_AUTH_COMPLETE = 5;
    private static final int MSG_LOGIN = 2;
    private static final int MSG_AUTH_CANCEL = 3;
    private static final int MSG_AUTH_ERROR = 4;

    public static final int LOGIN_SUCCESS = 0;
    public static final int LOGIN_FAILED = -1;

    /**
     * Platform of the bind in progress, set by the property callback before authorization starts
     * and read later in handleMessage. Only one value is held, so toggling a second platform
     * before the first finishes overwrites it.
     */
    private int type;
    private int authType;
    /**
     * Created lazily, only when a QQ unionid request is started, so it may still be null in
     * onDestroy.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        // A true flag starts OAuth for that platform. A false flag drops the SDK's stored
        // credentials and passes the platform code to unBindThird2Account.
        vm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The bindQQ, bindWeibo and bindWeixin ids select QQ, Weibo and WeChat; each branch
                // sets type to 3, 2 or 1, the same code passed to bind and unbind.
                if (propertyId == BR.bindQQ) {
                    type = AccountPwdVm.TYPE_QQ;
                    QQ qq = new QQ();
                    qq.setPlatformActionListener(AccountPwdActivity.this);
                    if (vm.isBindQQ()) {
                        authorize(qq);
                    } else {
                        qq.removeAccount(true);
                        vm.unBindThird2Account(AccountPwdVm.TYPE_QQ);
                    }
                } else if (propertyId == BR.bindWeibo) {
                    type = AccountPwdVm.TYPE_WEIBO;
                    SinaWeibo weibo = new SinaWeibo();
                    weibo.setPlatformActionListener(AccountPwdActivity.this);
                    if (vm.isBindWeibo()) {
                        authorize(weibo);
                    } else {
                        weibo.removeAccount(true);
                        vm.unBindThird2Account(AccountPwdVm.TYPE_WEIBO);
                    }
                } else if (propertyId == BR.bindWeixin) {
                    type = AccountPwdVm.TYPE_WEIXIN;
                    Wechat wechat = new Wechat();
                    wechat.setPlatformActionListener(AccountPwdActivity.this);
                    if (vm.isBindWeixin()) {
                        authorize(wechat);
                    } else {
                        wechat.removeAccount(true);
                        vm.unBindThird2Account(AccountPwdVm.TYPE_WEIXIN);
                    }
                }
            }
        });
        initToolbar(mBinding.includeTb.toolbar);
        mBinding.includeTb.title.setText("账号与密码");
        vm.setMobile(SpUtils.getString(this, "mobile"));
        vm.getBindThirdInfo();
    }

    @Override
    protected int getVmId() {
        return BR.apVm;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_account_pwd;
    }

    @Override
    protected Class<AccountPwdVm> getVmClass() {
        return AccountPwdVm.class;
    }

    /**
     * Forces fresh authorization: still-valid stored credentials are removed first,
     * SSOSetting(false) is applied, and showUser(null) asks for the current user's profile. The
     * outcome arrives in onComplete, onError or onCancel with ACTION_USER_INFOR.
     */
    private void authorize(Platform plat) {
        if (plat.isAuthValid()) {
            //重新授权
            plat.removeAccount(true);
        }
        plat.setPlatformActionListener(this);
        plat.SSOSetting(false);
        plat.showUser(null);
    }

    /**
     * Routes the authorized platform through UIHandler, so the binding work in handleMessage runs
     * through the same handler as the auth status messages.
     */
    private void login(Platform plat) {
        Message msg = new Message();
        msg.what = MSG_LOGIN;
        msg.obj = plat;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case LOGIN_FAILED: {
                String message = (String) msg.obj;
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            }
            break;

            case MSG_AUTH_COMPLETE: {
                System.out.println("--------MSG_AUTH_COMPLETE-------");
            }
            break;

            case MSG_AUTH_ERROR: {
                // Error and cancel both clear the view model flag of the platform recorded in
                // type, which puts the toggle back to unbound. Only the error case shows a toast.
                if (type == AccountPwdVm.TYPE_WEIBO) {
                    vm.setHasBindWeibo(false);
                } else if (type == AccountPwdVm.TYPE_QQ) {
                    vm.setHasBindQQ(false);
                } else if (type == AccountPwdVm.TYPE_WEIXIN) {
                    vm.setHasBindWeixin(false);
                }
                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
                System.out.println("-------MSG_AUTH_ERROR--------");
            }
            break;

            case MSG_AUTH_CANCEL: {
                if (type == AccountPwdVm.TYPE_WEIBO) {
                    vm.setHasBindWeibo(false);
                } else if (type == AccountPwdVm.TYPE_QQ) {
                    vm.setHasBindQQ(false);
                } else if (type == AccountPwdVm.TYPE_WEIXIN) {
                    vm.setHasBindWeixin(false);
                }
                System.out.println("-------MSG_AUTH_CANCEL--------");
            }
            break;

            case MSG_LOGIN: {
                Platform platform = (Platform) msg.obj;
                // Each platform supplies the bind id differently. QQ uses the unionid from the
                // exported data or from a separate request, WeChat uses the exported unionid, and
                // Weibo uses its user id.
                final String name = platform.getName();
                PlatformDb db = platform.getDb();
                String userId = db.getUserId();
                JsonObject js = JsonUtils.obj2json(platform.getDb().exportData());
                LogUtil.d(String.format("userId=%s", userId));
                if (QQ.NAME.equals(name)) {
                    if (js.has("unionid")) {
                        final String unionid = js.get("unionid").getAsString();
                        vm.setUnionid(unionid);
                        vm.bindThird2Account(AccountPwdVm.TYPE_QQ);
                    } else {
                        // When the exported data has no unionid, the access token is used to query
                        // it. The blocking request runs on a new thread and its result is handled
                        // on the main thread. The error consumer does nothing, so in that case no
                        // bind is requested.
                        Disposable disposable = getQQUnionid(db.getToken())
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        LogUtil.d("手动获取unionid=" + s);
                                        // take the JSON object out of the wrapped response
                                        int jsonStart = s.indexOf("{");
                                        int jsonEnd = s.lastIndexOf("}");
                                        // For a body such as callback(
                                        // {"openid":"o","unionid":"u"} ); the first { and the last
                                        // } bound the object, and jsonEnd + 1 keeps the closing
                                        // brace in the substring. A body with no braces, or with }
                                        // before {, binds nothing.
                                        if (jsonStart > -1 && jsonEnd > -1 && jsonStart < jsonEnd) {
                                            JsonObject jo = JsonUtils.obj2json(s.substring(jsonStart, jsonEnd + 1));
                                            if (jo.has("unionid")) {
                                                vm.setUnionid(jo.get("unionid").getAsString());
                                                vm.bindThird2Account(AccountPwdVm.TYPE_QQ);
                                            }
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                    }
                                });
                        // Every pending request is kept here, so onDestroy can dispose it.
                        if (compositeDisposable == null) {
                            compositeDisposable = new CompositeDisposable();
                        }
                        compositeDisposable.add(disposable);
                    }
                } else if (Wechat.NAME.equals(name)) {
                    // WeChat's unionid is read straight from the exported data, with none of the
                    // fallback request used for QQ.
                    vm.setUnionid(js.get("unionid").getAsString());
                    vm.bindThird2Account(AccountPwdVm.TYPE_WEIXIN);
                } else if (SinaWeibo.NAME.equals(name)) {
                    // Weibo has no unionid lookup here, so its platform user id is stored in the
                    // unionid slot and sent to the bind call.
                    vm.setUnionid(userId);
                    vm.bindThird2Account(AccountPwdVm.TYPE_WEIBO);
                }
            }
            break;
        }
        return false;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Only the user-info action leads to binding. Because AUTH_COMPLETE is posted before login
        // posts MSG_LOGIN, the handler receives them in that order.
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
            // Credentials from a failed profile request are discarded, so no partial authorization
            // remains for the next attempt.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels delivery of any unionid result still in flight, so accept never runs
        // against a destroyed activity.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Nothing is sent until subscription. Each subscription makes one GET with a new OkHttpClient
     * on the subscribing thread, emits the whole response body once and then completes. Only an
     * IOException is turned into onError.
     */
    private io.reactivex.Observable<String> getQQUnionid(final String accessToken) {
        return io.reactivex.Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    String requestString = "https://graph.qq.com/oauth2.0/me?access_token=" + accessToken + "&unionid=1";
                    Request request = new Request.Builder()
                            .url(requestString)
                            .get()
                            .build();
                    OkHttpClient okHttpClient = new OkHttpClient();
                    // execute() blocks until the response arrives, which is why the caller
                    // subscribes on Schedulers.newThread() and not on the main thread.
                    String data = okHttpClient.newCall(request).execute().body().string();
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
}
