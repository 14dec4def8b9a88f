/*
 * Drives the tag list screen, XinzhiNavContentListActivity, through two entry points against the
 * backend that setUp starts and tearDown stops. The first test enters from the college's 视频课 tag,
 * checks that the list gets type "course", and follows a course row to its detail. The second test
 * enters through PageJumpUtil.atalasClick with an article tag. It then checks where the header
 * sits and that the header's 贡献标签 button works. Robolectric only records the intents an activity
 * starts, so each next screen is built by hand from the captured intent.
 */
package com.selrario.szyapp.module.lists;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import android.support.v7.widget.RecyclerView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.atlas.contribute.ContributeAtalasTagActivity;
import com.selrario.szyapp.module.course.college.XinzhiCollegeActivity;
import com.selrario.szyapp.module.course.detail.CourseDetailActivity;
import com.selrario.szyapp.module.home.xzlist.XinzhiNavContentListActivity;
import com.selrario.szyapp.util.PageJumpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The tag list (NewsAdapter2): a college course tag lists its courses; an article tag's header sits under the toolbar and offers 贡献标签. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TagListRowsTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void collegeCourseTagListsItsCourses() throws Exception {
        Activity college = Robolectric.buildActivity(XinzhiCollegeActivity.class).setup().get();
        // withText returns null until a view with that text exists, so the tap waits until the
        // college's menu tag has been shown.
        waitFor(() -> withText(college.getWindow().getDecorView(), "视频课") != null);
        tap(withText(college.getWindow().getDecorView(), "视频课")); // the college's menu tag
        Intent started = shadowOf(college).getNextStartedActivity();
        // The intent's type extra decides what the list loads, and "course" is the value that
        // makes it list courses.
        assertEquals("course", started.getStringExtra("type"));
        // The recorded intent has not launched anything yet, so open builds the list activity from
        // it.
        Activity list = open(started, XinzhiNavContentListActivity.class);
        View root = list.getWindow().getDecorView();
        waitFor(() -> withText(root, "供应链数字化实战") != null);
        save(list, "tag-list-courses");
        tap(withText(root, "供应链数字化实战"));
        Intent course = shadowOf(list).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        // The row passes its course id as the string extra courseId, and "602" is the one behind
        // 供应链数字化实战.
        assertEquals("602", course.getStringExtra("courseId"));
    }

    @Test
    public void articleTagHeaderSitsUnderTheToolbarAndItsContributeButtonOpens() throws Exception {
        login();
        // A bare Activity is only the context that atalasClick starts the list from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumpUtil.atalasClick(from, "article", "0", "智能制造"); // as a tag on an article page opens it
        Activity list = open(shadowOf(from).getNextStartedActivity(), XinzhiNavContentListActivity.class);
        View root = list.getWindow().getDecorView();
        waitFor(() -> withText(root, "智能制造导航") != null);
        save(list, "tag-list-header");
        RecyclerView rv = list.findViewById(R.id.rv);
        // Both arrays receive an x,y pair in window coordinates, and only the y values at index 1
        // are compared.
        int[] bar = new int[2], header = new int[2];
        list.findViewById(R.id.toolbar).getLocationInWindow(bar);
        // The first laid-out child of the RecyclerView is the tag header.
        rv.getChildAt(0).getLocationInWindow(header);
        // The header's top must equal the toolbar's top plus its height. For example, a toolbar at
        // y=63 that is 168 tall puts the header at y=231, with no gap or overlap.
        assertEquals(bar[1] + list.findViewById(R.id.toolbar).getHeight(), header[1]); // the header right under the toolbar
        // The search is limited to the header row, so a 贡献标签 shown elsewhere on the screen does
        // not count.
        tap(withText(rv.getChildAt(0), "贡献标签"));
        assertEquals(ContributeAtalasTagActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
