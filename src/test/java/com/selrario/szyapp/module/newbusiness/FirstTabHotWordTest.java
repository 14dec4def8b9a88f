/*
 * Drives the launcher by touch from past its guide to the search page, then taps a hot word and
 * checks that the matching article is listed. Servers are started before each test and stopped
 * after it.
 */
package com.selrario.szyapp.module.newbusiness;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The first tab's search by touch: a hot word finds its channel's articles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstTabHotWordTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
        startAds();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    /** A hot word of the search page (a channel's name) finds that channel's articles. */
    @Test
    public void aHotWordFindsItsChannelsArticles() throws Exception {
        MainActivity main = startPastGuide();
        idle();
        // Accepts the agreement before anything else on the launcher is touched.
        touch(withLabel(main.getWindow().getDecorView(), "同意"));
        touch(main.findViewById(R.id.flSearch));
        // The search entry only queues an intent, because Robolectric does not launch started
        // activities itself. The test takes that intent from the shadow and opens SearchActivity
        // with it.
        Activity search = open(shadowOf(main).getNextStartedActivity(), SearchActivity.class);
        View root = search.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "热门搜索") != null);
        idle();
        touch(withLabel(root, "科技前沿"));
        // Ends on either outcome, the empty label or the article. A wrong result then stops the
        // wait at once, and the screenshot below records it before the assertion fails.
        waitFor(() -> withLabel(root, "暂无内容") != null || withLabel(root, "人工智能芯片（第1期）") != null);
        save(root, "search_hot_word");
        assertNotNull(withLabel(root, "人工智能芯片（第1期）"));
    }
}
