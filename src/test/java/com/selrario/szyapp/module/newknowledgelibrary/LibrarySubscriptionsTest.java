package com.selrario.szyapp.module.newknowledgelibrary;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.newbusiness.NewBusinessChannelItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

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
        NewBusinessChannelItem report = new NewBusinessChannelItem("2", "", "数据报告");
        Activity page = open(new Intent(app(), NewKnowledgeActivity.class).putExtra("title", "数据报告")
                .putExtra("libraryItem", report).putExtra("channelItem", report), NewKnowledgeActivity.class);
        waitFor(() -> withText(page, "研究对象") != null && withText(page, "已订阅") == null);
        tap(withText(page, "订阅"));
        waitFor(() -> withText(page, "已订阅") != null);

        MainActivity main = startPastGuide();
        tap(main.findViewById(R.id.tv_confirm)); // the agreement's 同意
        tap(main.findViewById(R.id.navigation_newknowledge_library));
        View root = main.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "岗位知识库") != null);
        SlidingTabLayout tabs = find(root, v -> v instanceof SlidingTabLayout && withLabel(v, "数据报告") != null);
        tap(tabs.getTitleView(0)); // 订阅
        waitFor(() -> find(root, v -> v.getId() == R.id.rlTop && withLabel(v, "数据报告") != null) != null);
        layout(root);
        View row = find(root, v -> v.getId() == R.id.rlTop && withLabel(v, "数据报告") != null);
        save((View) row.getParent().getParent(), "library-subscriptions"); // the 订阅 tab's list
        tap(row);
        Activity again = open(shadowOf(main).getNextStartedActivity(), NewKnowledgeActivity.class);
        waitFor(() -> withText(again, "已订阅") != null);
    }
}
