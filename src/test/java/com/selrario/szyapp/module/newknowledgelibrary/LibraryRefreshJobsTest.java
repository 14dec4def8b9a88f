/*
 * Follows a subscribed column from the library tab's 订阅 list to its page and checks what a
 * pull-to-refresh does to the page header. Before the pull the header names the column and shows
 * it subscribed; after it, the header names the library and offers 订阅 again. The header's
 * subscribe control is then touched twice while focus events on the RxBus are collected, to check
 * the ids and focus values it sends. The subscription is disposed in a finally block even if an
 * assertion fails. pull sends a four-event drag through the window.
 */
package com.selrario.szyapp.module.newknowledgelibrary;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static com.selrario.szyapp.module.newknowledgelibrary.LibrarySubscriptionsTest.libraryTab;
import static com.selrario.szyapp.module.newknowledgelibrary.LibrarySubscriptionsTest.loaded;
import static com.selrario.szyapp.module.newknowledgelibrary.LibrarySubscriptionsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.bus.event.TagFocusEvent;
import com.selrario.szyapp.module.main.MainActivity;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A pull on a column's page (opened from a 订阅 row) puts its header's 订阅 back on the library, the main channel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryRefreshJobsTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
        startAds();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void afterAPullTheHeadersSubscribeNamesTheLibrary() throws Exception {
        login(); // subscribes library 1 and column 21 (产业研究, under 数据报告)
        MainActivity main = startPastGuide();
        tap(main.findViewById(R.id.tv_confirm)); // the agreement's 同意
        // Opens the library tab; 岗位知识库 showing is taken as the sign its screen is drawn.
        tap(main.findViewById(R.id.navigation_newknowledge_library));
        View root = main.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "岗位知识库") != null);
        // Several tab strips may be on screen, so the one holding the 数据报告 label is the library's
        // own.
        SlidingTabLayout tabs = find(root, v -> v instanceof SlidingTabLayout && withLabel(v, "数据报告") != null);
        tap(tabs.getTitleView(0)); // 订阅
        // Waits on the 订阅 page's view model until its requests have ended, and fails unless they
        // succeeded.
        loaded(libraryTab(main, 0));
        layout(root);
        // The row is matched by both its rlTop id and the column name, so another subscribed row
        // is not tapped.
        tap(find(root, v -> v.getId() == R.id.rlTop && withLabel(v, "产业研究") != null));

        NewKnowledgeActivity column = open(next(main, NewKnowledgeActivity.class), NewKnowledgeActivity.class);
        loaded(column.getSupportFragmentManager().findFragmentById(R.id.flContainer));
        // The header bar is the parent of the list name; the label checks below are scoped to it
        // so other 订阅 texts on the page do not count.
        View bar = (View) column.findViewById(R.id.tvListName).getParent();
        assertEquals("产业研究", ((TextView) bar.findViewById(R.id.tvListName)).getText().toString());
        assertNotNull(withLabel(bar, "已订阅"));

        SmartRefreshLayout refresh = find(column.getWindow().getDecorView(), SmartRefreshLayout.class);
        pull(refresh);
        // Checked right after the lift: a drag too short or sent to the wrong place would leave
        // the layout not refreshing.
        assertTrue("the pull did not refresh", refresh.isRefreshing());
        until(() -> !refresh.isRefreshing());
        // After the refresh ends the header must name the library, 数据报告, and offer 订阅, no longer
        // 已订阅.
        assertEquals("数据报告", ((TextView) bar.findViewById(R.id.tvListName)).getText().toString());
        assertNotNull(withLabel(bar, "订阅"));
        layout(column.getWindow().getDecorView());
        save(column, "library-column-refreshed");

        List<TagFocusEvent> replies = new CopyOnWriteArrayList<>();
        // Only events tagged event_focus_tag are kept, and their payload is cast to TagFocusEvent.
        Disposable bus = RxBus.getDefault().toObservable(Event.class).subscribe(e -> {
            if ("event_focus_tag".equals(e.getTag())) replies.add((TagFocusEvent) e.getT());
        });
        try {
            touch(bar.findViewById(R.id.llSub)); // 订阅
            until(() -> replies.size() == 1);
            // The focus must go to the library's id 2, not the column's 21, with focus value 1 for
            // a subscribe.
            assertEquals("2", replies.get(0).getTagId()); // 数据报告, not 产业研究 (21)
            assertEquals("1", replies.get(0).getTagIsFocus());
            assertNotNull(withLabel(bar, "已订阅"));

            // Laid out again because the header's label changed, so the next touch lands on the
            // control's present position.
            layout(column.getWindow().getDecorView());
            touch(bar.findViewById(R.id.llSub)); // 已订阅: cancels it
            until(() -> replies.size() == 2);
            assertEquals("2", replies.get(1).getTagId());
            // The second touch cancels, sending -1 for the same id 2.
            assertEquals("-1", replies.get(1).getTagIsFocus());
            assertNotNull(withLabel(bar, "订阅"));
        } finally {
            bus.dispose();
        }
    }

    /** A finger drawn down the middle of the refresh layout, as far as a pull that refreshes (its refresh has started on the lift). */
    private static void pull(View layout) throws InterruptedException {
        int[] at = new int[2];
        layout.getLocationInWindow(at);
        // The drag starts in the middle across and a third of the way down the layout.
        float x = at[0] + layout.getWidth() / 2f, y = at[1] + layout.getHeight() / 3f;
        // The drag length is 100 density units in pixels: at density 2 it is 200, so the moves
        // reach y plus 50, then y plus 200.
        float far = 100 * layout.getResources().getDisplayMetrics().density;
        View window = layout.getRootView();
        long t = SystemClock.uptimeMillis();
        MotionEvent[] moves = {
                MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0),
                MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, x, y + far / 4, 0),
                MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_MOVE, x, y + far, 0),
                MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, x, y + far, 0)};
        for (MotionEvent move : moves) {
            // Sent through the root view so the window's hierarchy routes each event as it would a
            // real touch; each event is recycled after dispatch.
            window.dispatchTouchEvent(move);
            move.recycle();
        }
    }
}
