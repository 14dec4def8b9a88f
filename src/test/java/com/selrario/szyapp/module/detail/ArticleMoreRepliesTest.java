/*
 * Checks that each of an article's two comments leads, through its 查看更多回复 link, to a reply page
 * listing every reply. The article page for id 1008 is opened from a bare activity through
 * PageJumpUtil.articleClick. Its WebView's load is finished by hand so the content below the body
 * shows, and the comment list is awaited at two rows. Each row's link is then scrolled to
 * mid-screen and touched, and the reply page it starts is checked for the comment and its oldest
 * reply.
 */
package com.selrario.szyapp.module.detail;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.daren.pinglun.DaRenPinglunItemDetailActivity;
import com.selrario.szyapp.util.PageJumpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The article page's 查看更多回复 under a comment with more than three replies opens that comment's reply page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticleMoreRepliesTest {
    /**
     * setUp starts the backend and ad servers before each test and tearDown stops them after it,
     * so the servers run only for the length of one test.
     */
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
    public void moreRepliesOpensAllOfTheCommentsReplies() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumpUtil.articleClick(from, "1008", "article");
        NewsDetailActivity detail = open(next(from, NewsDetailActivity.class), NewsDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        waitFor(() -> find(root, WebView.class) != null);
        WebView body = find(root, WebView.class);
        // Robolectric's shadow WebView records calls rather than loading pages, so the client the
        // activity installed is handed onPageFinished directly; the bottom content is awaited only
        // after this call.
        shadowOf(body).getWebViewClient().onPageFinished(body, "about:blank"); // the body's page has loaded
        waitFor(() -> detail.findViewById(R.id.webViewBottomContent).getVisibility() == View.VISIBLE);
        RecyclerView list = detail.findViewById(R.id.rvComments);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        idle();
        View scroll = detail.findViewById(R.id.scrollView);

        String[][] comments = {{"推理成本才是落地的关键。", "量化后能省一半显存。"}, {"开源模型的许可证值得细看。", "同意，商用前要问法务。"}};
        for (int row = 0; row < 2; row++) {
            View more = withLabel(list.findViewHolderForAdapterPosition(row).itemView, "查看更多回复");
            int[] at = new int[2], top = new int[2];
            more.getLocationInWindow(at);
            scroll.getLocationInWindow(top);
            // Example: a link at window y 1800, with the scroll view's top at 200 and a height of
            // 1000, gives scrollBy(0, 1800 - 200 - 500) = 1100.
            scroll.scrollBy(0, at[1] - top[1] - scroll.getHeight() / 2); // the link in the middle of the page
            idle();
            // Only the first pass saves the article screen, while every pass saves its reply page
            // at the end.
            if (row == 0) save(detail, "morereplies-article");
            touch(more);
            // The reply page is the activity started from the article screen, and the same article
            // activity serves the second row.
            Activity replies = open(next(detail, DaRenPinglunItemDetailActivity.class), DaRenPinglunItemDetailActivity.class);
            RecyclerView replyList = replies.findViewById(R.id.rvSubPinglun);
            // The first comment has five replies and the second has four.
            int all = row == 0 ? 5 : 4;
            waitFor(() -> replyList.getAdapter().getItemCount() == all);
            idle();
            // The comment's own text is looked up in the whole window, while the oldest reply must
            // be inside the reply list itself.
            assertNotNull(withLabel(replies.getWindow().getDecorView(), comments[row][0]));
            assertNotNull(withLabel(replyList, comments[row][1])); // the oldest reply, not shown on the article page
            save(replies, "morereplies-replies-" + row);
        }
    }
}
