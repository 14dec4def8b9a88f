/*
 * The same row setup as AtalaRightAdapter, but with its own layout and an AtalasVm2 view model.
 * Each row binds its entry and the shared model, and routes taps on threeLevel to the child-click
 * listener.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.atlas.AtalasVm2;
import com.selrario.szyapp.module.atlas.RightLevelEntity;

import java.util.ArrayList;

public class AtalaRightAdapter2 extends BaseQuickAdapter<RightLevelEntity, BaseViewHolder> {

    /**
     * This view model is shared by all rows and is set in the constructor.
     */
    private AtalasVm2 vm;

    public AtalaRightAdapter2(AtalasVm2 vm) {
        super(R.layout.syxz_layout_atalas_right_item2, new ArrayList<>());
        this.vm = vm;
    }

    @Override
    protected void convert(BaseViewHolder helper, RightLevelEntity item) {
        // Taps on threeLevel reach the item-child-click listener set on this adapter.
        helper.addOnClickListener(R.id.threeLevel);
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.vm,vm);
    }
}
