package com.selrario.szyapp.module.qifu;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** The city picker screen: a tapped city comes back as the "city" result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationActivityTest {
  @Test
  public void tappingAHotCityReturnsItAndFinishes() {
    ArrayList<HotCity> hot = new ArrayList<>();
    // The tap uses the name, and the result is checked by the code.
    hot.add(new HotCity("杭州", "", "330100"));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationActivity.class)
        .putParcelableArrayListExtra("hotCity", hot);
    LocationActivity activity = Robolectric.buildActivity(LocationActivity.class, intent).setup().get();
    // Runs the posted work, so the picker fragment and its rows exist.
    shadowOf(Looper.getMainLooper()).idle();

    View picker = activity.getSupportFragmentManager().findFragmentByTag("CityPicker").getView();
    withLabel(picker, "杭州").performClick();

    ShadowActivity shadow = shadowOf(activity);
    // Finishing happens within the click, so no wait is needed.
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    City city = shadow.getResultIntent().getParcelableExtra("city");
    assertEquals("330100", city.getCode());
  }
}
