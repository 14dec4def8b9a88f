/*
 * Opens the college page, a store's main and detail pages, the product category and list screens,
 * the mall's header menu and several home sub-screens, and checks that labels appear with real
 * sizes. setUp starts the backend and tearDown stops the servers, so each test gets fresh servers.
 * Data arrives after a screen opens, so each check first waits for a label that the loaded data
 * brings. Started activities are read back as intents from the application's shadow and opened by
 * hand. The mall tests host fragments in MyActivity's llContainer and swap them with commitNow, so
 * each fragment is attached before its wait begins.
 */
package com.selrario.szyapp.module.screens;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.course.college.XinzhiCollegeActivity;
import com.selrario.szyapp.module.daren.DaRenListItem;
import com.selrario.szyapp.module.daren.items.DaRenItemDetailActivity;
import com.selrario.szyapp.module.home.specialtopic.topics.SpecialTopicListActivity;
import com.selrario.szyapp.module.home.xinzhiku.tupu.SyxzTupuActivity;
import com.selrario.szyapp.module.home.xinzhinav.XinzhiNavActivity;
import com.selrario.szyapp.module.lectotype.category.LectotypeCategoryActivity;
import com.selrario.szyapp.module.lectotype.list.LectotypeListFragment;
import com.selrario.szyapp.module.mall.OnItemClickListenerAdapter;
import com.selrario.szyapp.module.mall.ShoppingMallFragment;
import com.selrario.szyapp.module.mall.ShoppingMallHeaderView;
import com.selrario.szyapp.module.my.MyActivity;
import com.selrario.szyapp.module.xinzhihao.store.StoreDetailActivity;
import com.selrario.szyapp.module.xinzhihao.store.StoreMainActivity;

import cz.kinst.jakub.view.StatefulLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The college page, a store's pages and the mall's product lists, opened against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreAndCollegeScreensTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void collegeShowsItsModulesAndCourses() throws Exception {
        View root = open(new Intent(app(), XinzhiCollegeActivity.class)).getWindow().getDecorView();
        waitFor(() -> withLabel(root, "优选课程") != null);
        View course = withLabel(root, "智能制造入门（免费课）");
        // A width above zero shows the course row was laid out, not only inflated.
        assertTrue(course != null && course.getWidth() > 0);
        save(root, "college");
    }

    @Test
    public void aStoreShowsItsNameTabsAndDetail() throws Exception {
        // The mpId extra picks store 502, whose name the top block is then expected to show.
        android.app.Activity store = open(new Intent(app(), StoreMainActivity.class).putExtra("mpId", "502"));
        View root = store.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "首页") != null);
        // The name is looked for inside includeStoreTop only, so the same text elsewhere on the
        // page does not count.
        View name = withLabel(root.findViewById(R.id.includeStoreTop), "科技日报社");
        assertTrue(name != null && name.getWidth() > 0);
        assertNotNull(withLabel(root, "电话咨询"));
        // The store's articles arrive after the tabs, so they get a wait of their own.
        waitFor(() -> withLabel(root, "人工智能芯片（第1期）") != null);
        assertTrue(withLabel(root, "人工智能芯片（第1期）").getHeight() > 0);
        save(root, "store-main");
        store.findViewById(R.id.rlStoreDetailEntry).performClick();
        // performClick only records the start under Robolectric, so the started intent is read
        // from the application's shadow, checked and opened.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), next.getComponent().getClassName());
        View detail = open(next).getWindow().getDecorView();
        waitFor(() -> withLabel(detail, "科技日报社") != null);
        assertNotNull(withLabel(detail, "联系电话"));
        save(detail, "store-detail");
    }

    @Test
    public void productCategoriesShowTheirSectionsAndEntries() throws Exception {
        View root = open(new Intent(app(), LectotypeCategoryActivity.class)).getWindow().getDecorView();
        assertNotNull(withLabel(root, "行业方案"));
        View entry = withLabel(root, "制造");
        // The width check fails if the entry spans half the root or more, so a single full-width
        // column of entries would not pass.
        assertTrue(entry != null && entry.getWidth() < root.getWidth() / 2);
        save(root, "lectotype-category");
    }

    @Test
    public void mallAndProductListOfferTheirSearchAndEntries() throws Exception {
        MyActivity host = Robolectric.buildActivity(MyActivity.class).setup().get();
        View root = host.getWindow().getDecorView();
        // commitNow attaches the fragment at once, so its views exist when the wait starts.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.llContainer, ShoppingMallFragment.newInstance()).commitNow();
        waitFor(() -> withLabel(root, "最新上架") != null);
        assertTrue(withLabel(root, "搜索产品").getWidth() > 0);
        save(root, "shopping-mall");

        // The list fragment replaces the mall in the same container, so the root view taken above
        // still holds its views.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.llContainer, LectotypeListFragment.newInstance(0)).commitNow();
        // Both conditions must hold: the label shows the fragment's views are in place, and a
        // width above zero shows tlRight has been laid out before it is clicked.
        waitFor(() -> withLabel(root, "分类") != null && host.findViewById(R.id.tlRight).getWidth() > 0);
        save(root, "lectotype-list");
        host.findViewById(R.id.tlRight).performClick();
        assertEquals(LectotypeCategoryActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mallMenuFilledAgainWithMoreEntriesOpensTheTappedOne() throws Exception {
        // A bare FragmentActivity hosts the header view alone, so no backend data is involved in
        // this test.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShoppingMallHeaderView menu = new ShoppingMallHeaderView(host);
        host.setContentView(menu);
        List<String> opened = new ArrayList<>();
        OnItemClickListenerAdapter listener = new OnItemClickListenerAdapter() {
            @Override
            public void OnContentItemClickListner(String value) {
                opened.add(value);
            }
        };
        // The menu is filled twice, as a refresh would do; the second list has two entries, so
        // position 1 exists only if the second fill took effect.
        menu.setMenuDatas(menuItems("软件开发"), listener);
        menu.setMenuDatas(menuItems("软件开发", "品牌设计"), listener); // the mall's next refresh
        layout(menu);
        RecyclerView items = menu.findViewById(R.id.rvContent);
        // The listener must then hold exactly one value, the second entry's target: a stale first
        // fill, or a tap reported twice, fails the equality.
        tap(items.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(Collections.singletonList("品牌设计"), opened);
    }

    /**
     * Builds menu rows as JSON objects with a target and an empty thumb; the test expects the
     * tapped row's target to reach the listener.
     */
    private static List<JsonObject> menuItems(String... targets) {
        List<JsonObject> items = new ArrayList<>();
        for (String target : targets) {
            JsonObject item = new JsonObject();
            item.addProperty("target", target);
            item.addProperty("thumb", "");
            items.add(item);
        }
        return items;
    }

    @Test
    public void productSearchWithNoMatchEndsItsLoadMore() throws Exception {
        MyActivity host = Robolectric.buildActivity(MyActivity.class).setup().get();
        // setKeywords is called before commitNow, so the keyword is in place before the fragment
        // is attached.
        LectotypeListFragment search = LectotypeListFragment.newInstance(-1);
        search.setKeywords("没有这样的产品");
        host.getSupportFragmentManager().beginTransaction().replace(R.id.llContainer, search).commitNow();
        StatefulLayout state = host.findViewById(R.id.stateLayout);
        // getStateController can still be null early, so it is checked before its state; "empty"
        // means the search returned no rows.
        waitFor(() -> state.getStateController() != null && "empty".equals(state.getStateController().getState()));
        SmartRefreshLayout list = host.findViewById(R.id.smartLayout);
        View footer = find(list, ClassicsFooter.class);
        // autoLoadmore returns whether it started a load, so the test needs the load-more to begin
        // despite the empty list.
        assertTrue(list.autoLoadmore());
        // the first page, asked again by load-more, ends the footer
        waitFor(() -> footer.getVisibility() == View.GONE);
    }

    @Test
    public void homeSubScreensShowTheirRows() throws Exception {
        View topics = open(new Intent(app(), SpecialTopicListActivity.class)).getWindow().getDecorView();
        waitFor(() -> withLabel(topics, "制造业数字化专题") != null);
        save(topics, "special-topic-list");
        save(open(new Intent(app(), SyxzTupuActivity.class)).getWindow().getDecorView(), "tupu");
        save(open(new Intent(app(), XinzhiNavActivity.class)).getWindow().getDecorView(), "xinzhi-nav");
        DaRenListItem item = new DaRenListItem();
        // Only the id is set on the item; the wait below expects the text of this row.
        item.setId("1006");
        // The type extra carries the text row's layout resource, along with the item, its position
        // and a page type.
        View text = open(new Intent(app(), DaRenItemDetailActivity.class).putExtra("type", R.layout.syxz_layout_daren_item_text)
                .putExtra("item", item).putExtra("pos", 0).putExtra("pageType", 6)).getWindow().getDecorView();
        waitFor(() -> withLabel(text, "人工智能芯片的最新动态与分析。") != null);
        save(text, "dynamic-text-row");
    }
}
