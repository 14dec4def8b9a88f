/*
 * Robolectric tests for LocationActivity run under a plain Application. One passes a hot city in,
 * taps it in the CityPicker fragment and checks that the activity finishes with RESULT_OK and that
 * city in the "city" extra. The other starts with GPS off and follows the round trip through
 * DialogActivity and the system settings. Each result is handed back by hand with
 * ShadowActivity.receiveResult, in the order a user would produce them. At the end it reads the
 * private locationClient to see whether locating started.
 */
package com.selrario.szyapp.module.qifu;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.baidu.location.LocationClient;
import com.selrario.szyapp.R;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

/** The city picker screen: a tapped city comes back as the "city" result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationActivityTest {
  @Test
  public void tappingAHotCityReturnsItAndFinishes() {
    ArrayList<HotCity> hot = new ArrayList<>();
    // The code 330100 given here is the one the result is checked against.
    hot.add(new HotCity("杭州", "", "330100"));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationActivity.class)
        .putParcelableArrayListExtra("hotCity", hot);
    LocationActivity activity = Robolectric.buildActivity(LocationActivity.class, intent).setup().get();
    // The main looper is idled so the CityPicker fragment is attached before it is looked up by
    // tag.
    shadowOf(Looper.getMainLooper()).idle();

    View picker = activity.getSupportFragmentManager().findFragmentByTag("CityPicker").getView();
    withLabel(picker, "杭州").performClick();

    ShadowActivity shadow = shadowOf(activity);
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    City city = shadow.getResultIntent().getParcelableExtra("city");
    assertEquals("330100", city.getCode());
  }

  /** GPS off: the user agrees to turn it on, does so in the system settings and comes back, and locating starts. */
  @Test
  public void gpsTurnedOnInTheSettingsLocatesOnComingBack() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Location permissions are granted so that the only thing blocking locating is the disabled
    // GPS provider.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    LocationActivity activity = Robolectric.buildActivity(LocationActivity.class, new Intent(app, LocationActivity.class)).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    withLabel(activity.getSupportFragmentManager().findFragmentByTag("CityPicker").getView(), "定位城市：点击定位").performClick();

    ShadowActivity shadow = shadowOf(activity);
    Intent confirm = shadow.getNextStartedActivityForResult().intent;
    DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, confirm).setup().get();
    dialog.findViewById(R.id.tvConfirm).performClick();
    // The dialog's own result code is passed on unchanged, so the activity sees exactly what
    // tvConfirm set.
    shadow.receiveResult(confirm, shadowOf(dialog).getResultCode(), null);
    Intent settings = shadow.getNextStartedActivityForResult().intent;
    assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
    // GPS is turned on before the settings result is delivered, so the provider is on when the
    // activity handles that result.
    shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    shadow.receiveResult(settings, Activity.RESULT_CANCELED, null); // the settings screen gives no result

    // locationClient is private, so it is read by reflection.
    Field client = LocationActivity.class.getDeclaredField("locationClient");
    client.setAccessible(true);
    assertTrue(((LocationClient) client.get(activity)).isStarted());
  }
}
