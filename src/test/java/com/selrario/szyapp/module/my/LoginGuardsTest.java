package com.selrario.szyapp.module.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.aspect.NeedCheckSecurityAspect;
import com.selrario.szyapp.data.MobileScopeCodeModel;
import com.selrario.szyapp.module.account.login.LoginActivity;
import com.selrario.szyapp.module.account.login.LoginVm;
import com.selrario.szyapp.module.my.changepwd.ChangePwdActivity;
import com.selrario.szyapp.module.my.discount.DiscountCommandActivity;
import com.selrario.szyapp.module.my.submanage.SubManageActivity;
import com.selrario.szyapp.module.my.xinzhi.MyXinzhiActivity;
import com.selrario.szyapp.util.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The login guards woven at build time (@NeedLoginClick, @NeedCheckSecurity): the "my" tab's entries
 * lead a logged-out reader to login once and run once for a logged-in one; the change-password
 * screen, whose advice is woven by hand, shows its security check once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginGuardsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.syxz_base_url)).getPort());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AgainApp.forgetGlideTagId();
    }

    @Test
    public void myTabEntriesLeadToLoginOnceWhenLoggedOut() throws Exception {
        MyActivity host = Robolectric.buildActivity(MyActivity.class).setup().get();
        idle();
        for (int id : new int[] {R.id.rlMyXinzhi, R.id.rlBuyCourse, R.id.rlMyCourse, R.id.rlDiscountsCommand}) {
            host.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertNull(nextStarted());
        }
    }

    @Test
    public void myTabEntriesRunOnceWhenLoggedIn() throws Exception {
        login();
        MyActivity host = Robolectric.buildActivity(MyActivity.class).setup().get();
        waitFor(() -> withText(host.getWindow().getDecorView(), "新知读者") != null);

        host.findViewById(R.id.rlMyXinzhi).performClick();
        assertEquals(SubManageActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
        host.findViewById(R.id.rlBuyCourse).performClick();
        Intent bought = nextStarted();
        assertEquals(MyXinzhiActivity.class.getName(), bought.getComponent().getClassName());
        assertEquals("4", bought.getStringExtra("page_type"));
        assertNull(nextStarted());
        host.findViewById(R.id.rlDiscountsCommand).performClick();
        assertEquals(DiscountCommandActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
    }

    @Test
    public void changePasswordShowsItsSecurityCheckOnce() throws Exception {
        login();
        Activity screen = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        idle();
        withText(screen.getWindow().getDecorView(), "获取验证码").performClick();
        idle();
        assertEquals(1, count(screen.getWindow().getDecorView(), R.id.flClose));

        // the reader passes the check page: the code is sent and no second check follows
        WebView page = screen.getWindow().getDecorView().findViewById(R.id.webView);
        ((NeedCheckSecurityAspect.CallJavaFromJS) shadowOf(page).getJavascriptInterface("javaObj")).onSuccess("session", "sign", "token");
        waitFor(() -> server.backend().smsCode("13800000001") != null);
        idle();
        assertEquals(0, count(screen.getWindow().getDecorView(), R.id.flClose));
    }

    private static void login() throws InterruptedException {
        LoginVm login = new LoginVm();
        login.setMobile("13800000001");
        login.setPassword("secret123");
        MobileScopeCodeModel scope = new MobileScopeCodeModel();
        scope.setInternal_code("86");
        login.mobileScopeCodeModel.setValue(scope);
        login.login(null);
        waitFor(UserUtils::isLogin);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper while the stand-in answers on other threads, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static int count(View view, int id) {
        int n = view.getId() == id && view.getVisibility() == View.VISIBLE ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += count(((ViewGroup) view).getChildAt(i), id);
        }
        return n;
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
