/*
 * Drives VideoListViewModel directly, without a screen. The test sets a category and a mintime of
 * "0", asks for data, and runs the main looper until initDatas is filled. It then asks again from
 * the cursor the first reply left, and expects an empty moreDatas and an unchanged minTime.
 */
package com.selrario.szyapp.module.video.videolist;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selrario.szyapp.AgainApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A video category's list, paged by the mintime the backend stand-in hands back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
public class VideoListViewModelTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void firstPageThenAnEmptyPageAfterTheLastVideo() throws Exception {
        VideoListViewModel vm = new VideoListViewModel();
        vm.tId.setValue("1");
        vm.minTime.setValue("0");
        vm.getDatas();
        // Runs the main looper up to 500 times with 10 ms sleeps, about five seconds in all, since
        // the reply is delivered through the main thread. If it times out, initDatas stays null
        // and the size check throws.
        for (int i = 0; i < 500 && vm.initDatas.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(5, vm.initDatas.getValue().size());
        assertEquals("智能工厂走访", vm.initDatas.getValue().get(0).getTitle());

        String cursor = vm.minTime.getValue();
        // The same getDatas call now fills moreDatas rather than initDatas. An empty page must
        // leave minTime as it was, so that a later request starts from the same cursor.
        vm.getDatas();
        for (int i = 0; i < 500 && vm.moreDatas.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(vm.moreDatas.getValue().isEmpty());
        assertEquals(cursor, vm.minTime.getValue());
    }
}
