/*
 * One row type that claims matching items, supplies its layout id and binds an item into a
 * ViewHolder.
 */
package com.valvirel.commonlib.chat.recyclerview.adpater.base;

public interface ItemViewDelegate<T> {

    boolean isForViewType(T item, int pos);

    int getItemViewLayoutId();

    void convert(ViewHolder holder, T bean, int pos);
}
