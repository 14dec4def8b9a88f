package com.selrario.szyapp.module.daren;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Discovery's jobs swept by touch: the faults found there, each shown mended. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscoverySweepTest {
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
    public void twoAccountsFollowedFromTheirRowsBothShowAtTheHeadOfTheFollowTab() throws Exception {
        Activity home = Robolectric.buildActivity(DarenHomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        waitFor(() -> withText(root, "数字化转型的第一步") != null);
        for (String account : new String[]{"产业观察站", "科技日报社"}) { // each row's 关注 goes once followed
            View follow = find(root, v -> v.getId() == R.id.llSub && v.isShown());
            tap(follow);
            waitFor(() -> !follow.isShown());
        }
        tap(root.findViewById(R.id.tvFocus));
        waitFor(() -> find(root, v -> v.getId() == R.id.rvDaren && v.isShown()) != null);
        RecyclerView heads = find(root, v -> v.getId() == R.id.rvDaren && v.isShown());
        waitFor(() -> heads.getAdapter() != null && heads.getAdapter().getItemCount() == 2);
        idle();
        save(home, "discovery-follow-tab-heads");
        assertEquals(2, heads.getChildCount()); // both portraits are laid out side by side
    }
}
