// Stand-in for LRecyclerView (com.github.jdsjlzx), not served.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
