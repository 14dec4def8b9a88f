/*
 * Exercises SyxzBaseAdapter through an anonymous subclass on the platform's two-line list item.
 * text1 shows the item, and text2 is registered as a clickable child. A SimpleItemClickListener
 * records every item and child click in clicks as "item x" or "child x", so the tests compare the
 * order of the recorded clicks. show hosts the adapter in a RecyclerView inside a bare Activity.
 * layout forces a 480×1600 measure and layout pass, which the tests repeat after each header,
 * empty-view or data change so that the child views reflect it.
 */
package com.selrario.szyapp.module.qifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The lists' single-layout adapter: rows bound by bindItemData, clicks and the empty view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyxzBaseAdapterTest {
    /**
     * JUnit makes a fresh test instance for each test method, so each test starts with an empty
     * clicks list.
     */
    private final List<String> clicks = new ArrayList<>();

    private SyxzBaseAdapter<String> adapter() {
        SyxzBaseAdapter<String> adapter = new SyxzBaseAdapter<String>(android.R.layout.simple_list_item_2) {
            @Override
            public void bindItemData(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
                // Routing text2 through bindItemChildClickListener makes its clicks reach
                // clickItemChild rather than clickItem, which the first test's "child b" checks.
                bindItemChildClickListener(helper, android.R.id.text2);
            }
        };
        adapter.setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter a, View view, int position) {
                // position is the data position, not the child index, so the third child below the
                // header still reports "b".
                clicks.add("item " + a.getItem(position));
            }

            @Override
            public void clickItemChild(BaseQuickAdapter a, View view, int position) {
                clicks.add("child " + a.getItem(position));
            }
        });
        return adapter;
    }

    private static RecyclerView show(SyxzBaseAdapter<String> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is bound before the view is put into the activity.
        adapter.bindToRecyclerView(rv);
        activity.setContentView(rv);
        layout(rv);
        return rv;
    }

    private static void layout(RecyclerView rv) {
        // Exact measure specs make the list 480 by 1600 whatever the screen configuration is,
        // which the 800 and 600 heights in the empty-view test rely on.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
    }

    private static View header(Activity activity) {
        View header = new View(activity);
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
        return header;
    }

    @Test
    public void bindsRowsBelowAHeaderAndReportsClicksByDataPosition() {
        SyxzBaseAdapter<String> adapter = adapter();
        RecyclerView rv = show(adapter);
        adapter.addHeaderView(header((Activity) rv.getContext()));
        adapter.setNewData(new ArrayList<>(Arrays.asList("a", "b")));
        layout(rv);

        // The header plus two data rows make three children.
        assertEquals(3, rv.getChildCount());
        // Child 0 is the header, so child 2 is the second data row.
        View second = rv.getChildAt(2);
        assertEquals("b", ((TextView) second.findViewById(android.R.id.text1)).getText().toString());
        second.performClick();
        second.findViewById(android.R.id.text2).performClick();
        // Clicked last to show that the recorded order follows the click order, not the row order.
        rv.getChildAt(1).performClick();
        assertEquals(Arrays.asList("item b", "child b", "item a"), clicks);
    }

    @Test
    public void emptyViewTakesWhatTheHeaderLeavesAndGivesWayToData() {
        SyxzBaseAdapter<String> adapter = adapter();
        RecyclerView rv = show(adapter);
        adapter.addHeaderView(header((Activity) rv.getContext()));
        // With header-and-empty on, the header stays visible next to the empty view.
        adapter.setHeaderAndEmpty(true);
        layout(rv);

        TextView empty = new TextView(rv.getContext());
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The empty view is given 800, and 269 expects 600. That is 800 less the header's 200, as
        // the test name states.
        adapter.setEmptyViewSyxz(empty, 800);
        layout(rv);
        // The header plus the empty view make two children.
        assertEquals(2, rv.getChildCount());
        assertEquals(600, rv.getChildAt(1).getHeight());
        assertTrue(empty.isShown());

        adapter.setNewData(new ArrayList<>(Arrays.asList("a")));
        layout(rv);
        // Still two children: once data arrives the empty view is replaced by row "a".
        assertEquals(2, rv.getChildCount());
        assertEquals("a", ((TextView) rv.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
    }
}
