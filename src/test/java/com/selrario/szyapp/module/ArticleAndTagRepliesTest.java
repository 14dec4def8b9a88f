/*
 * Drives whole screens under Robolectric against a local StubServer, checking what articles,
 * products and tags show and what persists across reopened pages. Each test starts the backend and
 * ad server in setUp and stops them in tearDown, so no state carries over between tests except
 * what the server keeps within one test. Tests reach a screen either by launching it or by tapping
 * through, then take the screen that tap started. They poll with waitFor, because every load is
 * asynchronous. Reopening a page builds a fresh activity and view model, so any value seen after a
 * reopen must have been reloaded, not kept in memory. Offline cases stop the server mid-test to
 * make the next page fail.
 */
package com.selrario.szyapp.module;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.module.businesscard.BusinessCardVm;
import com.selrario.szyapp.module.detail.DetailVm;
import com.selrario.szyapp.module.detail.NewsDetailActivity;
import com.selrario.szyapp.module.home.sublib.XinZhiSubLibActivity;
import com.selrario.szyapp.module.home.sublib.XinZhiSubLibSearchActivity;
import com.selrario.szyapp.module.home.xinzhiku.tupu.SyxzTupuActivity;
import com.selrario.szyapp.module.home.xinzhiku.tupu.SyxzTupuListActivity;
import com.selrario.szyapp.module.home.yetai.YeTaiActivity;
import com.selrario.szyapp.module.lectotype.aboutarticle.AboutArticleListActivity;
import com.selrario.szyapp.module.lectotype.detail.LectotypeDetailActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.tags.XinZhiKuTagSubManagerActivity;
import com.selrario.szyapp.util.PageJumpUtil;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UserUtils;
import com.valvirel.commonlib.util.State;

import io.reactivex.observers.TestObserver;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs that stood on the stand-in's replies for articles and tags: 商业资讯's list, an article's link, card-share link and kept like,
 * the atlas's sub library and tag list, the tag manager's unsubscribe and a product's 更多文章.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticleAndTagRepliesTest {
    /**
     * Kept so tests can build expected links from baseUrl() and can stop it mid-test to make later
     * requests fail.
     */
    private StubServer server;

    /**
     * The backend must be up before ads and before any screen is built, since screens request data
     * as soon as they are set up.
     */
    @Before
    public void setUp() throws Exception {
        server = startBackend();
        startAds();
        // a device has an ANDROID_ID, which the 追新 feed's request sends; Robolectric's has none
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    /**
     * Stops the servers after every test, including ones that already stopped the backend
     * themselves.
     */
    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    /**
     * Starts MainActivity through a launcher intent, as the home screen opens it, then walks 追新
     * and the 商业资讯 entry to the YeTaiActivity list.
     */
    @Test
    public void businessNewsRowListsArticles() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor(() -> withText(root, "追新") != null);
        // Waiting for layoutSYZX after the click is needed because the channel's views appear only
        // once the tab has loaded.
        withText(root, "追新").performClick(); // the first tab opens on its second channel
        waitFor(() -> main.findViewById(R.id.layoutSYZX) != null);
        tap(main.findViewById(R.id.layoutSYZX));
        // The list opened from main is taken as a plain Activity, since only its text is checked.
        Activity list = open(next(main, YeTaiActivity.class), YeTaiActivity.class);
        waitFor(() -> withText(list.getWindow().getDecorView(), "制造业数字化转型（第1期）") != null);
        save(list, "be23a-business-news");
    }

    /**
     * Likes an article, then reopens it in a new activity whose view model must reload the like
     * state. The same is then done for product 3001.
     */
    @Test
    public void articleCopiesItsLinkAndKeepsItsLikeAsAProductDoes() throws Exception {
        login();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumpUtil.articleClick(from, "1001", "article");
        NewsDetailActivity article = open(next(from, NewsDetailActivity.class), NewsDetailActivity.class);
        DetailVm vm = ViewModelProviders.of(article).get(DetailVm.class);
        // A non-null hasValue marks that the article's detail has loaded; tapping share before
        // that would act on an empty page.
        waitFor(() -> vm.hasValue.getValue() != null);
        tap(article.findViewById(R.id.shareDocLayout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.llLink));
        ClipboardManager clipboard = (ClipboardManager) article.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.baseUrl() + "article/1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(article.findViewById(R.id.llValue));
        // Waits until hasValue becomes true, so the like request has returned before the page is
        // reopened.
        waitFor(vm.hasValue::getValue);

        PageJumpUtil.articleClick(from, "1001", "article");
        NewsDetailActivity again = open(next(from, NewsDetailActivity.class), NewsDetailActivity.class);
        DetailVm reopened = ViewModelProviders.of(again).get(DetailVm.class);
        waitFor(() -> reopened.hasValue.getValue() != null);
        // reopened belongs to the new activity, so true here means the like came back from the
        // server.
        assertTrue(reopened.hasValue.getValue());
        save(again, "be23a-article-liked");

        PageJumpUtil.productClick(from, "3001");
        LectotypeDetailActivity product = open(next(from, LectotypeDetailActivity.class), LectotypeDetailActivity.class);
        // The product's title appearing is the sign that its detail has loaded before the like is
        // tapped.
        waitFor(() -> "合同审查套餐".equals(product.vm.getTitle()));
        tap(product.findViewById(R.id.llValue));
        waitFor(product.vm::isHasValue);
        PageJumpUtil.productClick(from, "3001");
        LectotypeDetailActivity productAgain = open(next(from, LectotypeDetailActivity.class), LectotypeDetailActivity.class);
        waitFor(() -> "合同审查套餐".equals(productAgain.vm.getTitle()));
        // A fresh activity reads the like as kept, just as the article case does.
        assertTrue(productAgain.vm.isHasValue());
    }

    /**
     * Saves a business card first, so that checkUserCardExists finds one and offers the share
     * dialog. The copied link then carries the user's id.
     */
    @Test
    public void articlesCardShareLinkNamesTheSharerWithoutTheLoginToken() throws Exception {
        loginByVm();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessCardVm card = new BusinessCardVm();
        card.setCardUserName("王新知");
        card.setCardPhone("13800000001");
        card.saveCard(from.getWindow().getDecorView());
        // The toast confirms the card was stored before the article is opened; without it the
        // check could run before the card exists.
        waitFor(() -> "名片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        PageJumpUtil.articleClick(from, "1001", "article");
        NewsDetailActivity article = open(next(from, NewsDetailActivity.class), NewsDetailActivity.class);
        DetailVm vm = ViewModelProviders.of(article).get(DetailVm.class);
        waitFor(() -> vm.hasValue.getValue() != null);

        // the card share's check, which no control on the screen asks for: the reader's card is found
        vm.checkUserCardExists(article.getWindow().getDecorView());
        // The dialog appears only after the check's request returns, so the test waits for the
        // dialog and its llLink before tapping.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.llLink) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.llLink));
        ClipboardManager clipboard = (ClipboardManager) article.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link is the base article link plus "&uid=" and the id from UserUtils, e.g.
        // "article/1001&uid=42" for user id 42.
        assertEquals(server.baseUrl() + "article/1001&uid=" + UserUtils.getUserId(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aLikedArticleOpensWithItsLikeCount() throws Exception {
        // Article 1001 liked once by the only reader gives a count of 1 on reopening.
        assertEquals(1, likeCountAfterLikingAndReopening("1001"));
    }

    @Test
    public void aLikedVideoOpensWithItsLikeCount() throws Exception {
        // Video 2001 opens through the same detail activity and should also report 1 after one
        // like.
        assertEquals(1, likeCountAfterLikingAndReopening("2001"));
    }

    /** Likes the article (as the reader, from its page) and opens it again: the count its page then holds. */
    private static int likeCountAfterLikingAndReopening(String id) throws Exception {
        login();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumpUtil.articleClick(from, id);
        NewsDetailActivity article = open(next(from, NewsDetailActivity.class), NewsDetailActivity.class);
        DetailVm vm = ViewModelProviders.of(article).get(DetailVm.class);
        waitFor(() -> vm.hasValue.getValue() != null);
        tap(article.findViewById(R.id.llValue));
        // Waits for the like to take effect before reopening; otherwise the second page could load
        // the old count.
        waitFor(vm.hasValue::getValue);

        PageJumpUtil.articleClick(from, id);
        NewsDetailActivity again = open(next(from, NewsDetailActivity.class), NewsDetailActivity.class);
        DetailVm reopened = ViewModelProviders.of(again).get(DetailVm.class);
        waitFor(() -> reopened.hasValue.getValue() != null);
        return reopened.getDoValueUserCount();
    }

    /**
     * Taps through the atlas to the sub library, then taps a hot word into search, whose category
     * selector must read 产业资讯.
     */
    @Test
    public void subLibraryShowsHotWordsAndSubLibrariesAndItsSearchANamedColumn() throws Exception {
        Activity atlas = Robolectric.buildActivity(SyxzTupuActivity.class).setup().get();
        waitFor(() -> withText(atlas.getWindow().getDecorView(), "行业子库") != null);
        tap(withText(atlas.getWindow().getDecorView(), "行业子库"));
        XinZhiSubLibActivity library = open(next(atlas, XinZhiSubLibActivity.class), XinZhiSubLibActivity.class);
        RecyclerView hotWords = library.findViewById(R.id.rvHot);
        RecyclerView subLibraries = library.findViewById(R.id.rvExactQuery);
        // Both lists load separately, so the test waits until each has its row before saving or
        // tapping.
        waitFor(() -> row(hotWords, "智慧物流") != null && row(subLibraries, "科技前沿") != null);
        save(library, "be23a-sub-library");
        tap(row(hotWords, "智慧物流"));
        XinZhiSubLibSearchActivity search = open(next(library, XinZhiSubLibSearchActivity.class), XinZhiSubLibSearchActivity.class);
        waitFor(() -> withText(search.getWindow().getDecorView(), "智慧物流（第1期）") != null);
        // The selector's text shows which column the search opened on for this hot word.
        assertEquals("产业资讯", ((TextView) search.findViewById(R.id.tvCategorySelector)).getText().toString());
        save(search, "be23a-sub-library-search");
    }

    /**
     * Opens the atlas, taps the 财经观察 tag and waits for its first article row.
     */
    @Test
    public void atlasTagListShowsItsArticles() throws Exception {
        Activity atlas = Robolectric.buildActivity(SyxzTupuActivity.class).setup().get();
        waitFor(() -> withText(atlas.getWindow().getDecorView(), "财经观察") != null);
        tap(withText(atlas.getWindow().getDecorView(), "财经观察"));
        Activity tag = open(next(atlas, SyxzTupuListActivity.class), SyxzTupuListActivity.class);
        waitFor(() -> withText(tag.getWindow().getDecorView(), "消费复苏（第1期）") != null);
        save(tag, "be23a-atlas-tag");
    }

    /**
     * After the first page shows, the server is stopped so the load-more request fails.
     */
    @Test
    public void atlasTagListKeepsItsArticlesWhenMoreFailsOffline() throws Exception {
        Activity atlas = Robolectric.buildActivity(SyxzTupuActivity.class).setup().get();
        waitFor(() -> withText(atlas.getWindow().getDecorView(), "财经观察") != null);
        tap(withText(atlas.getWindow().getDecorView(), "财经观察"));
        SyxzTupuListActivity tag = open(next(atlas, SyxzTupuListActivity.class), SyxzTupuListActivity.class);
        waitFor(() -> withText(tag.getWindow().getDecorView(), "消费复苏（第1期）") != null);
        server.stop();
        View footer = find(tag.mBinding.refreshLayout, ClassicsFooter.class);
        // autoLoadmore returning true shows a load-more started; the footer must be showing while
        // it runs.
        assertTrue(tag.mBinding.refreshLayout.autoLoadmore());
        assertEquals(View.VISIBLE, footer.getVisibility());
        // the failed page ends the footer, so more can be asked again, and the list stays
        waitFor(() -> footer.getVisibility() == View.GONE);
        // The first page's row is still on screen after the failure.
        assertNotNull(withText(tag.getWindow().getDecorView(), "消费复苏（第1期）"));
    }

    /**
     * Unsubscribes the only followed tag from the manager, then opens a new manager to see that
     * the server kept the change.
     */
    @Test
    public void tagManagerUnsubscribes() throws Exception {
        loginFollowingTag3();
        Activity manager = Robolectric.buildActivity(XinZhiKuTagSubManagerActivity.class).setup().get(); // as 新知库's 订阅管理 opens it
        waitFor(() -> withText(manager.getWindow().getDecorView(), "财经观察") != null);
        save(manager, "be23a-tag-manager");
        tap(manager.findViewById(R.id.tvTagSub));
        // The row disappearing means the list was updated after the unsubscribe request.
        waitFor(() -> withText(manager.getWindow().getDecorView(), "财经观察") == null);

        XinZhiKuTagSubManagerActivity again = Robolectric.buildActivity(XinZhiKuTagSubManagerActivity.class).setup().get();
        // Waits for SUCCESS before checking, since a missing row before loading finishes would
        // prove nothing.
        waitFor(() -> again.vm.pageStatus.getValue() == State.SUCCESS);
        assertNull(withText(again.getWindow().getDecorView(), "财经观察"));
    }

    /**
     * Like the atlas case, but also checks that the page counter did not move past the failed
     * page.
     */
    @Test
    public void tagManagerKeepsItsTagsAndAsksThatPageAgainWhenMoreFailsOffline() throws Exception {
        loginFollowingTag3();
        XinZhiKuTagSubManagerActivity manager = Robolectric.buildActivity(XinZhiKuTagSubManagerActivity.class).setup().get();
        waitFor(() -> withText(manager.getWindow().getDecorView(), "财经观察") != null);
        server.stop();
        View footer = find(manager.mBinding.smartLayout, ClassicsFooter.class);
        assertTrue(manager.mBinding.smartLayout.autoLoadmore());
        // the failed page ends the footer and stays the next one asked for
        waitFor(() -> footer.getVisibility() == View.GONE);
        // page reads 1 after the failure, so the next load-more asks for the same page.
        assertEquals(1, (int) manager.vm.page.getValue());
        assertNotNull(withText(manager.getWindow().getDecorView(), "财经观察"));
    }

    /** Logs in and follows tag 3 (财经观察), so the tag manager lists it. */
    private static void loginFollowingTag3() throws Exception {
        login();
        // The common request parameters get target_id 3 and target db_tupu added, which pick the
        // atlas tag to follow.
        Map<String, String> follow = RequestParamUtil.getRequestParams();
        follow.put("target_id", "3");
        follow.put("target", "db_tupu");
        TestObserver<?> followed = RetrofitUtil.getService().switchFollow(RetrofitUtil.VERSION, follow).compose(new ApiDataTransformer<>()).test();
        waitFor(() -> followed.valueCount() == 1);
    }

    /**
     * Opens product 3003, waits for its llMore to become visible (it shows only once the product
     * has loaded), and checks that the related-article list starts with article 1001.
     */
    @Test
    public void productMoreArticlesListsItsArticles() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumpUtil.productClick(from, "3003");
        LectotypeDetailActivity product = open(next(from, LectotypeDetailActivity.class), LectotypeDetailActivity.class);
        waitFor(() -> product.findViewById(R.id.llMore).getVisibility() == View.VISIBLE);
        tap(product.findViewById(R.id.llMore));
        AboutArticleListActivity more = open(next(product, AboutArticleListActivity.class), AboutArticleListActivity.class);
        // A non-null list means the article request has returned; checking get(0) earlier could
        // fail on a list not yet loaded.
        waitFor(() -> more.vm.getArticleDataList() != null);
        assertEquals("1001", more.vm.getArticleDataList().get(0).getId());
        save(more, "be23a-product-more-articles");
    }

    /** The row of a list showing the text, the list laid out alone (the sub library's header covers the page: a layout's part). */
    private static View row(RecyclerView list, String text) {
        // Laying the list out first creates its child rows even though the header covers it on the
        // page.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }
}
