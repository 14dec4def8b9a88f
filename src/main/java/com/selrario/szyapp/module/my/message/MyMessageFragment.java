/*
 * Lists the user's conversations and keeps their previews current through an event bus. When the
 * view is created, it subscribes to the bus, sends a getGuestMpMessageList request over the
 * WebSocket, and then builds the adapter. Bus events tagged mpMessageList replace the whole list,
 * and events tagged message update the preview text of one row by its index. Tapping a row opens
 * ChatActivity with that account's id, name, row index and VIP flag. The subscriptions share one
 * CompositeDisposable, which is disposed in onDestroy.
 */
package com.selrario.szyapp.module.my.message;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.MessageAdapter;
import com.selrario.szyapp.base.SyxzBaseFragment;
import com.selrario.szyapp.bus.Event;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.entity.MessageEvent;
import com.selrario.szyapp.data.entity.MpMessageList;
import com.selrario.szyapp.databinding.SyxzFragmentMyMessageBinding;
import com.selrario.szyapp.module.my.message.chat.ChatActivity;
import com.selrario.szyapp.module.service.WebSocketUtils;
import com.selrario.szyapp.util.ActivityStartUtil;
import com.selrario.szyapp.util.RecyclerViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyMessageFragment extends SyxzBaseFragment {
    private SyxzFragmentMyMessageBinding mBinding;

    /**
     * Read from the arguments and passed to MessageAdapter; defaults to 0 when absent.
     */
    private int mPos;

    private MessageAdapter mAdapter;

    public static MyMessageFragment newInstance(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        MyMessageFragment fragment = new MyMessageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPos = getArguments().getInt("pos", 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.syxz_fragment_my_message, container, false);
        // A new container is made each time the view is created, so only the subscription from
        // this view pass is held.
        compositeDisposable = new CompositeDisposable();
        // The subscription is made before the request is sent, so a reply published on the bus has
        // a listener. Handlers run on the main thread after onCreateView returns, by which time
        // initViews has created mAdapter.
        registerReceiver();
        getMessageList();
        initViews();
        return mBinding.getRoot();
    }

    /**
     * The request carries only mod and action; the list arrives later as a bus event rather than
     * as a return value.
     */
    private void getMessageList() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mod", "Guest");
        jsonObject.addProperty("action", "getGuestMpMessageList");
        WebSocketUtils.sendMessage(jsonObject.toString());

    }

    private CompositeDisposable compositeDisposable;

    private void registerReceiver() {
        Disposable disposable = RxBus.getDefault()
                .toObservable(Event.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((event) -> {
                    String tag = event.getTag();
                    if (TextUtils.equals("mpMessageList", tag)) {
                        // An unchecked cast: the event payload must be a List of MpMessageList for
                        // the mpMessageList tag.
                        List<MpMessageList> mpMessageList = (List<MpMessageList>) event.getT();
                        mAdapter.setNewData(mpMessageList);
                    } else if (TextUtils.equals("message", tag)) {
                        MessageEvent messageEvent = (MessageEvent) event.getT();
                        int pos = messageEvent.getPos();
                        // The size check drops updates whose index is past the end of the current
                        // list, such as index 5 when only 3 rows exist.
                        if (mAdapter != null && mAdapter.getData() != null && mAdapter.getData().size() > pos) {
                            MpMessageList mpMessageList = mAdapter.getData().get(pos);
                            mpMessageList.setContent(messageEvent.getMessage());
                            mAdapter.notifyItemChanged(pos);
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    private void initViews() {
        mAdapter = new MessageAdapter(mPos);
        // The row index is sent as itemPos; the message-event handler above also finds rows by an
        // index.
        mAdapter.setOnItemClickListener((sender, view, i) -> {
            MpMessageList mpMessageList = mAdapter.getData().get(i);
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("mpId", mpMessageList.getMp_id());
            intent.putExtra("mpName", mpMessageList.getMp_name());
            intent.putExtra("itemPos", i);
            // The VIP flag is true only when mp_is_vip equals 1.
            intent.putExtra("isVip", mpMessageList.getMp_is_vip() == 1);
            ActivityStartUtil.startAct(getActivity(), intent);
        });
        RecyclerViewUtils.initLine(getActivity(), mBinding.includeRev.rv, mAdapter);
        // Sets up the list's smart layout using the helper's no-refresh load-more variant.
        RecyclerViewUtils.initNoRefreshLoadMore(mBinding.includeRev.smartLayout);
    }
}
