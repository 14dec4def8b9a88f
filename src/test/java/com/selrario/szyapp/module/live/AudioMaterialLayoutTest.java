/*
 * Opens activity 402's detail, switches to its 资料 tab, scrolls, and opens the audio material in
 * ActAudioDetailActivity. It then checks the player's layout there: the play button has a picture
 * before any tap, and the play button and seek bar are visibly on screen. It also checks that the
 * 关注 view has a width above zero and below a quarter of the window. Two private helpers support
 * it: swipeUp, which feeds a synthetic drag to the window's root view, and onScreen, which asserts
 * that a view has a non-empty visible rectangle.
 */
package com.selrario.szyapp.module.live;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.live.actdata.ActAudioDetailActivity;
import com.selrario.szyapp.module.live.actdetail.ActDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** An activity's audio material shows its player (play button, seek bar) on screen beside a small 关注. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudioMaterialLayoutTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        // Each test begins with the backend running and an account logged in.
        login();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void theSalonsAudioShowsItsPlayerOnScreen() throws Exception {
        Activity detail = open(new Intent(app(), ActDetailActivity.class).putExtra("id", "402"));
        waitFor(() -> withText(detail, "北京市海淀区") != null);
        // The search is limited to the tab layout, so only the tab titled 资料 is touched.
        touch(withText(detail.findViewById(R.id.tabLayout), "资料"));
        waitFor(() -> withText(detail, "沙龙嘉宾访谈（音频）") != null);
        // The materials list is dragged upward from the 沙龙纪要 row before the audio row is touched.
        swipeUp(withText(detail, "沙龙纪要"));
        touch(withText(detail, "沙龙嘉宾访谈（音频）"));
        Activity audio = open(next(detail, ActAudioDetailActivity.class), ActAudioDetailActivity.class);
        waitFor(() -> withText(audio, "嘉宾谈中小企业数字化的第一步。") != null);
        idle();
        View screen = audio.getWindow().getDecorView();
        save(audio, "activity-audio-player");

        ImageView play = audio.findViewById(R.id.ivStartPlay);
        assertNotNull("no picture before the first tap", play.getDrawable());
        onScreen(play);
        onScreen(audio.findViewById(R.id.seekBar));
        View follow = audio.findViewById(R.id.tvSub);
        // For example, on a 1080-wide window the 关注 view must be between 1 and 269 pixels wide.
        assertTrue("关注 too wide: " + follow.getWidth(), follow.getWidth() > 0 && follow.getWidth() < screen.getWidth() / 4);
    }

    /** A finger's drag upward from the view, a step at a time, as a user scrolls a list. */
    private static void swipeUp(View from) throws InterruptedException {
        int[] at = new int[2];
        from.getLocationInWindow(at);
        // The drag starts at the view's centre in window coordinates, which is the frame the root
        // view's touch dispatch uses.
        float x = at[0] + from.getWidth() / 2f, y = at[1] + from.getHeight() / 2f;
        View window = from.getRootView();
        // All events share t as their down time, which makes them one gesture.
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 20 ms apart, each 30 px higher than the last, so move 10 is at t+200 and 300
        // px above the start.
        for (int i = 1; i <= 10; i++) window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y - i * 30, 0));
        // The finger lifts at t+240 at the last move's point, so the whole drag is 300 px upward
        // over 240 ms.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, x, y - 300, 0));
        idle();
    }

    /**
     * getGlobalVisibleRect returns false when no part of the view is visible. Beyond that, the
     * rectangle must have width and height and must end no lower than the root view's height.
     */
    private static void onScreen(View view) {
        Rect shown = new Rect();
        assertTrue("off screen: " + view, view.getGlobalVisibleRect(shown) && shown.width() > 0 && shown.height() > 0
                && shown.bottom <= view.getRootView().getHeight());
    }
}
