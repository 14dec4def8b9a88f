/*
 * Builds the splash screen twice. The first instance shows the launcher image and hides it once
 * two seconds of main-looper time have passed. Its jump button then starts MainActivity and
 * finishes the splash. The second instance is moved to the third guide page, and a tap on that
 * page's layout must also start MainActivity.
 */
package com.selrario.szyapp.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static com.selrario.szyapp.ui.activity.main.MainActivityTest.tap;

/** The older splash: the launcher image, then the guide pages, whose last step opens the older main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
public class SplashActivityTest {

    @Test
    public void theLauncherImageGivesWayToThePagesAndBothJumpAndTheLastPageOpenTheMainScreen() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View launcher = activity.findViewById(R.id.ivLauncherScreen);
        assertEquals(View.VISIBLE, launcher.getVisibility());
        // idleFor moves the paused main looper's clock forward two seconds and runs what was
        // posted for that span, without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, launcher.getVisibility());

        tap(activity.findViewById(R.id.tvJump));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewPager pager = again.findViewById(R.id.viewPager);
        // Index 2 is the third page, and passing false skips the smooth scroll; the idle after it
        // lets the switch settle before layoutPage3 is tapped.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        tap(again.findViewById(R.id.layoutPage3));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
