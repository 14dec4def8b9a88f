/*
 * Hosts the CityPicker over an otherwise empty screen and returns the picked City to the caller
 * under the "city" extra with RESULT_OK. Hot cities and the current city come in as the "hotCity"
 * and "currentSeeCity" intent extras. When the picker asks to locate, the request goes to
 * LocationUtils.checkLocatePermission with a single callback. The callback either reports a result
 * back into the picker through locateComplete or starts the GPS confirmation flow, which continues
 * in onActivityResult. onDestroy stops the location client if it is running and disposes the
 * disposable container.
 */
package com.selrario.szyapp.module.qifu;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.baidu.location.LocationClient;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.LocationUtils;
import com.selrario.szyapp.util.LogUtil;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.db.DefaultDBManager;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocateState;
import com.zaaach.citypicker.model.LocatedCity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class LocationActivity extends AppCompatActivity {

    private CompositeDisposable compositeDisposable;
    private DefaultDBManager defaultDBManager;
    private LocationClient locationClient;
    private LocationUtils.LocationCallback callback;
    public static final int REQUEST_PICKER_CITY = 1001;
    /**
     * Request codes that tell the two steps of the GPS flow apart in onActivityResult.
     */
    public static final int REQUEST_PERMISSION_RC_GPS = 1002;
    public static final int REQUEST_SHOW_ENABLE_GPS = 1003;


    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty View is the content, so everything visible comes from the picker shown at the
        // end of onCreate.
        setContentView(new View(getApplicationContext()));

        compositeDisposable = new CompositeDisposable();
        defaultDBManager = new DefaultDBManager(this);
        locationClient = new LocationClient(this);

        ArrayList<HotCity> hotCities = getIntent().getParcelableArrayListExtra("hotCity");
        City currentSeeCity = getIntent().getParcelableExtra("currentSeeCity");

        // One callback instance is shared by onLocate and onActivityResult, so both the first
        // locate attempt and the retry after returning from settings report into the same picker.
        callback = new LocationUtils.LocationCallback() {
            // Opens DialogActivity; its choice comes back in onActivityResult under
            // REQUEST_SHOW_ENABLE_GPS.
            @Override public void showConfirmEnableGps() {
                Intent intent = new Intent(LocationActivity.this, DialogActivity.class);
                startActivityForResult(intent, REQUEST_SHOW_ENABLE_GPS);
            }

            // The city's name, province and code are copied into a LocatedCity, which the picker
            // shows as the located entry.
            @Override public void locationSuccess(City city) {
                //定位成功之后更新数据
                CityPicker.from(LocationActivity.this).locateComplete(new LocatedCity(city.getName(), city.getProvince(), city.getCode()), LocateState.SUCCESS);
            }

            // The error state is not forwarded; every failure reaches the picker as an empty name,
            // province and code with FAILURE.
            @Override public void locationFailed(LocationUtils.LocationErrorState state) {
                //定位失败
                CityPicker.from(LocationActivity.this).locateComplete(new LocatedCity("", "", ""), LocateState.FAILURE);
            }
        };

        CityPicker.from(this) //activity或者fragment
                .enableAnimation(true)  //启用动画效果
                .setDbManager(defaultDBManager)
                .setCurrentSeeCity(currentSeeCity)
                .setAnimationStyle(R.style.AlphaCityPickerAnimation) //设置自定义动画
                .setHotCities(hotCities) //指定热门城市
                .setOnPickListener(new OnPickListener() {
                    // The chosen city is handed back as the "city" extra, and the activity closes
                    // right away.
                    @Override public void onPick(int position, City data) {
                        Intent returnCity = new Intent();
                        returnCity.putExtra("city", data);
                        setResult(RESULT_OK, returnCity);
                        finish();
                    }

                    // Locating is started only through LocationUtils' permission check, passing
                    // the shared client, database manager and callback.
                    @Override public void onLocate() {
                        LogUtil.d("onLocate start");
                        LocationUtils.checkLocatePermission(LocationActivity.this, locationClient, defaultDBManager, callback);
                        LogUtil.d("onLocate end");
                    }

                    // No result is set here, so the caller receives Android's default
                    // RESULT_CANCELED.
                    @Override public void onCancel() {
                        finish();
                    }
                })
                .show();
    }

    /**
     * GPS flow: the confirm dialog (REQUEST_SHOW_ENABLE_GPS) opens system location settings, and
     * returning from settings (REQUEST_PERMISSION_RC_GPS) with GPS on retries locating; any refusal
     * reports ERROR_GPS so the picker leaves its locating state.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERMISSION_RC_GPS) {
            // The settings screen returns no result, so whether GPS is now on decides the retry.
            if (((LocationManager) getSystemService(LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                LocationUtils.startLocate(locationClient, defaultDBManager, callback);
            } else {
                if (callback != null) {
                    callback.locationFailed(LocationUtils.LocationErrorState.ERROR_GPS);
                }
            }
        } else if (requestCode == REQUEST_SHOW_ENABLE_GPS) {
            // Only DialogActivity's confirm button yields RESULT_OK; cancel and back both take the
            // else branch.
            if (resultCode == RESULT_OK) {
                LogUtil.d("用户同意打开gps");
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_PERMISSION_RC_GPS);
            } else {
                LogUtil.d("用户不同意打开gps");
                if (callback != null) {
                    callback.locationFailed(LocationUtils.LocationErrorState.ERROR_GPS);
                }
            }
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The client is stopped only when it was started, which covers the case where the user
        // never asked to locate.
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

}
