/*
 * Hosts the app's four bottom-navigation tab fragments and, before revealing them, runs one of two
 * launch paths. After an upgrade it shows a launcher image and then a guide pager. Otherwise it
 * races a splash API ad against an SDK ad. Every path ends in showMainContent, which hides the
 * splash and interest layers and defers analytics setup until the one-time user agreement is
 * accepted; most paths then call initUser to start the view model. The view model drives the rest
 * through property callbacks and LiveData: version info feeds the throttled update dialog and APK
 * download, and user info triggers push binding. A shared runnable acts as the splash fallback
 * timer, and a CompositeDisposable gathers Rx subscriptions; both are cleared in onDestroy along
 * with the receivers and content observer.
 */
package com.selrario.szyapp.module.main;

import android.Manifest;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.mob.MobSDK;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.BarUtil;
import com.valvirel.commonlib.util.ConvertUtil;
import com.valvirel.commonlib.util.SpUtils;
import com.valvirel.commonlib.util.XPopupUtils;
import com.valvirel.commonlib.view.UserAgreenmentConfirmPopView;
import com.selrario.szyapp.AdMarkParamUtil;
import com.selrario.szyapp.App;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.BaseMultiDataBindingAdapter;
import com.selrario.szyapp.api.ApiDataTransformerNoScheduler;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.entity.AppUpdateModel;
import com.selrario.szyapp.data.model.ad.KedaAd;
import com.selrario.szyapp.data.model.ad.SyxzKaiPingAd;
import com.selrario.szyapp.databinding.SyxzActivityMainBinding;
import com.selrario.szyapp.databinding.SyxzLayoutInterestSettingRvGroupBinding;
import com.selrario.szyapp.databinding.SyxzLayoutInterestSettingRvItemBinding;
import com.selrario.szyapp.glide.GlideApp;
import com.selrario.szyapp.module.channels.ChannelModel;
import com.selrario.szyapp.module.course.college.XinzhiCollegeActivity;
import com.selrario.szyapp.module.live.LiveActActivity;
import com.selrario.szyapp.module.my.MyFragment;
import com.selrario.szyapp.module.newbusiness.ChannelUIDatas;
import com.selrario.szyapp.module.newbusiness.NewBusinessChannelItem;
import com.selrario.szyapp.module.newbusiness.NewBusinessFragment;
import com.selrario.szyapp.module.newbusiness.NewBusinessItemFragment;
import com.selrario.szyapp.module.newknowledgelibrary.NewKnowledgeLibraryFragment;
import com.selrario.szyapp.module.qifu.QifuHomeFragment;
import com.selrario.szyapp.module.service.StatisticsService;
import com.selrario.szyapp.module.service.WebSocketUtils;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.ApkUtils;
import com.selrario.szyapp.util.AppStatisticsUtil;
import com.selrario.szyapp.util.CshADSDKUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.KaiPingAdUtil;
import com.selrario.szyapp.util.KedaAdUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.StatisticsModuleEnum;
import com.selrario.szyapp.util.UUIDUtil;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.util.Utils;
import com.selrario.szyapp.util.download.DownloadUtil;
import com.selrario.szyapp.util.download.SystemDownloadUtil;
import com.selrario.szyapp.util.jpush.JPushUtils;
import com.selrario.szyapp.util.um.IndexBottomEnum;
import com.selrario.szyapp.util.um.UMSDKUtils;
import com.selrario.szyapp.widget.CommonAdView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class MainActivity extends SyxzBaseActivity<SyxzActivityMainBinding, MainVm> {

    /**
     * Delay in milliseconds before the shared runnable fires once an API splash ad has been
     * received, unless the image loading or a click cancels it first.
     */
    public static final int WAIT_TIME = 3000;//开屏是 广告3秒等待时间

    static {
        // Runs once when the class is initialized, so the native library is loaded before any
        // instance code executes.
        System.loadLibrary("native-lib");
    }

    /**
     * Bundle key used both to save the selected tab in onSaveInstanceState and to reselect it in
     * onCreated.
     */
    private final String CURRENT_POS = "currentPos";

    /**
     * Set by initLaucherScreen; when the shared runnable fires, true sends the user to the guide
     * pager and false sends them straight to the main content.
     */
    private boolean isUpdateVersion;//是否是升级版本
    /**
     * True only between showKedaAd scheduling its timeout and either that timeout firing or the
     * image load failing; onResourceReady shows the ad only while this is still true, so an image
     * that arrives after the timeout is dropped.
     */
    private boolean isWaiting;//是否正在等待 开屏广告加载
    /**
     * Set when a "resetWebsocket" event starts a fetch, so the next onResume skips its own
     * reconnect attempt and clears the flag instead.
     */
    private boolean isReConnecting;//是否正在重连
    /**
     * While true, showUpdateDialog shows a toast instead of a second dialog; downLoadApk sets it,
     * and its success and failure callbacks clear it.
     */
    private boolean isStartLoadApk;//是否正在下载apk
    /**
     * Set through setFromUser before a manual version check; shouldShowUpdataDialog then skips the
     * reminder throttle and shows an "already latest" toast, and resets the flag once it has been
     * consumed.
     */
    private boolean fromUser;
    /**
     * Makes onResume skip the WebSocket check on the first resume after creation, which is driven
     * by onCreated instead.
     */
    private boolean first = true;

    private DownloadContentObserver downloadContentObserver;
    private SystemDownloadUtil.DownloadBroadcastReceiver downloadReceiver;
    private SystemDownloadUtil.InstallPackageBroadcastReceiver installReceiver;

    /**
     * Created only in initInterestSettingView; until then it stays null and the allChannels
     * observer ignores channel updates.
     */
    private BaseMultiItemQuickAdapter bindingAdapter;

    /**
     * Loading popup shown while the interest selection is saved; the isSaveChannel observer
     * dismisses it.
     */
    private BasePopupView basePopupView;

    /**
     * Milliseconds the launcher image stays on screen before the guide pager replaces it on the
     * upgrade path.
     */
    private final int LAUNCHER_SHOW_TIME = 2000;
    /**
     * Seconds to wait for the SDK splash ad before falling back to the API ad in handleSplashAd.
     */
    public static final int SDK_TIMEOUT = 2;//开屏广告有效等待时间

    private CompositeDisposable compositeDisposable;

    /**
     * Indexed by tab position as built by initFragment: 0 NewBusinessFragment, 1
     * NewKnowledgeLibraryFragment, 2 QifuHomeFragment, 3 MyFragment.
     */
    private Fragment[] mFragments = new Fragment[4];

    private int currentPosition = 0;

    //记录第一次点击“返回键”的时间
    private long preClickBackTime;

    private AdMarkParamUtil adMarkParamUtil = new AdMarkParamUtil();

    /**
     * Every selection first resets all four icons and then sets only the chosen one, so at most
     * one tab shows a selected icon; returning true lets the view mark the item as checked.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = (item -> {
        resetTab();
        setCurrentTab(item);
        return true;
    });

    /**
     * Maps a menu id to a fragment slot and logs the tap. The "newbusiness" tab (slot 0) reports
     * only to AppStatisticsUtil, while the other three also report to UMSDKUtils; an unknown id
     * leaves the icons reset and the fragment unchanged.
     */
    private void setCurrentTab(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_my: {
                item.setIcon(R.drawable.syxz_ic_my_select);
                setFragmentPosition(3);
                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_DIBU_WODE);
                UMSDKUtils.addEventIndexBottom(this, IndexBottomEnum.INDEX_BOTTOM_WODE);
                break;
            }

            case R.id.navigation_newbusiness: {
                item.setIcon(R.drawable.syxz_ic_xinzhiku_select);
                setFragmentPosition(0);
                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_DIBU_XINZHIKU);
                break;
            }

            case R.id.navigation_newknowledge_library: {
                item.setIcon(R.drawable.syxz_icon_knowledge_select);
                setFragmentPosition(1);
                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_DIBU_XINZHIDAREN);
                UMSDKUtils.addEventIndexBottom(this, IndexBottomEnum.INDEX_BOTTOM_ZHIHAI);

                break;
            }
            case R.id.navigation_qifu: {
                item.setIcon(R.drawable.syxz_ic_qifu_select);
                setFragmentPosition(2);
                AppStatisticsUtil.addEvent(StatisticsModuleEnum.MODULE_DAOHANG_DIBU_QIFUSHANGCHENG);
                UMSDKUtils.addEventIndexBottom(this, IndexBottomEnum.INDEX_BOTTOM_QIFUSHANGCHENG);
                break;
            }
        }
    }

    private void resetTab() {
        // The icon order must match the menu item order 0 to 3; getItem(i) assumes the menu has at
        // least four items.
        int[] unSelectIcons = new int[]{R.drawable.syxz_ic_home_unselect, R.drawable.syxz_icon_knowledge_unselect, R.drawable.syxz_ic_qifu_unselect, R.drawable.syxz_ic_my_unselect};
        for (int i = 0; i < 4; i++) {
            mBinding.navigation.getMenu().getItem(i).setIcon(unSelectIcons[i]);
        }
    }

    /**
     * 保存当前界面信息（旋转屏幕、Home Button）
     *
     * @param outState 状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved so that onCreated can reattach the tab fragments and reselect this position after
        // the activity is recreated.
        outState.putInt(CURRENT_POS, currentPosition);

        LogUtil.d("MainActivity onSaveInstanceState...currentPosition=" + currentPosition);
    }

    /**
     * 恢复后台被杀死的界面
     *
     * @param savedInstanceState 状态
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // The value read here is only logged; the tab is actually restored in onCreated from the
        // same bundle key.
        int position = savedInstanceState.getInt(CURRENT_POS);
        LogUtil.d("MainActivity onRestoreInstanceState...currentPosition=" + position);
    }


    @Override
    protected void onCreated(Bundle savedInstanceState, @Nullable Intent intent) {
        super.onCreated(savedInstanceState, intent);


        // Created before any subscription (permission, splash ad, RxBus) so all of them can be
        // added and then disposed together in onDestroy.
        compositeDisposable = new CompositeDisposable();
        RxPermissions rxPermissions = new RxPermissions(this);
        // The phone-state permission is requested only below Android Q; on Q and above App.imei is
        // never assigned here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(granted -> {
                        if (granted) {//通过权限请求
                            LogUtil.d("已经获取READ_PHONE_STATE权限");
                            TelephonyManager tm;
                            try {
                                tm = (TelephonyManager) App.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
                                // API 26 to 28 uses getImei and below 26 uses getDeviceId; the
                                // outer check already excludes Q, so the upper bound here always
                                // holds.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                    App.imei = tm.getImei();
                                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                    App.imei = tm.getDeviceId();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            LogUtil.d("获取READ_PHONE_STATE权限失败，将导致imei获取失败");
                        }
                    });

        }

        //启动统计服务
        Intent intentSTService = new Intent(this, StatisticsService.class);
        // The statistics service runs for the lifetime of this activity; onDestroy stops it with
        // an equivalent intent.
        startService(intentSTService);

        // After recreation, the fragment manager has already re-created the fragments that were
        // added earlier, so they are looked up by tag rather than built again, which would add
        // duplicates. Any slot that is not found stays null, and setFragmentPosition creates it
        // lazily.
        if (savedInstanceState != null) {
            Fragment fragment0 = getSupportFragmentManager().findFragmentByTag(generateFragmentTag(0));
            if (fragment0 != null) {
                mFragments[0] = fragment0;
            }
            Fragment fragment1 = getSupportFragmentManager().findFragmentByTag(generateFragmentTag(1));
            if (fragment1 != null) {
                mFragments[1] = fragment1;
            }
            Fragment fragment2 = getSupportFragmentManager().findFragmentByTag(generateFragmentTag(2));
            if (fragment2 != null) {
                mFragments[2] = fragment2;
            }
            Fragment fragment3 = getSupportFragmentManager().findFragmentByTag(generateFragmentTag(3));
            if (fragment3 != null) {
                mFragments[3] = fragment3;
            }
            setFragmentPosition(savedInstanceState.getInt(CURRENT_POS));
        } else {
            // On a fresh start all four fragments are built, but setFragmentPosition only adds
            // each one to the container the first time it is selected.
            mFragments[0] = initFragment(0);
            mFragments[1] = initFragment(1);
            mFragments[2] = initFragment(2);
            mFragments[3] = initFragment(3);

            setFragmentPosition(0);
        }

        // Registered before the launch flow starts, so view-model changes caused by initUser on
        // any launch path reach these callbacks.
        addCallback();

        initLaucherScreen();

        initNavListener();




        receiveRxbusEvent();

        registerContentObserver();

        registerDownloadInstallReceiver();

        // The WeChat API is created with signature checking enabled, and the app is registered
        // only when WeChat is installed on the device.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        boolean installApp = msgApi.isWXAppInstalled();
        if (installApp) {
            msgApi.registerApp("YOUR_WECHAT_APP_ID");
        }
    }


    private void registerContentObserver() {
        // With a null handler, onChange is delivered on a binder thread rather than the main
        // thread; the observer only posts to RxBus, so it touches no views.
        downloadContentObserver = new DownloadContentObserver(null);
        // Passing true also reports changes to descendant URIs, so each change delivers the URI of
        // the specific download row.
        getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true,
                downloadContentObserver);
    }

    private void unregisterContentObserver() {
        getContentResolver().unregisterContentObserver(downloadContentObserver);
    }

    private void registerDownloadInstallReceiver() {
        // Two receivers cover download completion and package installation; both are registered
        // unconditionally here and unregistered in onDestroy.
        downloadReceiver = new SystemDownloadUtil.DownloadBroadcastReceiver();
        IntentFilter completeFilter = new IntentFilter();
        completeFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(downloadReceiver, completeFilter);

        installReceiver = new SystemDownloadUtil.InstallPackageBroadcastReceiver();
        IntentFilter installFilter = new IntentFilter();
        installFilter.addAction("android.intent.action.PACKAGE_ADDED");
        // PACKAGE_ADDED broadcasts carry a "package:" data URI, so without this scheme the filter
        // would match none of them.
        installFilter.addDataScheme("package");
        registerReceiver(installReceiver, installFilter);
    }


    /**
     * Forwards every download-row change URI as an "updateProgress" RxBus event; receiveRxbusEvent
     * in this class has no case for that tag and ignores it.
     */
    private class DownloadContentObserver extends ContentObserver {

        public DownloadContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);

            RxBus.getDefault().post(new Event<Uri>("updateProgress", uri));
        }
    }

    @Override
    protected Class<MainVm> getVmClass() {
        return MainVm.class;
    }

    /**
     * Connects the view model to the UI: property-change callbacks handle version and user
     * updates, the allChannels LiveData feeds the interest grid, and isSaveChannel ends the
     * interest or login save flow.
     */
    private void addCallback() {
        vm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // One id passes the new update model to shouldShowUpdataDialog; the other posts
                // the portrait, initializes push and binds the push id. All other property ids are
                // ignored.
                if (propertyId == 21) {
                    //版本更新信息变化
                    shouldShowUpdataDialog(vm.getAppUpdateModel());
                } else if (propertyId == 93) {
                    //用户信息变化
                    Event event = new Event<>("portrait", UserUtils.getPortrait());
                    RxBus.getDefault().post(event);
                    //初始化推送
                    JPushUtils.init(MainActivity.this);
                    // With no registration id yet, binding is deferred; the "jpushConnected" event
                    // in receiveRxbusEvent performs it later, provided a token exists.
                    if (!TextUtils.isEmpty(JPushUtils.getRegistrationID(MainActivity.this))) {
                        vm.bindUserWithJPushID();
                    }
                }
            }
        });

        vm.allChannels.observe(this, new Observer<List<ChannelModel>>() {
            @Override
            public void onChanged(@Nullable List<ChannelModel> response) {
                // The adapter is null until the interest screen has been built, so earlier channel
                // lists are simply dropped.
                if (bindingAdapter != null) {
                    bindingAdapter.setNewData(response);
                }
            }
        });

        //保存我的频道结果
        vm.isSaveChannel.observe(this, o -> {
            // Fires after channels are saved, either from the interest screen or from a login
            // event; it closes the loading popup if it is showing and then reveals the main
            // content.
            if (basePopupView != null && basePopupView.isShow()) {
                basePopupView.dismiss();
            }
            showMainContent();

        });
    }

    /**
     * Compares the stored versionCode with the installed one to choose the launch path: upgrade
     * shows the launcher image followed by the guide pager, and same version goes to the splash ad
     * flow.
     */
    private void initLaucherScreen() {

        try {
            // Example: stored 12 and installed 13 takes the upgrade path and stores 13; stored 13
            // and installed 13 goes to handleSplashAd.
            int preAppVersion = SpUtils.getInt(this, "preAppVersion");
            // The shared fallback timer used by both paths. It clears isWaiting so that a late ad
            // image is not shown, then either opens the guide pager without the interest step or
            // shows the main content and calls initUser.
            runnable = () -> {
                isWaiting = false;
                if (isUpdateVersion) {
                    // 是升版
                    initSplashPage(false);
                    mBinding.ivLauncherScreen.setVisibility(View.GONE);

                } else {
                    // 非升版
                    showMainContent();
                    restoreStatusbar();
                    initUser();
                }
            };

            int curVersion = getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
            if (curVersion > preAppVersion) {
                isUpdateVersion = true;
                // The new version is stored immediately, so the guide pager appears only once per
                // upgrade even if the app is closed before the pager is finished.
                SpUtils.putInt(this, "preAppVersion", curVersion);
                mBinding.ivLauncherScreen.setVisibility(View.VISIBLE);
                //启动图展示2秒后进入引导页
                mBinding.getRoot().postDelayed(runnable, LAUNCHER_SHOW_TIME);
            } else {
                isUpdateVersion = false;
                handleSplashAd();
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    private Runnable runnable;

    /**
     * Puts the SDK ad layout on top of the content view and requests the API ad for slot "A0".
     * Depending on the price, it either shows the API ad or races the SDK ad against a timeout,
     * and every outcome eventually shows the main content.
     */
    private void handleSplashAd() {
        ViewGroup container = getWindow().getDecorView().findViewById(android.R.id.content);
        final View adViewContent = LayoutInflater.from(this).inflate(R.layout.syxz_layout_ad_for_cshsdk, container, false);
        // The overlay covers the whole content view; dismissal, the API-ad branch and the error
        // branch all remove it, while the timeout fallback only makes it invisible.
        container.addView(adViewContent);
        ViewGroup adContainer = adViewContent.findViewById(R.id.adContainer);
        TextView skipView = adViewContent.findViewById(R.id.tvSkipView);

        //开屏 请求广告
        //启动标记（开机标记，填首位启动标记）
        String bootMark = AdMarkParamUtil.getBootMark();
        LogUtil.d("bootMark=" + bootMark);
        //升级标记（是否刚刚升级完成）
        String updateMark = AdMarkParamUtil.getUpdateMark();
        LogUtil.d("updateMark=" + updateMark);

        // The transformer carries no scheduler, so the subscribeOn and observeOn calls below
        // decide where the request and the handling run.
        io.reactivex.Observable<JsonObject> observableKaiPing = KedaAdUtils.getKedaAd("A0", bootMark, updateMark)
                .compose(ApiDataTransformerNoScheduler.create(true));
        // The dismiss callback removes the overlay and restores the status bar; click and exposure
        // disposables are added to compositeDisposable so they end with the activity.
        io.reactivex.Observable<KedaAd> observableSplashAdBySDK = CshADSDKUtil.getInstance().getObservableSplashAdBySDK(adContainer, skipView, new CshADSDKUtil.SplashAdDismissCallback() {
            @Override
            public void onAdDismiss() {
                if (container != null && adViewContent != null) {
                    container.removeView(adViewContent);
                }
                restoreStatusbar();
            }

            @Override
            public void onAdSuccess() {

            }

            @Override
            public void onAdClick(Disposable disposable) {
                LogUtil.d("ad on  onAdClick");
                if (compositeDisposable != null) {
                    compositeDisposable.add(disposable);
                }

            }

            @Override
            public void onAdExposure(Disposable disposable) {
                LogUtil.d("ad on  onAdExposure");
                if (compositeDisposable != null) {
                    compositeDisposable.add(disposable);
                }
            }
        });
        Disposable subscribe = observableKaiPing
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(res -> {
                    KedaAd kedaAd = JsonUtils.json2obj(res, KedaAd.class);
                    if (CshADSDKUtil.shouldShowSdkAd(kedaAd.getPrice())) {
                        return observableSplashAdBySDK.timeout(SDK_TIMEOUT, TimeUnit.SECONDS, io.reactivex.Observable.create(emitter -> {
                            LogUtil.d("ad on 请求开屏SDK广告超时....");
                            // The timeout fallback can run off the main thread, so the visibility
                            // change is posted to the UI thread.
                            runOnUiThread(() -> adViewContent.setVisibility(View.INVISIBLE));
                            emitter.onNext(kedaAd);
                            emitter.onComplete();
                        })).defaultIfEmpty(kedaAd);
                    }
                    return io.reactivex.Observable.just(kedaAd);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ad -> {
                    // An SDK ad is already visible in the overlay, so the main content is revealed
                    // underneath it and initUser starts; the overlay is removed later in
                    // onAdDismiss.
                    if (ad.isSdkAd()) {//sdk开屏广告

                        LogUtil.d("获取开屏SDK广告成功");
                        showMainContent();
                        initUser();
                    } else {
                        //展示开屏api广告
                        LogUtil.d("获取开屏API广告成功");
                        // Removing the overlay right after handing the API ad to showKedaAd
                        // ensures the SDK container never covers the API ad view.
                        showKedaAd(container, ad);
                        //移除SDK广告展示容器
                        if (container != null && adViewContent != null) {
                            container.removeView(adViewContent);
                        }
                    }

                }, throwable -> {
                    // Any failure in the request, parsing or SDK path lands here: it cancels a
                    // pending fallback, shows the main content, restores the status bar, starts
                    // the user and removes the overlay.
                    LogUtil.d("获取开屏广告失败，throwable=" + throwable.getMessage());
                    if (container != null) {
                        container.removeCallbacks(runnable);
                    }
                    showMainContent();
                    restoreStatusbar();
                    initUser();

                    //移除SDK广告展示容器
                    if (container != null && adViewContent != null) {
                        container.removeView(adViewContent);
                    }

                });
        // Disposed in onDestroy together with the other subscriptions, so a launch that is still
        // pending stops updating views after destruction.
        compositeDisposable.add(subscribe);


    }

    /**
     * With a usable image URL, three outcomes race: the image loads (the ad view is shown), the
     * image fails (main content is shown), or WAIT_TIME expires and the runnable runs first. The
     * show monitor is reported as soon as the data is valid, before the image arrives. Without an
     * image, the runnable is posted right away.
     */
    private void showKedaAd(ViewGroup container, KedaAd ad) {
        if (ad != null && ad.getImage() != null && !TextUtils.isEmpty(ad.getImage().getUrl())) {
            isWaiting = true;
            //这里得到广告数据，得设置三秒的定时
            container.postDelayed(runnable, WAIT_TIME);
            // The load is scaled to the full screen width and the screen height minus 120dp; for
            // example, a 1080x2340 screen at density 3 gives 1080x1980. No disk cache is written,
            // so each launch fetches the image again.
            final CommonAdView adView = new CommonAdView(this);
            // The ad view reports taps and closing back to this activity through clickKedaAd,
            // clickAd and closeAd.
            adView.setAdIterface(this);
            //图片加载
            GlideApp.with(this)
                    .load(ad.getImg().getUrl())
                    .override(ConvertUtil.getScreenWidth(), ConvertUtil.getScreenHeight() - ConvertUtil.dp2px(120f))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            LogUtil.e("imageLoadSuccess");
                            // The isWaiting check drops an image that arrives after the fallback
                            // runnable has already moved on.
                            if (container != null && adView != null && isWaiting) {
                                container.removeCallbacks(runnable);
                                adView.setAdImg(ad, resource, "5");
                                container.addView(adView);
                                showMainContent();
                                initUser();
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            LogUtil.e("imageLoadFailed");
                            if (container != null) {
                                // Clearing isWaiting together with removing the callback means
                                // nothing else in this flow will show the ad afterwards.
                                isWaiting = false;
                                container.removeCallbacks(runnable);
                            }
                            showMainContent();
                            initUser();
                        }
                    });

            //上报展示数据
            KedaAdUtils.show(ad.getMonitor());
        } else {
            // Posted rather than called directly, so the runnable runs after the current
            // subscriber callback has returned on the main thread.
            mBinding.getRoot().post(runnable);
        }
    }

    /**
     * Builds a four-page guide pager. showInterest chooses whether leaving the pager opens the
     * interest screen or the main content; this class only calls it with false.
     */
    private void initSplashPage(boolean showInterest) {
        int[] images = {R.drawable.syxz_launcher_page1,
                R.drawable.syxz_launcher_page2,
                R.drawable.syxz_launcher_page3,
                R.drawable.syxz_launcher_page4};

        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Inflated without a parent and then added to the container manually, which is the
                // contract instantiateItem must follow.
                View itemView = LayoutInflater.from(MainActivity.this).inflate(R.layout.syxz_layout_guide, null);
                TextView tvJump = itemView.findViewById(R.id.tvJump);
                ImageView iv = itemView.findViewById(R.id.imageView);
                iv.setImageResource(images[position]);
                // On the last page the whole page is tappable and the skip label is hidden; on
                // earlier pages only the skip label leaves the guide.
                if (position == images.length - 1) {
                    itemView.setOnClickListener(v -> {
                        if (showInterest) {
                            showInterestContent();
                        } else {
                            showMainContent();
                            initUser();
                        }
                        restoreStatusbar();
                    });

                    tvJump.setVisibility(View.GONE);
                } else {
                    tvJump.setVisibility(View.VISIBLE);
                    tvJump.setOnClickListener((view) -> {
                        if (showInterest) {
                            showInterestContent();
                        } else {
                            showMainContent();
                            initUser();
                        }
                        restoreStatusbar();
                    });
                }
                container.addView(itemView);
                return itemView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // instantiateItem returns the page view itself as the key, so destroyItem can cast
                // it back to a View and isViewFromObject can compare by identity.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };

        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.viewPager.setCurrentItem(0);
    }

    /**
     * Hides the splash and main layers, shows the interest layer, and then builds its list.
     */
    private void showInterestContent() {
        mBinding.includeInterestSetting.constraintInterestSetting.setVisibility(View.VISIBLE);
        mBinding.flSplashContainer.setVisibility(View.GONE);
        mBinding.flMainContent.setVisibility(View.GONE);

        initInterestSettingView();
    }

    /**
     * Sets up the interest screen: skip goes to the main content without saving, start needs at
     * least three selected channels, and the grid uses four columns with group headers spanning a
     * full row.
     */
    private void initInterestSettingView() {
        mBinding.includeInterestSetting.tvInterestSettingJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMainContent();
                initUser();
            }
        });
        mBinding.includeInterestSetting.btStartInterestSeeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection state lives on the ChannelModel objects themselves, toggled by the
                // item click listener below, so the current LiveData list is scanned to count
                // selections.
                List<ChannelModel> value = vm.allChannels.getValue();
                List<ChannelModel> selectChannels = new ArrayList<>();
                for (ChannelModel channelModel : value) {
                    if (channelModel.isSelect()) {
                        selectChannels.add(channelModel);
                    }
                }
                // Example: with two channels selected, only the toast appears; with three, the
                // loading popup opens and initUserWithInterestSetting starts, and the
                // isSaveChannel observer closes the popup.
                if (selectChannels.size() >= 3) {
                    basePopupView = new XPopup.Builder(MainActivity.this)
                            .asLoading().show();
                    initUserWithInterestSetting();
                } else {
                    Toast.makeText(MainActivity.this, "请至少选择3个感兴趣的领域.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        bindingAdapter = new BaseMultiDataBindingAdapter<ChannelModel, ViewDataBinding>() {
            @Override
            protected void addAdapterItemType() {
                // Type 0 uses the group header layout and type 1 the channel cell; convert casts
                // the binding according to item.isGroup(), so each item's type must match its
                // isGroup value.
                addItemType(0, R.layout.syxz_layout_interest_setting_rv_group);
                addItemType(1, R.layout.syxz_layout_interest_setting_rv_item);
            }

            @Override
            protected void convert(ViewDataBinding dataBinding, ChannelModel item) {
                if (item.isGroup()) {
                    SyxzLayoutInterestSettingRvGroupBinding binding = (SyxzLayoutInterestSettingRvGroupBinding) dataBinding;
                    binding.setTitle(item.getGroupName());
                    // The header drawable is chosen by matching the group name against three
                    // string resources; a name that matches none leaves the drawable unset.
                    if (TextUtils.equals(mContext.getString(R.string.syxz_interest_setting_group_chanyexinzhi), item.getGroupName())) {
                        binding.setDrawable(R.drawable.syxz_drawable_interest_setting_chanye_xinzhi);
                    } else if (TextUtils.equals(mContext.getString(R.string.syxz_interest_setting_group_zhuanyexinzhi), item.getGroupName())) {
                        binding.setDrawable(R.drawable.syxz_drawable_interest_setting_zhunye_xinzhi);
                    } else if (TextUtils.equals(mContext.getString(R.string.syxz_interest_setting_group_tesedaohang), item.getGroupName())) {
                        binding.setDrawable(R.drawable.syxz_drawable_interest_setting_tese_daohang);
                    }

                } else {
                    SyxzLayoutInterestSettingRvItemBinding binding = (SyxzLayoutInterestSettingRvItemBinding) dataBinding;
                    binding.setItem(item);
                }
            }
        };
        mBinding.includeInterestSetting.rv.setAdapter(bindingAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        // Example: a group header returns 4 and takes a full row, while each channel returns 1, so
        // channels sit four per row beneath their header.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                ChannelModel item = (ChannelModel) bindingAdapter.getItem(position);
                if (item != null && item.isGroup()) {
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });
        mBinding.includeInterestSetting.rv.setLayoutManager(gridLayoutManager);
        bindingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChannelModel item = (ChannelModel) bindingAdapter.getItem(position);
                // Group headers are not toggleable; notifyItemChanged rebinds only the tapped cell
                // so its selected state is redrawn.
                if (item != null && !item.isGroup()) {
                    item.setSelect(!item.isSelect());
                    adapter.notifyItemChanged(position);
                }
            }
        });

        // The result arrives through the allChannels observer, which fills this adapter.
        vm.getInterestSettingData();
    }

    /**
     * Safe to call repeatedly from several launch paths, since it only sets visibility; each call
     * also runs showUserAgreenDialog, so initUM can run once per call after consent.
     */
    private void showMainContent() {
        mBinding.includeInterestSetting.constraintInterestSetting.setVisibility(View.GONE);
        mBinding.flSplashContainer.setVisibility(View.GONE);
        mBinding.flMainContent.setVisibility(View.VISIBLE);

        showUserAgreenDialog();
    }

    private void showUserAgreenDialog() {
        // Until the agreement flag is stored, analytics and push setup wait for consent, and
        // cancelling the dialog exits the app.
        if (!SpUtils.getBoolean(this, "is_user_agreenment")) {
            XPopupUtils.userAgreenmentDialog(this, new UserAgreenmentConfirmPopView.OnLinkClickListener() {
                @Override
                public void onCancel() {
                    exitApp();
                }

                @Override
                public void onLinkClick(int type) {
                    // Types 1 and 2 open the two policy pages through PageJumpUtil; any other type
                    // does nothing.
                    if (type == 1) {
                        PageJumpUtil.linkClickShowShare(MainActivity.this, "https://www.company.example/h5/xieyigai.html", false);
                    } else if (type == 2) {
                        PageJumpUtil.linkClickShowShare(MainActivity.this, "https://www.company.example/h5/privacy-protection.html", false);
                    }
                }

                @Override
                public void onConfirm() {
                    // The flag is stored before the SDKs are initialized, so later launches skip
                    // the dialog and go straight to initUM.
                    SpUtils.putBoolean(MainActivity.this, "is_user_agreenment", true);
                    MobSDK.submitPolicyGrantResult(true, null);
                    JPushUtils.init(getApplicationContext());
                    initUM();
                }
            });
        } else {
            initUM();
        }
    }

    private void initUM() {
        // Initialized for phone devices with no push secret, using automatic page collection and
        // SDK logging turned off.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);
    }

    private void initNavListener() {
        mBinding.navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
    }

    /**
     * In a single transaction, this creates any missing fragment, adds the selected one under its
     * tag the first time (so recreation can find it), shows it and hides the rest.
     */
    private void setFragmentPosition(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment;
        for (int i = 0; i < mFragments.length; i++) {
            fragment = mFragments[i];
            if (fragment == null) {
                fragment = mFragments[i] = initFragment(i);
            }
            if (i == position) {
                if (!fragment.isAdded()) {
                    ft.add(R.id.flContentContainer, fragment, generateFragmentTag(i));
                }
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        // Allowing state loss lets this commit run even after state has been saved, such as during
        // recreation, without throwing; the change may then not be persisted.
        ft.commitAllowingStateLoss();
        if (currentPosition == position && position != 0 && position == 1) {
        }
        // Updated after the commit, and saved in onSaveInstanceState for restoring the tab.
        currentPosition = position;
    }

    /**
     * Only positions 0 to 3 are valid; any other value throws IllegalArgumentException.
     */
    private Fragment initFragment(int i) {
        Fragment fragment;
        switch (i) {
            case 0:
                fragment = new NewBusinessFragment();//新知库 tab
                break;
            case 1:
                fragment = new NewKnowledgeLibraryFragment();//新知达人 tab
                break;
            case 2:
                fragment = QifuHomeFragment.newInstance();//启服商城 tab
                break;
            case 3:
                fragment = new MyFragment();//我的 tab
                break;
            default:
                throw new IllegalArgumentException("i 必须在【0,3】范围内");
        }
        return fragment;
    }

    private String generateFragmentTag(int i) {
        // Example: 2 gives "FRAGMENT_TAG_2"; onCreated looks the fragments up with the same tags.
        return "FRAGMENT_TAG_".concat(String.valueOf(i));
    }

    /**
     * Makes sure a device UUID exists before the view model starts, so vm.init runs with an
     * identifier already stored; initUserWithInterestSetting follows the same order.
     */
    public void initUser() {
        initUserUUID();
        vm.init();
    }

    public void initUserWithInterestSetting() {
        initUserUUID();
        vm.initUserWithInterestSetting();
    }

    private void initUserUUID() {
        // A random UUID is stored under "onlyPhoneModel" only when UUIDUtil reports an empty
        // value; an existing value is never replaced here.
        if (TextUtils.isEmpty(UUIDUtil.getOnlyPhoneModel())) {
            SpUtils.putString(this, "onlyPhoneModel", UUID.randomUUID().toString());
        }
        LogUtil.d("初始化uuid完毕");

    }


    /**
     * Decides whether to show the update dialog. A newer server version with is_update "1" shows
     * it always when forced, always on a manual check, and otherwise at most once per new version
     * and then again every seven days. If there is no newer version, a manual check only shows a
     * toast.
     */
    private void shouldShowUpdataDialog(AppUpdateModel appUpdateModel) {

        try {
            int currentVersionNo = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            LogUtil.d("当前版本号=" + currentVersionNo);

            // A version_code that is not numeric throws NumberFormatException, which is not
            // handled by the catch below.
            int serverVersionNo = Integer.parseInt(appUpdateModel.getVersion_code());
            LogUtil.d("服务器版本号=" + serverVersionNo);

            boolean isForceUpdate = false;
            if (TextUtils.equals(appUpdateModel.getForce_update(), "1")) {
                //强制更新
                isForceUpdate = true;
            }

            // When the app is up to date, the reminder record is cleared, so the next newer
            // version is prompted at once.
            if (serverVersionNo <= currentVersionNo) {
                SpUtils.putInt(this, "mLastTipUpdateVersionCode", 0);
                SpUtils.putLong(this, "mLastTipUpdateTime", 0l);
            }

            if (serverVersionNo > currentVersionNo) {
                //服务器版本号大于本地版本号，可以提升版本
                if (TextUtils.equals(appUpdateModel.getIs_update(), "1")) {
                    //可以更新
                    if (isForceUpdate) {
                        // A forced update ignores the reminder record and shows a dialog every
                        // time this callback fires.
                        showUpdateInfo(appUpdateModel, true);
                    } else {
                        // A manual check shows the dialog without touching the stored reminder
                        // record.
                        if (fromUser) {
                            fromUser = false;
                            showUpdateInfo(appUpdateModel, false);
                        } else {
                            //SharedP中记录上次弹框时间，和关联版本号
                            int recordVersionNo = SpUtils.getInt(this, "mLastTipUpdateVersionCode");
                            // A record of 0 means the user was never prompted, or that the record
                            // was cleared above when the app was up to date.
                            if (recordVersionNo == 0) {
                                //说明用户还没有被引导升级过，引导它
                                SpUtils.putInt(this, "mLastTipUpdateVersionCode", serverVersionNo);
                                SpUtils.putLong(this, "mLastTipUpdateTime", System.currentTimeMillis());
                                showUpdateInfo(appUpdateModel, false);
                            } else {
                                // For the same version, the prompt repeats only after seven days;
                                // for a different server version, the new version is recorded and
                                // prompted immediately.
                                if (serverVersionNo == recordVersionNo) {
                                    //已经提示过更新了
                                    //获取上次弹框时间
                                    Long currentTime = System.currentTimeMillis();
                                    Long time = SpUtils.getLong(this, "mLastTipUpdateTime");
                                    // Seven days is 604,800,000 ms, which fits in an int. Example:
                                    // prompted at T, a check at T plus 3 days does nothing, while
                                    // a check at T plus 8 days shows the dialog and resets T.
                                    if (currentTime - time > 7 * 24 * 60 * 60 * 1000) {
                                        //超过规定时间，再提示一遍手动升级
                                        showUpdateInfo(appUpdateModel, false);
                                        SpUtils.putLong(this, "mLastTipUpdateTime", currentTime);
                                    }
                                } else {
                                    //出现新版本了，提示一遍
                                    SpUtils.putInt(this, "mLastTipUpdateVersionCode", serverVersionNo);
                                    SpUtils.putLong(this, "mLastTipUpdateTime", System.currentTimeMillis());
                                    showUpdateInfo(appUpdateModel, false);
                                }
                            }
                        }
                    }
                } else {
                    // If the server reports no update even though its version is newer, no dialog
                    // appears; only a manual check gets the toast.
                    if (fromUser) {
                        fromUser = false;
                        Toast.makeText(MainActivity.this, "已经是最新版本", Toast.LENGTH_SHORT).show();
                    }
                }

            } else {
                //不变更
                if (fromUser) {
                    fromUser = false;
                    Toast.makeText(MainActivity.this, "已经是最新版本", Toast.LENGTH_SHORT).show();
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void showUpdateInfo(AppUpdateModel appUpdateModel, boolean isForceUpdate) {
        //显示升级窗口
        showUpdateDialog(isForceUpdate, appUpdateModel);
    }

    /**
     * Shows a dialog that cannot be cancelled with back or an outside tap. A forced update shows
     * only the download button, while a normal update offers cancel and update; if a download is
     * already running, only a toast is shown.
     */
    public void showUpdateDialog(boolean forceUpdate, AppUpdateModel appUpdateModel) {
        if (!isStartLoadApk) {
            final View view = LayoutInflater.from(this).inflate(R.layout.syxz_alert_update_app_view, null);

            final AlertDialog dialog = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .create();
            // The dialog window's background is replaced with a translucent drawable so the
            // inflated layout alone defines the visible shape.
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.syxz_background_translurent);
            dialog.setView(view, 0, 0, 0, 0);

            LinearLayout layoutUpdateNormal = view.findViewById(R.id.layoutUpdateNormal);
            TextView tvForceUpdate = view.findViewById(R.id.tvForceUpdate);
            TextView tvUpdateTitle = view.findViewById(R.id.tvUpdateTitle);
            tvUpdateTitle.setText(appUpdateModel.getTitle());

            TextView tvUpdateInfo = view.findViewById(R.id.tvUpdateInfo);
            tvUpdateInfo.setText(appUpdateModel.getContent());

            if (forceUpdate) {
                layoutUpdateNormal.setVisibility(View.GONE);
                tvForceUpdate.setVisibility(View.VISIBLE);
                tvForceUpdate.setOnClickListener(view1 -> {
                    downLoadApk(appUpdateModel.getVersion());
                    dialog.dismiss();
                });
            } else {
                tvForceUpdate.setVisibility(View.GONE);
                layoutUpdateNormal.setVisibility(View.VISIBLE);
                view.findViewById(R.id.tvCancle).setOnClickListener(view12 -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                });
                // The isShowing check ignores a second tap that lands after the dialog has already
                // been dismissed.
                view.findViewById(R.id.tvUpdate).setOnClickListener(view13 -> {
                    if (dialog != null && dialog.isShowing()) {
                        downLoadApk(appUpdateModel.getVersion());
                        dialog.dismiss();
                    }
                });
            }
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.show();
        } else {
            Toast.makeText(this, "正在下载商业新知...", Toast.LENGTH_SHORT).show();
        }

    }



    /**
     * Derives the file name from the version and uses the same name for both the download URL and
     * the target file. The target is the app-specific external Downloads directory, and the APK is
     * installed when the download succeeds.
     */
    public void downLoadApk(String appVersion) {
        String fileName = ApkUtils.getApkFileNameByVersion(appVersion);
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        String fileUrl = "https://img.company.example/download/" + fileName;

        LogUtil.d("下载Url=" + fileUrl);

        final File apkPath = file;
        ProgressDialog mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setTitle(getString(R.string.syxz_tip_download_app));
        mProgressDialog.setProgress(0);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        isStartLoadApk = true;
        // Every listener callback posts its UI work with runOnUiThread, so it is correct whatever
        // thread DownloadUtil calls from.
        DownloadUtil.get().download(fileUrl, apkPath, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                LogUtil.d("onDownloadSuccess....");
                MainActivity.this.runOnUiThread(() -> {
                    Toast.makeText(MainActivity.this, "下载完成", Toast.LENGTH_SHORT).show();
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    ApkUtils.install(MainActivity.this, apkPath);
                });
                // The flag is cleared right after the install step is posted, so a later update
                // dialog can start a new download.
                isStartLoadApk = false;
            }

            @Override
            public void onDownloading(final int progress) {
                LogUtil.d("下载进度=" + progress);
                MainActivity.this.runOnUiThread(() -> mProgressDialog.setProgress(progress));
            }

            @Override
            public void onDownloadFailed() {
                LogUtil.d("onDownloadFailed....");
                MainActivity.this.runOnUiThread(() -> {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    Toast.makeText(MainActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                });
                isStartLoadApk = false;
            }
        });
    }


    /**
     * Handles app-wide RxBus events on the main thread; tags other than the three below are
     * ignored.
     */
    private void receiveRxbusEvent() {
        Disposable disposable = RxBus.getDefault().toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    String tag = event.getTag();
                    switch (tag) {
                        case "resetWebsocket":
                            // Marks the reconnect so that the next onResume does not start a
                            // second WebSocket fetch.
                            isReConnecting = true;
                            vm.getWebsocketInfo();
                            break;
                        case "jpushConnected":
                            // The push id is bound only for a logged-in user, meaning a non-empty
                            // token.
                            if (!TextUtils.isEmpty(UserUtils.getToken())) {
                                vm.bindUserWithJPushID();
                            }
                            break;
                        case "loginEvent":
                            //保存用户的初始化channels
                            ChannelUIDatas spChannelDatas = Utils.getSpChannelDatas();
                            if (spChannelDatas != null) {
                                List<NewBusinessChannelItem> allChannels = spChannelDatas.getMyChannels();
                                if (allChannels != null && !allChannels.isEmpty()) {
                                    vm.saveChannels(allChannels);
                                }
                            }

                            break;
                    }
                });
        compositeDisposable.add(disposable);
    }


    /**
     * The instanceof check is also false when slot 1 is null. setSelectedItemId goes through the
     * navigation listener, so icons and fragments switch as they would on a tap, and the sub-tab
     * is then set to 0.
     */
    public void selectHomeFragmentSub() {
        if (mFragments[1] instanceof NewKnowledgeLibraryFragment) {
            mBinding.navigation.setSelectedItemId(R.id.navigation_newknowledge_library);
            ((NewKnowledgeLibraryFragment) mFragments[1]).setSelect(0);
        }
    }

    public void openAtalasTab() {

    }

    public void openAtalasTab(String type) {

    }

    public void openAtalasTab(int index, String type) {

    }

    /**
     * Selecting the item programmatically goes through the same navigation listener as a tap.
     */
    public void openLectotypeTab() {
        mBinding.navigation.setSelectedItemId(R.id.navigation_qifu);
    }

    public void openXinzhiCollegeTab() {
        ActivityStartUtil.startAct(this,new Intent(this, XinzhiCollegeActivity.class));
    }

    /**
     * 0 opens the live list and 1 opens the activity list; any other value does nothing.
     */
    public void openLiveActTab(int from) {
        if (from == 0) {
            //直播
            Intent intent = new Intent(MainActivity.this, LiveActActivity.class);
            intent.putExtra("type", "live");
            ActivityStartUtil.startAct(this,intent);
        } else if (from == 1) {
            //活动
            Intent intent = new Intent(MainActivity.this, LiveActActivity.class);
            intent.putExtra("type", "act");
            ActivityStartUtil.startAct(this,intent);
        }
    }

    /**
     * The result returns through the property callback into shouldShowUpdataDialog; call
     * setFromUser(true) first to make it a manual check.
     */
    public void checkVersion() {
        vm.checkVersion();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan result only produces a toast here.
        if (resultCode == RESULT_OK && requestCode == Constant.REQUEST_SCAN_CODE_RESULT) {
            Toast.makeText(this, "扫码结果", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The cast relies on slot 0 holding a NewBusinessFragment, which initFragment creates and
     * which recreation restores under tag 0; it releases SDK ad resources in that fragment's item
     * 1 before the service, receivers and observer are torn down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mFragments != null && mFragments.length > 0) {
            NewBusinessFragment businessFragment = (NewBusinessFragment) mFragments[0];
            NewBusinessItemFragment businessItemFragment = businessFragment.getItem(1);
            if (businessItemFragment != null) {
                businessItemFragment.releaseSDKAdResource();
            }
        }


        Intent intentSTService = new Intent(this, StatisticsService.class);
        stopService(intentSTService);

        // Both receivers and the observer are registered unconditionally in onCreated, so these
        // unregister calls always have a matching registration.
        unregisterReceiver(downloadReceiver);
        unregisterReceiver(installReceiver);
        unregisterContentObserver();

        // Removes a pending fallback runnable so it cannot touch views after destruction;
        // disposing the subscriptions below stops pending ad and RxBus work.
        mBinding.getRoot().removeCallbacks(runnable);
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }

    }

    public void setFromUser(boolean fromUser) {
        this.fromUser = fromUser;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The WebSocket info is fetched again only when this is not the first resume, no reconnect
        // is already running, the socket is disconnected and the user has a token.
        if (isReConnecting) {
            isReConnecting = false;
        } else {
            if (!first && !WebSocketUtils.isConnected && vm != null && !TextUtils.isEmpty(UserUtils.getToken())) {
                vm.getWebsocketInfo();
            }
        }
        first = false;
        // Every resume clears both the stored notification count and the launcher badge.
        SpUtils.putInt(this, "notification_count", 0);
        JPushInterface.setBadgeNumber(this, 0);
    }

    public interface ISplashPageJump {
        void onClickJump();
    }

    /**
     * Cancels the fallback timer, reports the click, and opens the ad. The main content appears
     * once the report finishes, whether it succeeded or failed, and the callbacks are posted to
     * the UI thread because they may arrive on another thread.
     */
    @Override
    public void clickKedaAd(KedaAd ad) {
        mBinding.getRoot().removeCallbacks(runnable);
        KedaAdUtils.click(ad.getMonitor(), new KedaAdUtils.KedaAdCallback() {
            @Override
            public void clickOrShowSuccess() {
                MainActivity.this.runOnUiThread(() -> {
                    showMainContent();
                    restoreStatusbar();
                });
            }

            @Override
            public void clickOrShowFailed() {
                MainActivity.this.runOnUiThread(() -> {
                    showMainContent();
                    restoreStatusbar();
                });
            }
        });
        KedaAdUtils.open(this, ad);
    }

    @Override
    public void clickAd(@Nullable SyxzKaiPingAd ad) {
        mBinding.getRoot().removeCallbacks(runnable);
        // Without an ad id, only the fallback timer is cancelled; no report is sent and the main
        // content is not shown from here.
        if (ad != null && !TextUtils.isEmpty(ad.getAdId())) {
            Disposable disposable = KaiPingAdUtil.statisticsClickAd(this, ad.getAdId(), new KaiPingAdUtil.OnClickAdCallback() {
                @Override
                public void onAdClickSuccess() {
                    showMainContent();
                    restoreStatusbar();
                }

                @Override
                public void onAdClickFailed(Throwable throwable) {
                    showMainContent();
                    restoreStatusbar();
                }
            }, true);
            compositeDisposable.add(disposable);
        }
    }


    /**
     * Hides the splash container and records the close time under "keda_ad_show_every_time". It
     * does not call showMainContent, because the ad view is only added in onResourceReady right
     * before showMainContent runs.
     */
    @Override
    public void closeAd() {
        mBinding.getRoot().removeCallbacks(runnable);
        mBinding.flSplashContainer.setVisibility(View.GONE);
        restoreStatusbar();
        //保存关闭时间
        SpUtils.putLong(App.getInstance(), "keda_ad_show_every_time", System.currentTimeMillis());
    }


    @Override
    public void onBackPressed() {
        // Example: a press at 0 ms shows the toast, a press at 1500 ms exits, and a press at 2500
        // ms instead shows the toast again and resets the timer; super is never called, so back
        // never simply finishes this activity.
        long currentTime = System.currentTimeMillis();
        //若两次点击时间小于两秒 则退出应用
        if (currentTime - preClickBackTime <= 2000) {
            exitApp();
        } else {
            preClickBackTime = currentTime;
            Toast.makeText(this, "再按一次退出商业新知", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lets the analytics SDK save its data before all activities are finished; the process itself
     * is not killed here.
     */
    public void exitApp() {
        MobclickAgent.onKillProcess(getApplicationContext());
        ActivityUtils.finishAllActivity();


    }


    /**
     * While launching, the status bar is translucent so splash content can draw under it;
     * restoreStatusbar switches back to the base class style once the splash is over.
     */
    @Override
    public void initStatusbar() {
        BarUtil.translurentStatusBar(this);
    }

    private void restoreStatusbar() {
        super.initStatusbar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_main;
    }

    @Override
    protected int getVmId() {
        return 291;
    }
}
