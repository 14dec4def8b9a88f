/*
 * Hosts three tab fragments behind a bottom navigation bar and runs the app update flow. Every tab
 * switch goes through showFragment, which hides each existing fragment in one transaction, adds
 * the chosen one on first use (tagged with its simple class name so it can be found again after
 * recreation) and restyles the tab buttons; currentTab records which tab is visible and is shared
 * by the click, retry and save paths. Update data arrives from the presenter in checkAppUpdate,
 * which decides whether to prompt; downloadWithPermission, showUpdateDialog, downloadApk and
 * hasSameSignature then run in that order before the installer is called. First-run guide overlays
 * and a two-press back exit are handled here too.
 */
package com.selrario.szyapp.ui.activity.main;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrario.szyapp.R;
import com.selrario.szyapp.util.ApkInstaller;
import com.selrario.szyapp.util.Logger;
import com.selrario.szyapp.util.PrefsUtils;
import com.selrario.szyapp.util.ToastUtils;
import com.selrario.szyapp.util.download.DownloadManager;
import com.selrario.szyapp.data.entity.AppUpdateModel;
import com.selrario.szyapp.mvp.MVPBaseActivity;
import com.selrario.szyapp.ui.manager.AppManager;
import com.selrario.szyapp.ui.activity.inquisitive.InquisitiveFragment;
import com.selrario.szyapp.ui.activity.my.user.UserFragment;
import com.selrario.szyapp.ui.activity.xinzhi.XinZhiFragment;
import com.selrario.szyapp.ui.view.BottomNavView;
import com.selrario.szyapp.ui.view.StatusViewLayout;

public class MainActivity extends MVPBaseActivity<MainContract.AppUpdateView, MainPresenter> implements MainContract.AppUpdateView {
    /**
     * Tab index: 1 is the XinZhi tab, 2 the Inquisitive tab and 3 the user tab; 2 is what a fresh
     * start shows. It is saved in onSaveInstanceState under currentFragmentKey.
     */
    private int currentTab = 2;
    private InquisitiveFragment inquisitiveFragment;
    private XinZhiFragment xinZhiFragment;
    private UserFragment userFragment;
    private FragmentManager fragmentManager;
    private String currentFragmentKey = "currentFragment";
    /**
     * Preference flags that are set once the matching guide overlay has been shown or dismissed,
     * so each overlay appears at most once.
     */
    private String guideXinZhiKey = "guideXinZhi";
    private String guideInquisitiveKey = "guideInquisitive";
    /**
     * Holds the most recently built callback; each registerStatusCallback call replaces it.
     */
    private StatusCallback statusCallback;
    /**
     * Status of mStatusViewLayout captured on entering tab 3 and restored on leaving it; it stays
     * 0 until the first capture.
     */
    private int savedStatus;
    private AppUpdateModel updateModel;
    /**
     * True from the start of downloadApk until the download reports success or failure; while
     * true, showUpdateDialog shows a toast instead of a second dialog.
     */
    private boolean downloading;
    /**
     * Kept so that onDestroy can dismiss a progress dialog that is still showing.
     */
    private ProgressDialog progressDialog;
    /**
     * Matched in onRequestPermissionsResult to resume the update prompt after the storage
     * permission request.
     */
    private final int permissionRequestCode = 10001;
    /**
     * Value of the model's forceupdate field that marks a forced update.
     */
    private final String forceUpdateFlag = "1";
    /**
     * Preference keys for the version code last offered and the time it was offered, in
     * milliseconds; together they limit optional prompts to one per week for each version.
     */
    private String lastTipVersionCodeKey = "mLastTipUpdateVersionCode";
    private String lastTipTimeKey = "mLastTipUpdateTime";
    /**
     * Time of the previous back press; 0 means none yet, so the first press always shows the exit
     * hint.
     */
    private long lastBackPressTime = 0;

    /**
     * These colours, sizes, icons and titles are filled in by MainActivity_ViewBinding when the
     * layout is bound, which is why they are package-visible and not private.
     */
    @BindColor(R.color.text_tab_unselected)
    int mDefaultTextColor;
    @BindColor(R.color.text_tab_selected)
    int mSelectedTextColor;
    @BindDimen(R.dimen.text_14)
    int mDefaultTextSize;

    @BindDrawable(R.drawable.xinzhi_unselected)
    Drawable mXinZhiIcon;
    @BindDrawable(R.drawable.xinzhi_selected)
    Drawable mXinZhiSelectedIcon;
    @BindDrawable(R.drawable.inquisitive_unselected)
    Drawable mInquisitiveIcon;
    @BindDrawable(R.drawable.inquisitive_selected)
    Drawable mInquisitiveSelectedIcon;
    @BindDrawable(R.drawable.my_unselected)
    Drawable mAboutMeIcon;
    @BindDrawable(R.drawable.my_selected)
    Drawable mAboutMeSelectedIcon;
    @BindString(R.string.title_home)
    String mXinZhiTitle;
    @BindString(R.string.title_dashboard)
    String mInquisitiveTitle;
    @BindString(R.string.title_notifications)
    String mAboutMeTitle;

    /**
     * Bound by MainActivity_ViewBinding; the three tabs and the two guide overlays also route
     * their clicks to onViewClicked.
     */
    @BindView(R.id.navigation_xinzhi)
    BottomNavView mNavigationXinZhi;
    @BindView(R.id.navigation_inquisitive)
    BottomNavView mNavigationInquisitive;
    @BindView(R.id.navigation_my)
    BottomNavView mNavigationMy;
    @BindView(R.id.ivGuide1)
    FrameLayout mIvGuide1;
    @BindView(R.id.ivGuide2)
    FrameLayout mIvGuide2;
    @BindView(R.id.statusViewLayout)
    StatusViewLayout mStatusViewLayout;

    /**
     * Fragments report the outcome of a refresh through this; registerStatusCallback turns the
     * status into a tip and hides the tab's loading indicator.
     */
    public interface StatusCallback {
        void onStatusChanged(int status);
    }

    /**
     * Calls the presenter's checkUpdate and share, then builds the tabs. restoreState sets
     * fragmentManager, which showFragment needs, so no tab switch can come before it.
     */
    @Override
    protected void onCreated(@Nullable Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        mPresenter.checkUpdate();
        mPresenter.share();
        restoreState(savedInstanceState);
    }

    /**
     * On recreation this reads the saved tab and finds the fragments the FragmentManager already
     * restored, using their tags. Without that lookup the fields would stay null and showFragment
     * would add a second copy. It then shows the tab and, on the very first run only, the guide
     * overlay for tab 2.
     */
    private void restoreState(@Nullable Bundle savedInstanceState) {
        fragmentManager = getSupportFragmentManager();
        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt(currentFragmentKey);
            xinZhiFragment = (XinZhiFragment) fragmentManager.findFragmentByTag(XinZhiFragment.class.getSimpleName());
            inquisitiveFragment = (InquisitiveFragment) fragmentManager.findFragmentByTag(InquisitiveFragment.class.getSimpleName());
            userFragment = (UserFragment) fragmentManager.findFragmentByTag(UserFragment.class.getSimpleName());
        }
        showFragment(currentTab);

        if (PrefsUtils.getInstance().getPrefs().getBoolean(guideInquisitiveKey, false)) {
            mIvGuide1.setVisibility(View.GONE);
            mIvGuide2.setVisibility(View.GONE);
        } else {
            mIvGuide2.setVisibility(View.VISIBLE);
            mIvGuide1.setVisibility(View.GONE);
            // The flag is written as soon as the overlay is shown, so it never appears again even
            // if it is not tapped.
            PrefsUtils.getInstance().put(guideInquisitiveKey, true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets restoreState reopen the same tab after the activity is recreated.
        outState.putInt(currentFragmentKey, currentTab);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super so the dialog's window is not left attached to a destroyed
        // activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Tapping the tab that is already shown does not switch tabs: it turns on that tab's loading
     * indicator and asks the fragment to refresh. The status callback turns the indicator off
     * later. Tapping any other tab switches to it.
     */
    @OnClick({R.id.navigation_xinzhi, R.id.navigation_inquisitive, R.id.navigation_my, R.id.ivGuide1, R.id.ivGuide2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.navigation_xinzhi:
                // The first tap on tab 1 shows its guide overlay once; the flag is saved at once,
                // so later taps skip it.
                if (PrefsUtils.getInstance().getPrefs().getBoolean(guideXinZhiKey, false)) {
                    mIvGuide2.setVisibility(View.GONE);
                    mIvGuide1.setVisibility(View.GONE);
                } else {
                    mIvGuide1.setVisibility(View.VISIBLE);
                    mIvGuide2.setVisibility(View.GONE);
                    PrefsUtils.getInstance().put(guideXinZhiKey, true);
                }
                if (currentTab == 1) {
                    mNavigationXinZhi.setLoading(View.VISIBLE);
                    if (xinZhiFragment != null)
                        xinZhiFragment.refreshToTop();
                } else {
                    // currentTab has to be set here because case 1 of showFragment does not set
                    // it, unlike cases 2 and 3.
                    currentTab = 1;
                    showFragment(1);
                }
                break;
            case R.id.navigation_inquisitive:
                if (currentTab == 2) {
                    mNavigationInquisitive.setLoading(View.VISIBLE);
                    if (inquisitiveFragment != null)
                        inquisitiveFragment.scrollToTopAndRefresh();
                } else {
                    currentTab = 2;
                    showFragment(2);
                }
                break;
            case R.id.navigation_my:
                // Tab 3 has no refresh action, so a repeated tap just runs showFragment again.
                currentTab = 3;
                showFragment(3);
                break;
            case R.id.ivGuide1:
                // Tapping an overlay hides it and records it as seen, using the same flag that its
                // first display already set.
                mIvGuide1.setVisibility(View.GONE);
                PrefsUtils.getInstance().put(guideXinZhiKey, true);
                break;
            case R.id.ivGuide2:
                mIvGuide2.setVisibility(View.GONE);
                PrefsUtils.getInstance().put(guideInquisitiveKey, true);
                break;
            default:
                break;
        }
    }

    /**
     * 注册状态改变通知
     */
    public void registerStatusCallback(final Fragment fragment) {
        // Each status change posts two delayed tasks to a Handler on the thread that reports the
        // status. After 300 ms the fragment shows a tip for that status, and after 500 ms the
        // tab's loading indicator is hidden, so the tip appears before the indicator goes.
        statusCallback = new StatusCallback() {
            @Override
            public void onStatusChanged(final int status) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (fragment instanceof XinZhiFragment) {
                            mNavigationXinZhi.setLoading(View.GONE);
                        } else if (fragment instanceof InquisitiveFragment) {
                            mNavigationInquisitive.setLoading(View.GONE);
                        }
                    }
                }, 500);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The type check uses the fragment argument, but the call goes through the
                        // activity's own fragment field for that type.
                        if (fragment instanceof XinZhiFragment) {
                            xinZhiFragment.showRefreshTip(status);
                        } else if (fragment instanceof InquisitiveFragment) {
                            inquisitiveFragment.showUpdateTip(status);
                        }
                    }
                }, 300);
            }
        };
        // Registers the callback with the fragment; for any other fragment type, statusCallback is
        // replaced but nothing is registered.
        if (fragment instanceof XinZhiFragment) {
            xinZhiFragment.setRefreshListener(statusCallback);
        } else if (fragment instanceof InquisitiveFragment) {
            inquisitiveFragment.setRefreshCallback(statusCallback);
        }
    }

    /**
     * Builds one transaction that hides every fragment, then adds or shows the chosen one and
     * commits. All tab buttons are reset before one is highlighted. An index outside 1 to 3 leaves
     * the transaction uncommitted, so only the tab styles change.
     */
    private void showFragment(int tabIndex) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        hideAllFragments(ft);
        resetTabStyles();
        switch (tabIndex) {
            case 1:
                // Added on first use with its simple class name as the tag, which is the tag
                // restoreState searches for.
                if (null == xinZhiFragment) {
                    xinZhiFragment = new XinZhiFragment();
                    ft.add(R.id.fragmentContainer, xinZhiFragment,
                            XinZhiFragment.class.getSimpleName()).commit();
                } else {
                    ft.show(xinZhiFragment).commit();
                }
                mNavigationXinZhi.showItem(mXinZhiTitle, mSelectedTextColor, mXinZhiSelectedIcon);
                break;
            case 2:
                currentTab = 2;
                if (null == inquisitiveFragment) {
                    inquisitiveFragment = new InquisitiveFragment();
                    ft.add(R.id.fragmentContainer, inquisitiveFragment,
                            InquisitiveFragment.class.getSimpleName()).commit();
                } else {
                    ft.show(inquisitiveFragment).commit();
                }
                mNavigationInquisitive.showItem(mInquisitiveTitle, mSelectedTextColor, mInquisitiveSelectedIcon);
                break;

            case 3:
                currentTab = 3;
                if (null == userFragment) {
                    userFragment = new UserFragment();
                    ft.add(R.id.fragmentContainer, userFragment,
                            UserFragment.class.getSimpleName()).commit();
                } else {
                    ft.show(userFragment).commit();
                }
                mNavigationMy.showItem(mAboutMeTitle, mSelectedTextColor, mAboutMeSelectedIcon);
                break;
        }

        /*切换到我的栏目时先保存当前状态*/
        if (currentTab == 3) {
            // If the view is null the last saved status is kept, but DEFAULT is still applied.
            if (mStatusViewLayout != null)
                savedStatus = mStatusViewLayout.getStatus();
            setStatus(StatusViewLayout.DEFAULT);
        } else {
            // Leaving tab 3 brings back the status captured on entry. For example, a status X on
            // tab 2 is saved when switching to tab 3, which shows DEFAULT, and X is shown again on
            // returning to tab 2.
            setStatus(savedStatus);
        }
    }

    private void resetTabStyles() {
        // Puts all three tab buttons back to the unselected colour and icon; showFragment then
        // highlights one of them.
        mNavigationXinZhi.showItem(mXinZhiTitle, mDefaultTextColor, mXinZhiIcon);
        mNavigationInquisitive.showItem(mInquisitiveTitle, mDefaultTextColor, mInquisitiveIcon);
        mNavigationMy.showItem(mAboutMeTitle, mDefaultTextColor, mAboutMeIcon);
    }

    /**
     * Adds a hide for each fragment created so far; fragments for tabs never opened are still null
     * and are skipped.
     */
    private void hideAllFragments(FragmentTransaction fragmentTransaction) {
        if (inquisitiveFragment != null) {
            fragmentTransaction.hide(inquisitiveFragment);
        }
        if (userFragment != null) {
            fragmentTransaction.hide(userFragment);
        }
        if (xinZhiFragment != null) {
            fragmentTransaction.hide(xinZhiFragment);
        }
    }

    @Override
    public StatusViewLayout getStatusViewLayout() {
        return mStatusViewLayout;
    }

    @Override
    public void checkAppUpdate(AppUpdateModel updateModel) {
        try {
            this.updateModel = updateModel;
            PackageManager pm = getPackageManager();
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            int currentVersionCode = info.versionCode;
            Logger.log("当前版本号=" + currentVersionCode);
            // The server sends versioncode as a string. A server code lower than the installed one
            // changes nothing and shows nothing.
            int onlineVersion = Integer.parseInt(updateModel.getVersioncode());
            Logger.log("服务器版本号=" + onlineVersion);
            /*判断是否是强制更新*/
            boolean isForceUpdate = TextUtils.equals(updateModel.getForceupdate(), forceUpdateFlag);

            if (onlineVersion == currentVersionCode) {/*说明不需要更新,清除本地的状态*/
                PrefsUtils.getInstance().put(lastTipVersionCodeKey, 0);
                PrefsUtils.getInstance().put(lastTipTimeKey, 0);
            }

            /*isupdate = 1才有新版本*/
            if (onlineVersion > currentVersionCode && TextUtils.equals(this.updateModel.getIsupdate(), "1")) {
                if (isForceUpdate) {/*强制性更新*/
                    downloadWithPermission(updateModel, true);
                } else {/*非强制更新*/
                    int lastVersion = PrefsUtils.getInstance().getPrefs().getInt(lastTipVersionCodeKey, 0);
                    // 0 means nothing has been recorded yet, so this version and the current time
                    // are recorded and the prompt is shown.
                    if (lastVersion == 0) {
                        PrefsUtils.getInstance().put(lastTipVersionCodeKey, onlineVersion);
                        PrefsUtils.getInstance().put(lastTipTimeKey, System.currentTimeMillis());
                        this.downloadWithPermission(updateModel, false);
                    } else {
                        if (onlineVersion == lastVersion) {
                            Long now = System.currentTimeMillis();
                            Long lastApkUpdateTime = PrefsUtils.getInstance().getPrefs().
                                    getLong(lastTipTimeKey, 0);
                            /*判读最后提示更新时间是否超过一周,如果是提示,否则不提示*/
                            if ((now - lastApkUpdateTime) > 1 * 1000 * 60 * 60 * 24 * 7) {
                                this.downloadWithPermission(updateModel, false);
                                PrefsUtils.getInstance().put(lastTipTimeKey, now);
                            }
                        } else {
                            // A different version from the one last offered starts a new one-week
                            // period straight away.
                            PrefsUtils.getInstance().put(lastTipVersionCodeKey, onlineVersion);
                            PrefsUtils.getInstance().put(lastTipTimeKey, System.currentTimeMillis());
                            this.downloadWithPermission(updateModel, false);
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void downloadWithPermission(AppUpdateModel updateModel, boolean isForceUpdate) {
        // From API 23 on, the dialog waits until write access to external storage is granted. If
        // it is missing, a request is made and onRequestPermissionsResult opens the dialog later.
        // Below API 23 the permission is granted at install time, so the dialog opens at once.
        if (Build.VERSION.SDK_INT >= 23) {
            int permission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
            } else {
                showUpdateDialog(isForceUpdate, updateModel);
            }
        } else {
            showUpdateDialog(isForceUpdate, updateModel);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The forced flag is worked out again from the stored updateModel, because the original
        // argument is not available here. A denial, an empty result or any other request code
        // shows the toast instead.
        if (requestCode == permissionRequestCode && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showUpdateDialog(TextUtils.equals(updateModel.getForceupdate(), forceUpdateFlag),
                    updateModel);
        } else {
            ToastUtils.show(this, "取消该权限可能无法正常下载更新示例应用");
        }
    }

    /**
     * Exit needs two back presses at most 2000 ms apart. Presses at 10,000 and 11,500 ms differ by
     * 1,500 and exit, while presses at 10,000 and 12,500 ms only show the hint. Every press,
     * exiting or not, becomes the new reference time.
     */
    @Override
    public void onBackPressed() {
        System.out.println("mLastTime=" + lastBackPressTime);
        long currentTime = System.currentTimeMillis();
        System.out.println("currentTimeMillis=" + currentTime);
        if (currentTime - lastBackPressTime <= 2000) {
            // Exit order: the default back handling first, then AppManager's exitApp, then
            // System.exit ends the process.
            super.onBackPressed();
            Logger.log("用户退出app start log");
            AppManager.getInstance().exitApp();
            Logger.log("用户退出app end log");
            System.exit(0);
        } else {
            ToastUtils.show(MainActivity.this, getString(R.string.tip_exit_app));
        }
        lastBackPressTime = currentTime;
    }

    public BottomNavView getXinZhiNavView() {
        return mNavigationXinZhi;
    }

    public BottomNavView getInquisitiveNavView() {
        return mNavigationInquisitive;
    }

    @Override
    protected void doRetryWhenError() {
        super.doRetryWhenError();
        // After the base retry, reloads the content tab that is showing; on tab 3, or before the
        // tab's fragment exists, only the base retry runs.
        if (currentTab == 2 && inquisitiveFragment != null) {
            inquisitiveFragment.loadCachedNews();
        } else if (currentTab == 1 && xinZhiFragment != null) {
            xinZhiFragment.reload();
        }
    }

    private void setLightStatusBar() {
        // setSystemUiVisibility replaces all system UI flags with this one, so any other flag set
        // earlier is cleared.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void enterFullScreen() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Only the fullscreen bit is changed and the other window flags are kept; exitFullScreen
        // clears the same bit.
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(lp);
    }

    public void exitFullScreen() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(lp);
        // The light status bar flag is applied again after leaving fullscreen.
        setLightStatusBar();
    }

    /**
     * Shows a horizontal progress dialog, sets downloading and starts fetching the APK whose name
     * is built from the version. Success closes the dialog and installs the file only if
     * hasSameSignature accepts it; failure closes the dialog and shows a toast. downloading is
     * reset in both cases so that showUpdateDialog can open again.
     */
    public void downloadApk(String version) {
        String downloadUrl;
        if ("xz2.1.0".contains("dev")) {
            downloadUrl = "http://www.appvendor.example/tdownload/exampleapp" + version + ".apk";
        } else {
            downloadUrl = "http://www.appvendor.example/download/exampleapp" + version + ".apk";
        }
        Logger.log("下载Url=" + downloadUrl);

        ProgressDialog bar = new ProgressDialog(this);
        // Stored in the field so that onDestroy can close it if the activity ends during a
        // download; each call replaces the field.
        progressDialog = bar;
        bar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        bar.setTitle(getString(R.string.tip_download_app));
        bar.setProgress(0);
        bar.show();
        downloading = true;
        DownloadManager.getInstance().download(downloadUrl, "download", new DownloadManager.DownloadCallback() {
            @Override
            public void onDownloadSuccess() {
                Logger.log("onDownloadSuccess....");
                // UI work goes through runOnUiThread so the dialog, toast and installer run on the
                // main thread whichever thread reports the result.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bar != null) bar.dismiss();
                        String apkName = "exampleapp" + version + ".apk";
                        // The file name is built from the version in the same form as the file
                        // name in the download URL.
                        String apkPath = Environment.getExternalStorageDirectory()
                                + "/Download/" + apkName;
                        // A file whose package name or signatures do not match the running app is
                        // reported as a failed download and is not installed.
                        if (!hasSameSignature(apkPath)) {
                            ToastUtils.show(MainActivity.this, "下载失败");
                            return;
                        }
                        ToastUtils.show(MainActivity.this, "下载完成");

                        ApkInstaller.setApkPath(apkPath);
                        ApkInstaller.install(MainActivity.this);
                    }
                });
                downloading = false;
            }

            @Override
            public void onDownloading(final int progress) {
                Logger.log("下载进度=" + progress);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The value goes straight to the bar, whose default maximum is 100.
                        bar.setProgress(progress);
                    }
                });
            }

            @Override
            public void onDownloadFailed() {
                Logger.log("onDownloadFailed....");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bar != null) bar.dismiss();
                        ToastUtils.show(MainActivity.this, "下载失败");
                    }
                });
                downloading = false;
            }
        });
    }

    /**
     * Reads the downloaded archive's package info with its signatures. Returns false if the
     * archive cannot be read, has no signatures or names a different package. Otherwise
     * Arrays.equals compares the archive's signatures with the installed app's one by one, so both
     * the content and the order must match. A failed lookup of the app's own package also gives
     * false.
     */
    private boolean hasSameSignature(String apkPath) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds a dialog that cannot be cancelled, from the update layout, showing the model's title
     * and text. Forced mode shows only the single update button, so starting the download is the
     * only way to close it; optional mode shows cancel and update buttons. While a download is
     * running, only a toast is shown.
     */
    public void showUpdateDialog(final boolean isForceUpdate, final AppUpdateModel updateModel) {
        if (!downloading) {
            View view = LayoutInflater.from(this).
                    inflate(R.layout.alert_update_app_view, null);
            final AlertDialog alertDialog = new AlertDialog.Builder(this).setCancelable(false).create();
            // Zero spacing lets the custom layout fill the dialog from edge to edge.
            alertDialog.setView(view, 0, 0, 0, 0);
            LinearLayout layoutUpdateNormal = ButterKnife.findById(view, R.id.layoutUpdateNormal);
            TextView tvForceUpdate = ButterKnife.findById(view, R.id.tvForceUpdate);
            TextView updateTitle = ButterKnife.findById(view, R.id.tvUpdateTitle);
            updateTitle.setText(updateModel.getApptitle());
            TextView updateInfo = ButterKnife.findById(view, R.id.tvUpdateInfo);
            updateInfo.setText(updateModel.getAppcontent());
            if (isForceUpdate) {
                layoutUpdateNormal.setVisibility(View.GONE);
                tvForceUpdate.setVisibility(View.VISIBLE);
                tvForceUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The download starts before the dialog is dismissed; downloadApk sets
                        // downloading, so any further call to showUpdateDialog only shows the
                        // toast.
                        downloadApk(updateModel.getAppversion());
                        alertDialog.dismiss();
                    }
                });
            } else {
                tvForceUpdate.setVisibility(View.GONE);
                layoutUpdateNormal.setVisibility(View.VISIBLE);
                view.findViewById(R.id.tvCancle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (alertDialog != null && alertDialog.isShowing())
                            alertDialog.dismiss();
                    }
                });
                view.findViewById(R.id.tvUpdate).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (alertDialog != null && alertDialog.isShowing()) {
                            downloadApk(updateModel.getAppversion());
                            alertDialog.dismiss();
                        }
                    }
                });
            }
            alertDialog.getWindow().setGravity(Gravity.CENTER);
            alertDialog.show();
        } else {
            ToastUtils.show(this, "正在下载示例应用...");
        }
    }

    @Override
    public String getUid() {
        // getUid and getToken both read from mUserBean, which has to be set before the presenter
        // calls them.
        return mUserBean.getUid();
    }

    @Override
    public String getToken() {
        return mUserBean.getToken();
    }
}
