/*
 * Walks the activity, material, course and pay screens by tapping the labels a user would see.
 * After each step the test checks, with assertOnScreen, that key views are laid out with a size
 * and fall within a 2400 px band from the window's top. setUp starts the backend and logs in, and
 * every screen after the first is built with open from the intent the previous screen recorded.
 * The ids 401, 601, 602 and 603 pick which activity or course the backend returns. save is called
 * at each checked state under a name for that screen.
 */
package com.selrario.szyapp.module.live;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.course.detail.CourseDetailActivity;
import com.selrario.szyapp.module.course.onlinepay.CourseOnlinePayActivity;
import com.selrario.szyapp.module.course.video.CourseNewPlayingActivity;
import com.selrario.szyapp.module.live.actdata.ActDocumentDetailActivity;
import com.selrario.szyapp.module.live.actdetail.ActDetailActivity;
import com.selrario.szyapp.module.live.sign.SignUpActivity;
import com.selrario.szyapp.module.live.sign.success.SignSuccessActivity;
import com.selrario.szyapp.module.live.ticket.ElectronicTicketActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The activity, material, course and pay screens read and worked by touch: each entry on screen with its words. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LivesAndCoursesLayoutsTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
        login();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    /** The view is drawn and lies within the first screen of its window. */
    private static void assertOnScreen(View view) {
        assertNotNull(view);
        // The whole window is laid out first, so the width, height and location read below are
        // current.
        layout(view.getRootView());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a view at y=2300 that is 150 tall ends at 2450 and fails, while a view of
        // height 0 fails whatever its position.
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= 2400);
    }

    @Test
    public void signUpSuccessShowsTheAccountCardAndTheTicketButtonOpensTheTicket() throws Exception {
        Activity detail = open(new Intent(app(), ActDetailActivity.class).putExtra("id", "401"));
        waitFor(() -> withText(detail, "立即报名") != null);
        tap(withText(detail, "立即报名"));
        Activity form = open(shadowOf(detail).getNextStartedActivity(), SignUpActivity.class);
        waitFor(() -> withText(form, "公司") != null);
        // The search climbs from the 公司 label's parent until an ancestor contains an etFormValue,
        // which finds the input in the same form row rather than another row's.
        ViewGroup company = (ViewGroup) withText(form, "公司").getParent();
        while (company.findViewById(R.id.etFormValue) == null) company = (ViewGroup) company.getParent();
        ((EditText) company.findViewById(R.id.etFormValue)).setText("新知制造");
        form.findViewById(R.id.tvSubmit).performClick();
        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity on the
        // next line still returns it.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);

        Activity done = open(shadowOf(form).getNextStartedActivity(), SignSuccessActivity.class);
        idle();
        assertOnScreen(withText(done, "查看电子票"));
        assertOnScreen(done.findViewById(R.id.imgIcon));
        // The account icon must stay under 200 px wide, on top of being on screen.
        assertTrue(done.findViewById(R.id.imgIcon).getWidth() < 200);
        save(done, "sign-success");
        tap(withText(done, "查看电子票"));
        open(shadowOf(done).getNextStartedActivity(), ElectronicTicketActivity.class);
    }

    @Test
    public void anActivitysMaterialsTabListsItsMaterialsAndARowOpensItsPageWithTheDownloadButton() throws Exception {
        // The type extra "act" makes LiveActActivity list activities.
        Activity acts = open(new Intent(app(), LiveActActivity.class).putExtra("type", "act"));
        waitFor(() -> withText(acts, "数字化转型沙龙") != null);
        layout(acts.getWindow().getDecorView());
        assertOnScreen(withText(acts, "智能制造产业峰会"));
        assertOnScreen(withText(acts, "数字化转型沙龙"));
        save(acts, "activity-rows");
        tap(withText(acts, "数字化转型沙龙"));

        Activity detail = open(shadowOf(acts).getNextStartedActivity(), ActDetailActivity.class);
        waitFor(() -> withText(detail, "北京市海淀区") != null);
        assertOnScreen(detail.findViewById(R.id.tvSub));
        save(detail, "activity-detail-text");
        // Only the tab titled 资料 inside tabLayout is tapped, not any other 资料 text on the page.
        tap(withText(detail.findViewById(R.id.tabLayout), "资料"));
        waitFor(() -> withText(detail, "沙龙纪要") != null);
        layout(detail.getWindow().getDecorView());
        assertOnScreen(withText(detail, "沙龙演讲资料"));
        save(detail, "activity-materials");
        tap(withText(detail, "沙龙演讲资料"));

        Activity doc = open(shadowOf(detail).getNextStartedActivity(), ActDocumentDetailActivity.class);
        waitFor(() -> withText(doc, "沙龙三位嘉宾") != null);
        assertOnScreen(doc.findViewById(R.id.downloadBt));
        save(doc, "activity-document");
    }

    @Test
    public void buyingACourseShowsTheWeChatRowAndAPayButtonWithItsWord() throws Exception {
        // Course 602 is a paid course, and its buy button's label carries the price ¥99.00.
        Activity course = open(new Intent(app(), CourseDetailActivity.class).putExtra("courseId", "602"));
        waitFor(() -> withText(course, "购买课程 ¥99.00") != null);
        tap(withText(course, "购买课程 ¥99.00"));
        Activity pay = open(shadowOf(course).getNextStartedActivity(), CourseOnlinePayActivity.class);
        idle();
        assertOnScreen(pay.findViewById(R.id.rlPayWeChat));
        assertOnScreen(withText(pay, "微信支付"));
        assertOnScreen(withText(pay, "立即支付"));
        assertOnScreen(withText(pay, "供应链数字化实战"));
        save(pay, "course-pay");
    }

    @Test
    public void theOlderCourseDetailShowsItsAccountAndSeveralCourseRows() throws Exception {
        Activity course = open(new Intent(app(), CourseDetailActivity.class).putExtra("courseId", "603"));
        waitFor(() -> withText(course, "供应链数字化实战") != null);
        View page = course.findViewById(R.id.courseContainer);
        RecyclerView rows = page.findViewById(R.id.rv);
        layout(course.getWindow().getDecorView());
        // On this course's page the article header block must be hidden.
        assertEquals(View.GONE, page.findViewById(R.id.llHeadArticle).getVisibility());
        // The 关注 view tvSub must stay narrower than 300 px.
        assertTrue(page.findViewById(R.id.tvSub).getWidth() < 300);
        // More than one related course row must be laid out.
        assertTrue(rows.getChildCount() > 1);
        assertOnScreen(withText(rows, "智能制造入门"));
        assertOnScreen(withText(rows, "供应链数字化实战"));
        save(course, "course-old-detail");
    }

    @Test
    public void theLessonListShowsEveryLessonOfTheCourse() throws Exception {
        Activity course = open(new Intent(app(), CourseDetailActivity.class).putExtra("courseId", "601"));
        waitFor(() -> withText(course, "开始学习") != null);
        // The 目录 tab shows the lesson titles that the test taps next.
        tap(withText(course, "目录"));
        waitFor(() -> withText(course, "1.1 什么是智能制造") != null);
        tap(withText(course, "1.1 什么是智能制造"));
        Activity lesson = open(shadowOf(course).getNextStartedActivity(), CourseNewPlayingActivity.class);
        RecyclerView lessons = lesson.findViewById(R.id.rvCourse);
        // The adapter must first report all three lessons before the layout is checked.
        waitFor(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() == 3);
        layout(lesson.getWindow().getDecorView());
        // getChildCount counts only the rows actually laid out, so 3 means no lesson was pushed
        // past the visible area.
        assertEquals(3, lessons.getChildCount()); // all three lessons laid out side by side on one screen
        assertOnScreen(withText(lessons, "设备联网"));
        save(lesson, "lesson-list");
    }
}
