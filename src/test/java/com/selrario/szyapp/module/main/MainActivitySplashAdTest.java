/*
 * Runs a later start of MainActivity with a splash ad shown, then skipped. Before the launch it
 * marks the start as a repeat by storing the installed versionCode and the accepted agreement in
 * SpUtils, and it sets a device ANDROID_ID. The backend and the ad server are started once for the
 * class. The ad server's address is published through a system property, which is cleared before
 * the servers stop. After launch the test spins the main looper until the skip view shows text,
 * then checks three things: the ad request was sent, one ad view is in the container, and the skip
 * label is the five-second text. A skip click must then remove the container and leave the main
 * content visible.
 */
package com.selrario.szyapp.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.taltetro.adserver.AdServer;
import com.valvirel.commonlib.util.SpUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A start after the first (same version, user agreement accepted, as the app stores them): the
 * launcher asks the ad stand-in for its splash, shows it over the screen with the skip view counting
 * down, and the skip click dismisses it to the main content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of AppStartTest: the launcher's native library loads once per JVM
public class MainActivitySplashAdTest {
    /**
     * Both servers are static, shared by every test in the class, and started and stopped once.
     */
    private static StubServer backend;
    private static AdServer ads;

    @BeforeClass
    public static void startServers() throws Exception {
        backend = new StubServer();
        backend.start(StubServer.DEFAULT_PORT);
        ads = new AdServer();
        // Port 0 lets the system choose a free port, and baseUrl then reports the actual address.
        ads.start(0);
        System.setProperty(AdServer.BASE_URL_PROPERTY, ads.baseUrl());
    }

    @AfterClass
    public static void stopServers() throws Exception {
        // The property is cleared before the servers stop.
        System.clearProperty(AdServer.BASE_URL_PROPERTY);
        ads.stop();
        backend.stop();
    }

    @After
    public void forgetGlideTagId() {
        // The stored Glide tag id is reset after each test.
        AgainApp.forgetGlideTagId();
    }

    @Test
    public void splashAdIsRequestedShownAndSkippedToTheMainContent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storing the installed versionCode as preAppVersion makes this start count as a start
        // after the first.
        SpUtils.putInt(app, "preAppVersion", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        SpUtils.putBoolean(app, "is_user_agreenment", true);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718"); // a device has one

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup adContainer = activity.findViewById(R.id.adContainer);
        TextView skip = activity.findViewById(R.id.tvSkipView);
        // The wait is bounded at 10 seconds, idling the main looper about every 20 ms until the
        // skip view gets text.
        long end = System.currentTimeMillis() + 10000;
        while (skip.getText().length() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The full request list is the failure message, so a missing splash request shows what was
        // sent instead.
        assertTrue(ads.requests().toString(), ads.requests().contains("POST /ad/v2/ads YOUR_SPLASH_CODE_ID"));
        assertEquals(1, adContainer.getChildCount());
        // The label is the syxz_jump_ad string formatted with 5.
        assertEquals(app.getString(R.string.syxz_jump_ad, 5), skip.getText().toString());

        skip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the skip click the container is gone from the view tree, not just hidden, so
        // findViewById returns null.
        assertNull(activity.findViewById(R.id.adContainer));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flMainContent).getVisibility());
    }
}
