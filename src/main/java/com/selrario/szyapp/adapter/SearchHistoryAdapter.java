/*
 * Shows past search words as text rows. The clear icon and the row itself are registered for the
 * adapter's child click listener.
 */
package com.selrario.szyapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.R;

public class SearchHistoryAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public SearchHistoryAdapter() {
        super(R.layout.syxz_layout_search_recyclerview_hirtory_word_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvHistoryWords,item);
        helper.addOnClickListener(R.id.ivHistoryClear);
        // Registers the row root's own id; if the root has no id, getId returns View.NO_ID.
        helper.addOnClickListener(helper.itemView.getId());

    }
}
