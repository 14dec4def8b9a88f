/*
 * Drives the launcher to the 企服商城 tab and checks what a picked city shows, where a link product's
 * buy leads, and how a page alert closed with back is answered. It also checks which rows the
 * pager shows and where the yellow-pages card leads. mallTab is the common start. pickCity swaps
 * the city through LocationActivity's dialog and hands the result back to the launcher. scrollUpTo
 * and collapseHeader move the app bar through its behaviour's offset, so that later touches land
 * on views the window shows. Servers start before each test and stop after it.
 */
package com.selrario.szyapp.module.qifu;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.WebviewActivity;
import com.selrario.szyapp.module.huangye.HuangyeActivity;
import com.selrario.szyapp.module.lectotype.detail.LectotypeDetailActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.qifu.categorys.QifuContentListActivity;
import com.selrario.szyapp.widget.X5WebView;
import com.tencent.smtt.export.external.interfaces.JsResult;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The mall tab by touch: a picked city's banner, store cards and daily picks; a product bought on its seller's page; the pager's two row kinds; a yellow-pages merchant's card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QifuAreaAndSeedsJobsTest {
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
    public void aPickedCityShowsItsOwnBannerStoreCardsAndDailyPicks() throws Exception {
        MainActivity main = mallTab();
        View root = main.getWindow().getDecorView();
        pickCity(main, "北京");
        // The store-card list is looked up anew on each poll, so the wait also covers a list that
        // does not exist yet.
        waitFor(() -> cards(root) != null && withText(cards(root), "合同审查套餐") != null);
        assertNull(withText(cards(root), "商标注册代办")); // a Shanghai product
        save(main, "qifu-beijing");
        // For 北京 the banner's visible picture opens product 3001. For 上海 it opens module 2, so
        // each city has its own banner target.
        touch(banner(main));
        assertEquals("3001", next(main, LectotypeDetailActivity.class).getStringExtra("id"));
        // Moves the header so the cards sit near the top before the screenshot.
        scrollUpTo(cards(root));
        save(main, "qifu-beijing-cards");

        // pickCity waits for a dialog other than the one the first pick left behind, so this pick
        // works on a fresh dialog.
        pickCity(main, "上海");
        waitFor(() -> cards(root) != null && withText(cards(root), "商标注册代办") != null);
        assertNull(withText(cards(root), "合同审查套餐"));
        save(main, "qifu-shanghai");
        touch(banner(main));
        assertEquals("2", next(main, QifuContentListActivity.class).getStringExtra("moduleId")); // 财税服务
        scrollUpTo(cards(root));
        save(main, "qifu-shanghai-cards");
        touch(((RecyclerView) root.findViewById(R.id.rvRecommend)).getChildAt(0)); // the first daily pick
        assertEquals("3002", next(main, LectotypeDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void aLinkProductsBuyOpensItsSellersPage() throws Exception {
        MainActivity main = mallTab();
        RecyclerView cards = cards(main.getWindow().getDecorView());
        scrollUpTo(cards);
        cards.scrollToPosition(2); // the yellow-pages merchant's card, whose rows in the pager open its 黄页
        idle();
        touch(withText(cards, "企业合规自查工具"));
        Activity detail = open(next(main, LectotypeDetailActivity.class), LectotypeDetailActivity.class);
        waitFor(() -> withText(detail, "城南律师事务所") != null);
        save(detail, "qifu-link-product");
        touch(detail.findViewById(R.id.tvBuy));
        // Buy on this product starts WebviewActivity with the seller's page URL instead of
        // dialling.
        Intent page = next(detail, WebviewActivity.class);
        assertTrue(page.getStringExtra("url").endsWith("/compliance-3008.html"));
        Activity web = open(page, WebviewActivity.class);
        idle();
        save(web, "qifu-link-page");
        // The web view's last loaded URL is fetched again over HTTP with OkHttp. The server's
        // page, not the web view, is then checked for the product's name.
        String url = shadowOf((WebView) find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string().contains("企业合规自查工具"));
    }

    @Test
    public void aPagesAlertClosedWithBackIsAnswered() throws Exception {
        // Opens the page straight from the app's base URL, without going through the mall.
        Activity web = open(new Intent(app(), WebviewActivity.class).putExtra("url", app().getString(R.string.syxz_base_url) + "compliance-3008.html"));
        idle();
        X5WebView page = web.findViewById(R.id.webView);
        // Counts every answer the alert gets, confirm and cancel alike. Exactly one answer is the
        // pass.
        int[] answers = new int[1];
        // Calls the chrome client as the page's script would, so the app's own alert dialog comes
        // up.
        page.getWebChromeClient().onJsAlert(page, page.getUrl(), "已提交", new JsResult() { // the page's alert("已提交")
            @Override
            public void confirm() {
                answers[0]++;
            }

            @Override
            public void cancel() {
                answers[0]++;
            }
        });
        idle();
        assertNotNull(withText(web, "已提交"));
        save(web, "web-alert");
        // Back arrives as a down and an up event on the decor view, like a key press. The alert
        // must close and be answered once.
        web.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertNull(withText(web, "已提交"));
        assertEquals(1, answers[0]); // the page's script goes on
    }

    @Test
    public void pagerShowsBothRowKindsAndTheYellowPagesMerchantsCardOpensItsPage() throws Exception {
        MainActivity main = mallTab();
        View tab = main.findViewById(R.id.viewPager);
        waitFor(() -> withText(tab, "合同审查套餐") != null);
        // Collapsing the header first lets the pager's rows fill the window, so row 2 can be
        // brought to the top.
        collapseHeader(main);
        rows(tab, 2);
        waitFor(() -> withText(tab, "劳动用工法律顾问") != null);
        assertNotNull(withText(tab, "城南律师事务所")); // the row without a picture: the merchant and the service
        assertNotNull(withText(tab, "企业合规自查工具，在线逐项自查并生成整改清单。")); // the next row, with its picture
        save(main, "qifu-pager-rows");

        RecyclerView cards = cards(main.getWindow().getDecorView());
        scrollUpTo(cards);
        cards.scrollToPosition(2); // the third store card
        idle();
        // The third card belongs to the yellow-pages merchant, so its tap opens HuangyeActivity
        // rather than a store.
        touch(withText(cards, "城南律师事务所"));
        HuangyeActivity pages = open(next(main, HuangyeActivity.class), HuangyeActivity.class);
        View root = pages.getWindow().getDecorView();
        waitFor(() -> withText(root, "企业合规自查工具") != null);
        assertNotNull(withText(root, "东城区东直门南大街3号"));
        save(pages, "qifu-huangye");
    }

    /** The launcher past its guide and agreement, on the 企服商城 tab with its home shown. */
    private static MainActivity mallTab() throws Exception {
        MainActivity main = startPastGuide();
        tap(main.findViewById(R.id.tv_confirm)); // the agreement's 同意
        // The tab counts as shown once the store-card list exists.
        touch(main.findViewById(R.id.navigation_qifu));
        waitFor(() -> cards(main.getWindow().getDecorView()) != null);
        return main;
    }

    /** Picks the city in the picker the location entry opens, and hands the pick back to the tab. */
    private static void pickCity(MainActivity main, String city) throws Exception {
        // Notes the dialog already showing, if any, so the wait below ends only on the picker's
        // new dialog and not on one left by an earlier pick.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(main.findViewById(R.id.llLocation));
        // next takes the intent the tap started. The same intent is used later when the result is
        // handed back.
        Intent pick = next(main, LocationActivity.class);
        Activity picker = open(pick, LocationActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before);
        View cities = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        layout(cities);
        waitFor(() -> withLabel(cities, city) != null);
        tap(withLabel(cities, city));
        // Robolectric matches a result to its request by the intent, so the picker's result goes
        // to the launcher under pick. The idle then lets the tab reload for the city.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
    }

    /**
     * The store-card list, or null while the tab has not built it; many waits poll on this.
     */
    private static RecyclerView cards(View root) {
        return root.findViewById(R.id.rvGoodMp);
    }

    /** The banner's shown picture. */
    private static View banner(Activity main) {
        // The banner keeps several imgItem views across its pages, and only the visible one is
        // returned.
        return find(main.findViewById(R.id.banner), v -> v.getId() == R.id.imgItem && v.isShown());
    }

    /** Scrolls the tab's header up as a user does, until the block is near the top. */
    private static void scrollUpTo(View block) throws InterruptedException {
        // Climbs parents to the AppBarLayout that holds the block. The block must sit inside one;
        // otherwise the climb reaches a parent that is not a View and the cast fails.
        View bar = block;
        while (!(bar instanceof AppBarLayout)) bar = (View) bar.getParent();
        AppBarLayout.Behavior scroll = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior();
        // Resets the offset to 0, fully open, so the positions measured below are those of the
        // expanded header.
        scroll.setTopAndBottomOffset(0);
        idle();
        int[] at = new int[2], top = new int[2];
        block.getLocationInWindow(at);
        bar.getLocationInWindow(top);
        // Moves the header up by the block's distance below the bar's top minus 150, capped at the
        // scroll range. With the block 900 below and a range of 600 the offset is -600; with the
        // block 400 below it is -250.
        scroll.setTopAndBottomOffset(-Math.min(at[1] - top[1] - 150, ((AppBarLayout) bar).getTotalScrollRange()));
        idle();
    }

    /** Scrolls the pager's list so that the row at the position comes first. */
    private static void rows(View tab, int position) throws InterruptedException {
        ((LinearLayoutManager) find(tab, RecyclerView.class).getLayoutManager()).scrollToPositionWithOffset(position, 0);
        // Idles so the new position is laid out before any rows are looked up.
        idle();
    }

    /** Scrolls the tab's header away as a user does, so that the pager's rows fill the screen. */
    private static void collapseHeader(Activity main) throws InterruptedException {
        // Sets the offset to minus the whole scroll range, which fully collapses the bar. The
        // offset moves only the bar itself, hence the dispatch on the next line.
        AppBarLayout bar = main.findViewById(R.id.app_bar);
        ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior()).setTopAndBottomOffset(-bar.getTotalScrollRange());
        ((CoordinatorLayout) bar.getParent()).dispatchDependentViewsChanged(bar); // the pager follows the header up
        idle();
    }
}
