/*
 * Robolectric tests that open screens in landscape and check that their lower controls can still
 * be reached, plus that a turned 我的 page holds a single page fragment. Most tests reach the screen
 * before the target in portrait, add the "+land" qualifier, and only then build the target from
 * its started intent, so it is created turned. reachAndTouch finds the nearest ScrollView
 * ancestor, scrolls it just far enough for the view's bottom edge to come inside, and touches the
 * view. The toast, dialog or started activity that follows proves the control worked. The backend
 * is started before each test and stopped after it.
 */
package com.selrario.szyapp.module;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.account.init.InitUserActivity;
import com.selrario.szyapp.module.account.login.LoginActivity;
import com.selrario.szyapp.module.atlas.contribute.ContributeAtalasTagActivity;
import com.selrario.szyapp.module.course.audio.CourseAudioPlayingActivity;
import com.selrario.szyapp.module.course.detail.CourseDetailActivity;
import com.selrario.szyapp.module.course.onlinepay.CourseOnlinePayActivity;
import com.selrario.szyapp.module.home.xzlist.XinzhiNavContentListActivity;
import com.selrario.szyapp.module.live.sign.SignUpActivity;
import com.selrario.szyapp.module.live.sign.success.SignSuccessActivity;
import com.selrario.szyapp.module.my.MyActivity;
import com.selrario.szyapp.module.my.MyFragment;
import com.selrario.szyapp.module.my.feedback.FeedbackActivity;
import com.selrario.szyapp.ui.activity.main.MainActivityTest;
import com.selrario.szyapp.util.PageJumpUtil;
import com.valvirel.commonlib.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * With the phone turned (the default screen in landscape, 470x320 dp), the screens whose lower controls sat
 * below the window scroll to them: login's third-party row, the new account's 保存, 贡献标签's 提交, the audio
 * course's 收藏/分享 bar, the sign-up success's share row and the feedback's 提交; a course's pay bar shows whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TurnedScreensReachTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void loginsThirdPartyRowIsReachedAndTapped() throws Exception {
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        idle();
        tap(my.findViewById(R.id.rlUser));
        RuntimeEnvironment.setQualifiers("+land");
        // The qualifier is set before open, so the login screen is created in landscape.
        Activity login = open(next(my, LoginActivity.class), LoginActivity.class);
        idle();
        // ivWx sits in the third-party row that the turned window leaves below.
        reachAndTouch(login.findViewById(R.id.ivWx));
        save(login, "turned-login");
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast()); // the WeChat sign-in ran (and is refused here)
    }

    @Test
    public void theMyPageTurnedIsShownOnce() throws Exception {
        ActivityController<MyActivity> controller = Robolectric.buildActivity(MyActivity.class).setup();
        idle();
        RuntimeEnvironment.setQualifiers("+land");
        controller.recreate();
        idle();
        MyActivity my = controller.get();
        int pages = 0;
        // Every MyFragment the fragment manager holds after recreate is counted.
        for (Fragment fragment : my.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) pages++;
        }
        // Exactly one; a page added again over the restored one would make 2.
        assertEquals(1, pages);
        save(my, "turned-my");
    }

    @Test
    public void aNewAccountsSaveIsReached() throws Exception {
        login();
        RuntimeEnvironment.setQualifiers("+land");
        // as the sign-up's set-password page starts it (ResetPwdVm), for the account just made
        Activity profile = open(new Intent(app(), InitUserActivity.class).putExtra("uname", "新知读者")
                .putExtra("token", SpUtils.getString(app(), "userToken")).putExtra("uid", 1).putExtra("mobile", "13800000001"));
        // btSave lies below the landscape window, so it is scrolled into view before the touch.
        reachAndTouch(profile.findViewById(R.id.btSave));
        save(profile, "turned-init-user");
        // Either a toast or a started activity shows the save was acted on; neither appearing
        // makes the wait time out.
        waitFor(() -> ShadowToast.getLatestToast() != null || shadowOf(profile).peekNextStartedActivity() != null);
    }

    @Test
    public void contributingATagsSubmitIsReached() throws Exception {
        login();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumpUtil.atalasClick(from, "article", "0", "智能制造"); // as a tag on an article page opens it
        // The intent is taken straight from the shadow of the plain activity that atalasClick
        // started from.
        Activity list = open(shadowOf(from).getNextStartedActivity(), XinzhiNavContentListActivity.class);
        waitFor(() -> withText(list.getWindow().getDecorView(), "贡献标签") != null);
        tap(withText(list.getWindow().getDecorView(), "贡献标签"));
        RuntimeEnvironment.setQualifiers("+land");
        Activity form = open(next(list, ContributeAtalasTagActivity.class), ContributeAtalasTagActivity.class);
        View root = form.getWindow().getDecorView();
        ((EditText) withHint(root, form.getString(R.string.g4_atalas_tag_name_hint))).setText("数字孪生");
        ((EditText) withHint(root, form.getString(R.string.g4_atalas_tag_brief_hint))).setText("工厂的数字副本");
        idle(); // the channel list comes in
        touch(root.findViewById(R.id.etAtalasChannel)); // the channel row opens its list
        // The channel list is a dialog; a channel row has to exist in it before the first one is
        // chosen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvChannleName) != null);
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.tvChannleName));
        idle();
        reachAndTouch(form.findViewById(R.id.btSubmitAtalasTag));
        save(form, "turned-contribute-tag");
        // The success toast shows the contribution was accepted with every field filled.
        waitFor(() -> "您已成功贡献标签".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anAudioCoursesShareBarIsReached() throws Exception {
        Activity detail = open(new Intent(app(), CourseDetailActivity.class).putExtra("courseId", "603"));
        waitFor(() -> withLabel(detail.getWindow().getDecorView(), "开始学习") != null);
        touch(withLabel(detail.getWindow().getDecorView(), "开始学习"));
        RuntimeEnvironment.setQualifiers("+land");
        // The audio course is created after the turn from the intent that 开始学习 started.
        Activity course = open(next(detail, CourseAudioPlayingActivity.class), CourseAudioPlayingActivity.class);
        waitFor(() -> withText(course.getWindow().getDecorView(), "产业分析方法") != null);
        save(course, "turned-course-audio");
        touch(withLabel(course.getWindow().getDecorView(), "分享"));
        // The share dialog with its 复制链接 row proves the share control in the bottom bar responded.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && withLabel(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制链接") != null);
    }

    @Test
    public void theSignUpSuccesssShareRowIsReached() throws Exception {
        // This test logs in through loginByVm instead of login.
        loginByVm();
        Activity form = open(new Intent(app(), SignUpActivity.class).putExtra("id", "401"));
        waitFor(() -> withText(form.getWindow().getDecorView(), "公司") != null);
        View company = withText(form.getWindow().getDecorView(), "公司");
        while (company.findViewById(R.id.etFormValue) == null) company = (View) company.getParent();
        ((EditText) company.findViewById(R.id.etFormValue)).setText("新知制造");
        idle();
        tap(form.findViewById(R.id.tvSubmit));
        // The success screen's intent is taken in portrait, and the turn comes before open builds
        // the screen from it.
        Intent started = next(form, SignSuccessActivity.class);
        RuntimeEnvironment.setQualifiers("+land");
        Activity done = open(started, SignSuccessActivity.class);
        idle();
        reachAndTouch(done.findViewById(R.id.wxShare));
        save(done, "turned-sign-success");
        Dialog share = ShadowDialog.getLatestDialog();
        assertNotNull(share);
        assertNotNull(withLabel(share.getWindow().getDecorView(), "复制链接"));
    }

    @Test
    public void theFeedbacksSubmitIsReached() throws Exception {
        com.selrario.szyapp.ui.activity.main.MainActivity main = Robolectric.buildActivity(com.selrario.szyapp.ui.activity.main.MainActivity.class).setup().get();
        // MainActivityTest's own tap helper drives the older main screen.
        MainActivityTest.tap(main.findViewById(R.id.navigation_my));
        MainActivityTest.tap(main.findViewById(R.id.layoutValueUs));
        RuntimeEnvironment.setQualifiers("+land");
        Activity feedback = open(next(main, FeedbackActivity.class), FeedbackActivity.class);
        idle();
        ((EditText) find(feedback.getWindow().getDecorView(), EditText.class)).setText("横屏时提交按钮在窗口下方");
        reachAndTouch(withLabel(feedback.getWindow().getDecorView(), "提交"));
        save(feedback, "turned-feedback");
        // The 正在提交 dialog shows that touching 提交 started the feedback submission.
        assertNotNull(withLabel(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "正在提交"));
    }

    /** Scrolls the view's ScrollView (a finger's drag would) until the view's bottom is in it, then touches the view. */
    @Test
    public void aCoursesPayBarShowsWholeTurned() throws Exception {
        login();
        Activity course = open(new Intent(app(), CourseDetailActivity.class).putExtra("courseId", "602"));
        // The buy label carries the course's price, 99.00.
        waitFor(() -> withText(course, "购买课程 ¥99.00") != null);
        tap(withText(course, "购买课程 ¥99.00"));
        RuntimeEnvironment.setQualifiers("+land");
        Activity pay = open(shadowOf(course).getNextStartedActivity(), CourseOnlinePayActivity.class);
        idle();
        save(pay, "turned-course-pay");
        Rect shown = new Rect();
        View price = pay.findViewById(R.id.tvPayPrice);
        // getGlobalVisibleRect is true when any part shows; an equal height means the price line
        // is not clipped from top or bottom.
        assertTrue(price.getGlobalVisibleRect(shown) && shown.height() == price.getHeight()); // 实付 ¥99.00 is read before paying
        reachAndTouch(pay.findViewById(R.id.rlPayWeChat)); // WeChat off: 立即支付 asks for a way to pay
        touch(pay.findViewById(R.id.tvPayStart));
        // No way to pay was chosen, so 立即支付 answers with this toast instead of paying.
        assertEquals("请选择付费方式.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The scroll distance is the view's bottom, mapped into the ScrollView's coordinates, minus
     * the ScrollView's height. A bottom at 900 px in a ScrollView 640 px tall scrolls by 260; a
     * view already inside gives a negative difference, which Math.max turns into 0, so nothing
     * scrolls. The mapping already allows for the current scroll offset, which is why scrollBy,
     * relative to where it stands, is correct. The view needs a ScrollView ancestor for the climb
     * to end.
     */
    private static void reachAndTouch(View view) throws InterruptedException {
        View scroll = view;
        while (!(scroll instanceof ScrollView)) scroll = (View) scroll.getParent();
        Rect at = new Rect(0, 0, view.getWidth(), view.getHeight());
        ((ScrollView) scroll).offsetDescendantRectToMyCoords(view, at);
        scroll.scrollBy(0, Math.max(0, at.bottom - scroll.getHeight()));
        // Lets the scroll settle before the touch, so the touch lands on the view where it now
        // sits.
        idle();
        touch(view);
    }
}
