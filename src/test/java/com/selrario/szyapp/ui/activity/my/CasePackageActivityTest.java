/*
 * Drives the case-package screens against a local server that OlderBackend starts and logs into
 * before each test. Setup records a finished share for package 1, and the test expects that
 * package to be the only entry on the user's own package list. The test then finds that package's
 * row in the full package list and clicks it, and opens the intent the click started as the case
 * list screen. Teardown stops the server and calls AgainApp.forgetGlideTagId.
 */
package com.selrario.szyapp.ui.activity.my;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.ScreenJobs;
import com.selrario.szyapp.ui.activity.my.caselist.CaseListActivity;
import com.selrario.szyapp.ui.activity.my.casepackage.CasePackageActivity;
import com.selrario.szyapp.ui.activity.my.mycasepackage.MyCasePackageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/**
 * The older case screens: a page of case packages; the user's own (those whose share task was done);
 * a tap on a done package opens its cases.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CasePackageActivityTest {
    private OlderBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new OlderBackend().start();
        // This must come after start(), because the post carries the token that the login stored
        // in backend.token.
        backend.post("index.php", "c", "cases", "a", "succeed_share", "id", "1", "share_type", "wechat", "token", backend.token);
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
        AgainApp.forgetGlideTagId();
    }

    @Test
    public void packagesShowAndADoneOneOpensItsCases() throws Exception {
        ViewGroup mine = Robolectric.buildActivity(MyCasePackageActivity.class).setup().get().findViewById(R.id.lRecyclerView);
        // Waits until the own-package list holds exactly one poster title, so a second package
        // showing there would fail the wait.
        waitFor(() -> OlderBackend.texts(mine, R.id.tvPosterTitle).equals(Arrays.asList("产业资讯")));

        CasePackageActivity activity = Robolectric.buildActivity(CasePackageActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.lRecyclerView);
        // More than one title shows that the whole package list has loaded, not just the finished
        // package.
        waitFor(() -> OlderBackend.texts(list, R.id.tvPosterTitle).size() > 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // texts() on a single row returns only that row's titles, so only the matching row is
            // clicked; only rows that are currently children are searched.
            if (OlderBackend.texts(row, R.id.tvPosterTitle).contains("产业资讯")) row.performClick();
        }

        // Handing the click's own intent to the case screen checks that the extras it carries are
        // enough to load the package's cases.
        Intent cases = shadowOf(activity).getNextStartedActivity();
        CaseListActivity caseScreen = Robolectric.buildActivity(CaseListActivity.class, cases).setup().get();
        ViewGroup caseList = caseScreen.findViewById(R.id.lRecyclerView);
        waitFor(() -> !OlderBackend.texts(caseList, R.id.tvCaseTitle).isEmpty());
        ScreenJobs.save(caseScreen, "case-list");
        assertTrue(caseList.getChildAt(1).getTop() >= caseList.getChildAt(0).getBottom()); // the cover spans the grid
        // Asks the server for package 1's cases directly, so the first row is compared with what
        // the server serves rather than with a fixed title.
        String first = backend.post("index.php", "c", "cases", "a", "cases_list", "id", "1", "token", backend.token)
                .getAsJsonObject().getAsJsonArray("article").get(0).getAsJsonObject().get("title").getAsString();
        assertEquals(first, OlderBackend.texts(caseList, R.id.tvCaseTitle).get(0));
    }
}
