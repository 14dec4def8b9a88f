/*
 * No-op ItemClickListener whose long-click hook returns false (not consumed); subclasses override
 * only the clicks they care about.
 */
package com.selrario.szyapp.module.qifu;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class SimpleItemClickListener implements ItemClickListener {
    @Override
    public void clickItem(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean longClickItem(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    @Override
    public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {

    }
}
