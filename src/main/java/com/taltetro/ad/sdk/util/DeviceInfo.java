/*
 * Reads device, app and network facts from Android framework calls and packs them for ad requests.
 * The getters are independent static reads. getDeviceInfo builds the strategy request's JSON from
 * several of them, and getDeviceDetails adds the package and version on top. The remaining methods
 * are helpers that launch apps or URLs, check activity state, and turn param maps into JSON or
 * URL-encoded text.
 */
package com.taltetro.ad.sdk.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.taltetro.ad.sdk.util.json.JsonUtils2;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Device, app and network facts sent with ad requests. Hardware ids the platform no longer hands
 * out (IMEI, MAC, OAID) are sent empty.
 */
public class DeviceInfo {

    /** Network type codes: 100 Wi-Fi, 4 mobile, 0 none. */
    public static final int NETWORK_WIFI = 100;

    /**
     * Build fields are read fresh on each call; nothing is cached.
     */
    public static String getVendor() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getImei(Context context) {
        return "";
    }

    public static String getOaid(Context context) {
        return "";
    }

    public static String getMac(Context context) {
        return "";
    }

    public static String getCpuInfo() {
        // The first supported ABI is the device's preferred one; an empty array gives "".
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes "", so callers never get null.
        return id == null ? "" : id;
    }

    public static boolean isTablet(Context context) {
        // Masks out the size bits of screenLayout; large and xlarge count as tablets, small and
        // normal do not.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static float getPixelRatio(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * The raw dots-per-inch bucket, for example 480 on an xxhdpi screen.
     */
    public static int getPpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * Screen brightness 0-255, or -1 when it can't be read.
     */
    public static int getBrightness(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
    }

    /**
     * Width and height in pixels.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * 1 portrait, 2 landscape.
     */
    public static int getOrientation(Context context) {
        // Any orientation other than landscape, including undefined, counts as portrait (1).
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
    }

    /**
     * Only the active network counts. A missing manager or no connected network gives 0, Wi-Fi
     * gives 100, and any other connected type gives 4.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return 0;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : 4;
    }

    /**
     * Sent under "ct" by getDeviceInfo.
     */
    public static int getConnectionType(Context context) {
        return getNetworkType(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        // True for any connected active network, Wi-Fi or not.
        return getNetworkType(context) != 0;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Gives 0 when the package lookup fails.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 request only the basic package fields. Any exception becomes null, which the
            // callers turn into "" or 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    public static String getUserAgent(Context context) {
        // The VM's default HTTP agent system property, not a browser user agent; "" when it is
        // unset.
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks for the entry with this pid. When the list is unavailable or has no match, the
        // result falls back to the package name.
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) return info.processName;
            }
        }
        return context.getPackageName();
    }

    public static boolean hasPermission(Context context, String permission) {
        // True when this process holds the permission, or during an incoming IPC call, the caller
        // does.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isActivityDestroyed(Activity activity) {
        // A null activity counts as destroyed.
        return activity == null || activity.isDestroyed();
    }

    public static boolean isActivityFinished(Activity activity) {
        // Also true while the activity is finishing, so this is broader than isActivityDestroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isActivityInvalid(Activity activity) {
        return isActivityFinished(activity);
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        // A null or empty package name gives false without a lookup.
        if (packageName == null || packageName.isEmpty()) return false;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openApp(Context context, String packageName) {
        // A null intent, meaning no launcher activity or no such package, makes this a no-op.
        // NEW_TASK lets a non-Activity context start it.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void openUrl(Context context, String url) {
        // Any exception, such as no app able to handle the URL, is only printed and never thrown.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Bitmap getAppIcon(Context context) {
        Drawable icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
        // A bitmap drawable's own bitmap is returned as it is.
        if (icon instanceof BitmapDrawable) return ((BitmapDrawable) icon).getBitmap();
        // A drawable with no intrinsic size reports -1, and createBitmap needs sizes of at least
        // 1, so each side is clamped to 1px or more.
        int w = Math.max(1, icon.getIntrinsicWidth()), h = Math.max(1, icon.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The bounds must match the bitmap so that draw fills it.
        icon.setBounds(0, 0, w, h);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Device facts for the strategy request.
     */
    public static JSONObject getDeviceInfo(Context context) {
        JSONObject o = new JSONObject();
        JsonUtils2.put(o, "vendor", getVendor());
        JsonUtils2.put(o, "model", getModel());
        JsonUtils2.put(o, "osversion", getOsVersion());
        // ostype is always the constant 1 here.
        JsonUtils2.put(o, "ostype", 1);
        int[] size = getScreenSize(context);
        JsonUtils2.put(o, "sw", size[0]);
        JsonUtils2.put(o, "sh", size[1]);
        JsonUtils2.put(o, "ct", getConnectionType(context));
        return o;
    }

    /**
     * getDeviceInfo plus the app's package and version.
     */
    public static JSONObject getDeviceDetails(Context context) {
        JSONObject o = getDeviceInfo(context);
        JsonUtils2.put(o, "pkg", getPackageName(context));
        JsonUtils2.put(o, "appver", getVersionName(context));
        return o;
    }

    public static String getBaseInfo(Context context) {
        return getVendor() + " " + getModel();
    }

    public static String getExtendedInfo(Context context) {
        return "Android " + getOsVersion() + ", " + getCpuInfo();
    }

    /**
     * The params as one JSON object, the payload of an encoded query.
     */
    public static String paramsToString(Map<String, Object> params) {
        // new JSONObject(map) wraps each value; the JSON text becomes an encoded query's payload.
        return new JSONObject(params).toString();
    }

    /**
     * The params as a form body, e.g. {a=1, b=x y} gives "a=1&b=x+y".
     */
    public static String paramsToBody(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // A separator goes before every pair but the first.
            if (sb.length() > 0) sb.append('&');
            // Values pass through String.valueOf, so null becomes "null". Both keys and values are
            // form-encoded as UTF-8.
            sb.append(encode(e.getKey())).append('=').append(encode(String.valueOf(e.getValue())));
        }
        return sb.toString();
    }

    public static String appendParams(String url, Map<String, Object> params) {
        if (params == null || params.isEmpty()) return url;
        // Uses & when the URL already has a query; for example, "path?x=1" with {a=1} gives
        // "path?x=1&a=1". A null or empty map returns the URL unchanged.
        return url + (url.contains("?") ? "&" : "?") + paramsToBody(params);
    }

    private static String encode(String s) {
        try {
            // UTF-8 is a required charset on every Java platform, so the unencoded fallback below
            // does not occur in practice.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
