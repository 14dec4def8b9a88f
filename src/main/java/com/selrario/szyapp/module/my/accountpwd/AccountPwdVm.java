/*
 * View model for an account-and-password screen. It exposes the mobile number and the WeChat,
 * Weibo and QQ login bindings to data binding, routes row taps to other screens, and turns
 * binding-switch toggles into confirmation dialogs. Each platform has two flags: hasBind* holds
 * the server-confirmed state and is saved through SpUtils, while bind* only records what the user
 * confirmed in a dialog. No shown method calls bindThird2Account or unBindThird2Account; those
 * requests set hasBind* when the server answers errcode 0. getBindThirdInfo loads the starting
 * state from the server.
 */
package com.selrario.szyapp.module.my.accountpwd;

import android.databinding.Bindable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.SpUtils;
import com.valvirel.commonlib.view.PromtDialog;
import com.selrario.szyapp.App;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.ApiDataJsonTransformer;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.ExceptionHandle;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.module.my.changemobile.ChangeMobileActivity;
import com.selrario.szyapp.module.my.changepwd.ChangePwdActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UserUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class AccountPwdVm extends BaseViewModel {

    /**
     * Platform codes passed to openForBind, unbindAccount and both requests; any other value
     * matches no branch, so the dialog text stays unset and the request carries no authmethod.
     */
    public static final int TYPE_WEIXIN = 1;
    public static final int TYPE_WEIBO = 2;
    public static final int TYPE_QQ = 3;

    /** 原手机号 */
    private String mobile;
    /** 是否绑定微信登录 */
    private boolean bindWeixin;
    /** 是否绑定微博登录 */
    private boolean bindWeibo;
    /** 是否绑定qq登录 */
    private boolean bindQQ;

    /** 绑定时提交的unionid */
    private String unionid;

    /** 是否已绑定微信 */
    private boolean hasBindWeixin;
    /**
     * Confirmed binding state like hasBindWeixin; every write goes through its setter, so the
     * saved copy and the UI notification stay in step.
     */
    private boolean hasBindWeibo;
    private boolean hasBindQQ;

    /**
     * Hold the most recently shown dialog; the button lambdas read these fields at click time, so
     * if a second dialog opens before the first closes, the first one's buttons dismiss the
     * second.
     */
    PromtDialog bindDialog;
    PromtDialog unbindDialog;

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public boolean isHasBindWeixin() {
        return hasBindWeixin;
    }

    /**
     * The value is saved under the key "bindWeixin" before the UI is notified, so every change,
     * including the false written when a bind dialog is cancelled, is stored.
     */
    public void setHasBindWeixin(boolean hasBindWeixin) {
        this.hasBindWeixin = hasBindWeixin;
        SpUtils.putBoolean(App.getInstance(), "bindWeixin", hasBindWeixin);
        notifyPropertyChanged(BR.hasBindWeixin);
    }

    @Bindable
    public boolean isHasBindWeibo() {
        return hasBindWeibo;
    }

    public void setHasBindWeibo(boolean hasBindWeibo) {
        this.hasBindWeibo = hasBindWeibo;
        SpUtils.putBoolean(App.getInstance(), "bindWeibo", hasBindWeibo);
        notifyPropertyChanged(BR.hasBindWeibo);
    }

    @Bindable
    public boolean isHasBindQQ() {
        return hasBindQQ;
    }

    public void setHasBindQQ(boolean hasBindQQ) {
        this.hasBindQQ = hasBindQQ;
        SpUtils.putBoolean(App.getInstance(), "bindQQ", hasBindQQ);
        notifyPropertyChanged(BR.hasBindQQ);
    }

    /**
     * Dispatches on the tapped view's id; a view whose id matches none of the three rows is
     * ignored.
     */
    public void goOnClick(View v) {
        int id = v.getId();
        if (R.id.rlPwd == id) {
            ActivityStartUtil.startAct(v.getContext(), ChangePwdActivity.class);
        } else if (R.id.rlMobile == id) {
            ActivityStartUtil.startAct(v.getContext(), ChangeMobileActivity.class);
        } else if (R.id.rlLogout == id) {      // 注销
            // The logout page is opened only for a logged-in user; otherwise the tap does nothing.
            if (UserUtils.isLogin()) {
                PageJumpUtil.linkClickShowShare(v.getContext(), v.getContext().getString(R.string.syxz_logout_url),false);
            }
        }
    }

    /**
     * Only a switch that disagrees with the confirmed state opens a dialog: on while unbound asks
     * to bind, off while bound asks to unbind.
     */
    public void onCheckedChange(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (R.id.switchWeixin == id) {
            if (isChecked) {
                // When the switch already matches hasBindWeixin, for example after a setter has
                // just changed that state, no dialog opens.
                if (!hasBindWeixin) {
                    openForBind(buttonView, AccountPwdVm.TYPE_WEIXIN);
                }
            } else {
                if (hasBindWeixin) {
                    unbindAccount(buttonView, AccountPwdVm.TYPE_WEIXIN);
                }
            }

        } else if (R.id.switchQQ == id) {
            if (isChecked) {
                if (!hasBindQQ) {
                    openForBind(buttonView, AccountPwdVm.TYPE_QQ);
                }
            } else {
                if (hasBindQQ) {
                    unbindAccount(buttonView, AccountPwdVm.TYPE_QQ);
                }
            }

        } else if (R.id.switchWeibo == id) {
            if (isChecked) {
                if (!hasBindWeibo) {
                    openForBind(buttonView, AccountPwdVm.TYPE_WEIBO);
                }
            } else {
                if (hasBindWeibo) {
                    unbindAccount(buttonView, AccountPwdVm.TYPE_WEIBO);
                }
            }
        }
    }

    @Bindable
    public boolean isBindQQ() {
        return bindQQ;
    }

    /**
     * Set only by the bind and unbind dialogs; apart from storing the value, the notification is
     * its only effect.
     */
    public void setBindQQ(boolean bindQQ) {
        this.bindQQ = bindQQ;
        notifyPropertyChanged(BR.bindQQ);
    }

    @Bindable
    public boolean isBindWeixin() {
        return bindWeixin;
    }

    public void setBindWeixin(boolean bindWeixin) {
        this.bindWeixin = bindWeixin;
        notifyPropertyChanged(BR.bindWeixin);
    }

    @Bindable
    public boolean isBindWeibo() {
        return bindWeibo;
    }

    public void setBindWeibo(boolean bindWeibo) {
        this.bindWeibo = bindWeibo;
        notifyPropertyChanged(BR.bindWeibo);
    }

    /**
     * 打开授权账号界面
     */
    private void openForBind(View v, final int type) {
        // Inflates the shared prompt layout without a parent; only the title is filled here, so
        // the content line keeps the layout's own visibility.
        View contentView = LayoutInflater.from(v.getContext()).inflate(R.layout.commonlib_layout_promt_common_dialog,null);
        TextView textView = contentView.findViewById(R.id.tvTitle);
        if (type==TYPE_WEIBO) {
            textView.setText("“商业新知”想要打开“微博”");
        } else if (type==TYPE_QQ) {
            textView.setText("“商业新知”想要打开“QQ”");
        } else if (type==TYPE_WEIXIN) {
            textView.setText("“商业新知”想要打开“微信”");
        }
        // Cancel writes false to the confirmed state, which also saves false and notifies, so a
        // switch bound to that property flips back off.
        contentView.findViewById(R.id.tvCancle).setOnClickListener(view -> {
            if (type == TYPE_WEIBO) {
                setHasBindWeibo(false);
            } else if (type == TYPE_QQ) {
                setHasBindQQ(false);
            } else if (type == TYPE_WEIXIN) {
                setHasBindWeixin(false);
            }
            bindDialog.dismissDilaog();
        });
        // Confirm only raises the bind* flag; no request is sent from here.
        contentView.findViewById(R.id.tvConfirm).setOnClickListener(view -> {
            if (type == TYPE_WEIBO) {
                setBindWeibo(true);
            } else if (type == TYPE_QQ) {
                setBindQQ(true);
            } else if (type == TYPE_WEIXIN) {
                setBindWeixin(true);
            }
            bindDialog.dismissDilaog();
        });
        // The field is assigned before the dialog is shown, so the listeners set above find this
        // dialog when clicked.
        bindDialog = new PromtDialog(v.getContext(),contentView);
        bindDialog.showDilaog();
    }

    @Bindable
    public String getUnionid() {
        return unionid;
    }

    /**
     * bindThird2Account reads this field when it builds its request, so it must be set first; if
     * it was never set, the map gets a null unionid.
     */
    public void setUnionid(String unionid) {
        this.unionid = unionid;
        notifyPropertyChanged(BR.unionid);
    }

    /**
     * 绑定第三方账号到登录账号
     */
    public void bindThird2Account(final int type) {
        // Common request parameters, plus the platform name, the unionid and the login token.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        if (type == TYPE_WEIBO) {
            params.put("authmethod", "weibo");
        } else if (type == TYPE_QQ) {
            params.put("authmethod", "qq");
        } else if (type == TYPE_WEIXIN) {
            params.put("authmethod", "weixin");
        }
        params.put("unionid", unionid);
        params.put("token", UserUtils.getToken());

        addDisposable(RetrofitUtil.getService().bindThird2Account(RetrofitUtil.VERSION, params)
        .compose(new ApiDataJsonTransformer()).subscribe(jsonObj -> {
            // Only a response that contains errcode is acted on: 0 shows a success toast and marks
            // the platform bound, any other code shows the server's errstr, and a response without
            // errcode changes nothing.
            if (jsonObj.has("errcode")) {
                int errcode = jsonObj.get("errcode").getAsInt();
                if (errcode == 0) {
                    Toast.makeText(App.getInstance(), "绑定成功", Toast.LENGTH_SHORT).show();
                    if (type == TYPE_WEIBO) {
                        setHasBindWeibo(true);
                    } else if (type == TYPE_QQ) {
                        setHasBindQQ(true);
                    } else if (type == TYPE_WEIXIN) {
                        setHasBindWeixin(true);
                    }
                } else {
                    Toast.makeText(App.getInstance(), jsonObj.get("errstr").getAsString(), Toast.LENGTH_SHORT).show();
                }
            }
        }, e -> {
            // Errors that ExceptionHandle reports as unhandled (it returns false) are shown as a
            // toast with the exception message.
            if (!ExceptionHandle.handleException(e)) {
                Toast.makeText(App.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * 解绑第三方账号弹窗
     */
    private void unbindAccount(View v,final int type) {
        View contentView = LayoutInflater.from(v.getContext()).inflate(R.layout.commonlib_layout_promt_common_dialog,null);
        TextView tvTitle = contentView.findViewById(R.id.tvTitle);
        tvTitle.setText("解绑社交账号");
        TextView tvContent = contentView.findViewById(R.id.tvContent);
        if (type==TYPE_WEIBO) {
            tvContent.setText("解绑微博后你将无法使用微博登录商业新知，确定要解绑吗？");
        } else if (type==TYPE_QQ) {
            tvContent.setText("解绑QQ后你将无法使用QQ登录商业新知，确定要解绑吗？");
        } else if (type==TYPE_WEIXIN) {
            tvContent.setText("解绑微信后你将无法使用微信登录商业新知，确定要解绑吗？");
        }
        tvContent.setVisibility(View.VISIBLE);
        // Cancel writes true back to the confirmed state, which saves it and notifies, so a switch
        // bound to that property returns to on.
        contentView.findViewById(R.id.tvCancle).setOnClickListener(view -> {
            if (type == TYPE_WEIBO) {
                setHasBindWeibo(true);
            } else if (type == TYPE_QQ) {
                setHasBindQQ(true);
            } else if (type == TYPE_WEIXIN) {
                setHasBindWeixin(true);
            }
            unbindDialog.dismissDilaog();
        });
        // Confirm only clears the bind* flag; no request is sent from here.
        contentView.findViewById(R.id.tvConfirm).setOnClickListener(view -> {
            if (type == TYPE_WEIBO) {
                setBindWeibo(false);
            } else if (type == TYPE_QQ) {
                setBindQQ(false);
            } else if (type == TYPE_WEIXIN) {
                setBindWeixin(false);
            }
            unbindDialog.dismissDilaog();
        });
        unbindDialog = new PromtDialog(v.getContext(), contentView);
        unbindDialog.showDilaog();
    }

    /**
     * 取消绑定第三方账号
     */
    public void unBindThird2Account(final int type) {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        if (type == TYPE_WEIBO) {
            params.put("authmethod", "weibo");
        } else if (type == TYPE_QQ) {
            params.put("authmethod", "qq");
        } else if (type == TYPE_WEIXIN) {
            params.put("authmethod", "weixin");
        }
        // Unlike binding, no unionid is sent; the platform and token identify what to remove.
        params.put("token", UserUtils.getToken());
        addDisposable(RetrofitUtil.getService().unbindThird2Account(RetrofitUtil.VERSION, params)
        .compose(new ApiDataJsonTransformer()).subscribe(jsonObj -> {
            if (jsonObj.has("errcode")) {
                int errcode = jsonObj.get("errcode").getAsInt();
                if (errcode == 0) {
                    Toast.makeText(App.getInstance(), "解绑成功", Toast.LENGTH_SHORT).show();
                    if (type == TYPE_WEIBO) {
                        setHasBindWeibo(false);
                    } else if (type == TYPE_QQ) {
                        setHasBindQQ(false);
                    } else if (type == TYPE_WEIXIN) {
                        setHasBindWeixin(false);
                    }
                } else {
                    Toast.makeText(App.getInstance(), jsonObj.get("errstr").getAsString(), Toast.LENGTH_SHORT).show();
                }
            }
        }, e -> {
            if (!ExceptionHandle.handleException(e)) {
                Toast.makeText(App.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }));
    }

    /**
     * 获取当前绑定的第三方信息
     */
    public void getBindThirdInfo() {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        // Uses ApiDataTransformer instead of the JSON variant, and adds no token to the common
        // parameters, unlike the two other requests.
        addDisposable(RetrofitUtil.getService().getBindThirdInfo(RetrofitUtil.VERSION, params)
        .compose(new ApiDataTransformer<>()).subscribe(new Consumer<JsonObject>() {
            @Override
            public void accept(JsonObject jsonObj) throws Exception {
                if (jsonObj.has("user") && jsonObj.get("user").isJsonObject()) {
                    JsonObject userObj = jsonObj.get("user").getAsJsonObject();
                    int qqAuth = userObj.get("qq_auth").getAsInt();
                    int weixinAuth = userObj.get("weixin_auth").getAsInt();
                    int weiboAuth = userObj.get("weibo_auth").getAsInt();
                    // A flag of 1 marks that platform bound, and any other value leaves the
                    // current state as it is. For example, qq_auth 1 with weixin_auth 0 sets only
                    // QQ true and keeps the previous WeChat value.
                    if (qqAuth == 1) {
                        setHasBindQQ(true);
                    }
                    if (weixinAuth == 1) {
                        setHasBindWeixin(true);
                    }
                    if (weiboAuth == 1) {
                        setHasBindWeibo(true);
                    }
                }
            }
        }, e -> {
            if (!ExceptionHandle.handleException(e)) {
                Toast.makeText(App.getInstance(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }));
    }
}
