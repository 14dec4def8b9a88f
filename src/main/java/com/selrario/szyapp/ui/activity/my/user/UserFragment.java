/*
 * The "my" tab inside MainActivity. On view creation, on each resume and on each hide or show, it
 * restyles the host window, fills the header from the login state and shows the font size label
 * stored under "font_size". Clicks open other screens, most of them only when islogin is "1".
 * Checking for updates is a round trip: the presenter answers through showAppUpdate, which
 * compares the server's version code with the installed one. When an update exists, storage
 * permission is asked with requestCode before MainActivity shows the update dialog, and
 * onRequestPermissionsResult continues from the stored appUpdate.
 */
package com.selrario.szyapp.ui.activity.my.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrario.szyapp.R;
import com.selrario.szyapp.util.ImageLoader;
import com.selrario.szyapp.util.Logger;
import com.selrario.szyapp.util.PrefsUtils;
import com.selrario.szyapp.util.ToastUtils;
import com.selrario.szyapp.data.entity.AppUpdateModel;
import com.selrario.szyapp.mvp.MVPBaseFragment;
import com.selrario.szyapp.ui.activity.main.MainActivity;
import com.selrario.szyapp.ui.activity.my.aboutme.AboutMeActivity;
import com.selrario.szyapp.ui.activity.my.casepackage.CasePackageActivity;
import com.selrario.szyapp.ui.activity.my.favarticle.FavArticleActivity;
import com.selrario.szyapp.ui.activity.my.login.LoginActivity;
import com.selrario.szyapp.ui.activity.my.recentbrowser.RecentBrowserActivity;
import com.selrario.szyapp.ui.activity.my.userinfo.UserInfoActivity;
import com.selrario.szyapp.module.my.feedback.FeedbackActivity;
import com.selrario.szyapp.ui.view.StatusViewLayout;
import com.selrario.szyapp.ui.view.dialog.FontSizeDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserFragment extends MVPBaseFragment<UserContract.UserView, UserPresenter> implements UserContract.UserView, FontSizeDialog.FontSizeListener {
    @BindView(R.id.ivCaseEntry)
    ImageView mIvCaseEntry;
    @BindView(R.id.ivUserIcon)
    CircleImageView mIvUserIcon;
    @BindView(R.id.tvUserNickName)
    TextView mTvUserNickName;
    @BindView(R.id.layoutUserHead)
    LinearLayout mLayoutUserHead;
    @BindView(R.id.layoutRecentRead)
    LinearLayout mLayoutRecentRead;
    @BindView(R.id.layoutMyFav)
    LinearLayout mLayoutMyFav;
    @BindView(R.id.layoutCheckVersion)
    RelativeLayout mLayoutCheckVersion;
    @BindView(R.id.ivValueUsIcon)
    ImageView mIvValueUsIcon;
    @BindView(R.id.layoutValueUs)
    RelativeLayout mLayoutValueUs;
    @BindView(R.id.tvFontSetting)
    TextView mTvFontSetting;
    @BindView(R.id.tvShowFontSize)
    TextView mTvShowFontSize;
    @BindView(R.id.layoutFontSetting)
    RelativeLayout mLayoutFontSetting;
    @BindView(R.id.ivFontIcon)
    CircleImageView mIvFontIcon;
    @BindView(R.id.ivAboutUsIcon)
    CircleImageView mIvAboutUsIcon;
    @BindView(R.id.layoutAboutUs)
    RelativeLayout mLayoutAboutUs;
    /**
     * Cast from getActivity in onViewCreated, so this fragment must be hosted by MainActivity; any
     * other host throws ClassCastException there.
     */
    private MainActivity mainActivity;

    @BindView(R.id.tvValueUs)
    TextView mTvValueUs;
    @BindView(R.id.tvAboutUs)
    TextView mTvAboutUs;
    @BindView(R.id.tvVersionName)
    TextView mTvVersionName;
    /**
     * Marks the storage permission request from showAppUpdate; onRequestPermissionsResult uses
     * this.requestCode because its own parameter has the same name.
     */
    private final int requestCode = 10001;
    /**
     * Used as loggedInFlag.equals(islogin) so a null islogin shows the logged-out header instead
     * of throwing.
     */
    private final String loggedInFlag = "1";

    /**
     * Kept from showAppUpdate so the dialog can still be shown once the permission answer arrives.
     */
    private AppUpdateModel appUpdate;

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
        mainActivity.exitFullScreen();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mainActivity.getWindow().setStatusBarColor(getResources().getColor(R.color.bg_tag_border));
        }
        //字体大小
        initFontSize();

        try {
            PackageInfo packageInfo = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0);
            String currentVersionName = packageInfo.versionName;
            // The version name goes in through "%1$s"; for example "1.2.0" shows as 当前版本:1.2.0.
            mTvVersionName.setText(String.format("当前版本:%1$s", currentVersionName));
            Logger.log("currentVersionName当前版本:" + currentVersionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initFontSize() {
        // Falls back to 18 when no size is saved, which shows the standard label.
        applyFontSize(PrefsUtils.getInstance().getPreferences().getInt("font_size", 18));
    }


    @OnClick({R.id.ivCaseEntry, R.id.layoutUserHead, R.id.layoutMyFav, R.id.layoutAboutUs,
            R.id.layoutCheckVersion, R.id.layoutValueUs, R.id.layoutFontSetting, R.id.layoutRecentRead})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCaseEntry:
                // Case entry, recent reads and favourites need islogin "1"; otherwise only a toast
                // appears.
                if (mUserBean.getIslogin().equals("1")) {
                    //个人案例
                    Intent casePackage = new Intent(mainActivity, CasePackageActivity.class);
                    this.startActivity(casePackage);
                } else {
                    ToastUtils.show(getActivity(), getString(R.string.tip_no_login));
                }
                break;
            case R.id.layoutUserHead:
                if (mUserBean.getIslogin().equals("1")) {
                    //用户信息
                    Intent userInfo = new Intent(getActivity(), UserInfoActivity.class);
                    this.startActivity(userInfo);
                } else {
                    // The header is the one entry that opens the login screen instead of a toast.
                    Intent login = new Intent(mainActivity, LoginActivity.class);
                    // Passes loginType 100 to the login screen.
                    login.putExtra("loginType", 100);
                    startActivity(login);
                }
                break;
            case R.id.layoutRecentRead:
                if (mUserBean.getIslogin().equals("1")) {
                    //最近浏览
                    Intent recentBrowser = new Intent(getActivity(), RecentBrowserActivity.class);
                    this.startActivity(recentBrowser);
                } else {
                    ToastUtils.show(getActivity(), getString(R.string.tip_no_login));
                }
                break;
            case R.id.layoutMyFav:
                if (mUserBean.getIslogin().equals("1")) {
                    //我的收藏
                    Intent myFav = new Intent(getActivity(), FavArticleActivity.class);
                    this.startActivity(myFav);
                } else {
                    ToastUtils.show(getActivity(), getString(R.string.tip_no_login));
                }
                break;
            // checkUpdate's return value is not used; the answer arrives later through
            // showAppUpdate.
            case R.id.layoutCheckVersion:
                //检测版本
                checkUpdate();
                break;
            case R.id.layoutValueUs:
                //评价我们
                Intent valueUs = new Intent(mainActivity, FeedbackActivity.class);
                this.startActivity(valueUs);
                break;
            case R.id.layoutFontSetting:
                // The dialog reports the chosen size back through onFontSizeChanged on this
                // fragment.
                FontSizeDialog fontSizeDialog = new FontSizeDialog(getActivity());
                fontSizeDialog.setFontSizeListener(this);
                fontSizeDialog.show();
                break;
            case R.id.layoutAboutUs:
                //关于我们
                Intent aboutUs = new Intent(mainActivity, AboutMeActivity.class);
                this.startActivity(aboutUs);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    /******************** 生命周期 ********************/
    @Override
    public void onResume() {
        super.onResume();
        mainActivity.setStatus(StatusViewLayout.DEFAULT);
        Logger.logWithTag(getClass().getSimpleName(), "mUserBean=" + mUserBean);
        // Refreshes the header on each resume, so a login or logout made on another screen shows
        // here on return.
        if (loggedInFlag.equals(mUserBean.getIslogin())) {
            updateUserInfo();
        } else {
            showLoggedOut();
        }
        //字体大小
        initFontSize();
    }

    private void updateUserInfo() {
        // 昵称
        if (!TextUtils.isEmpty(mUserBean.getNickname())) {
            // An empty nickname leaves the previous text in place, such as the login label set by
            // showLoggedOut.
            mTvUserNickName.setText(mUserBean.getNickname());
        }
        // 头像
        ImageLoader.loadImage(mainActivity, mIvUserIcon, mUserBean.getPortrait());
    }

    private void showLoggedOut() {
        mTvUserNickName.setText(getString(R.string.login));
        mIvUserIcon.setImageResource(R.drawable.user_avtar);
    }

    /***************************************************
     *                     检查更新                      *
     ***************************************************/
    private boolean checkUpdate() {
        // Only starts the request; it always returns false.
        mPresenter.checkUpdate();
        return false;
    }

    @Override
    public void onFontSizeChanged(int fontSize) {
        // Shows the new label, then saves the size so the next initFontSize reads the same value.
        applyFontSize(fontSize);
        PrefsUtils.getInstance().putInt("font_size", fontSize);
    }

    private void applyFontSize(int fontSize) {
        // Only 16, 18 and 20 have labels; any other value leaves the current label unchanged, e.g.
        // 17 after 18 keeps the standard label.
        switch (fontSize) {
            case 16:  // 小
                mTvShowFontSize.setText("小");
                break;
            case 18:  // 标准
                mTvShowFontSize.setText("标准");
                break;
            case 20:  // 大
                mTvShowFontSize.setText("大");
                break;
        }
    }

    /**
     * Runs on both hide and show, and redoes the window styling and header refresh each time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mainActivity.getWindow().setStatusBarColor(getResources().getColor(R.color.bg_tag_border));
        }
        mainActivity.exitFullScreen();

        Logger.logWithTag(getClass().getSimpleName(), "mUserBean=" + mUserBean);
        if (loggedInFlag.equals(mUserBean.getIslogin())) {
            updateUserInfo();
        } else {
            showLoggedOut();
        }
        mainActivity.setStatus(StatusViewLayout.DEFAULT);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the request made in showAppUpdate, which stored appUpdate before permissions were
        // asked; a tab rebuilt by a turn meanwhile has none, and checks again.
        if (requestCode == this.requestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (appUpdate == null) {
                checkUpdate();
                return;
            }
            // Forced only when forceupdate is exactly "1"; TextUtils.equals gives false for null.
            boolean forceUpdate = TextUtils.equals(appUpdate.getForceupdate(), "1");
            mainActivity.showUpdateDialog(forceUpdate, appUpdate);
        } else {
            ToastUtils.show(mainActivity, "取消该权限可能无法正常下载更新商业新知");
        }
    }

    @Override
    public void showAppUpdate(AppUpdateModel appUpdateModel) {
        try {
            this.appUpdate = appUpdateModel;
            PackageInfo packageInfo = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0);
            // versionCode of the installed package, compared with the server's below.
            int currentVersoinCode = packageInfo.versionCode;
            Logger.log("当前版本号=" + currentVersoinCode);

            // 服务器的版本号
            int appVersioncode = Integer.parseInt(appUpdateModel.getVersioncode());
            Logger.log("服务器版本号=" + appVersioncode);
            // Parses the server's version code first, and a non-number throws
            // NumberFormatException, caught below so nothing is shown. For example, server "12"
            // against installed 11 gives 12 > 11, so an update is offered.
            if (appVersioncode > currentVersoinCode) {
                int hasPermission = ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                    // Asked through the fragment, so the answer comes back to this fragment's
                    // onRequestPermissionsResult with requestCode 10001.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
                } else {
                    // 准备更新
                    boolean forceUpdate = TextUtils.equals(appUpdateModel.getForceupdate(), "1");
                    // The permission is already granted here, so the dialog opens at once.
                    mainActivity.showUpdateDialog(forceUpdate, appUpdateModel);
                }
            } else {
                Activity activity = getActivity();
                // Equal or lower server codes count as up to date.
                ToastUtils.show(activity, "已经是最新版本");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

}
