/*
 * Runs three user flows against the backend and ad servers, which are started before each test.
 * The first builds the launcher's MainActivity and opens an article from the first tab's second
 * page. On that same activity it then checks the channel sheet, searches for 芯片 and switches to
 * the second bottom tab. The second flow, logged in, comments on an item, replies to that comment,
 * then opens the reply thread and replies again. Every one of that flow's inputs goes through
 * send, which fills the input dialog shown last. The third checks that the industry library search
 * shows its column and its search word.
 */
package com.selrario.szyapp.module.home;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.daren.DaRenListItem;
import com.selrario.szyapp.module.daren.items.DaRenItemDetailActivity;
import com.selrario.szyapp.module.daren.pinglun.DaRenPinglunItemDetailActivity;
import com.selrario.szyapp.module.detail.NewsDetailActivity;
import com.selrario.szyapp.module.home.sublib.XinZhiSubLibSearchActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.newbusiness.NewBusinessFragment;
import com.selrario.szyapp.module.search.SearchActivity;
import com.selrario.szyapp.util.PageJumpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The jobs of the launcher's first two tabs, as a user does them, with the backend stand-in: an article
 * from the list, the channel sheet, search, the second tab; a 新知达人 item's comments and replies; the
 * industry library's search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of AppStartTest: the launcher's native library loads once per JVM
public class HomeTabsJobsTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
        startAds();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void articleChannelSheetSearchAndSecondTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "制造业数字化转型（第1期）") != null);
        // FRAGMENT_TAG_0 is the first tab's fragment, and getItem(1) below is its second page,
        // whose list rv holds the article rows.
        NewBusinessFragment tab = (NewBusinessFragment) main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_0");

        RecyclerView list = tab.getItem(1).getView().findViewById(R.id.rv);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity takes the intent the row click recorded, so later calls see only
        // newer starts.
        Activity detail = open(shadowOf(main).getNextStartedActivity(), NewsDetailActivity.class);
        // The source name is awaited first because the page fills only after the backend replies,
        // and the title is asserted after it.
        waitFor(() -> withLabel(detail.getWindow().getDecorView(), "产业观察站") != null);
        assertNotNull(withLabel(detail.getWindow().getDecorView(), "制造业数字化转型（第1期）"));

        tab.getView().findViewById(R.id.ivManagerChannelNav).performClick();
        idle();
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        RecyclerView mine = sheet.getDialog().findViewById(R.id.rvMyChannels);
        // The user's own channel list must hold exactly three channels.
        assertEquals(3, mine.getAdapter().getItemCount());
        sheet.dismiss();

        tab.getView().findViewById(R.id.flSearch).performClick();
        Activity search = open(shadowOf(main).getNextStartedActivity(), SearchActivity.class);
        waitFor(() -> withLabel(search.getWindow().getDecorView(), "热门搜索") != null); // the start view's hot words
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("芯片", true);
        // setQuery with submit set to true runs the search. The results list sits inside the
        // viewPager and stays null until its page is built, so a null list and an empty list both
        // keep the wait going.
        waitFor(() -> {
            RecyclerView hits = search.findViewById(R.id.viewPager).findViewById(R.id.rv);
            return hits != null && hits.getAdapter().getItemCount() > 0;
        });

        // The second bottom tab changes the content of the same window, which is why root is
        // reused for the wait.
        main.findViewById(R.id.navigation_newknowledge_library).performClick();
        waitFor(() -> withLabel(root, "岗位知识库") != null);
    }

    @Test
    public void darenItemCommentAndReplies() throws Exception {
        // Logs in before any comment is sent, and the posted comment's nickname is checked against
        // 新知读者 below.
        login();
        DaRenListItem item = new DaRenListItem();
        item.setId("1006");
        item.setName("科技日报社");
        item.setCommentCount("0");
        item.setLikeCount("0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DaRenItemDetailActivity.class)
                .putExtra("type", item.getItemType()).putExtra("item", item)
                .putExtra("pos", 0).putExtra("pageType", 6).putExtra("showKeyboard", true);
        Activity detail = Robolectric.buildActivity(DaRenItemDetailActivity.class, intent).setup().get();
        waitFor(() -> withLabel(detail.getWindow().getDecorView(), "人工智能芯片的最新动态与分析。") != null);
        send("好文章");
        RecyclerView rv = detail.findViewById(R.id.rv);
        // The list has two rows once the comment is posted, and data index 0 is then read as the
        // new comment.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        JsonObject comment = (JsonObject) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0);
        assertEquals("新知读者", comment.get("nickname").getAsString());

        // The list is measured and laid out at exactly 1080 by 3000, so a view holder exists for
        // adapter position 1 before its reply icon is clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 3000);
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivDarenPinglun).performClick();
        send("同意");
        // The reply is awaited inside the comment's JsonObject, the same object the adapter's data
        // holds, which is why the row count stays at two.
        waitFor(() -> comment.has("reply_list") && comment.getAsJsonArray("reply_list").size() == 1);
        assertEquals(2, rv.getAdapter().getItemCount());

        // The reply page is built by hand from the posted comment's comment_id and pub_dtime, so
        // it opens the thread just written.
        Intent replies = new Intent(detail, DaRenPinglunItemDetailActivity.class).putExtra("id", item.getId())
                .putExtra("logo", "").putExtra("name", "新知读者").putExtra("comment_id", comment.get("comment_id").getAsString())
                .putExtra("comments", "好文章").putExtra("pub_time", comment.get("pub_dtime").getAsString());
        Activity thread = Robolectric.buildActivity(DaRenPinglunItemDetailActivity.class, replies).setup().get();
        RecyclerView replyList = thread.findViewById(R.id.rvSubPinglun);
        // One reply, the 同意 sent above, must be there before the new one brings the count to two.
        waitFor(() -> replyList.getAdapter().getItemCount() == 1);
        thread.findViewById(R.id.ivDarenPinglun).performClick();
        send("再说一句");
        waitFor(() -> replyList.getAdapter().getItemCount() == 2);
    }

    @Test
    public void industryLibrarySearchShowsItsColumn() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumpUtil.goSublibSearch(from, "行业库", "1", "2", "芯片");
        Activity search = open(shadowOf(from).getNextStartedActivity(), XinZhiSubLibSearchActivity.class);
        TextView column = search.findViewById(R.id.tvCategorySelector);
        // contentEquals compares against the TextView's CharSequence, and the column name appears
        // only after the backend replies.
        waitFor(() -> "科技前沿".contentEquals(column.getText()));
        assertEquals("芯片", ((TextView) search.findViewById(R.id.etSearchWord)).getText().toString());
    }

    /** Types into the input dialog shown last and taps its send button. */
    private static void send(String text) throws InterruptedException {
        // Waits until the most recently shown dialog is showing, since it may open after the tap
        // that asks for it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInputComment)).setText(text);
        dialog.findViewById(R.id.btSendComment).performClick();
        // idle runs the work the send click posted before the caller goes on to its checks.
        idle();
    }
}
