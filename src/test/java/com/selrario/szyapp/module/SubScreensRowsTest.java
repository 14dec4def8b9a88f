/*
 * Drives secondary screens of the app through Robolectric against a StubServer that setUp starts
 * fresh and tearDown stops, so every test begins with the backend up. Each journey builds a screen
 * and taps a view found by its text or label. It then takes the intent that screen started with
 * next and builds the following screen from it with open, so extras reach each screen the way a
 * real tap sends them. Offline cases call server.stop at a chosen step, then check that a
 * SmartRefreshLayout's forced load-more ends with its ClassicsFooter gone; where the next request
 * must succeed, the server is restarted on StubServer.DEFAULT_PORT.
 */
package com.selrario.szyapp.module;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.atlas.AtalasVm2;
import com.selrario.szyapp.module.atlas.AtlasFragment2;
import com.selrario.szyapp.module.detail.NewsDetailActivity;
import com.selrario.szyapp.module.home.specialtopic.SpecialTopicActivity;
import com.selrario.szyapp.module.home.specialtopic.topics.SpecialTopicListActivity;
import com.selrario.szyapp.module.home.specialtopic.topics.SyxzTopicListFragment;
import com.selrario.szyapp.module.home.specialtopic.topics.TopicListVm;
import com.selrario.szyapp.module.home.sublib.XinZhiSubLibActivity;
import com.selrario.szyapp.module.home.sublib.XinZhiSubLibSearchActivity;
import com.selrario.szyapp.module.home.xinzhiku.tupu.SyxzTupuActivity;
import com.selrario.szyapp.module.home.xinzhiku.ChannelItem;
import com.selrario.szyapp.module.home.xinzhiku.tupu.SyxzTupuListActivity;
import com.selrario.szyapp.module.lectotype.detail.LectotypeDetailActivity;
import com.selrario.szyapp.module.qifu.QifuHomeFragment;
import com.selrario.szyapp.util.PageJumpUtil;
import com.valvirel.commonlib.util.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The sub library, a special topic, a product's related articles, the mall's 最近浏览 and the atlas tag list, by touch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubScreensRowsTest {
    /**
     * Kept per test so a test can take the backend down and bring it back mid-journey; set from
     * startBackend in setUp.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new backend per test keeps one test's server state from reaching the next.
        server = startBackend();
        startAds();
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs this after every test, failed ones included, so the servers started in setUp
        // are stopped each time.
        stopServers();
    }

    @Test
    public void subLibraryShowsItsContentAndSearches() throws Exception {
        // The sub library is reached from the atlas screen's 行业子库 entry rather than built
        // directly, so it gets the intent that screen builds.
        Activity atlas = Robolectric.buildActivity(SyxzTupuActivity.class).setup().get();
        waitFor(() -> withText(atlas.getWindow().getDecorView(), "行业子库") != null);
        tap(withText(atlas.getWindow().getDecorView(), "行业子库"));
        XinZhiSubLibActivity library = open(next(atlas, XinZhiSubLibActivity.class), XinZhiSubLibActivity.class);
        View root = library.getWindow().getDecorView();
        RecyclerView rows = library.findViewById(R.id.rv);
        // The condition needs more than two rows and both group names before going on, so the
        // layout, the cover check and the screenshot see loaded content rather than an empty list.
        waitFor(() -> rows.getAdapter().getItemCount() > 2 && withText(root, "智慧物流") != null && withText(root, "科技前沿") != null);
        layout(root);
        // Fails when any visible view is stacked above the coordinator inside a FrameLayout
        // between it and the content frame; see covered.
        assertFalse("the page is covered", covered(library.mBinding.coordinator));
        save(library, "fu2-sub-library");
        EditText word = library.findViewById(R.id.etSearchWord);
        // The word is typed before flSearch is tapped, so the search screen starts with it and
        // should list 智慧物流（第1期）.
        word.setText("智慧物流");
        tap(library.findViewById(R.id.flSearch));
        XinZhiSubLibSearchActivity search = open(next(library, XinZhiSubLibSearchActivity.class), XinZhiSubLibSearchActivity.class);
        waitFor(() -> withText(search.getWindow().getDecorView(), "智慧物流（第1期）") != null);
        // The category selector must carry a label on arrival, not an empty one.
        assertFalse(((TextView) search.findViewById(R.id.tvCategorySelector)).getText().toString().isEmpty());
    }

    @Test
    public void subLibraryAndItsSearchEndTheirFooterWhenMoreFailsOffline() throws Exception {
        Activity atlas = Robolectric.buildActivity(SyxzTupuActivity.class).setup().get();
        waitFor(() -> withText(atlas.getWindow().getDecorView(), "行业子库") != null);
        tap(withText(atlas.getWindow().getDecorView(), "行业子库"));
        XinZhiSubLibActivity library = open(next(atlas, XinZhiSubLibActivity.class), XinZhiSubLibActivity.class);
        RecyclerView rows = library.findViewById(R.id.rv);
        waitFor(() -> rows.getAdapter().getItemCount() > 2 && withText(library.getWindow().getDecorView(), "智慧物流") != null);
        tap(withText(library.getWindow().getDecorView(), "智慧物流"));
        XinZhiSubLibSearchActivity search = open(next(library, XinZhiSubLibSearchActivity.class), XinZhiSubLibSearchActivity.class);
        waitFor(() -> withText(search.getWindow().getDecorView(), "智慧物流（第1期）") != null);
        // The server stops only once both screens show their first page, so the load-mores forced
        // below are the requests that fail.
        server.stop();
        // Both lists are checked the same way: autoLoadmore must report that it started a load,
        // and the footer must then be hidden rather than left showing.
        for (SmartRefreshLayout list : new SmartRefreshLayout[] {library.mBinding.smartLayout, search.mBinding.smartLayout}) {
            View footer = find(list, ClassicsFooter.class);
            assertTrue(list.autoLoadmore());
            waitFor(() -> footer.getVisibility() == View.GONE);
        }
    }

    @Test
    public void subLibraryAndItsSearchEndTheirFooterWhenMoreComesBeforeAnyPage() throws Exception {
        Activity atlas = Robolectric.buildActivity(SyxzTupuActivity.class).setup().get();
        waitFor(() -> withText(atlas.getWindow().getDecorView(), "行业子库") != null);
        tap(withText(atlas.getWindow().getDecorView(), "行业子库"));
        XinZhiSubLibActivity library = open(next(atlas, XinZhiSubLibActivity.class), XinZhiSubLibActivity.class);
        View root = library.getWindow().getDecorView();
        waitFor(() -> withText(root, "智慧物流") != null && withText(root, "科技前沿") != null);
        // Both taps are made and their intents kept while the server is up, but the screens they
        // open are built only after it stops, so their first loads are the ones that fail.
        tap(withText(root, "科技前沿"));
        Intent subLibrary = next(library, XinZhiSubLibActivity.class);
        tap(withText(root, "智慧物流"));
        Intent search = next(library, XinZhiSubLibSearchActivity.class);
        server.stop(); // their first pages fail, so a load-more asks the first page
        XinZhiSubLibActivity level2 = open(subLibrary, XinZhiSubLibActivity.class);
        XinZhiSubLibSearchActivity found = open(search, XinZhiSubLibSearchActivity.class);
        // Lets the failed first loads finish before the server returns, so the load-more below
        // starts from screens that never got a page.
        idle();
        // Back on the default port, the forced load-mores now reach the server and succeed.
        server.start(StubServer.DEFAULT_PORT);
        for (SmartRefreshLayout list : new SmartRefreshLayout[] {level2.mBinding.smartLayout, found.mBinding.smartLayout}) {
            View footer = find(list, ClassicsFooter.class);
            assertTrue(list.autoLoadmore());
            waitFor(() -> footer.getVisibility() == View.GONE);
        }
        // The search screen's successful load-more must have filled it with the first page's row.
        assertNotNull(withText(found.getWindow().getDecorView(), "智慧物流（第1期）"));
    }

    @Test
    public void specialTopicRowsReadAndOpenTheirArticle() throws Exception {
        Activity topics = Robolectric.buildActivity(SpecialTopicListActivity.class).setup().get();
        waitFor(() -> withText(topics.getWindow().getDecorView(), "制造业数字化专题") != null);
        tap(withText(topics.getWindow().getDecorView(), "制造业数字化专题"));
        Activity special = open(next(topics, SpecialTopicActivity.class), SpecialTopicActivity.class);
        waitFor(() -> withText(special.getWindow().getDecorView(), "工业互联网平台（第1期）") != null);
        // A layout, an idle spell and a second layout let content posted during the first pass be
        // measured before the screenshot.
        layout(special.getWindow().getDecorView());
        idle();
        layout(special.getWindow().getDecorView());
        save(special, "fu2-special-topic");
        tap(withText(special.getWindow().getDecorView(), "工业互联网平台（第1期）"));
        // The tapped row must start the article screen with that row's id, 1004, in its "id"
        // extra.
        assertEquals("1004", next(special, NewsDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void specialTopicListEndsItsFooterWhenMoreComesBeforeAnyPage() throws Exception {
        server.stop(); // the first page fails, so no page has moved the list on
        // Built with the server down, so its first page fails before anything else runs.
        SpecialTopicListActivity topics = Robolectric.buildActivity(SpecialTopicListActivity.class).setup().get();
        idle();
        // Back up before the load-more, so that request succeeds.
        server.start(StubServer.DEFAULT_PORT);
        View footer = find(topics.mBinding.refreshLayout, ClassicsFooter.class);
        assertTrue(topics.mBinding.refreshLayout.autoLoadmore());
        waitFor(() -> footer.getVisibility() == View.GONE);
    }

    @Test
    public void specialTopicsChannelEndsItsFooterWhenMoreAsksTheFirstPageAndWhenMoreFails() throws Exception {
        server.stop(); // the first page fails, so the channel's cursor stays at the start
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Hosted in a bare FragmentActivity with an empty ChannelItem, so only the fragment's own
        // loading runs.
        SyxzTopicListFragment channel = SyxzTopicListFragment.newInstance(new ChannelItem());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, channel).commitNow();
        // Taken with the fragment as its scope, so pageStatus can be read while the fragment
        // loads.
        TopicListVm vm = ViewModelProviders.of(channel).get(TopicListVm.class);
        // The first page must have failed before the server returns.
        waitFor(() -> vm.pageStatus.getValue() == State.ERROR);
        server.start(StubServer.DEFAULT_PORT);
        SmartRefreshLayout list = channel.getView().findViewById(R.id.smartLayout);
        View footer = find(list, ClassicsFooter.class);
        assertTrue(list.autoLoadmore());
        // With the cursor still at the start, the load-more succeeds and must both set SUCCESS and
        // hide the footer.
        waitFor(() -> vm.pageStatus.getValue() == State.SUCCESS && footer.getVisibility() == View.GONE);
        // Offline again: a second load-more must fail, set ERROR and still hide the footer.
        server.stop();
        assertTrue(list.autoLoadmore());
        waitFor(() -> vm.pageStatus.getValue() == State.ERROR && footer.getVisibility() == View.GONE);
    }

    @Test
    public void productRelatedArticleRowsReadAndOpen() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the product screen for product 3003 from a plain Activity, as a tap on a product
        // row does.
        PageJumpUtil.productClick(from, "3003");
        LectotypeDetailActivity product = open(next(from, LectotypeDetailActivity.class), LectotypeDetailActivity.class);
        RecyclerView related = product.findViewById(R.id.rvAboutArticles);
        // The related articles' adapter must hold at least one row before the page body is marked
        // loaded.
        waitFor(() -> related.getAdapter() != null && related.getAdapter().getItemCount() > 0);
        WebView body = find(product.getWindow().getDecorView(), WebView.class);
        shadowOf(body).getWebViewClient().onPageFinished(body, "about:blank"); // the body's page has loaded
        // The related list must be on screen once the body has finished loading.
        assertTrue(related.isShown());
        layout(related);
        idle();
        // The first row's title must carry text; it is also the view tapped below.
        TextView title = related.getChildAt(0).findViewById(R.id.tv_title);
        assertFalse(title.getText().toString().isEmpty());
        layout(product.getWindow().getDecorView());
        save(product, "fu2-product-related");
        tap(title);
        // Tapping the title must start an article screen.
        assertNotNull(next(product, NewsDetailActivity.class));
    }

    @Test
    public void mallShowsTheProductsLastSeen() throws Exception {
        // Logged in before the mall is built, so the product visit below is made as that user.
        login();
        FragmentActivity mall = mallTab();
        RecyclerView cards = mall.findViewById(R.id.rvGoodMp);
        layout(cards);
        // Opens the product behind the first card's llMp1 tile.
        tap(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llMp1));
        LectotypeDetailActivity product = open(next(mall, LectotypeDetailActivity.class), LectotypeDetailActivity.class);
        // The product's title must have reached its view model before the mall is built again.
        waitFor(() -> "小微企业代理记账".equals(product.vm.getTitle()));
        // A second mall built after the visit must show the product in its first last-seen slot,
        // llSee1 with tvTitle1.
        FragmentActivity again = mallTab();
        waitFor(() -> again.findViewById(R.id.llSee1) != null);
        layout(again.getWindow().getDecorView());
        assertEquals("小微企业代理记账", ((TextView) again.findViewById(R.id.tvTitle1)).getText().toString());
        save(again, "fu2-mall-last-seen");
        tap(again.findViewById(R.id.llSee1));
        // The last-seen slot must open the product screen again.
        assertNotNull(next(again, LectotypeDetailActivity.class));
    }

    @Test
    public void atlasTagListNamesItselfAndSubscribes() throws Exception {
        login();
        Activity atlas = Robolectric.buildActivity(SyxzTupuActivity.class).setup().get();
        waitFor(() -> withText(atlas.getWindow().getDecorView(), "财经观察") != null);
        tap(withText(atlas.getWindow().getDecorView(), "财经观察"));
        SyxzTupuListActivity tag = open(next(atlas, SyxzTupuListActivity.class), SyxzTupuListActivity.class);
        View root = tag.getWindow().getDecorView();
        // The subscribe button is found by its label, not by text content.
        waitFor(() -> withLabel(root, "订阅") != null);
        // The toolbar names the tag that was tapped on the atlas screen.
        assertEquals("财经观察", tag.mBinding.includeToolbar.title.getText().toString());
        tap(withLabel(root, "订阅"));
        layout(root);
        // After the tap the button's label must change to 已订阅, the state the screenshot records.
        waitFor(() -> withLabel(root, "已订阅") != null);
        save(tag, "fu2-atlas-tag");
    }

    @Test
    public void atlasOneLevelWithoutChildrenLeavesNoOtherLevelsRows() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtlasFragment2 atlas = new AtlasFragment2();
        atlas.setCureentSelectOneLevelPId("1"); // opens on 产业资讯
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, atlas).commitNow();
        View root = host.getWindow().getDecorView();
        AtalasVm2 vm = ViewModelProviders.of(atlas).get(AtalasVm2.class);
        // The right-hand rows for 产业资讯 must be loaded so one of their names can be taken.
        waitFor(() -> vm.getRightDatas() != null && !vm.getRightDatas().isEmpty());
        String shown = vm.getRightDatas().get(0).getThreeLevel().getName(); // a level of 产业资讯
        waitFor(() -> withText(root, shown) != null);
        tap(withText(root.findViewById(R.id.flex), "追新")); // a one level without levels below it
        idle();
        layout(root);
        save(host, "atlas-one-level-empty");
        // Once the childless one level is chosen, the name taken from 产业资讯 must be gone rather
        // than left over from the earlier selection.
        assertNull(withText(root, shown));
    }

    /** The mall tab (the launcher's third) with the stand-in's home data. */
    private static FragmentActivity mallTab() throws Exception {
        // The mall fragment is hosted alone in a bare FragmentActivity.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, QifuHomeFragment.newInstance()).commitNow();
        // Ready only once rvGoodMp exists and holds rows, so callers can lay out and tap its first
        // card.
        waitFor(() -> host.findViewById(R.id.rvGoodMp) != null && ((RecyclerView) host.findViewById(R.id.rvGoodMp)).getAdapter().getItemCount() > 0);
        layout(host.getWindow().getDecorView());
        return host;
    }

    /** Whether a shown view lies over the view in a frame below the screen's content. */
    private static boolean covered(View view) {
        // Climbs from the view toward android.R.id.content, stopping early at the first parent
        // that is not a FrameLayout, so only stacked frames are checked.
        for (View v = view; v.getId() != android.R.id.content && v.getParent() instanceof FrameLayout; v = (View) v.getParent()) {
            ViewGroup frame = (ViewGroup) v.getParent();
            // A FrameLayout draws later children on top, so any VISIBLE sibling after v counts as
            // covering it, whatever its bounds; for the coordinator at index 0 with a visible
            // child at index 1, this returns true.
            for (int i = frame.indexOfChild(v) + 1; i < frame.getChildCount(); i++) if (frame.getChildAt(i).getVisibility() == View.VISIBLE) return true;
        }
        return false;
    }
}
