/*
 * Shows a navigation screen with two two-column grids, one of tupu items and one of sub-library
 * entries, each separated by the same divider drawable. The loading view is shown first, then both
 * adapters are built and kept in fields, and only after that are the view model's two LiveData
 * lists observed and pushed into them. The final getAllTupuData call asks the view model for the
 * data. Tapping a tupu item opens its article list through ArticleUtils, and tapping a sub-library
 * entry opens its first level through PageJumpUtil.
 */
package com.selrario.szyapp.module.home.xinzhiku.tupu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.base.SyxzBaseActivity;
import com.selrario.szyapp.databinding.SyxzActivityTupuBinding;
import com.selrario.szyapp.module.home.xinzhiku.ArticleUtils;
import com.selrario.szyapp.module.home.xinzhiku.TupuItem;
import com.selrario.szyapp.module.home.xinzhiku.ZhuanYeZhiShiKuItem;
import com.selrario.szyapp.module.qifu.QifuDivider;
import com.selrario.szyapp.module.qifu.SimpleItemClickListener;
import com.selrario.szyapp.module.qifu.SyxzBaseAdapter;
import com.selrario.szyapp.util.PageJumpUtil;

public class SyxzTupuActivity extends SyxzBaseActivity<SyxzActivityTupuBinding, SyxzTupuViewModel> {

    /**
     * Assigned inside initTupuList and initZhiShiKu; the observers in onCreated null-check both
     * fields before using them.
     */
    private SyxzBaseAdapter<TupuItem> tupuAdapter;
    private SyxzBaseAdapter<ZhuanYeZhiShiKuItem.ZhuanYeItem> exactAdapter;

    @Override
    protected Class<SyxzTupuViewModel> getVmClass() {
        return SyxzTupuViewModel.class;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState, Intent intent) {
        super.onCreated(savedInstanceState, intent);
        // The loading status view is attached to the scroll view, so the loading state covers both
        // grids at once.
        initLoadingStatusViewIfNeed(mBinding.scrollView);
        mHolder.showLoading();
        initToolbar(mBinding.includeToolbar.toolbar);
        mBinding.includeToolbar.title.setText(R.string.syxz_tupu_zhishidaohang);
        // Both adapters must exist before the observers below are registered, or the null checks
        // would drop the first list delivered.
        initTupuList();
        initZhiShiKu();
        vm.tupuDatas.observe(this, tupuItems -> {
            if (tupuAdapter != null) {
                tupuAdapter.setNewData(tupuItems);
            }
        });
        vm.sublibDatas.observe(this, libItems -> {
            if (exactAdapter != null) {
                exactAdapter.setNewData(libItems);
            }
        });
        // Issued after both observers are registered, so the lists it produces reach the adapters.
        vm.getAllTupuData();
    }

    private void initZhiShiKu() {
        RecyclerView rvZhiShiKu = mBinding.rvZhiShiKu;
        rvZhiShiKu.setLayoutManager(new GridLayoutManager(this, 2));
        rvZhiShiKu.addItemDecoration(new QifuDivider(this, R.drawable.syxz_drawable_f7f7fa8));
        (exactAdapter = new SyxzBaseAdapter<ZhuanYeZhiShiKuItem.ZhuanYeItem>(R.layout.syxz_layout_sublib_exact_query_item2) {
            @Override
            public void bindItemData(BaseViewHolder holder, ZhuanYeZhiShiKuItem.ZhuanYeItem item) {
                holder.setText(R.id.tvQueryWord, item.getCdg_name());
            }
        }).setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                // The cast holds because this adapter is typed to ZhuanYeItem, and position comes
                // from that same adapter.
                ZhuanYeZhiShiKuItem.ZhuanYeItem item = (ZhuanYeZhiShiKuItem.ZhuanYeItem) adapter.getItem(position);
                String cdgId = item.getCdg_id();
                String cdgName = item.getCdg_name();
                PageJumpUtil.goSublibLevel1(SyxzTupuActivity.this, cdgName, cdgId);
            }
        });
        rvZhiShiKu.setAdapter(exactAdapter);
    }

    private void initTupuList() {
        mBinding.rvTupu.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvTupu.addItemDecoration(new QifuDivider(this, R.drawable.syxz_drawable_f7f7fa8));
        (tupuAdapter = new SyxzBaseAdapter<TupuItem>(R.layout.syxz_layout_tupu_rv_item) {
            @Override
            public void bindItemData(BaseViewHolder holder, TupuItem item) {
                holder.setText(R.id.tvTupuName, item.getName());
                holder.setText(R.id.tvTupuNum, item.getNum());
                // The icon depends on the tab name, not the display name; an unmatched tab name
                // yields resource 0.
                holder.setImageResource(R.id.ivTupuIcon, getTupuDrawable(item.getTabName()));
            }
        }).setItemClickListener(new SimpleItemClickListener() {
            @Override
            public void clickItem(BaseQuickAdapter adapter, View view, int position) {
                super.clickItem(adapter, view, position);
                TupuItem item = (TupuItem) adapter.getItem(position);
                // Only the item id varies per click; the empty string and the "tupu" tag are
                // passed the same every time.
                ArticleUtils.goTupuList(SyxzTupuActivity.this, item.getId(), "", "tupu");
            }
        });
        mBinding.rvTupu.setAdapter(tupuAdapter);
    }

    /**
     * Scans TupuImageEnum constants in declaration order and returns the first whose name equals
     * the argument. TextUtils.equals treats two nulls as equal and a single null as unequal, so if
     * two constants shared a name, the earlier one's resource would win.
     */
    private int getTupuDrawable(String name) {
        TupuImageEnum[] tupuImageEnums = TupuImageEnum.values();
        int size = tupuImageEnums.length;
        for (int i = 0; i < size; i++) {
            TupuImageEnum imageEnum = tupuImageEnums[i];
            if (TextUtils.equals(name, imageEnum.getName())) {
                return imageEnum.getRes();
            }
        }
        // Reached when no TupuImageEnum name matches the item's tab name, including a null tab
        // name. Returning 0 leaves the icon empty so the list still binds.
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.syxz_activity_tupu;
    }

    @Override
    protected int getVmId() {
        // Tells the base activity which generated binding variable receives the view model.
        return BR.vm;
    }
}
