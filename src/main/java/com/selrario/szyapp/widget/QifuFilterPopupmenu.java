/*
 * A part-shadow popup that lists filter options vertically, separated by divider lines. The option
 * list and click listener are given at construction and only wired up in onCreate, where each row
 * shows its option's name.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.QifuFilterModel;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;

import java.util.List;

public class QifuFilterPopupmenu extends PartShadowPopupView {
    private List<QifuFilterModel> datas;
    private SimpleItemClickListener simpleItemClickListener;

    /**
     * The list is kept as given and first read in onCreate, so its contents at that point are what
     * the popup shows.
     */
    public QifuFilterPopupmenu(Context context, List<QifuFilterModel> datas, SimpleItemClickListener simpleItemClickListener) {
        super(context);
        this.simpleItemClickListener = simpleItemClickListener;
        this.datas = datas;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are separated by a divider built from a drawable resource.
        recyclerView.addItemDecoration(new QifuDivider(getContext(), R.drawable.syxz_qifu_filter_diver_ededed));

        // The anonymous subclass supplies the row binding: each row's tvFilterName shows the
        // option's name.
        SyxzBaseAdapter<QifuFilterModel> adapter = new SyxzBaseAdapter<QifuFilterModel>(R.layout.syxz_layout_qifu_filter_recyclerview_item,
                datas) {
            @Override
            public void bindItemData(BaseViewHolder holder, QifuFilterModel item) {
                holder.setText(R.id.tvFilterName, item.getName());
            }
        };
        // Row taps are reported to the listener given to the constructor.
        adapter.setItemClickListener(simpleItemClickListener);

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.syxz_qifu_filter_layout;
    }
}
