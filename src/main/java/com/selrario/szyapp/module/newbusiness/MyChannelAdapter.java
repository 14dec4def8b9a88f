/*
 * Adapter for the user's channel grid, with an edit mode, fixed positions and two optional
 * listeners. In edit mode, a tap deletes the item through delOrClickListener unless its position
 * is fixed; outside edit mode, the tap is reported to each listener that is set. convert chooses
 * tag visibility and text colour from edit mode, fixed positions, the add listener and the item's
 * selection. itemMove reorders the data during a drag.
 */
package com.selrario.szyapp.module.newbusiness;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 我的频道 adapter
 */
public class MyChannelAdapter extends BaseQuickAdapter<NewBusinessChannelItem, BaseViewHolder> {

    private boolean isEdit = false;
    /**
     * Positions that cannot be dragged, dropped onto or deleted. getFixPosList returns this live
     * list, which the drag callback reads.
     */
    private List<Integer> fixPosList = new ArrayList<>();
    private DelLOrClickistener delOrClickListener;

    private AddListener addListener;

    public MyChannelAdapter() {
        super(R.layout.syxz_layout_my_channle_item);

        setOnItemClickListener((adapter, view, pos) -> {
            if (isEdit){
                // The listener runs before remove, and removal happens only when a listener is
                // set, so without one a tap in edit mode changes nothing.
                if (!fixPosList.contains(pos)){
                    if (delOrClickListener != null){
                        delOrClickListener.delMyChannelItem(pos,(NewBusinessChannelItem) adapter.getItem(pos));
                        adapter.remove(pos);
                    }

                }
            }else {
                if (delOrClickListener != null){
                    delOrClickListener.clickMyChannelItem(pos,(NewBusinessChannelItem) adapter.getItem(pos));
                }

                if (addListener != null){
                    addListener.addMyChannelItem(pos,(NewBusinessChannelItem) adapter.getItem(pos));
                }
            }
        });
    }


    public List<Integer> getFixPosList() {
        return fixPosList;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // Rebinds every row so convert can show or hide the delete tags.
        notifyDataSetChanged();
    }

    public void setFixPosList(Integer ... fixPos) {
        this.fixPosList.clear();
        this.fixPosList.addAll(Arrays.asList(fixPos));
    }

    interface DelLOrClickistener{
        void delMyChannelItem(int pos,NewBusinessChannelItem item);
        void clickMyChannelItem(int pos,NewBusinessChannelItem item);
    }

    interface AddListener{

        void addMyChannelItem(int pos,NewBusinessChannelItem item);
    }
    public void setDelOrClickListener(DelLOrClickistener delOrClickListener) {
        this.delOrClickListener = delOrClickListener;
    }

    public void setAddListener(AddListener addListener) {
        this.addListener = addListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewBusinessChannelItem item) {
            // Fixed rows lose both tags and use the fixed colour only while no add listener is
            // set; with one, they are drawn like other rows. setGone shows the view when its flag
            // is true.
            if(fixPosList.contains(helper.getAdapterPosition()) && addListener == null){
                helper.setGone(R.id.ivDelTag,false);
                helper.setGone(R.id.ivAddTag,false);
                helper.setTextColor(R.id.tvMyChannelItem, ContextCompat.getColor(mContext, R.color.syxz_text_color_channel_fix_position));
            }else{
                helper.setGone(R.id.ivDelTag,isEdit);
                helper.setGone(R.id.ivAddTag,addListener != null);
                if (item.isSelect()){
                    helper.setTextColor(R.id.tvMyChannelItem, ContextCompat.getColor(mContext, R.color.syxz_text_color_channel_blue));
                }else{
                    helper.setTextColor(R.id.tvMyChannelItem, ContextCompat.getColor(mContext, R.color.syxz_text_color_channel_black));

                }
            }


            helper.setText(R.id.tvMyChannelItem,item.getName());
    }

    /**
     * Moves the item by swapping neighbours one step at a time. For example, moving from 2 to 5
     * swaps (2,3), (3,4) and (4,5), so the item lands at 5 and items 3 to 5 shift back one.
     * notifyItemMoved then animates a single move.
     */
    public void itemMove(int from, int to) {
        int result;
        if(from < to){
            for(result = from; result < to; result++){
                Collections.swap(getData(), result, result + 1);
            }
        }else{
            for(result = from; result > to; result--){
                Collections.swap(getData(), result, result - 1);
            }
        }
        notifyItemMoved(from, to);
    }

    public void addMyChannelItem( NewBusinessChannelItem item) {

    }
}
