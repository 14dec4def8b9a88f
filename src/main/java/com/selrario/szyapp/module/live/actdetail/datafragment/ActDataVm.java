/*
 * Supplies the materials list to its layout through bindable getters: a fresh ActDataAdapter, an
 * item-click listener and the current list. The list arrives only through the RxBus subscription
 * set up in connectListener, which passes each DataListEvent's beans to setDataList. The click
 * listener reads dataList by adapter position, so it relies on the adapter showing this same list.
 * A tap opens one of four detail activities, chosen by lm and given the item's doc_id, but only
 * when is_read is "1"; otherwise it shows a toast.
 */
package com.selrario.szyapp.module.live.actdetail.datafragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrario.szyapp.App;
import com.selrario.szyapp.adapter.ActDataAdapter;
import com.selrario.szyapp.base.BaseViewModel;
import com.selrario.szyapp.bus.RxBus;
import com.selrario.szyapp.data.entity.ActDetailDataEntity;
import com.selrario.szyapp.module.live.actdata.ActAudioDetailActivity;
import com.selrario.szyapp.module.live.actdata.ActDocumentDetailActivity;
import com.selrario.szyapp.module.live.actdata.ActTextDetailActivity;
import com.selrario.szyapp.module.live.actdata.ActVideoDetailActivity;
import com.selrario.szyapp.module.live.actdetail.DataListEvent;
import com.selrario.szyapp.util.ActivityStartUtil;

import java.util.List;

public class ActDataVm extends BaseViewModel {

    private ActDataAdapter mActDataAdapter;
    private BaseQuickAdapter.OnItemClickListener mItemClickListener;
    /**
     * This list is shared by the bus subscription, which writes it, and the click listener, which
     * indexes it by position. It stays null until the first DataListEvent arrives.
     */
    private List<ActDetailDataEntity.DataBean> dataList;

    @Bindable
    public BaseQuickAdapter.OnItemClickListener getItemClickListener() {
        // Each call to this getter builds a new lambda and overwrites the field.
        mItemClickListener = (adapter, view, position) -> {
            ActDetailDataEntity.DataBean dataBean = dataList.get(position);
            String lm = dataBean.getLm();
            // TextUtils.equals tolerates null, so a missing is_read falls through to the toast
            // branch.
            if (TextUtils.equals(dataBean.getIs_read(), "1")) {
                Context context = view.getContext();
                // lm 1:文本 2:音频 3:视频 4~7:文档
                if (TextUtils.equals("1", lm)) {
                    Intent intent = new Intent(context, ActTextDetailActivity.class);
                    intent.putExtra("id", dataBean.getDoc_id());
                    ActivityStartUtil.startAct(context, intent);
                } else if (TextUtils.equals("2", lm)) {
                    Intent intent = new Intent(context, ActAudioDetailActivity.class);
                    intent.putExtra("id", dataBean.getDoc_id());
                    ActivityStartUtil.startAct(context, intent);
                } else if (TextUtils.equals("3", lm)) {
                    Intent intent = new Intent(context, ActVideoDetailActivity.class);
                    intent.putExtra("id", dataBean.getDoc_id());
                    ActivityStartUtil.startAct(context, intent);
                } else if (TextUtils.equals("4", lm) || TextUtils.equals("5", lm) || TextUtils.equals("6", lm) || TextUtils.equals("7", lm)) {
                    Intent intent = new Intent(context, ActDocumentDetailActivity.class);
                    intent.putExtra("id", dataBean.getDoc_id());
                    ActivityStartUtil.startAct(context, intent);
                }
            } else {
                // The application context is used here, so the toast does not depend on the tapped
                // view's context.
                Toast.makeText(App.getInstance(), "您还没有报名，暂时无法查看资料", Toast.LENGTH_SHORT).show();
            }
        };
        return mItemClickListener;
    }

    public void setItemClickListener(BaseQuickAdapter.OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
        // notifyPropertyChanged makes bound views read this property again through its getter.
        notifyPropertyChanged(132);
    }

    @Bindable
    public ActDataAdapter getActDataAdapter() {
        // A new adapter is created on every read, so each time the binding reads this property it
        // gets a different instance.
        mActDataAdapter = new ActDataAdapter();
        return mActDataAdapter;
    }

    public void setActDataAdapter(ActDataAdapter actDataAdapter) {
        mActDataAdapter = actDataAdapter;
        notifyPropertyChanged(9);
    }

    @Bindable
    public List<ActDetailDataEntity.DataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<ActDetailDataEntity.DataBean> dataList) {
        this.dataList = dataList;
        // The notification is what pushes a new list to bound views; assigning the field alone
        // would not update the screen.
        notifyPropertyChanged(74);
    }

    @Override
    public void connectListener() {
        // The super call comes first so the base class's own listeners are still connected.
        super.connectListener();
        // 接收DataListEvent更新资料列表
        addDisposable(RxBus.getDefault()
                .toObservable(DataListEvent.class)
                .subscribe(event -> setDataList(event.getDataBeanList())));
    }
}
