/*
 * Builds ad requests and sends ad tracking hits over HTTP. getKedaAd collects device details (MAC,
 * OS version, carrier code, network code, screen metrics, identifiers) into the shared request
 * parameters and calls the Retrofit service. The three helpers below it turn raw device values
 * into the codes it sends. click, show and monitorDeeplinkOpen send GET requests to URLs carried
 * by a KedaAd.KedaAdMonitorUrl through the shared OkHttp client. open routes an ad to its deeplink
 * or plain link and then reports which of the two happened.
 */
package com.selrario.szyapp.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebSettings;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.NetWorkUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.api.ApiResponse;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.data.model.ad.KedaAd;

import io.reactivex.Observable;

import java.io.IOException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT;
import static android.telephony.TelephonyManager.NETWORK_TYPE_CDMA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EDGE;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A;
import static android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B;
import static android.telephony.TelephonyManager.NETWORK_TYPE_GPRS;
import static android.telephony.TelephonyManager.NETWORK_TYPE_GSM;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP;
import static android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_IDEN;
import static android.telephony.TelephonyManager.NETWORK_TYPE_IWLAN;
import static android.telephony.TelephonyManager.NETWORK_TYPE_LTE;
import static android.telephony.TelephonyManager.NETWORK_TYPE_NR;
import static android.telephony.TelephonyManager.NETWORK_TYPE_TD_SCDMA;
import static android.telephony.TelephonyManager.NETWORK_TYPE_UMTS;

/**
 * All members are static, so the class holds no per-instance state; every request goes through
 * RetrofitUtil's shared client and service.
 */
public class KedaAdUtils {
    public static final String AD_PLAY_TIME_KEY = "keda_ad_show_every_time";
    public static final int AD_PLAY_TIME = 5000;

    /**
     * Passed as monitorType to monitor, where it picks click_urls; any other value picks
     * impress_urls.
     */
    public static int MONITOR_TYPE_CLICK = 1;
    public static int MONITOR_TYPE_SHOW = 2;
    /**
     * Matched against GeneratorUrl.getType() in monitorDeeplinkOpen to choose which generator's
     * URLs to hit.
     */
    public static int DEEPLINK_TYPE_OPEN_SUCCESS = 1000;
    public static int DEEPLINK_TYPE_OPEN_FAILED = 1001;

    /**
     * Implementations are called from OkHttp callbacks, not the caller's thread, once per tracking
     * URL; with three click URLs a listener can hear three results, mixed successes and failures.
     */
    public interface KedaAdCallback {
        void clickOrShowSuccess();

        void clickOrShowFailed();
    }

    /**
     * Sends the click tracking hits without any result notification.
     */
    public static void click(KedaAd.KedaAdMonitorUrl urls) {
        monitor(urls, MONITOR_TYPE_CLICK, null);
    }

    /**
     * Same as the one-argument click, but callback hears the result of each click URL request.
     */
    public static void click(KedaAd.KedaAdMonitorUrl urls, KedaAdCallback callback) {
        monitor(urls, MONITOR_TYPE_CLICK, callback);
    }

    /**
     * Sends impression tracking hits; there is no overload that reports their outcome.
     */
    public static void show(KedaAd.KedaAdMonitorUrl urls) {
        monitor(urls, MONITOR_TYPE_SHOW, null);
    }

    /**
     * Uses only the first GeneratorUrl whose type equals monitorType and ignores the rest; if none
     * matches, urls stays the empty list and nothing is sent.
     */
    public static void monitorDeeplinkOpen(KedaAd.KedaAdMonitorUrl kedaAdMonitorUrl, int monitorType) {
        List<String> urls = new ArrayList<>();
        boolean hasTimestamp = false;
        for (KedaAd.KedaAdMonitorUrl.GeneratorUrl gr : kedaAdMonitorUrl.getGeneratorUrl()) {
            if (gr.getType() == monitorType) {
                // A non-empty field list is the only signal used to add a timestamp; its contents
                // are never read.
                List<String> params = gr.getField();
                if (params == null || params.isEmpty()) {
                    hasTimestamp = false;
                } else {
                    hasTimestamp = true;
                }
                urls = gr.getUrl();
                break;
            }
        }
        // A matching generator with a null or empty URL list sends no request.
        if (null != urls && urls.size() > 0) {
            OkHttpClient okHttpClient = RetrofitUtil.getOkhttp();
            // One callback object serves every request in the loop, and it only logs the result.
            Callback responseCallack = new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogUtil.e("monitorDeeplinkOpen:" + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    LogUtil.e("monitorDeeplinkOpen:" + response.message());
                    // Closing the response body releases the connection back to the client's pool.
                    response.close();
                }
            };
            for (String url : urls) {
                if (hasTimestamp) {
                    // The time is in whole seconds: 12345678 ms becomes "&timestamp=12345". It is
                    // appended as raw text, so each URL's own query format is left as the server
                    // gave it.
                    url = url.concat("&timestamp=").concat(String.valueOf(System.currentTimeMillis() / 1000));
                }
                Request request = new Request.Builder().url(url).get().build();
                Call call = okHttpClient.newCall(request);
                call.enqueue(responseCallack);
            }
        }
    }

    /**
     * With an empty deeplink only the plain link is opened and no deeplink tracking is sent.
     * Otherwise the deeplink is tried, the plain link is used if that fails, and the outcome is
     * reported as type 1000 or 1001.
     */
    public static void open(Context context, KedaAd ad) {
        if (TextUtils.isEmpty(ad.getDeeplink())) {
            PageJumpUtil.linkClickForAd(context, ad);
        } else {
            boolean isOpenSuccess = PageJumpUtil.doOpenDeepLink(context, ad.getDeeplink());
            if (!isOpenSuccess) {
                //如果打开deeplink出错，则走普通link
                PageJumpUtil.linkClickForAd(context, ad);
            }
            int type = isOpenSuccess ? DEEPLINK_TYPE_OPEN_SUCCESS : DEEPLINK_TYPE_OPEN_FAILED;
            if (null != ad && null != ad.getMonitor()) {
                monitorDeeplinkOpen(ad.getMonitor(), type);
            }
        }
    }

    /**
     * A single callback is shared by all requests. A null urls argument, or an empty URL list,
     * sends nothing, so any callback passed in is never invoked.
     */
    private static void monitor(KedaAd.KedaAdMonitorUrl urls, int monitorType, KedaAdCallback kedaAdCallback) {
        OkHttpClient okHttpClient = RetrofitUtil.getOkhttp();
        Callback responseCallack = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e("keda monitor " + (MONITOR_TYPE_CLICK == monitorType ? "点击" : "展示") + "出错:" + e.getMessage());
                if (null != kedaAdCallback) {
                    kedaAdCallback.clickOrShowFailed();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtil.d("keda monitor " + (MONITOR_TYPE_CLICK == monitorType ? "点击" : "展示") + "统计结束。。。");
                response.close();
                if (null != kedaAdCallback) {
                    kedaAdCallback.clickOrShowSuccess();
                }
            }
        };
        if (null != urls) {
            // Click requests read click_urls; every other type reads impress_urls.
            List<String> url = MONITOR_TYPE_CLICK == monitorType ? urls.getClick_urls() : urls.getImpress_urls();
            for (String s : url) {
                Request request = new Request.Builder().url(s).get().build();
                Call call = okHttpClient.newCall(request);
                call.enqueue(responseCallack);
            }
        }
    }

    /**
     * Requests an ad for place without boot or update marks.
     */
    public static Observable<ApiResponse<JsonObject>> getKedaAd(String place) {
        return getKedaAd(place, null, null);
    }

    /**
     * bootMark and updateMark are optional: they are added as boot_mark and update_mark only when
     * non-empty. oaid and imei are likewise omitted when empty.
     */
    public static Observable<ApiResponse<JsonObject>> getKedaAd(String place, String bootMark, String updateMark) {
        // Device fields are put into the shared parameter map after it is built, so a key with the
        // same name from RequestParamUtil gets replaced.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("mac", getMac());
        params.put("osv", Build.VERSION.RELEASE);
        // getSimOperator feeds getCarrier; an operator string it does not list becomes carrier
        // "0".
        TelephonyManager telephonyManager = (TelephonyManager) App.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        params.put("carrier", getCarrier(telephonyManager.getSimOperator()));
        // Without READ_PHONE_STATE, or below Android 7.0, getNetType returns 0, which
        // getNetTypeString maps to "0".
        params.put("net", getNetTypeString(getNetType(telephonyManager)));
        // Uses the system Resources, so the metrics are those of the whole display rather than of
        // an app window.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        params.put("dvw", String.valueOf(dm.widthPixels));
        params.put("dvh", String.valueOf(dm.heightPixels));
        params.put("make", Build.MANUFACTURER);
        params.put("model", Build.MODEL);
        params.put("adid", Settings.Secure.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID));
        if (!TextUtils.isEmpty(App.oaid)) {
            params.put("oaid", App.oaid);
        }
        if (!TextUtils.isEmpty(App.imei)) {
            params.put("imei", App.imei);
        }
        params.put("place", place);
        params.put("pxratio", String.valueOf(dm.density));
        params.put("ppi", String.valueOf(dm.densityDpi));
        LogUtil.d("bootMark=" + bootMark);
        if (!TextUtils.isEmpty(bootMark)) {
            params.put("boot_mark", bootMark);
        }
        LogUtil.d("updateMark=" + updateMark);
        if (!TextUtils.isEmpty(updateMark)) {
            params.put("update_mark", updateMark);
        }
        // The WebView default user agent is sent so the ad server sees the same agent a page load
        // would.
        String userAgent = WebSettings.getDefaultUserAgent(App.getInstance());
        Log.e("KedaAd", "user-agent=" + userAgent);

        Map<String, String> headers = new HashMap<>();
        // The header map is passed only when the agent is non-empty; otherwise the overload
        // without headers is called.
        if (!TextUtils.isEmpty(userAgent)) {
            headers.put("User-Agent", userAgent);
            return RetrofitUtil.getService().getKedaAd(RetrofitUtil.VERSION, params, headers);
        } else {
            return RetrofitUtil.getService().getKedaAd(RetrofitUtil.VERSION, params);
        }
    }

    /**
     * 获取设备MAC地址
     */
    public static String getMac() {
        // Returned whenever no interface or hardware address can be read.
        String predefinedMac = "02:00:00:00:00:00";
        try {
            // eth1 is checked first and wlan0 only if eth1 does not exist.
            NetworkInterface networkInterface = NetworkInterface.getByName("eth1");

            // otherwise get the WiFi address
            if (networkInterface == null) {
                networkInterface = NetworkInterface.getByName("wlan0");
            }

            if (networkInterface == null) {
                return predefinedMac;
            }

            byte[] mac = networkInterface.getHardwareAddress();

            if (mac == null || mac.length == 0) {
                return predefinedMac;
            } else {
                StringBuffer buf = new StringBuffer();
                for (byte aMac : mac) {
                    // Each byte becomes two uppercase hex digits and a colon; a negative byte is
                    // formatted unsigned, so {0x0A, -1} gives "0A:FF:".
                    buf.append(String.format("%02X:", aMac));
                }
                // Removes the trailing colon: "0A:FF:" becomes "0A:FF".
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                return buf.toString();
            }
        } catch (SocketException e) {
            e.printStackTrace();
            return predefinedMac;
        }

    }

    /**
     * Returns a TelephonyManager network type constant, or 0 when the permission is missing or the
     * API level is below 24.
     */
    public static int getNetType(TelephonyManager tm) {
        int type = 0;
        if (ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //android 7.0
            type = tm.getDataNetworkType();
        }
        return type;
    }

    /**
     * Maps a network type to the code string sent as "net". Any type not listed, including 0 from
     * getNetType, gives "0".
     */
    public static String getNetTypeString(int netType) {
        String type = "0";
        switch (netType) {
            case NETWORK_TYPE_GPRS:
            case NETWORK_TYPE_EDGE:
            case NETWORK_TYPE_CDMA:
            case NETWORK_TYPE_1xRTT:
            case NETWORK_TYPE_IDEN:
                type = "4";
                break;
            case NETWORK_TYPE_UMTS:
            case NETWORK_TYPE_EVDO_0:
            case NETWORK_TYPE_EVDO_A:
            case NETWORK_TYPE_HSDPA:
            case NETWORK_TYPE_HSUPA:
            case NETWORK_TYPE_HSPA:
            case NETWORK_TYPE_EVDO_B:
            case NETWORK_TYPE_EHRPD:
            case NETWORK_TYPE_HSPAP:
            case NETWORK_TYPE_TD_SCDMA:
                type = "5";
                break;
            case NETWORK_TYPE_LTE:
                // An LTE data type is still reported as "2" when the device is on Wi-Fi at the
                // time of the call, the same code IWLAN gets.
                if (NetWorkUtils.isWifi(App.getInstance())) {
                    type = "2";
                } else {
                    type = "6";
                }
                break;
            case NETWORK_TYPE_IWLAN: //wifi
                type = "2";
                break;
            case NETWORK_TYPE_NR: //5G网络
                type = "7";
                break;
            case NETWORK_TYPE_GSM:
                type = "3";
                break;
        }
        return type;
    }

    /**
     * Only exact matches count; null or any other operator string gives "0".
     */
    public static String getCarrier(String operator) {
        String carrier = "0";
        if (TextUtils.equals("46000", operator) || TextUtils.equals("46002", operator)) {
            //中国移动
            carrier = "1";
        } else if (TextUtils.equals("46001", operator)) {
            //中国联通
            carrier = "2";
        } else if (TextUtils.equals("46003", operator)) {
            //中国电信
            carrier = "3";
        }
        return carrier;
    }
}
