/*
 * Robolectric tests that drive the "my" lists, ticket check, course detail and pay pages, login
 * and downloads against the backend started before each test. Each test first makes the data it
 * needs through the app's own screens, view models or Retrofit service: a sign-up, a booked live,
 * a paid course order, a published article or a failed download. It then opens the screen under
 * test and waits for the texts that data should produce. When a screen launches another, the
 * intent is taken from that screen's shadow and opened, so each step follows what the previous
 * screen actually started. Most tests also save the screen under a name through save.
 */
package com.selrario.szyapp.module.my;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.arialyy.aria.core.Aria;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.stubserver.StubServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.module.account.login.LoginActivity;
import com.selrario.szyapp.module.course.detail.CourseDetailActivity;
import com.selrario.szyapp.module.course.detail.CoursePayActivity;
import com.selrario.szyapp.module.course.onlinepay.CourseOnlinePayVm;
import com.selrario.szyapp.module.course.video.CourseVideoPlayingActivity;
import com.selrario.szyapp.module.course.video.CourseVideoVm;
import com.selrario.szyapp.module.live.actdetail.ActDetailActivity;
import com.selrario.szyapp.module.live.livedetail.LiveDetailActivity;
import com.selrario.szyapp.module.my.act.MyActActivity;
import com.selrario.szyapp.module.my.author.AuthorCenterActivity;
import com.selrario.szyapp.module.my.checkticket.CheckTicketListActivity;
import com.selrario.szyapp.module.my.checkticket.detail.CheckTicketDetailActivity;
import com.selrario.szyapp.module.my.discount.DiscountCommandActivity;
import com.selrario.szyapp.module.my.download.MydownloadActivity;
import com.selrario.szyapp.module.my.live.MyLiveActivity;
import com.selrario.szyapp.module.my.xinzhi.MyXinzhiActivity;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UserUtils;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

/** The my lists, tickets, the course pay page, sign-in and downloads, answered by the stand-in from what the user did. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyListsRepliesTest {
    /**
     * Set in setUp and replaced when a test restarts the backend; tests use it for baseUrl and to
     * mark orders paid through its paths.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    /**
     * The sign-up and the booking of live 302 are made first, so the two lists opened afterwards
     * each have a first row to check and tap.
     */
    @Test
    public void myActivitiesAndMyLivesListTheSignUpAndTheBookingAndARowOpensIt() throws Exception {
        login();
        signUp();
        Activity live = open(new Intent(app(), LiveDetailActivity.class).putExtra("id", "302"));
        waitFor(() -> withText(live, "预约直播") != null);
        tap(withText(live, "预约直播"));
        // The success toast is awaited before MyLiveActivity is built, so the booking exists when
        // that list loads.
        waitFor(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));

        Activity acts = Robolectric.buildActivity(MyActActivity.class).setup().get();
        View row = firstRow(acts, "my-activities");
        assertNotNull(withText(row, "智能制造产业峰会"));
        assertNotNull(withText(row, "电子票"));
        tap(row);
        // open takes the intent the row tap started and expects it to target ActDetailActivity.
        Activity act = open(shadowOf(acts).getNextStartedActivity(), ActDetailActivity.class);
        waitFor(() -> withText(act, "查看电子票") != null);

        Activity lives = Robolectric.buildActivity(MyLiveActivity.class).setup().get();
        tap(withText(firstRow(lives, "my-lives"), "供应链协同公开课（预告）"));
        Activity booked = open(shadowOf(lives).getNextStartedActivity(), LiveDetailActivity.class);
        waitFor(() -> withText(booked, "小时") != null); // booked: the button counts down to the start
    }

    /**
     * With nothing booked the first page is empty. The load-more footer must still go away instead
     * of staying on 正在加载....
     */
    @Test
    public void myLivesLoadMoreAfterAnEmptyFirstPageEnds() throws Exception {
        login(); // nothing booked: the first page is empty
        Activity lives = Robolectric.buildActivity(MyLiveActivity.class).setup().get();
        SmartRefreshLayout more = find(lives.getWindow().getDecorView(), SmartRefreshLayout.class);
        // autoLoadmore must report that it started loading; the wait below then passes only when
        // the footer text is gone.
        assertTrue(more.autoLoadmore());
        waitFor(() -> withText(lives, "正在加载...") == null);
    }

    @Test
    public void myActivitiesLoadMoreEndsAfterAnEmptyFirstPageAndWhenItFailsOffline() throws Exception {
        login(); // nothing signed up: the first page is empty
        Activity acts = Robolectric.buildActivity(MyActActivity.class).setup().get();
        SmartRefreshLayout more = find(acts.getWindow().getDecorView(), SmartRefreshLayout.class);
        assertTrue(more.autoLoadmore());
        waitFor(() -> withText(acts, "正在加载...") == null);
        // The second round runs with the backend stopped, so a failed request must also clear the
        // footer.
        server.stop();
        assertTrue(more.autoLoadmore());
        waitFor(() -> withText(acts, "正在加载...") == null);
    }

    /**
     * The order is placed through CourseOnlinePayVm rather than the pay screen. Only its
     * out_trade_no is needed to mark it paid.
     */
    @Test
    public void myCoursesAndBoughtCoursesListAPaidCourseAndARowOpensIt() throws Exception {
        login();
        CourseOnlinePayVm pay = new CourseOnlinePayVm();
        pay.courseId.setValue("602");
        pay.startOrderBuy();
        waitFor(() -> pay.orderInfo.getValue() != null);
        server.backend().paths().markCoursePaid(pay.orderInfo.getValue().getOut_trade_no()); // this test's own payment

        // Both page types are checked with the same course. firstRow saves them as my-courses-2
        // and my-courses-4.
        for (String pageType : new String[]{"2", "4"}) {
            Activity mine = open(new Intent(app(), MyXinzhiActivity.class).putExtra("page_type", pageType));
            View row = firstRow(mine, "my-courses-" + pageType);
            assertNotNull(withText(row, "视频课"));
            tap(withText(row, "供应链数字化实战"));
            Activity course = open(shadowOf(mine).getNextStartedActivity(), CourseDetailActivity.class);
            // 开始学习 on the detail page is what this test takes as proof that the listed row opened
            // the paid course.
            waitFor(() -> withText(course, "开始学习") != null);
        }
    }

    /**
     * Course 602 is bought before the two lists load and 605 after. A pull-to-refresh must then
     * show exactly those two courses, with 602 not added a second time.
     */
    @Test
    public void myAndBoughtCoursesPullToRefreshListACourseBoughtSinceAndEachCourseOnce() throws Exception {
        login();
        buy("602");
        Activity[] lists = new Activity[2];
        for (int i = 0; i < 2; i++) {
            lists[i] = open(new Intent(app(), MyXinzhiActivity.class).putExtra("page_type", i == 0 ? "2" : "4"));
            // firstRow waits until each list shows 602, so the refresh below starts from a loaded
            // list rather than an empty one.
            firstRow(lists[i], "my-courses-before-refresh-" + i);
        }
        buy("605");
        for (Activity mine : lists) {
            // The adapter is read directly so the count covers all data, not just the rows laid
            // out on screen.
            BaseQuickAdapter<?, ?> courses = (BaseQuickAdapter<?, ?>) ((RecyclerView) mine.findViewById(R.id.rv)).getAdapter();
            SmartRefreshLayout refresh = mine.findViewById(R.id.refreshLayout);
            refresh.autoRefresh();
            // The wait needs both at least two items and the refresh finished; idle then lets any
            // late reply land, so a duplicate would raise the count above two.
            waitFor(() -> courses.getData().size() >= 2 && !refresh.isRefreshing());
            idle();
            assertEquals(2, courses.getData().size()); // 602 and 605, not 602 again
            layout(mine.getWindow().getDecorView());
            assertNotNull(withText(mine, "企业出海合规要点（视频课）"));
            save(mine, "my-courses-refreshed");
        }
    }

    /**
     * Places an order for courseId and marks it paid by its out_trade_no; callers log in before
     * calling it.
     */
    private void buy(String courseId) throws InterruptedException {
        CourseOnlinePayVm pay = new CourseOnlinePayVm();
        pay.courseId.setValue(courseId);
        pay.startOrderBuy();
        waitFor(() -> pay.orderInfo.getValue() != null);
        server.backend().paths().markCoursePaid(pay.orderInfo.getValue().getOut_trade_no());
    }

    @Test
    public void discountCodesListTheActivitiesWithTheUsersCode() throws Exception {
        login();
        Activity codes = Robolectric.buildActivity(DiscountCommandActivity.class).setup().get();
        waitFor(() -> withText(codes, "智能制造产业峰会团购") != null);
        // Laid out before the second title is read, as with the other screens checked after a
        // wait.
        layout(codes.getWindow().getDecorView());
        assertNotNull(withText(codes, "数字化转型沙龙早鸟价"));
        save(codes, "discount-codes");
    }

    /**
     * The article is posted straight through the Retrofit service with the common request params
     * plus its HTML content. The author centre must then show its date as the relative text 刚刚.
     */
    @Test
    public void authorCentreShowsAPublishedArticlesDateAsText() throws Exception {
        login();
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("content", "<p>工厂数字化改造的三点体会</p>");
        TestObserver<?> sent = RetrofitUtil.getService().publishArticle(RetrofitUtil.VERSION, params).test();
        // One emitted value means the publish reply arrived before the centre loads its list.
        waitFor(() -> sent.valueCount() == 1);
        Activity centre = Robolectric.buildActivity(AuthorCenterActivity.class).setup().get();
        waitFor(() -> withText(centre, "工厂数字化改造的三点体会") != null);
        assertNotNull(withText(centre, "刚刚"));
        save(centre, "author-centre");
    }

    /**
     * The first 验票 for ticket E4010001 shows it as 未验票 and lets the check start. After 验票成功, the
     * same button must report 已验票.
     */
    @Test
    public void aSignUpsTicketChecksInOnce() throws Exception {
        login();
        signUp();
        Activity list = Robolectric.buildActivity(CheckTicketListActivity.class).setup().get();
        waitFor(() -> withText(list, "智能制造产业峰会") != null);
        tap(withText(list, "智能制造产业峰会"));
        Activity check = open(shadowOf(list).getNextStartedActivity(), CheckTicketDetailActivity.class);
        View form = check.getWindow().getDecorView();
        ((EditText) withHint(form, "请输入手机号或电子票")).setText("E4010001");
        View button = button(form, "验票");
        tap(button);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "未验票") != null);
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开始验票"));
        waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "验票成功") != null);
        // The same button is tapped again on the same form, so only the ticket's state has changed
        // between the two checks.
        tap(button);
        waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已验票") != null);
        save(check, "ticket-checked");
    }

    /**
     * Course 605 is not bought by this user, so its detail offers 购买课程 ¥59.00. The pay page it
     * starts must show the price and a generated QR bitmap.
     */
    @Test
    public void aNotYetBoughtOlderCoursesPayPageShowsItsQrCodeAndPrice() throws Exception {
        login();
        Activity course = open(new Intent(app(), CourseDetailActivity.class).putExtra("courseId", "605"));
        waitFor(() -> withText(course, "购买课程 ¥59.00") != null);
        tap(withText(course, "购买课程 ¥59.00"));
        Activity pay = open(shadowOf(course).getNextStartedActivity(), CoursePayActivity.class);
        waitFor(() -> withText(pay, "59.00") != null);
        ImageView qr = pay.findViewById(R.id.ivScancode);
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) qr.getDrawable()).getBitmap().getPixel(0, 0) == Color.WHITE); // the QR code's margin, not the placeholder
        layout(pay.getWindow().getDecorView());
        save(pay, "course-pay-qr");
    }

    /**
     * No login here: a free course's 开始学习 must reach the player, and the player's view model must
     * hold that course's video id.
     */
    @Test
    public void anOlderFreeVideoCoursePlaysInTheVideoPlayer() throws Exception {
        Activity course = open(new Intent(app(), CourseDetailActivity.class).putExtra("courseId", "604"));
        waitFor(() -> withText(course, "开始学习") != null);
        tap(withText(course, "开始学习"));
        Activity player = open(shadowOf(course).getNextStartedActivity(), CourseVideoPlayingActivity.class);
        CourseVideoVm vm = ViewModelProviders.of((FragmentActivity) player).get(CourseVideoVm.class);
        waitFor(() -> "vod-604".equals(vm.getVideoId().getValue()));
    }

    /**
     * A number entered with the +852 scope must be refused with 该手机号未注册, and the user must stay
     * logged out.
     */
    @Test
    public void aPlus852LoginOfAPlus86NumberIsRefused() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View form = login.getWindow().getDecorView();
        ((EditText) withHint(form, "请输入手机号")).setText("13800000001");
        ((EditText) withHint(form, "请输入密码")).setText("secret123");
        // Tapping the scope opens a dialog with a NumberPicker wheel; the new scope must show on
        // the form before login is tapped.
        tap(login.findViewById(R.id.tvMobileScope));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(picker, NumberPicker.class).setValue(1); // the wheel's second row: 中国香港 +852
        tap(withText(picker, "确定"));
        assertNotNull(withText(form, "+852"));
        tap(button(form, "登录"));
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserUtils.isLogin());
        save(login, "login-852-refused");
    }

    /**
     * The download fails because nothing is served at its URL. The downloads list must then show
     * the entry as 下载失败.
     */
    @Test
    public void aMissingFilesDownloadFails() throws Exception {
        String url = server.baseUrl() + "docs/salon-slides.pdf"; // no file is kept at this path
        Aria.download(app()).load(url).setFilePath(new File(app().getCacheDir(), "salon.pdf").getPath()).start();
        // The Aria task must reach the state checked here before the list is built, so the list
        // reads the settled entity.
        waitFor(() -> Aria.download(app()).getDownloadEntity(url).getState() == 0);
        Activity downloads = Robolectric.buildActivity(MydownloadActivity.class).setup().get();
        waitFor(() -> withText(downloads, "下载失败") != null);
        save(downloads, "download-failed");
    }

    /** 我的新知's followed list that failed to load loads again on the retry tap (it spun on forever). */
    @Test
    public void myFollowedListLoadsAgainOnRetry() throws Exception {
        server.stop(); // the first load finds no backend
        Activity mine = open(new Intent(app(), MyXinzhiActivity.class).putExtra("page_type", "1"));
        View root = mine.getWindow().getDecorView();
        waitFor(() -> withText(root, "加载失败，点击重试") != null);
        // The field is reassigned so later code in the test and tearDown work with the running
        // backend.
        server = startBackend();
        tap(withText(root, "加载失败，点击重试"));
        waitFor(() -> withText(root, "暂无数据") != null); // a guest follows no account
        save(mine, "my-follows-retried");
    }

    /**
     * Two failing downloads are made so the delete can be shown to remove only the checked one.
     */
    @Test
    public void aDownloadCheckedByHandStaysCheckedWhenItReportsAndIsDeleted() throws Exception {
        String url = server.baseUrl() + "docs/forum-notes.pdf"; // no file is kept at these paths
        String other = server.baseUrl() + "docs/forum-agenda.pdf";
        Aria.download(app()).load(url).setFilePath(new File(app().getCacheDir(), "forum.pdf").getPath()).start();
        Aria.download(app()).load(other).setFilePath(new File(app().getCacheDir(), "agenda.pdf").getPath()).start();
        waitFor(() -> Aria.download(app()).getDownloadEntity(url).getState() == 0 && Aria.download(app()).getDownloadEntity(other).getState() == 0);
        Activity downloads = Robolectric.buildActivity(MydownloadActivity.class).setup().get();
        waitFor(() -> withText(downloads, "forum.pdf") != null);
        ((Toolbar) downloads.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_manage, 0);
        idle();
        View row = withText(downloads, "forum.pdf");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        CheckBox box = row.findViewById(R.id.checkbox);
        // touch, not tap, marks the box as the user would by hand.
        touch(box);
        assertTrue(box.isChecked());
        tap(row.findViewById(R.id.ivStartDownload)); // tries the failed download again: it reports, and its row is bound again
        waitFor(() -> Aria.download(app()).getDownloadEntity(url).getState() == 0);
        idle();
        // The retry rebinds the row; the box must keep the check the user set.
        assertTrue(box.isChecked());
        tap(downloads.findViewById(R.id.tvDel));
        // After tvDel only the checked task is gone and the other still exists.
        assertFalse(Aria.download(app()).taskExists(url));
        assertTrue(Aria.download(app()).taskExists(other));
    }

    /** The list's first row, once the list has one; the screen saved as name. */
    private static View firstRow(Activity list, String name) throws Exception {
        RecyclerView rv = list.findViewById(R.id.rv);
        // Data alone is not enough: the view holder at position 0 exists only once the list has
        // bound it.
        waitFor(() -> rv.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > 0 && rv.findViewHolderForAdapterPosition(0) != null);
        layout(list.getWindow().getDecorView());
        save(list, name);
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Matches a TextView by its exact text that also has a click listener, so a plain label with
     * the same text, such as a title, is passed over.
     */
    private static View button(View root, String text) {
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.hasOnClickListeners());
    }
}
