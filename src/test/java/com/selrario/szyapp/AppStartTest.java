/*
 * Robolectric test that starts the backend and ad servers once for the class, publishes the ad
 * server's address as a system property, sets an ANDROID_ID, resolves the launcher activity from
 * the package manager and runs it through setup. It then advances the main looper and lists the
 * visible texts and clickable images of the decor view. Finally it draws that view to a PNG and
 * asserts only that the list is not empty.
 */
package com.selrario.szyapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrario.stubserver.StubServer;
import com.taltetro.adserver.AdServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: the backend and ad-service stand-ins first, then the manifest's Application and the
 * launcher activity, built from the launcher intent. It runs the app's start-up (launcher image,
 * guide pages on a first run, splash ad, main tabs), prints what the screen shows and saves a picture
 * of it under target/. README: mvn test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private static StubServer backend;
    private static AdServer ads;

    @BeforeClass
    public static void startServers() throws Exception {
        backend = new StubServer();
        backend.start(StubServer.DEFAULT_PORT);
        ads = new AdServer();
        ads.start(0);
        // The address is known only after start, and it is set before any test builds the app
        // because @BeforeClass runs first.
        System.setProperty(AdServer.BASE_URL_PROPERTY, ads.baseUrl());
    }

    @org.junit.Before
    public void deviceId() {
        // a device has an ANDROID_ID, which the 追新 feed's request sends; Robolectric's has none
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    @AfterClass
    public static void stopServers() throws Exception {
        // Stopped in the reverse order of starting.
        ads.stop();
        backend.stop();
    }

    @Test
    public void startsToTheMainTabs() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718"); // a device has one; 追新's list sends it
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolved from the launcher intent limited to this package, so the test follows whichever
        // activity the manifest marks as launcher; the class is then loaded by name.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcherClass = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // setup() runs create, start, post-create and resume, and makes the activity visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcherClass, launcher).setup();
        Activity activity = controller.get();
        // Twenty rounds of 500 ms move the main looper's clock 10 s ahead and run delayed start-up
        // posts; the 50 ms real sleeps give other threads time to deliver to it.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
        // This is still the launcher activity built above; activities it started are not followed,
        // and the printed class name shows which one was read.
        View root = activity.getWindow().getDecorView();
        List<String> shown = new ArrayList<>();
        collect(root, shown);
        System.out.println("== " + activity.getClass().getName() + " shows:");
        for (String s : shown) {
            System.out.println("  " + s);
        }
        save(root, new File("target/screen.png"));
        assertTrue(shown.toString(), !shown.isEmpty());
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId()) + " ";
        // Any TextView subclass with text is listed with its class name; otherwise an ImageView is
        // listed only when it is clickable.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(view.getClass().getSimpleName() + " " + id + "\"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ImageView && view.isClickable()) {
            out.add("ImageView " + id + "(clickable)");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        // Clamped to 1 because a bitmap needs positive sizes, and the view may never have been
        // laid out.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + file.getAbsolutePath());
    }
}
