/*
 * Drives MainActivity under Robolectric with native graphics, reaching the rows of the 我的 tab by
 * dragging the screen with synthetic touch events and checking what each row opens, in landscape
 * and then in portrait. A backend is started through startBackend before each test and stopped
 * through stopServers after it. The tap, idle, wait, find, save and next helpers come from
 * ScreenJobs by static import. rows visits the rows in a fixed order, and reach drags until the
 * row it is given is whole on screen before tapping it. The other two tests check that a tab's
 * refresh tip survives a rotation and that cancelling the font sheet keeps the chosen size.
 */
package com.selrario.szyapp.ui.activity.my;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.feedback.FeedbackActivity;
import com.selrario.szyapp.ui.activity.main.MainActivity;
import com.selrario.szyapp.ui.activity.my.aboutme.AboutMeActivity;
import com.selrario.szyapp.ui.view.dialog.FontSizeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The older 我的 tab's rows are reached by scrolling and open what they open, turned and upright. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OlderMyTabScrollTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
        // The permission is granted on the shadow application before any activity is built, so
        // each activity a test builds already holds it.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() throws Exception {
        // Pairs with startBackend in setUp, so each test starts with its own servers.
        stopServers();
    }

    @Test
    public void eachRowIsScrolledToAndOpensTurnedAndUpright() throws Exception {
        // setup() takes the activity through create, start and resume, so the tab bar is laid out
        // before the first tap.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();
        if (main.findViewById(R.id.ivGuide2).isShown()) touch(main.findViewById(R.id.ivGuide2)); // the first start's guide
        touch(main.findViewById(R.id.navigation_my));
        // The row is only found once the 我的 tab has been built, so the loop below does not run
        // against a half-built tab.
        waitFor(() -> main.findViewById(R.id.layoutAboutUs) != null);
        // Each turn sets the qualifiers and then recreates the activity, so the screen is rebuilt
        // with the new orientation. controller.get() is called again because main still refers to
        // the activity that existed before the recreate.
        for (String turn : new String[]{"+land", "+port"}) {
            RuntimeEnvironment.setQualifiers(turn);
            controller.recreate();
            idle();
            // The turn goes into the name given to save, so "+land" gives "i37-older-my-tab-land".
            rows(controller.get(), "i37-older-my-tab" + turn.replace('+', '-'));
        }
    }

    /** A re-tapped news tab refreshes and slides its tip in; a turn while it shows keeps the rebuilt screen going. */
    @Test
    public void turningWhileATabsRefreshTipShowsKeepsTheScreen() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        if (controller.get().findViewById(R.id.ivGuide2).isShown()) touch(controller.get().findViewById(R.id.ivGuide2));
        String turn = "+land";
        for (int tab : new int[]{R.id.navigation_inquisitive, R.id.navigation_xinzhi}) {
            // The first tap selects the tab and the second is a re-tap on the tab that is already
            // selected.
            touch(controller.get().findViewById(tab));
            touch(controller.get().findViewById(tab));
            View window = controller.get().getWindow().getDecorView();
            // The tip counts as sliding in once its top margin is above minus its own height. For
            // example, a tip 40 px high sits hidden at -40, and from -39 on it counts.
            waitFor(() -> find(window, v -> v.getId() == R.id.tvRefreshTip && v.isShown()
                    && ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).topMargin > -v.getHeight()) != null);
            // turn is "+land" for the first tab and "+port" for the second, so each pass really
            // changes the configuration.
            RuntimeEnvironment.setQualifiers(turn);
            controller.recreate();
            for (int i = 0; i < 8; i++) idle(); // the old tab's tip would have slid out by now
            // The tab is looked up on the rebuilt activity, because the old one is gone after
            // recreate.
            assertTrue(controller.get().findViewById(tab).isShown());
            turn = "+port";
        }
    }

    /** A size chosen on the font sheet stays when the sheet is opened again and cancelled. */
    @Test
    public void cancellingTheFontSheetKeepsTheChosenSize() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        if (main.findViewById(R.id.ivGuide2).isShown()) touch(main.findViewById(R.id.ivGuide2));
        touch(main.findViewById(R.id.navigation_my));
        waitFor(() -> main.findViewById(R.id.layoutAboutUs) != null);
        TextView size = main.findViewById(R.id.tvShowFontSize);
        // On the first pass the size is set by btBig. The second pass opens the sheet again and
        // cancels it, and the same text must still show.
        for (int button : new int[]{R.id.btBig, R.id.btCancle}) { // 大, then 取消
            // The previous latest dialog (null at first) is kept so the wait can tell the newly
            // opened sheet from the one before it.
            Dialog before = ShadowDialog.getLatestDialog();
            reach(main, R.id.layoutFontSetting);
            waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
            Dialog font = ShadowDialog.getLatestDialog();
            touch(font.findViewById(button));
            waitFor(() -> !font.isShowing());
            assertEquals("大", size.getText().toString());
        }
    }

    /** Scrolls to each row by a finger's drag, taps it and checks what it opens. */
    private static void rows(MainActivity main, String picture) throws Exception {
        save(main, picture);
        // The dialog from before the tap is kept so the wait only passes once a new FontSizeDialog
        // is the latest one.
        Dialog font = ShadowDialog.getLatestDialog();
        reach(main, R.id.layoutFontSetting);
        waitFor(() -> ShadowDialog.getLatestDialog() != font && ShadowDialog.getLatestDialog() instanceof FontSizeDialog);
        // The sheet is dismissed so the next drag reaches the tab and not the dialog.
        ShadowDialog.getLatestDialog().dismiss();
        reach(main, R.id.layoutValueUs);
        next(main, FeedbackActivity.class);
        reach(main, R.id.layoutAboutUs);
        next(main, AboutMeActivity.class);
        // The same check as for the font sheet: the wait passes only for a new dialog that holds
        // tvUpdateTitle.
        Dialog update = ShadowDialog.getLatestDialog();
        reach(main, R.id.layoutCheckVersion);
        waitFor(() -> ShadowDialog.getLatestDialog() != update && ShadowDialog.getLatestDialog().findViewById(R.id.tvUpdateTitle) != null);
        // The second picture is taken with the tab scrolled down and the update dialog still
        // showing.
        save(main, picture + "-scrolled");
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** Drags the tab up until the row shows whole, then touches it. */
    private static void reach(MainActivity main, int id) throws Exception {
        // The drags go to the decor view, so they reach the scrolling tab the way a finger on the
        // screen would.
        View row = main.findViewById(id), window = main.getWindow().getDecorView();
        Rect shown = new Rect();
        // The loop makes at most ten drags. getGlobalVisibleRect is false when no part of the row
        // is on screen, and its height equals the row's height only when the row is not clipped.
        for (int i = 0; i < 10 && !(row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight()); i++) {
            // Every drag starts at the centre of the window.
            float x = window.getWidth() / 2f, y = window.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            // Ten moves of 8 px each, 20 ms apart, take the finger 80 px up over 200 ms.
            for (int step = 1; step <= 10; step++) {
                window.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, x, y - step * 8, 0));
            }
            // held still before lifting, so the tab stops where the finger left it rather than flinging on
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_MOVE, x, y - 80, 0));
            // The finger lifts at the same time and place as the last move.
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, x, y - 80, 0));
            idle();
        }
        // The message carries the resource name, for example "layoutAboutUs not reached".
        assertTrue(main.getResources().getResourceEntryName(id) + " not reached", row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight());
        touch(row);
    }
}
