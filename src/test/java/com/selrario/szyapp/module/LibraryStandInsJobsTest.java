/*
 * Robolectric tests run against the StubServer backend with a logged-in user, started before each
 * test and stopped after it. They open a store's menu and go on to its detail, check that a
 * channel added and saved shows again when the channel screen reopens, and exercise
 * ImageGridActivity in both modes. The Album provider feeds the picker its rows. The camera test
 * saves and recreates the picker so that the photo path survives only through its instance state.
 */
package com.selrario.szyapp.module;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.channels.ChannelModel;
import com.selrario.szyapp.module.channels.ChannelsActivity;
import com.selrario.szyapp.module.daren.publish.dynamic.PublishDynamicActivty;
import com.selrario.szyapp.module.my.feedback.FeedbackActivity;
import com.selrario.szyapp.module.xinzhihao.store.StoreDetailActivity;
import com.selrario.szyapp.module.xinzhihao.store.StoreMainActivity;
import com.valvirel.commonlib.imagepicker.ImagePicker;
import com.valvirel.commonlib.imagepicker.bean.ImageItem;
import com.valvirel.commonlib.imagepicker.ui.ImageGridActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Jobs that ran on library stand-ins: a store's menu, a channel edit kept by the backend, the image picker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryStandInsJobsTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
        login();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void aStoreMenuOpensTheStoreDetail() throws Exception {
        // The store screen reads the store id from the mpId extra.
        Activity store = Robolectric.buildActivity(StoreMainActivity.class, new Intent().putExtra("mpId", "502")).setup().get();
        View root = store.getWindow().getDecorView();
        // The search is limited to includeStoreTop, so text elsewhere on the screen cannot satisfy
        // the wait.
        waitFor(() -> withText(root.findViewById(R.id.includeStoreTop), "科技日报社") != null);
        tap(store.findViewById(R.id.flTopMenu));
        // idle lets the opened menu settle before the screenshot.
        idle();
        save(store, "store-menu");
        tap(withText(root, "店铺详情"));
        View detail = open(shadowOf(store).getNextStartedActivity(), StoreDetailActivity.class).getWindow().getDecorView();
        waitFor(() -> withText(detail, "联系电话") != null);
    }

    @Test
    public void aChannelAddedAndSavedComesBackOnReopening() throws Exception {
        Activity channels = Robolectric.buildActivity(ChannelsActivity.class).setup().get();
        RecyclerView all = channels.findViewById(R.id.rvBottom);
        waitFor(() -> all.getAdapter().getItemCount() > 1);
        // Laying out the screen creates the view holders the tap below needs.
        layout(channels.getWindow().getDecorView());
        List<?> rows = ((BaseQuickAdapter<?, ?>) all.getAdapter()).getData();
        int pick = 0;
        while (!(rows.get(pick) instanceof ChannelModel) || ((ChannelModel) rows.get(pick)).getItemType() != 1 || ((ChannelModel) rows.get(pick)).isSelect()) pick++;
        String name = ((ChannelModel) rows.get(pick)).getChannelName();
        tap(all.findViewHolderForAdapterPosition(pick).itemView);
        tap(channels.findViewById(R.id.ivClose));
        // Closing the screen must finish it and set isSaveChannel in its result.
        waitFor(channels::isFinishing);
        assertTrue(shadowOf(channels).getResultIntent().getBooleanExtra("isSaveChannel", false));

        Activity again = Robolectric.buildActivity(ChannelsActivity.class).setup().get();
        RecyclerView mine = again.findViewById(R.id.rvTop);
        // The name must appear in the top list of a fresh screen, which shows the backend kept it.
        waitFor(() -> withText(mine, name) != null);
        save(again, "channels-saved");
    }

    /** The album the picker reads (MediaStore's images). */
    public static class Album extends ContentProvider {
        /**
         * Static, so the test fills it and the provider reads it; the test clears it first so
         * earlier runs leave nothing behind.
         */
        static final List<String> PATHS = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One row per path under the projection the caller asked for. Sort order and selection
            // are ignored, so the grid shows PATHS in list order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : PATHS) cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void thePickerShowsEveryPictureAndMarksThePickedOnes() throws Exception {
        Album.PATHS.clear();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        for (int i = 0; i < colors.length; i++) Album.PATHS.add(picture("album-" + i + ".png", colors[i]));
        // Registered under the authority "media", so the picker's MediaStore query reaches this
        // provider.
        Robolectric.setupContentProvider(Album.class, "media");
        Activity publish = Robolectric.buildActivity(PublishDynamicActivty.class).setup().get();
        tap(publish.findViewById(R.id.ivPicture));
        RecyclerView slots = publish.findViewById(R.id.rvPicture);
        layout(slots);
        tap(slots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivAddPicture));
        Activity picker = open(shadowOf(publish).getNextStartedActivity(), ImageGridActivity.class);
        GridView grid = picker.findViewById(R.id.gridView);
        idle();
        // One grid cell per album picture, each with a drawable loaded.
        assertEquals(colors.length, grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) assertTrue(((ImageView) grid.getChildAt(i)).getDrawable() != null);
        // Selects positions 0 and 2. This works only if the publish screen opened the picker with
        // a limit above one; otherwise the first tap would have returned.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        idle();
        save(picker, "image-picker");
        // Even positions are dimmed: i = 0 and 2 are below alpha 1, i = 1 and 3 are not.
        for (int i = 0; i < grid.getChildCount(); i++) assertEquals(i % 2 == 0, grid.getChildAt(i).getAlpha() < 1f);
        tap(picker.findViewById(R.id.tvComplete));
        ArrayList<?> picked = (ArrayList<?>) shadowOf(picker).getResultIntent().getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        // The second returned item is position 2, because the selection comes back in tap order.
        assertEquals(Album.PATHS.get(2), ((ImageItem) picked.get(1)).path);
    }

    @Test
    public void aPhotoTakenWhileTheAppWasGoneComesBackFromThePicker() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Take";
        // Registering a camera activity makes resolveActivity non-null, so the picker starts the
        // capture instead of finishing.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        tap(feedback.findViewById(R.id.addImgLayout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvOpenCamera));
        Intent started = next(feedback, ImageGridActivity.class);
        // The first instance runs takePhoto, which sets the file read on the next line.
        ActivityController<ImageGridActivity> first = Robolectric.buildActivity(ImageGridActivity.class, started).setup();
        File photo = ImagePicker.getInstance().getTakeImageFile();
        // the app's process is ended behind the camera and brought back with the picker's state
        Bundle state = new Bundle();
        // Pausing, saving and stopping keeps the photo path in the bundle.
        first.pause().saveInstanceState(state).stop();
        // Clearing the singleton leaves the saved bundle as the only record of the photo's path.
        ImagePicker.getInstance().setTakeImageFile(null);
        // A non-null saved state keeps the new instance from starting a second capture; it
        // restores the path instead.
        ImageGridActivity again = Robolectric.buildActivity(ImageGridActivity.class, started).setup(state).get();
        // The camera's output is written to the original path, so the file exists when the result
        // arrives.
        Files.copy(new File(picture("photo.png", Color.BLUE)).toPath(), photo.toPath());
        shadowOf(again).callOnActivityResult(1001, Activity.RESULT_OK, null); // the camera answers the picker's 1001
        Intent result = shadowOf(again).getResultIntent();
        assertTrue("the photo was lost", result != null);
        ArrayList<?> picked = (ArrayList<?>) result.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        // The returned item is the photo at the path chosen before the restart.
        assertEquals(photo.getAbsolutePath(), ((ImageItem) picked.get(0)).path);
    }
}
