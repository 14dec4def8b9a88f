/*
 * Exercises the live and activity screens against a StubServer that is started and logged in to
 * before each test. The chat test first opens the websocket as the main screen would, driving
 * WebsocketIntentService by hand. It then plays a live stream through the shadow media player and
 * sends two comments through the room's dialog, checking their order and that each lies inside the
 * window. Another test closes a room and posts a chat event on RxBus to show the closed room's
 * list stays the same; the rest sign up for an activity through its form and e-ticket and fetch an
 * activity's document over HTTP.
 */
package com.selrario.szyapp.module.live;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.R;
import com.selrario.szyapp.api.ApiDataTransformer;
import com.selrario.szyapp.api.RetrofitUtil;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.entity.ChannelBannerData;
import com.selrario.szyapp.data.entity.LiveChatMessageData;
import com.selrario.szyapp.module.live.actdetail.ActDetailActivity;
import com.selrario.szyapp.module.live.livedetail.LiveDetailActivity;
import com.selrario.szyapp.module.live.liveplaying.LivePlayVm;
import com.selrario.szyapp.module.live.liveplaying.LivePlayingActivity;
import com.selrario.szyapp.module.live.sign.SignUpActivity;
import com.selrario.szyapp.module.live.sign.success.SignSuccessActivity;
import com.selrario.szyapp.module.live.ticket.ElectronicTicketActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.observers.TestObserver;

/** The live and activity lists as a user works them: a live room's chat, an activity's sign-up and e-ticket. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LivesAndActivitiesJobsTest {
    /**
     * Kept so tests can build addresses from its base URL.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        login();
    }

    @After
    public void tearDown() throws Exception {
        // The player manager and socket are shared singletons, so they are released before the
        // servers stop and a playing stream or open socket does not reach the next test.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        WebSocketUtils.getInstance().closeSocket();
        stopServers();
    }

    @Test
    public void liveOnAirPlaysAndItsChatShowsTwoMessages() throws Exception {
        new MainVm().getWebsocketInfo(); // as the main screen does after login
        // Robolectric records a started service without running it, so the intent is taken from
        // the application's shadow and the service is created and given a start command by hand.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Robolectric.buildService(WebsocketIntentService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);
        // The socket must be connected before any room opens.
        waitFor(() -> WebSocketUtils.isConnected);

        // Built with "type" set to "live"; the activity test builds the same screen with "act".
        Activity lives = Robolectric.buildActivity(LiveActActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveActActivity.class).putExtra("type", "live")).setup().get();
        RecyclerView list = lives.findViewById(R.id.rv);
        // At least three rows must load before the first is tapped.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        layout(list);
        save(lives, "lives-list");
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // the live on air starts latest
        Activity detail = open(shadowOf(lives).getNextStartedActivity(), LiveDetailActivity.class);
        waitFor(() -> withText(detail.getWindow().getDecorView(), "观看直播") != null);
        tap(withText(detail.getWindow().getDecorView(), "观看直播"));

        // The stream address is built from the stub server's base URL.
        String stream = server.baseUrl() + "files/live-301.flv";
        // ShadowMediaPlayer needs info registered for a data source before it can prepare it; here
        // that is a 60000 ms stream with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Activity room = open(shadowOf(detail).getNextStartedActivity(), LivePlayingActivity.class);
        NiceVideoPlayer player = room.findViewById(R.id.playerView);
        LivePlayVm vm = ViewModelProviders.of((FragmentActivity) room).get(LivePlayVm.class);
        waitFor(() -> stream.equals(vm.getRmtp())); // liveWatch's stream handed to the player
        // Taps the centre start button, so the player begins preparing the registered stream.
        room.findViewById(R.id.ivCenterStart).performClick();
        player.onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360); // the screen gives the player its surface
        waitFor(player::isPlaying); // the player's start logs in to the room

        // Each message goes through the room's comment dialog: open it with llSend, type, send.
        for (String text : new String[]{"第一条留言", "第二条留言"}) {
            room.findViewById(R.id.llSend).performClick();
            // The latest dialog must be showing before its field is filled.
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.etInputComment)).setText(text);
            dialog.findViewById(R.id.btSendComment).performClick();
            // Lets each send finish before the next dialog opens.
            idle();
        }
        RecyclerView chat = room.findViewById(R.id.rv2);
        // Exactly two chat rows must arrive, one per message.
        waitFor(() -> chat.getAdapter().getItemCount() == 2);
        java.util.List<String> shown = new java.util.ArrayList<>();
        // Read from the adapter's data in order, so the assertion checks order as well as content.
        for (com.selrario.szyapp.data.entity.CommentEntity c : ((com.selrario.szyapp.adapter.CommentAdapter) chat.getAdapter()).getData()) shown.add(c.getComment());
        assertEquals(java.util.Arrays.asList("第一条留言", "第二条留言"), shown);
        layout(room.getWindow().getDecorView());
        for (String text : shown) { // each message inside the window, beside its small portrait
            View message = withText(chat, text);
            int[] at = new int[2];
            message.getLocationInWindow(at);
            // Each message must have a positive size and lie within 0 to 1080 across and 0 to 2400
            // down in window coordinates; the message text names any failure.
            assertTrue(text, message.getWidth() > 0 && at[0] >= 0 && at[0] + message.getWidth() <= 1080
                    && message.getHeight() > 0 && at[1] >= 0 && at[1] + message.getHeight() <= 2400);
        }
        save(room, "live-room");
    }

    /** A tap on the room's float keeps the room's chat receiver in what the closed room releases. */
    @Test
    public void aClosedRoomWhoseFloatWasTappedTakesNoMoreChat() throws Exception {
        // Built directly with "type" 1 and "id" 301, so the room is set up for live 301.
        ActivityController<LivePlayingActivity> room = Robolectric.buildActivity(LivePlayingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LivePlayingActivity.class).putExtra("type", 1).putExtra("id", "301")).setup();
        idle();
        ChannelBannerData banner = new ChannelBannerData();
        banner.setId("1");
        ViewModelProviders.of(room.get()).get(LivePlayVm.class).getFloatViewData().setValue(banner); // as the float's banner comes
        idle();
        // The float is reached with touch rather than tap.
        touch(room.get().findViewById(R.id.flFloat));
        RecyclerView chat = room.get().findViewById(R.id.rv2);
        // The row count before closing is what the list must still hold afterwards.
        int shown = chat.getAdapter().getItemCount();
        // Runs the whole closing lifecycle, so the room releases what it holds.
        room.pause().stop().destroy();

        // A chat event for live 301, tagged liveMessage, is posted after the room is gone.
        Event<LiveChatMessageData> message = new Event<>();
        message.setTag("liveMessage");
        message.setT(new Gson().fromJson("{\"liveid\":\"301\",\"message\":\"关闭后的留言\"}", LiveChatMessageData.class));
        RxBus.getDefault().post(message);
        idle();
        // The destroyed room's list must not have grown.
        assertEquals(shown, chat.getAdapter().getItemCount());
    }

    @Test
    public void activitySignUpWithTheFormThenTheETicket() throws Exception {
        Activity acts = Robolectric.buildActivity(LiveActActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveActActivity.class).putExtra("type", "act")).setup().get();
        RecyclerView list = acts.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        layout(list);
        save(acts, "activities-list");
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // the summit is the next to start
        Activity detail = open(shadowOf(acts).getNextStartedActivity(), ActDetailActivity.class);
        // The detail must offer 立即报名 before the form is opened.
        waitFor(() -> withText(detail.getWindow().getDecorView(), "立即报名") != null);
        save(detail, "activity-detail");
        tap(withText(detail.getWindow().getDecorView(), "立即报名"));

        Activity form = open(shadowOf(detail).getNextStartedActivity(), SignUpActivity.class);
        waitFor(() -> withText(form.getWindow().getDecorView(), "公司") != null);
        // Climbs from the 公司 label until an ancestor contains an etFormValue; findViewById returns
        // the first match below it, so the climb stops at the smallest group holding the label and
        // a field, and that row's field is filled.
        ViewGroup company = (ViewGroup) withText(form.getWindow().getDecorView(), "公司").getParent();
        while (company.findViewById(R.id.etFormValue) == null) company = (ViewGroup) company.getParent();
        ((EditText) company.findViewById(R.id.etFormValue)).setText("新知制造");
        idle();
        save(form, "sign-up-form");
        form.findViewById(R.id.tvSubmit).performClick();
        // Submitting must start another activity, the success screen.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);

        Activity done = open(shadowOf(form).getNextStartedActivity(), SignSuccessActivity.class);
        done.findViewById(R.id.tvCheckTicket).performClick();
        Activity ticket = open(shadowOf(done).getNextStartedActivity(), ElectronicTicketActivity.class);
        TextView number = ticket.findViewById(R.id.tvTicketNumber);
        // The ticket number arrives after loading, so the text is awaited rather than read once.
        waitFor(() -> number.getText().toString().contains("E4010001"));
        assertNotNull(withText(ticket.getWindow().getDecorView(), "智能制造产业峰会"));
        save(ticket, "e-ticket");

        // A fresh detail screen for activity 401 must now offer 查看电子票, so the sign-up was kept by
        // the backend.
        Activity again = Robolectric.buildActivity(ActDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ActDetailActivity.class).putExtra("id", "401")).setup().get();
        waitFor(() -> withText(again.getWindow().getDecorView(), "查看电子票") != null);
    }

    @Test
    public void activityDocumentOpensWithItsFile() throws Exception {
        Activity detail = Robolectric.buildActivity(ActDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ActDetailActivity.class).putExtra("id", "402")).setup().get();
        // Activity 402's detail must show 活动已结束 before its document is asked for.
        waitFor(() -> withText(detail.getWindow().getDecorView(), "活动已结束") != null);
        Map<String, String> params = new HashMap<>();
        params.put("doc_id", "4021");
        // The document detail is requested directly through the app's Retrofit service for doc
        // 4021, with ApiDataTransformer turning the response into the JsonObject the observer
        // receives.
        TestObserver<com.google.gson.JsonObject> doc = RetrofitUtil.getService().getMpActDataDetail(RetrofitUtil.VERSION, params)
                .compose(new ApiDataTransformer<>()).test();
        waitFor(() -> doc.valueCount() == 1);
        // The file address comes from the attach object's src field.
        String src = doc.values().get(0).getAsJsonObject("attach").get("src").getAsString();
        // A separate OkHttpClient fetches the file at exactly that address.
        okhttp3.Response file = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(src).build()).execute();
        assertEquals(200, file.code());
        // A PDF body starts with the %PDF signature, so this checks that a real PDF file was
        // served.
        assertTrue(file.body().string().startsWith("%PDF"));
    }
}
