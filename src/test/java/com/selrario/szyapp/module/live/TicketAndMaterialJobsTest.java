/*
 * Robolectric tests that drive the ticket checker, the change-mobile flow and an activity's
 * materials tab against a StubServer. Before each test, setUp starts the StubServer and logs in.
 * The checker helper opens the check-ticket list, picks an activity by its title and submits a
 * mobile number or e-ticket number; the result is read from the latest dialog. The mobile tests go
 * through the password step to SaveMobileActivity, use dial to pick a dialling code, and read the
 * SMS code the backend issued. The materials test opens activity 402's audio and video screens,
 * reads their ActTextVm, and checks that the document URL answers 200 through served.
 */
package com.selrario.szyapp.module.live;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.data.entity.LoginUserDataEntity;
import com.selrario.szyapp.aspect.NeedCheckSecurityAspect;
import com.selrario.szyapp.module.live.actdata.ActAudioDetailActivity;
import com.selrario.szyapp.module.live.actdata.ActTextVm;
import com.selrario.szyapp.module.live.actdata.ActVideoDetailActivity;
import com.selrario.szyapp.module.live.actdetail.ActDetailActivity;
import com.selrario.szyapp.module.my.changemobile.ChangeMobileActivity;
import com.selrario.szyapp.module.my.changemobile.SaveMobileActivity;
import com.selrario.szyapp.module.my.checkticket.CheckTicketListActivity;
import com.selrario.szyapp.module.my.checkticket.detail.CheckTicketDetailActivity;
import com.valvirel.commonlib.util.SpUtils;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The ticket checker by mobile and per activity, SMS codes per dialling code, an activity's audio and video materials. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TicketAndMaterialJobsTest {
    /**
     * Reassigned in every setUp; the SMS tests read issued codes from its backend keyed by
     * dialling code and number.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        // Runs only after the server is up, so every test here starts logged in.
        login();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void theSummitsCheckerFindsASignUpByItsMobile() throws Exception {
        // The sign-up made here is what the summit's checker is expected to find by the account's
        // mobile 13800000001.
        signUp();
        checker("智能制造产业峰会", "13800000001");
        // Both conditions are needed: getLatestDialog is null until some dialog shows, and the 未验票
        // label marks the ticket result rather than any earlier dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "未验票") != null);
        View ticket = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(withText(ticket, "新知读者"));
        save(ticket, "ticket-by-mobile");
        // Starting the check is done from the same ticket dialog that listed the reader's name.
        tap(withText(ticket, "开始验票"));
        // The latest dialog is looked up again on every poll instead of reusing ticket, so a
        // dialog shown after the tap is also seen.
        waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "验票成功") != null);
    }

    @Test
    public void theSalonsCheckerDoesNotTakeTheSummitsTicket() throws Exception {
        signUp();
        // E4010001 is the e-ticket of the summit sign-up, entered at the salon's checker, which
        // must answer 票号不存在.
        checker("数字化转型沙龙", "E4010001");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "票号不存在") != null);
        save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "ticket-of-another-activity");
    }

    @Test
    public void aCodeSentToPlus852DoesNotPassForTheSameNumberUnderPlus86() throws Exception {
        Activity first = open(new Intent(app(), ChangeMobileActivity.class));
        ((EditText) withHint(first.getWindow().getDecorView(), "请输入登录密码")).setText("secret123");
        // The password step must pass before next yields the SaveMobileActivity intent.
        tap(withText(first, "下一步"));
        Activity screen = open(next(first, SaveMobileActivity.class), SaveMobileActivity.class);
        View form = screen.getWindow().getDecorView();
        dial(screen, 1); // the wheel's second row: 中国香港 +852
        ((EditText) withHint(form, "请输入新手机号")).setText("13900000031");
        tap(withText(screen, "获取验证码"));
        // The code request shows a WebView check first; calling the interface registered as
        // javaObj directly does what the page's script would do on success.
        WebView check = find(form, WebView.class); // the security check, passed
        ((NeedCheckSecurityAspect.CallJavaFromJS) shadowOf(check).getJavascriptInterface("javaObj")).onSuccess("session", "slide", "token");
        // The code is looked up under 852, the dialling code picked above; the wait ends once the
        // backend has issued one for this number.
        waitFor(() -> server.backend().smsCode("852", "13900000031") != null);
        ((EditText) withHint(form, "请输入验证码")).setText(server.backend().smsCode("852", "13900000031"));
        // The same code entered under +86 must be refused with a 验证码错误 toast, since it was issued
        // for the number under +852.
        dial(screen, 0); // +86
        tap(withText(screen, "保存"));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        dial(screen, 1);
        // Laid out before saving so the screenshot has real sizes.
        layout(form);
        save(screen, "mobile-change-852");
        tap(withText(screen, "保存"));
        // A successful save stores the new number and its dialling code in SpUtils, which the next
        // assertion reads.
        waitFor(() -> "13900000031".equals(SpUtils.getString(app(), "mobile")));
        assertEquals("852", SpUtils.getString(app(), "mobileScopeCode"));
        Map<String, String> again = new HashMap<>(); // the changed account logs in under +852
        again.put("mobile", "13900000031");
        again.put("password", "secret123");
        again.put("internat_code", "852");
        // A direct API login with internat_code 852; receiving exactly one value shows the changed
        // account is accepted under +852.
        TestObserver<LoginUserDataEntity> user = RetrofitUtil.getService().login(RetrofitUtil.VERSION, again).compose(new ApiDataTransformer<>()).test();
        waitFor(() -> user.valueCount() == 1);
    }

    @Test
    public void aCodeAskedForANumberAlreadyRegisteredSaysSoAndTheFormStays() throws Exception {
        Activity first = open(new Intent(app(), ChangeMobileActivity.class));
        ((EditText) withHint(first.getWindow().getDecorView(), "请输入登录密码")).setText("secret123");
        tap(withText(first, "下一步"));
        Activity screen = open(next(first, SaveMobileActivity.class), SaveMobileActivity.class);
        View form = screen.getWindow().getDecorView();
        ((EditText) withHint(form, "请输入新手机号")).setText("13800000001"); // the account's own number
        tap(withText(screen, "获取验证码"));
        WebView check = find(form, WebView.class);
        ((NeedCheckSecurityAspect.CallJavaFromJS) shadowOf(check).getJavascriptInterface("javaObj")).onSuccess("session", "slide", "token");
        // Asking for a code for an already registered number ends in this toast instead of issuing
        // a code.
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // The code field is still on screen, so the form was not left or reset.
        assertNotNull(withHint(form, "请输入验证码"));
    }

    @Test
    public void theSalonsAudioAndVideoMaterialsOpenTheirScreens() throws Exception {
        Activity detail = open(new Intent(app(), ActDetailActivity.class).putExtra("id", "402"));
        // The address text marks that the detail of activity 402 has loaded.
        waitFor(() -> withText(detail, "北京市海淀区") != null);
        // Searching only inside the tab layout keeps 资料 from matching the same text elsewhere on
        // the screen.
        tap(withText(detail.findViewById(R.id.tabLayout), "资料"));
        waitFor(() -> withText(detail, "沙龙现场回顾（视频）") != null);

        tap(withText(detail, "沙龙嘉宾访谈（音频）"));
        Activity audio = open(shadowOf(detail).getNextStartedActivity(), ActAudioDetailActivity.class);
        ActTextVm heard = ViewModelProviders.of((FragmentActivity) audio).get(ActTextVm.class);
        // Both the view model's audio id and the title on screen must show before the material
        // counts as loaded.
        waitFor(() -> "vod-4023".equals(heard.getAudioId()) && withText(audio, "嘉宾谈中小企业数字化") != null);
        // The document URL the view model holds must be served by the StubServer with status 200.
        assertEquals(200, served(heard.getDocUrl()));
        idle();
        layout(audio.getWindow().getDecorView());
        save(audio, "activity-audio");

        // The detail activity is still started, so its list can be tapped again;
        // getNextStartedActivity returns the intent that this tap queued.
        tap(withText(detail, "沙龙现场回顾（视频）"));
        Activity video = open(shadowOf(detail).getNextStartedActivity(), ActVideoDetailActivity.class);
        ActTextVm seen = ViewModelProviders.of((FragmentActivity) video).get(ActTextVm.class);
        waitFor(() -> "vod-4024".equals(seen.getAudioId()) && withText(video, "沙龙现场的精彩片段") != null);
        assertEquals(200, served(seen.getDocUrl()));
        idle();
        layout(video.getWindow().getDecorView());
        save(video, "activity-video");
    }

    /** The checker of the activity titled so, from the ticket checker's list, given the input asked for and tapped. */
    private static void checker(String title, String input) throws Exception {
        Activity list = open(new Intent(app(), CheckTicketListActivity.class));
        waitFor(() -> withText(list, title) != null);
        tap(withText(list, title));
        // The intent queued by the tap on the title is opened as the checker screen.
        Activity check = open(shadowOf(list).getNextStartedActivity(), CheckTicketDetailActivity.class);
        View form = check.getWindow().getDecorView();
        ((EditText) withHint(form, "请输入手机号或电子票")).setText(input);
        // A TextView reading 验票 that also has a click listener, so a label with the same text is
        // not picked instead.
        tap(find(form, v -> v instanceof TextView && "验票".equals(((TextView) v).getText().toString()) && v.hasOnClickListeners()));
    }

    /** Picks the dialling code of the wheel's row. */
    private static void dial(Activity screen, int row) {
        // Tapping the scope text opens a dialog whose NumberPicker rows are the dialling codes;
        // setValue selects the row and 确定 applies it.
        tap(screen.findViewById(R.id.tvMobileScope));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(picker, NumberPicker.class).setValue(row);
        tap(withText(picker, "确定"));
    }

    /**
     * Fetches the URL once with a new OkHttpClient and returns only the HTTP status code;
     * try-with-resources closes the response, and a connection failure surfaces as an exception.
     */
    private static int served(String url) throws Exception {
        try (okhttp3.Response file = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            return file.code();
        }
    }
}
