/*
 * Checks the build-time login guards on the "my" tab's entries and the woven security check on the
 * change-password screen. Each test starts the servers in setUp and stops them in tearDown.
 * Started activities are popped one at a time from the application's shadow through nextStarted.
 * An assertNull right after each expected intent therefore proves a tap queued exactly one start:
 * a guard that both diverted and ran, or ran twice, would leave a second intent behind.
 */
package com.selrario.szyapp.module.my;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.aspect.NeedCheckSecurityAspect;
import com.selrario.szyapp.module.account.login.LoginActivity;
import com.selrario.szyapp.module.my.changepwd.ChangePwdActivity;
import com.selrario.szyapp.module.my.discount.DiscountCommandActivity;
import com.selrario.szyapp.module.my.submanage.SubManageActivity;
import com.selrario.szyapp.module.my.xinzhi.MyXinzhiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The login guards woven at build time (@NeedLoginClick, @NeedCheckSecurity): the "my" tab's entries
 * lead a logged-out reader to login once and run once for a logged-in one; the change-password
 * screen, whose advice is woven by hand, shows its security check once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginGuardsTest {
    /**
     * Kept only so the password test can ask its backend whether a verification code was sent.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Paired with stopServers in tearDown, so every test begins with its own started backend.
        server = startBackend();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void myTabEntriesLeadToLoginOnceWhenLoggedOut() throws Exception {
        // No login comes before this, so each guarded entry must divert to the login screen
        // instead of its own target.
        MyActivity host = Robolectric.buildActivity(MyActivity.class).setup().get();
        idle();
        // Each pass pops its own intent, so the queue is empty again before the next entry is
        // clicked.
        for (int id : new int[] {R.id.rlMyXinzhi, R.id.rlBuyCourse, R.id.rlMyCourse, R.id.rlDiscountsCommand}) {
            host.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertNull(nextStarted());
        }
    }

    @Test
    public void myTabEntriesRunOnceWhenLoggedIn() throws Exception {
        // The login runs before MyActivity is built, so the screen is created already in the
        // logged-in state.
        loginByVm();
        MyActivity host = Robolectric.buildActivity(MyActivity.class).setup().get();
        // The reader label showing is taken as the sign that the logged-in profile has been drawn;
        // clicking earlier could still meet the logged-out state.
        waitFor(() -> withLabel(host.getWindow().getDecorView(), "新知读者") != null);

        host.findViewById(R.id.rlMyXinzhi).performClick();
        assertEquals(SubManageActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
        host.findViewById(R.id.rlBuyCourse).performClick();
        Intent bought = nextStarted();
        assertEquals(MyXinzhiActivity.class.getName(), bought.getComponent().getClassName());
        // The extra is read with getStringExtra, so it must have been put as the String "4"; an
        // int extra would read back as null and fail here.
        assertEquals("4", bought.getStringExtra("page_type"));
        assertNull(nextStarted());
        host.findViewById(R.id.rlDiscountsCommand).performClick();
        assertEquals(DiscountCommandActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
    }

    @Test
    public void changePasswordShowsItsSecurityCheckOnce() throws Exception {
        loginByVm();
        Activity screen = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        idle();
        // Tapping the get-code label runs the woven security check; exactly one flClose view means
        // a single check overlay was added, not one per woven advice.
        withLabel(screen.getWindow().getDecorView(), "获取验证码").performClick();
        idle();
        assertEquals(1, count(screen.getWindow().getDecorView(), R.id.flClose));

        // the reader passes the check page: the code is sent and no second check follows
        WebView page = screen.getWindow().getDecorView().findViewById(R.id.webView);
        ((NeedCheckSecurityAspect.CallJavaFromJS) shadowOf(page).getJavascriptInterface("javaObj")).onSuccess("session", "sign", "token");
        // The onSuccess call on the "javaObj" interface plays the check page's success callback;
        // the wait ends only once the backend has recorded a code for that number.
        waitFor(() -> server.backend().smsCode("13800000001") != null);
        idle();
        // A count of zero shows the overlay was removed and no second check was opened after the
        // code went out.
        assertEquals(0, count(screen.getWindow().getDecorView(), R.id.flClose));
    }

    /**
     * Each call consumes one queued start, and returns null once none is left.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
