/*
 * Drives the first tab's sub-screens by touch: removing a channel in the channel sheet's edit mode
 * and checking it leaves the tab bar, then the video screen's layout and its more link. setUp
 * starts the backend and ad servers and writes a fixed ANDROID_ID secure setting before any
 * activity is built; tearDown stops the servers. Checks wait for labels that loaded data brings,
 * and idle is called between steps before a state is checked.
 */
package com.selrario.szyapp.module.video;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.home.specialtopic.topics.SpecialTopicListActivity;
import com.selrario.szyapp.module.main.MainActivity;
import com.selrario.szyapp.module.newbusiness.NewBusinessFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The first tab's sub-screens by touch: the channel sheet's edit mode, the video screens, the specials list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChannelSheetVideosAndSpecialsTest {
    @Before
    public void setUp() throws Exception {
        startBackend();
        startAds();
        // The id is written before any activity is built, so the app reads the same ANDROID_ID in
        // every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    @Test
    public void aChannelRemovedInEditModeLeavesTheTabBar() throws Exception {
        MainActivity main = startPastGuide();
        idle();
        touch(withLabel(main.getWindow().getDecorView(), "同意"));
        // The first tab's fragment is looked up by its tag so its own tab bar can be checked once
        // the sheet is closed.
        NewBusinessFragment tab = (NewBusinessFragment) main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_0");
        waitFor(() -> withLabel(main.getWindow().getDecorView(), "科技前沿") != null);
        touch(main.findViewById(R.id.ivManagerChannelNav));
        // The sheet is found by its "bottomSheet" tag once the manage icon is touched; its views
        // live in its dialog's window, not the activity's.
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        View sheetRoot = sheet.getDialog().getWindow().getDecorView();
        idle();
        touch(withLabel(sheetRoot, "编辑"));
        save(sheetRoot, "home_sub_sheet_edit");
        RecyclerView mine = sheetRoot.findViewById(R.id.rvMyChannels);
        // The count is taken before the touch, so removing one channel must drop it by exactly
        // one, e.g. 8 becomes 7.
        int before = mine.getAdapter().getItemCount();
        // getChildAt(2) is the third child on screen, so at least three of the user's channels
        // must be shown.
        TextView third = mine.getChildAt(2).findViewById(R.id.tvMyChannelItem);
        // The name is kept so the tab bar can be searched for it after the sheet closes.
        String name = third.getText().toString();
        touch(third);
        assertEquals(before - 1, mine.getAdapter().getItemCount());
        save(sheetRoot, "home_sub_sheet_removed");
        // 完成 leaves edit mode first; the close icon then dismisses the sheet, and only after that
        // is the tab bar checked.
        touch(withLabel(sheetRoot, "完成"));
        touch(sheetRoot.findViewById(R.id.iv_close));
        idle();
        save(main.getWindow().getDecorView(), "home_sub_tabs_after_remove");
        assertNull(withLabel(tab.getView().findViewById(R.id.tabLayout), name));
    }

    @Test
    public void videoScreenHasItsTitleOnTopBannerVipIconAndMoreOpensTheCategory() throws Exception {
        // The activity is built from an explicit intent and taken through setup.
        Activity video = Robolectric.buildActivity(VideoContentActivity.class, new Intent(app(), VideoContentActivity.class)).setup().get();
        View root = video.getWindow().getDecorView();
        waitFor(() -> video.findViewById(R.id.llMoreVideo) != null);
        idle();
        save(root, "home_sub_video");
        // Both arrays are reused for the category screen below; index 1 holds the y position in
        // the window.
        int[] bar = new int[2], list = new int[2];
        video.findViewById(R.id.toolbar).getLocationInWindow(bar);
        video.findViewById(R.id.rv).getLocationInWindow(list);
        assertTrue("the toolbar sits above the list", bar[1] < list[1]);
        assertTrue("the banner shows its picture", video.findViewById(R.id.banner_guide_content).getHeight() > 0
                && video.findViewById(R.id.banner_guide_content).findViewById(R.id.imgItem).getHeight() > 0);
        View row = ((RecyclerView) video.findViewById(R.id.rvInner)).getChildAt(0);
        // The thumbnail must be more than twice the title's height, e.g. a 40 px title needs a
        // thumbnail over 80 px.
        assertTrue("the thumbnail fills its slot", row.findViewById(R.id.syxzIvThumb).getHeight() > row.findViewById(R.id.syxzTvTitle).getHeight() * 2);
        // The first visible syxzIvMp view anywhere in the window is taken; hidden ones are
        // skipped.
        View vip = find(root, v -> v.getId() == R.id.syxzIvMp && v.getVisibility() == View.VISIBLE);
        assertNotNull(vip);
        assertTrue("the VIP slot draws its icon", vip instanceof android.widget.ImageView && ((android.widget.ImageView) vip).getDrawable() != null);
        touch(video.findViewById(R.id.llMoreVideo));
        // The more link's started intent is read from the video activity's shadow and opened.
        Activity category = open(shadowOf(video).getNextStartedActivity());
        // The category list fills after it opens, so it is waited on before the picture and the
        // layout check.
        waitFor(() -> ((RecyclerView) category.findViewById(R.id.rv)).getChildCount() > 0);
        save(category, "home_sub_video_list");
        category.findViewById(R.id.toolbar).getLocationInWindow(bar);
        category.findViewById(R.id.rv).getLocationInWindow(list);
        assertTrue("the toolbar sits above the list", bar[1] < list[1]);
    }
}
