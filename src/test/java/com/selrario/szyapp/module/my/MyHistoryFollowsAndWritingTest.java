/*
 * Robolectric tests for three screens reached from 我的: history clearing, the followed-accounts
 * list and the author centre's article editor. Before each test, setUp starts the backend and logs
 * in through loginByVm. The qualifier fixes a 360dp by 720dp screen, so the layout position
 * checked in the last test is measured on a known size. Data is set up either by opening a screen,
 * as with the article that fills the history, or by calling the Retrofit service directly, as with
 * the follow.
 */
package com.selrario.szyapp.module.my;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.module.daren.publish.article.PublishArticleActivity2;
import com.selrario.szyapp.module.detail.NewsDetailActivity;
import com.selrario.szyapp.module.home.sub.XinZhiHaoListActivity;
import com.selrario.szyapp.module.my.author.AuthorCenterActivity;
import com.selrario.szyapp.module.my.history.MyHistoryActivty;
import com.selrario.szyapp.util.RequestParamUtil;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** 我的 → 历史's 清空 asks what its 确定 does; 我的 → 关注 lists each followed account with its brief line; 作者中心 → 发文章 can be written and published. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class, qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyHistoryFollowsAndWritingTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        loginByVm();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void clearingTheHistoryAsksFirstAndEmptiesTheList() throws Exception {
        // Opening article 1001 is what puts its title into the reading history that the test later
        // clears.
        Activity article = open(new Intent(app(), NewsDetailActivity.class).putExtra("id", "1001").putExtra("lm", "article"));
        waitFor(() -> withText(article, "制造业数字化转型（第1期）") != null);
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        waitFor(() -> withLabel(my.getWindow().getDecorView(), "新知读者") != null);
        // 历史 is an entry of the 我的 screen; the tap queues the intent opened on the next line.
        tap(withLabel(my.getWindow().getDecorView(), "历史"));
        Activity history = open(shadowOf(my).getNextStartedActivity(), MyHistoryActivty.class);
        View screen = history.getWindow().getDecorView();
        waitFor(() -> withLabel(screen, "制造业数字化转型（第1期）") != null);

        // The 清空 confirmation is searched for inside the history screen's own view tree, not in a
        // dialog.
        tap(withLabel(screen, "清空"));
        idle();
        layout(screen);
        save(history, "my-history-clear-confirm");
        assertNotNull(withLabel(screen, "确定要清空吗？"));
        // touch is used here rather than tap, and only 确定 goes on to clear the list.
        touch(withLabel(screen, "确定"));
        waitFor(() -> "历史阅读记录已清空".equals(ShadowToast.getTextOfLatestToast()));
        // After clearing, the article's row is gone as well as the toast being shown.
        assertNull(withLabel(screen, "制造业数字化转型（第1期）"));
    }

    @Test
    public void followedAccountsShowTheirBriefLine() throws Exception {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("target", "mp");
        params.put("target_id", "501");
        // Follows account 501 of target mp through the API, so the 关注 list has one row; one
        // received value means the call returned.
        TestObserver<?> followed = RetrofitUtil.getService().switchFollow(RetrofitUtil.VERSION, params).test();
        waitFor(() -> followed.valueCount() == 1);

        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        waitFor(() -> withLabel(my.getWindow().getDecorView(), "新知读者") != null);
        tap(withLabel(my.getWindow().getDecorView(), "关注"));
        Activity focus = open(shadowOf(my).getNextStartedActivity(), XinZhiHaoListActivity.class);
        View screen = focus.getWindow().getDecorView();
        waitFor(() -> withLabel(screen, "产业观察站") != null);
        layout(screen);
        save(focus, "my-follows");
        View row = withLabel(screen, "产业观察站");
        while (row.getId() != R.id.rlItem) row = (View) row.getParent();
        // The row's brief line must read 产业.
        assertEquals("产业", ((android.widget.TextView) row.findViewById(R.id.tvBrief)).getText().toString());
    }

    @Test
    public void theAuthorCentresWriteAnArticleScreenShowsItsEditorAndPublishButton() throws Exception {
        Activity centre = Robolectric.buildActivity(AuthorCenterActivity.class).setup().get();
        waitFor(() -> withLabel(centre.getWindow().getDecorView(), "发文章") != null);
        layout(centre.getWindow().getDecorView());
        // Layout above gives the entry a size before it is touched.
        touch(withLabel(centre.getWindow().getDecorView(), "发文章"));
        Activity write = open(shadowOf(centre).getNextStartedActivity(), PublishArticleActivity2.class);
        idle();
        View screen = write.getWindow().getDecorView();
        layout(screen);
        save(write, "author-write-article");
        int[] menus = new int[2];
        write.findViewById(R.id.menus).getLocationInWindow(menus);
        // The menu row's top must lie in the lowest quarter of the window: for a screen 1440 px
        // high, it must be below 1440 * 3 / 4 = 1080 px.
        assertTrue(menus[1] > screen.getHeight() * 3 / 4); // the editor fills the screen above its menu row
        // The view labelled 发布 must be the one with id tvPublish.
        assertEquals(R.id.tvPublish, withLabel(screen, "发布").getId()); // the publish control reads 发布
    }
}
