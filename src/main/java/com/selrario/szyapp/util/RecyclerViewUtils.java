/*
 * Sets up RecyclerViews and SmartRefreshLayouts from shared presets: a two-column grid, a divided
 * vertical list, a reversed list, a bottom-anchored chat list, and four on/off combinations of
 * pull-to-refresh and load-more. In each group the overloads fill in defaults and hand off to one
 * full-argument method, so a change there reaches every caller. For BaseQuickAdapter lists, the
 * adapter is first set on the RecyclerView, then bound to it, and then given the shared empty-view
 * layout.
 */
package com.selrario.szyapp.util;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.CommentAdapter;
import com.selrario.szyapp.widget.GridVerticalItemDecoration;

public class RecyclerViewUtils {

    /**
     * Hands off with a line padding of 0, and through the next overload with the default gray
     * color resource.
     */
    public static void initGrid(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        initGrid(context, recyclerView, adapter, 0);
    }

    public static void initGrid(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter, int linePadding) {
        initGrid(context, recyclerView, adapter, linePadding, R.color.syxz_color_gray_ebeef1);
    }

    /**
     * Span count 2 goes to both the GridLayoutManager and the decoration, and linePadding and the
     * color resource id go to the decoration unchanged. addItemDecoration appends, so a second
     * call on the same RecyclerView adds a second decoration.
     */
    public static void initGrid(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter, int linePadding, int color) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.addItemDecoration(new GridVerticalItemDecoration(context, 2, 25, 25, 25, linePadding, color));
        recyclerView.setAdapter(adapter);
    }

    public static void initLine(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayout.VERTICAL));
        recyclerView.setAdapter(adapter);

        // CommentAdapter is excluded and gets neither the binding nor the empty view. For other
        // BaseQuickAdapters, the layout-id form of setEmptyView inflates against the bound
        // RecyclerView, so bindToRecyclerView must run first.
        if (adapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter baseAdapter = ((BaseQuickAdapter) adapter);
            if (!(baseAdapter instanceof CommentAdapter)) {
                baseAdapter.bindToRecyclerView(recyclerView);
                baseAdapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);
            }
        }
    }

    public static void initLineReverse(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        // With reverse layout, item 0 sits at the bottom. Stacking from the end keeps the content
        // pinned to the bottom when it doesn't fill the view. The item animator is removed, so
        // inserts and changes appear without animation.
        manager.setStackFromEnd(true);
        manager.setReverseLayout(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayout.VERTICAL));

        recyclerView.setAdapter(adapter);

        // Unlike initLine, this binds every BaseQuickAdapter and gives it the empty view,
        // CommentAdapter included.
        if (adapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter baseAdapter = ((BaseQuickAdapter) adapter);
            baseAdapter.bindToRecyclerView(recyclerView);
            baseAdapter.setEmptyView(R.layout.syxz_layout_rv_empty_view);
        }
    }

    public static void initChatRecyclerView(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Items keep their normal order because the layout isn't reversed. stackFromEnd aligns
        // them to the bottom, so the last item starts out in view. No decoration or empty view is
        // added.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        manager.setStackFromEnd(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    public static void initRefreshAndLoadMore(SmartRefreshLayout refreshLayout, OnLoadmoreListener loadmoreListener, OnRefreshListener refreshListener) {
        initRefreshListener(refreshLayout, loadmoreListener, refreshListener, true, true);
    }

    public static void initOnlyLoadMore(SmartRefreshLayout refreshLayout, OnLoadmoreListener loadmoreListener) {
        initRefreshListener(refreshLayout, loadmoreListener, null, true, false);
    }

    public static void initNoRefreshLoadMore(SmartRefreshLayout refreshLayout) {
        initRefreshListener(refreshLayout, null, null, false, false);
    }

    public static void initOnlyRefresh(SmartRefreshLayout refreshLayout, OnRefreshListener refreshListener) {
        initRefreshListener(refreshLayout, null, refreshListener, false, true);
    }

    /**
     * Each caller passes a flag pair: initRefreshAndLoadMore (true, true), initOnlyLoadMore (true,
     * false), initOnlyRefresh (false, true), initNoRefreshLoadMore (false, false). An enabled
     * feature needs its listener: for example, initOnlyRefresh with a null refreshListener throws
     * IllegalArgumentException. A disabled feature ignores its listener argument and doesn't clear
     * any listener set earlier.
     */
    private static void initRefreshListener(SmartRefreshLayout refreshLayout, OnLoadmoreListener loadmoreListener, OnRefreshListener refreshListener
            , boolean isLoadMore, boolean isRefresh) {
        if (isLoadMore) {
            if (loadmoreListener == null) {
                throw new IllegalArgumentException("must set loadmoreListener");
            }
            refreshLayout.setEnableLoadmore(true);
            refreshLayout.setOnLoadmoreListener(loadmoreListener);
        } else {
            refreshLayout.setEnableLoadmore(false);
        }

        // The load-more settings have already been applied by this point, so a throw here doesn't
        // undo them.
        if (isRefresh) {
            if (refreshListener == null) {
                throw new IllegalArgumentException("must set refreshListener");
            }
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setOnRefreshListener(refreshListener);
        } else {
            refreshLayout.setEnableRefresh(false);
        }

        // Auto load-more is switched on in every case, even when load-more itself was just
        // disabled.
        refreshLayout.setEnableAutoLoadmore(true);
    }
}
