/*
 * Runs the college flows against a StubServer that is started and logged in to before each test
 * and stopped after it. One test walks from the course list to a course's 目录 and a lesson, taking
 * each started activity from the shadow of the screen before. Another forces a load-more offline.
 * The third drives CourseOnlinePayVm directly: it first sees the order unpaid, then marks it paid
 * on the backend and sees both the status and the course screen change.
 */
package com.selrario.szyapp.module.course;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.course.college.XinzhiCollegeActivity;
import com.selrario.szyapp.module.course.detail.CourseDetailActivity;
import com.selrario.szyapp.module.course.onlinepay.CourseOnlinePayVm;
import com.selrario.szyapp.module.course.video.CourseNewPlayingActivity;
import com.selrario.szyapp.module.course.video.CourseVideoVm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The college as a user works it: the course lists, a course's chapters and a lesson; a paid course's order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollegeJobsTest {
    /**
     * Kept so a test can stop the backend or mark an order paid on it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        // Each test here runs as a logged-in user.
        login();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void collegeListsCoursesAndACourseOpensItsChaptersAndPlaysALesson() throws Exception {
        Activity college = Robolectric.buildActivity(XinzhiCollegeActivity.class).setup().get();
        waitFor(() -> withText(college.getWindow().getDecorView(), "供应链数字化实战") != null);
        save(college, "college");
        tap(withText(college.getWindow().getDecorView(), "智能制造入门（免费课）"));

        Activity course = open(shadowOf(college).getNextStartedActivity(), CourseDetailActivity.class);
        waitFor(() -> withText(course.getWindow().getDecorView(), "开始学习") != null);
        tap(withText(course.getWindow().getDecorView(), "目录"));
        RecyclerView chapters = course.findViewById(R.id.courseContainer).findViewById(R.id.rvDir);
        waitFor(() -> chapters.getAdapter() != null && chapters.getAdapter().getItemCount() == 5); // two chapters, three lessons
        layout(chapters);
        assertNotNull(withText(chapters, "第二章 产线数字化"));
        assertNotNull(withText(chapters, "1.2 产业现状（音频）"));
        // A lesson row of the second chapter is tapped, which must start the playing screen.
        tap(withText(chapters, "2.1 设备联网"));

        Activity lesson = open(shadowOf(course).getNextStartedActivity(), CourseNewPlayingActivity.class);
        CourseVideoVm vm = ViewModelProviders.of((FragmentActivity) lesson).get(CourseVideoVm.class);
        waitFor(() -> "vod-6013".equals(vm.getVideoId().getValue())); // the lesson's play parameters reached the player
        save(lesson, "lesson");
    }

    @Test
    public void collegeEndsItsFooterWhenMoreFailsOffline() throws Exception {
        Activity college = Robolectric.buildActivity(XinzhiCollegeActivity.class).setup().get();
        waitFor(() -> withText(college.getWindow().getDecorView(), "供应链数字化实战") != null);
        // Stopped only after the first page is shown, so the forced load-more is the request that
        // fails.
        server.stop();
        SmartRefreshLayout list = college.findViewById(R.id.refreshLayout);
        View footer = find(list, ClassicsFooter.class);
        assertTrue(list.autoLoadmore());
        waitFor(() -> footer.getVisibility() == View.GONE);
        // The failed load-more must leave the rows already shown in place.
        assertNotNull(withText(college.getWindow().getDecorView(), "供应链数字化实战"));
    }

    @Test
    public void aPaidCoursesOrderStaysUnpaidUntilPaid() throws Exception {
        Activity course = Robolectric.buildActivity(CourseDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CourseDetailActivity.class).putExtra("courseId", "602")).setup().get();
        // The buy label with its price shows the course is not yet bought.
        waitFor(() -> withText(course.getWindow().getDecorView(), "购买课程 ¥99.00") != null);

        // The view model is built by hand and driven without a screen: the order first, then its
        // status.
        CourseOnlinePayVm pay = new CourseOnlinePayVm();
        pay.courseId.setValue("602");
        pay.startOrderBuy();
        waitFor(() -> pay.orderInfo.getValue() != null);
        // The status query reads outTradeNo, so it is copied from the new order before asking.
        pay.outTradeNo.setValue(pay.orderInfo.getValue().getOut_trade_no());
        pay.getServerPayStatusByOrderId();
        waitFor(() -> pay.payResult.getValue() != null);
        // While the order is unpaid, the status must come back as -1.
        assertEquals(-1, (int) pay.payResult.getValue());

        server.backend().paths().markCoursePaid(pay.orderInfo.getValue().getOut_trade_no()); // this test's own payment
        // After the backend marks the order paid, the same query must report 1, and a fresh course
        // screen must offer 开始学习 in place of the buy label.
        pay.getServerPayStatusByOrderId();
        waitFor(() -> pay.payResult.getValue() == 1);
        Activity again = Robolectric.buildActivity(CourseDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CourseDetailActivity.class).putExtra("courseId", "602")).setup().get();
        waitFor(() -> withText(again.getWindow().getDecorView(), "开始学习") != null);
    }
}
