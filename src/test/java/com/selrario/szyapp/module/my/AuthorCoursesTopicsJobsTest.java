/*
 * Checks five screens against the backend that setUp starts together with the ad server. Two tests
 * first post an article or a dynamic straight through RetrofitUtil's service and wait for the
 * reply with a TestObserver. They then walk the app to see the new item on the author centre, or
 * counted on a hot topic. Other tests read the course kind words on a course's related rows and
 * dial a merchant's number from the mall as a guest. Another follows the held account's library
 * subscriptions to a column page. Screens are reached through startPastGuide, direct Robolectric
 * builds or recorded intents, and each next screen is built with open.
 */
package com.selrario.szyapp.module.my;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.module.course.college.XinzhiCollegeActivity;
import com.selrario.szyapp.module.course.detail.CourseDetailActivity;
import com.selrario.szyapp.module.daren.DarenHomeActivity;
import com.selrario.szyapp.module.daren.themes.DaRenThemeActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.my.author.AuthorCenterActivity;
import com.selrario.szyapp.module.newknowledgelibrary.NewKnowledgeActivity;
import com.selrario.szyapp.module.qifu.QifuHomeFragment;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The author centre's 未发布, the courses' kind labels, a guest's call to a merchant, a hot topic's participants and the held account's library subscriptions, from the stand-in's replies. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthorCoursesTopicsJobsTest {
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
    public void authorCentresUnpublishedTabListsOnlyTheDraftAndItsPublishMovesItToPublished() throws Exception {
        login();
        // The article is posted through the API after login, so it belongs to the held account.
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("content", "<p>工厂数字化改造的三点体会</p>");
        TestObserver<?> sent = RetrofitUtil.getService().publishArticle(RetrofitUtil.VERSION, params).test();
        // The test continues only after the service has returned exactly one reply.
        waitFor(() -> sent.valueCount() == 1);
        MainActivity main = startPastGuide();
        View root = main.getWindow().getDecorView();
        // The agreement dialog is accepted before the bottom navigation is used.
        tap(withLabel(root, "同意"));
        tap(main.findViewById(R.id.navigation_my));
        waitFor(() -> withLabel(root, "作者中心") != null);
        tap(withLabel(root, "作者中心"));
        Activity centre = open(next(main, AuthorCenterActivity.class), AuthorCenterActivity.class);
        View screen = centre.getWindow().getDecorView();
        waitFor(() -> withText(screen, "工厂数字化改造的三点体会") != null);
        // The default tab shows the posted article, while 车间排产的五个常见误区 must not be listed yet.
        assertNull(withText(screen, "车间排产的五个常见误区"));

        tap(withLabel(screen, "未发布"));
        // After switching to 未发布, the two titles swap: only the unpublished one remains listed.
        waitFor(() -> withText(screen, "车间排产的五个常见误区") != null && withText(screen, "工厂数字化改造的三点体会") == null);
        layout(screen);
        save(centre, "author-unpublished");
        tap(centre.findViewById(R.id.ivOptions));
        // The options sheet is read from the most recent dialog Robolectric recorded.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // An unpublished item's sheet offers no 分享.
        assertNull(withLabel(sheet, "分享"));
        tap(withLabel(sheet, "发布"));
        // Publishing removes the item from the 未发布 list.
        waitFor(() -> withText(screen, "车间排产的五个常见误区") == null);

        tap(centre.findViewById(R.id.tvPublished));
        // Once published, both titles appear under the published tab.
        waitFor(() -> withText(screen, "车间排产的五个常见误区") != null && withText(screen, "工厂数字化改造的三点体会") != null);
    }

    @Test
    public void aCoursesRelatedCoursesShowTheirKindsWord() throws Exception {
        Activity college = Robolectric.buildActivity(XinzhiCollegeActivity.class).setup().get();
        View list = college.getWindow().getDecorView();
        waitFor(() -> withText(list, "智能制造入门（免费课）") != null);
        tap(withText(list, "智能制造入门（免费课）"));

        Activity course = open(shadowOf(college).getNextStartedActivity(), CourseDetailActivity.class);
        View detail = course.getWindow().getDecorView();
        waitFor(() -> withText(detail, "产业分析方法（音频课）") != null);
        layout(detail);
        save(course, "course-related-rows");
        // The related row's text begins with its kind word, 音频课 or 视频课.
        assertTrue(((TextView) withText(detail, "产业分析方法（音频课）")).getText().toString().startsWith("音频课"));
        assertTrue(((TextView) withText(detail, "供应链数字化实战")).getText().toString().startsWith("视频课"));
        // No text anywhere on the page may show the raw kind values "video" or "audio".
        for (String shown : texts(detail)) assertFalse(shown, shown.contains("video") || shown.contains("audio"));
    }

    @Test
    public void aGuestsTapOnAMerchantsPhoneIconDialsIt() throws Exception {
        // A bare FragmentActivity with no login hosts the mall fragment, so the tap is made as a
        // guest.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, QifuHomeFragment.newInstance()).commitNow();
        View pager = host.findViewById(R.id.viewPager);
        waitFor(() -> withText(host.findViewById(R.id.viewPager), "合同审查套餐") != null);
        layout(host.getWindow().getDecorView());
        // Only a visible imgMpPhone is taken, because the pager can also hold hidden ones.
        View phone = find(host.findViewById(R.id.viewPager), v -> v.getId() == R.id.imgMpPhone && v.getVisibility() == View.VISIBLE);
        tap(phone);
        // peekNextStartedActivity waits without consuming, so the intent is still there to be read
        // next.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number must match tel:400-800-5 plus two digits, for example tel:400-800-512.
        assertTrue(dial.getData().toString(), dial.getData().toString().matches("tel:400-800-5\\d\\d"));
    }

    @Test
    public void aHotTopicsBlockAndItsPageCountTheSameParticipants() throws Exception {
        login();
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("lm", "text");
        params.put("content", "车间里新装了两台协作机器人。");
        params.put("subject_id", "801"); // 智能制造, whose two seed dynamics are one account's
        TestObserver<?> sent = RetrofitUtil.getService().publishDynamic(RetrofitUtil.VERSION, params).test();
        // The dynamic must be accepted before the topic home loads, or the counts below would not
        // include it.
        waitFor(() -> sent.valueCount() == 1);
        Activity home = Robolectric.buildActivity(DarenHomeActivity.class).setup().get();
        waitFor(() -> withText(home.findViewById(R.id.tabLayout), "最新") != null);
        tap(withText(home.findViewById(R.id.tabLayout), "最新"));
        waitFor(() -> home.findViewById(R.id.dyView) != null && withText(home.findViewById(R.id.dyView), "智能制造") != null);
        View block = home.findViewById(R.id.dyView);
        // The topic's name and its participant count share one parent cell.
        View topicCell = (View) withText(block, "智能制造").getParent();
        // Two participants: the one account behind both seed dynamics, plus the held account that
        // just posted.
        assertNotNull(withLabel(topicCell, "2人参与"));

        tap(withText(block, "智能制造"));
        Activity topic = open(shadowOf(home).getNextStartedActivity(), DaRenThemeActivity.class);
        waitFor(() -> withText(topic, "车间里新装了两台协作机器人") != null);
        layout(home.getWindow().getDecorView());
        save(home, "hot-topics-block");
        layout(topic.getWindow().getDecorView());
        save(topic, "hot-topic-page");
        assertNotNull(withLabel(topic.getWindow().getDecorView(), "2人参与"));
        // Three dynamics: the two seed dynamics plus the one just posted.
        assertNotNull(withLabel(topic.getWindow().getDecorView(), "3条动态"));
    }

    @Test
    public void theHeldAccountsSubscriptionsTabListsItsLibraryAndColumnWhoseRowOpensItsFilteredPage() throws Exception {
        login();
        MainActivity main = startPastGuide();
        tap(main.findViewById(R.id.tv_confirm)); // the agreement's 同意
        tap(main.findViewById(R.id.navigation_newknowledge_library));
        View root = main.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "岗位知识库") != null);
        // Only a SlidingTabLayout that holds 数据报告 is taken, which tells it apart from any other
        // tab layout on the screen.
        SlidingTabLayout tabs = find(root, v -> v instanceof SlidingTabLayout && withLabel(v, "数据报告") != null);
        tap(tabs.getTitleView(0)); // 订阅
        waitFor(() -> find(root, v -> v.getId() == R.id.rlTop && withLabel(v, "产业研究") != null) != null);
        layout(root);
        View row = find(root, v -> v.getId() == R.id.rlTop && withLabel(v, "产业研究") != null);
        // The row's grandparent is the RecyclerView that lists the subscriptions.
        RecyclerView rows = (RecyclerView) row.getParent().getParent();
        // The 岗位知识 library must be listed in the same subscription list as the 产业研究 column.
        assertNotNull(find(rows, v -> v.getId() == R.id.rlTop && withLabel(v, "岗位知识") != null));
        save(rows, "library-held-subscriptions");
        tap(row);
        Activity page = open(next(main, NewKnowledgeActivity.class), NewKnowledgeActivity.class);
        View screen = page.getWindow().getDecorView();
        waitFor(() -> withText(screen, "已订阅") != null && withText(screen, "研究对象") != null);
        layout(screen);
        save(page, "library-held-column-page");
        tap(withText(screen, "已订阅"));
        // Tapping 已订阅 unsubscribes, and the button then reads 订阅.
        waitFor(() -> withText(screen, "已订阅") == null && withLabel(screen, "订阅") != null);
    }
}
