/*
 * Drives the my page: it binds a fragment-scoped MyViewModel to the layout, refreshes user info
 * and day/night labels on every resume, and reacts to RxBus portrait and login events. A
 * check-version tap asks the view model for update data, and the appUpdate LiveData feeds
 * shouldShowUpdataDialog. That method compares server and installed version codes and uses a
 * stored last-tip version and time to decide whether to show the update dialog. Choosing update
 * downloads the APK into the app's external Downloads directory and installs it only when its
 * package name matches this app. The fromUser and isStartLoadApk flags carry state between these
 * steps.
 */
package com.selrario.szyapp.module.my;

import android.app.Activity;
import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valvirel.commonlib.base.BaseActivity;
import com.valvirel.commonlib.util.BarUtil;
import com.valvirel.commonlib.util.NightModelUtils;
import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.aspect.NeedLoginClick;
import com.selrario.szyapp.base.SyxzBaseLazyFragment;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.entity.AppUpdateModel;
import com.selrario.szyapp.databinding.SyxzFragmentMyBinding;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.my.submanage.SubManageActivity;
import com.selrario.szyapp.util.ApkUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.download.DownloadUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;

public class MyFragment extends SyxzBaseLazyFragment {

    /**
     * Created in initView; setNightContent and the event handlers dereference it, so they rely on
     * initView having run.
     */
    private SyxzFragmentMyBinding mBinding;
    private MyViewModel vm;
    /**
     * Set true by the check-version click and reset by whichever update branch consumes it, so one
     * click marks at most one update result as user-requested.
     */
    private boolean fromUser = false;
    /**
     * Holds the RxBus subscription created in addEventListener until onDestroy disposes it.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * True from the start of downLoadApk until a download callback or the path check clears it;
     * while true, showUpdateDialog shows a toast instead of opening a second dialog.
     */
    private boolean isStartLoadApk;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup rootView) {
        // attachToRoot is false because the root view is returned to the caller, which attaches
        // it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_my,rootView,false);
        // Scoping the view model to this fragment and registering it as a lifecycle observer lets
        // it receive this fragment's lifecycle events.
        vm = ViewModelProviders.of(this).get(MyViewModel.class);
        getLifecycle().addObserver(vm);
        mBinding.setModel(vm);
        // The initial VIP icon comes from the stored login state; a later loginEvent on the bus
        // can change it.
        if (UserUtils.isLogin()) {//登录了
            mBinding.ivVip.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivVip.setVisibility(View.GONE);
        }
        // Captured once for the version-name lookup below; the back listener re-reads getActivity
        // at click time and does nothing when the fragment is detached.
        Activity activity = getActivity();
        mBinding.ivBack.setOnClickListener((v)->{
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        // Routed through goSub so that the @NeedLoginClick annotation on that method applies to
        // this click.
        mBinding.rlMyXinzhi.setOnClickListener((v)->goSub(v));
        // Only a themeModel change reacts; the host must be a BaseActivity for the cast, and the
        // icon and label are refreshed after the mode switch.
        vm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (i == BR.themeModel) {
                    //夜间模式切换
                    ((BaseActivity)getActivity()).changeNightMode();
                    setNightContent();
                }
            }
        });
        mBinding.layoutCheckVersion.setOnClickListener((v) -> {
            fromUser = true;
            vm.checkVersion();
        });
        // An update result is treated as user-requested only after the check-version click.
        vm.appUpdate.observe(this, (appUpdate) -> {
            shouldShowUpdataDialog(appUpdate);
        });
        try {
            String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            vm.setVersionName(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        addEventListener();
        return mBinding.getRoot();
    }

    /**
     * The request code is matched again in onActivityResult.
     */
    @NeedLoginClick()
    private void goSub(View v) {
        startActivityForResult(new Intent(getContext(), SubManageActivity.class), SubManageActivity.REQUEST_NEW_SUB);
    }

    /**
     * Tags are compared with TextUtils.equals, so a null tag matches no branch. Both portrait and
     * resetWebsocket reload the portrait from UserUtils. For loginEvent, a String payload "1"
     * shows the VIP icon, any other String hides it, and a non-String payload changes nothing.
     */
    private void addEventListener() {
        Disposable disposable = RxBus.getDefault().toObservable(Event.class).subscribe((event -> {
            //修改图像
            if (TextUtils.equals("portrait", event.getTag())) {
                vm.setUserImg(UserUtils.getPortrait());
            } else if (TextUtils.equals("resetWebsocket", event.getTag())) {
                vm.setUserImg(UserUtils.getPortrait());
            } else if (TextUtils.equals("loginEvent", event.getTag())) {
                if (event.getT() instanceof String) {
                    if (TextUtils.equals("1", (String)event.getT())) {
                        mBinding.ivVip.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivVip.setVisibility(View.GONE);
                    }
                }
            }
        }));
        // The subscription is kept so that onDestroy can end it together with the fragment.
        compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(disposable);
    }

    /**
     * Left empty: data loading happens in onResume instead.
     */
    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetched on every resume, so changes made on other screens appear when the user
        // returns.
        vm.getUserInfo();
        // The labels are resynced here as well, because the mode may have changed while this page
        // was not in front.
        setNightContent();
    }

    /**
     * The icon and text show the mode a tap would switch to: in night mode they show the daylight
     * icon and day text, otherwise the night icon and text.
     */
    private void setNightContent() {
        if (NightModelUtils.isNightModel(App.getInstance())) {
            mBinding.ivNight.setImageResource(R.drawable.syxz_ic_daylight);
            mBinding.tvNight.setText("日间模式");
        } else {
            mBinding.ivNight.setImageResource(R.drawable.syxz_ic_night);
            mBinding.tvNight.setText("夜间模式");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView has run.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Worked case: installed 10, server 12, not user-triggered, is_update "1", force_update "0",
     * stored tip 0. The method stores 12 and the current time and shows the dialog. A later result
     * for 12 within the interval shows nothing, while a result for 13 stores 13 and shows the
     * dialog again.
     */
    private void shouldShowUpdataDialog(final AppUpdateModel updateResponseModel) {
        try {
            int versionCode = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
            LogUtil.d("当前版本号=" + versionCode);
            // Throws NumberFormatException on an empty or non-numeric version_code, which is
            // caught below.
            int serverVersionCode = Integer.parseInt(updateResponseModel.getVersion_code());
            LogUtil.d("服务器版本号=" + serverVersionCode);
            boolean isForceInstall = false;
            // Forced mode applies only when force_update is exactly "1".
            if (TextUtils.equals(updateResponseModel.getForce_update(),"1")) {
                isForceInstall = true;
            }

            boolean isIgnore = false;
            // When the server version is not newer, the stored tip version and time are reset to
            // 0, so a newer version later counts as never tipped. A user-triggered check then
            // shows the latest-version toast in the else branch.
            if (serverVersionCode <= versionCode) {
                isIgnore = true;
                //服务器版本不高于当前版本,重置提醒记录
                SpUtils.putInt(getActivity(), "mLastTipUpdateVersionCode", 0);
                SpUtils.putLong(getActivity(), "mLastTipUpdateTime", 0);
            }

            if (!isIgnore) {
                if (serverVersionCode > versionCode) {
                //更新规则:首先判断is_update,再判断force_update
                if (fromUser) {
                    fromUser = false;
                    showUpdateInfo(updateResponseModel, false);
                    return;
                }

                // Any is_update value other than "1" suppresses automatic prompts entirely.
                if (!TextUtils.equals(updateResponseModel.getIs_update(), "1")) {
                    if (fromUser) {
                        fromUser = false;
                        Toast.makeText(getActivity(),"已经是最新版本",Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                // A forced prompt is shown on every automatic check and does not update the stored
                // tip record.
                if (isForceInstall) {
                    showUpdateInfo(updateResponseModel, true);
                    return;
                }

                if (fromUser) {
                    fromUser = false;
                    showUpdateInfo(updateResponseModel, false);
                    return;
                }

                //获取上一次提醒的版本号(每收到一个新的版本号，都提醒)
                int lastTipVersionCode = SpUtils.getInt(getActivity(), "mLastTipUpdateVersionCode");
                if (lastTipVersionCode == 0) {
                    //还没提醒过,只要服务器version_code大于当前code就提醒
                    SpUtils.putInt(getActivity(), "mLastTipUpdateVersionCode", serverVersionCode);
                    SpUtils.putLong(getActivity(), "mLastTipUpdateTime", System.currentTimeMillis());
                    showUpdateInfo(updateResponseModel, false);
                } else {
                    // For the same server version, the dialog reappears only after more than
                    // 604800000 ms since the last tip, which is 7×24×3600×1000. A tip 8 days old
                    // shows the dialog and stores the current time; a tip 3 days old shows
                    // nothing.
                    if (serverVersionCode == lastTipVersionCode) {
                        //已经提醒过相同的服务器版本号
                        //提取上次提醒的时间，超过7天再提醒
                        Long now = System.currentTimeMillis();
                        Long lastTipTime = SpUtils.getLong(getActivity(), "mLastTipUpdateTime");
                        if (now - lastTipTime > 604800000) {
                            showUpdateInfo(updateResponseModel, false);
                            SpUtils.putLong(getActivity(), "mLastTipUpdateTime", now);
                        }
                    } else {
                        //新版本提醒一下即可
                        SpUtils.putInt(getActivity(), "mLastTipUpdateVersionCode", serverVersionCode);
                        SpUtils.putLong(getActivity(), "mLastTipUpdateTime", System.currentTimeMillis());
                        showUpdateInfo(updateResponseModel, false);
                    }
                }
                }
            } else {
                if (fromUser) {
                    fromUser = false;
                    Toast.makeText(getActivity(), "已经是最新版本", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the call with the two arguments swapped into showUpdateDialog's order.
     */
    private void showUpdateInfo(AppUpdateModel updateResponseModel, boolean isForceInstall) {
        showUpdateDialog(isForceInstall, updateResponseModel);
    }

    /**
     * 显示更新内容,强制更新的时候，必须更新
     */
    public void showUpdateDialog(boolean isForceInstall, AppUpdateModel updateResponseModel) {
        // This guard keeps a second dialog from opening while an APK download is in progress.
        if (!isStartLoadApk) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.syxz_alert_update_app_view, null);
            // Because the dialog is not cancelable, back cannot close it; in forced mode the
            // update button is its only control.
            final AlertDialog updateDialog = new AlertDialog.Builder(getActivity())
                    .setCancelable(false)
                    .create();

            updateDialog.getWindow().setBackgroundDrawableResource(R.drawable.syxz_background_translurent);
            // Zero spacing lets the inflated layout fill the dialog over the translucent
            // background.
            updateDialog.setView(view, 0, 0, 0, 0);

            LinearLayout normalLayout = (LinearLayout) view.findViewById(R.id.layoutUpdateNormal);
            TextView forceUpdateView = (TextView) view.findViewById(R.id.tvForceUpdate);

            ((TextView) view.findViewById(R.id.tvUpdateTitle)).setText(updateResponseModel.getTitle());
            ((TextView) view.findViewById(R.id.tvUpdateInfo)).setText(updateResponseModel.getContent());
            if (isForceInstall) {
                //强制更新
                normalLayout.setVisibility(View.GONE);
                forceUpdateView.setVisibility(View.VISIBLE);
                // The download starts before the dismiss, so isStartLoadApk is already set once
                // the dialog closes.
                forceUpdateView.setOnClickListener((v) -> {
                    downLoadApk(updateResponseModel.getVersion());
                    updateDialog.dismiss();
                });
            } else {
                //普通更新
                forceUpdateView.setVisibility(View.GONE);
                normalLayout.setVisibility(View.VISIBLE);
                view.findViewById(R.id.tvCancle).setOnClickListener((v) -> {
                    if (updateDialog != null && updateDialog.isShowing()) {
                        updateDialog.dismiss();
                    }
                });

                view.findViewById(R.id.tvUpdate).setOnClickListener((v) -> {
                    if (updateDialog != null && updateDialog.isShowing()) {
                        downLoadApk(updateResponseModel.getVersion());
                        updateDialog.dismiss();
                    }
                });
            }

            // The dialog is centred and then shown; the listeners above fire only after show.
            updateDialog.getWindow().setGravity(Gravity.CENTER);
            updateDialog.show();
        } else {
            Toast.makeText(getActivity(),"正在下载商业新知...",Toast.LENGTH_SHORT).show();
        }
    }

    public void downLoadApk(String version) {
        // The flag is set first so that showUpdateDialog refuses new dialogs while this download
        // runs, including during the path check below.
        isStartLoadApk = true;
        // The same file name is used for the local file and the remote path, so isInsideDir
        // rejects any name that resolves outside the download directory and clears the flag.
        String filename = ApkUtils.getApkFileNameByVersion(version);
        // getExternalFilesDir returns null when shared storage is unavailable; in that case
        // isInsideDir compares against the working directory instead.
        final File downloadDir = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        final File apkPath = new File(downloadDir, filename);
        if (!isInsideDir(downloadDir, apkPath)) {
            isStartLoadApk = false;
            Toast.makeText(getActivity(), "下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The URL is a fixed server prefix followed by the local file name.
        final String downloadUrl = "https://img.app-host.example/download/" + filename;
        LogUtil.d("下载Url=" + downloadUrl);
        // The horizontal dialog starts at 0 and ignores touches outside it; onDownloading moves it
        // forward.
        final ProgressDialog mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setTitle(getString(R.string.syxz_tip_download_app));
        mProgressDialog.setProgress(0);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        // Each callback sends its UI work through runOnUiThread and skips that work when the
        // fragment no longer has an activity.
        DownloadUtil.get().download(downloadUrl, apkPath, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                LogUtil.d("onDownloadSuccess....");
                final Activity activity = getActivity();
                if (activity != null) {
                activity.runOnUiThread(() -> {
                    Toast.makeText(activity, "下载完成", Toast.LENGTH_SHORT).show();
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    // The APK is installed only when its archive package name equals this app's;
                    // otherwise the file is deleted and a failure toast is shown.
                    if (isOwnPackage(apkPath)) {
                        ApkUtils.install(activity, apkPath);
                    } else {
                        apkPath.delete();
                        Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
                }
                // The flag is cleared on the callback's own thread even when there is no activity,
                // so later update dialogs can open again.
                isStartLoadApk = false;
            }

            @Override
            public void onDownloading(int progress) {
                LogUtil.d("下载进度=" + progress);
                final Activity activity = getActivity();
                if (activity != null) {
                activity.runOnUiThread(() -> {
                    // ProgressDialog's default maximum is 100, so progress values are expected in
                    // the range 0 to 100.
                    mProgressDialog.setProgress(progress);
                });
                }
            }

            @Override
            public void onDownloadFailed() {
                LogUtil.d("onDownloadFailed....");
                final Activity activity = getActivity();
                if (activity != null) {
                activity.runOnUiThread(() -> {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
                });
                }
                // As on success, the flag is cleared whether or not the UI could be updated.
                isStartLoadApk = false;
            }
        });
    }

    /**
     * Canonical paths resolve ".." and symlinks, and requiring base plus a separator excludes the
     * directory itself and sibling names. For example, "../a.apk" under /x/Download resolves to
     * /x/a.apk and fails, as does /x/Download2/a.apk. An IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir == null ? new File("").getCanonicalPath() : dir.getCanonicalPath();
            return file.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private boolean isOwnPackage(File apk) {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        // getPackageArchiveInfo returns null for an archive it cannot parse, which yields false,
        // as does a detached fragment.
        PackageInfo info = activity.getPackageManager().getPackageArchiveInfo(apk.getAbsolutePath(), 0);
        return info != null && TextUtils.equals(info.packageName, activity.getPackageName());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The white status bar is reapplied each time this fragment becomes visible again through
        // show or hide.
        if (!hidden) {
            BarUtil.initWhiteStatusBar(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for REQUEST_NEW_SUB is handled. Under MainActivity it calls
        // selectHomeFragmentSub, and under any other host, such as MyActivity, the result is
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SubManageActivity.REQUEST_NEW_SUB:
                    //从订阅管理回来
                    FragmentActivity activity = getActivity();
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).selectHomeFragmentSub();
                    }
                    break;
            }
        }
    }
}
