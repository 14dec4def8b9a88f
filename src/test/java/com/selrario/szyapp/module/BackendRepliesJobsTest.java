/*
 * Runs whole screens with Robolectric against a StubServer and its seeded data, using helpers
 * imported from ScreenJobs. Each test opens an activity or view model, waits until the expected
 * labels or effects appear, and checks the result through the service, the latest toast, the next
 * started activity or service, or the RxBus. setUp starts the backend and the ads server and gives
 * the device an ANDROID_ID; tearDown stops the servers.
 */
package com.selrario.szyapp.module;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.Constant;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.aspect.NeedCheckSecurityAspect;
import com.selrario.szyapp.module.account.code.InputSmsCodeActivity;
import com.selrario.szyapp.module.account.resetpwd.ResetPasswordActivity;
import com.selrario.szyapp.module.businesscard.BusinessCardVm;
import com.selrario.szyapp.module.daren.items.DaRenItemDetailActivity;
import com.selrario.szyapp.module.my.businesscard.MyBusinessCardActivity;
import com.selrario.szyapp.module.detail.NewsDetailActivity;
import com.selrario.szyapp.module.home.channel.ChannelListActivity;
import com.selrario.szyapp.module.huangye.HuangyeActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.main.MainVm;
import com.selrario.szyapp.module.qifu.categorys.QifuContentListActivity;
import com.selrario.szyapp.module.service.WebSocketUtils;
import com.selrario.szyapp.module.service.WebsocketIntentService;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.entity.MessageAndMpData;
import com.selrario.szyapp.module.newbusiness.NewBusinessChannelItem;
import com.selrario.szyapp.module.newknowledgelibrary.NewKnowledgeActivity;
import com.selrario.szyapp.util.RequestParamUtil;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.TestObserver;

/**
 * Jobs that stood on the backend stand-in's reply forms and seed data: an article's comments, related articles and
 * favourite, and its dynamic; the 追新 channel's header; the channel list; the library's 政策法规 channel; the mall's
 * filters, products and a merchant's yellow pages; resetting a password with the logged code; the chat staying
 * connected with its guest messages; the my tab's activities; the business card's address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox of AppStartTest: the launcher's native library loads once per JVM
public class BackendRepliesJobsTest {
    /**
     * Kept so tests can read server-side state, such as the SMS code stored for a mobile number.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        startAds();
        // a device has an ANDROID_ID, which the 追新 feed's request sends; Robolectric's has none
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void articleShowsCommentsAndRelatedArticlesAndKeepsTheFavourite() throws Exception {
        // The comment is posted as the logged-in user before the page opens, so the page's comment
        // list already contains it.
        login("13800000001", "secret123");
        Map<String, String> comment = RequestParamUtil.getRequestParams();
        comment.put("article_id", "1001");
        comment.put("content", "好文章");
        // This await fails the test if the post errors.
        await(RetrofitUtil.getService().sendDarenComment(RetrofitUtil.VERSION, comment).compose(new ApiDataTransformer<>()));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("id", "1001").putExtra("lm", "article");
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        waitFor(() -> find(root, WebView.class) != null);
        WebView body = find(root, WebView.class);
        shadowOf(body).getWebViewClient().onPageFinished(body, "about:blank"); // the body's page has loaded
        // Waits for both the posted comment and a related article's title to be shown.
        waitFor(() -> withLabel(root, "好文章") != null && withLabel(root, "供应链协同（第1期）") != null);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvCommentHead).getVisibility());
        save(root, "article-comments");

        detail.findViewById(R.id.favDocLayout).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the favourite toast, the server's favourites list must hold exactly article 1001.
        TestObserver<JsonArray> favourites = RetrofitUtil.getService()
                .getMyFavourList(RetrofitUtil.VERSION, RequestParamUtil.getRequestParams()).compose(new ApiDataTransformer<>()).test();
        waitFor(() -> favourites.valueCount() == 1);
        assertEquals("1001", favourites.values().get(0).get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void newsChannelShowsItsHeaderMenusAndReadableTimes() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "追新") != null);
        withLabel(root, "追新").performClick(); // the first tab opens on its second channel
        // Waits for the channel tabs and for at least one row with a publish time.
        waitFor(() -> withLabel(root, "商业资讯") != null && withLabel(root, "直播") != null && main.findViewById(R.id.tvPublishTime) != null);
        for (String menu : new String[]{"新知学院", "活动", "新知达人"}) assertNotNull(menu, withLabel(root, menu));
        TextView time = main.findViewById(R.id.tvPublishTime);
        // The time must be shown formatted, not as a bare number.
        assertTrue(time.getText().toString(), !time.getText().toString().matches("\\d+"));
        // Runs two seconds of posted main-thread work before the screenshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        save(root, "news-channel");
    }

    @Test
    public void mallFiltersListProductsAndAMerchantOpensItsYellowPages() throws Exception {
        // Opens module 1 with an empty category, showing all its products.
        Activity list = Robolectric.buildActivity(QifuContentListActivity.class, new Intent(RuntimeEnvironment.getApplication(), QifuContentListActivity.class)
                .putExtra("moduleId", "1").putExtra("cateId", "").putExtra("moduleName", "法律服务")).setup().get();
        View root = list.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "合同审查套餐") != null);
        save(root, "mall-list");

        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Scrolls one position at a time, up to position 7, until the product's row is bound,
        // because a RecyclerView only binds the rows it lays out.
        for (int i = 1; i < 8 && withLabel(rows, "劳动用工法律顾问") == null; i++) {
            rows.scrollToPosition(i);
            idle();
        }
        tap(withLabel(rows, "劳动用工法律顾问")); // a product of the yellow-pages merchant
        waitFor(() -> {
            // peek leaves the intent in place, so getNextStartedActivity below reads the same one.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && HuangyeActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The merchant of that product has mp_id 503 in the seed data.
        assertEquals("503", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("mp_id"));
    }

    @Test
    public void resetPasswordWithTheLoggedCodeAndLogInWithIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class).putExtra("pageType", Constant.PAGE_RESET_PWD);
        ResetPasswordActivity ask = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        // The first EditText on this page is the mobile field.
        find(ask.getWindow().getDecorView(), EditText.class).setText("13800000001");
        ask.findViewById(R.id.btn).performClick();
        // the security check page comes first; the reader passes its slider
        waitFor(() -> find(ask.getWindow().getDecorView(), WebView.class) != null);
        WebView check = find(ask.getWindow().getDecorView(), WebView.class);
        ((NeedCheckSecurityAspect.CallJavaFromJS) shadowOf(check).getJavascriptInterface("javaObj")).onSuccess("session", "slide", "token");
        waitFor(() -> shadowOf(ask).peekNextStartedActivity() != null);
        Intent code = shadowOf(ask).getNextStartedActivity();
        assertEquals(InputSmsCodeActivity.class.getName(), code.getComponent().getClassName());

        // the code page hands its token, mobile and the typed code on to the password page
        Intent set = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class)
                .putExtra("pageType", Constant.PAGE_SET_RESET_PWD).putExtra("token", code.getStringExtra("token"))
                .putExtra("mobile", "13800000001").putExtra("code", server.backend().smsCode("13800000001"));
        ResetPasswordActivity setPwd = Robolectric.buildActivity(ResetPasswordActivity.class, set).setup().get();
        find(setPwd.getWindow().getDecorView(), EditText.class).setText("newpass99");
        setPwd.findViewById(R.id.btn).performClick();
        // The test treats the stored code being gone from the backend as the reset having
        // finished.
        waitFor(() -> server.backend().smsCode("13800000001") == null);
        login("13800000001", "newpass99");
    }

    @Test
    public void loggedInUserStaysLoggedInWithTheChatConnected() throws Exception {
        login("13800000001", "secret123");
        // Fetching the websocket info makes the app start the chat service. Robolectric records
        // that start instead of running it, so the test runs the service itself from the recorded
        // intent.
        new MainVm().getWebsocketInfo();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(WebsocketIntentService.class, start).create().startCommand(0, 1);
        // Thirty rounds, each advancing the looper by 100 ms and sleeping 50 ms of real time:
        // about 3 seconds of looper time for the connection to settle.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(UserUtils.isLogin());

        // a message to an account, then the conversation's record as ChatActivity asks for it
        List<MessageAndMpData> history = new ArrayList<>();
        // Subscribed before sending, so the history reply cannot arrive unheard.
        Disposable listening = RxBus.getDefault().toObservable(Event.class)
                .filter(e -> "history".equals(e.getTag())).subscribe(e -> history.add((MessageAndMpData) e.getT()));
        // The first message sends text to account 501. The second asks for page 1, with 20 items
        // per page, of that conversation. sendMessage must accept both.
        assertTrue(WebSocketUtils.sendMessage("{\"mod\":\"Guest\",\"action\":\"guestSendSingleMsgToMp\",\"target_user_id\":\"501\",\"content\":\"你好\"}"));
        assertTrue(WebSocketUtils.sendMessage("{\"mod\":\"Guest\",\"action\":\"getGuest2MpMessageList\",\"target_user_id\":\"501\",\"page\":1,\"pagesize\":20}"));
        waitFor(() -> !history.isEmpty());
        listening.dispose();
        assertEquals("你好", history.get(0).getMessages().get(0).getContent());
        assertEquals("产业观察站", history.get(0).getMpInfo().getMpName());
        assertTrue(UserUtils.isLogin());
    }

    @Test
    public void articlesDiscussionOpensItsDynamicWithAuthorAndId() throws Exception {
        login("13800000001", "secret123");
        // Opened as if from an article, with the article's id 1001 used as the dynamic id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DaRenItemDetailActivity.class)
                .putExtra("isFromArticleDetail", true).putExtra("dynamicId", "1001");
        Activity detail = Robolectric.buildActivity(DaRenItemDetailActivity.class, intent).setup().get();
        waitFor(() -> withLabel(detail.getWindow().getDecorView(), "产业观察站") != null);
        assertNotNull(withLabel(detail.getWindow().getDecorView(), "制造业数字化转型的最新动态与分析。"));
    }

    @Test
    public void channelListShowsFollowedAndOtherChannels() throws Exception {
        View root = Robolectric.buildActivity(ChannelListActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> withLabel(root, "产业资讯") != null && withLabel(root, "财经观察") != null);
    }

    @Test
    public void savedCardShowsItsAddress() throws Exception {
        login("13800000001", "secret123");
        // A plain activity only supplies the view that saveCard is given.
        Activity editor = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessCardVm card = new BusinessCardVm();
        card.setCardUserName("王新知");
        card.setCardPhone("13800000001");
        card.setCardrealAddress("建国路1号");
        card.saveCard(editor.getWindow().getDecorView());
        waitFor(() -> "名片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh card screen must load the saved address from the server.
        View root = Robolectric.buildActivity(MyBusinessCardActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> withLabel(root, "建国路1号") != null);
    }

    @Test
    public void libraryPolicyChannelListsItsArticles() throws Exception {
        // Both the channel and the library item use id 4. The library item's name is left empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewKnowledgeActivity.class).putExtra("title", "政策法规")
                .putExtra("channelItem", new NewBusinessChannelItem("4", "", "政策法规"))
                .putExtra("libraryItem", new NewBusinessChannelItem("4", "", ""));
        View root = Robolectric.buildActivity(NewKnowledgeActivity.class, intent).setup().get().getWindow().getDecorView();
        waitFor(() -> withLabel(root, "数据安全法解读") != null);
    }

    /**
     * Waits for exactly one value or one error, fails on an error, and returns the single value.
     */
    private static <T> T await(io.reactivex.Observable<T> call) throws InterruptedException {
        TestObserver<T> observer = call.test();
        waitFor(() -> observer.valueCount() == 1 || observer.errorCount() == 1);
        observer.assertNoErrors();
        return observer.values().get(0);
    }
}
