/*
 * A right-hand list adapter for atlas level entries. Every row binds both its own entry and the
 * shared view model, and clicks on the threeLevel child view are routed to the adapter.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.atlas.AtalasVm;
import com.selrario.szyapp.module.atlas.RightLevelEntity;

import java.util.ArrayList;

public class AtalaRightAdapter extends BaseQuickAdapter<RightLevelEntity, BaseViewHolder> {

    /**
     * A single view model instance is passed to every row, so all rows read from and call into the
     * same object.
     */
    private AtalasVm vm;

    public AtalaRightAdapter(AtalasVm vm) {
        super(R.layout.syxz_layout_atalas_right_item, new ArrayList<>());
        this.vm = vm;
    }

    @Override
    protected void convert(BaseViewHolder helper, RightLevelEntity item) {
        // Registers the threeLevel view so a tap on it fires the adapter's item-child-click
        // listener with this row's position, not the whole-item click.
        helper.addOnClickListener(R.id.threeLevel);
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.vm,vm);

    }
}
