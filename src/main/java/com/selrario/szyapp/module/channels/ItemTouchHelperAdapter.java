/*
 * Callbacks a list adapter implements so a touch helper can report item moves, swipe removals, and
 * selection start and end.
 */
package com.selrario.szyapp.module.channels;

import android.support.v7.widget.RecyclerView;

public interface ItemTouchHelperAdapter {

    //数据交换
    void onItemMove(int fromPosition, int toPosition);

    //数据删除
    void onItemDissmiss(int position);

    //Item被选中
    void onItemSelected(RecyclerView.ViewHolder holder);

    //Item选中移开后
    void onItemUnSelected(RecyclerView.ViewHolder holder);
}
