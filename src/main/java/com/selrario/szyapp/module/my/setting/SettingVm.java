/*
 * Backs the settings screen: a font size persisted in preferences under "font-size", navigation to
 * account pages and agreements, and a confirmed logout. The constructor restores the saved size,
 * and setFontSize keeps fontSize, the sizeType selection index and the pixel spSize consistent
 * while writing the choice back. Entries that need an account send the user to login when not
 * logged in.
 */
package com.selrario.szyapp.module.my.setting;

import android.content.Context;
import android.databinding.Bindable;
import android.view.LayoutInflater;
import android.view.View;

import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.util.SpUtils;
import com.valvirel.commonlib.view.PromtDialog;
import com.selrario.szyapp.App;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.my.aboutus.AboutUsActivity;
import com.selrario.szyapp.module.my.accountpwd.AccountPwdActivity;
import com.selrario.szyapp.module.my.userinfo.UserInfoActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.UserUtils;

public class SettingVm extends BaseViewModel {

    /**
     * Pixel equivalent of fontSize, recomputed with sp2px whenever the size changes.
     */
    private int spSize;

    private boolean showLogout;

    private PromtDialog dialog;

    /**
     * Selection index: 1, 2 or 3 for sizes 16, 18 and 20; any other size leaves it unchanged, at 0
     * if never set.
     */
    private int sizeType;

    private final int FONT_SIZE_16DP = 16;
    private final int FONT_SIZE_18DP = 18;
    private final int FONT_SIZE_20DP = 20;
    /**
     * @Fields fontSize : 字体大小
     */
    private int fontSize;

    public SettingVm() {
        // A stored 0 is treated as no saved choice and replaced by 18; e.g. on a first run this
        // gives sizeType 2, and setFontSize writes 18 back.
        int dbValue = SpUtils.getInt(App.getInstance(), "font-size");
        fontSize = (dbValue == 0 ? FONT_SIZE_18DP : dbValue);
        setFontSize(fontSize);
        setSpSize(ConvertUtil.sp2px(App.getInstance(), fontSize));
    }

    @Bindable
    public int getSpSize() {
        return spSize;
    }

    public void setSpSize(int spSize) {
        this.spSize = spSize;
        notifyPropertyChanged(BR.spSize);
    }

    @Bindable
    public boolean isShowLogout() {
        return showLogout;
    }

    public void setShowLogout(boolean showLogout) {
        this.showLogout = showLogout;
        notifyPropertyChanged(BR.showLogout);
    }

    @Bindable
    public int getSizeType() {
        return sizeType;
    }

    public void setSizeType(int sizeType) {
        this.sizeType = sizeType;
        notifyPropertyChanged(BR.sizeType);
    }

    @Bindable
    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        // Unlisted sizes keep the previous sizeType but are still saved and applied below.
        if(FONT_SIZE_20DP == fontSize) {
            setSizeType(3);
        } else if(FONT_SIZE_16DP == fontSize) {
            setSizeType(1);
        } else if(FONT_SIZE_18DP == fontSize) {
            setSizeType(2);
        }

        // Written on every call, including the constructor's, so the stored value always matches
        // the last applied size.
        SpUtils.putInt(App.getInstance(), "font-size", fontSize);
        this.fontSize = fontSize;
        setSpSize(ConvertUtil.sp2px(App.getInstance(), fontSize));
        notifyPropertyChanged(BR.fontSize);
    }

    public void settingFont(View view) {
        int id = view.getId();
        // Only the three size buttons are recognised; clicks from other views change nothing.
        if(R.id.tvSmall == id) {
            setFontSize(FONT_SIZE_16DP);
        } else if(R.id.tvMiddle == id){
            setFontSize(FONT_SIZE_18DP);
        } else if (R.id.tvBig == id) {
            setFontSize(FONT_SIZE_20DP);
        }
    }

    public void goOnClick(View view) {
        int viewId = view.getId();
        Context context = view.getContext();
        // User info and account/password need login and open the login page otherwise; about us
        // and the two agreement pages open regardless.
        if (R.id.rlUserInfo == viewId) {
            if (UserUtils.isLogin()) {
                ActivityStartUtil.startAct(context, UserInfoActivity.class);
            } else {
                ActivityStartUtil.jump2Login(view.getContext());
            }
        } else if (R.id.rlAccountAndPwd == viewId) {
            if (UserUtils.isLogin()) {
                ActivityStartUtil.startAct(context, AccountPwdActivity.class);
            } else {
                ActivityStartUtil.jump2Login(view.getContext());
            }
        } else if (R.id.rlAboutUs == viewId) {
            ActivityStartUtil.startAct(context, AboutUsActivity.class);
        } else if (R.id.tvLogout == viewId) {
            showLogoutConfirmDialog(view);
        } else if (R.id.rlPrivateAgreenment == viewId) {
            PageJumpUtil.linkClickShowShare(context, "https://www.portal.example/h5/privacy-protection.html", false);
        } else if (R.id.rlUserAgreenment == viewId) {
            PageJumpUtil.linkClickShowShare(context, "https://www.portal.example/h5/xieyigai.html", false);
        }
    }

    /**
     *
     * @Title: showLogoutConfirmDialog
     * @Description: 显示退出登录的对话框
     * @param view 点击范围View
     */
    private void showLogoutConfirmDialog(View view){
        View v = LayoutInflater.from(view.getContext()).inflate(R.layout.commonlib_layout_promt_logout_dialog, null, false);
        // The listeners read the dialog field only when clicked, after it has been assigned below,
        // so they dismiss this dialog.
        v.findViewById(R.id.tvConfirm).setOnClickListener(vv -> {
            dialog.dismissDilaog();
            logout();
        });
        v.findViewById(R.id.tvCancle).setOnClickListener(vv -> {
            dialog.dismissDilaog();
        });
        dialog = new PromtDialog(view.getContext(), v);
        dialog.showDilaog();
    }

    /**
     *
     * @Title: logout
     * @Description: 退出登录
     */
    private void logout(){
        // Clears stored user data first, then posts the login event with "2" and the websocket
        // reset message for other subscribers, and finally passes MainActivity's name to the
        // activity-stack helper.
        UserUtils.clearUserSpData();
        RxBus.getDefault().post(new Event<>("loginEvent", "2"));
        RxBus.getDefault().post("##reset_websocket_service##");
        //跳转到首页
        ActivityUtils.exitAllOnlyOneActivity(MainActivity.class.getSimpleName());
    }
}
