/*
 * Runs LoginPresenter.loginByPassword against a server started by startBackend, and reads what the
 * presenter hands back through a minimal LoginView. Screen keeps only the password-login answer;
 * all other callbacks do nothing, and the token, uid and other getters return empty strings.
 * login() builds a fresh presenter for each call and pumps the main looper until an answer or a
 * toast arrives. This lets one test check a good login's user info and then a wrong password that
 * only shows a toast.
 */
package com.selrario.szyapp.ui.activity.my.login;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selrario.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The older login screen's password login: its presenter, through HttpManager, at the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginPresenterBackendTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    /** The screen's side: what was typed, and the answer it was handed. */
    private static class Screen implements LoginContract.LoginView {
        private final String account;
        private final String password;
        /**
         * Stays null until onPasswordLoginResult is called, which is how login() tells an answer
         * from no answer.
         */
        private String result;

        Screen(String account, String password) {
            this.account = account;
            this.password = password;
        }

        @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
        @Override public void loadError() { }
        @Override public void showPasswordLogin() { }
        @Override public void showVerifyCodeLogin() { }
        @Override public void showCodeSent(String data) { }
        @Override public void onLoginResult(String data) { }
        @Override public String getToken() { return ""; }
        @Override public void onPasswordLoginResult(String data) { result = data; }
        @Override public String getUid() { return ""; }
        @Override public void onThirdLoginResult(String data) { }
        @Override public String getDeviceModel() { return ""; }
        @Override public String getVerifyCode() { return ""; }
        @Override public String getAccount() { return account; }
        @Override public String getPassword() { return password; }
    }

    /** Runs the main looper until the screen has its answer or a toast told the server's refusal. */
    private static Screen login(String account, String password) throws InterruptedException {
        Screen screen = new Screen(account, password);
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(screen);
        // Resetting the toasts before the call stops a toast from an earlier login from ending
        // this wait at once, and makes the latest toast this call's.
        ShadowToast.reset();
        presenter.loginByPassword();
        // A 10-second deadline bounds the loop; if neither an answer nor a toast arrives by then,
        // the returned screen's result is still null.
        long end = System.currentTimeMillis() + 10000;
        while (screen.result == null && ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < end) {
            // Idling runs whatever the network call posted to the main looper, and the 5 ms sleep
            // gives the request time to finish between passes.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return screen;
    }

    @Test
    public void passwordLoginHandsTheScreenTheUserAndAWrongPasswordOnlyTells() throws Exception {
        // A good password yields a result string whose "info" object carries the uid, the login
        // flag, the sign and a non-empty token.
        JsonObject info = JsonParser.parseString(login("13800000001", "secret123").result).getAsJsonObject().getAsJsonObject("info");
        assertEquals("10001", info.get("uid").getAsString());
        assertEquals("1", info.get("islogin").getAsString());
        assertEquals("true", info.get("sign").getAsString());
        assertFalse(info.get("token").getAsString().isEmpty());

        // A wrong password leaves result null, and the refusal can be seen only as the latest
        // toast's text.
        assertNull(login("13800000001", "wrong-pass").result);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
