/*
 * Registers a new mobile number through screens in sequence, each built from the intent the
 * previous one started: RegisterActivity, InputSmsCodeActivity, ResetPasswordActivity, then
 * InitUserActivity's intent. The security check's web page is answered by calling its JavaScript
 * interface directly. The SMS code is read from the StubServer's record for the mobile. Logging in
 * through LoginVm with the new password then shows that the saved uid equals the uid the profile
 * intent carried.
 */
package com.selrario.szyapp.module.account.register;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jkb.vcedittext.VerificationCodeEditText;
import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.aspect.NeedCheckSecurityAspect;
import com.selrario.szyapp.data.MobileScopeCodeModel;
import com.selrario.szyapp.module.account.code.InputSmsCodeActivity;
import com.selrario.szyapp.module.account.init.InitUserActivity;
import com.selrario.szyapp.module.account.login.LoginVm;
import com.selrario.szyapp.module.account.resetpwd.ResetPasswordActivity;
import com.valvirel.commonlib.util.SpUtils;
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

/**
 * Registering by SMS code with the backend stand-in: the security check shows once, the code typed
 * is the code sent, and the new account's uid reaches the profile screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmsRegisterTest {
    /**
     * Differs from the login account 13800000001, so registering makes a fresh account rather than
     * reusing the held one.
     */
    private static final String MOBILE = "13900000077";
    /**
     * Kept from startBackend so the test can read the SMS code the server recorded for MOBILE.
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

    @Test
    public void newAccountKeepsItsUid() throws Exception {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View root = register.getWindow().getDecorView();
        // The first EditText under the decor view is taken as the mobile field.
        find(root, EditText.class).setText(MOBILE);
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        register.findViewById(R.id.btGetCode).performClick();
        idle();
        // Exactly one flClose on screen means the security check is shown once, not stacked twice.
        assertEquals(1, count(root, R.id.flClose));
        // The check's WebView; calling onSuccess on its "javaObj" interface has the same effect as
        // the page's script reporting success.
        WebView page = root.findViewById(R.id.webView);
        ((NeedCheckSecurityAspect.CallJavaFromJS) shadowOf(page).getJavascriptInterface("javaObj")).onSuccess("session", "sign", "token");
        // The code exists only once the send request has gone out after the check passed, so this
        // waits for it.
        waitFor(() -> server.backend().smsCode(MOBILE) != null);
        String code = server.backend().smsCode(MOBILE);
        Intent toCode = waitForStarted(InputSmsCodeActivity.class);

        Activity codeScreen = Robolectric.buildActivity(InputSmsCodeActivity.class, toCode).setup().get();
        VerificationCodeEditText field = find(codeScreen.getWindow().getDecorView(), VerificationCodeEditText.class);
        // The code is appended one character at a time, as key presses would enter it.
        for (char c : code.toCharArray()) {
            field.append(String.valueOf(c));
        }
        Intent toPassword = waitForStarted(ResetPasswordActivity.class);

        Activity passwordScreen = Robolectric.buildActivity(ResetPasswordActivity.class, toPassword).setup().get();
        find(passwordScreen.getWindow().getDecorView(), EditText.class).setText("secret456");
        passwordScreen.findViewById(R.id.btn).performClick();
        Intent toProfile = waitForStarted(InitUserActivity.class);

        // Logs in with the new password through the app's own login model, so the uid is saved the
        // way the app saves it.
        LoginVm login = new LoginVm();
        login.setMobile(MOBILE);
        login.setPassword("secret456");
        MobileScopeCodeModel scope = new MobileScopeCodeModel();
        scope.setInternal_code("86");
        login.mobileScopeCodeModel.setValue(scope);
        login.login(null);
        waitFor(UserUtils::isLogin);
        // getIntExtra falls back to 0, so an intent without a uid yields "0" and fails against the
        // stored uid.
        assertEquals(SpUtils.getString(RuntimeEnvironment.getApplication(), "uid"), String.valueOf(toProfile.getIntExtra("uid", 0)));
    }

    private static Intent waitForStarted(Class<? extends Activity> screen) throws InterruptedException {
        // peek leaves the intent in the application's started-activity queue, and the next line
        // takes it, so that take never sees an empty queue.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
