/*
 * Checks that two older screens keep working when the phone turns while a storage permission
 * request is pending. The first case is the my tab's check-version row; the second is an article
 * page's QQ share. Each test triggers the request and captures it from the ShadowActivity. It then
 * turns the phone by adding the land qualifier and rebuilding the activity, grants the permission,
 * and hands the result to the new instance. Finally it waits for the update dialog or the article
 * title and saves a picture, which needs native graphics.
 */
package com.selrario.szyapp.ui.activity;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.activity.detail.DetailActivity;
import com.selrario.szyapp.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The older screens keep going when the phone turns while a permission the user is asked for is pending. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OlderScreensTurnedTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    /** 检查更新 asks for storage; the answer comes to the rebuilt tab, which checks again and offers the update. */
    @Test
    public void checkUpdatesStorageGrantedAfterATurnOffersTheUpdate() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();
        // A guide overlay may cover the screen; it is tapped away only when it is shown, so the
        // test runs either way.
        if (main.findViewById(R.id.ivGuide2).isShown()) touch(main.findViewById(R.id.ivGuide2));
        touch(main.findViewById(R.id.navigation_my));
        View row = main.findViewById(R.id.layoutCheckVersion);
        View scroll = row;
        while (!(scroll instanceof ScrollView)) scroll = (View) scroll.getParent();
        // offsetDescendantRectToMyCoords turns the row's bounds into the ScrollView's coordinates.
        // The scroll is by how far the row's bottom passes the ScrollView's height: a bottom at
        // 1800 in a 1200-high ScrollView scrolls by 600, and Math.max gives 0 for a row already in
        // view.
        Rect at = new Rect(0, 0, row.getWidth(), row.getHeight());
        ((ScrollView) scroll).offsetDescendantRectToMyCoords(row, at);
        scroll.scrollBy(0, Math.max(0, at.bottom - scroll.getHeight()));
        idle();
        touch(row);
        waitFor(() -> asked(main) != null && asked(main).requestCode != 10001); // the tab's own ask, not the start's
        ShadowActivity.PermissionsRequest ask = asked(main);

        // Adding "+land" switches the configuration to landscape, and recreate rebuilds the
        // activity as a rotation does, so the old instance that asked is gone.
        RuntimeEnvironment.setQualifiers("+land");
        controller.recreate();
        // The grant goes to the shadow application first, so the permission check that the rebuilt
        // tab runs again now passes.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The result reaches the new instance carrying the old request's code and permissions, as
        // the system delivers it after a turn.
        controller.get().onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvUpdateTitle) != null);
        save(controller.get(), "older-turned-check-update");
    }

    /** 分享到QQ asks for storage; the rebuilt article page, its article not in yet, takes the answer and loads on. */
    @Test
    public void qqSharesStorageAnsweredAfterATurnKeepsTheArticle() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        if (main.findViewById(R.id.ivGuide2).isShown()) touch(main.findViewById(R.id.ivGuide2));
        touch(main.findViewById(R.id.navigation_xinzhi));
        if (main.findViewById(R.id.ivGuide1).isShown()) touch(main.findViewById(R.id.ivGuide1));
        waitFor(() -> withLabel(main.getWindow().getDecorView(), "制造业数字化转型（第1期）") != null);
        touch(withLabel(main.getWindow().getDecorView(), "制造业数字化转型（第1期）"));
        Intent article = next(main, DetailActivity.class);
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class, article).setup();
        DetailActivity detail = controller.get();
        waitFor(() -> ((TextView) detail.findViewById(R.id.tvTitle)).getText().length() > 0);
        touch(detail.findViewById(R.id.moreMenu));
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.ly_share_mobile_qq));
        ShadowActivity.PermissionsRequest ask = asked(detail);

        // The turn as the system makes it: the page is rebuilt, and the answer comes before it resumes, its article not in yet.
        Bundle saved = new Bundle();
        // Takes the old instance through pause, state save, stop and destroy by hand, so saved
        // holds what a rotation would leave.
        controller.pause().saveInstanceState(saved).stop().destroy();
        RuntimeEnvironment.setQualifiers("+land");
        // The new instance is created from that bundle but not resumed, so the permission answer
        // arrives before onResume and before its article has loaded.
        ActivityController<DetailActivity> turned = Robolectric.buildActivity(DetailActivity.class, article).create(saved).start().postCreate(saved);
        shadowOf(app()).grantPermissions(ask.requestedPermissions);
        // Three results of 0, the value of PERMISSION_GRANTED, answer the request.
        turned.get().onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{0, 0, 0});
        turned.resume().visible();
        waitFor(() -> ((TextView) turned.get().findViewById(R.id.tvTitle)).getText().length() > 0);
        save(turned.get(), "older-turned-article");
    }

    /**
     * Reads the last permission request that Robolectric recorded for the activity. It is null
     * until one is made, which the waitFor condition relies on.
     */
    private static ShadowActivity.PermissionsRequest asked(android.app.Activity activity) {
        return shadowOf(activity).getLastRequestedPermission();
    }
}
