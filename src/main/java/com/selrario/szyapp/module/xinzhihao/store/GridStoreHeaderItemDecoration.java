/*
 * Draws divider lines in one color around the items of a two-column grid, choosing the lines from
 * the item position alone. Even positions get a left line of width 12 and a right line of width 5;
 * odd positions get the reverse. This gives 12 at each outer edge and 5 + 5 = 10 between the
 * columns. A top line of width 10 appears only from the second row on.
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

public class GridStoreHeaderItemDecoration extends Y_DividerItemDecoration {

    private BaseQuickAdapter adapter;

    public GridStoreHeaderItemDecoration(Context context, BaseQuickAdapter adapter) {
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
        // Positions 0 and 1 form the first row and get no top line; from position 2 the top line
        // of 10 separates rows.
        boolean is = position > 1;

        if(position % 2 == 0) {
            return new Y_DividerBuilder()
                    .setTopSideLine(is, ContextCompat.getColor(App.getInstance(), R.color.syxz_color_f6f6f6), 10, 0f, 0f)
                    .setRightSideLine(true, ContextCompat.getColor(App.getInstance(), R.color.syxz_color_f6f6f6), 5, 0f, 0f)
                    .setLeftSideLine(true, ContextCompat.getColor(App.getInstance(), R.color.syxz_color_f6f6f6), 12, 0f, 0f)
                    .create();
        } else if (position % 2 == 1) {
            return new Y_DividerBuilder()
                    .setTopSideLine(is, ContextCompat.getColor(App.getInstance(), R.color.syxz_color_f6f6f6), 10, 0f, 0f)
                    .setLeftSideLine(true, ContextCompat.getColor(App.getInstance(), R.color.syxz_color_f6f6f6), 5, 0f, 0f)
                    .setRightSideLine(true, ContextCompat.getColor(App.getInstance(), R.color.syxz_color_f6f6f6), 12, 0f, 0f)
                    .create();
        }
        // Reached only for a negative odd position, because Java's % keeps the sign, so -1 % 2 is
        // -1.
        return null;
    }
}
