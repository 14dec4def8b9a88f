// Stand-in for PagerLayoutManager (com.gcssloop.recyclerview:pagerlayoutmanager), not served.
package com.gcssloop.widget;

import android.support.v7.widget.RecyclerView;

/** Stops a PagerGridLayoutManager list on whole pages: a fling turns one page, a drag settles on the nearest. */
public class PagerGridSnapHelper {
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Replaces any fling listener already set, whereas the library's SnapHelper-based attach
        // throws IllegalStateException when one is set.
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                if (!(recyclerView.getLayoutManager() instanceof PagerGridLayoutManager)) return false;
                PagerGridLayoutManager manager = (PagerGridLayoutManager) recyclerView.getLayoutManager();
                int page = manager.getCurrentPage() + (velocityX > 0 ? 1 : velocityX < 0 ? -1 : 0);
                recyclerView.smoothScrollBy(manager.distanceToPage(page), 0);
                return true;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && rv.getLayoutManager() instanceof PagerGridLayoutManager) {
                    PagerGridLayoutManager manager = (PagerGridLayoutManager) rv.getLayoutManager();
                    int distance = manager.distanceToPage(manager.getCurrentPage());
                    if (distance != 0) {
                        rv.smoothScrollBy(distance, 0);
                    }
                }
            }
        });
    }
}
