/*
 * Drives Discovery by touch against a started backend with a logged-in user. The first test
 * follows two accounts from their rows, then checks that both portraits head the follow tab. The
 * second publishes eleven dynamics through the API, opens the author's page and pulls past the
 * first page. It then checks that all eleven rows are there and none of them twice. The third adds
 * fifteen topics through the API and checks that the hot-topic block's pager has four pages, with
 * 新话题11 on the last. Each test waits on the screen with waitFor after every step, because the
 * backend answers asynchronously.
 */
package com.selrario.szyapp.module.daren;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selrario.szyapp.AgainApp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.module.xinzhihao.XinZhiHaoHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Discovery's jobs by touch: two accounts followed from their rows, an account's dynamics paged past ten, seventeen hot topics on the block's pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscoveryFollowsAndPagesTest {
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
    public void twoAccountsFollowedFromTheirRowsBothShowAtTheHeadOfTheFollowTab() throws Exception {
        Activity home = Robolectric.buildActivity(DarenHomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        // The list is known to have loaded once this dynamic's title is on screen.
        waitFor(() -> withText(root, "数字化转型的第一步") != null);
        for (String account : new String[]{"产业观察站", "科技日报社"}) { // each row's 关注 goes once followed
            // find returns the first shown llSub. A followed row's button hides, so each pass
            // reaches the next account's button.
            View follow = find(root, v -> v.getId() == R.id.llSub && v.isShown());
            tap(follow);
            // Waiting for the button to hide confirms the follow came back before the next one is
            // sought; otherwise the same button would be found again.
            waitFor(() -> !follow.isShown());
        }
        // tvFocus switches to the follow tab.
        tap(root.findViewById(R.id.tvFocus));
        waitFor(() -> find(root, v -> v.getId() == R.id.rvDaren && v.isShown()) != null);
        // Looked up again, because the view waitFor found is not kept.
        RecyclerView heads = find(root, v -> v.getId() == R.id.rvDaren && v.isShown());
        // Exactly two heads: the accounts just followed.
        waitFor(() -> heads.getAdapter() != null && heads.getAdapter().getItemCount() == 2);
        // Lets the RecyclerView lay out its children, since getChildCount counts laid-out views,
        // not adapter items.
        idle();
        save(home, "discovery-follow-tab-heads");
        assertEquals(2, heads.getChildCount()); // both portraits are laid out side by side
    }

    @Test
    public void anAccountsDynamicsTabPagesOnPastItsFirstTen() throws Exception {
        for (int i = 1; i <= 11; i++) { // eleven dynamics of the user's own, published as the editor sends them
            Map<String, String> params = RequestParamUtil.getRequestParams();
            params.put("lm", "text");
            params.put("content", "车间日记第" + i + "天");
            // test() subscribes to the request, and each send is awaited so the dynamics are
            // stored in order, 第1天 to 第11天.
            io.reactivex.observers.TestObserver<?> sent = RetrofitUtil.getService().publishDynamic(RetrofitUtil.VERSION, params).test();
            waitFor(() -> sent.valueCount() == 1);
        }
        Activity home = Robolectric.buildActivity(DarenHomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        // The newest, 第11天, shows once the list holds the user's dynamics.
        waitFor(() -> withText(root, "车间日记第11天") != null);
        tap(find(root, v -> v.getId() == R.id.rlMp && v.isShown())); // the newest row's author: the user
        // next gives the intent the home started, and open builds XinZhiHaoHomeActivity from it.
        Activity page = open(next(home, XinZhiHaoHomeActivity.class), XinZhiHaoHomeActivity.class);
        View pageRoot = page.getWindow().getDecorView();
        waitFor(() -> withLabel(pageRoot, "动态") != null);
        touch(withLabel(pageRoot, "动态"));
        waitFor(() -> withText(pageRoot, "车间日记第11天") != null);
        // Picks the shown RecyclerView that holds this row, as other tabs' lists may also be in
        // the tree.
        RecyclerView rows = find(pageRoot, v -> v instanceof RecyclerView && v.isShown() && withText(v, "车间日记第11天") != null);
        ((SmartRefreshLayout) rows.getParent().getParent()).autoLoadmore(); // pulled up at the list's end
        Set<Object> shown = new HashSet<>();
        waitFor(() -> {
            // Cleared on each try, so titles from a retry before the second page arrived are not
            // kept.
            shown.clear();
            for (Object o : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) shown.add(((DaRenListItem) o).getTitle());
            // More than ten rows means the second page has been appended.
            return ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() > 10;
        });
        // A set of titles as large as the list shows the second page repeated no row of the first.
        assertEquals(((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size(), shown.size()); // no dynamic twice
        // All eleven published dynamics: ten on the first page, one on the second.
        assertEquals(11, shown.size());
    }

    @Test
    public void seventeenHotTopicsShowOnTheBlocksFourPages() throws Exception {
        for (int i = 1; i <= 15; i++) { // fifteen topics added to the two seed ones, as the editor adds them
            Map<String, String> params = RequestParamUtil.getRequestParams();
            params.put("title", "新话题" + i);
            io.reactivex.observers.TestObserver<?> sent = RetrofitUtil.getService().addDynamicTheme(RetrofitUtil.VERSION, params).test();
            // Each topic is awaited before the next, so they are stored in order.
            waitFor(() -> sent.valueCount() == 1);
        }
        Activity home = Robolectric.buildActivity(DarenHomeActivity.class).setup().get();
        // The tab strip is known to have loaded once its 最新 label shows.
        waitFor(() -> withText(home.findViewById(R.id.tabLayout), "最新") != null);
        tap(withText(home.findViewById(R.id.tabLayout), "最新"));
        // Waits until the dyView block exists and shows 智能制造, so its pager has its pages.
        waitFor(() -> home.findViewById(R.id.dyView) != null && withText(home.findViewById(R.id.dyView), "智能制造") != null);
        ViewPager pages = home.findViewById(R.id.dyView).findViewById(R.id.fixViewPager);
        // Index 3 is the fourth and last page.
        pages.setCurrentItem(3);
        idle();
        save(home, "discovery-hot-topics-last-page");
        // The pager's count is the number of pages the seventeen topics fill.
        assertEquals(4, pages.getAdapter().getCount());
        assertNotNull(withText(pages, "新话题11")); // the thirteenth topic, first on the last page
    }
}
