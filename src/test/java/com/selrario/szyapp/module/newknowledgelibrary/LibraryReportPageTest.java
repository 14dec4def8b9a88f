/*
 * Brings the library tab's 数据报告 page on screen and runs two checks on it. The first is that the
 * banner's own decorations leave the middle hot word's pixels untouched. The second is that an
 * article publisher's account page offers a follow whose icon changes with each tap. reportTab is
 * the shared start and reuses libraryTab and loaded from LibrarySubscriptionsTest, while onScreen
 * and picture serve only the second test. Servers start before and stop after each test.
 */
package com.selrario.szyapp.module.newknowledgelibrary;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static com.selrario.szyapp.module.newknowledgelibrary.LibrarySubscriptionsTest.libraryTab;
import static com.selrario.szyapp.module.newknowledgelibrary.LibrarySubscriptionsTest.loaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.view.menu.ActionMenuItemView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.flyco.tablayout.SlidingTabLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.xinzhihao.XinZhiHaoHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The library tab's 数据报告 page by touch: its hot-word banner, and the account of an article's publisher with its follow. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryReportPageTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
        startAds();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    /** The library tab's 数据报告 page, loaded. */
    private static View reportTab(MainActivity main) throws Exception {
        tap(main.findViewById(R.id.tv_confirm)); // the agreement's 同意
        tap(main.findViewById(R.id.navigation_newknowledge_library));
        View root = main.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "岗位知识库") != null);
        // Finds the tab strip by a title it carries, then walks its title views to the index of
        // 数据报告. The title must exist, since the loop has no other end.
        SlidingTabLayout tabs = find(root, v -> v instanceof SlidingTabLayout && withLabel(v, "数据报告") != null);
        int tab = 0;
        while (!"数据报告".equals(tabs.getTitleView(tab).getText().toString())) tab++;
        // The fragment at that index is the page the tap below shows, and loaded waits on that
        // same fragment.
        Fragment page = libraryTab(main, tab);
        tap(tabs.getTitleView(tab));
        loaded(page);
        int[] at = new int[2];
        // Each poll draws the whole window into this off-screen bitmap, and that drawing is what
        // moves the pager. The wait ends once the page's left edge sits at x 0 in the window.
        Canvas screen = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        waitFor(() -> { // the pager's scroll to it has ended (it scrolls as it is drawn)
            root.draw(screen);
            page.getView().getLocationInWindow(at);
            return at[0] == 0;
        });
        return page.getView();
    }

    /** The hot word in the middle of the banner is drawn alone: nothing of the banner's own (its page dots, their strip) lies over it. */
    @Test
    public void theMiddleHotWordIsNotDrawnOver() throws Exception {
        MainActivity main = startPastGuide();
        View page = reportTab(main);
        BGABanner banner = find(page, BGABanner.class);
        View pager = banner.getViewPager();
        View word = withLabel(pager, "新能源汽车产业链");
        assertNotNull(word);
        save(main, "library-report-tab");

        // whole is the banner as drawn, dots and all. pages holds only the view pager, drawn into
        // a bitmap of the same size at the pager's place in the banner, so the two match wherever
        // the banner adds nothing of its own.
        Bitmap whole = Bitmap.createBitmap(banner.getWidth(), banner.getHeight(), Bitmap.Config.ARGB_8888);
        banner.draw(new Canvas(whole));
        Bitmap pages = Bitmap.createBitmap(banner.getWidth(), banner.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(pages);
        // View.draw does not apply the view's own scroll, so the shift is made here. With the
        // pager at left 0 and scrolled 720 px, pager content at x 720 lands at x 0.
        canvas.translate(pager.getLeft() - pager.getScrollX(), pager.getTop());
        pager.draw(canvas);
        // The hot word's parent is taken as the middle page. Its columns, converted to banner
        // coordinates by the same shift, are compared over the banner's full height.
        View middle = (View) word.getParent();
        // With the pager at left 0, scrolled by 720, and the middle page at left 720, the checked
        // columns start at x 0.
        int left = pager.getLeft() + middle.getLeft() - pager.getScrollX();
        for (int x = left; x < left + middle.getWidth(); x++) {
            for (int y = 0; y < banner.getHeight(); y++) {
                assertEquals("drawn over the hot word at " + x + "," + y, pages.getPixel(x, y), whole.getPixel(x, y));
            }
        }
    }

    /** An article's publisher opens its account, whose bar shows 关注; a tap follows and the icon tells it, on the open bar and on the folded one. */
    @Test
    public void theAccountsFollowIsOnItsBarAndShowsTheState() throws Exception {
        login();
        MainActivity main = startPastGuide();
        View page = reportTab(main);
        // Several rows may carry 产业观察站, so onScreen keeps the touch on one that the window
        // actually shows.
        touch(find(page, v -> v.getId() == R.id.llPublisher && withLabel(v, "产业观察站") != null && onScreen(v)));
        XinZhiHaoHomeActivity home = open(next(main, XinZhiHaoHomeActivity.class), XinZhiHaoHomeActivity.class);
        View root = home.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "制造业数字化转型（第1期）") != null);
        ActionMenuItemView follow = home.findViewById(R.id.menu_focus);
        assertNotNull("关注 is not on the bar", follow);
        // The icon is rendered before the tap so that the change after it is detected by pixels
        // rather than by drawable identity.
        Bitmap open = picture(follow.getItemData().getIcon());
        touch(follow); // follows
        waitFor(() -> !picture(follow.getItemData().getIcon()).sameAs(open));
        save(home, "account-followed");

        ((AppBarLayout) home.findViewById(R.id.appbar)).setExpanded(false, false);
        idle();
        Bitmap folded = picture(follow.getItemData().getIcon());
        touch(follow); // the follow is cancelled
        waitFor(() -> !picture(follow.getItemData().getIcon()).sameAs(folded));
        save(home, "account-unfollowed-folded");
    }

    /**
     * True when the view's left edge lies within the window's width and its bottom is above the
     * window's bottom. A 100-high row at y 1850 in a 1920-high window fails, since 1950 is not
     * below 1920.
     */
    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0] >= 0 && at[0] < view.getRootView().getWidth() && at[1] + view.getHeight() < view.getRootView().getHeight();
    }

    private static Bitmap picture(Drawable shown) {
        Drawable icon = shown.getConstantState().newDrawable(); // the bar's own keeps its bounds
        // A fixed 48 by 48 size makes two pictures comparable with sameAs, whatever size the bar
        // drew the icon at.
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 48, 48);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }
}
