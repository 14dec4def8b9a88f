/*
 * Logs in against the backend StubServer with the ads server running, then goes from the launcher
 * past the guide and agreement to the My tab. From there it checks two screens. On the
 * discount-code screen, after two codes are activated through their popups, the header must read
 * "已激活 2 次". In the author centre, the tab text colours must swap when the unpublished tab is
 * touched. activate works its popups in a fixed order: it fills the form, waits for the popup that
 * replaces the form, closes that popup, and waits until no popup is left.
 */
package com.selrario.szyapp.module;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.my.author.AuthorCenterActivity;
import com.selrario.szyapp.module.my.discount.DiscountCommandActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** 优惠口令's header counts the activations, and 作者中心's selected list tab shows in its own colour. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TokenCountAndAuthorTabsTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
        // startAds sets a system property that points the ad SDK at its own server; stopServers
        // stops that server.
        startAds();
        login();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    private static MainActivity myTab() throws Exception {
        MainActivity main = startPastGuide();
        // startPastGuide stops at the agreement, so it is accepted here before the tab bar can be
        // used.
        tap(withLabel(main.getWindow().getDecorView(), "同意"));
        tap(main.findViewById(R.id.navigation_my));
        return main;
    }

    private static View popup(Activity activity) {
        // Returns the first BasePopupView under the decor view, or null when none is shown; the
        // waits in activate rely on that null.
        return find(activity.getWindow().getDecorView(), BasePopupView.class);
    }

    private static void activate(Activity codes, String title) throws Exception {
        // touch asserts a nonzero size and a centre inside the window, so the decor view is laid
        // out at 1080 by 2400 before each touch.
        layout(codes.getWindow().getDecorView());
        // Starts from the title's text view; the next line climbs its parents until one holds a
        // tvActive, which is that title's own row and button.
        View row = withText(codes, title);
        while (row.findViewById(R.id.tvActive) == null) row = (View) row.getParent();
        touch(row.findViewById(R.id.tvActive));
        waitFor(() -> popup(codes) != null);
        layout(codes.getWindow().getDecorView());
        View form = popup(codes);
        ((EditText) withHint(form, "请输入公司名称")).setText("新知制造");
        ((EditText) withHint(form, "请输入职位")).setText("采购经理");
        touch(withLabel(form, "激活优惠口令"));
        // The form's submit replaces the form with another popup; comparing against form keeps the
        // wait from ending on the form itself.
        waitFor(() -> popup(codes) != null && popup(codes) != form);
        layout(codes.getWindow().getDecorView());
        touch(popup(codes).findViewById(R.id.ivClose));
        // Ends only once no popup remains, so the next activation starts on a bare screen.
        waitFor(() -> popup(codes) == null);
    }

    @Test
    public void theTokensHeaderCountsTwoActivations() throws Exception {
        MainActivity main = myTab();
        waitFor(() -> main.findViewById(R.id.rlDiscountsCommand) != null);
        tap(main.findViewById(R.id.rlDiscountsCommand));
        Activity codes = open(next(main, DiscountCommandActivity.class), DiscountCommandActivity.class);
        waitFor(() -> withText(codes, "供应链数字化实战课拼团") != null);
        activate(codes, "智能制造产业峰会团购");
        activate(codes, "供应链数字化实战课拼团");
        layout(codes.getWindow().getDecorView());
        save(codes, "tokencount-header");
        // withLabel needs the whole text to match, so the header must read exactly two
        // activations, one for each call above.
        assertNotNull(withLabel(codes.getWindow().getDecorView(), "已激活 2 次"));
    }

    @Test
    public void authorCentresSelectedListTabShowsInAnotherColour() throws Exception {
        MainActivity main = myTab();
        View root = main.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "作者中心") != null);
        tap(withLabel(root, "作者中心"));
        Activity centre = open(next(main, AuthorCenterActivity.class), AuthorCenterActivity.class);
        View screen = centre.getWindow().getDecorView();
        waitFor(() -> centre.findViewById(R.id.tvPublished) != null);
        layout(screen);
        TextView published = centre.findViewById(R.id.tvPublished), unpublished = centre.findViewById(R.id.tvUnPublish);
        // Before any touch the two tabs already differ in colour, and the published tab's colour
        // is kept as the selected colour.
        assertNotEquals(published.getCurrentTextColor(), unpublished.getCurrentTextColor());
        int selected = published.getCurrentTextColor();

        // touch dispatches a down and an up at the view's centre, so the tab is hit the way a
        // finger would hit it.
        touch(unpublished);
        waitFor(() -> withText(screen, "车间排产的五个常见误区") != null);
        layout(screen);
        save(centre, "tokencount-author-unpublished");
        assertNotEquals(selected, published.getCurrentTextColor());
        // The colours have swapped: the unpublished tab now has the selected colour and the
        // published tab does not.
        assertEquals(selected, unpublished.getCurrentTextColor());
    }
}
