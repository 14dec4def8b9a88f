/*
 * Starts the older MainActivity against the local backend and checks its tabs. The tests cover the
 * flash news list it opens on, the refresh tip shown after tapping that tab again, the XinZhi
 * fragment's articles with their channel tags, and the my tab entry that opens FeedbackActivity.
 * Every tab and row tap goes through tap, so ButterKnife's shared debounce flag cannot swallow it.
 */
package com.selrario.szyapp.ui.activity.main;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.feedback.FeedbackActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

/** The older main screen against the backend stand-in: its tabs, the flash news list and the XinZhi list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
public class MainActivityTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    /**
     * A tap through the screens' ButterKnife listener, which lets one tap through until its re-enable
     * runs on the looper; that flag is static, so a tap at the end of another test may have left it
     * off: set it as a new process has it, tap, and let the re-enable run.
     */
    public static void tap(View view) throws ReflectiveOperationException {
        // enabled is a private static field of DebouncingOnClickListener, so reflection is needed
        // to reset it; setBoolean with null addresses the static field.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        view.performClick();
        // Idling runs the posted re-enable along with anything the click posted, leaving the
        // listener ready for the next tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnTheFlashNewsWhoseListLoadsAndATapOnItsTabRefreshesAndTellsNothingIsNew() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View flash = activity.findViewById(R.id.fragmentContainer);
        waitFor(() -> texts(flash).contains("制造业数字化转型（第1期）"));
        assertTrue(texts(flash).toString(), texts(flash).contains("制造业数字化转型（第1期）"));
        // Each bottom-navigation item must show its title string among its visible texts.
        assertTrue(texts(activity.findViewById(R.id.navigation_xinzhi)).contains(activity.getString(R.string.title_home)));
        assertTrue(texts(activity.findViewById(R.id.navigation_inquisitive)).contains(activity.getString(R.string.title_dashboard)));
        assertTrue(texts(activity.findViewById(R.id.navigation_my)).contains(activity.getString(R.string.title_notifications)));

        // The screen opens on this tab, so the tap selects it again, which refreshes the list. The
        // backend has nothing newer, so the tip reads tips_no_update_data.
        tap(activity.findViewById(R.id.navigation_inquisitive));
        TextView tip = activity.findViewById(R.id.tvRefreshTip);
        waitFor(() -> tip.getText().length() > 0);
        assertEquals(activity.getString(R.string.tips_no_update_data), tip.getText().toString());
    }

    @Test
    public void theXinZhiTabShowsTheGroupsOfArticlesWithTheirChannelTags() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity.findViewById(R.id.navigation_xinzhi));
        // The fragment is looked up by its tag once the tap's transaction has run, and its view is
        // read only after that.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("XinZhiFragment") != null);
        View xinzhi = activity.getSupportFragmentManager().findFragmentByTag("XinZhiFragment").getView();
        waitFor(() -> texts(xinzhi).contains("制造业数字化转型（第1期）"));
        List<String> shown = texts(xinzhi);
        assertTrue(shown.toString(), shown.contains("制造业数字化转型（第1期）") && shown.contains("产业资讯"));
    }

    @Test
    public void theUserTabsValueUsEntryOpensTheFeedbackScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity.findViewById(R.id.navigation_my));
        // findViewById returns null until the my tab's view is in the hierarchy, so the wait is
        // for the row to exist.
        waitFor(() -> activity.findViewById(R.id.layoutValueUs) != null);
        tap(activity.findViewById(R.id.layoutValueUs));
        // getNextStartedActivity takes the started Intent off the shadow's queue, so it must be
        // the first activity the tap started.
        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
