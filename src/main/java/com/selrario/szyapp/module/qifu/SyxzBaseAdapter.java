/*
 * Single-layout BaseQuickAdapter base that hands item binding to bindItemData and routes the
 * library's click, child-click and long-click callbacks to one ItemClickListener. It also sizes an
 * empty view to fit below any header.
 */
package com.selrario.szyapp.module.qifu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class SyxzBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SyxzBaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public SyxzBaseAdapter(List<T> data) {
        super(data);
    }

    public SyxzBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // convert is the library's bind hook; subclasses fill their views in bindItemData instead.
        bindItemData(helper, item);
    }

    public abstract void bindItemData(BaseViewHolder helper, T item);

    /**
     * All three callbacks share one listener; with a null listener, taps are ignored and long
     * clicks are not consumed.
     */
    public void setItemClickListener(ItemClickListener listener) {
        setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.clickItem(adapter, view, position);
            }
        });
        setOnItemChildClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.clickItemChild(adapter, view, position);
            }
        });
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // The listener's return value decides whether the long click is consumed.
                    return listener.longClickItem(adapter, view, position);
                }
                return false;
            }
        });
    }

    /**
     * Child clicks fire only for view ids registered here during binding.
     */
    public void bindItemChildClickListener(BaseViewHolder helper, int viewId) {
        helper.addOnClickListener(viewId);
    }

    public void setEmptyViewSyxz(View emptyView, int emptyHeight) {
        if (emptyView != null) {
            ViewGroup.LayoutParams params = emptyView.getLayoutParams();
            // With a header present, the empty view takes the rest of emptyHeight: an emptyHeight
            // of 1000 and a 200-pixel header give 800. Without a header, its height is left alone.
            if (getHeaderLayoutCount() > 0) {
                params.height = emptyHeight - getHeaderLayout().getHeight();
            }
            setEmptyView(emptyView);
        }
    }

    public void setEmptyViewSyxz(int resouceId, int emptyHeight) {
        // A value of -1 means no empty view is set.
        if (resouceId != -1) {
            View view = LayoutInflater.from(mContext).inflate(resouceId, null);
            // Inflating with a null parent leaves no layout params, so these are set before the
            // other overload reads and edits them.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            setEmptyViewSyxz(view, emptyHeight);
        }
    }
}
