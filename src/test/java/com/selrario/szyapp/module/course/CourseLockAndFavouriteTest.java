/*
 * Checks two course jobs against a started backend with a logged-in user. A locked lesson of a
 * paid course opens a buy popup, whose button starts CourseOnlinePayActivity with the course's
 * title. A course favoured from its detail page is listed in MyFavActivity and opens that detail
 * again. Each test opens CourseDetailActivity for courseId "602" and waits for its price bar
 * before touching anything. setUp starts the backend before logging in; tearDown stops the
 * servers, so each test begins on its own.
 */
package com.selrario.szyapp.module.course;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.MyActivity;
import com.selrario.szyapp.module.my.fav.MyFavActivity;
import com.selrario.szyapp.module.course.detail.CourseDetailActivity;
import com.selrario.szyapp.module.course.onlinepay.CourseOnlinePayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The college's jobs: a paid course's locked lesson offers its purchase; a favoured course is listed under 我的收藏. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseLockAndFavouriteTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        login();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void aLockedLessonOffersTheCoursesPurchaseInWords() throws Exception {
        // The assertions below show the backend serving "602" as 供应链数字化实战 at ¥99.00.
        Activity course = open(new Intent(app(), CourseDetailActivity.class).putExtra("courseId", "602"));
        View screen = course.getWindow().getDecorView();
        // The price text is the sign that the detail has loaded; touching before it would reach an
        // empty page.
        waitFor(() -> withText(screen, "购买课程 ¥99.00") != null);
        touch(withLabel(screen, "目录"));
        waitFor(() -> withText(screen, "1.1 协同的难点") != null);
        touch(withText(screen, "1.1 协同的难点")); // not bought: the buy popup
        // The popup's buy button is held here so it can be touched after the screenshot.
        View buy = withLabel(screen, "购买课程");
        assertNotNull(withLabel(screen, "取消"));
        assertNotNull(buy);
        save(course, "course-buy-popup");
        touch(buy);
        // The pay screen receives the course's title under the extra courseTitle.
        assertEquals("供应链数字化实战", next(course, CourseOnlinePayActivity.class).getStringExtra("courseTitle"));
    }

    @Test
    public void aFavouredCourseShowsInMyFavouritesAndOpensAgain() throws Exception {
        Activity course = open(new Intent(app(), CourseDetailActivity.class).putExtra("courseId", "602"));
        View screen = course.getWindow().getDecorView();
        waitFor(() -> withText(screen, "购买课程 ¥99.00") != null);
        touch(withText(screen, "收藏"));
        // The toast is the only sign that the favourite was stored before My asks for the list.
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh MyActivity, built after the favourite, so its data is loaded after the course
        // was stored.
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        waitFor(() -> my.findViewById(R.id.llFav) != null);
        tap(my.findViewById(R.id.llFav));
        // The intent started by llFav is built into a running MyFavActivity.
        MyFavActivity favs = open(shadowOf(my).getNextStartedActivity(), MyFavActivity.class);
        waitFor(() -> withText(favs, "供应链数字化实战") != null);
        tap(withText(favs, "供应链数字化实战"));
        // Touching the listed course opens its detail again with the same id it was favoured
        // under.
        assertEquals("602", next(favs, CourseDetailActivity.class).getStringExtra("courseId"));
    }
}
