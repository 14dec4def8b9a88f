/*
 * Sets up process-wide libraries when the app starts and obtains the device OAID. The static block
 * registers SmartRefreshLayout header and footer factories on class load, attachBaseContext
 * installs MultiDex, then onCreate initialises logging, MobSDK, the X5 web core, emoticons,
 * networking, an RxJava error handler, the OAID, Glide's tag id, Umeng and the ad SDK in that
 * order. The OAID is cached through SpUtils: a stored value skips the identifier SDK, otherwise
 * initOaid registers this object as listener and OnSupport saves the result.
 */
package com.selrario.szyapp;

import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bumptech.glide.request.target.ViewTarget;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.interfaces.InnerIdProvider;
import com.mob.MobSDK;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.valvirel.commonlib.BaseApp;
import com.valvirel.commonlib.chat.ChatKeyboardLayout;
import com.valvirel.commonlib.chat.emoticon.util.EmoticonHandler;
import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.util.CshADSDKUtil;
import com.selrario.szyapp.util.EasyHttpUtils;
import com.selrario.szyapp.util.LogUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.HashMap;

public class App extends BaseApp implements IIdentifierListener {
    private String countlyConfigUrl;
    /**
     * oaid is loaded from storage in onCreate and replaced in OnSupport; being static, any class
     * can read it after either has run.
     */
    public static String oaid, imei;
    /**
     * Main process name; initX5 gives every other process its own WebView data directory suffix.
     */
    private static final String MY_PROCESS = "com.selrario.szyapp";

    /**
     * Logs the throwable's string form and hands it to Umeng's crash log under the tag
     * UmengException.
     */
    private static void onUncaughtException(Thread t, Throwable e) {
        String msg = e.toString();
        LogUtil.e(msg);
        UMCrash.generateCustomLog(e,"UmengException");
    }

    static {
        // Runs once when the class loads, before any refresh layout asks for a header; each
        // request builds a new ClassicsHeader in Translate style and sets the layout's primary
        // colors.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater((context, layout) -> {
            //设置全局样式
            layout.setPrimaryColorsId(R.color.syxz_color_gray_f2f2f2, R.color.syxz_color_black_refresh_header_text);//全局
            return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
        });

        //设置全局的自定义脚布局
        SmartRefreshLayout.setDefaultRefreshFooterCreater((context, layout) -> {
            ClassicsFooter footer = new ClassicsFooter(context);
            footer.setSpinnerStyle(SpinnerStyle.Translate).setAccentColorId(R.color.syxz_color_black_refresh_header_text);
            footer.setBackgroundColor(context.getResources().getColor(R.color.syxz_color_gray_f2f2f2));
            return footer;
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, ahead of onCreate, so classes in secondary dex files can load before any
        // initialiser below needs them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initLog();

        MobSDK.init(this);
        initX5();
        initEmoticons();//表情初始化
        EasyHttpUtils.init(this);//封装网络请求初始化
        // Errors RxJava cannot deliver to a subscriber reach this handler and are only logged
        // instead of going to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e(throwable.getMessage());
            }
        });
        //初始化OAID
        oaid = SpUtils.getString(getApplicationContext(), "oaid");
        // An empty stored value means no OAID was saved yet, so the identifier SDK starts; a
        // stored value is reused and the SDK is skipped.
        if (TextUtils.isEmpty(oaid)) {
            initOaid(this);
        }
        // Glide keeps its request under this view tag id rather than the plain view tag, so this
        // must run before any Glide load into a view.
        ViewTarget.setTagId(R.id.syxz_glide_tag);
        UMConfigure.preInit(this, null, null);
        CshADSDKUtil.getInstance().initAdSDK(getApplicationContext());// 启动广告SDK，调用广告相关代码之前调用
    }

    private void initEmoticons() {
        // The emoticon database is built only when not yet initialised, with an empty type list;
        // loading into memory happens on every start.
        if (!ChatKeyboardLayout.isEmoticonsDBInitSuccess(this)){
            ArrayList<String> emoticonsType = new ArrayList<>();
            ChatKeyboardLayout.initEmoticonsDB(this, true, emoticonsType);
        }
        EmoticonHandler.getInstance(this).loadEmoticonsToMemory();
    }

    private void initLog() {
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    /**
     * The QbSdk settings come before initX5Environment so they apply to it: X5 may not read
     * device, subscriber or Android ids, and may download its core without Wi-Fi.
     */
    private void initX5() {
        // x5内核初始化接口
        QbSdk.canGetDeviceId(false);
        QbSdk.canGetSubscriberId(false);
        QbSdk.canGetAndroidId(false);
        QbSdk.setDownloadWithoutWifi(true);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        // Initialisation finishes asynchronously; onViewInitFinished gets true when the X5 core
        // loaded and false when the system WebView is used.
        QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {

            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean x5CoreLoaded) {
                if (x5CoreLoaded) {
                    LogUtil.d("X5内核初始化完成");
                } else {
                    LogUtil.d("系统内核初始化完成");
                }
            }

        });
        LogUtil.d("X5内核version=" + QbSdk.getTbsVersion(getApplicationContext()));

        // 多进程情况时需要做隔离
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P a WebView data directory cannot be shared between processes, so each
            // non-main process uses its name as suffix while the main process keeps the default
            // directory.
            String processName = getProcessName();
            if (!TextUtils.equals(MY_PROCESS, processName)) {//判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }


    public void initOaid(Context mContext) {
        long time1 = System.currentTimeMillis();
        int errorCode = CallFromReflect(mContext);
        long time2 = System.currentTimeMillis();
        // Each known return code maps to one logged error; any other code only reaches the debug
        // line below.
        if (errorCode == 1008612) {
            LogUtil.e("不支持的设备");
        } else if (errorCode == 1008613) {
            LogUtil.e("加载配置文件出错");
        } else if (errorCode == 1008611) {
            LogUtil.e("不支持的设备厂商");
        } else if (errorCode == 1008614) {
            LogUtil.e("获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程");
        } else if (errorCode == 1008615) {
            LogUtil.e("反射调用出错");
        }
        LogUtil.d("return value: " + String.valueOf(errorCode));
    }

    private int CallFromReflect(Context mContext) {
        // Passing this object as listener routes the SDK's answer to OnSupport.
        return MdidSdkHelper.InitSdk(mContext, true, this);
    }

    @Override
    public void OnSupport(boolean supported, IdSupplier idSupplier) {
        // With no supplier nothing is saved, so storage stays empty and the next start tries
        // again.
        if (idSupplier == null) {
            return;
        }
        try {
            if (idSupplier.isSupported()) {
                oaid = idSupplier.getOAID();
                LogUtil.d("该设备oaid=" + oaid);
                // Only a non-empty OAID is stored; an empty one still replaces the static field
                // but leaves storage empty, so the next start retries.
                if (!TextUtils.isEmpty(oaid)) {
                    SpUtils.putString(getApplicationContext(), "oaid", oaid);
                }
            } else {
                LogUtil.d("该设备不支持oaid");
            }
            // The supplier is shut down after reading, whether or not it reported support.
            if (idSupplier instanceof InnerIdProvider) {
                ((InnerIdProvider) idSupplier).shutDown();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("OnSupport获取oaid异常：" + e.getMessage());
        }
    }
}
