package com.selrario.szyapp.module.live;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.live.livedetail.LiveDetailActivity;
import com.selrario.szyapp.module.live.liveplaying.LivePlayVm;
import com.selrario.szyapp.module.live.liveplaying.LivePlayingActivity;
import com.selrario.szyapp.module.main.MainVm;
import com.selrario.szyapp.module.service.WebSocketUtils;
import com.selrario.szyapp.module.service.WebsocketIntentService;
import com.valvirel.xplayer.NiceVideoPlayer;
import com.valvirel.xplayer.NiceVideoPlayerManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A live room's chat rows: both messages sent are on screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveChatRowsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        login();
    }

    @After
    public void tearDown() throws Exception {
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        // as LivesAndActivitiesJobsTest: the socket's heartbeat must not reconnect to the next test's stand-in
        WebSocketUtils.getInstance().appendAddress("ws://127.0.0.1", "1", "closed");
        WebSocketUtils.getInstance().closeSocket();
        stopServers();
    }

    @Test
    public void bothChatMessagesAreOnScreen() throws Exception {
        new MainVm().getWebsocketInfo(); // as the main screen does after login
        waitFor(() -> shadowOf(app()).peekNextStartedService() != null);
        Robolectric.buildService(WebsocketIntentService.class, shadowOf(app()).getNextStartedService())
                .create().startCommand(0, 1);
        waitFor(() -> WebSocketUtils.isConnected);

        Activity detail = open(new Intent(app(), LiveDetailActivity.class).putExtra("id", "301")); // the live on air, as its row opens it
        waitFor(() -> withText(detail, "观看直播") != null);
        String stream = server.baseUrl() + "files/live-301.flv";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo(60000, 0));
        tap(withText(detail, "观看直播"));
        Activity room = open(shadowOf(detail).getNextStartedActivity(), LivePlayingActivity.class);
        NiceVideoPlayer player = room.findViewById(R.id.playerView);
        LivePlayVm vm = ViewModelProviders.of((FragmentActivity) room).get(LivePlayVm.class);
        waitFor(() -> stream.equals(vm.getRmtp())); // liveWatch's stream handed to the player
        room.findViewById(R.id.ivCenterStart).performClick();
        player.onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360); // the screen gives the player its surface
        waitFor(player::isPlaying); // the player's start logs in to the room

        for (String text : new String[]{"第一条留言", "第二条留言"}) {
            room.findViewById(R.id.llSend).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.etInputComment)).setText(text);
            dialog.findViewById(R.id.btSendComment).performClick();
            idle();
        }
        RecyclerView chat = room.findViewById(R.id.rv2);
        waitFor(() -> chat.getAdapter().getItemCount() == 2);
        layout(room.getWindow().getDecorView());
        for (String text : new String[]{"第一条留言", "第二条留言"}) {
            View message = withText(chat, text);
            int[] at = new int[2];
            message.getLocationInWindow(at);
            assertTrue(text, message.getWidth() > 0 && at[0] >= 0 && at[0] + message.getWidth() <= 1080
                    && message.getHeight() > 0 && at[1] >= 0 && at[1] + message.getHeight() <= 2400);
        }
        save(room, "fu1-live-chat");
    }
}
