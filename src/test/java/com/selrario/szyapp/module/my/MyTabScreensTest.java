/*
 * Robolectric tests of the 我的 tab and the account screens, driven by clicks on a fixed 360dp by
 * 720dp screen, with a StubServer and startAds running before each test. The tab test checks which
 * entries lead a logged-out user to LoginActivity, then logs in with a wrong password and the
 * right one. The register test follows the screens in order: the security check, the SMS code read
 * from the backend, the password, and InitUserActivity. The other tests cover the portrait upload
 * failure, the reading history filled from the home list, and logging out from settings. tapRow
 * clicks the nearest clickable ancestor of a label.
 */
package com.selrario.szyapp.module.my;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jkb.vcedittext.VerificationCodeEditText;
import com.lxj.xpopup.impl.LoadingPopupView;

import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.aspect.NeedCheckSecurityAspect;
import com.selrario.szyapp.module.account.code.InputSmsCodeActivity;
import com.selrario.szyapp.module.account.init.InitUserActivity;
import com.selrario.szyapp.module.account.login.LoginActivity;
import com.selrario.szyapp.module.account.register.RegisterActivity;
import com.selrario.szyapp.module.account.resetpwd.ResetPasswordActivity;
import com.selrario.szyapp.module.detail.NewsDetailActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.my.history.MyHistoryActivty;
import com.selrario.szyapp.module.my.setting.SettingActivity;
import com.selrario.szyapp.module.my.userinfo.UserInfoActivity;
import com.selrario.szyapp.module.newbusiness.NewBusinessFragment;
import com.selrario.szyapp.util.UserUtils;
import com.valvirel.commonlib.imagepicker.bean.ImageItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The 我的 tab and the account screens as a new user uses them by touch, with the backend stand-in:
 * every entry of the tab, logged out leading to login; login; register with the SMS code; history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class, qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyTabScreensTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, which some tests stop to make a call fail.
        server = startBackend();
        startAds();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void aPortraitUploadThatFailsClosesItsLoadingPopup() throws Exception {
        login();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(new ImageItem(picture("portrait-not-sent.png", Color.RED)));
        // Stopped after login and after the screen is built, so only the upload meets no backend.
        server.stop(); // the upload meets no backend
        // Delivers the picker's result, request code 1001 and result code 1004, with the picked
        // image under extra_result_items, as the picker would.
        shadowOf(info).callOnActivityResult(1001, 1004, new Intent().putExtra("extra_result_items", picked)); // the picker answers 1004
        // The loading popup is already showing right after the result, before the upload fails.
        assertNotNull(find(info.getWindow().getDecorView(), LoadingPopupView.class));
        waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        idle();
        // After the failure toast and idle, the popup must be gone.
        assertNull(find(info.getWindow().getDecorView(), LoadingPopupView.class));
    }

    @Test
    public void myTabEntriesLeadLoggedOutToLoginAndLoginWorksByTouch() throws Exception {
        MainActivity main = startPastGuide();
        View root = main.getWindow().getDecorView();
        // 同意 is tapped first so the tab can be reached.
        withLabel(root, "同意").performClick();
        main.findViewById(R.id.navigation_my).performClick();
        waitFor(() -> withLabel(root, "登录/注册") != null);
        View content = ((ViewGroup) main.findViewById(R.id.rlUser).getParent());
        save(content, "my-tab");
        save(root, "my-tab-screen");
        // 我的订阅, 我的课程, 已购课程 and 优惠口令 (the @NeedLoginClick rows) are LoginGuardsTest's
        String[] guarded = {"登录/注册", "消息", "收藏", "历史", "关注", "作者中心", "我的直播", "我的活动", "我的名片", "我的企服"};
        // Each entry, tapped while logged out, must start LoginActivity; the label is the
        // assertion message, so a failure names the entry.
        for (String label : guarded) {
            tapRow(root, label);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertNotNull(label, next);
            assertEquals(label, LoginActivity.class.getName(), next.getComponent().getClassName());
        }
        // the rows open to all
        for (String label : new String[]{"我的下载", "设置", "反馈建议", "帮助中心", "小礼物"}) {
            tapRow(root, label);
            assertNotNull(label, shadowOf(main).getNextStartedActivity());
        }

        tapRow(root, "历史");
        // The login screen is built from the very intent the 历史 tap queued.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View form = login.getWindow().getDecorView();
        idle();
        save(form, "login");
        ((EditText) withHint(form, "请输入手机号")).setText("13800000001");
        ((EditText) withHint(form, "请输入密码")).setText("wrong-pass");
        withLabel(form, "登录").performClick();
        // A wrong password is refused with 手机号或密码错误 and leaves the user logged out.
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserUtils.isLogin());
        ((EditText) withHint(form, "请输入密码")).setText("secret123");
        withLabel(form, "登录").performClick();
        waitFor(UserUtils::isLogin);
        // The tab's fragment is resumed by hand so it reloads and shows the logged-in user.
        main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_3").onResume();
        waitFor(() -> withLabel(root, "新知读者") != null);
        save(content, "my-tab-logged-in");
    }

    @Test
    public void registerANewNumberWithTheCodeFromTheBackend() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        withLabel(login.getWindow().getDecorView(), "注册账号").performClick();
        Activity register = open(shadowOf(login).getNextStartedActivity(), RegisterActivity.class);
        idle();
        View form = register.getWindow().getDecorView();
        ((EditText) withHint(form, "请输入手机号")).setText("13900000009");
        ((CheckBox) register.findViewById(R.id.checkbox)).performClick();
        save(form, "register");
        withLabel(form, "获取验证码").performClick();
        idle();
        // the security check page comes first; the reader drags its slider to the end
        WebView check = form.findViewById(R.id.webView);
        save(form, "register-check");
        ((NeedCheckSecurityAspect.CallJavaFromJS) shadowOf(check).getJavascriptInterface("javaObj")).onSuccess("session", "slide", "token");
        // The backend must have issued a code for this number before the code screen opens.
        waitFor(() -> server.backend().smsCode("13900000009") != null);
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        Activity code = open(shadowOf(register).getNextStartedActivity(), InputSmsCodeActivity.class);
        idle();
        VerificationCodeEditText field = code.findViewById(R.id.editCode);
        // Entering the issued code is all it takes: the screen starts the next one without another
        // tap.
        field.setText(server.backend().smsCode("13900000009"));
        save(code.getWindow().getDecorView(), "sms-code");
        waitFor(() -> shadowOf(code).peekNextStartedActivity() != null);
        // The entered code is 6 characters long.
        assertEquals(6, field.getText().length());
        Activity password = open(shadowOf(code).getNextStartedActivity(), ResetPasswordActivity.class);
        idle();
        View pwdForm = password.getWindow().getDecorView();
        ((EditText) withHint(pwdForm, "密码")).setText("newpass123");
        save(pwdForm, "set-password");
        withLabel(pwdForm, "提交").performClick();
        waitFor(() -> shadowOf(password).peekNextStartedActivity() != null);
        // Submitting the password leads to InitUserActivity.
        Activity init = open(shadowOf(password).getNextStartedActivity(), InitUserActivity.class);
        idle();
        save(init.getWindow().getDecorView(), "init-user");
    }

    @Test
    public void historyListsTheReadArticlesByTitle() throws Exception {
        loginByVm();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "科技前沿") != null);
        withLabel(root, "科技前沿").performClick();
        waitFor(() -> withLabel(root, "人工智能芯片（第1期）") != null);
        // The home tab's fragment gives the current page's list, whose first two rows are read
        // next.
        NewBusinessFragment tab = (NewBusinessFragment) main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_0");
        ViewPager pages = main.findViewById(R.id.view_pager);
        RecyclerView list = tab.getItem(pages.getCurrentItem()).getView().findViewById(R.id.rv);
        List<String> read = new ArrayList<>();
        // Opens the first two articles in turn, keeping each row's title to look for in the
        // history.
        for (int i = 0; i < 2; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            read.add(texts(row).get(0)); // the row's title
            row.performClick();
            Activity detail = open(shadowOf(main).getNextStartedActivity(), NewsDetailActivity.class);
            idle();
            String title = read.get(i);
            // The detail must show the title it was opened for before the next row is tapped.
            waitFor(() -> withLabel(detail.getWindow().getDecorView(), title) != null);
        }

        main.findViewById(R.id.navigation_my).performClick();
        waitFor(() -> withLabel(root, "历史") != null);
        tapRow(root, "历史");
        Activity history = open(shadowOf(main).getNextStartedActivity(), MyHistoryActivty.class);
        idle();
        View screen = history.getWindow().getDecorView();
        // Both read titles must be listed in the history.
        waitFor(() -> withLabel(screen, read.get(0)) != null && withLabel(screen, read.get(1)) != null);
        save(screen, "history");
    }

    @Test
    public void settingsLogsOutThroughItsConfirmDialog() throws Exception {
        loginByVm();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        withLabel(settings.getWindow().getDecorView(), "退出登录").performClick();
        idle();
        // Logging out asks first, in a dialog.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(withLabel(dialog, "确定要退出登录吗？"));
        withLabel(dialog, "退出登录").performClick();
        idle();
        // Confirming in the dialog logs the user out.
        assertFalse(UserUtils.isLogin());
    }

    /** Taps the row (the clickable container) that holds the label. */
    private static void tapRow(View root, String label) throws InterruptedException {
        View view = withLabel(root, label);
        assertNotNull(label, view);
        // Climbs to the first ancestor with a click listener, which is the row; the label alone
        // takes no clicks.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // The row must have a size, so it is laid out and can be seen.
        assertTrue(label, view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        idle();
    }
}
