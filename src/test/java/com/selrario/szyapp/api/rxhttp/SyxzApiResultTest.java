/*
 * Starts a JDK HttpServer on a free loopback port. It records each request's method, URI and body,
 * and answers every request with the JSON held in reply. EasyHttp is initialised and pointed at
 * that server before each test. One test posts through a CallBackProxy around a SimpleCallBack and
 * checks the data of an errcode-0 envelope. The other subscribes to a CallClazzProxy observable
 * and checks that a nonzero errcode arrives as an ApiException. await polls a result reference
 * while idling the main looper.
 */
package com.selrario.szyapp.api.rxhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** Form posts through RxEasyHttp, with the backend's errcode/errstr envelope read by SyxzApiResult. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyxzApiResultTest {

    private HttpServer server;
    /**
     * Atomic because the server's handler thread writes it while the test thread reads it.
     */
    private final AtomicReference<String> request = new AtomicReference<>();
    /**
     * Set by each test before it posts; the handler reads it on every exchange.
     */
    private String reply;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, and backlog 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            // Produces the single line that the first test compares, for example "POST
            // /v5.0.5/index.php?c=My&a=getToken token=t1&app_type=android".
            request.set(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body.toString("UTF-8"));
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            // The content length is the byte count of the UTF-8 encoding, not the character count
            // of reply, which matters for non-ASCII replies.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        EasyHttp.init((Application) RuntimeEnvironment.getApplication());
        // The trailing slash lets the relative post paths resolve under the server root.
        EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static HttpParams params() {
        HttpParams params = new HttpParams();
        // The asserted body lists these fields in insertion order: token first, then app_type.
        params.put("token", "t1");
        params.put("app_type", "android");
        return params;
    }

    /**
     * Polls up to 500 times at 10 ms each, about 5 seconds in all. On timeout it returns quietly
     * and leaves the failure to the assertions.
     */
    private static void await(AtomicReference<?> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void postsTheFormAndHandsTheDataOfErrcodeZeroToOnSuccess() throws Exception {
        reply = "{\"errcode\":0,\"errstr\":\"\",\"data\":{\"min_key\":\"42\"}}";
        AtomicReference<Object> result = new AtomicReference<>();
        // The empty body after the constructor makes an anonymous subclass. Its generic superclass
        // keeps SyxzApiResult<JsonObject> visible at runtime.
        EasyHttp.post("v5.0.5/index.php?c=My&a=getToken").params(params())
                .execute(new CallBackProxy<SyxzApiResult<JsonObject>, JsonObject>(new SimpleCallBack<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        result.set(jsonObject);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors are stored too, so await stops early, and the instanceof
                        // JsonObject assertion reports the failure.
                        result.set(e);
                    }
                }) {
                });
        await(result);

        assertEquals("POST /v5.0.5/index.php?c=My&a=getToken token=t1&app_type=android", request.get());
        assertTrue(result.get() instanceof JsonObject);
        assertEquals("42", ((JsonObject) result.get()).get("min_key").getAsString());
    }

    @Test
    public void aNonzeroErrcodeBecomesAnErrorWithItsCodeAndErrstr() throws Exception {
        // A nonzero errcode with an empty data array; the code and the errstr must both reach the
        // ApiException.
        reply = "{\"errcode\":200402,\"errstr\":\"closed\",\"data\":[]}";
        AtomicReference<Throwable> error = new AtomicReference<>();
        // This proxy yields an observable. onNext is a no-op, and only the error is kept.
        EasyHttp.post("v5.0.5/index.php?c=MpStore&a=mpStoreIndex").params(params())
                .execute(new CallClazzProxy<SyxzApiResult<JsonObject>, JsonObject>(JsonObject.class) {
                })
                .subscribe(data -> { }, error::set);
        await(error);

        assertTrue(error.get() instanceof ApiException);
        assertEquals(200402, ((ApiException) error.get()).getCode());
        assertEquals("closed", error.get().getMessage());
    }
}
