/*
 * Robolectric tests for separate screen jobs: row layouts measured in pixels, a toolbar back icon
 * checked by drawing it into a bitmap, a share link read back from the clipboard, a follow
 * confirmed through the app's API service, and a portrait slot that still holds a drawable for an
 * account whose stored record comes straight from a login reply. The backend and the ad server are
 * started before each test and stopped after it. Geometry checks use at, which packs a view's
 * window position and size into one array, and dp, the display density, so that tolerances written
 * in dp become pixels. follows reads the server's list through the app's own Retrofit service, so
 * a follow is judged by the reply and not by the row's look.
 */
package com.selrario.szyapp.module;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.gson.JsonParser;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.XinZhiKuAdapter;
import com.selrario.szyapp.api.ApiDataTransformerNoScheduler;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.module.course.detail.CourseDetailActivity;
import com.selrario.szyapp.module.home.sublib.XinZhiSubLibActivity;
import com.selrario.szyapp.module.home.xinzhiku.ArticleItem;
import com.selrario.szyapp.module.home.xinzhiku.tupu.SyxzTupuActivity;
import com.selrario.szyapp.module.huangye.HuangyeActivity;
import com.selrario.szyapp.module.live.actdetail.ActDetailActivity;
import com.selrario.szyapp.module.live.sign.SignUpActivity;
import com.selrario.szyapp.module.live.sign.success.SignSuccessActivity;
import com.selrario.szyapp.module.newbusiness.NewBusinessChannelItem;
import com.selrario.szyapp.module.newknowledgelibrary.NewKnowledgeActivity;
import com.selrario.szyapp.module.qifu.QifuHomeFragment;
import com.selrario.szyapp.ui.activity.main.MainActivity;
import com.selrario.szyapp.ui.activity.my.userinfo.UserInfoActivity;
import com.selrario.szyapp.util.PrefsUtils;
import com.selrario.szyapp.util.RequestParamUtil;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Code jobs: sub library and course directory rows, the yellow pages' back icon, the sign-up's copied link, a library row's follow, the older portrait slot. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RowsAndJoinsJobsTest {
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
    public void subLibraryRowsGiveTheTitleTheRowAndKeepTypeAndPublisherApart() throws Exception {
        Activity atlas = Robolectric.buildActivity(SyxzTupuActivity.class).setup().get();
        waitFor(() -> withText(atlas.getWindow().getDecorView(), "行业子库") != null);
        tap(withText(atlas.getWindow().getDecorView(), "行业子库"));
        XinZhiSubLibActivity library = open(next(atlas, XinZhiSubLibActivity.class), XinZhiSubLibActivity.class);
        RecyclerView rows = library.findViewById(R.id.rv);
        waitFor(() -> withText(rows, "产业观察站") != null);
        layout(library.getWindow().getDecorView());
        save(library, "i31-sub-library-rows");
        View row = withText(rows, "制造业数字化转型（第1期）");
        while (row.getParent() != rows) row = (View) row.getParent();
        float dp = dp();
        int[] title = at(row.findViewById(R.id.tvArticleTitle)), brief = at(row.findViewById(R.id.tvArticleBrief));
        int[] thumb = at(row.findViewById(R.id.ivArticleThumb)), type = at(row.findViewById(R.id.tvArticleCategoryType));
        int[] publisher = at(row.findViewById(R.id.tvPublisher)), end = at(row);
        assertEquals("资讯", texts(row.findViewById(R.id.tvArticleCategoryType)).get(0));
        // The space from the thumbnail's right edge to the row's right edge may be at most 8 dp
        // plus 1 px for rounding; at density 2 that allows 17 px.
        assertTrue("the picture ends the row", end[0] + row.getWidth() - (thumb[0] + thumb[2]) <= 8 * dp + 1);
        // The gap from the title's right edge to the thumbnail's left edge obeys the same 8 dp
        // plus 1 px bound.
        assertTrue("the title reaches the picture", thumb[0] - (title[0] + title[2]) <= 8 * dp + 1);
        // The brief's top may sit at most 4 dp plus 1 px below the title's bottom; at density 3
        // that is 13 px.
        assertTrue("the brief follows the title", brief[1] - (title[1] + title[3]) <= 4 * dp + 1);
        // At least 6 dp between the type label's right edge and the publisher's left edge, with no
        // slack, so the two never touch.
        assertTrue("type and publisher apart", publisher[0] - (type[0] + type[2]) >= 6 * dp);
    }

    @Test
    public void courseDirectoryRowsShowTheKindBesideTheLessonName() throws Exception {
        Activity course = open(new Intent(app(), CourseDetailActivity.class).putExtra("courseId", "601"));
        waitFor(() -> withText(course, "开始学习") != null);
        touch(withText(course, "目录"));
        waitFor(() -> withText(course, "1.1 什么是智能制造") != null);
        layout(course.getWindow().getDecorView());
        save(course, "i31-course-directory");
        View name = withText(course, "1.1 什么是智能制造");
        // The kind tag is looked up in the lesson name's own parent, so it belongs to the same
        // directory row.
        View tag = ((View) name.getParent()).findViewById(R.id.tvCourseTag);
        assertEquals("视频", texts(tag).get(0));
        int[] n = at(name), t = at(tag);
        // The tag's right edge lies left of the name's left edge, and the two vertical ranges
        // overlap: for a name at y 100, height 40 and a tag at y 110, height 20, both 110 < 140
        // and 100 < 130 hold, so they share a line.
        assertTrue("beside the name", t[0] + t[2] < n[0] && t[1] < n[1] + n[3] && n[1] < t[1] + t[3]);
        // A positive x keeps the tag off the window's left edge, and its left padding keeps its
        // text off its own border.
        assertTrue("with padding", t[0] > 0 && tag.getPaddingLeft() > 0);
    }

    @Test
    public void yellowPagesShowTheirWhiteBackIconOnADarkToolbar() throws Exception {
        FragmentActivity mall = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A bare FragmentActivity hosts the mall fragment; commitNow attaches it before the next
        // line looks into its viewPager.
        mall.getSupportFragmentManager().beginTransaction().add(android.R.id.content, QifuHomeFragment.newInstance()).commitNow();
        waitFor(() -> withText(mall.findViewById(R.id.viewPager), "合同审查套餐") != null);
        layout(mall.getWindow().getDecorView());
        waitFor(() -> { // the third row, scrolled to, as the header's pictures may leave it below the small window
            RecyclerView rows = find(mall.findViewById(R.id.viewPager), RecyclerView.class);
            // scrollToPosition(2) is only asked for once the adapter holds at least three items,
            // so the request never points past the end.
            if (rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 2) rows.scrollToPosition(2);
            return withText(mall.findViewById(R.id.viewPager), "劳动用工法律顾问") != null;
        });
        tap(withText(mall.findViewById(R.id.viewPager), "劳动用工法律顾问")); // a product of the yellow-pages merchant (a tap: its row lies below this bare host's window, which a touch's relayout recycles)
        // peekNextStartedActivity waits without taking the intent; getNextStartedActivity on the
        // next line takes it to build the yellow pages.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        HuangyeActivity pages = open(shadowOf(app()).getNextStartedActivity(), HuangyeActivity.class);
        waitFor(() -> withText(pages, "企业合规自查工具") != null);
        layout(pages.getWindow().getDecorView());
        save(pages, "i31-yellow-pages");
        ImageButton back = find(pages.findViewById(R.id.toolbar), ImageButton.class);
        // The bitmap has the back button's own size and the toolbar background is drawn into it
        // first, so the button's pixels fall over the bar colour as they would on screen.
        Bitmap drawn = Bitmap.createBitmap(back.getWidth(), back.getHeight(), Bitmap.Config.ARGB_8888);
        pages.findViewById(R.id.toolbar).getBackground().draw(new Canvas(drawn));
        back.draw(new Canvas(drawn));
        // Pixel (1, 1) near the corner stands for the bar; it counts as dark when its channels sum
        // below 384, as for rgb 40, 60, 80, which sums to 180.
        int bar = drawn.getPixel(1, 1), light = 0;
        assertTrue("a dark bar", Color.red(bar) + Color.green(bar) + Color.blue(bar) < 3 * 128);
        // Counts pixels whose red channel is above 200, which the dark bar itself does not give;
        // more than 10 of them must come from the drawn arrow.
        for (int x = 0; x < drawn.getWidth(); x++) for (int y = 0; y < drawn.getHeight(); y++) if (Color.red(drawn.getPixel(x, y)) > 200) light++;
        assertTrue("the white arrow shows", light > 10);
        touch(back);
        // Touching the back button has to finish the yellow pages screen.
        assertTrue(pages.isFinishing());
    }

    @Test
    public void signUpSuccessCopiesTheActivitysLink() throws Exception {
        login();
        Activity detail = open(new Intent(app(), ActDetailActivity.class).putExtra("id", "401"));
        waitFor(() -> withText(detail, "立即报名") != null);
        tap(withText(detail, "立即报名"));
        Activity form = open(next(detail, SignUpActivity.class), SignUpActivity.class);
        waitFor(() -> withText(form, "公司") != null);
        // Climbs from the 公司 label until an ancestor holds an etFormValue, the entry field in the
        // same form row.
        ViewGroup company = (ViewGroup) withText(form, "公司").getParent();
        while (company.findViewById(R.id.etFormValue) == null) company = (ViewGroup) company.getParent();
        ((EditText) company.findViewById(R.id.etFormValue)).setText("新知制造");
        tap(form.findViewById(R.id.tvSubmit));
        Activity done = open(next(form, SignSuccessActivity.class), SignSuccessActivity.class);
        layout(done.getWindow().getDecorView());
        save(done, "i31-sign-success");
        touch(done.findViewById(R.id.wxShare));
        // The share sheet is the latest dialog shown; llLink is its row for copying the link.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.llLink);
        assertNotNull(withText(sheet, "复制链接"));
        tap(sheet);
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the app's syxz_base_url string, then active/, then the same 401 id
        // that opened the activity detail.
        assertEquals(app().getString(R.string.syxz_base_url) + "active/401", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aLibraryRowsFollowKeepsItsAccountFollowed() throws Exception {
        login();
        // One channel item serves as both the libraryItem and the channelItem extra.
        NewBusinessChannelItem jobs = new NewBusinessChannelItem("1", "", "岗位知识");
        Activity page = open(new Intent(app(), NewKnowledgeActivity.class).putExtra("title", "岗位知识")
                .putExtra("libraryItem", jobs).putExtra("channelItem", jobs), NewKnowledgeActivity.class);
        View root = page.getWindow().getDecorView();
        waitFor(() -> withText(root, "制造业数字化转型（第1期）") != null);
        layout(root);
        View row = withText(root, "制造业数字化转型（第1期）");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView rows = (RecyclerView) row.getParent();
        XinZhiKuAdapter adapter = (XinZhiKuAdapter) rows.getAdapter();
        // Adapter positions count header rows and the data list does not, so the header count is
        // subtracted: with one header and the row at position 3, data item 2 is read.
        String mpId = ((ArticleItem) adapter.getItem(rows.getChildAdapterPosition(row) - adapter.getHeaderLayoutCount())).getMp().getMpId();
        View sub = row.findViewById(R.id.llSub);
        // The account must not be followed yet, or the wait after the click would pass without the
        // click doing anything.
        assertFalse(follows(mpId));
        // XinZhiKuAdapter hides these rows' 关注 (llSub); its listener, the fragment's, is the one a tap would reach.
        sub.performClick();
        // The follow counts only once the server's list of followed accounts includes this mpId.
        waitFor(() -> follows(mpId));
    }

    @Test
    public void anAccountWithoutPortraitKeepsThePlaceholderOnTheOlderUserTabAndUserInfo() throws Exception {
        // Logs in by posting straight to the login endpoint with OkHttp instead of the login
        // helper, then stores only the reply's data.info object under "user", the record the older
        // user tab reads.
        String body = new OkHttpClient().newCall(new Request.Builder().url(app().getString(R.string.syxz_base_url) + "index.php?v=xz2.1.0&c=user&a=pwd_login")
                .post(new FormBody.Builder().add("mobile", "13800000001").add("password", "secret123").build()).build()).execute().body().string();
        PrefsUtils.getInstance().putString("user", JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("info").toString());
        // This is the older MainActivity from ui.activity.main, not the module's main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        layout(main.getWindow().getDecorView());
        if (main.findViewById(R.id.ivGuide2).isShown()) touch(main.findViewById(R.id.ivGuide2)); // the first start's guide, unless an earlier test in this JVM saw it
        touch(main.findViewById(R.id.navigation_my));
        waitFor(() -> main.findViewById(R.id.ivUserIcon) != null);
        layout(main.getWindow().getDecorView());
        idle();
        save(main, "i31-older-user-tab");
        // A non-null drawable means the portrait slot still shows an image with this account's
        // record, instead of being left empty.
        assertNotNull(((ImageView) main.findViewById(R.id.ivUserIcon)).getDrawable());
        touch(main.findViewById(R.id.layoutUserHead));
        UserInfoActivity info = open(next(main, UserInfoActivity.class), UserInfoActivity.class);
        idle();
        layout(info.getWindow().getDecorView());
        save(info, "i31-older-user-info");
        // The user info screen's portrait view must likewise keep a drawable.
        assertNotNull(((ImageView) info.findViewById(R.id.civUserIcon)).getDrawable());
    }

    /** Whether the stand-in lists the account among the user's follows (the 我的信源 reply). */
    private static boolean follows(String mpId) {
        // blockingFirst makes the request synchronous so the answer can feed a waitFor condition;
        // an empty list or no matching mpId gives false.
        for (ArticleItem.MpInfo mp : RetrofitUtil.getService().getList(RetrofitUtil.VERSION, RequestParamUtil.getRequestParams())
                .compose(ApiDataTransformerNoScheduler.<List<ArticleItem.MpInfo>>create()).blockingFirst()) {
            if (mpId.equals(mp.getMpId())) return true;
        }
        return false;
    }

    private static float dp() {
        // Pixels per dp, for example 2.0 on an xhdpi display, so 8 dp becomes 16 px.
        return app().getResources().getDisplayMetrics().density;
    }

    /** x, y in the window, width, height. */
    private static int[] at(View view) {
        int[] xy = new int[2];
        // Window coordinates keep the items in one frame, so differences between them are real
        // gaps however the views are nested.
        view.getLocationInWindow(xy);
        return new int[]{xy[0], xy[1], view.getWidth(), view.getHeight()};
    }
}
