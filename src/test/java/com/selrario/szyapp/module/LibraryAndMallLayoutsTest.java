/*
 * Robolectric tests that walk the knowledge library, discovery's channel manager, the atlas's sub
 * library and tag lists, a special topic, the mall's store cards and the older detail's menu. Each
 * test taps views and follows the intent each activity starts. setUp starts a StubServer itself on
 * the port taken from the syxz_base_url string, so the app's requests reach it, and tearDown stops
 * it and calls AgainApp.forgetGlideTagId. Fragments are placed in MyActivity's llContainer with
 * commitNow, so their views exist on the very next line. Tests that need a signed-in user call
 * login first.
 */
package com.selrario.szyapp.module;

import static com.selrario.szyapp.module.ScreenJobs.idle;
import static com.selrario.szyapp.module.ScreenJobs.login;
import static com.selrario.szyapp.module.ScreenJobs.open;
import static com.selrario.szyapp.module.ScreenJobs.save;
import static com.selrario.szyapp.module.ScreenJobs.tap;
import static com.selrario.szyapp.module.ScreenJobs.waitFor;
import static com.selrario.szyapp.module.ScreenJobs.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.daren.DarenHomeActivity;
import com.selrario.szyapp.module.home.specialtopic.SpecialTopicActivity;
import com.selrario.szyapp.module.home.specialtopic.topics.SpecialTopicListActivity;
import com.selrario.szyapp.module.home.sublib.XinZhiSubLibActivity;
import com.selrario.szyapp.module.home.sublib.XinZhiSubLibSearchActivity;
import com.selrario.szyapp.module.home.xinzhiku.ChannelManagerActivity;
import com.selrario.szyapp.module.home.xinzhiku.tupu.SyxzTupuActivity;
import com.selrario.szyapp.module.home.xinzhiku.tupu.SyxzTupuListActivity;
import com.selrario.szyapp.module.my.MyActivity;
import com.selrario.szyapp.module.lectotype.detail.LectotypeDetailActivity;
import com.selrario.szyapp.module.qifu.QifuHomeFragment;
import com.selrario.szyapp.module.newbusiness.NewBusinessChannelItem;
import com.selrario.szyapp.module.newknowledgelibrary.NewKnowledgeActivity;
import com.selrario.szyapp.module.newknowledgelibrary.NewKnowledgeLibraryFragment;
import com.selrario.szyapp.module.newknowledgelibrary.NewKnowledgeSearchActivity;
import com.selrario.szyapp.module.tags.XinZhiKuTagSubManagerActivity;
import com.selrario.szyapp.ui.activity.detail.DetailActivity;
import com.flyco.tablayout.SlidingTabLayout;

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
 * The 新知达人 library's header and subscribed page, discovery's channel manager, the atlas's sub library and
 * tag list, a special topic and the older detail's 更多 menu, used by touch against the backend stand-in;
 * each screen's picture is saved under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryAndMallLayoutsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        // The port comes from the app's own base URL, so server and app agree. Uri.getPort gives
        // -1 when that URL names no port.
        server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.syxz_base_url)).getPort());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AgainApp.forgetGlideTagId();
    }

    @Test
    public void libraryHeaderSearchesAndItsSubscribedPageSubscribesAndFilters() throws Exception {
        login();
        MyActivity host = Robolectric.buildActivity(MyActivity.class).setup().get();
        NewKnowledgeLibraryFragment library = new NewKnowledgeLibraryFragment();
        // commitNow attaches the fragment at once, so library.getView() on the next lines is not
        // null.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.llContainer, library).commitNow();
        View root = host.getWindow().getDecorView();
        SlidingTabLayout tabs = library.getView().findViewById(R.id.tabLayout);
        // Title view 2 is the third tab, the one whose page shows 数据报告库.
        tap(tabs.getTitleView(2));
        waitFor(() -> withText(root, "数据报告库") != null);
        // The header must not show a -导航 entry.
        assertEquals(null, withText(root, "-导航"));
        save(host, "library-header");
        // pageShowing picks the child page whose view holds 数据报告库, since the pager keeps several
        // pages' fragments.
        Fragment page = pageShowing(library, "数据报告库");
        waitFor(() -> page.getView().findViewById(R.id.tvHotWords) != null);
        tap(page.getView().findViewById(R.id.flSearch));
        // Tapping search only starts NewKnowledgeSearchActivity. Its intent is read back from the
        // shadow rather than opened.
        assertEquals(NewKnowledgeSearchActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        TextView hotWord = page.getView().findViewById(R.id.tvHotWords);
        tap(hotWord);
        // The hot word's own text is passed on as the searchWords extra.
        assertEquals(hotWord.getText().toString(), shadowOf(host).getNextStartedActivity().getStringExtra("searchWords"));

        // the 订阅 tab's row of a library opens its page as this intent; its 订阅 is kept for the reopened page
        NewBusinessChannelItem report = new NewBusinessChannelItem("2", "", "数据报告");
        Intent page2 = new Intent(host, NewKnowledgeActivity.class).putExtra("title", "数据报告")
                .putExtra("libraryItem", report).putExtra("channelItem", report);
        View first = open(page2, NewKnowledgeActivity.class).getWindow().getDecorView();
        // The first open must finish loading (研究对象 shown) and be unsubscribed before 订阅 is tapped.
        waitFor(() -> withText(first, "研究对象") != null && withText(first, "已订阅") == null);
        tap(withText(first, "订阅"));
        waitFor(() -> withText(first, "已订阅") != null);
        // Reopening from the same intent shows whether the subscription is kept for a new page.
        Activity subscribed = open(page2, NewKnowledgeActivity.class);
        View screen = subscribed.getWindow().getDecorView();
        waitFor(() -> withText(screen, "已订阅") != null);
        save(subscribed, "library-subscribed-page");
        tap(withText(screen, "已订阅"));
        // Tapping 已订阅 unsubscribes, and the page falls back to 订阅.
        waitFor(() -> withText(screen, "已订阅") == null && withText(screen, "订阅") != null);
    }

    @Test
    public void discoveryChannelManagerListsChannelsAndCloses() throws Exception {
        Activity home = Robolectric.buildActivity(DarenHomeActivity.class).setup().get();
        waitFor(() -> home.findViewById(R.id.ivManagerChannelNav) != null);
        // Idling lets pending work run before the nav button is tapped.
        idle();
        tap(home.findViewById(R.id.ivManagerChannelNav));
        Activity manager = open(shadowOf(home).getNextStartedActivity(), ChannelManagerActivity.class);
        RecyclerView rv = manager.findViewById(R.id.rv);
        // The list has no child views until it is laid out.
        ScreenJobs.layout(manager.getWindow().getDecorView());
        assertTrue(rv.getChildCount() > 0);
        // The first channel row's name must not be empty.
        assertTrue(((TextView) rv.getChildAt(0).findViewById(R.id.syxzTvChannel)).getText().length() > 0);
        save(manager, "channel-manager");
        tap(manager.findViewById(R.id.syxzIvClose));
        // The close button finishes the activity, so isFinishing turns true at once.
        assertTrue(manager.isFinishing());
    }

    @Test
    public void atlasOpensASubLibraryAndATagListWhoseSubscriptionTheTagManagerLists() throws Exception {
        login();
        Activity atlas = Robolectric.buildActivity(SyxzTupuActivity.class).setup().get();
        RecyclerView libraries = atlas.findViewById(R.id.rvZhiShiKu);
        RecyclerView tags = atlas.findViewById(R.id.rvTupu);
        // Both lists must have rows before their children are tapped.
        waitFor(() -> libraries.getChildCount() > 0 && tags.getChildCount() > 0);
        tap(libraries.getChildAt(0));
        Activity sub = open(shadowOf(atlas).getNextStartedActivity(), XinZhiSubLibActivity.class);
        idle();
        ScreenJobs.layout(sub.getWindow().getDecorView());
        save(sub, "sub-library");
        ((TextView) sub.findViewById(R.id.etSearchWord)).setText("制造业");
        tap(sub.findViewById(R.id.flSearch));
        Activity search = open(shadowOf(sub).getNextStartedActivity(), XinZhiSubLibSearchActivity.class);
        RecyclerView hits = search.findViewById(R.id.rv);
        waitFor(() -> hits.getAdapter().getItemCount() > 0);
        idle();
        ScreenJobs.layout(search.getWindow().getDecorView());
        save(search, "sub-library-search");

        tap(tags.getChildAt(1));
        // The tag list's intent is kept so the same list can be reopened after subscribing.
        Intent tagList = shadowOf(atlas).getNextStartedActivity();
        Activity list = open(tagList, SyxzTupuListActivity.class);
        waitFor(() -> withText(list.getWindow().getDecorView(), "订阅") != null);
        idle();
        ScreenJobs.layout(list.getWindow().getDecorView());
        save(list, "atlas-tag-list");
        // llSub subscribes to the tag. The reopened list then shows 已订阅, proving the subscription
        // was stored.
        tap(list.findViewById(R.id.llSub));
        idle();
        Activity again = open(tagList, SyxzTupuListActivity.class);
        waitFor(() -> withText(again.getWindow().getDecorView(), "已订阅") != null);
        // the tag manager (as the my tab's tvSubTagManager starts it) lists the followed tag, its row's word unsubscribing
        Activity manager = Robolectric.buildActivity(XinZhiKuTagSubManagerActivity.class).setup().get();
        RecyclerView rows = manager.findViewById(R.id.rv);
        waitFor(() -> rows.getChildCount() > 0);
        idle();
        ScreenJobs.layout(manager.getWindow().getDecorView());
        save(manager, "tag-manager");
        // The first row shows 取消订阅, so the tag just followed is listed as subscribed.
        assertEquals("取消订阅", ((TextView) rows.getChildAt(0).findViewById(R.id.tvTagSub)).getText().toString());
    }

    @Test
    public void specialTopicFromItsListShowsItsRows() throws Exception {
        Activity topics = Robolectric.buildActivity(SpecialTopicListActivity.class).setup().get();
        RecyclerView list = topics.findViewById(R.id.rv);
        waitFor(() -> list.getChildCount() > 0);
        tap(list.getChildAt(0));
        Activity special = open(shadowOf(topics).getNextStartedActivity(), SpecialTopicActivity.class);
        RecyclerView rows = special.findViewById(R.id.rv);
        // The wait is on the adapter's item count, since the views are only created by the layout
        // that follows.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
        idle();
        ScreenJobs.layout(special.getWindow().getDecorView());
        save(special, "special-topic");
        assertTrue(rows.getChildCount() > 1);
    }

    @Test
    public void mallStoreCardProductSlotOpensTheProduct() throws Exception {
        login();
        MyActivity host = Robolectric.buildActivity(MyActivity.class).setup().get();
        // newInstance supplies the mall fragment, which is placed into the host the same way as
        // the library.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.llContainer, QifuHomeFragment.newInstance()).commitNow();
        waitFor(() -> host.findViewById(R.id.rvGoodMp) != null && ((RecyclerView) host.findViewById(R.id.rvGoodMp)).getChildCount() > 0);
        RecyclerView stores = host.findViewById(R.id.rvGoodMp);
        View card = stores.getChildAt(0);
        // The first card's product title is read before the tap, so the detail can be checked for
        // the same text.
        String product = ((TextView) card.findViewById(R.id.tvMpTitle1)).getText().toString();
        idle();
        ScreenJobs.layout(host.getWindow().getDecorView());
        // Asking the parent to focus the store list brings it on screen when that parent scrolls,
        // before the picture is saved.
        stores.getParent().requestChildFocus(stores, stores);
        ScreenJobs.layout(host.getWindow().getDecorView());
        save(host, "mall-store-card");
        // The first thumbnail opens that same product's LectotypeDetailActivity.
        tap(card.findViewById(R.id.ivMpThumb1));
        Activity detail = open(shadowOf(host).getNextStartedActivity(), LectotypeDetailActivity.class);
        waitFor(() -> withText(detail.getWindow().getDecorView(), product) != null);
    }

    @Test
    public void olderDetailMoreMenuOffersToFavourite() throws Exception {
        // The aid, cid and kid extras pick article 1001, which the detail loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("aid", "1001").putExtra("cid", "1").putExtra("kid", "1");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // The title being filled shows the article has loaded before the menu is used.
        waitFor(() -> ((TextView) detail.findViewById(R.id.tvTitle)).getText().length() > 0);
        ((Toolbar) detail.findViewById(R.id.toolBar)).getMenu().performIdentifierAction(R.id.moreMenu, 0);
        // The latest dialog is the menu that was just shown.
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals("收藏", ((TextView) menu.findViewById(R.id.tvFavArticle)).getText().toString());
    }

    private static Fragment pageShowing(NewKnowledgeLibraryFragment library, String title) {
        for (Fragment f : library.getChildFragmentManager().getFragments()) {
            if (f.getView() != null && withText(f.getView(), title) != null) return f;
        }
        // If no page shows the title, an AssertionError naming it fails the test.
        throw new AssertionError(title);
    }
}
