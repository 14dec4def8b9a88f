/*
 * Binds each channel section to a row showing its group name, a local hot-channel icon only for
 * group id "0", and a nested grid of its channel items. Every bind builds a fresh MyChannelAdapter
 * for the inner grid. Its add callback removes the tapped item from that grid and passes it on to
 * the outer AddListener.
 */
package com.selrario.szyapp.module.newbusiness;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.GlideUtil;
import com.selrario.szyapp.widget.GridVerticalItemDecoration;

public class RecommendChannelAdapter extends BaseQuickAdapter<NewbusinessChannelSectionItem, BaseViewHolder> {
    private GridVerticalItemDecoration gridVerticalItemDecoration;
    private AddListener listener;

    public void setListener(AddListener listener) {
        this.listener = listener;
    }

    public RecommendChannelAdapter() {
        super(R.layout.syxz_layout_recommend_channle_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewbusinessChannelSectionItem item) {
        helper.setText(R.id.tvGroupName,item.getGroupName());
        // setGone here takes a visible flag, so true shows the icon and false hides it.
        if (TextUtils.equals(item.getGroupId(),"0")){
            helper.setGone(R.id.ivGroupIcon,true);
            GlideUtil.loadImgFromLocal((ImageView) helper.getView(R.id.ivGroupIcon), R.drawable.syxz_ic_hot_channel);
        }else {
            helper.setGone(R.id.ivGroupIcon,false);
        }
        initItemDatas(helper,item);
    }

    private void initItemDatas(BaseViewHolder helper, NewbusinessChannelSectionItem item) {
        if (gridVerticalItemDecoration == null) {
            // Created once, on the first bind, and then shared by every inner grid.
            gridVerticalItemDecoration = new GridVerticalItemDecoration(mContext, 4, 12, 12, 12, 0);
        }
        RecyclerView recyclerView = helper.getView(R.id.rvItem);
        MyChannelAdapter adapter = new MyChannelAdapter();
        adapter.setAddListener(new MyChannelAdapter.AddListener() {
            @Override
            public void addMyChannelItem(int position, NewBusinessChannelItem channelItem) {
                // The item leaves this section's grid before the listener hears of it.
                adapter.remove(position);
                if (listener != null){
                    listener.addMyChannelItem(channelItem);
                }
            }
        });
        // Removing before adding keeps exactly one copy of the shared decoration on a recycled
        // RecyclerView that already had it.
        recyclerView.removeItemDecoration(gridVerticalItemDecoration);
        recyclerView.addItemDecoration(gridVerticalItemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getDataList());
    }

    interface AddListener{
        void addMyChannelItem(NewBusinessChannelItem channelItem);
    }

}
