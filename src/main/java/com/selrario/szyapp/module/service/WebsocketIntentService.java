/*
 * Runs the app's long-lived chat WebSocket as a started service and bridges it to the rest of the
 * app through RxBus. startWebsocketService passes host, port and session as extras; each start
 * command subscribes again to String events and, on a fresh HandlerThread, installs a callback on
 * the WebSocketUtils singleton and connects. Inbound text frames are routed by their errcode and
 * callback fields, parsed into entity objects and posted as Event objects told apart by tag.
 * Outbound, a String posted to RxBus is sent on the socket and answered with an Integer 0 or 1,
 * except two sentinel strings that close or reset the connection. A rejected session logs the user
 * out on the main thread.
 */
package com.selrario.szyapp.module.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.selrario.szyapp.App;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.entity.LiveChatMessageData;
import com.selrario.szyapp.data.entity.MessageAndMpData;
import com.selrario.szyapp.data.entity.MessageData;
import com.selrario.szyapp.data.entity.MpInfoData;
import com.selrario.szyapp.data.entity.MpMessageList;
import com.selrario.szyapp.module.account.login.LoginActivity;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.JsonUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.UserUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动常驻websocket连接的service
 */

public class WebsocketIntentService extends Service {
    private static final String ACTION_WEBSOCKET = "com.quatevex.main.service.action.websocket";

    /**
     * Extra keys used only between startWebsocketService and onStartCommand; the action is set on
     * the intent but onStartCommand does not check it.
     */
    private static final String PORT = "com.quatevex.main.service.extra.port";
    private static final String SESSION = "com.quatevex.main.service.extra.session";
    private static final String HOST = "com.quatevex.main.service.extra.host";

    public static final String TAG = "WebsocketService";

    //调用websocket代码，并传递参数
    public static void startWebsocketService(String host, String port, String session) {
        // Uses the application instance as context, so callers need no activity.
        Intent intent = new Intent(App.getInstance(), WebsocketIntentService.class);
        intent.setAction(ACTION_WEBSOCKET);
        intent.putExtra(PORT, port);
        intent.putExtra(SESSION, session);
        intent.putExtra(HOST, host);
        App.getInstance().startService(intent);
    }

    /**
     * Sentinel strings recognised by registerMessageReceiver; any other String posted to RxBus is
     * sent as a text frame.
     */
    public static final String CLOSE_SERVICE = "##close_websocket_service##";
    public static final String RESET_SERVICE = "##reset_websocket_service##";

    private CompositeDisposable mDisposable;
    private WebSocketUtils mWebSocketUtils;
    private Handler newThreadHandler;
    private HandlerThread mHandlerThread;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "WebsocketIntentService onStartCommand");
        // Each start disposes the previous CompositeDisposable, then creates a new one and RxBus subscription.
        // closeWebsocketService disposes only the one held at that moment.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // A fresh composite is needed because a disposed CompositeDisposable disposes anything
        // added to it later, which would cancel the new subscription at once.
        mDisposable = new CompositeDisposable();
        //注册接受消息
        registerMessageReceiver();
        if (intent != null) {
            final String host = intent.getStringExtra(HOST);
            final String port = intent.getStringExtra(PORT);
            final String session = intent.getStringExtra(SESSION);
            // Created on the thread running onStartCommand, which for a service is the main
            // thread, so work posted here runs on the main looper, where the Toast is shown and
            // logout runs.
            final Handler handler = new Handler();
            // Each start with an intent creates and starts another HandlerThread, and the connect
            // work runs on it rather than on the main thread.
            mHandlerThread = new HandlerThread("syxz-thread");
            mHandlerThread.start();
            newThreadHandler = new Handler(mHandlerThread.getLooper());

            //服务后台启动单独起一个线程去进行websocket连接
            newThreadHandler.post(() -> {
                // The singleton holds one callback, so this replaces whatever an earlier start
                // installed; the session captured here is the one doLogin sends.
                mWebSocketUtils = WebSocketUtils.getInstance();
                mWebSocketUtils.setSocketCallback(new WebSocketUtils.SocketCallback() {
                    @Override
                    public void onRecieveMessage(String message) {
                        LogUtil.d("收到消息" + message);
                        // Each reply is routed first by errcode, then by callback: errcode -1 or
                        // -40000 means the account was signed in elsewhere, 0 means success, and
                        // any other code, or an unknown callback, is ignored.
                        JsonObject jsonObject = JsonUtils.obj2json(message);
                        String callback = JsonUtils.getStringByKey(jsonObject, "callback");
                        String errorCode = JsonUtils.getStringByKey(jsonObject, "errcode");
                        if (TextUtils.equals("-1", errorCode) || TextUtils.equals("-40000", errorCode)) {
                            // Posted to the main looper because this callback runs on OkHttp's
                            // listener thread.
                            handler.post(() -> {
                                Toast.makeText(WebsocketIntentService.this, "您的账号已在其它地方登录，请重新登录", Toast.LENGTH_SHORT).show();
                                logout();
                            });
                        } else if (TextUtils.equals("0", errorCode)) {
                            //解析成功
                            if (TextUtils.equals("login", callback)) {
                                LogUtil.d("websocket登录成功.");
                            } else if (TextUtils.equals("guestSendSingleMsgToMp", callback)) {   //发送单条消息的回执，不做处理

                            } else if (TextUtils.equals("getGuest2MpMessageList", callback)) {   //获取消息记录
                                // The history event is posted even when list and user are both
                                // missing or of another type; it then carries an empty
                                // MessageAndMpData.
                                Event<MessageAndMpData> event = new Event<>();
                                event.setTag("history");
                                MessageAndMpData messageAndMpData = new MessageAndMpData();
                                JsonArray jsonArray;
                                if (jsonObject.has("list")) {
                                    // Gson maps each array element to MessageData by field name; a
                                    // list that is not an array leaves the messages unset.
                                    if (jsonObject.get("list").isJsonArray()) {
                                        jsonArray = jsonObject.getAsJsonArray("list");
                                        Gson gson = new Gson();
                                        List<MessageData> MessageDataList = gson.fromJson(jsonArray, new TypeToken<List<MessageData>>() {
                                        }.getType());
                                        messageAndMpData.setMessages(MessageDataList);
                                    }
                                }
                                if (jsonObject.has("user")) {
                                    if (jsonObject.get("user").isJsonObject()) {
                                        JsonObject userJsonObject = jsonObject.get("user").getAsJsonObject();
                                        // Inside user, mpinfo with its mp_name and logo is read
                                        // without checks, so those members must be present and
                                        // non-null, unlike list and user above.
                                        JsonObject mpinfo = userJsonObject.get("mpinfo").getAsJsonObject();
                                        String mp_name = mpinfo.get("mp_name").getAsString();
                                        String logo = mpinfo.get("logo").getAsString();
                                        MpInfoData mpInfoData = new MpInfoData();
                                        mpInfoData.setMpLogo(logo);
                                        mpInfoData.setMpName(mp_name);
                                        messageAndMpData.setMpInfo(mpInfoData);
                                    }
                                }
                                event.setT(messageAndMpData);
                                dispatchMessage(event);
                            } else if (TextUtils.equals("mpSendSingleMsgToUserCallBack", callback)) {    //mp发来的单条消息
                                // Unlike the other branches, data is not checked for presence or
                                // type before it is parsed into a MessageData.
                                JsonObject dataObject = jsonObject.getAsJsonObject("data");
                                Gson gson = new Gson();
                                MessageData messageData = gson.fromJson(dataObject, new TypeToken<MessageData>() {
                                }.getType());
                                Event<MessageData> event = new Event<>();
                                event.setTag("mp");
                                event.setT(messageData);
                                dispatchMessage(event);
                            } else if (TextUtils.equals("getGuestMpMessageList", callback)) {    //获取mp列表
                                JsonArray jsonArray;
                                if (jsonObject.has("list")) {
                                    if (jsonObject.get("list").isJsonArray()) {
                                        jsonArray = jsonObject.getAsJsonArray("list");
                                        Gson gson = new Gson();
                                        // An mpMessageList event is posted only when list exists
                                        // and is an array; otherwise this callback produces
                                        // nothing.
                                        List<MpMessageList> MessageDataList = gson.fromJson(jsonArray, new TypeToken<List<MpMessageList>>() {
                                        }.getType());
                                        Event<List<MpMessageList>> event = new Event<>();
                                        event.setT(MessageDataList);
                                        event.setTag("mpMessageList");
                                        dispatchMessage(event);
                                    }
                                }
                            } else if (TextUtils.equals("sendLiveMessageCallBack", callback)) {   //发送直播聊天
                                if (jsonObject.has("data")) {
                                    if (jsonObject.get("data").isJsonObject()) {
                                        JsonObject dataJsonObject = jsonObject.getAsJsonObject("data");
                                        Gson gson = new Gson();
                                        LiveChatMessageData liveChatMessageData = gson.fromJson(dataJsonObject, new TypeToken<LiveChatMessageData>() {
                                        }.getType());
                                        Event<LiveChatMessageData> event = new Event<>();
                                        event.setT(liveChatMessageData);
                                        event.setTag("liveMessage");
                                        dispatchMessage(event);
                                    }
                                }
                            } else if (TextUtils.equals("getLiveMessage", callback)) {  //获取直播观众留言记录
                                JsonArray jsonArray;
                                if (jsonObject.has("list")) {
                                    if (jsonObject.get("list").isJsonArray()) {
                                        jsonArray = jsonObject.getAsJsonArray("list");
                                        Gson gson = new Gson();
                                        List<LiveChatMessageData> messageDataList = gson.fromJson(jsonArray, new TypeToken<List<LiveChatMessageData>>() {
                                        }.getType());
                                        Event<List<LiveChatMessageData>> event = new Event<>();
                                        event.setT(messageDataList);
                                        event.setTag("liveHistoryMessage");
                                        dispatchMessage(event);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void doLogin() {
                        // Sent from onOpen before the first heartbeat; the session is the one from
                        // this start's intent, also present in the address query.
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("mod", "User");
                        jsonObject.addProperty("action", "login");
                        jsonObject.addProperty("session", session);
                        WebSocketUtils.sendMessage(jsonObject.toString());
                        LogUtil.d("doLogin start");
                    }
                });
                mWebSocketUtils.appendAddress(host, port, session);
                mWebSocketUtils.connect();
            });
        }

        // With START_NOT_STICKY the system does not recreate the service after killing it; a new
        // startWebsocketService call is needed.
        return START_NOT_STICKY;
    }


    /**
     * 注册消息发送者
     */
    private void registerMessageReceiver() {
        // Receives every String posted to RxBus; messages that arrive before the connect task has
        // set mWebSocketUtils are dropped, not queued.
        Disposable disposable = RxBus.getDefault().toObservable(String.class).subscribe(message -> {
            if (mWebSocketUtils != null) {  //发送消息前websocket已经初始化
                if (TextUtils.equals(CLOSE_SERVICE, message)) {
                    closeWebsocketService();
                } else if (TextUtils.equals(RESET_SERVICE, message)) {  //重置websocket
                    // A reset closes the socket and stops the service like a close, then posts a
                    // resetWebsocket event for other subscribers.
                    closeWebsocketService();
                    Event<ArrayList<MpMessageList>> event = new Event<>();
                    event.setTag("resetWebsocket");
                    RxBus.getDefault().post(event);
                } else {
                    // Results go back as Integer events, 1 for a refused send and 0 for an
                    // accepted one; acceptance by OkHttp means the frame was queued, not that it
                    // was delivered.
                    if (!WebSocketUtils.sendMessage(message)) {
                        //通知发送失败
                        RxBus.getDefault().post(1);
                        LogUtil.d("发送消息:::" + message + "失败");
                    } else {
                        LogUtil.d("发送消息:::" + message + "成功");
                        RxBus.getDefault().post(0); //通知发送成功
                    }
                }
            }
        });
        mDisposable.add(disposable);

    }

    /**
     * Closes the shared socket, ends the RxBus subscription and stops the service; when reached
     * through a message or logout, it runs a second time from onDestroy after stopSelf.
     */
    private void closeWebsocketService() {
        if (mWebSocketUtils != null) {
            mWebSocketUtils.closeSocket();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        this.stopSelf();
    }

    /**
     * Posts a raw Event; subscribers tell payloads apart only by the tag set on it.
     */
    final void dispatchMessage(Event event) {
        RxBus.getDefault().post(event);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "WebsocketIntentService onCreate");
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "WebsocketIntentService onDestroy");
        super.onDestroy();
        // Closing here means a stop from outside the service, such as stopService, also closes the
        // socket and ends the subscriptions.
        closeWebsocketService();
    }

    public void logout() {
        // Reached from onRecieveMessage through the main-thread handler when the server rejects
        // the session; stored user data is cleared before the connection is torn down.
        UserUtils.clearUserSpData();
        closeWebsocketService();
        //发送消息，通知重置websocket
        Event<ArrayList<MpMessageList>> event = new Event<>();
        event.setTag("resetWebsocket");
        RxBus.getDefault().post(event);
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityStartUtil.startAct(getApplicationContext(), intent);
    }

}
