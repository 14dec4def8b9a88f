/*
 * Checks PermissionUtil.runtTaskWithPermission on a bare AppCompatActivity, with a task that
 * counts its runs. When the permission is missing, the test reads the request Robolectric recorded
 * and answers it by hand through answer(), first with a denial and then with a grant. Only the
 * grant runs the task. When the permission is granted beforehand, the task runs at once and no
 * request is recorded.
 */
package com.valvirel.commonlib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicInteger;

/** A task that needs a runtime permission runs once the permission is held, and not when it is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionUtilTest {

    private static final String CAMERA = Manifest.permission.CAMERA;

    private AppCompatActivity activity() {
        // The theme is set before setup because AppCompatActivity refuses to create itself without
        // an AppCompat theme.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
        return controller.setup().get();
    }

    /** The system's answer, delivered the way the permission dialog returns it. */
    private static void answer(AppCompatActivity activity, int result) {
        // The pending permission request is taken as the next started-for-result intent, which the
        // result below answers.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The extras carry one permission name and a result at the same index, which is how the
        // answer is read for each permission.
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{CAMERA})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        // RESULT_OK is only the activity-level code; the grant or denial travels in the
        // per-permission array.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        // Idling runs anything the result delivery posted to the main looper before the run count
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void asksTheSystemAndRunsTheTaskOnlyOnAGrant() {
        AppCompatActivity activity = activity();
        AtomicInteger runs = new AtomicInteger();

        PermissionUtil.runtTaskWithPermission(activity, runs::incrementAndGet, CAMERA);
        // The first call must have asked for CAMERA as its first requested permission.
        assertEquals(CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(0, runs.get());

        // A second call is needed because the denial ended the first request without running the
        // task.
        PermissionUtil.runtTaskWithPermission(activity, runs::incrementAndGet, CAMERA);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(1, runs.get());
    }

    @Test
    public void aHeldPermissionRunsTheTaskWithoutAsking() {
        // Granting at the Application level before the activity exists makes the permission check
        // pass when the call is made.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        AppCompatActivity activity = activity();
        AtomicInteger runs = new AtomicInteger();

        PermissionUtil.runtTaskWithPermission(activity, runs::incrementAndGet, CAMERA);

        assertEquals(1, runs.get());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }
}
