/*
 * Shows hot search words with a rank number taken from the row's adapter position. It colors the
 * number's background by that position.
 */
package com.selrario.szyapp.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.R;

public class SearchHotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHotAdapter() {
        super(R.layout.syxz_layout_search_recyclerview_hot_word_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvHotWord,item);
        // The number shown is the adapter position, so the first row shows 0, and any header rows
        // ahead of it shift the count.
        int pos = helper.getAdapterPosition();
        helper.setText(R.id.tvId,String.valueOf(pos));
        int color;
        // Position 1 gets one color, positions 2 and 3 share a second, and every other position, 0
        // included, gets the default.
        switch (pos){
            case 1:
                color = R.color.syxz_color_ff5858;
                break;
            case 2:
            case 3:
                color = R.color.syxz_color_ffac22;
                break;
            default:
                color = R.color.syxz_color_dce0ec;
        }
        helper.setBackgroundColor(R.id.tvId, ContextCompat.getColor(mContext,color));

    }
}
