/*
 * Writes and answers comments on an article through the comments screen its bar opens, then
 * reopens the article to read them. openArticle starts NewsDetailActivity through
 * PageJumpUtil.articleClick from a bare activity. It tells the body's WebView its page has
 * finished, then waits for the bottom content to show. write waits for the comment dialog, fills
 * it and taps 发送. The test checks that the reply shows on the article under its comment, not as a
 * second comment.
 */
package com.selrario.szyapp.module.detail;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.daren.items.DaRenItemDetailActivity;
import com.selrario.szyapp.util.PageJumpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The article page's comments, written and answered by touch from its 写评论 bar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticleCommentsTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
        // Starts the ads as well as the backend; each test logs in for itself.
        startAds();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void aReplyShowsUnderItsCommentOnTheArticle() throws Exception {
        login();
        // A bare activity, used only as the starting point for articleClick.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewsDetailActivity detail = openArticle(from, "1001");
        // flChat is the 写评论 bar; it opens DaRenItemDetailActivity for the article's comments.
        touch(detail.findViewById(R.id.flChat));
        DaRenItemDetailActivity comments = open(next(detail, DaRenItemDetailActivity.class), DaRenItemDetailActivity.class);
        View root = comments.getWindow().getDecorView();
        write("好文章"); // the bar opens the comment field
        waitFor(() -> withLabel(root, "好文章") != null);
        // ivDarenPinglun opens the field for a reply under the comment just written.
        touch(comments.findViewById(R.id.ivDarenPinglun));
        write("同意");
        waitFor(() -> withLabel(root, "同意") != null);

        // Reopened from the same starting activity, so the comments are loaded again from the
        // backend.
        NewsDetailActivity again = openArticle(from, "1001");
        RecyclerView list = again.findViewById(R.id.rvComments);
        waitFor(() -> withLabel(list, "同意") != null);
        layout(again.getWindow().getDecorView());
        assertEquals(1, list.getAdapter().getItemCount()); // the reply is no comment of its own
        // The comment's author name, with its colon, as the list shows it.
        assertEquals("新知读者:", ((android.widget.TextView) list.findViewById(R.id.tvDarenPinlunName)).getText().toString());
        // Scrolls to the comments section so it is in the screenshot.
        again.findViewById(R.id.scrollView).scrollTo(0, again.findViewById(R.id.llComments).getTop());
        idle();
        save(again, "article-comments-reply");
    }

    private static NewsDetailActivity openArticle(Activity from, String id) throws Exception {
        // articleClick with type "article" starts NewsDetailActivity for the given id.
        PageJumpUtil.articleClick(from, id, "article");
        NewsDetailActivity detail = open(next(from, NewsDetailActivity.class), NewsDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        waitFor(() -> find(root, WebView.class) != null);
        WebView body = find(root, WebView.class);
        shadowOf(body).getWebViewClient().onPageFinished(body, "about:blank"); // the body's page has loaded
        // The bottom content is visible only once the finished page has been handled.
        waitFor(() -> detail.findViewById(R.id.webViewBottomContent).getVisibility() == View.VISIBLE);
        idle();
        return detail;
    }

    private static void write(String text) throws Exception {
        // The comment field is a dialog; it must be showing before its field can be filled.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etInputComment)).setText(text);
        tap(withLabel(input.getWindow().getDecorView(), "发送"));
        // Idles so the send is handled before the caller waits on the screen.
        idle();
    }
}
