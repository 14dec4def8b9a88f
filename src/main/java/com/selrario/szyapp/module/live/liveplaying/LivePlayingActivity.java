/*
 * Plays a live stream or a recorded live video beside a comment list, chosen by the intent's
 * "type" extra. Type 1 plays a stream URL with a chat list and a send bar. Type 2 plays a vid/auth
 * source with history pages loaded on scroll. Requests go out as JSON through WebSocketUtils, and
 * replies come back as RxBus events that registerReceiver turns into CommentEntity rows in the one
 * shared adapter. Player start, resume and stop send liveLogin or liveLogout. Subscriptions
 * collect in one CompositeDisposable, which is disposed on destroy or on navigating back.
 */
package com.selrario.szyapp.module.live.liveplaying;

import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.gson.JsonObject;
import com.valvirel.commonlib.util.ActivityUtils;
import com.valvirel.commonlib.util.BarUtil;
import com.valvirel.commonlib.util.XPopupUtils;
import com.valvirel.commonlib.view.InputDialog;
import com.valvirel.xplayer.NiceVideoPlayer;
import com.valvirel.xplayer.NiceVideoPlayerManager;
import com.valvirel.xplayer.TxVideoPlayerController;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.CommentAdapter;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.entity.CommentEntity;
import com.selrario.szyapp.data.entity.LiveChatMessageData;
import com.selrario.szyapp.databinding.SyxzActivityLivePlayingBinding;
import com.selrario.szyapp.module.service.WebSocketUtils;
import com.selrario.szyapp.util.BannerUtils;
import com.selrario.szyapp.util.FloatViewUtils;
import com.selrario.szyapp.util.LogUtil;
import com.selrario.szyapp.util.RecyclerViewUtils;
import com.selrario.szyapp.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LivePlayingActivity extends SyxzBaseActivity<SyxzActivityLivePlayingBinding, LivePlayVm> {
    private CompositeDisposable compositeDisposable;
    private TxVideoPlayerController txVideoPlayerController;
    private CommentAdapter mCommentAdapter;
    private String id;
    private String sendLiveMessageType;
    private int type;
    private FrameLayout floatView;
    private boolean showFloat = true;

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent mIntent) {
        super.onCreated(savedInstanceState, mIntent);
        // Requires the intent to carry extras. A missing "type" reads as 0, which matches neither
        // branch below, so no video source or history is ever requested.
        type = mIntent.getExtras().getInt("type");
        id = mIntent.getExtras().getString("id");
        // The property callback must be registered before getRmtpData or getPlayAuth runs, so the
        // change that carries the player source is not missed. initView needs type already read
        // and creates mCommentAdapter before any receiver event can use it.
        addCallback();
        initView();
        vm.setId(id);

        // Created before registerReceiver and before any float-view click adds to it.
        compositeDisposable = new CompositeDisposable();
        // Only follow events whose mp id equals the VM's xinzhihao id update the follow state, and
        // only the value "1" counts as followed.
        Disposable messageDisposable = Utils.observerMpFocusEvent(event -> {
            if (TextUtils.equals(vm.getXinzhihaoId(), event.getMpId())) {
                vm.setHasFocus(TextUtils.equals("1", event.getMpIsFocus()));
            }
        });
        compositeDisposable.add(messageDisposable);

        //显示关联浮层
        vm.getFloatViewData().observe(this, data -> {
            // floatView is reassigned each time new data arrives. A click opens the banner target
            // while the layer is shown, or shows it again if scrolling had hidden it.
            floatView = FloatViewUtils.initFloatView(this, mBinding.getRoot(), data, v -> {
                if (showFloat){
                    // Added to the screen's container, so onDestroy and onClickNav dispose it
                    // with the chat receiver and the follow subscription.
                    Disposable disposable = BannerUtils.monitorBannerClick(this, data, false);
                    compositeDisposable.add(disposable);
                }else {
                    FloatViewUtils.showFloatView(floatView);
                    showFloat = true;
                }
            });
        });

        // Subscribes before the history requests below are sent, so their replies reach a live
        // receiver.
        registerReceiver();

        // Type 1 sends replay value "0" on login, fetches the stream URL, asks once for a 50-item
        // history page, and watches rv2 scrolls. It has no load-more.
        if (type == 1) {
            sendLiveMessageType = "0";
            vm.getRmtpData();
            getLivePlayingHistoryMessage();
            mBinding.rv2.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (dy == 0){
                        showFloat=true;
                    }else if (dy > 0) {
                        // Hides only on a downward scroll of at least the touch slop while the
                        // layer is shown. With a slop of 8 px, dy 5 keeps the layer and dy 12
                        // hides it.
                        if (showFloat && dy >= (ViewConfiguration.get(LivePlayingActivity.this)).getScaledTouchSlop()) {
                            //向下滑
                            FloatViewUtils.hideFloatView(floatView);
                            showFloat=false;
                        }
                    } else {
                        // This mirrors the downward case: an upward scroll of at least the slop
                        // shows a hidden layer again.
                        if (!showFloat && Math.abs(dy) >= (ViewConfiguration.get(LivePlayingActivity.this)).getScaledTouchSlop()) {
                            //向上滑
                            FloatViewUtils.showFloatView(floatView);
                            showFloat=true;
                        }
                    }
                }
            });
            mBinding.smartLayout.setVisibility(View.GONE);
        } else if (type == 2) {
            // Type 2 sends replay value "1", fetches play auth, and loads history eight items per
            // page as the list is scrolled.
            sendLiveMessageType = "1";
            vm.getPlayAuth();
            getLiveHistoryMessage();
            mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (dy == 0){
                        showFloat=true;
                    }else if (dy > 0) {
                        if (showFloat && dy >= (ViewConfiguration.get(LivePlayingActivity.this)).getScaledTouchSlop()) {
                            //向下滑
                            FloatViewUtils.hideFloatView(floatView);
                            showFloat=false;
                        }
                    } else {
                        if (!showFloat && Math.abs(dy) >= (ViewConfiguration.get(LivePlayingActivity.this)).getScaledTouchSlop()) {
                            //向上滑
                            FloatViewUtils.showFloatView(floatView);
                            showFloat=true;
                        }
                    }
                }
            });

            // Type 2 has no send bar, so comments can only be read.
            mBinding.rv2.setVisibility(View.GONE);
            mBinding.llSendParent.setVisibility(View.GONE);
        }
    }

    @Override
    protected Class<LivePlayVm> getVmClass() {
        return LivePlayVm.class;
    }

    private void registerReceiver() {
        // Results are observed on the main thread because the handlers touch the adapter and
        // views.
        Disposable disposable = RxBus.getDefault().toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (TextUtils.equals("liveMessage", event.getTag())) {
                        LiveChatMessageData data = (LiveChatMessageData) event.getT();
                        // The message's numeric liveid is compared as a string with the intent id,
                        // so messages for other lives are dropped.
                        if (TextUtils.equals(data.getLiveid() + "", id)) {
                            CommentEntity entity = getCommentEntity(data);
                            mCommentAdapter.addData(entity);
                            showBottomItem(true);
                        }
                    } else if (TextUtils.equals("liveHistoryMessage", event.getTag())) {
                        List<LiveChatMessageData> list = (List<LiveChatMessageData>) event.getT();
                        // Type 1 replaces the whole list with the single history page and scrolls
                        // to the end. An empty or null reply leaves the list as it is.
                        if (type == 1) {
                            if (list != null && list.size() > 0) {
                                List<CommentEntity> comments = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    LiveChatMessageData data = list.get(i);
                                    CommentEntity entity = getCommentEntity(data);
                                    comments.add(entity);
                                }
                                mCommentAdapter.setNewData(comments);
                                showBottomItem(true);
                            }
                        } else {
                            if (list != null && list.size() > 0) {
                                List<CommentEntity> comments = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    LiveChatMessageData data = list.get(i);
                                    CommentEntity entity = getCommentEntity(data);
                                    comments.add(entity);
                                }
                                // Page 1 replaces the list and later pages append and close the
                                // load-more spinner. The page only advances after a non-empty
                                // reply. For example, a first reply of 8 items sets the list and
                                // moves the page to 2, so the next load-more asks for page 2.
                                if (vm.getPage() == 1) {
                                    mCommentAdapter.setNewData(comments);
                                    vm.setPage(vm.getPage() + 1);
                                } else {
                                    mCommentAdapter.addData(comments);
                                    vm.setPage(vm.getPage() + 1);
                                    mBinding.smartLayout.finishLoadmore();
                                }
                            } else {
                                // An empty first page turns load-more off entirely. An empty later
                                // page marks that there is no more data.
                                if (vm.getPage() == 1) {
                                    mBinding.smartLayout.setEnableLoadmore(false);
                                } else {
                                    mBinding.smartLayout.finishLoadmoreWithNoMoreData();
                                }
                            }
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * When user info is null, the entity keeps no name or logo, and only the time and text are
     * set.
     */
    private CommentEntity getCommentEntity(LiveChatMessageData data) {
        CommentEntity entity = new CommentEntity();

        LiveChatMessageData.UserInfoBean userInfo = data.getUser_info();
        if (userInfo != null) {
            entity.setUserName(userInfo.getNick_name());
            entity.setUserLogo(userInfo.getPortrait());
        }

        entity.setTime(data.getTimestamp_dtime());
        entity.setComment(data.getMessage());
        return entity;
    }

    private void initView() {

        // The callbacks tie socket presence to playback. Start and resume send liveLogin with the
        // type's replay value, and stop sends liveLogout.
        txVideoPlayerController = new TxVideoPlayerController(this);
        txVideoPlayerController.setHideShare(true);
        txVideoPlayerController.setPlayerCallback(new TxVideoPlayerController.PlayerCallback() {
            @Override
            public void onPlayStart() {
                sendLiveLogin(vm.getId(), sendLiveMessageType);
            }

            @Override
            public void onPlayStop() {
                sendLiveLogout(vm.getId());
            }

            @Override
            public void onPlayResume() {
                sendLiveLogin(vm.getId(), sendLiveMessageType);
            }

            @Override
            public void onPlayComplete() {
            }

            @Override
            public void showShareDialog() {
            }
        });
        txVideoPlayerController.setPlayOnErrorListener(new TxVideoPlayerController.PlayOnErrorListener() {
            @Override
            public void onError() {
                // On a playback error, type 1 shows a popup whose action finishes the activity.
                // Type 2 only puts the controller into its error state.
                if (type == 1) {
                    XPopupUtils.centerCustomPopup(LivePlayingActivity.this, () -> {
                        ActivityUtils.finishActivity();
                    });
                }else {
                    txVideoPlayerController.setPlayStateError();
                }
            }
        });
        mBinding.playerView.setController(txVideoPlayerController);
        // The player's back arrow goes through onClickNav, so it gets the same handling as the
        // system back key.
        mBinding.playerView.setClickPlayerBackListener(v -> onClickNav(v));


        mCommentAdapter = new CommentAdapter();
        // Both types share one adapter but bind it to different lists. Type 1 uses rv2 with
        // load-more disabled. Type 2 uses rv, and each load-more fetches the VM's current page.
        if (type == 1) {
            mBinding.smartLayout.setVisibility(View.GONE);
            mBinding.llSend.setOnClickListener(v -> {
                showSendCommentDialog();
            });
            RecyclerViewUtils.initLine(this, mBinding.rv2, mCommentAdapter);
            RecyclerViewUtils.initNoRefreshLoadMore(mBinding.smartLayout);
        } else if (type == 2) {
            mBinding.smartLayout.setVisibility(View.VISIBLE);
            RecyclerViewUtils.initLine(this, mBinding.rv, mCommentAdapter);
            RecyclerViewUtils.initOnlyLoadMore(mBinding.smartLayout, refreshLayout -> {
                getLiveHistoryMessage();
            });
        }
    }

    /**
     * Sends {"mod":"Live","action":"liveLogout","liveid":…} and logs the send result together with
     * the payload.
     */
    private void sendLiveLogout(String liveid) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mod", "Live");
        jsonObject.addProperty("action", "liveLogout");
        jsonObject.addProperty("liveid", liveid);
        LogUtil.d("send live logout :" + WebSocketUtils.sendMessage(jsonObject.toString()) + ",data=" + jsonObject.toString());
    }


    /**
     * replay carries sendLiveMessageType, which is "0" for type 1 and "1" for type 2.
     */
    private void sendLiveLogin(String liveid, String replay) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mod", "Live");
        jsonObject.addProperty("action", "liveLogin");
        jsonObject.addProperty("liveid", liveid);
        jsonObject.addProperty("replay", replay);
        LogUtil.d("send live login :" + WebSocketUtils.sendMessage(jsonObject.toString()) + ",data=" + jsonObject.toString());
    }

    private void addCallback() {
        vm.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Property ids are compared as raw ints. 31 sets up the player with the VM's vid
                // and auth, and 223 sets up a URL source from getRmtp.
                if (propertyId == 31) {
                    mBinding.playerView.setUp(NiceVideoPlayer.TYPE_VID_AUTH, vm.getVid(), vm.getAuth());
                } else if (propertyId == 268) {

                } else if (propertyId == 223) {
                    mBinding.playerView.setUp(NiceVideoPlayer.TYPE_URL, vm.getRmtp());
                }
            }
        });
    }

    private void showSendCommentDialog() {
        InputDialog inputDialog = new InputDialog(this, (text) -> {
            sendLiveMessage(text);
        });

        // Inflates the dialog layout here so the length filter can be installed on its input field
        // before showing it.
        View view = getLayoutInflater().inflate(R.layout.commonlib_layout_input_dialog, null);
        EditText inputText = (EditText) view.findViewById(R.id.etInputComment);
        InputFilter[] filters = inputText.getFilters();
        // With no existing filters, a one-slot array is made. Otherwise the last existing filter
        // is replaced by the 140-character limit.
        if (filters == null || filters.length == 0) {
            filters = new InputFilter[1];
        }
        filters[filters.length - 1] = new MyFilter.LengthFilter(140);
        inputText.setFilters(filters);

        inputDialog.setContentView(view);
        inputDialog.show();
    }

    /**
     * The sent text is not added to the list here. The list only grows when a matching
     * "liveMessage" event comes back.
     */
    private void sendLiveMessage(String text) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mod", "Live");
        jsonObject.addProperty("action", "sendLiveMessage");
        jsonObject.addProperty("liveid", vm.getId());

        jsonObject.addProperty("content", text);

        WebSocketUtils.sendMessage(jsonObject.toString());
    }


    /**
     * Type 1 always asks for page 1 with 50 items, and the receiver replaces the list with that
     * page.
     */
    private void getLivePlayingHistoryMessage() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mod", "Live");
        jsonObject.addProperty("action", "getLiveMessage");
        jsonObject.addProperty("liveid", vm.getId());
        jsonObject.addProperty("page", 1);
        jsonObject.addProperty("pagesize", 50);
        WebSocketUtils.sendMessage(jsonObject.toString());
    }

    /**
     * The page comes from the VM and is advanced by the receiver after each non-empty reply. Each
     * request asks for 8 items.
     */
    private void getLiveHistoryMessage() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mod", "Live");
        jsonObject.addProperty("action", "getLiveMessage");
        jsonObject.addProperty("liveid", vm.getId());
        jsonObject.addProperty("page", vm.getPage());
        jsonObject.addProperty("pagesize", 8);
        WebSocketUtils.sendMessage(jsonObject.toString());
    }

    private void showBottomItem(boolean animation) {
        // true waits 500 ms and false waits 1000 ms. The delay lets the adapter lay out newly
        // added rows before rv2 scrolls to the last one.
        long t = animation ? 500 : 1000;
        mBinding.rv2.postDelayed(() -> {
            mBinding.rv2.scrollToPosition(mCommentAdapter.getItemCount() - 1);
        }, t);
    }

    @Override
    public void initStatusbar() {
        BarUtil.translurentStatusBar(this, false);
    }

    @Override
    public void onClickNav(View v) {
        // If the player manager reports that it handled back, the screen stays open and nothing is
        // disposed.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onClickNav(v);

    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the player's back listener and so ends up in
        // onClickNav.
        mBinding.playerView.getClickPlayerBackListener().clickPlayerBack(mBinding.playerView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback follows the activity lifecycle: it is suspended here and resumed in onResume.
        NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player, then disposes the chat receiver, the follow subscription and
        // the banner-click subscriptions.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_live_playing;
    }

    @Override
    protected int getVmId() {
        return 291;
    }
}
