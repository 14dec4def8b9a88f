/*
 * Opens the library search from an intent with one filter column, searches for a word with no
 * hits, then picks columns in the condition selector three times in a row. After the third pick
 * the query must still show and the result list must hold a child, its empty view. The picks run
 * 第一栏, 全部, 第一栏, so the selector must open again after each pick, including after returning to the
 * same column.
 */
package com.selrario.szyapp.module.newknowledgelibrary;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.newbusiness.NewBusinessChannelItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

/**
 * The library search with the backend stand-in: a search without hits, then the column selector used
 * three times over, each pick refreshing the result list to its empty view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibrarySearchEmptyTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void columnSelectorCanBeUsedThreeTimesOver() throws Exception {
        // The selector offers the columns passed in filterList; 全部 is picked below without being
        // in the list.
        ArrayList<NewBusinessChannelItem> columns = new ArrayList<>();
        columns.add(new NewBusinessChannelItem("1", "", "第一栏"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewKnowledgeSearchActivity.class)
                .putExtra("title", "知识库")
                .putExtra("libraryId", "1")
                .putParcelableArrayListExtra("filterList", columns);
        Activity search = Robolectric.buildActivity(NewKnowledgeSearchActivity.class, intent).setup().get();
        idle();
        EditText input = search.findViewById(R.id.etInput);
        input.setText("没有这样的词");
        // Plays the keyboard's search key, so the query is sent without any keyboard.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        View root = search.getWindow().getDecorView();
        // Each pass opens the selector, picks a column and lets the refreshed result list settle
        // before the next pass.
        for (String column : new String[] {"第一栏", "全部", "第一栏"}) {
            search.findViewById(R.id.tvCondition).performClick();
            idle();
            // The label is found first and the click goes to its parent, the row view.
            View row = withLabel(root, column);
            assertNotNull(column, row);
            ((View) row.getParent()).performClick();
            idle();
        }
        assertNotNull(withLabel(root, "没有这样的词"));
        // With no hits for the query, a child in the list can only be the empty view the refresh
        // put there.
        assertTrue(((RecyclerView) search.findViewById(R.id.rv)).getChildCount() > 0);
    }
}
