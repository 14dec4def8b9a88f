// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad), not served for 2.x.
package com.chad.library.adapter.base.entity;

/** An item that tells a multi-type adapter which layout it takes. */
public interface MultiItemEntity {
    int getItemType();
}
