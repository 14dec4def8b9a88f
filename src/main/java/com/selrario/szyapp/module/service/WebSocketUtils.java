/*
 * Keeps one process-wide OkHttp WebSocket connection, reports its events to a single
 * SocketCallback and keeps it alive with a heartbeat. appendAddress must run before connect, which
 * does nothing while no address is set. onOpen stores the socket in the static mWebSocket, asks
 * the callback to log in and starts the heartbeat timer. Each beat goes through sendMessage, and a
 * refused send marks the link down and calls connect again. The static socket and isConnected flag
 * are touched by OkHttp's listener threads, the timer threads and static callers of sendMessage.
 */
package com.selrario.szyapp.module.service;

import android.text.TextUtils;
import android.util.Log;

import com.valvirel.commonlib.util.NetWorkUtils;
import com.selrario.szyapp.App;
import com.selrario.szyapp.util.LogUtil;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebSocketUtils extends WebSocketListener {

    /**
     * Static so sendMessage works without the instance; it is replaced on every onOpen and is not
     * cleared when the socket closes.
     */
    private static WebSocket mWebSocket;
    private static final WebSocketUtils ourInstance = new WebSocketUtils();

    private OkHttpClient mClient;
    /**
     * The same delay is used by onFailure before it retries a connect that never opened.
     */
    private Long mRateTime = 60 * 1000L;  //60秒发一次心跳包  在读写时间设置为0的情况下  防止连接假死状态

    public static boolean isConnected = false;  //websocket是否连接
    private String mAddress;
    private Timer mBeatTimer;


    private SocketCallback mCallback;

    private WebSocketUtils() {

    }

    public static WebSocketUtils getInstance() {
        return ourInstance;
    }

    public void setSocketCallback(SocketCallback callback) {
        mCallback = callback;
    }

    /**
     * 拼接websocket地址
     */
    public void appendAddress(String host, String port, String session) {
        // With host H, port P and session S the address becomes H:P?session=S; the session travels
        // only as a query parameter.
        StringBuilder sb = new StringBuilder(host);
        sb.append(":").append(port);

        sb.append("?").append("session=").append(session);
        mAddress = sb.toString();
        LogUtil.d("mAddress=" + mAddress);
    }

    /**
     * 对外公布的连接websocket的方法
     */
    public void connect() {
        if (!TextUtils.isEmpty(mAddress)) {
            // Every connect builds a new client and a new socket; mClient then points at the
            // newest one, and closeSocket shuts down only that client's dispatcher.
            mClient = new OkHttpClient.Builder()//不设置网络超时时间，通过心跳包来维持长连接
                    .readTimeout(0, TimeUnit.MILLISECONDS)
                    .build();
            Headers.Builder headerBuilder = new Headers.Builder();
            Headers headers = headerBuilder
                    .add("app_type", "Android")
                    .build();
            Request request = new Request.Builder()
                    .url(mAddress)
                    .headers(headers)
                    .build();

            mClient.newWebSocket(request, this);

        }

    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        //成功连接上websocket
        mWebSocket = webSocket;
        isConnected = true;
        LogUtil.d("websocket onOpen");
        // mWebSocket is set before this because doLogin sends through the static sendMessage,
        // which returns false while it is null; login is sent before the first heartbeat.
        if (mCallback != null) {
            mCallback.doLogin();
        }
        LogUtil.d("websocket 连接成功，准备发送beat heart");
        // Each open starts a new Timer. An earlier timer stops only when one of its own sends
        // fails, or closeSocket cancels the latest.
        sendBeatHeart();
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        if (mCallback != null) {
            mCallback.onRecieveMessage(text);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        // Binary frames are only logged as hex and never reach the callback.
        LogUtil.d("websocket recieve message: " + bytes.hex());
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        LogUtil.d("websocket onClosing");
        // Closing and closed only clear the flag; no reconnect is started from these callbacks.
        isConnected = false;
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        LogUtil.d("websocket onClosed");
        isConnected = false;
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        t.printStackTrace();
        LogUtil.d("websocket onFailure...");
        isConnected = false;
        // A connect that fails, as the heartbeat's reconnect may, tries again one heartbeat later
        // unless a socket has opened meanwhile; an opened socket's failure is left to its heartbeat.
        if (webSocket != mWebSocket) {
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!isConnected) {
                        connect();
                    }
                }
            }, mRateTime);
        }
    }

    /**
     * 关闭websocket
     */
    public void closeSocket() {
        isConnected = false;
        // No heartbeat, nor a failed connect's retry, reconnects a closed socket: connect does
        // nothing until appendAddress sets an address again.
        mAddress = null;
        if (mBeatTimer != null) {
            mBeatTimer.cancel();
        }
        if (mWebSocket != null) {
            // Status 1000 is the WebSocket protocol's normal-closure code.
            mWebSocket.close(1000, "client want to close websocket");
        }
        if (mClient != null) {
            mClient.dispatcher().executorService().shutdown();
        }
    }

    /**
     * 对外公布发送消息
     */
    public static boolean sendMessage(String text) {
        // Returns false without sending when no socket has opened yet or the device reports no
        // network; otherwise returns OkHttp's answer, which is false once that socket is closing
        // or closed.
        if (mWebSocket != null && NetWorkUtils.isAvailable(App.getInstance())) {
            return mWebSocket.send(text);
        }
        return false;

    }

    /**
     * 发送心跳包
     */
    private void sendBeatHeart() {
        Log.d("sendBeatHeart", "sendBeatHeart.......");
        mBeatTimer = new Timer();
        // The first beat runs at once, since the start time is now, then every mRateTime, 60000
        // ms, on this timer's own thread.
        mBeatTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                JSONObject json = null;
                try {
                    json = new JSONObject();
                    json.put("mod", "Heartbeat");
                    json.put("action", "response");
                    // The flag follows the last beat's result, so a successful send sets it back
                    // to true even after onClosing cleared it.
                    if (!sendMessage(json.toString())) {
                        isConnected = false;
                        LogUtil.d("发送心跳包失败");
                        // Cancels only this task. connect then builds a new client, and the next
                        // onOpen starts a new timer; a failed connect retries from onFailure.
                        this.cancel();
                        LogUtil.d("WebsocketIntentService，准备重连");
                        connect();
                    } else {
                        isConnected = true;
                        LogUtil.d("发送心跳包成功");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Date(), mRateTime);
    }

    /**
     * Both methods run on OkHttp's listener thread: doLogin once per opened socket,
     * onRecieveMessage once for each text frame.
     */
    public interface SocketCallback {

        /**
         * websocket连接并走完的后续操作后调用
         */
        void doLogin();

        void onRecieveMessage(String message);
    }
}
