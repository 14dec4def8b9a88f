/*
 * Works like the header grid divider, but counts columns after the adapter's header views. Header
 * positions get an empty divider. Grid items get column lines from their position minus the header
 * count, and every grid item gets a bottom line of width 10. The first row gets a top line of
 * width 12 only when there are no headers.
 */
package com.selrario.szyapp.module.xinzhihao.store;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrario.szyapp.App;
import com.selrario.szyapp.R;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class GridStoreItemDecoration extends Y_DividerItemDecoration {

    private BaseQuickAdapter adapter;

    public GridStoreItemDecoration(Context context, BaseQuickAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    /**
     * 该方法需要返回Divider 用来configDivider 如果不需要Divider 则返回Null即可
     *
     * @param position item的position
     * @return Y_Divider
     */
    @Override
    public Y_Divider getDivider(int position) {
        // The header count is read on every call, so adding or removing a header shifts which
        // items count as the left column.
        int headerLayoutCount = adapter.getHeaderLayoutCount();
        if(position < headerLayoutCount) {
            // An empty builder gives header views no lines.
            return new Y_DividerBuilder()
                    .create();
        }
        // With no headers, positions 0 and 1 (the first row) get the top line of 12. With any
        // header, no item gets a top line.
        boolean is = headerLayoutCount == 0 && (position == 0 || position == 1);
        // Column parity is counted after the headers: with one header, position 3 gives 3 - 1 = 2,
        // which is even, so it is a left-column item.
        if((position - headerLayoutCount) % 2 == 0) {
            return new Y_DividerBuilder()
                    .setTopSideLine(is, ContextCompat.getColor(App.getInstance(), R.color.syxz_color_f6f6f6), 12, 0f, 0f)
                    .setRightSideLine(true, ContextCompat.getColor(App.getInstance(), R.color.syxz_color_f6f6f6), 5, 0f, 0f)
                    .setLeftSideLine(true, ContextCompat.getColor(App.getInstance(), R.color.syxz_color_f6f6f6), 12, 0f, 0f)
                    .setBottomSideLine(true, ContextCompat.getColor(App.getInstance(), R.color.syxz_color_f6f6f6), 10, 0f, 0f)
                    .create();
        } else if ((position - headerLayoutCount) % 2 == 1) {
            return new Y_DividerBuilder()
                    .setTopSideLine(is, ContextCompat.getColor(App.getInstance(), R.color.syxz_color_f6f6f6), 12, 0f, 0f)
                    .setLeftSideLine(true, ContextCompat.getColor(App.getInstance(), R.color.syxz_color_f6f6f6), 5, 0f, 0f)
                    .setRightSideLine(true, ContextCompat.getColor(App.getInstance(), R.color.syxz_color_f6f6f6), 12, 0f, 0f)
                    .setBottomSideLine(true, ContextCompat.getColor(App.getInstance(), R.color.syxz_color_f6f6f6), 10, 0f, 0f)
                    .create();
        }
        // Reached only if the offset difference is negative, which the header check above rules
        // out when the header count is not negative.
        return null;
    }
}
