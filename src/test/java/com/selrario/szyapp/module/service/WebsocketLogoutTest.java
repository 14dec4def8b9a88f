package com.selrario.szyapp.module.service;

import static com.selrario.szyapp.module.ScreenJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.selrario.stubserver.StubServer;
import com.selrario.szyapp.AgainApp;
import com.selrario.szyapp.module.account.login.LoginActivity;
import com.selrario.szyapp.util.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.net.ServerSocket;

/**
 * The chat service with the backend stand-in: a session the chat refuses logs the reader out and
 * opens the login screen from the service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgainApp.class)
public class WebsocketLogoutTest {
    private StubServer server;
    private StubServer chat;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        // the chat on a port of its own, so that the service's later heartbeat finds no server
        chat = new StubServer();
        chat.start(0);
    }

    @After
    public void tearDown() throws Exception {
        chat.stop();
        stopServers();
    }

    @Test
    public void refusedSessionSendsTheReaderToLogin() throws Exception {
        loginByVm();

        WebsocketIntentService.startWebsocketService("ws://127.0.0.1", String.valueOf(Uri.parse(chat.baseUrl()).getPort()), "session-of-another-device");
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<WebsocketIntentService> service = Robolectric.buildService(WebsocketIntentService.class, start).create().startCommand(0, 1);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(UserUtils.isLogin());
        service.destroy();
    }

    /** The chat goes away and its socket's reconnects find nothing for a while; once the chat is back, the socket is connected again. */
    @Test
    public void aChatBackAfterFailedReconnectsIsConnectedAgain() throws Exception {
        WebSocketUtils socket = WebSocketUtils.getInstance();
        Field beat = fastHeartbeat(socket);
        int port = freePort();
        StubServer away = new StubServer(); // started on a port of its own asking, so it can start there again
        away.start(port);
        StubServer back = new StubServer();
        try {
            socket.appendAddress("ws://127.0.0.1", String.valueOf(port), "no-session");
            socket.connect();
            waitFor(() -> WebSocketUtils.isConnected);
            away.stop();
            waitFor(() -> !WebSocketUtils.isConnected);
            Thread.sleep(1500); // the next heartbeat fails, and its reconnect with it
            back.start(port);
            waitFor(() -> WebSocketUtils.isConnected);
        } finally {
            beat.set(socket, 60 * 1000L);
            socket.closeSocket();
            back.stop();
        }
    }

    /** A socket closed, as at logout, stays closed through its heartbeats and a failed connect's retries; a later connect opens it again. */
    @Test
    public void aClosedSocketIsNotReconnected() throws Exception {
        WebSocketUtils socket = WebSocketUtils.getInstance();
        Field beat = fastHeartbeat(socket);
        int port = freePort();
        StubServer late = new StubServer();
        try {
            socket.appendAddress("ws://127.0.0.1", String.valueOf(Uri.parse(chat.baseUrl()).getPort()), "no-session");
            socket.connect();
            waitFor(() -> WebSocketUtils.isConnected);
            socket.closeSocket();
            Thread.sleep(1500); // a few heartbeats
            assertFalse(WebSocketUtils.isConnected);

            socket.appendAddress("ws://127.0.0.1", String.valueOf(port), "no-session");
            socket.connect(); // finds nothing, and tries again
            Thread.sleep(100);
            socket.closeSocket();
            late.start(port);
            Thread.sleep(1500);
            assertFalse(WebSocketUtils.isConnected);

            socket.appendAddress("ws://127.0.0.1", String.valueOf(port), "no-session"); // as a login again does
            socket.connect();
            waitFor(() -> WebSocketUtils.isConnected);
        } finally {
            beat.set(socket, 60 * 1000L);
            socket.closeSocket();
            late.stop();
        }
    }

    /** A heartbeat every 300 ms rather than every minute; the field is handed back to set it back. */
    private static Field fastHeartbeat(WebSocketUtils socket) throws Exception {
        Field beat = WebSocketUtils.class.getDeclaredField("mRateTime");
        beat.setAccessible(true);
        beat.set(socket, 300L);
        return beat;
    }

    private static int freePort() throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            return free.getLocalPort();
        }
    }
}
