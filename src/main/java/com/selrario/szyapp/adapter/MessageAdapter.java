/*
 * Binds each message list entry to its row layout through data binding under the item variable.
 * The constructor also stores a position number given by the creator.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.MpMessageList;

public class MessageAdapter extends BaseQuickAdapter<MpMessageList, BaseViewHolder> {
    private int pos;

    public MessageAdapter(int pos) {
        super(R.layout.syxz_layout_rv_message_item);
        this.pos = pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, MpMessageList item) {
        // Binding the row view on each call attaches the current item to the recycled row's
        // layout.
        ViewDataBinding binding= DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.item,item);

    }
}
