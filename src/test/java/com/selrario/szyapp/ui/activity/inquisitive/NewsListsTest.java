/*
 * Opens two flash-news lists backed by the local backend and reads the visible texts inside each
 * list's lRecyclerView. The channel list is built from the kid and kName extras. It must show that
 * name in its toolbar and list issues of that channel only. The cover list must show one article
 * title and leave out another.
 */
package com.selrario.szyapp.ui.activity.inquisitive;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.activity.inquisitive.classifynewlist.ClassifyNewListActivity;
import com.selrario.szyapp.ui.activity.inquisitive.covernewlist.CoverNewListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The flash news' own lists against the backend stand-in: one channel's news, and the cover stories. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
public class NewsListsTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void aChannelsListShowsThatChannelsNewsUnderItsName() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyNewListActivity.class)
                .putExtra("kid", "2").putExtra("kName", "科技前沿");
        ClassifyNewListActivity activity = Robolectric.buildActivity(ClassifyNewListActivity.class, intent).setup().get();
        // Waits until more than two texts are shown inside the list, taken as rows having loaded.
        waitFor(() -> texts(activity.findViewById(R.id.lRecyclerView)).size() > 2);
        List<String> shown = texts(activity.findViewById(R.id.lRecyclerView));
        assertEquals("科技前沿", ((TextView) activity.findViewById(R.id.toolBarTitle)).getText().toString());
        // A title containing "（第" marks an issue row. The other channel's title must be absent,
        // showing that the list keeps to kid "2".
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("（第")));
        assertFalse(shown.toString(), shown.contains("制造业数字化转型（第1期）"));
    }

    @Test
    public void theCoverListShowsTheNewestArticleOfEachDay() throws Exception {
        CoverNewListActivity activity = Robolectric.buildActivity(CoverNewListActivity.class).setup().get();
        // The cover list has loaded once the expected title is shown.
        waitFor(() -> texts(activity.findViewById(R.id.lRecyclerView)).contains("制造业数字化转型（第1期）"));
        List<String> shown = texts(activity.findViewById(R.id.lRecyclerView));
        assertTrue(shown.toString(), shown.contains("制造业数字化转型（第1期）"));
        // The second title must not appear, though both belong to the backend's articles.
        assertFalse(shown.toString(), shown.contains("供应链协同（第1期）"));
    }
}
