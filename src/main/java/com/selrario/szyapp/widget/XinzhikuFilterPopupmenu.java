/*
 * Shows a three-column cascading filter in a partial-shadow popup. The first list holds the given
 * top-level filters, and the second and third lists show the children of the item picked one level
 * up. Each click marks the clicked item as selected within its own list through
 * resetSelectedStatus. If needRequestFilterDatas finds the item has no children, the listener
 * receives it with its level and the popup closes. An item with children fills and shows the next
 * list instead, and a click in the third list closes the popup whatever was picked.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.QifuFilterModel;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;

import java.util.List;

public class XinzhikuFilterPopupmenu extends PartShadowPopupView {
    private SyxzBaseAdapter<QifuFilterModel> adapter1;
    private SyxzBaseAdapter<QifuFilterModel> adapter2;
    private SyxzBaseAdapter<QifuFilterModel> adapter3;

    private RecyclerView rv1;
    private RecyclerView rv2;
    private RecyclerView rv3;

    private List<QifuFilterModel> datas;
    private RequestFilterDatas listener;


    /**
     * Called only for items without children, never for items that open a deeper list.
     */
    public interface RequestFilterDatas{
        //level：1-一级节点， 2-二级节点， 3-三级节点
        void requetFilterDatas(int level, QifuFilterModel filterModel);
    }

    /**
     * The data and listener are only stored here, and the lists are built in onCreate. The
     * listener may be null, in which case clicks still select and close but report nothing.
     */
    public XinzhikuFilterPopupmenu(Context context, List<QifuFilterModel> datas, RequestFilterDatas listener) {
        super(context);
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.syxz_layout_xinzhiku_filter_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // One divider instance is shared by all three lists.
        RecyclerView.ItemDecoration decoration = new QifuDivider(getContext());

        rv1 = findViewById(R.id.rvOneLevel);
        rv1.addItemDecoration(decoration);
        rv1.setLayoutManager(new LinearLayoutManager(getContext()));

        // A selected row gets a visible indicator and a white background, and the other rows get
        // f6f6f6. The third list uses the same scheme, while the second swaps the two colours.
        adapter1 = new SyxzBaseAdapter<QifuFilterModel>(R.layout.syxz_layout_qifu_filter_recyclerview_item) {
            @Override
            public void bindItemData(BaseViewHolder holder, QifuFilterModel item) {
                holder.setText(R.id.tvFilterName, item.getName());

                holder.setVisible(R.id.viewIndicator, item.isSelected());
                holder.setBackgroundColor(R.id.tvFilterName, ContextCompat.getColor(XinzhikuFilterPopupmenu.this.getContext(), item.isSelected() ? R.color.syxz_color_white : R.color.syxz_color_f6f6f6));
            }
        };

        // This runs on click, after onCreate has finished, so rv2, rv3 and adapter2, which are
        // assigned further down, are set by then.
        SimpleItemClickListener listener1 = new SimpleItemClickListener(){
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);

                QifuFilterModel filterModel1 = (QifuFilterModel) adapter.getItem(position);
                resetSelectedStatus(adapter1, filterModel1);

                // An item with no children at the top level reports level 1, hides both deeper
                // lists and closes the popup. Otherwise its children replace the second list's
                // data, and the third list is hidden because it showed the previous branch.
                if (needRequestFilterDatas(filterModel1)) {
                    if (XinzhikuFilterPopupmenu.this.listener != null) {
                        XinzhikuFilterPopupmenu.this.listener.requetFilterDatas(1, filterModel1);
                    }
                    rv2.setVisibility(GONE);
                    rv3.setVisibility(GONE);
                    dismiss();
                } else {
                    if (adapter2 != null) {
                        adapter2.setNewData(filterModel1.getChildren());
                    }
                    rv2.setVisibility(VISIBLE);
                    rv3.setVisibility(GONE);
                }
            }
        };
        adapter1.setItemClickListener(listener1);

        rv1.setAdapter(adapter1);
        // Only the top list gets data now; the second and third are filled later by clicks on the
        // list above them.
        adapter1.setNewData(datas);


        rv2 = findViewById(R.id.rvTwoLevel);
        rv2.addItemDecoration(decoration);
        rv2.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter2 = new SyxzBaseAdapter<QifuFilterModel>(R.layout.syxz_layout_qifu_filter_recyclerview_item) {
            @Override
            public void bindItemData(BaseViewHolder holder, QifuFilterModel item) {
                holder.setText(R.id.tvFilterName, item.getName());

                holder.setVisible(R.id.viewIndicator, item.isSelected());
                holder.setBackgroundColor(R.id.tvFilterName, ContextCompat.getColor(XinzhikuFilterPopupmenu.this.getContext(),item.isSelected() ? R.color.syxz_color_f6f6f6 : R.color.syxz_color_white));
            }
        };

        SimpleItemClickListener listener2 = new SimpleItemClickListener(){
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);

                QifuFilterModel filterModel2 = (QifuFilterModel) adapter.getItem(position);
                resetSelectedStatus(adapter2, filterModel2);

                // Same pattern one level down: an item with no children reports level 2 and closes
                // the popup, and any other item loads its children into the third list and shows
                // it.
                if (needRequestFilterDatas(filterModel2)) {
                    if (XinzhikuFilterPopupmenu.this.listener != null) {
                        XinzhikuFilterPopupmenu.this.listener.requetFilterDatas(2, filterModel2);
                    }
                    rv3.setVisibility(GONE);
                    dismiss();
                } else {
                    if (adapter3 != null) {
                        adapter3.setNewData(filterModel2.getChildren());
                    }
                    rv3.setVisibility(VISIBLE);
                }
            }
        };
        adapter2.setItemClickListener(listener2);

        rv2.setAdapter(adapter2);


        rv3 = findViewById(R.id.rvThreeLevel);

        rv3.addItemDecoration(decoration);
        rv3.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter3 = new SyxzBaseAdapter<QifuFilterModel>(R.layout.syxz_layout_qifu_filter_recyclerview_item) {
            @Override
            public void bindItemData(BaseViewHolder holder, QifuFilterModel item) {
                holder.setText(R.id.tvFilterName, item.getName());

                holder.setVisible(R.id.viewIndicator, item.isSelected());
                holder.setBackgroundColor(R.id.tvFilterName,ContextCompat.getColor(XinzhikuFilterPopupmenu.this.getContext(),item.isSelected() ? R.color.syxz_color_white : R.color.syxz_color_f6f6f6));
            }
        };

        SimpleItemClickListener listener3 = new SimpleItemClickListener(){
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);

                QifuFilterModel filterModel3 = (QifuFilterModel) adapter.getItem(position);
                resetSelectedStatus(adapter3, filterModel3);
                // In the deepest list the popup closes on every click, but the listener hears of
                // it only when the item has no children.
                if (needRequestFilterDatas(filterModel3) && XinzhikuFilterPopupmenu.this.listener != null) {
                    XinzhikuFilterPopupmenu.this.listener.requetFilterDatas(3, filterModel3);
                }

                dismiss();
            }
        };
        adapter3.setItemClickListener(listener3);

        rv3.setAdapter(adapter3);

    }

    /**
     * Sets the flag on every item of the adapter's current data, true only for items equal to the
     * clicked one, then redraws the whole list. The flags live on the model objects, so they
     * remain when the same objects are shown again.
     */
    private void resetSelectedStatus(SyxzBaseAdapter adapter, QifuFilterModel selectedModel) {
        List<QifuFilterModel> datas = adapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            QifuFilterModel filterModel = datas.get(i);
            filterModel.setSelected(selectedModel.equals(filterModel));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Null children and an empty child list both count as no children, and a null item never
     * passes.
     */
    private boolean needRequestFilterDatas(QifuFilterModel filterModel) {
        return filterModel != null && (filterModel.getChildren() == null || filterModel.getChildren().size() == 0);
    }
}
