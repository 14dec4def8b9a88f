/*
 * Opens store 502's main screen as a logged-in user and folds its header. For each of five block
 * titles, the test scrolls the holding list so the title sits near mid-screen, saves a picture,
 * touches the title and checks the short class name of the activity that starts. Native graphics
 * mode gives real layout and drawing, so the positions read from views and the saved pictures
 * match the screen.
 */
package com.selrario.szyapp.module.store;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.xinzhihao.store.StoreMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A store's 首页 tab: each block's rows (article, course, product, live, activity) read and open their pages by touch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreRowsLayoutTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void eachBlockRowOpensItsPage() throws Exception {
        login(); // an activity's page asks for a login first
        View root = open(new Intent(app(), StoreMainActivity.class).putExtra("mpId", "502")).getWindow().getDecorView();
        waitFor(() -> withText(root, "人工智能芯片（第1期）") != null);
        ((AppBarLayout) root.findViewById(R.id.appbar)).setExpanded(false, false); // as a swipe up folds the store's head
        String[][] rows = {{"人工智能芯片（第1期）", "NewsDetailActivity"}, {"供应链数字化实战", "CourseDetailActivity"},
                {"合同审查套餐", "LectotypeDetailActivity"}, {"供应链协同公开课（预告）", "LiveDetailActivity"}, {"数字化转型沙龙", "ActDetailActivity"}};
        for (String[] row : rows) {
            View title = withText(root, row[0]);
            assertNotNull(row[0], title);
            RecyclerView list = null;
            // Walks up from the title through every View parent and keeps the last RecyclerView it
            // meets, so the outermost list is the one that scrolls.
            for (View v = title; v.getParent() instanceof View; v = (View) v.getParent()) if (v instanceof RecyclerView) list = (RecyclerView) v;
            int[] at = new int[2];
            title.getLocationInWindow(at);
            // at[1] is the title's top in window coordinates. Scrolling by its distance from half
            // the root's height brings it near the middle: a top at 1500 in a 1000-high root
            // scrolls by 1000.
            list.scrollBy(0, at[1] - root.getHeight() / 2);
            idle();
            save(root, "store-rows-" + row[1]);
            touch(title);
            Intent next = shadowOf(app()).getNextStartedActivity();
            assertNotNull(row[0], next);
            // replaceAll removes everything up to the last dot, so ".ui.NewsDetailActivity"
            // becomes "NewsDetailActivity" whatever the package.
            assertEquals(row[1], next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
    }
}
