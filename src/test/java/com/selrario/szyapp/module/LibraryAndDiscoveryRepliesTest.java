/*
 * Robolectric tests that drive the knowledge library's column page and search, and a discovery
 * dynamic's detail, by taps checked against the StubServer's replies. The first test opens a
 * library page from an intent and narrows its article list by year. It then follows the search
 * button and a hot word to three hits and the column menu. The second test logs in, finds dynamic
 * 7002 in the discovery list, opens it, comments, replies and likes. It then rebuilds both screens
 * to check that the reply and the like were kept. Helpers count adapter items by type, find a
 * dynamic by id, search the view tree for the discovery list, and fill and send the comment
 * dialog.
 */
package com.selrario.szyapp.module;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.newbusiness.NewBusinessChannelItem;
import com.selrario.szyapp.module.daren.DaRenListItem;
import com.selrario.szyapp.module.daren.DarenHomeActivity;
import com.selrario.szyapp.module.daren.items.DaRenItemDetailActivity;
import com.selrario.szyapp.module.home.xinzhiku.ArticleItem;
import com.selrario.szyapp.module.newknowledgelibrary.NewKnowledgeActivity;
import com.selrario.szyapp.module.newknowledgelibrary.NewKnowledgeSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The 新知达人 library pages and the discovery dynamics, by touch against the backend stand-in's replies. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryAndDiscoveryRepliesTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        startAds();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void dataReportFiltersChangeTheListAndTheSearchListsColumnsAndFindsAHotWord() throws Exception {
        // the 订阅 tab's row of a subscribed library opens its page as this intent
        NewBusinessChannelItem report = new NewBusinessChannelItem("2", "", "数据报告");
        // The same NewBusinessChannelItem goes in as both libraryItem and channelItem, with id "2"
        // and title 数据报告.
        Activity column = open(new Intent(RuntimeEnvironment.getApplication(), NewKnowledgeActivity.class).putExtra("title", "数据报告")
                .putExtra("libraryItem", report).putExtra("channelItem", report), NewKnowledgeActivity.class);
        RecyclerView list = column.findViewById(R.id.rv);
        waitFor(() -> articles(list) > 2);
        // The unfiltered article count is kept so the year filter can be shown to remove some
        // articles but not all of them.
        int all = articles(list);
        // The filter bar must be visible before tvYear is tapped, otherwise the tap would hit a
        // hidden view.
        waitFor(() -> column.findViewById(R.id.clFilterLayout).getVisibility() == View.VISIBLE);
        tap(column.findViewById(R.id.tvYear));
        tap(withText(column.getWindow().getDecorView(), "2026"));
        // The check is strict on both sides. With 5 articles before the filter, 2 after passes,
        // but 0 or 5 fails.
        waitFor(() -> articles(list) > 0 && articles(list) < all);
        save(column, "library-data-report-2026");

        tap(column.findViewById(R.id.flSearch)); // the library's search: its columns and hot words
        // The search button's intent is the activity the column page started last.
        Activity search = open(shadowOf(column).getNextStartedActivity(), NewKnowledgeSearchActivity.class);
        tap(withText(search.findViewById(R.id.flexboxLayout), "新能源汽车产业链"));
        RecyclerView hits = search.findViewById(R.id.rv);
        waitFor(() -> hits.getAdapter() != null && hits.getAdapter().getItemCount() == 3); // the list gets its adapter with the first reply
        // tvCondition opens the column list, whose entries 产业研究 and 金融市场 must both appear.
        tap(search.findViewById(R.id.tvCondition));
        assertNotNull(withText(search.getWindow().getDecorView(), "产业研究"));
        assertNotNull(withText(search.getWindow().getDecorView(), "金融市场"));
        save(search, "library-search-columns");
    }

    @Test
    public void aDiscoveryDynamicOpensTakesACommentAndAReplyAndKeepsItsLike() throws Exception {
        login();
        Activity home = Robolectric.buildActivity(DarenHomeActivity.class).setup().get();
        // rows returns null until some list holds a DaRenListItem, so it is checked before its
        // adapter is read.
        waitFor(() -> rows(home) != null && dynamic((BaseQuickAdapter<?, ?>) rows(home).getAdapter(), "7002") != null);
        save(home, "discovery");
        RecyclerView list = rows(home);
        layout(list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // indexOf is taken on the adapter's data, which excludes header views.
        int at = adapter.getData().indexOf(dynamic(adapter, "7002"));
        // The like count is a string and is parsed here so it can be compared after the like.
        int likes = Integer.parseInt(dynamic(adapter, "7002").getLikeCount());
        // Adding the header count turns the data index into a RecyclerView position. For example,
        // data index 3 with one header is position 4.
        tap(list.findViewHolderForAdapterPosition(at + adapter.getHeaderLayoutCount()).itemView);
        Activity detail = open(shadowOf(home).getNextStartedActivity(), DaRenItemDetailActivity.class);
        RecyclerView comments = detail.findViewById(R.id.rv);
        waitFor(() -> withText(detail.getWindow().getDecorView(), "把业务流程写清楚") != null);
        // its comments loaded (none yet) before commenting: a comment sent sooner may be wiped by the list's later reply
        waitFor(() -> withText(detail, "没有更多数据了") != null);
        // llChat opens the comment input dialog that send fills.
        tap(detail.findViewById(R.id.llChat));
        send("说得对");
        // The list reaching two items after the comment is sent shows the comment arrived.
        waitFor(() -> comments.getAdapter().getItemCount() == 2);
        layout(comments);
        // Position 1 is the new comment's row, and its ivDarenPinglun opens a second input dialog
        // for the reply.
        tap(comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivDarenPinglun));
        send("同意");
        tap(detail.findViewById(R.id.llDianZan));
        // Idling lets the like request finish before the screens are rebuilt from the server.
        idle();
        save(detail, "discovery-dynamic");

        // A fresh detail built from the same intent can only show what the server kept, not the
        // first activity's state.
        Activity again = Robolectric.buildActivity(DaRenItemDetailActivity.class, detail.getIntent()).setup().get();
        RecyclerView kept = again.findViewById(R.id.rv);
        // The count is still 2 with the reply present, so the reply appears inside an existing row
        // instead of adding one.
        waitFor(() -> kept.getAdapter().getItemCount() == 2);
        layout(kept);
        waitFor(() -> withText(kept, "同意") != null);
        Activity home2 = Robolectric.buildActivity(DarenHomeActivity.class).setup().get();
        waitFor(() -> rows(home2) != null && dynamic((BaseQuickAdapter<?, ?>) rows(home2).getAdapter(), "7002") != null);
        DaRenListItem liked = dynamic((BaseQuickAdapter<?, ?>) rows(home2).getAdapter(), "7002");
        assertEquals("1", liked.getIsLike());
        // The like must raise the stored count by exactly one. For example, 5 before gives 6 here.
        assertEquals(likes + 1, Integer.parseInt(liked.getLikeCount()));
    }

    private static int articles(RecyclerView list) {
        return count(list, ArticleItem.class);
    }

    private static int count(RecyclerView list, Class<?> type) {
        int n = 0;
        // Only data items of the given type are counted, so other entry types in the adapter are
        // skipped.
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) if (type.isInstance(o)) n++;
        return n;
    }

    private static DaRenListItem dynamic(BaseQuickAdapter<?, ?> adapter, String id) {
        // Returns the first DaRenListItem with a matching id, or null if none matches. Items that
        // are not dynamics are skipped.
        for (Object o : adapter.getData()) if (o instanceof DaRenListItem && id.equals(((DaRenListItem) o).getId())) return (DaRenListItem) o;
        return null;
    }

    /** The discovery list (the first list showing dynamics). */
    private static RecyclerView rows(Activity activity) {
        // The tree is searched breadth-first, so a list nearer the decor view wins over a nested
        // one.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter) {
                for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData()) if (o instanceof DaRenListItem) return (RecyclerView) v;
            }
            // The instanceof test in the loop condition lets non-group views add no children.
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
        }
        return null;
    }

    /** Types into the input dialog shown last and taps its send button. */
    private static void send(String text) throws InterruptedException {
        // The latest dialog is the one created most recently, so the reply's dialog, opened after
        // the comment's, is the one filled on the second call.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInputComment)).setText(text);
        dialog.findViewById(R.id.btSendComment).performClick();
        // Idling runs the send's queued work before the caller checks the list.
        idle();
    }
}
