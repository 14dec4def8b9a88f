/*
 * Fills summit 401's sign-up form, which form() opens with the company set, and changes its mobile
 * row to a number other than the account's. The first test checks that the code request brings up
 * a code input with its hint. The second sets the new number and requests a code, which shows a
 * WebView security check. The test answers that check through its javaObj JavaScript interface,
 * reads the code the backend recorded for +86 and the new number, and submits until
 * SignSuccessActivity is started. The server field is kept so the test can read that recorded
 * code.
 */
package com.selrario.szyapp.module.live;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.aspect.NeedCheckSecurityAspect;
import com.selrario.szyapp.module.live.actdetail.ActDetailActivity;
import com.selrario.szyapp.module.live.sign.SignUpActivity;
import com.selrario.szyapp.module.live.sign.success.SignSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The summit's sign-up with a mobile other than the account's: the row's 选填, the code row, the code sent to the new number. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignUpOtherMobileTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // startBackend returns the running StubServer, which is kept so the SMS code can be read
        // later.
        server = startBackend();
        login();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void theMobileRowsChangeOpensACodeRowWithItsWords() throws Exception {
        Activity form = form();
        // Touching the mobile row's 选填 label is what opens the row for a different number.
        touch(withLabel(form.getWindow().getDecorView(), "选填"));
        layout(form.getWindow().getDecorView());
        save(form, "sign-up-other-mobile");
        touch(withLabel(form.getWindow().getDecorView(), "获取验证码"));
        assertNotNull(withHint(form.getWindow().getDecorView(), "请输入验证码"));
    }

    @Test
    public void theCodeGoesToTheChangedMobileAndTheSignUpPasses() throws Exception {
        Activity form = form();
        View root = form.getWindow().getDecorView();
        touch(withLabel(root, "选填"));
        ((EditText) field(form, "手机号")).setText("13900000077");
        // idle lets the form react to the new number before the code is requested.
        idle();
        layout(root);
        touch(form.findViewById(R.id.tvGetCode));
        WebView check = find(root, WebView.class); // the security check, passed
        ((NeedCheckSecurityAspect.CallJavaFromJS) shadowOf(check).getJavascriptInterface("javaObj")).onSuccess("session", "slide", "token");
        // The code is looked up by country code "86" and the changed number, so a code sent to the
        // account's own mobile would never satisfy this wait.
        waitFor(() -> server.backend().smsCode("86", "13900000077") != null);
        ((EditText) form.findViewById(R.id.etCodeValue)).setText(server.backend().smsCode("86", "13900000077"));
        // The form is idled once more so the entered code is taken up before submitting.
        idle();
        touch(form.findViewById(R.id.tvSubmit));
        Activity done = open(next(form, SignSuccessActivity.class), SignSuccessActivity.class);
        assertNotNull(done);
    }

    /** The summit's form, from its detail's 立即报名, with the company filled in. */
    private static Activity form() throws Exception {
        // The detail is laid out before 立即报名 is touched, so the touch has a laid-out view to land
        // on.
        Activity detail = open(new Intent(app(), ActDetailActivity.class).putExtra("id", "401"));
        waitFor(() -> withText(detail, "立即报名") != null);
        layout(detail.getWindow().getDecorView());
        touch(withText(detail, "立即报名"));
        Activity form = open(next(detail, SignUpActivity.class), SignUpActivity.class);
        waitFor(() -> withText(form, "公司") != null);
        ((EditText) field(form, "公司")).setText("新知制造");
        layout(form.getWindow().getDecorView());
        return form;
    }

    /** The input of the form row named so. */
    private static View field(Activity form, String name) {
        // The search climbs from the label's parent until an ancestor holds an etFormValue, so the
        // returned input belongs to the named row.
        ViewGroup row = (ViewGroup) withLabel(form.getWindow().getDecorView(), name).getParent();
        while (row.findViewById(R.id.etFormValue) == null) row = (ViewGroup) row.getParent();
        return row.findViewById(R.id.etFormValue);
    }
}
