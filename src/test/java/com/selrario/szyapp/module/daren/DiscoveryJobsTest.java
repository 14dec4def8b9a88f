/*
 * Works Discovery as a user does, against a started backend with a logged-in user. It reads the
 * dynamics list, publishes a dynamic with two pictures, and publishes another with one picture
 * after a second pick is cancelled. It also publishes after a logout and login, and checks the
 * account set-up mark comes back. list and titles find the dynamics adapter by walking the view
 * tree, so tests can wait on the list's data rather than on views. pickPictures leads from the
 * intent the home started, through the publish screen's picker, to the upload toast. Each test
 * then reopens DarenHomeActivity to read what the backend kept.
 */
package com.selrario.szyapp.module.daren;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.UserUtils;
import com.selrario.szyapp.module.daren.publish.dynamic.PublishDynamicActivty;
import com.valvirel.commonlib.imagepicker.bean.ImageItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Discovery as a user works it: the dynamics listed, one published with two pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscoveryJobsTest {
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
    public void discoveryListsDynamicsAndPublishesOneWithTwoPictures() throws Exception {
        Activity home = Robolectric.buildActivity(DarenHomeActivity.class).setup().get();
        // The seeded dynamic's title shows once the list has loaded.
        waitFor(() -> titles(home).contains("数字化转型的第一步不是买系统，而是把业务流程写清楚。"));
        save(home, "discovery");

        home.findViewById(R.id.ivPublish).performClick(); // the user's account is opened first
        // The tap either shows a menu with 发动态 or starts another screen for the account; the test
        // waits for whichever comes.
        waitFor(() -> withText(home.getWindow().getDecorView(), "发动态") != null || shadowOf(home).peekNextStartedActivity() != null);
        // No screen was started, so the menu route is taken: tap again and choose tvSendDynamic.
        if (shadowOf(home).peekNextStartedActivity() == null) {
            home.findViewById(R.id.ivPublish).performClick();
            waitFor(() -> home.getWindow().getDecorView().findViewById(R.id.tvSendDynamic) != null);
            home.getWindow().getDecorView().findViewById(R.id.tvSendDynamic).performClick();
            idle();
        }
        ArrayList<ImageItem> picked = new ArrayList<>();
        // Two pictures in different colours, so the two uploads are distinct files.
        for (int i = 0; i < 2; i++) picked.add(new ImageItem(picture("picked-" + i + ".png", i == 0 ? Color.RED : Color.GREEN)));
        Activity publish = pickPictures(home, picked);
        ((EditText) publish.findViewById(R.id.etPublishContent)).setText("产线改造第一周，两张现场照片。");
        publish.findViewById(R.id.tvPublish).performClick();
        // The publish screen finishing is the sign the dynamic was sent.
        waitFor(publish::isFinishing);

        // A fresh home loads the list from the backend again, so the new dynamic is read as
        // stored.
        Activity again = Robolectric.buildActivity(DarenHomeActivity.class).setup().get();
        waitFor(() -> titles(again).contains("产线改造第一周，两张现场照片。"));
        DaRenListItem mine = null;
        // Keeps the last row whose title matches the published text.
        for (Object o : list(again).getData()) if (o instanceof DaRenListItem && "产线改造第一周，两张现场照片。".equals(((DaRenListItem) o).getTitle())) mine = (DaRenListItem) o;
        // A dynamic carrying pictures is listed with lm "thumb".
        assertEquals("thumb", mine.getLm());
        assertEquals(2, mine.getAttachments().size());
        for (DaRenListItem.DarenAttachment picture : mine.getAttachments()) { // the kept uploads are served back
            // Each attachment's src is fetched with a plain OkHttp client; execute() waits for the
            // answer.
            okhttp3.Response got = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(picture.getSrc()).build()).execute();
            assertEquals("image/png", got.header("Content-Type"));
        }
        save(again, "discovery-published");
    }

    @Test
    public void aCancelledSecondPickKeepsTheDynamicAPicturePost() throws Exception {
        Activity home = Robolectric.buildActivity(DarenHomeActivity.class).setup().get();
        waitFor(() -> titles(home).contains("数字化转型的第一步不是买系统，而是把业务流程写清楚。"));
        home.findViewById(R.id.ivPublish).performClick();
        waitFor(() -> withText(home.getWindow().getDecorView(), "发动态") != null || shadowOf(home).peekNextStartedActivity() != null);
        if (shadowOf(home).peekNextStartedActivity() == null) {
            home.getWindow().getDecorView().findViewById(R.id.tvSendDynamic).performClick();
            idle();
        }
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(new ImageItem(picture("picked-one.png", Color.BLUE)));
        Activity publish = pickPictures(home, picked);
        RecyclerView grid = publish.findViewById(R.id.rvPicture);
        // Lays the grid out, so its view holders exist to be clicked.
        layout(grid);
        // the add tile again, and the picker is left without a choice
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.ivAddPicture).performClick();
        // RESULT_CANCELED with no data stands for leaving the picker without a choice.
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        ((EditText) publish.findViewById(R.id.etPublishContent)).setText("一张现场照片，第二次没有选。");
        publish.findViewById(R.id.tvPublish).performClick();
        waitFor(publish::isFinishing);

        Activity again = Robolectric.buildActivity(DarenHomeActivity.class).setup().get();
        waitFor(() -> titles(again).contains("一张现场照片，第二次没有选。"));
        DaRenListItem mine = null;
        for (Object o : list(again).getData()) if (o instanceof DaRenListItem && "一张现场照片，第二次没有选。".equals(((DaRenListItem) o).getTitle())) mine = (DaRenListItem) o;
        assertEquals("thumb", mine.getLm());
        // The cancelled pick leaves the one picture uploaded before it.
        assertEquals(1, mine.getAttachments().size());
    }

    @Test
    public void publishAfterLoggingInAgainSetsTheAccountUpAndOffersTheMenu() throws Exception {
        UserUtils.setIsInitMp(true); // this account was set up before the page opened
        Activity home = Robolectric.buildActivity(DarenHomeActivity.class).setup().get();
        waitFor(() -> titles(home).contains("数字化转型的第一步不是买系统，而是把业务流程写清楚。"));
        UserUtils.clearUserSpData(); // logout, then a login: the set-up mark is gone
        login();
        home.findViewById(R.id.ivPublish).performClick();
        waitFor(() -> withText(home.getWindow().getDecorView(), "发动态") != null);
        // The publish path sets the mark again after it was cleared by the logout.
        assertTrue(UserUtils.isInitMp());
    }

    /** The discovery list's adapter (the first list showing dynamics). */
    private static com.chad.library.adapter.base.BaseQuickAdapter<?, ?> list(Activity activity) {
        // Breadth-first search from the decor view. It returns the first RecyclerView whose
        // BaseQuickAdapter holds at least one DaRenListItem, so lists that are empty or of other
        // items are passed over. It returns null when none is found, for instance before the data
        // has loaded.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(activity.getWindow().getDecorView());
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
                com.chad.library.adapter.base.BaseQuickAdapter<?, ?> a = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter();
                for (Object o : a.getData()) if (o instanceof DaRenListItem) return a;
            }
            // The loop tests instanceof on each pass, so a view that is not a group adds no
            // children.
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
        }
        return null;
    }

    private static java.util.List<String> titles(Activity activity) {
        java.util.List<String> out = new ArrayList<>();
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> a = list(activity);
        // A null adapter gives an empty list rather than an exception, so waitFor simply retries.
        for (Object o : a == null ? new ArrayList<>() : a.getData()) if (o instanceof DaRenListItem) out.add(((DaRenListItem) o).getTitle());
        return out;
    }

    /** The publish screen the home opened, with the pictures picked through its first add tile and uploaded. */
    private static Activity pickPictures(Activity home, ArrayList<ImageItem> picked) throws Exception {
        // Builds the publish screen from the intent the home started.
        Activity publish = open(shadowOf(home).getNextStartedActivity(), PublishDynamicActivty.class);
        // ivPicture brings up the picture grid.
        publish.findViewById(R.id.ivPicture).performClick();
        RecyclerView grid = publish.findViewById(R.id.rvPicture);
        layout(grid);
        // With nothing picked yet, position 0 is the add tile.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivAddPicture).performClick();
        Intent picker = shadowOf(publish).getNextStartedActivity();
        shadowOf(publish).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", picked)); // the picker answers 1004
        // The upload toast is awaited, so the caller does not publish before the pictures are
        // sent.
        waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        return publish;
    }
}
