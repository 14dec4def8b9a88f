/*
 * Keeps the user's chosen city and runs a one-shot location lookup that ends in a City. The chosen
 * city is stored as Gson JSON in shared preferences under one key, and a fixed nationwide City is
 * returned when nothing is stored. Locating runs in a fixed order: checkLocatePermission asks for
 * missing location permissions, then checkEnableGps, then startLocate. startLocate registers a
 * listener on the given location client and maps the reported city name through the city database.
 * Each outcome reaches the caller only through LocationCallback. setEmptyViewLocation puts a
 * tappable city-switch link into an empty-state view.
 */
package com.selrario.szyapp.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.valvirel.commonlib.util.SpUtils;
import com.selrario.szyapp.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zaaach.citypicker.db.DefaultDBManager;
import com.zaaach.citypicker.model.City;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static; the location client and city database belong to the caller and are
 * passed in on each call.
 */
public class LocationUtils {
    /**
     * 定位所需权限
     */
    protected static String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * sp中获取存储的城市
     */
    public static City getCurrentSeeCity(Activity cxt) {
        // Both reading and saving use this same preference key, so a rename must change both.
        String cityJson = SpUtils.getString(cxt, "current_see_city");
        if (TextUtils.isEmpty(cityJson)) {
            // This nationwide placeholder is built fresh on each call and is never written back to
            // preferences.
            return new City("全国", "", "quanguo", "100000");
        } else {
            return new Gson().fromJson(cityJson, City.class);
        }
    }

    /**
     * sp中存储城市
     */
    public static void saveCity(Activity cxt, City city) {
        // A null city is ignored, so the previously stored city stays.
        if (city != null) {
            SpUtils.putString(cxt, "current_see_city", new Gson().toJson(city));
        }
    }

    public interface OpenCityLocationCallback {
        void openCityLocation();
    }

    /**
     * emptyView must contain a TextView with id tvEmpty. Its text is replaced with a message whose
     * trailing link calls callback.
     */
    public static void setEmptyViewLocation(Context context, View emptyView, OpenCityLocationCallback callback) {
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        SpannableString spannableString = new SpannableString("当前城市暂无结果，试试 切换城市");
        final int color = ContextCompat.getColor(context, R.color.commonlib_color_347ffe);
        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void updateDrawState(TextPaint ds) {
                                        ds.setColor(color);
                                        ds.setUnderlineText(false);
                                    }

                                    @Override
                                    public void onClick(View widget) {
                                        if (null != callback) {
                                            callback.openCityLocation();
                                        }
                                    }
                                },
                12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
        // onClick would never run.
        tvEmpty.setMovementMethod(LinkMovementMethod.getInstance());
        tvEmpty.setText(spannableString);
    }

    /**
     * Requests both permissions whenever either one is missing. The RxPermissions request emits
     * true only if all requested permissions are granted, and only that case continues to the GPS
     * check.
     */
    public static void checkLocatePermission(FragmentActivity context, LocationClient mLocationClient, DefaultDBManager dbManager, LocationCallback callback) {
        RxPermissions rxPermissions = new RxPermissions(context);
        List<String> needReqPermission = new ArrayList<>();
        for (int i = 0; i < needPermissions.length; i++) {
            boolean granted = rxPermissions.isGranted(needPermissions[i]);
            if (!granted) {
                needReqPermission.add(needPermissions[i]);
            }
        }
        if (needReqPermission.size() > 0) {
            rxPermissions.request(needPermissions)
                    .subscribe(granted -> {
                        if (granted) {
                            LogUtil.d("申请权限成功");
                            checkEnableGps(context, mLocationClient, dbManager, callback);
                        } else {
                            LogUtil.d("申请权限失败");
                            if (callback != null) {
                                callback.locationFailed(LocationErrorState.ERROR_PERMISSION);
                            }
                        }
                    });
        } else {
            LogUtil.d("已经有定位权限");
            checkEnableGps(context, mLocationClient, dbManager, callback);
        }
    }

    /**
     * Only the GPS provider is checked. When it is off the flow stops at showConfirmEnableGps, and
     * the caller must call this or startLocate again once the user has turned it on.
     */
    public static void checkEnableGps(FragmentActivity context, LocationClient mLocationClient, DefaultDBManager dbManager, LocationCallback callback) {
        LogUtil.d("检查gps服务是否打开");
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsEnable) {
            if (callback != null) {
                callback.showConfirmEnableGps();
            }
        } else {
            startLocate(mLocationClient, dbManager, callback);
        }
    }

    public enum LocationErrorState {
        ERROR_BAI, ERROR_GPS, ERROR_PERMISSION
    }

    /**
     * Exactly one of these methods is called per locate attempt, and it may run on the location
     * client's callback thread.
     */
    public interface LocationCallback {
        void showConfirmEnableGps();

        void locationFailed(LocationErrorState s);

        void locationSuccess(City city);
    }

    /**
     * Each call registers a listener on the same client that removes itself after
     * its first result.
     */
    public static void startLocate(LocationClient mLocationClient, DefaultDBManager dbManager, LocationCallback callback) {
        LocationClientOption option;
        option = new LocationClientOption();
        option.setIsNeedAddress(true);
        //打开GPS
        option.setOpenGps(true);

        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Unregistering first makes the listener one-shot, so a client that keeps
                // reporting does not fire callback again.
                mLocationClient.unRegisterLocationListener(this);
                if (bdLocation != null) {
                    String city = bdLocation.getCity();
                    if (!TextUtils.isEmpty(city)) {
                        if (null != callback) {
                            // The reported city name is looked up in the city database, so the
                            // City passed on comes from the database rather than from the raw
                            // location fields.
                            City baiduLocation = dbManager.getCity(city);
                            LogUtil.d("通过定位获取的城市信息：" + baiduLocation.toString());
                            callback.locationSuccess(baiduLocation);
                        }
                    } else {
                        if (callback != null) {
                            callback.locationFailed(LocationErrorState.ERROR_BAI);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.locationFailed(LocationErrorState.ERROR_BAI);
                    }
                }
            }
        });
        //启动定位
        mLocationClient.start();
    }
}
