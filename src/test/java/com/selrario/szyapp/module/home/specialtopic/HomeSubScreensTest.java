/*
 * Opens the special-topic screen for id 901 and waits for its title and for any list on it to hold
 * at least four rows. rows walks the whole view tree, so the test does not depend on which list
 * the articles land in.
 */
package com.selrario.szyapp.module.home.specialtopic;

import static com.selrario.szyapp.module.ScreenJobs.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.AgainApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Home sub-screens showing what the backend stand-in holds: a special with its articles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
public class HomeSubScreensTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void specialShowsItsArticles() throws Exception {
        Activity special = Robolectric.buildActivity(SpecialTopicActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SpecialTopicActivity.class).putExtra("id", "901")).setup().get();
        waitFor(() -> withText(special.getWindow().getDecorView(), "制造业数字化专题") != null);
        waitFor(() -> rows(special.getWindow().getDecorView()) >= 4); // its four articles
    }

    /** The most rows any list of the screen holds. */
    private static int rows(View view) {
        // A view counts its own rows only when it is a RecyclerView with an adapter, and any other
        // view starts at zero.
        int n = view instanceof android.support.v7.widget.RecyclerView && ((android.support.v7.widget.RecyclerView) view).getAdapter() != null
                ? ((android.support.v7.widget.RecyclerView) view).getAdapter().getItemCount() : 0;
        // Children are searched depth-first and the largest count wins: a tree holding lists of 2
        // and 4 rows gives 4, and a tree with no lists gives 0.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) n = Math.max(n, rows(((ViewGroup) view).getChildAt(i)));
        return n;
    }
}
