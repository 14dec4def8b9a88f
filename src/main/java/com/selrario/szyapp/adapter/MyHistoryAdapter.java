/*
 * Shows viewing history as two row types, headers of type 1 and items of type 2. Headers show
 * their pinned header name and items bind through data binding under the item variable.
 * FullSpanUtil is applied in the attach callbacks so type-1 headers take the full span.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.HistoryItemEntity;

import java.util.ArrayList;

public class MyHistoryAdapter extends BaseMultiItemQuickAdapter<HistoryItemEntity, BaseViewHolder> {
    public MyHistoryAdapter() {
        // Starts with an empty list; the item type of each entity picks one of the two layouts
        // registered next.
        super(new ArrayList<>());
        // 1: header, 2: item
        addItemType(1, R.layout.syxz_layout_item_history_header);
        addItemType(2, R.layout.syxz_layout_item_history);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Hooks the grid layout when the list attaches so type-1 headers get the full span.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Also applied per row as it attaches, for layouts that set span on each row view.
        FullSpanUtil.onViewAttachedToWindow(holder, this, 1);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryItemEntity item) {
        // Any item type other than 1 or 2 leaves the row unbound.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tvHeader, item.pinnedHeaderName);
                break;
            case 2:
                ViewDataBinding viewDataBinding = DataBindingUtil.bind(helper.itemView);
                viewDataBinding.setVariable(BR.item, item);
                break;
        }
    }
}
