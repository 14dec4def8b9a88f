/*
 * Attach-style popup that lists filter options in a RecyclerView, using an adapter and data
 * supplied by the caller. When the popup content is built, it puts its own listener on the adapter
 * that forwards to the caller's SimpleItemClickListener. Item clicks forward and then dismiss the
 * popup; child clicks forward and leave it open. updatePopviewDatas swaps in a new list
 * afterwards.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.AttachPopupView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;

import java.util.List;

public class DataReportConditionPopupView<T> extends AttachPopupView {
    private List<T> datas;

    public DataReportConditionPopupView(Context context, SyxzBaseAdapter<T> adapterFilter, List<T> datas, SimpleItemClickListener clickListener) {
        super(context);
        this.adapterFilter = adapterFilter;
        this.clickListener = clickListener;
        this.datas = datas;
    }

    private SyxzBaseAdapter<T> adapterFilter;
    private SimpleItemClickListener clickListener;

    @Override
    protected int getImplLayoutId() {
        return R.layout.syxz_layout_datareport_condition;
    }

    @Override
    protected Drawable getPopupBackground() {
        return ContextCompat.getDrawable(getContext(), R.drawable.syxz_drawable_datareport_condition);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        RecyclerView rv = findViewById(R.id.rv);
        // This replaces any item listener already on the adapter, so the caller's listener must be
        // passed to the constructor rather than set on the adapter. Each handler calls super first
        // to keep the base listener's behaviour.
        adapterFilter.setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                // The popup dismisses only when a caller listener exists; with a null listener,
                // tapping an item leaves the popup open.
                if (clickListener != null) {
                    clickListener.clickItem(adapter, view, position);
                    dismiss();
                }
            }

            @Override
            public void clickItemChild(BaseQuickAdapter adapter, View view, int position) {
                super.clickItemChild(adapter, view, position);
                if (clickListener != null) {
                    clickListener.clickItemChild(adapter, view, position);
                }
            }
        });
        // Rows are separated by a vertical divider that uses the syxz_divider drawable.
        DividerItemDecoration deiv = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        deiv.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.syxz_divider));
        rv.addItemDecoration(deiv);
        rv.setAdapter(adapterFilter);
        // The initial data is applied only after the adapter is attached to the list.
        adapterFilter.setNewData(datas);
    }

    /**
     * The null check matters only if the popup was built with a null adapter; in that case new
     * data is silently ignored.
     */
    public void updatePopviewDatas(List<T> datas){
        if(adapterFilter != null) {
            adapterFilter.setNewData(datas);
            adapterFilter.notifyDataSetChanged();
        }
    }
}
