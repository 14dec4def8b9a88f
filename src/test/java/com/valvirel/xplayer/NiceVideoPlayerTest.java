/*
 * Robolectric tests of NiceVideoPlayer and its texture view. The first test plays a URL stream
 * through a controller whose callbacks record start, stop, resume and complete. It then suspends
 * and resumes the player through NiceVideoPlayerManager. Finally it releases the player and sets
 * it up again from a vid-auth source, which must report only an error. The second test checks the
 * texture view's measured height after the video size changes.
 */
package com.valvirel.xplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.SurfaceTexture;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** A live screen's player: the stream plays, pauses and resumes with the screen told each time; a vid source fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NiceVideoPlayerTest {
  private final List<String> events = new ArrayList<>();

  @Test
  public void urlPlaysPausesAndResumesAndVidAuthReportsAnError() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    String url = "http://127.0.0.1:1/live.m3u8";
    // ShadowMediaPlayer needs media info registered for a data source, and setting an unregistered
    // source fails; 60000 is the duration in ms and 0 the preparation delay.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));

    NiceVideoPlayer player = new NiceVideoPlayer(activity, null);
    TxVideoPlayerController controller = new TxVideoPlayerController(activity);
    controller.setPlayerCallback(new TxVideoPlayerController.PlayerCallback() {
      @Override public void onPlayStart() { events.add("start"); }
      @Override public void onPlayStop() { events.add("stop"); }
      @Override public void onPlayResume() { events.add("resume"); }
      @Override public void onPlayComplete() { events.add("complete"); }
      @Override public void showShareDialog() { }
    });
    controller.setPlayOnErrorListener(() -> events.add("error"));
    player.setController(controller);
    player.setUp(NiceVideoPlayer.TYPE_URL, url);
    controller.startPlay();
    // The test calls the surface callback itself rather than waiting for a real surface; idling
    // the main looper then runs the player's posted callbacks.
    player.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
    ShadowLooper.idleMainLooper();
    assertTrue(player.isPlaying());
    assertTrue(NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer() == player);
    NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
    NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
    // Start comes from the first play, and stop and resume come from the manager's suspend and
    // resume, in that order.
    assertEquals(List.of("start", "stop", "resume"), events);

    player.releasePlayer();
    events.clear();
    player.setUp(NiceVideoPlayer.TYPE_VID_AUTH, "vid-1", "auth-1");
    controller.startPlay();
    player.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
    assertEquals(List.of("error"), events);
    // Releases the manager's current player so it does not carry over into other tests.
    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
  }

  @Test
  public void aVideoSizeChangingInOneDimensionKeepsTheVideosRatio() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    NiceTextureView view = new NiceTextureView(activity);
    int spec = View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY);
    view.adaptVideoSize(640, 360);
    view.measure(spec, spec);
    view.adaptVideoSize(640, 480);
    view.measure(spec, spec);
    // The width stays exactly 640, so keeping the new 640:480 ratio gives 640 × 480 / 640 = 480
    // for the height, where the first size gave 360.
    assertEquals(480, view.getMeasuredHeight());
  }
}
