/*
 * A list adapter for ticket entries that uses the generated typed binding of the check-ticket item
 * layout to set each row's item.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.TicketItemEntity;
import com.selrario.szyapp.databinding.SyxzLayoutRvCheckTicketListItemBinding;

import java.util.ArrayList;

public class CheckTicketListAdapter extends BaseQuickAdapter<TicketItemEntity, BaseViewHolder> {

    public CheckTicketListAdapter() {
        super(R.layout.syxz_layout_rv_check_ticket_list_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketItemEntity item) {
        // Returns the binding already attached to a recycled row instead of creating a new one. It
        // is null if the layout lacks data-binding markup, and setItem would then throw.
        SyxzLayoutRvCheckTicketListItemBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setItem(item);
    }
}
