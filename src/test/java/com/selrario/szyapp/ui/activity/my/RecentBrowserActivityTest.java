/*
 * Reads two articles through the server during setup so that they enter the logged-in user's
 * history. The test then checks that the recent-browser list shows both titles in the expected
 * order, and that the first day header counts two reads.
 */
package com.selrario.szyapp.ui.activity.my;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.activity.my.recentbrowser.RecentBrowserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The older recent-browser screen: the articles the user read today show under one day header. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
public class RecentBrowserActivityTest {
    private OlderBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new OlderBackend().start();
        // The order of these reads matters, because the test expects the list to show the newest
        // read first.
        for (String id : new String[]{"1001", "1006"}) {
            backend.post("v5.0.5/index.php?c=Index&a=articleInfo", "token", backend.token, "id", id);
        }
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void showsTodaysHistoryNewestFirst() throws Exception {
        RecentBrowserActivity activity = Robolectric.buildActivity(RecentBrowserActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.lRecyclerView);
        // Waiting for exactly two titles keeps the assertions from running against a partly loaded
        // list.
        waitFor(() -> OlderBackend.texts(list, R.id.tvTitleArt).size() == 2);
        assertEquals(Arrays.asList("人工智能芯片（第1期）", "制造业数字化转型（第1期）"), OlderBackend.texts(list, R.id.tvTitleArt));
        // subList(0, 1) checks only the first header view, so any later header views do not affect
        // the result.
        assertEquals(Arrays.asList("您今天阅读了2篇文章"), OlderBackend.texts(list, R.id.sticky_header).subList(0, 1));
    }
}
