/*
 * Checks the older favourites screen against OlderBackend: setUp starts it and saves two article
 * favourites with the backend's token, and tearDown stops it. The tests read the list through the
 * description texts of its rows, enter manage mode with tvManager, tick a row's checkbox and
 * cancel with tvDelete, then wait for the list to match what is left. The second test saves ten
 * more favourites and loads a second page before cancelling.
 */
package com.selrario.szyapp.ui.activity.my;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.activity.my.favarticle.FavArticleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;

/** The older favourites screen: the user's favourites show, and in manage mode a ticked one is cancelled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
public class FavArticleActivityTest {
    /**
     * A fresh backend is started for each test, so favourites saved in one test do not carry into
     * another.
     */
    private OlderBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new OlderBackend().start();
        // The fav field is a JSON array of id and type pairs; these two ids give the two
        // descriptions the first test expects.
        backend.post("v5.0.5/index.php?c=My&a=store", "token", backend.token,
                "fav", "[{\"id\":\"1001\",\"type\":\"article\"},{\"id\":\"1006\",\"type\":\"article\"}]");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void showsTheFavouritesAndBatchCancelRemovesTheTickedOne() throws Exception {
        FavArticleActivity activity = Robolectric.buildActivity(FavArticleActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.lRecyclerView);
        // The texts are compared as sets, since the order of the two rows is not fixed here.
        waitFor(() -> OlderBackend.texts(list, R.id.tvArticleDesc).size() == 2);
        assertEquals(new HashSet<>(Arrays.asList("制造业数字化转型（第1期）", "人工智能芯片（第1期）")),
                new HashSet<>(OlderBackend.texts(list, R.id.tvArticleDesc)));

        activity.findViewById(R.id.tvManager).performClick();
        // The checkbox holder turning visible shows manage mode has been entered.
        waitFor(() -> list.findViewById(R.id.layoutCheckbox).getVisibility() == View.VISIBLE);
        // Only the row whose description matches is ticked, whatever its position in the list.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (OlderBackend.texts(row, R.id.tvArticleDesc).contains("人工智能芯片（第1期）")) {
                row.findViewById(R.id.checkbox).performClick();
            }
        }
        activity.findViewById(R.id.tvDelete).performClick();

        waitFor(() -> OlderBackend.texts(list, R.id.tvArticleDesc).equals(Arrays.asList("制造业数字化转型（第1期）")));
        // The backend's own fav_list must hold one entry as well, so the cancel reached the server
        // and not only the screen.
        assertEquals(1, backend.post("index.php?v=xz2.1.0&c=fav&a=fav_list", "token", backend.token)
                .getAsJsonObject().getAsJsonObject("info").getAsJsonArray("fav_list").size());
    }

    @Test
    public void batchCancelAfterASecondPageShowsTheFirstPageOnce() throws Exception {
        // Ten more favourites on top of setUp's two make twelve in all.
        backend.post("v5.0.5/index.php?c=My&a=store", "token", backend.token, "fav",
                "[{\"id\":\"1002\",\"type\":\"article\"},{\"id\":\"1003\",\"type\":\"article\"},{\"id\":\"1004\",\"type\":\"article\"},"
                        + "{\"id\":\"1005\",\"type\":\"article\"},{\"id\":\"1007\",\"type\":\"article\"},{\"id\":\"1008\",\"type\":\"article\"},"
                        + "{\"id\":\"1009\",\"type\":\"article\"},{\"id\":\"1010\",\"type\":\"article\"},{\"id\":\"1011\",\"type\":\"article\"},"
                        + "{\"id\":\"1012\",\"type\":\"article\"}]");
        FavArticleActivity activity = Robolectric.buildActivity(FavArticleActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.lRecyclerView);
        RecyclerView.Adapter rows = ((RecyclerView) list).getAdapter();
        // The first load stops at 10 of the 12, and onLoadMore then brings the last 2, making 12.
        waitFor(() -> rows.getItemCount() == 10);
        activity.onLoadMore();
        waitFor(() -> rows.getItemCount() == 12);

        activity.findViewById(R.id.tvManager).performClick();
        waitFor(() -> list.findViewById(R.id.layoutCheckbox).getVisibility() == View.VISIBLE);
        // findViewById returns the first checkbox in the list, so exactly one favourite is ticked.
        list.findViewById(R.id.checkbox).performClick();
        activity.findViewById(R.id.tvDelete).performClick();

        // 11 favourites are left: page 1 replaces the list, and the 11th waits for the next load
        waitFor(() -> rows.getItemCount() == 10);
    }
}
