/*
 * Drives the launcher, the first tab, search, the channel sheet and the article page through
 * touch, checking which activity each tap starts. setUp starts the backend and ad servers and
 * gives the device an ANDROID_ID before any screen is built. Three tests share
 * startPastGuideAndAgreement, which carries MainActivity past the guide's skip and the agreement's
 * agree and checks that the consent was stored. save writes a picture of the screen between steps,
 * and hitTitle reads the search results for waitFor to poll.
 */
package com.selrario.szyapp.module.newbusiness;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.detail.DetailVm;
import com.selrario.szyapp.module.account.login.LoginActivity;
import com.selrario.szyapp.module.detail.NewsDetailActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.search.SearchActivity;
import com.valvirel.commonlib.util.SpUtils;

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
 * The start, the first tab, search and the article page used by touch: every tap is a finger's
 * down and up at the middle of the view, dispatched to the window, so a view drawn over it or a
 * view of no size takes or loses the tap. Pictures of each screen go to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of AppStartTest: the launcher's native library loads once per JVM
public class FirstTabByTouchTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
        // Started alongside the backend; every test here begins at the launcher or an article and
        // may need both servers.
        startAds();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718"); // a device has one; 追新's list sends it
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void afterGuideAndAgreementARowOpensItsArticle() throws Exception {
        MainActivity main = startPastGuideAndAgreement();
        View root = main.getWindow().getDecorView();
        // The first tab's fragment is found by its tag; its getItem(1) is the channel page the
        // pager opens on.
        NewBusinessFragment tab = (NewBusinessFragment) main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_0");
        waitFor(() -> withLabel(tab.getItem(1).getView(), "制造业数字化转型（第1期）") != null); // the second channel, after 追新
        save(root, "main");
        // The agreement's close leaves the list at its top: the first row's title shows below the tab strip.
        int[] title = new int[2], strip = new int[2];
        // The title's top in the window must sit at or below the strip's bottom edge: with the
        // strip at y 200 and 120 high, the title's y must be at least 320.
        withLabel(tab.getItem(1).getView(), "制造业数字化转型（第1期）").getLocationInWindow(title);
        main.findViewById(R.id.tabLayout).getLocationInWindow(strip);
        assertTrue(title[1] >= strip[1] + main.findViewById(R.id.tabLayout).getHeight());
        // Touching 追新 moves the pager to the first channel; 商业资讯 is waited for as that channel's
        // content.
        touch(withLabel(root, "追新"));
        waitFor(() -> withLabel(root, "商业资讯") != null);
        save(root, "main_news");
        View banner = main.findViewById(R.id.banner_guide_content); // its picture and title fill the banner
        // Both heights are checked, so a picture or a title left at zero size fails even if the
        // other one is drawn.
        assertTrue(banner.findViewById(R.id.imgItem).getHeight() > 0 && banner.findViewById(R.id.tvItem).getHeight() > 0);
        // The label is searched only inside the tab strip, so a row or title with the same text
        // elsewhere is not touched instead.
        touch(withLabel(main.findViewById(R.id.tabLayout), "科技前沿"));
        View page = tab.getItem(2).getView();
        waitFor(() -> withLabel(page, "人工智能芯片（第1期）") != null);
        save(root, "main_tech");
        touch(withLabel(page, "人工智能芯片（第1期）"));
        // The row's tap must queue the article screen as the next started activity of main.
        assertEquals(NewsDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchEntryTwoQueriesAndAHitOpensItsArticle() throws Exception {
        MainActivity main = startPastGuideAndAgreement();
        touch(main.findViewById(R.id.flSearch));
        // The intent queued by the search entry's touch is handed to open, which gives back the
        // SearchActivity that intent starts.
        Activity search = open(shadowOf(main).getNextStartedActivity(), SearchActivity.class);
        View root = search.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "热门搜索") != null);
        save(root, "search");

        TextView field = search.findViewById(R.id.search_src_text);
        // The two queries use the same field one after the other, so the second query's hit must
        // appear after the first search has already filled the list.
        for (String query : new String[]{"芯片", "量子"}) {
            field.setText(query);
            // Plays the keyboard's search key on the field without a keyboard being shown.
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitFor(() -> hitTitle(search, query) != null);
        }
        save(root, "search_hits");
        // Touches the hit of the second query, so it is the refreshed list whose row must open an
        // article.
        touch(hitTitle(search, "量子"));
        assertEquals(NewsDetailActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void channelSheetShowsBothListsAndAnAddedChannelBecomesATab() throws Exception {
        MainActivity main = startPastGuideAndAgreement();
        NewBusinessFragment tab = (NewBusinessFragment) main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_0");
        waitFor(() -> withLabel(main.getWindow().getDecorView(), "科技前沿") != null);
        touch(main.findViewById(R.id.ivManagerChannelNav));
        // The sheet lives in its own dialog window, so its labels and lists are read from that
        // dialog's decor view rather than from main's.
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        View sheetRoot = sheet.getDialog().getWindow().getDecorView();
        idle();
        save(sheetRoot, "channel_sheet");
        assertNotNull(withLabel(sheetRoot, "我的频道"));
        assertNotNull(withLabel(sheetRoot, "编辑"));
        RecyclerView mine = sheetRoot.findViewById(R.id.rvMyChannels);
        RecyclerView groups = sheetRoot.findViewById(R.id.rvRecommendChannels);
        assertTrue(groups.getChildCount() > 0);
        // The first recommended group holds its own RecyclerView; its first channel is the one
        // added.
        RecyclerView firstGroup = groups.getChildAt(0).findViewById(R.id.rvItem);
        TextView added = firstGroup.getChildAt(0).findViewById(R.id.tvMyChannelItem);
        String name = added.getText().toString();
        // Counting before the touch lets the check hold whatever the backend put in the user's
        // list: one touch must add exactly one.
        int before = mine.getAdapter().getItemCount();
        touch(added);
        assertEquals(before + 1, mine.getAdapter().getItemCount());

        touch(sheetRoot.findViewById(R.id.iv_close));
        // After the sheet closes, the tab strip must gain a tab bearing the added channel's name.
        waitFor(() -> withLabel(tab.getView().findViewById(R.id.tabLayout), name) != null);
        save(main.getWindow().getDecorView(), "main_new_tab");
    }

    @Test
    public void articlePageLikeFavouriteShareAndCommentBarByTouch() throws Exception {
        // The article is opened straight from an intent with the id 1006, without going through
        // the launcher.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("id", "1006");
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "科技日报社") != null);
        // The body's WebView is created inside the webView container after the details load, so it
        // is waited for before it is read.
        waitFor(() -> find(detail.findViewById(R.id.webView), WebView.class) != null);
        WebView body = find(detail.findViewById(R.id.webView), WebView.class);
        shadowOf(body).getWebViewClient().onPageFinished(body, "about:blank"); // the body's page has loaded
        idle();
        save(root, "article");

        // Signed out, a like or a favourite asks for the login first.
        for (String control : new String[]{"点赞", "收藏"}) {
            touch(withLabel(root, control));
            assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        }
        touch(withLabel(root, "分享"));
        // The latest dialog is polled until it exists and shows 复制链接, so an older dialog is not
        // mistaken for the share sheet.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && withLabel(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制链接") != null);
        Dialog share = ShadowDialog.getLatestDialog();
        save(share.getWindow().getDecorView(), "share_sheet");
        touch(withLabel(share.getWindow().getDecorView(), "取消"));
        // Touching 取消 must dismiss the sheet; the wait ends only when it is no longer showing.
        waitFor(() -> !share.isShowing());

        // The article's comment thread (its id comes with the details) shows the comment bar.
        ViewModelProviders.of((FragmentActivity) detail).get(DetailVm.class).dynamicId.setValue("1006");
        idle();
        // The comment bar's prompt must start some activity; only that one was queued is asserted,
        // not which.
        touch(withLabel(root, "写评论…"));
        assertNotNull(shadowOf(detail).getNextStartedActivity());
    }

    /**
     * Builds MainActivity from the launcher intent, skips the guide and agrees to the agreement,
     * then checks that the consent flag was stored as true.
     */
    private MainActivity startPastGuideAndAgreement() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "跳过") != null);
        save(root, "guide");
        touch(withLabel(root, "跳过"));
        waitFor(() -> withLabel(root, "同意") != null);
        save(root, "agreement");
        touch(withLabel(root, "同意"));
        assertTrue(SpUtils.getBoolean(main, "is_user_agreenment"));
        return main;
    }

    /**
     * Returns null while the result list is not yet created under the pager, so a waitFor on it
     * keeps polling instead of failing.
     */
    private static View hitTitle(Activity search, String word) {
        View pager = search.findViewById(R.id.viewPager);
        RecyclerView hits = pager.findViewById(R.id.rv);
        if (hits == null) {
            return null;
        }
        for (int i = 0; i < hits.getChildCount(); i++) {
            View row = hits.getChildAt(i);
            // Rows come in two layouts, so the title is taken from itemTitle if present, else from
            // tvArticleTitle.
            View title = row.findViewById(R.id.itemTitle) != null ? row.findViewById(R.id.itemTitle) : row.findViewById(R.id.tvArticleTitle);
            // The match is by contains, so 芯片 finds a title such as 人工智能芯片（第1期）; the first
            // matching row wins.
            if (title instanceof TextView && ((TextView) title).getText().toString().contains(word)) {
                return title;
            }
        }
        return null;
    }
}
