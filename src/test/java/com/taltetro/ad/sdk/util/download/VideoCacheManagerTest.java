/*
 * Starts an AdServer on a free port before each test and stops it afterwards. The test asks
 * VideoCacheManager to cache the same URL twice while the manager's lock is held, then polls the
 * callback list. Both asks must be told the same cached path.
 */
package com.taltetro.ad.sdk.util.download;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.taltetro.adserver.AdServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Caching an ad's video from the stand-in ad service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoCacheManagerTest {

    private final AdServer server = new AdServer();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl then reports it.
        server.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSecondAskWhileTheVideoIsDownloadingIsToldItsPathToo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VideoCacheManager manager = VideoCacheManager.getInstance(app);
        String url = server.baseUrl() + "/img/64x36.png";
        // The list is a CopyOnWriteArrayList because the callbacks may run on download threads
        // while the test thread reads the list.
        List<String> paths = new CopyOnWriteArrayList<>();
        // Holding the manager keeps the first download from ending before the second ask.
        synchronized (manager) {
            manager.cacheVideo(app, url, paths::add);
            manager.cacheVideo(app, url, paths::add);
        }
        // Polls every 20 ms for up to 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (paths.size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(paths.toString(), 2, paths.size());
        assertEquals(paths.get(0), paths.get(1));
    }
}
