package com.selrario.szyapp.module.qifu;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Click contract for BaseQuickAdapter lists; i is the position the adapter reports for the item.
 */
public interface ItemClickListener {

    /**
     * 设置Item点击事件
     *
     * @param view    被点击的view
     */
    void clickItem(BaseQuickAdapter adapter, View view, int i);


    /**
     * 设置Item子View点击事件
     *
     * @param view 被点击的view
     */
    void clickItemChild(BaseQuickAdapter adapter, View view, int i);

    /**
     * 设置Item长按点击事件
     *
     * @return 是否消费了事件
     */
    boolean longClickItem(BaseQuickAdapter baseQuickAdapter, View view, int i);

}
