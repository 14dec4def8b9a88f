/*
 * Builds the login screen on AgainApp with the backend StubServer running and checks that the
 * dialling-code field shows +86. It then types the account's mobile and password into fields found
 * by their hints and taps login. The main looper is pumped until SpUtils holds isLogin or ten
 * seconds pass, and the stored uid, mobile, dialling code and a non-empty token are checked.
 */
package com.selrario.szyapp.module.account.login;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.App;
import com.valvirel.commonlib.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The login screen: it opens on the +86 dialling code from its asset and logs the held account in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
public class LoginActivityTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void opensOnChinasCodeAndLogsTheAccountIn() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // One idle runs the work the screen posted during setup, so the dialling code is set
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+86", activity.mBinding.tvMobileScope.getText().toString());

        View root = activity.mBinding.getRoot();
        ((EditText) withHint(root, "请输入手机号")).setText("13800000001");
        ((EditText) withHint(root, "请输入密码")).setText("secret123");
        activity.mBinding.btLogin.performClick();
        // A ten-second wall-clock bound, shorter than waitFor's sixty. Each turn idles the looper
        // so reply callbacks run, then sleeps 5 ms so the network thread can progress.
        long end = System.currentTimeMillis() + 10000;
        while (!SpUtils.getBoolean(App.getInstance(), "isLogin") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }

        assertTrue(SpUtils.getBoolean(App.getInstance(), "isLogin"));
        // The uid, mobile and dialling code checked here are the values the login reply left in
        // SpUtils for this account.
        assertEquals("10001", SpUtils.getString(App.getInstance(), "uid"));
        assertEquals("13800000001", SpUtils.getString(App.getInstance(), "mobile"));
        assertEquals("86", SpUtils.getString(App.getInstance(), "mobileScopeCode"));
        assertTrue(!SpUtils.getString(App.getInstance(), "userToken").isEmpty());
    }
}
