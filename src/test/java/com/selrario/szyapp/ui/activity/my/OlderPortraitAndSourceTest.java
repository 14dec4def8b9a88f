/*
 * Runs two flows against the local server that OlderBackend logs into before each test. The
 * portrait test goes through the user-info screen's album pick and crop by answering each
 * started-for-result intent by hand. It then checks that the stored user's portrait URL serves
 * back the blue picture and that a freshly built screen draws it. The source test opens an article
 * detail, taps the original-source link, and fetches the URL the source screen's web view loaded.
 */
package com.selrario.szyapp.ui.activity.my;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.gson.JsonParser;
import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.activity.detail.DetailActivity;
import com.selrario.szyapp.ui.activity.detail.sourceactivle.SourceActivleActivity;
import com.selrario.szyapp.ui.activity.my.userinfo.UserInfoActivity;
import com.selrario.szyapp.util.PrefsUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The older screens' portrait upload and an article's 查看原文, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OlderPortraitAndSourceTest {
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
    public void anUploadedPortraitIsKeptAsAServedPicture() throws Exception {
        // Storage permissions are granted first, so the next started-for-result intent after the
        // album tap is the picker itself.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        tap(activity.findViewById(R.id.layoutUserIcon));
        // The latest dialog is the one the icon tap opened; tapping its album entry starts the
        // picker.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvAlbum));
        ShadowActivity screen = shadowOf(activity);
        // Answers the picker with a media URI; the screen then starts a crop whose EXTRA_OUTPUT
        // URI names the file it will read back.
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent crop = screen.getNextStartedActivityForResult().intent;
        // No crop really runs under Robolectric, so a blue PNG is moved to the crop's output path;
        // renameTo returns false if the move fails, which fails the test here rather than later.
        assertTrue(new File(picture("cropped.png", Color.BLUE)).renameTo(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())));
        screen.receiveResult(crop, Activity.RESULT_OK, null);

        // The upload finishes asynchronously, so the test waits for the screen's toast before
        // reading the stored user.
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        String portrait = JsonParser.parseString(PrefsUtils.getInstance().getPrefs().getString("user", ""))
                .getAsJsonObject().get("portrait").getAsString();
        // Fetching the stored URL proves the server kept the uploaded bytes, not just that some
        // URL was saved.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(portrait).build()).execute().body().bytes();
        // One sampled pixel of the decoded reply is enough to tell that the blue picture came
        // back.
        assertEquals(Color.BLUE, BitmapFactory.decodeByteArray(served, 0, served.length).getPixel(20, 20));
        UserInfoActivity again = Robolectric.buildActivity(UserInfoActivity.class).setup().get(); // shows the kept portrait
        ImageView icon = again.findViewById(R.id.civUserIcon);
        waitFor(() -> centre(icon) == Color.BLUE);
        save(again, "older-portrait");
    }

    /**
     * Draws the view into a bitmap of its own size and returns the middle pixel. Math.max(1, ...)
     * matters because createBitmap rejects a zero width or height. A view not yet laid out
     * therefore gives a 1×1 blank bitmap, whose pixel is not blue, and the wait goes on.
     */
    private static int centre(ImageView view) {
        Bitmap drawn = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
    }

    @Test
    public void lookingAtTheOriginalOpensTheSource() throws Exception {
        Activity detail = open(new Intent(app(), DetailActivity.class).putExtra("aid", "1101").putExtra("cid", "4").putExtra("kid", "4"));
        View original = detail.findViewById(R.id.tvLookOriginalSource);
        // The source link becomes visible only after the detail has loaded, so the screenshot and
        // tap wait for it.
        waitFor(() -> original.getVisibility() == View.VISIBLE);
        save(detail, "older-detail-source");
        tap(original);
        // The tap's started intent is opened as the source screen, whose web view shadow records
        // the last URL it was asked to load.
        SourceActivleActivity source = open(shadowOf(detail).getNextStartedActivity(), SourceActivleActivity.class);
        String url = shadowOf((WebView) source.findViewById(R.id.webView)).getLastLoadedUrl();
        save(source, "older-source");
        // Fetching that URL checks that it serves the expected document text, not merely that some
        // URL was loaded.
        assertTrue(new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string().contains("数据安全法全文"));
    }
}
