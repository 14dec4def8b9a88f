/*
 * Five tests reach list screens from their entry points and check that particular row types show
 * and start the expected screen. Each row is found in the adapter's data by its title or its
 * class. Adding the header count turns that into an adapter position, and the list is scrolled to
 * it. The screen is passed to save, the row is tapped or touched, and the intent Robolectric
 * recorded is compared by class name or extras. Before each test, setUp starts the backend and ad
 * servers and stores an ANDROID_ID, and tearDown stops the servers after it.
 */
package com.selrario.szyapp.module.lists;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.model.ad.KedaAd;
import com.selrario.szyapp.module.WebviewActivity;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.module.daren.DaRenListItem;
import com.selrario.szyapp.module.daren.DarenHomeActivity;
import com.selrario.szyapp.module.daren.DarenTuiJianGuanzhuItem;
import com.selrario.szyapp.module.daren.items.DaRenItemDetailActivity;
import com.selrario.szyapp.module.daren.recommend.SyxzRecommendSubActivity;
import com.selrario.szyapp.module.daren.themes.DaRenThemeActivity;
import com.selrario.szyapp.module.home.xzlist.XinzhiNavContentListActivity;
import com.selrario.szyapp.module.lectotype.detail.LectotypeDetailActivity;
import com.selrario.szyapp.module.live.actdetail.ActDetailActivity;
import com.selrario.szyapp.module.live.livedetail.LiveDetailActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.xinzhihao.XinZhiHaoHomeActivity;
import com.selrario.szyapp.module.xinzhihao.store.StoreMainActivity;
import com.selrario.szyapp.util.PageJumpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The row types of the lists reached from the start that the backend's blocks bring: each shows and opens what its code opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListRowTypesTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
        startAds();
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718"); // a device has one; 追新's list sends it
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void tagListShowsItsNavigationAndItsLiveAndActivityRows() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumpUtil.atalasClick(from, "article", "0", "智能制造"); // as a tag on an article page opens it
        Activity list = open(shadowOf(from).getNextStartedActivity(), XinzhiNavContentListActivity.class);
        View root = list.getWindow().getDecorView();
        waitFor(() -> withText(root, "智能制造导航") != null);
        RecyclerView rv = list.findViewById(R.id.rv);
        // Adapter positions count header views first, so the header count on its own is the
        // position of the first data row.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(rows.getHeaderLayoutCount(), 0); // the navigation row first
        idle();
        save(list, "rows-tag-navigation");
        tap(withText(root, "科技前沿")); // a sub-tag
        // Each getNextStartedActivity call consumes the recorded intent, so the next assertion
        // sees only the start made by the following tap.
        assertEquals("科技前沿", shadowOf(list).getNextStartedActivity().getStringExtra("name"));
        // The lookup is limited to the top navigation row, so only that row's 资讯 label is tapped.
        tap(withText(root.findViewById(R.id.llChannelNavigationTop), "资讯")); // a kind of content
        assertEquals("news", shadowOf(list).getNextStartedActivity().getStringExtra("mime"));

        String[][] kinds = {{"供应链协同公开课（预告）", LiveDetailActivity.class.getName()}, {"智能制造产业峰会", ActDetailActivity.class.getName()}};
        for (String[] kind : kinds) { // a live announced and an activity, after the articles
            // at is the data index found by scanning titles, and the adapter position adds the
            // header count: for example, 1 header and index 5 give 6. A title that is missing runs
            // the scan past the data, and get then throws.
            int at = 0;
            while (!kind[0].equals(((NewsDataEntity.ListBean) rows.getData().get(at)).getTitle())) at++;
            ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(rows.getHeaderLayoutCount() + at, 0);
            waitFor(() -> withText(root, kind[0]) != null);
            // The screenshot name carries the data index, so the two passes save under different
            // names.
            save(list, "rows-tag-" + at);
            tap(withText(root, kind[0]));
            assertEquals(kind[1], shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void discoveryFirstTabShowsHotTopicsAndRecommendedAccounts() throws Exception {
        Activity home = Robolectric.buildActivity(DarenHomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        waitFor(() -> withText(home.findViewById(R.id.tabLayout), "最新") != null);
        tap(withText(home.findViewById(R.id.tabLayout), "最新")); // the first tab, open on arrival
        // Both the list holding dynamics and a DarenTuiJianGuanzhuItem row in it are awaited
        // before the screenshot.
        waitFor(() -> dynamics(root) != null && block(dynamics(root), DarenTuiJianGuanzhuItem.class) >= 0);
        RecyclerView list = dynamics(root);
        save(home, "rows-discovery-hot-topics");
        // The hot topic is looked up inside dyView, and tapping it must start DaRenThemeActivity.
        tap(withText(root.findViewById(R.id.dyView), "智能制造")); // a hot topic
        assertEquals(DaRenThemeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(block(list, DarenTuiJianGuanzhuItem.class), 0);
        // With the list scrolled to the recommended-accounts row, its inner rvItem list and the
        // account name are awaited.
        waitFor(() -> root.findViewById(R.id.rvItem) != null && withText(root.findViewById(R.id.rvItem), "产业观察站") != null);
        save(home, "rows-discovery-blocks");
        // 更多 is looked up inside rlItemTitle, the block's header.
        tap(withText(root.findViewById(R.id.rlItemTitle), "更多"));
        assertEquals(SyxzRecommendSubActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(withText(root.findViewById(R.id.rvItem), "产业观察站"));
        // peekNextStartedActivity leaves the intent in place, so the wait ends once the account
        // tap has started something, and getNextStartedActivity then takes it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(XinZhiHaoHomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newsFeedShowsAKeptDynamicAndItOpensItsDetail() throws Exception {
        login();
        MainActivity main = startPastGuideAndAgreement();
        View root = main.getWindow().getDecorView();
        touch(withText(main.findViewById(R.id.tabLayout), "追新"));
        // The 追新 feed is found by its fixed ad, and a DaRenListItem row in it is awaited as well.
        waitFor(() -> feedWithFixedAd(root) != null && block(feedWithFixedAd(root), DaRenListItem.class) >= 0);
        RecyclerView feed = feedWithFixedAd(root);
        ((LinearLayoutManager) feed.getLayoutManager()).scrollToPositionWithOffset(block(feed, DaRenListItem.class), 0);
        idle();
        save(main, "rows-feed-dynamic");
        touch(withText(feed, "今天走访了一家做注塑的工厂，设备联网后换模时间缩短了一半。")); // the newest dynamic kept
        assertEquals(DaRenItemDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newsFeedShowsTheBackendsFixedAdAndItOpensItsPage() throws Exception {
        MainActivity main = startPastGuideAndAgreement();
        View root = main.getWindow().getDecorView();
        touch(withText(main.findViewById(R.id.tabLayout), "追新"));
        waitFor(() -> feedWithFixedAd(root) != null);
        RecyclerView feed = feedWithFixedAd(root);
        ((LinearLayoutManager) feed.getLayoutManager()).scrollToPositionWithOffset(fixedAd(feed), 0);
        // The ad's title is awaited after the scroll and before the tap.
        waitFor(() -> withText(root, "智能工厂解决方案展") != null);
        save(main, "rows-feed-fixed-ad");
        tap(withText(root, "智能工厂解决方案展"));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/ad-701.html"));
    }

    @Test
    public void mallTabDailyPicksAndRecommendedStoresOpenWhatTheyShow() throws Exception {
        MainActivity main = startPastGuideAndAgreement();
        View root = main.getWindow().getDecorView();
        // navigation_qifu opens the mall tab, and both of its lists are awaited before either is
        // used.
        tap(main.findViewById(R.id.navigation_qifu));
        waitFor(() -> root.findViewById(R.id.rvRecommendMp) != null && root.findViewById(R.id.rvRecommend) != null);
        RecyclerView daily = root.findViewById(R.id.rvRecommend);
        scrollUpTo(daily);
        save(main, "rows-mall-daily");
        tap(daily.getChildAt(0)); // the first picture
        assertEquals(LectotypeDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        RecyclerView stores = root.findViewById(R.id.rvRecommendMp);
        // scrollUpTo resets the header to fully expanded before measuring, so this second scroll
        // is not thrown off by the first.
        scrollUpTo(stores);
        save(main, "rows-mall-recommended-stores");
        tap(withText(stores, "科技日报社"));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(StoreMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Starts past the guide and taps the agreement's confirm button so the main screen takes the
     * taps that follow, then returns the same MainActivity.
     */
    private static MainActivity startPastGuideAndAgreement() throws Exception {
        MainActivity main = startPastGuide();
        tap(main.findViewById(R.id.tv_confirm)); // the agreement's 同意
        return main;
    }

    /** Scrolls the mall's header (an AppBarLayout) up as a user does, until the block is near the top. */
    private static void scrollUpTo(View block) throws InterruptedException {
        // Climbs the parents from the block to its nearest AppBarLayout ancestor, whose behaviour
        // is then driven through its offset.
        View bar = block;
        while (!(bar instanceof AppBarLayout)) bar = (View) bar.getParent();
        ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior()).setTopAndBottomOffset(0);
        // The bar is first set back to fully expanded and laid out, so the distance measured next
        // does not depend on an earlier scroll.
        idle();
        // The second offset is minus the smaller of that distance less 150 and the bar's total
        // scroll range: a block 900 px below the bar's top with a range of 600 gives min(750, 600)
        // = 600, and so an offset of -600.
        int[] at = new int[2], top = new int[2];
        block.getLocationInWindow(at);
        bar.getLocationInWindow(top);
        ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior())
                .setTopAndBottomOffset(-Math.min(at[1] - top[1] - 150, ((AppBarLayout) bar).getTotalScrollRange()));
        idle();
    }

    /** The shown list holding a fixed ad from the backend. */
    private static RecyclerView feedWithFixedAd(View view) {
        // The predicate accepts only a RecyclerView with a BaseQuickAdapter whose data holds a
        // fixed ad; the callers treat a null result as no such feed shown yet.
        return find(view, v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter && fixedAd((RecyclerView) v) >= 0);
    }

    /** The adapter position of the feed's fixed ad, -1 while there is none. */
    private static int fixedAd(RecyclerView feed) {
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) feed.getAdapter();
        for (int i = 0; i < rows.getData().size(); i++) {
            // isFix separates the fixed ad from other KedaAd rows: for example, 2 headers and data
            // index 3 give position 5.
            if (rows.getData().get(i) instanceof KedaAd && ((KedaAd) rows.getData().get(i)).isFix()) return rows.getHeaderLayoutCount() + i;
        }
        return -1;
    }

    /** The discovery list: the list holding dynamics. */
    private static RecyclerView dynamics(View view) {
        // A list counts as the discovery list once any of its data items is a DaRenListItem.
        return find(view, v -> v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData().stream().anyMatch(o -> o instanceof DaRenListItem));
    }

    /** The adapter position of the list's first row of the type, -1 while there is none. */
    private static int block(RecyclerView list, Class<?> type) {
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Only the first match is returned: with 1 header and a match at data index 4, the
        // position is 5.
        for (int i = 0; i < rows.getData().size(); i++) if (type.isInstance(rows.getData().get(i))) return rows.getHeaderLayoutCount() + i;
        return -1;
    }
}
