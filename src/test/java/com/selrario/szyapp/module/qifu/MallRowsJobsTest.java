/*
 * Drives the app's 企服商城 tab in Robolectric with native graphics and checks which screen each
 * touched row starts. Each test reaches the tab through mallTab, with the servers started in setUp
 * and stopped in tearDown. The first test collapses the header and walks the pager's rows with
 * row. Each touch is matched to its started Intent by opened, which drains the main activity's
 * started-activity queue. The test then opens the last Intent of each kind and saves pictures. The
 * second test scrolls the header with scrollUpTo, opens a store card, centres a product title in
 * the store's list, and waits until its thumbnail holds a bluish bitmap.
 */
package com.selrario.szyapp.module.qifu;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.huangye.HuangyeActivity;
import com.selrario.szyapp.module.lectotype.detail.LectotypeDetailActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.xinzhihao.store.StoreMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The mall tab's rows by merchant kind: a store's rows open the product, the yellow-pages merchant's rows its 黄页; a store's page shows its product pictures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MallRowsJobsTest {
    /**
     * Both servers are started before every test, and the tab's rows, the product, the store and
     * the 黄页 screens all load from them; tearDown's stopServers closes them after each test.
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
    public void aStoresRowsOpenTheProductAndTheYellowPagesMerchantsRowsItsPage() throws Exception {
        MainActivity main = mallTab();
        View tab = main.findViewById(R.id.viewPager);
        // The first store row must be present before the header is collapsed, so that the pager's
        // list has content to scroll through.
        waitFor(() -> withText(tab, "合同审查套餐") != null);
        // Rows are looked up and touched only after the header is out of the way; row scrolls
        // within the pager's list, not the outer header.
        collapseHeader(main);
        // Each pair is a row's title and the "id" extra that its product Intent must carry.
        String[][] rows = {{"合同审查套餐", "3001"}, {"商标注册代办", "3002"}}; // 科技日报社, a store
        // Declared outside the loops so that, after each loop, it holds the Intent of the last row
        // touched.
        Intent opened = null;
        for (String[] row : rows) {
            touch(row(tab, row[0]));
            // Waits for the next product or 黄页 Intent; any other start queued on the activity is
            // skipped.
            opened = opened(main);
            // The row title is the assertion message, so a failure names the row that opened the
            // wrong screen.
            assertEquals(row[0], LectotypeDetailActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(row[1], opened.getStringExtra("id"));
        }
        // After the loop, opened comes from the 商标注册代办 row (id 3002), which is why the product
        // screen is awaited by that title.
        Activity product = open(opened, LectotypeDetailActivity.class);
        waitFor(() -> withText(product, "商标注册代办") != null);
        save(product, "mallrows-store-row-product");
        // Both rows belong to one merchant, so both must carry the same mp_id, 503, instead of a
        // product id.
        for (String row : new String[]{"劳动用工法律顾问", "企业合规自查工具"}) { // 城南律师事务所, the yellow-pages merchant
            touch(row(tab, row));
            opened = opened(main);
            assertEquals(row, HuangyeActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("503", opened.getStringExtra("mp_id"));
        }
        save(main, "mallrows-pager");
        // opened now comes from the 企业合规自查工具 row, the last one touched.
        HuangyeActivity pages = open(opened, HuangyeActivity.class);
        waitFor(() -> withText(pages, "东城区东直门南大街3号") != null);
        layout(pages.getWindow().getDecorView());
        save(pages, "mallrows-huangye");
    }

    @Test
    public void aStoresPageShowsItsProductsPictures() throws Exception {
        MainActivity main = mallTab();
        RecyclerView cards = main.findViewById(R.id.rvGoodMp);
        // Brings the store-card list near the top before scrolling within it, so its cards are
        // laid out on screen.
        scrollUpTo(cards);
        // Scrolling to position 1 and idling lets a layout pass bring in the card that holds
        // 科技日报社.
        cards.scrollToPosition(1);
        idle();
        touch(withText(cards, "科技日报社"));
        StoreMainActivity store = open(next(main, StoreMainActivity.class), StoreMainActivity.class);
        View root = store.getWindow().getDecorView();
        waitFor(() -> withText(root, "合同审查套餐") != null);
        ((AppBarLayout) root.findViewById(R.id.appbar)).setExpanded(false, false); // as a swipe up folds the store's head
        View title = withText(root, "合同审查套餐");
        RecyclerView list = null;
        // Climbs from the title to the root and keeps the last RecyclerView passed, which is the
        // outermost one. For example, a title in a horizontal list nested inside the page's list
        // ends with list set to the page's list. The loop stops when a parent is no longer a View.
        for (View v = title; v.getParent() instanceof View; v = (View) v.getParent()) if (v instanceof RecyclerView) list = (RecyclerView) v;
        int[] at = new int[2];
        title.getLocationInWindow(at);
        // Scrolls by the title's window y minus half the root's height, which centres the title.
        // For example, a title at y 1500 in a 1920-high root scrolls by 540 and lands near y 960.
        list.scrollBy(0, at[1] - root.getHeight() / 2);
        idle();
        // The thumbnail is looked up among the title's siblings, so it is the picture of the same
        // product.
        ImageView thumb = ((View) title.getParent()).findViewById(R.id.ivImage);
        // The wait ends only when the drawable is a BitmapDrawable and the pixel at its centre
        // (width/2, height/2) passes blue.
        waitFor(() -> thumb.getDrawable() instanceof BitmapDrawable && blue(((BitmapDrawable) thumb.getDrawable()).getBitmap()
                .getPixel(((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth() / 2, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getHeight() / 2)));
        layout(root);
        save(store, "mallrows-store-products");
    }

    /** thumb-1.png's blue, not the grey placeholder. */
    private static boolean blue(int pixel) {
        // Blue must beat red by more than 40. A grey pixel of 128,128,128 fails because 128 is not
        // above 168, while 60 red and 200 blue passes.
        return Color.blue(pixel) > Color.red(pixel) + 40;
    }

    /** The launcher past its guide and agreement, on the 企服商城 tab. */
    private static MainActivity mallTab() throws Exception {
        MainActivity main = startPastGuide();
        tap(main.findViewById(R.id.tv_confirm)); // the agreement's 同意
        touch(main.findViewById(R.id.navigation_qifu));
        // The tab's list must exist before callers look it up by id; touching the tab alone does
        // not guarantee that.
        waitFor(() -> main.findViewById(R.id.rvGoodMp) != null);
        return main;
    }

    /** Scrolls the tab's header up as a user does, until the block is near the top. */
    private static void scrollUpTo(View block) throws InterruptedException {
        View bar = block;
        while (!(bar instanceof AppBarLayout)) bar = (View) bar.getParent();
        // Setting the header behaviour's offset moves the header as a drag would, without sending
        // touch events.
        AppBarLayout.Behavior scroll = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior();
        int[] at = new int[2], top = new int[2];
        block.getLocationInWindow(at);
        bar.getLocationInWindow(top);
        // The offset is the block's distance below the bar's top less 150, capped at the header's
        // scroll range. With the block 900 below and a range of 600, min(750, 600) gives -600, a
        // full collapse. With the block 400 below, it gives -250, which leaves the block 150 below
        // the bar's top.
        scroll.setTopAndBottomOffset(-Math.min(at[1] - top[1] - 150, ((AppBarLayout) bar).getTotalScrollRange()));
        idle();
    }

    /** Scrolls the tab's header away as a user does, so that the pager's rows fill the screen. */
    private static void collapseHeader(Activity main) throws InterruptedException {
        // Unlike scrollUpTo, this always applies the full scroll range.
        AppBarLayout bar = main.findViewById(R.id.app_bar);
        ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior()).setTopAndBottomOffset(-bar.getTotalScrollRange());
        ((CoordinatorLayout) bar.getParent()).dispatchDependentViewsChanged(bar); // the pager follows the header up
        idle();
    }

    /** The pager's row showing the text, scrolled to the top of its list. */
    private static View row(View tab, String text) throws InterruptedException {
        // The first RecyclerView that find reaches inside the pager is taken as the list of rows.
        RecyclerView list = find(tab, RecyclerView.class);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (withText(row, text) != null) return row;
        }
        // The message lists the texts the list did hold, so a failure shows what was there
        // instead.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The product or 黄页 screen the row's touch started. */
    private static Intent opened(Activity main) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent it = shadowOf(main).getNextStartedActivity(); it != null && found[0] == null; it = shadowOf(main).getNextStartedActivity()) {
                // An Intent with no component gets an empty name and never matches, so it is
                // dropped from the queue.
                String screen = it.getComponent() == null ? "" : it.getComponent().getClassName();
                if (screen.equals(LectotypeDetailActivity.class.getName()) || screen.equals(HuangyeActivity.class.getName())) found[0] = it;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
