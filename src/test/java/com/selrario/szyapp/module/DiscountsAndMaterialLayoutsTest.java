/*
 * Robolectric tests that drive app screens by touch and check what they show. They cover
 * activating a discount code through two popups in a row and copying it from both places, reading
 * an activity's text material in a web view, opening discovery's channel manager, and picking a
 * column from the sub library search's sheet. Each test builds or opens an activity, waits for its
 * data, and lays out the decor view so views have sizes before they are touched. It then follows
 * each started intent into the next activity with next and open. setUp starts the backend and then
 * logs in, and tearDown stops the servers.
 */
package com.selrario.szyapp.module;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.daren.DarenHomeActivity;
import com.selrario.szyapp.module.home.sublib.XinZhiSubLibActivity;
import com.selrario.szyapp.module.home.sublib.XinZhiSubLibSearchActivity;
import com.selrario.szyapp.module.home.xinzhiku.ChannelManagerActivity;
import com.selrario.szyapp.module.home.xinzhiku.tupu.SyxzTupuActivity;
import com.selrario.szyapp.module.live.actdata.ActTextDetailActivity;
import com.selrario.szyapp.module.live.actdetail.ActDetailActivity;
import com.selrario.szyapp.module.my.MyActivity;
import com.selrario.szyapp.module.my.discount.DiscountCommandActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/** 优惠口令's two popups, an activity's text material, discovery's channel-manager button and the sub library search's column sheet, used by touch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscountsAndMaterialLayoutsTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
        login();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    /**
     * Looks for a BasePopupView anywhere under the decor view. The tests wait for this to become
     * non-null and compare the returned instances to tell a new popup from the one shown before
     * it.
     */
    private static View popup(Activity activity) {
        return find(activity.getWindow().getDecorView(), BasePopupView.class);
    }

    /**
     * Returns the text of the primary clip's first item, or null when no clip is set.
     */
    private static String clip() {
        ClipData clip = ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // The test clears the clipboard to an empty text rather than null, so a copy that never
        // happens shows up as an empty string, not as the code.
        return clip == null ? null : clip.getItemAt(0).getText().toString();
    }

    @Test
    public void activatingADiscountCodeShowsItAndBothCopyButtonsCopyTheCode() throws Exception {
        Activity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        waitFor(() -> my.findViewById(R.id.rlDiscountsCommand) != null);
        // Layout gives every view its size and position, so the touch that follows lands on the
        // row.
        layout(my.getWindow().getDecorView());
        touch(my.findViewById(R.id.rlDiscountsCommand));
        Activity codes = open(next(my, DiscountCommandActivity.class), DiscountCommandActivity.class);
        waitFor(() -> withText(codes, "供应链数字化实战课拼团") != null);
        layout(codes.getWindow().getDecorView());
        View row = withText(codes, "智能制造产业峰会团购");
        while (row.findViewById(R.id.tvActive) == null) row = (View) row.getParent();
        touch(row.findViewById(R.id.tvActive));

        // The first popup to appear is the activation form, whose company and position fields are
        // filled next.
        waitFor(() -> popup(codes) != null);
        layout(codes.getWindow().getDecorView());
        View form = popup(codes);
        save(codes, "i31lay-discount-activate");
        ((EditText) withHint(form, "请输入公司名称")).setText("新知制造");
        ((EditText) withHint(form, "请输入职位")).setText("采购经理");
        touch(withLabel(form, "激活优惠口令"));

        // Requiring a popup other than form keeps the wait from ending on the form that is still
        // showing, so it ends only once the info popup has replaced it.
        waitFor(() -> popup(codes) != null && popup(codes) != form);
        layout(codes.getWindow().getDecorView());
        View info = popup(codes);
        String code = ((TextView) info.findViewById(R.id.tvDiscountsCommand)).getText().toString();
        assertTrue(code.startsWith("XZ"));
        // The icon must stay under 200 px wide, so it is drawn as an icon rather than stretched
        // across the popup.
        assertTrue(info.findViewById(R.id.ivIcon).getWidth() < 200);
        save(codes, "i31lay-discount-code");
        touch(withLabel(info, "复制口令"));
        assertEquals(code, clip());

        ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", ""));
        layout(codes.getWindow().getDecorView());
        touch(codes.findViewById(R.id.tvCopy)); // the list header's 复制口令
        assertEquals(code, clip());
    }

    @Test
    public void anActivitysTextMaterialShowsItsBodyBelowItsAccount() throws Exception {
        Activity detail = open(new Intent(app(), ActDetailActivity.class).putExtra("id", "402"));
        waitFor(() -> withText(detail, "北京市海淀区") != null);
        layout(detail.getWindow().getDecorView());
        // The 资料 text is searched only inside tabLayout, so another view with the same text
        // elsewhere is not touched.
        touch(withText(detail.findViewById(R.id.tabLayout), "资料"));
        waitFor(() -> withText(detail, "沙龙纪要") != null);
        layout(detail.getWindow().getDecorView());
        touch(withText(detail, "沙龙纪要"));

        ActTextDetailActivity text = open(next(detail, ActTextDetailActivity.class), ActTextDetailActivity.class);
        View web = text.findViewById(R.id.webView);
        // The shadow records the last loadDataWithBaseURL call, so a non-null value means the
        // material's HTML has been handed to the WebView.
        waitFor(() -> shadowOf(find(web, WebView.class)).getLastLoadDataWithBaseURL() != null);
        layout(text.getWindow().getDecorView());
        assertTrue(shadowOf(find(web, WebView.class)).getLastLoadDataWithBaseURL().data.contains("数据要有人负责"));
        int[] at = new int[2];
        // getLocationInWindow fills at with x and then y, so at[1] is the web view's top edge in
        // the window.
        web.getLocationInWindow(at);
        // A body taller than 1000 px that starts above y = 800 sits below the short account header
        // and fills most of the page. A body pushed down to 900, for example, fails.
        assertTrue(web.getHeight() > 1000 && at[1] < 800);
        assertTrue(text.findViewById(R.id.imgIcon).getWidth() < 200);
        save(text, "i31lay-act-text");
    }

    @Test
    public void discoverysChannelButtonOpensTheChannelManagerByTouch() throws Exception {
        Activity home = Robolectric.buildActivity(DarenHomeActivity.class).setup().get();
        waitFor(() -> withText(home.findViewById(R.id.tabLayout), "最新") != null);
        layout(home.getWindow().getDecorView());
        save(home, "i31lay-discovery");
        touch(home.findViewById(R.id.ivManagerChannelNav));
        Activity manager = open(next(home, ChannelManagerActivity.class), ChannelManagerActivity.class);
        RecyclerView rows = manager.findViewById(R.id.rv);
        // Reaching at least two rows in the manager's list is this test's only check.
        waitFor(() -> rows.getChildCount() > 1);
    }

    @Test
    public void subLibrarySearchsColumnSheetPicksAColumn() throws Exception {
        Activity atlas = Robolectric.buildActivity(SyxzTupuActivity.class).setup().get();
        waitFor(() -> withText(atlas, "行业子库") != null);
        // The atlas's 行业子库 entry leads to the sub library, whose hot list is read next.
        tap(withText(atlas, "行业子库"));
        XinZhiSubLibActivity library = open(next(atlas, XinZhiSubLibActivity.class), XinZhiSubLibActivity.class);
        RecyclerView hot = library.findViewById(R.id.rvHot);
        waitFor(() -> hot.getChildCount() > 0);
        layout(library.getWindow().getDecorView());
        touch(withText(hot, "智慧物流"));
        XinZhiSubLibSearchActivity search = open(next(library, XinZhiSubLibSearchActivity.class), XinZhiSubLibSearchActivity.class);
        waitFor(() -> withText(search, "智慧物流（第1期）") != null);
        layout(search.getWindow().getDecorView());
        touch(search.findViewById(R.id.tvCategorySelector));

        waitFor(() -> popup(search) != null);
        layout(search.getWindow().getDecorView());
        // The column sheet is the popup's recyclerView, and it needs at least two rows for the
        // second one to be picked.
        RecyclerView columns = popup(search).findViewById(R.id.recyclerView);
        assertTrue(columns.getChildCount() > 1);
        save(search, "i31lay-sublib-columns");
        // Index 1 is the sheet's second column. Its name is read before the touch so the selector
        // can be checked against it.
        TextView second = columns.getChildAt(1).findViewById(R.id.tvFilterItem);
        String name = second.getText().toString();
        touch(second);
        // Finding the picked name as the selector's label shows that the sheet's choice reached
        // the selector.
        assertNotNull(withLabel(search.findViewById(R.id.tvCategorySelector), name));
    }
}
