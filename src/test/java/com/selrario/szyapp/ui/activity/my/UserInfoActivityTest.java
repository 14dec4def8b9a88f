/*
 * Checks the user-info screen against the local server. The nickname must come from the user that
 * OlderBackend stored at login. The album-and-crop flow is then answered by hand until the
 * upload's toast appears. Finally, the stored user's portrait URL must point under the server's
 * files path.
 */
package com.selrario.szyapp.ui.activity.my;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.activity.my.userinfo.UserInfoActivity;
import com.selrario.szyapp.util.PrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The older user-info screen: the stored user shows, and a photo picked from the album and cropped is uploaded and kept as the portrait. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
public class UserInfoActivityTest {
    private OlderBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new OlderBackend().start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void showsTheUserAndSavesAnUploadedPortrait() throws Exception {
        // Granting storage up front means the album choice starts the picker at once, so the next
        // started-for-result intent is the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("新知读者", ((TextView) activity.findViewById(R.id.tvUserNickName)).getText().toString());

        activity.findViewById(R.id.layoutUserIcon).performClick();
        // The dialog tap is replaced by a direct onPhotoItemClick(1) call; the next started intent
        // is then answered as a picked image.
        activity.onPhotoItemClick(1);
        ShadowActivity screen = shadowOf(activity);
        // Started-for-result intents are answered in the order they were started: first the picker
        // with a media URI, then the crop with no data.
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        // No file is placed at the crop's output here, so this test checks only that an upload
        // happens and that its URL is stored, not what the upload holds.
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);

        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        String portrait = JsonParser.parseString(PrefsUtils.getInstance().getPrefs().getString("user", ""))
                .getAsJsonObject().get("portrait").getAsString();
        // The portrait is passed as the assertion message so that a failing prefix check shows the
        // actual URL.
        assertTrue(portrait, portrait.startsWith("http://127.0.0.1:18080/files/"));
    }
}
