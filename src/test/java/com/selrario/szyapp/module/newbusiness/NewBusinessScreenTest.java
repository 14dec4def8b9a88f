/*
 * Checks the launcher's first tab after the guide: the agreement popup closing and storing
 * consent, the pager opening on the second channel, loading more by scrolling, resetting by a
 * pull, and switching channels by their tab. pull builds a three-event drag and sends it to the
 * refresh layout itself rather than to the window.
 */
package com.selrario.szyapp.module.newbusiness;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.main.MainActivity;
import com.valvirel.commonlib.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The launcher's first tab with the backend stand-in: the agreement popup over it, the channel tabs,
 * each channel's refresh layout and quick-adapter list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of AppStartTest: the launcher's native library loads once per JVM
public class NewBusinessScreenTest {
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
    public void agreementPopupChannelTabsAndTheirListsReact() throws Exception {
        MainActivity activity = startPastGuide(); // a first start: the launcher image, then the guide
        View root = activity.getWindow().getDecorView();

        assertNotNull(withLabel(root, "用户服务协议和隐私保护指引"));
        // A plain performClick is used here, not a dispatched touch, so a view drawn over the
        // button would not stop it.
        withLabel(root, "同意").performClick();
        // Runs the main looper's queued work so the popup's removal and the stored flag are in
        // place before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(withLabel(root, "用户服务协议和隐私保护指引"));
        assertTrue(SpUtils.getBoolean(activity, "is_user_agreenment"));

        NewBusinessFragment tab = (NewBusinessFragment) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_0");
        ViewPager pager = tab.getView().findViewById(R.id.view_pager);
        // The pager opens on item 1, the second channel, not on the first.
        assertEquals(1, pager.getCurrentItem());
        View page = tab.getItem(1).getView();
        RecyclerView list = page.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> withLabel(list, "制造业数字化转型（第1期）") != null); // the second channel, after 追新
        // The size of the first loaded page is the base for both the load-more and the refresh
        // checks.
        int firstPage = adapter.getData().size();

        // Scrolling far past the end reaches the list's bottom and asks for the next page; exactly
        // five more rows are expected, so ten rows would become fifteen.
        list.scrollBy(0, 100000);
        waitFor(() -> adapter.getData().size() > firstPage);
        assertEquals(firstPage + 5, adapter.getData().size());

        // The list goes back to its top first, so the refresh layout takes the pull as a refresh
        // rather than the list taking it as a scroll.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        pull(page.findViewById(R.id.refreshLayout), 400);
        // A refresh must replace the loaded rows with a first page again, bringing the count back
        // to its first size.
        waitFor(() -> adapter.getData().size() == firstPage);

        withLabel(tab.getView().findViewById(R.id.tabLayout), "科技前沿").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the 科技前沿 tab must move the pager to item 2.
        assertEquals(2, pager.getCurrentItem());
        waitFor(() -> withLabel(tab.getItem(2).getView(), "人工智能芯片（第1期）") != null);
    }

    /** A finger's drag down the view by dy pixels. */
    private static void pull(View view, int dy) {
        // All three events share one down time and come 50 ms apart at x 50; with dy 400 they sit
        // at y 100, 300 and 500.
        long t = SystemClock.uptimeMillis();
        int[] ys = {100, 100 + dy / 2, 100 + dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, actions[i], 50, ys[i], 0);
            // Sent to the view directly, not through the window, so views drawn over it do not
            // take the drag; each event is recycled once sent.
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }
}
