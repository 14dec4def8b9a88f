/*
 * Tests the mall's QifuHomeFragment, hosted in a bare FragmentActivity, against the backend
 * started and logged into before each test. Tests tap grid cells, category pickers, store cards,
 * the location picker and products. They follow the intents started on the application shadow and
 * check the texts and extras of what opens. started consumes the next started intent, while
 * peekNextStartedActivity only checks that one exists. Tests therefore peek inside waitFor and
 * then call started to take the intent. tapRow and mallTab lay views out and idle the looper so
 * rows and holders exist before they are clicked.
 */
package com.selrario.szyapp.module.qifu;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.huangye.HuangyeActivity;
import com.selrario.szyapp.module.lectotype.detail.LectotypeDetailActivity;
import com.selrario.szyapp.module.qifu.categorys.QifuCategoryListActivity;
import com.selrario.szyapp.module.qifu.categorys.QifuContentListActivity;
import com.selrario.szyapp.module.xinzhihao.store.StoreMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mall tab's jobs on the stand-in's replies: its grid, filters and categories, store cards and city, a product's favourite, buy and inquiry, a merchant's yellow pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MallRepliesTest {
    /**
     * Every test runs logged in; the backend returned by startBackend is not kept, as no test here
     * stops it.
     */
    @Before
    public void setUp() throws Exception {
        startBackend();
        login();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void gridCellListsItsOwnProductsTheCategoryPickShowsAndTheIconListsModules() throws Exception {
        FragmentActivity mall = mallTab();
        tapRow(mall.findViewById(R.id.gridCategory), 1); // 财税服务
        QifuContentListActivity list = open(started(), QifuContentListActivity.class);
        View root = list.getWindow().getDecorView();
        waitFor(() -> withText(root, "小微企业代理记账") != null && withText(root, "年度税务筹划") != null);
        // A product from a different cell must not appear, so the list holds only this cell's
        // products.
        assertNull(withText(root, "合同审查套餐"));

        tap(list.findViewById(R.id.llQifuCategory)); // 分类: 财税服务 → 代理记账
        // The category popup builds its level lists only after the tap, so the wait is for
        // rvOneLevel to appear.
        waitFor(() -> root.findViewById(R.id.rvOneLevel) != null);
        tapRow(root.findViewById(R.id.rvOneLevel), 0);
        tapRow(root.findViewById(R.id.rvTwoLevel), 0);
        // Picking the second-level 代理记账 must drop 年度税务筹划, which belongs to another sub-category,
        // while 小微企业代理记账 stays.
        waitFor(() -> withText(root, "年度税务筹划") == null);
        assertEquals("代理记账", ((TextView) list.findViewById(R.id.tvQifuCategory)).getText().toString());
        assertNotNull(withText(root, "小微企业代理记账"));
        save(list, "mall-list-picked");

        tap(list.findViewById(R.id.ivCategory));
        QifuCategoryListActivity modules = open(started(), QifuCategoryListActivity.class);
        waitFor(() -> withText(modules, "法律服务") != null);
        save(modules, "mall-modules");
        tapRow(modules.findViewById(R.id.recyclerView), 1);
        // The second module row must start its list with moduleId "2".
        assertEquals("2", started().getStringExtra("moduleId"));
    }

    @Test
    public void storeCardOpensTheStoreAndACityListsItsProducts() throws Exception {
        FragmentActivity mall = mallTab();
        tapRow(mall.findViewById(R.id.rvGoodMp), 1); // 科技日报社's card
        // The card starts its activity after a reply, so the test peeks until an intent is there
        // before started takes it.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("502", open(started(), StoreMainActivity.class).getIntent().getStringExtra("mpId"));

        View tab = mall.findViewById(R.id.viewPager);
        waitFor(() -> withText(tab, "合同审查套餐") != null);
        tap(mall.findViewById(R.id.llLocation));
        // The picker intent is kept so its result can be delivered back to the mall host below.
        Intent pick = started();
        Activity picker = open(pick, LocationActivity.class);
        // The city list shows in a dialog, which is laid out before its cities are searched.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        View cities = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        layout(cities);
        waitFor(() -> withText(cities, "上海") != null);
        tap(withText(cities, "上海"));
        // The result is handed to the mall by hand, using the intent LocationActivity set when the
        // city was tapped.
        shadowOf(mall).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> withText(mall.findViewById(R.id.viewPager), "合同审查套餐") == null // a Beijing product
                && withText(mall.findViewById(R.id.viewPager), "商标注册代办") != null);
        assertEquals("上海", ((TextView) mall.findViewById(R.id.tvLocation)).getText().toString());
        save(mall, "mall-shanghai");
    }

    @Test
    public void productFromAStoreCardIsFavouritedAndBuyDialsTheMerchant() throws Exception {
        FragmentActivity mall = mallTab();
        RecyclerView cards = mall.findViewById(R.id.rvGoodMp);
        layout(cards);
        tap(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llMp1)); // 产业观察站's first product
        Activity detail = open(started(), LectotypeDetailActivity.class);
        waitFor(() -> withText(detail, "小微企业代理记账") != null);
        tap(detail.findViewById(R.id.favDocLayout));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        save(detail, "mall-product");

        // Buy does not open an order page; it must start ACTION_DIAL with the merchant's number.
        tap(detail.findViewById(R.id.tvBuy));
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-501", dial.getData().toString());
    }

    @Test
    public void anInquiryThatCannotBeSentTellsTheReaderSo() throws Exception {
        LectotypeDetailActivity detail = open(new Intent(app(), LectotypeDetailActivity.class).putExtra("id", "3001"), LectotypeDetailActivity.class);
        waitFor(() -> "合同审查套餐".equals(detail.vm.getTitle()));
        detail.vm.getFormSubmitUrl().setValue("http://127.0.0.1:1/inquiry"); // nothing listens there, as when offline
        // Toasts are reset so the count below counts only toasts shown for this submit.
        ShadowToast.reset();
        detail.vm.submitForm("张三", "13800000001", "新知企服", "zhang@example.com");
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        // The only toast must be some message other than the success text.
        assertNotEquals("已提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void yellowPagesListTheMerchantsProductsWithPricesAndItsCompany() throws Exception {
        FragmentActivity mall = mallTab();
        waitFor(() -> { // the third row, scrolled to, as the header's pictures may leave it below the small window
            RecyclerView rows = find(mall.findViewById(R.id.viewPager), RecyclerView.class);
            if (rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 2) rows.scrollToPosition(2);
            return withText(mall.findViewById(R.id.viewPager), "劳动用工法律顾问") != null;
        });
        tap(withText(mall.findViewById(R.id.viewPager), "劳动用工法律顾问")); // a product of the yellow-pages merchant
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        HuangyeActivity pages = open(started(), HuangyeActivity.class);
        View root = pages.getWindow().getDecorView();
        waitFor(() -> withText(root, "企业合规自查工具") != null);
        // Each assertion carries the expected text as its message, so a failure names which one is
        // missing.
        for (String shown : new String[]{"劳动用工法律顾问", "99.00", "城南律师事务所", "北京市", "东城区东直门南大街3号"}) assertNotNull(shown, withText(root, shown));
        save(pages, "mall-yellow-pages");
    }

    /**
     * One grid intent is opened twice. A tap in the later list and then one in the earlier list
     * must each open their own product id, with one detail intent per tap.
     */
    @Test
    public void aProductTappedInAnEarlierListOpensItselfAfterALaterListOpenedAnother() throws Exception {
        FragmentActivity mall = mallTab();
        tapRow(mall.findViewById(R.id.gridCategory), 1); // 财税服务
        Intent cell = started();
        QifuContentListActivity earlier = open(cell, QifuContentListActivity.class);
        QifuContentListActivity later = open(cell, QifuContentListActivity.class);
        String[][] taps = {{"小微企业代理记账", "3003"}, {"年度税务筹划", "3004"}};
        // The later list is tapped first, so the earlier list's tap comes after another list has
        // opened a product.
        QifuContentListActivity[] lists = {later, earlier};
        for (int i = 0; i < 2; i++) {
            View root = lists[i].getWindow().getDecorView();
            String title = taps[i][0];
            waitFor(() -> withText(root, title) != null);
            tap(withText(root, title));
            waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
            Intent detail = started();
            assertEquals(LectotypeDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(taps[i][1], detail.getStringExtra("id"));
            idle();
            assertNull(shadowOf(app()).peekNextStartedActivity()); // one detail for one tap
        }
    }

    /** The mall tab (the launcher's third) with the stand-in's home data. */
    private static FragmentActivity mallTab() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so the waits below can find its views.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, QifuHomeFragment.newInstance()).commitNow();
        // The wait covers both the grid text and the store-card list, which the tests tap right
        // after.
        waitFor(() -> withText(host, "财税服务") != null && host.findViewById(R.id.rvGoodMp) != null);
        layout(host.getWindow().getDecorView());
        return host;
    }

    private static Intent started() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Fails early if the list has too few rows. It then scrolls and lays out so the holder at
     * position exists before its click, and idles so the click's effects are in place.
     */
    private static void tapRow(RecyclerView rows, int position) throws InterruptedException {
        assertTrue(rows.getAdapter().getItemCount() > position);
        rows.scrollToPosition(position);
        layout(rows);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }
}
