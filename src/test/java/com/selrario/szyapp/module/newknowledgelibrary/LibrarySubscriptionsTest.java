package com.selrario.szyapp.module.newknowledgelibrary;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.newbusiness.NewBusinessChannelItem;
import com.valvirel.commonlib.util.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The library tab's 订阅 lists the library the user subscribed to on its page, and its row opens that page subscribed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibrarySubscriptionsTest {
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
    public void aLibrarySubscribedOnItsPageIsASubscriptionRowThatOpensItSubscribed() throws Exception {
        login();
        // The same item serves as library and channel, so the page opened is the library itself.
        NewBusinessChannelItem report = new NewBusinessChannelItem("2", "", "数据报告");
        NewKnowledgeActivity page = open(new Intent(app(), NewKnowledgeActivity.class).putExtra("title", "数据报告")
                .putExtra("libraryItem", report).putExtra("channelItem", report), NewKnowledgeActivity.class);
        loaded(page.getSupportFragmentManager().findFragmentById(R.id.flContainer));
        // It has loaded and is not yet subscribed, so the 订阅 tap below is what subscribes.
        assertTrue(withText(page, "研究对象") != null && withText(page, "已订阅") == null);
        tap(withText(page, "订阅"));
        until(() -> withText(page, "已订阅") != null);

        MainActivity main = startPastGuide();
        tap(main.findViewById(R.id.tv_confirm)); // the agreement's 同意
        tap(main.findViewById(R.id.navigation_newknowledge_library));
        View root = main.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "岗位知识库") != null);
        SlidingTabLayout tabs = find(root, v -> v instanceof SlidingTabLayout && withLabel(v, "数据报告") != null);
        Fragment subscriptions = libraryTab(main, 0);
        tap(tabs.getTitleView(0)); // 订阅
        loaded(subscriptions);
        layout(root); // the whole list: its rows lie below the window's height
        View row = find(root, v -> v.getId() == R.id.rlTop && withLabel(v, "数据报告") != null);
        assertNotNull(row);
        save((View) row.getParent().getParent(), "library-subscriptions"); // the 订阅 tab's list
        tap(row);
        // The started intent is taken off the queue here, so it can be read only once.
        NewKnowledgeActivity again = open(shadowOf(main).getNextStartedActivity(), NewKnowledgeActivity.class);
        loaded(again.getSupportFragmentManager().findFragmentById(R.id.flContainer));
        assertNotNull(withText(again, "已订阅"));
    }

    /** The library screen's page at the tab's index (0 is 订阅). */
    static Fragment libraryTab(MainActivity main, int index) {
        for (Fragment screen : main.getSupportFragmentManager().getFragments()) {
            // Only the library screen's child fragments are its tab pages.
            if (!(screen instanceof NewKnowledgeLibraryFragment)) continue;
            for (Fragment page : screen.getChildFragmentManager().getFragments()) {
                // The child list may hold null entries. A page without "pos" reads as 0, so it
                // would match index 0.
                if (page != null && page.getArguments().getInt("pos") == index) return page;
            }
        }
        // Fails with the index asked for when no page matches it.
        throw new AssertionError("no library tab " + index);
    }

    /** Waits for what the page itself waits for: its requests' end (its view model's pageStatus, set at success or failure), and asserts they succeeded. */
    static void loaded(Fragment page) throws InterruptedException {
        NewKnowledgeViewModel model = ViewModelProviders.of(page).get(NewKnowledgeViewModel.class);
        // pageStatus stays null until the first result, so any value ends the wait. The next line
        // tells success from failure.
        until(() -> model.pageStatus.getValue() != null);
        assertEquals(State.SUCCESS, model.pageStatus.getValue());
    }

    /** Lets the screen run until done, however slow the machine; the bound only stops a hang, far past the app's own request timeouts (10 s). */
    static void until(BooleanSupplier done) throws InterruptedException {
        // nanoTime is used because it never jumps with the wall clock.
        long end = System.nanoTime() + TimeUnit.MINUTES.toNanos(3);
        while (!done.getAsBoolean()) {
            assertTrue("still waiting after 3 minutes", System.nanoTime() < end);
            // Advances the main looper 100 ms, running what falls due in it. The sleep gives
            // background threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
