package com.selrario.szyapp.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.entity.LoginUserDataEntity;
import com.selrario.szyapp.data.MobileScopeCodeModel;
import com.selrario.szyapp.module.account.login.LoginVm;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.service.WebSocketUtils;
import com.selrario.szyapp.util.RequestParamUtil;
import com.selrario.szyapp.util.UserUtils;
import com.valvirel.commonlib.util.SpUtils;

import com.taltetro.adserver.AdServer;

import io.reactivex.observers.TestObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the screen-job tests share: the stand-ins, a login against the backend stand-in, the start, opening, tapping, waiting, finding and saving screens. */
public final class ScreenJobs {
    private static StubServer backend;
    private static AdServer ads;

    private ScreenJobs() {
    }

    /** Starts the backend stand-in where the app reaches it (syxz_base_url). */
    public static StubServer startBackend() throws Exception {
        backend = new StubServer();
        backend.start(Uri.parse(app().getString(R.string.syxz_base_url)).getPort());
        return backend;
    }

    /** Starts the ad service's stand-in and points the ad SDK at it. */
    public static void startAds() throws Exception {
        ads = new AdServer();
        ads.start(0);
        System.setProperty(AdServer.BASE_URL_PROPERTY, ads.baseUrl());
    }

    /** Stops the stand-ins started, and forgets Glide's view tag for the next App in the sandbox. */
    public static void stopServers() throws Exception {
        if (ads != null) {
            ads.stop();
            ads = null;
        }
        // A socket a test leaves open would keep its heartbeat, which reconnects to this stand-in's port in a later
        // class, and that class's wait for its own socket could end on this one; closing it ends both.
        WebSocketUtils.getInstance().closeSocket();
        backend.stop();
        AgainApp.forgetGlideTagId();
        // The screens and services a test leaves behind stay in the sandbox: the next test gets a bus
        // of its own and no socket callback, so a left socket's refusal can't log the next test's user out.
        Field bus = RxBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        WebSocketUtils.getInstance().setSocketCallback(null);
    }

    public static void login() throws InterruptedException {
        login("13800000001", "secret123");
    }

    public static void login(String mobile, String password) throws InterruptedException {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("internat_code", "86");
        TestObserver<LoginUserDataEntity> user = RetrofitUtil.getService().login(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>()).test();
        waitFor(() -> user.valueCount() == 1);
        SpUtils.putString(RuntimeEnvironment.getApplication(), "userToken", user.values().get(0).getToken().getToken());
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "isLogin", true);
    }

    /** Logs in through the app's own login model, as the login screen does. */
    public static void loginByVm() throws InterruptedException {
        LoginVm login = new LoginVm();
        login.setMobile("13800000001");
        login.setPassword("secret123");
        MobileScopeCodeModel scope = new MobileScopeCodeModel();
        scope.setInternal_code("86");
        login.mobileScopeCodeModel.setValue(scope);
        login.login(null);
        waitFor(UserUtils::isLogin);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), MainActivity.class);
    }

    /** A first start from the launcher: the launcher image, the guide skipped, up to the agreement ("同意") over the first tab. */
    public static MainActivity startPastGuide() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor(() -> withLabel(root, "跳过") != null);
        withLabel(root, "跳过").performClick();
        waitFor(() -> withLabel(root, "同意") != null);
        return main;
    }

    /** Starts the screen the intent names and lets it settle. */
    public static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T open(Intent started, Class<T> screen) {
        assertNotNull("no screen started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Taps the view, or the nearest of its parents that listens for taps. */
    public static void tap(View view) {
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap at the middle of the view, given to its window: whatever is drawn there takes it. */
    public static void touch(View view) throws InterruptedException {
        assertNotNull(view);
        assertTrue("no size: " + view, view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        assertTrue("off screen: " + view, x < window.getWidth() && y < window.getHeight());
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        idle();
    }

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 2400);
    }

    public static void save(Activity activity, String name) throws Exception {
        save(activity.getWindow().getDecorView(), name);
    }

    public static void save(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // a wall-clock budget, so a loaded machine's slower replies still come in
        for (long end = System.currentTimeMillis() + 60_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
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

    public static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** The visible text view whose whole text is the words. */
    public static View withLabel(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withLabel(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View withHint(View view, String hint) {
        if (view instanceof EditText && ((EditText) view).getHint() != null && hint.contentEquals(((EditText) view).getHint())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withHint(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts the visible views under the view show, in drawing order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** How many visible views under the view have the id. */
    public static int count(View view, int id) {
        int n = view.getId() == id && view.getVisibility() == View.VISIBLE ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += count(((ViewGroup) view).getChildAt(i), id);
        }
        return n;
    }

    /** The first view of the type under the view (the view itself included). */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view under the view (the view itself included) that is wanted. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return (T) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A plain picture of one colour in the app's cache, as a camera or album would leave one; its path. */
    public static String picture(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The next screen the activity started of the given kind, passing over others (ads, statistics). */
    public static Intent next(Activity from, Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent it = shadowOf(from).getNextStartedActivity(); it != null && found[0] == null; it = shadowOf(from).getNextStartedActivity()) {
                if (it.getComponent() != null && screen.getName().equals(it.getComponent().getClassName())) found[0] = it;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The activity 401's (the summit's) sign-up with its form, as the sign-up screen sends it (the account's own mobile). */
    public static void signUp() throws InterruptedException {
        Map<String, String> params = RequestParamUtil.getRequestParams();
        params.put("id", "401");
        params.put("data[name]", "新知读者");
        params.put("data[mobile]", "13800000001");
        params.put("data[company]", "新知制造");
        TestObserver<?> sent = RetrofitUtil.getService().goSignup(RetrofitUtil.VERSION, params).test();
        waitFor(() -> sent.valueCount() == 1);
    }
}
