/*
 * Runs the app's Retrofit calls against a StubServer that listens on the port of the configured
 * base URL, with a fresh server for each test. Calls composed with ApiDataTransformer are driven
 * through await, which pumps the Robolectric main looper. Calls composed with
 * ApiDataTransformerNoScheduler are read straight from the test thread. The tests cover four
 * flows: login with a right and a wrong password, registration with the SMS code the server stored
 * followed by setting a password, paging the news list by its mintime/toptime cursor, and article
 * details for a known and an unknown id.
 */
package com.selrario.szyapp.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.LoginUserDataEntity;
import com.selrario.szyapp.data.entity.RegisterUserDataEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/** The app's calls, unwrapped by its transformers, against the backend stand-in at syxz_base_url. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
public class WebserviceBackendTest {
    /**
     * The version path segment, passed as the first argument of every service call.
     */
    private static final String VERSION = "v5.0.5";
    private StubServer server;
    private Webservice service;

    @Before
    public void setUp() throws Exception {
        // Only the port of syxz_base_url is used, so the server catches the requests that the
        // service sends to that URL.
        String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.syxz_base_url);
        server = new StubServer();
        server.start(Uri.parse(baseUrl).getPort());
        // The service is obtained only after the server is listening.
        service = RetrofitUtil.getService();
    }

    @After
    public void tearDown() throws Exception {
        // Stopping frees the port, so the next test's setUp can bind it again.
        server.stop();
    }

    /** Subscribes and runs the main looper until the observable (observed on the main thread) ends. */
    private static <T> TestObserver<T> await(Observable<T> observable) throws InterruptedException {
        // The loop ends at the first value or error, or after 10 seconds, whichever comes first.
        // It does not wait for completion. On timeout it returns an empty observer, so a caller's
        // values().get(0) or errors().get(0) then throws.
        TestObserver<T> observer = observable.test();
        long end = System.currentTimeMillis() + 10000;
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            // Each pass runs the main-thread work queued so far, then sleeps 5 ms so the network
            // thread can post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return observer;
    }

    /**
     * Builds the login form; the country code is fixed at 86 for every account used here.
     */
    private static Map<String, String> login(String mobile, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("internat_code", "86");
        return params;
    }

    @Test
    public void loginWithHeldAccountSucceedsAndWrongPasswordIsRefused() throws Exception {
        // 13800000001/secret123 is an account the server already holds, so the first value is a
        // logged-in user with a non-empty token.
        LoginUserDataEntity user = await(service.login(VERSION, login("13800000001", "secret123"))
                .compose(new ApiDataTransformer<>())).values().get(0);
        assertFalse(user.getToken().getToken().isEmpty());
        assertEquals("10001", user.getUser().getUser_id());
        assertEquals("新知读者", user.getUser().getNick_name());

        // The same account with a wrong password must fail with an ApiException that carries the
        // server's message text.
        Throwable refused = await(service.login(VERSION, login("13800000001", "wrong-pass"))
                .compose(new ApiDataTransformer<>())).errors().get(0);
        assertTrue(refused instanceof ApiException);
        assertEquals("手机号或密码错误", refused.getMessage());
    }

    @Test
    public void registersWithTheSmsCodeTheServerKept() throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", "13900000002");
        // The code request is read raw, without a transformer: errcode 0 means the server stored a
        // code. The code is then read back from server.backend().
        assertEquals(0, service.getRegisterCode(VERSION, params).blockingFirst().get("errcode").getAsInt());
        String code = server.backend().smsCode("13900000002");

        // Picks a captcha that surely differs from the stored one: 111111 if the code is 000000,
        // otherwise 000000.
        params.put("captcha", "000000".equals(code) ? "111111" : "000000");
        Throwable wrong = await(service.registerUser(VERSION, params).compose(new ApiDataTransformer<>())).errors().get(0);
        assertEquals("验证码错误", wrong.getMessage());

        params.put("captcha", code);
        // The correct code registers the number and returns a token. setPassword takes that token,
        // and a later login with the new password must yield exactly one user.
        String token = await(service.registerUser(VERSION, params).compose(new ApiDataTransformer<>()))
                .values().get(0).getToken().getToken();
        Map<String, String> setPwd = new HashMap<>();
        setPwd.put("token", token);
        setPwd.put("password", "newpass1");
        assertEquals(0, service.setPassword(VERSION, setPwd).blockingFirst().get("errcode").getAsInt());
        assertEquals(1, await(service.login(VERSION, login("13900000002", "newpass1"))
                .compose(new ApiDataTransformer<>())).valueCount());
    }

    @Test
    public void newsListLoadsFirstAndSecondPageByMintime() {
        Map<String, String> params = new HashMap<>();
        params.put("channel_id", "1");
        // Empty mintime and toptime request the first page.
        params.put("mintime", "");
        params.put("toptime", "");
        JsonObject first = service.getCommonArticleList(VERSION, params)
                .compose(ApiDataTransformerNoScheduler.create()).blockingFirst();
        JsonArray firstList = first.getAsJsonArray("list");
        // The stub's seed data gives channel 1 fifteen articles: ten on the first page and five on
        // the second.
        assertEquals(10, firstList.size());

        // The cursor values of the first reply are sent back to get the next page.
        params.put("mintime", first.get("mintime").getAsString());
        params.put("toptime", first.get("toptime").getAsString());
        JsonObject second = service.getCommonArticleList(VERSION, params)
                .compose(ApiDataTransformerNoScheduler.create()).blockingFirst();
        JsonArray secondList = second.getAsJsonArray("list");
        assertEquals(5, secondList.size());

        // Set.add returns false on a repeat, so an article that shows up on both pages fails the
        // assertion.
        Set<String> ids = new HashSet<>();
        for (JsonArray page : new JsonArray[]{firstList, secondList}) {
            for (int i = 0; i < page.size(); i++) {
                JsonObject article = page.get(i).getAsJsonObject();
                assertTrue(ids.add(article.get("article_id").getAsString()));
                assertEquals("1", article.get("channel_id").getAsString());
                assertFalse(article.get("pub_dtime").getAsString().matches("\\d+")); // the time a row shows, not the epoch
                assertEquals("产业观察站", article.getAsJsonObject("mp_info").get("mp_name").getAsString());
            }
        }
    }

    @Test
    public void detailsByIdAndAMissingOneIsReportedAsContentNotExist() {
        Map<String, String> params = new HashMap<>();
        params.put("id", "1001");
        JsonObject detail = service.getArticleDetails(VERSION, params)
                .compose(ApiDataTransformerNoScheduler.create()).blockingFirst();
        assertEquals("制造业数字化转型（第1期）", detail.get("title").getAsString());

        params.put("id", "999");
        // No waiting follows test(), so the error must already have been delivered when test()
        // returns.
        Throwable missing = service.getArticleDetails(VERSION, params)
                .compose(ApiDataTransformerNoScheduler.create()).test().errors().get(0);
        // For the unknown id 999, the exception's isContentExist() flag is what the test expects
        // to be true.
        assertTrue(((ApiException) missing).isContentExist());
    }
}
