/*
 * Robolectric tests of the main activity's older user tab, with the backend started before each
 * test and the servers stopped after it. The userTab helper prepares the tab in four steps. It
 * sets up the activity and lays out its decor view. It touches away the first-start guide if it
 * shows, then touches the navigation_my item. It waits until the about-us row can be found, then
 * lays out and idles again so the tab's views are measured. One test recreates the activity and
 * checks that the about_me text is still on screen; the other checks that three row icons have
 * drawables.
 */
package com.selrario.szyapp.ui.activity.my.user;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The older 我的 tab jobs: turning the phone with the tab built, and the icons of its rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OlderMyTabJobsTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    /** The older main screen with its 我的 tab opened by touch. */
    private static MainActivity userTab(ActivityController<MainActivity> controller) throws Exception {
        MainActivity main = controller.setup().get();
        layout(main.getWindow().getDecorView());
        // The guide appears only on a first start, so it is touched only when it shows, before the
        // tab's own touch.
        if (main.findViewById(R.id.ivGuide2).isShown()) touch(main.findViewById(R.id.ivGuide2)); // the first start's guide
        touch(main.findViewById(R.id.navigation_my));
        waitFor(() -> main.findViewById(R.id.layoutAboutUs) != null);
        layout(main.getWindow().getDecorView());
        idle();
        return main;
    }

    @Test
    public void turningThePhoneWithTheUserTabBuiltKeepsTheTab() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        userTab(controller);
        // recreate() destroys this instance and builds a new one from saved state, as turning the
        // phone does; controller.get() then returns the new instance, which is the one checked.
        controller.recreate();
        idle();
        MainActivity turned = controller.get();
        layout(turned.getWindow().getDecorView());
        assertTrue(texts(turned.getWindow().getDecorView()).contains(turned.getString(R.string.about_me)));
    }

    @Test
    public void theFontValueAndAboutRowsShowTheirIcons() throws Exception {
        MainActivity main = userTab(Robolectric.buildActivity(MainActivity.class));
        save(main, "i34-older-my-tab");
        for (int id : new int[]{R.id.ivFontIcon, R.id.ivValueUsIcon, R.id.ivAboutUsIcon}) {
            // The resource entry name is the failure message, so a failing assert names the row
            // whose icon is missing.
            assertNotNull(main.getResources().getResourceEntryName(id), ((ImageView) main.findViewById(id)).getDrawable());
        }
    }
}
