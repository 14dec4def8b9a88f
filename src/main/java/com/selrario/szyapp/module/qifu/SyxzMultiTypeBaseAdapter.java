/*
 * Multi-layout counterpart of SyxzBaseAdapter: it registers each given layout for its item type,
 * delegates binding to bindItemData and forwards item and child clicks to an ItemClickListener.
 */
package com.selrario.szyapp.module.qifu;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class SyxzMultiTypeBaseAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public SyxzMultiTypeBaseAdapter() {
        super(null);
    }

    // each layout id doubles as its item type
    public SyxzMultiTypeBaseAdapter(int... types) {
        // Starts with no data list; items are supplied later, for example through setNewData.
        super(null);
        for (int i = 0; i < types.length; i++) {
            addItemType(types[i], types[i]);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        bindItemData(helper, item);
    }

    public abstract void bindItemData(BaseViewHolder helper, T item);

    /**
     * Unlike SyxzBaseAdapter, no long-click handler is wired here, so longClickItem is never
     * reached through this adapter.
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
    }

    public void bindItemChildClickListener(BaseViewHolder helper, int viewId) {
        helper.addOnClickListener(viewId);
    }
}
