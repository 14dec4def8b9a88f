/*
 * Drives two screens under Robolectric against the backend StubServer, which is started before
 * each test and stopped after it. In the first test, a product detail's more-articles row leads to
 * an article list, and a row in that list starts a news detail carrying the article's id. In the
 * second, a logged-in tag manager is laid out and its toolbar must sit above its list. Each test
 * saves a PNG of its screen under target/screens.
 */
package com.selrario.szyapp.module;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.detail.NewsDetailActivity;
import com.selrario.szyapp.module.lectotype.aboutarticle.AboutArticleListActivity;
import com.selrario.szyapp.module.lectotype.detail.LectotypeDetailActivity;
import com.selrario.szyapp.module.tags.XinZhiKuTagSubManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A product's 更多文章 rows read and open their article; the tag manager shows its toolbar on top. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreArticlesAndTagManagerScreensTest {
    @Before
    public void setUp() throws Exception {
        // startBackend binds the StubServer to the port of the app's syxz_base_url, so the
        // screens' requests reach it.
        startBackend();
    }

    @After
    public void tearDown() throws Exception {
        // stopServers also clears RxBus's default instance and the socket callback, so nothing
        // this test leaves behind acts in the next one.
        stopServers();
    }

    @Test
    public void productMoreArticlesRowsReadAndOpenTheirArticle() throws Exception {
        Activity product = open(new Intent(app(), LectotypeDetailActivity.class).putExtra("id", "3003"));
        // The row appears only after the detail's data comes back, so the wait keeps the tap from
        // landing on a view that is not yet shown.
        waitFor(() -> product.findViewById(R.id.llMore).getVisibility() == View.VISIBLE);
        tap(product.findViewById(R.id.llMore));
        // This open asserts that the started intent names AboutArticleListActivity, then builds
        // that screen from the same intent, so the list gets the product's extras.
        Activity more = open(shadowOf(product).getNextStartedActivity(), AboutArticleListActivity.class);
        // withText matches by containment among visible views only, so this waits until the row's
        // title has arrived from the backend and is drawn.
        waitFor(() -> withText(more, "制造业数字化转型（第1期）") != null);
        save(more, "fu1-product-more-articles");
        tap(withText(more, "制造业数字化转型（第1期）"));
        // Under Robolectric the tap only records the start; getNextStartedActivity takes that
        // intent off the queue and launches nothing.
        Intent article = shadowOf(more).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1001", article.getStringExtra("id"));
    }

    @Test
    public void tagManagerShowsItsToolbarAboveItsList() throws Exception {
        // login stores the token and the isLogin flag in SpUtils before the screen is built, so
        // the screen opens as a logged-in user.
        login();
        Activity manager = Robolectric.buildActivity(XinZhiKuTagSubManagerActivity.class).setup().get();
        // idle lets the main looper run for five 100 ms slices, so layout is done before window
        // locations are read.
        idle();
        int[] toolbar = new int[2];
        int[] list = new int[2];
        manager.findViewById(R.id.toolbar).getLocationInWindow(toolbar);
        manager.findViewById(R.id.rv).getLocationInWindow(list);
        // Index 1 holds the y coordinate, and a smaller y is higher on the screen.
        assertTrue(toolbar[1] < list[1]);
        save(manager, "fu1-tag-manager");
    }
}
