/*
 * Tests the older account, favourite, interest and mobile-change screens by tapping views through
 * the window, against an OlderBackend started fresh for each test. Data a test needs is posted
 * first with backend.post and the backend's token, and the results are read back as Gson JSON.
 * Verification codes are read from the backend's inner StubServer by reflection. interests and
 * taken read the interest list and count its subscribed entries. The local touch re-enables
 * ButterKnife's click debouncing before each tap, so quick taps in a row each register.
 */
package com.selrario.szyapp.ui.activity.my;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.ScreenJobs;
import com.selrario.szyapp.ui.activity.detail.DetailActivity;
import com.selrario.szyapp.ui.activity.my.changemobile.ChangeMobileActivity;
import com.selrario.szyapp.ui.activity.my.changenickname.ChangeNickNameActivity;
import com.selrario.szyapp.ui.activity.my.changepassword.ChangePasswordActivity;
import com.selrario.szyapp.ui.activity.my.favarticle.FavArticleActivity;
import com.selrario.szyapp.ui.activity.my.resetpassword.ResetpasswordActivity;
import com.selrario.szyapp.ui.activity.my.userinfo.UserInfoActivity;
import com.selrario.szyapp.ui.activity.xinzhi.favsetting.FavsettingActivity;
import com.selrario.szyapp.util.PrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The older screens used by touch: a tap lands in the middle of a view on the window, so a row with
 * no size or one drawn under another view can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
public class OlderScreensByTouchTest {
    private OlderBackend backend;

    @Before
    public void setUp() throws Exception {
        // start() hands back the backend itself, so it can be started and stored in one step.
        backend = new OlderBackend().start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void theUserInfoRowsOpenTheNicknameMobileAndPasswordScreensAndThePortraitChoice() throws Exception {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // touch lands in the middle of the row, so a row that has no size or lies under another
        // view would not open anything.
        touch(activity, activity.findViewById(R.id.layoutUserNick));
        Intent nick = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeNickNameActivity.class.getName(), nick.getComponent().getClassName());
        // The nickname screen is given the current nickname in the user_nick_name extra.
        assertEquals("新知读者", nick.getStringExtra("user_nick_name"));
        touch(activity, activity.findViewById(R.id.layoutUserMobile));
        assertEquals(ChangeMobileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        touch(activity, activity.findViewById(R.id.layoutUserResetPassword));
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The portrait row shows a dialog rather than starting an activity, so the test checks the
        // latest dialog instead of an intent.
        touch(activity, activity.findViewById(R.id.layoutUserIcon));
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFavouriteOpensItsArticle() throws Exception {
        // One favourite article, id 1001, is stored for this token before the screen loads its
        // list.
        backend.post("v5.0.5/index.php?c=My&a=store", "token", backend.token,
                "fav", "[{\"id\":\"1001\",\"type\":\"article\"}]");
        // A first visit: the guides' flag lives in PrefsUtils, whose one instance outlives a test.
        PrefsUtils.getInstance().getPreferences().edit().remove("guideFavAll").commit();
        FavArticleActivity activity = Robolectric.buildActivity(FavArticleActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.lRecyclerView);
        // Waiting for a laid-out height matters because a tap aims at the middle of the view, and
        // a view of zero height cannot be hit.
        waitFor(() -> list.findViewById(R.id.tvArticleDesc) != null
                && list.findViewById(R.id.tvArticleDesc).getHeight() > 0);
        // The row's checkbox is gone when the list first shows.
        assertEquals(View.GONE, list.findViewById(R.id.layoutCheckbox).getVisibility());

        // The two guides are tapped away in order. After the second one the manager guide no
        // longer shows, so the article row below can take the tap.
        touch(activity, activity.findViewById(R.id.ivGuideFavAll));
        touch(activity, activity.findViewById(R.id.ivGuideFavManager));
        assertFalse(activity.findViewById(R.id.ivGuideFavManager).isShown());
        touch(activity, list.findViewById(R.id.tvArticleDesc));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The article screen is given the stored id in the aid extra.
        assertEquals("1001", detail.getStringExtra("aid"));
    }

    @Test
    public void theInterestSettingListsTheInterestsAndTwoTapsSubscribeTwo() throws Exception {
        // Every channel the backend marks with istake "1" is unsubscribed with act 0 first, so the
        // subscribed count starts at zero for the taps below.
        for (JsonElement ch : interests()) {
            if ("1".equals(ch.getAsJsonObject().get("istake").getAsString())) {
                backend.post("index.php?v=xz2.1.0&c=xinzhi&a=xztake", "token", backend.token,
                        "act", "0", "cid", ch.getAsJsonObject().get("cid").getAsString());
            }
        }
        FavsettingActivity activity = Robolectric.buildActivity(FavsettingActivity.class).setup().get();
        int[] slots = {R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6};
        List<String> served = new ArrayList<>();
        for (JsonElement ch : interests()) served.add(ch.getAsJsonObject().get("channel_name").getAsString());
        // The wait is for the slot of the last served interest. With four interests this is item4.
        // The index assumes the backend serves between one and six interests.
        waitFor(() -> !((TextView) activity.findViewById(slots[served.size() - 1]).findViewById(R.id.tvFavName)).getText().toString().isEmpty());
        List<String> names = new ArrayList<>();
        for (int slot : slots) {
            String name = ((TextView) activity.findViewById(slot).findViewById(R.id.tvFavName)).getText().toString();
            // Empty slots are skipped, so names lists the filled slots in slot order, and they
            // must match the server's order exactly.
            if (!name.isEmpty()) names.add(name);
        }
        assertEquals(served, names);

        // Each tap must subscribe exactly one more interest on the server before the next tap.
        touch(activity, activity.findViewById(R.id.item1));
        waitFor(() -> taken() == 1);
        touch(activity, activity.findViewById(R.id.item2));
        waitFor(() -> taken() == 2);
        JsonArray now = interests();
        // The first two entries of the server's list are the ones shown in item1 and item2.
        assertEquals("1", now.get(0).getAsJsonObject().get("istake").getAsString());
        assertEquals("1", now.get(1).getAsJsonObject().get("istake").getAsString());
    }

    @Test
    public void theCasePackagesShareLinkIsAPageTheServerServesWithItsTwoShareEntries() throws Exception {
        // The share link of the first case package on page 1.
        String link = backend.post("index.php", "c", "cases", "a", "cases_set", "page", "1", "token", backend.token)
                .getAsJsonArray().get(0).getAsJsonObject().get("share_link").getAsString();
        assertFalse(link.isEmpty());
        // The page is fetched with OkHttp, and the page text is the message if the check fails.
        String page = new OkHttpClient().newCall(new Request.Builder().url(link).build()).execute().body().string();
        assertTrue(page, page.contains("szy://friendsCircle") && page.contains("szy://weibo"));
    }

    @Test
    public void theMobileChangesInTwoStepsTheSecondShownOnceTheCurrentNumberIsVerified() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChangeMobileActivity.class)
                .putExtra("mobile_number", "13800000001");
        ChangeMobileActivity activity = Robolectric.buildActivity(ChangeMobileActivity.class, intent).setup().get();
        View second = activity.findViewById(R.id.layoutComplete);
        // Only the first step shows until the current number is verified.
        assertEquals(View.GONE, second.getVisibility());

        touch(activity, activity.findViewById(R.id.tvVerifyCode));
        // The code only exists once the backend has sent one for this number, so the wait also
        // shows that the tap asked for it.
        waitFor(() -> smsCode("13800000001") != null);
        ((TextView) activity.findViewById(R.id.etInputVerifyCode)).setText(smsCode("13800000001"));
        touch(activity, activity.findViewById(R.id.btNext));
        // Once the current number is verified, the second step replaces the first.
        waitFor(() -> second.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.layoutNext).getVisibility());

        ((TextView) activity.findViewById(R.id.etInputMobileNumberComplete)).setText("13900000009");
        touch(activity, activity.findViewById(R.id.tvVerifyCodeComplete));
        waitFor(() -> smsCode("13900000009") != null);
        ((TextView) activity.findViewById(R.id.etInputVerifyCodeComplete)).setText(smsCode("13900000009"));
        touch(activity, activity.findViewById(R.id.btComplete));
        waitFor(activity::isFinishing);
        assertEquals("成功修改手机号", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aForgottenPasswordResetByTouchKeepsNoPasswordInTheStoredPrefs() throws Exception {
        ResetpasswordActivity activity = Robolectric.buildActivity(ResetpasswordActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.etInputAccountReset)).setText("13800000001");
        touch(activity, activity.findViewById(R.id.tvGetVerifyCode));
        waitFor(() -> smsCode("13800000001") != null);
        ((TextView) activity.findViewById(R.id.etInputVerifyCodeReset)).setText(smsCode("13800000001"));
        ((TextView) activity.findViewById(R.id.etInputPwdReset)).setText("renewed789");
        touch(activity, activity.findViewById(R.id.btComplete));
        waitFor(activity::isFinishing);
        // getAll().toString() prints every stored key and value, so any stored value holding the
        // new password would fail the check.
        assertFalse(PrefsUtils.getInstance().getPrefs().getAll().toString().contains("renewed789"));
    }

    /**
     * Returns the code the backend holds for the number, which is null until one is sent. A failed
     * reflective lookup is rethrown unchecked so the method can be called inside a waitFor lambda.
     */
    private String smsCode(String mobile) {
        try {
            Field server = OlderBackend.class.getDeclaredField("server");
            server.setAccessible(true);
            return ((com.selrario.stubserver.StubServer) server.get(backend)).backend().smsCode(mobile);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonArray interests() throws Exception {
        // Each entry carries cid, channel_name and istake.
        return backend.post("index.php?c=xinzhi&a=xzmanage", "token", backend.token).getAsJsonArray();
    }

    /**
     * Counts entries whose istake is "1". Any failure gives -1, so a waitFor on a count keeps
     * polling instead of throwing.
     */
    private int taken() {
        try {
            int n = 0;
            for (JsonElement ch : interests()) if ("1".equals(ch.getAsJsonObject().get("istake").getAsString())) n++;
            return n;
        } catch (Exception e) {
            return -1;
        }
    }

    /** A finger down and up in the middle of the view, sent to the window as the screen sends it. */
    static void touch(Activity activity, View view) throws ReflectiveOperationException, InterruptedException {
        // ButterKnife's DebouncingOnClickListener keeps one static enabled flag, set on null here.
        // After a click it turns false until a posted task turns it back on, so forcing it true
        // lets each tap in quick succession get through.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        ScreenJobs.touch(view);
    }
}
