/*
 * Shows favorites through data binding, with a manage mode that shows a checkbox on each row.
 * Checked state lives on each FavItemEntity rather than in the adapter, so it survives row
 * recycling. switchManagerMode and switchAllSelect change state and then rebind all rows, so the
 * checkboxes follow.
 */
package com.selrario.szyapp.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.FavItemEntity;

import java.util.ArrayList;

public class MyFavAdapter extends BaseQuickAdapter<FavItemEntity, BaseViewHolder> {
    /**
     * Controls checkbox visibility in convert; changed only through switchManagerMode.
     */
    private boolean isManageMode;

    public MyFavAdapter() {
        super(R.layout.syxz_layout_rv_my_fav_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, FavItemEntity item) {

        ViewDataBinding viewDataBinding = DataBindingUtil.bind(helper.itemView);
        viewDataBinding.setVariable(BR.item, item);

        CheckBox checkBox = helper.getView(R.id.checkbox);
        checkBox.setVisibility(isManageMode ? View.VISIBLE : View.GONE);
        // The old listener is cleared and the checked state set before the new listener, so the stale
        // listener from a recycled row cannot write this item's value onto another item.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isChecked());
        // The listener writes straight to the item, so the entity list itself holds the selection
        // that callers read back.
        helper.setOnCheckedChangeListener(R.id.checkbox, (buttonView, isChecked) -> item.setChecked(isChecked));
    }

    /**
     * Stores the last value given to switchAllSelect; the per-item flags are what the rows
     * display.
     */
    private boolean isAllSeclected;

    /**
     * Flips manage mode and rebinds all rows, so every checkbox shows or hides together.
     */
    public void switchManagerMode() {
        isManageMode = !isManageMode;
        notifyDataSetChanged();
    }

    /**
     * Sets every item's checked flag to the given value and rebinds all rows, so true checks every
     * favorite and false clears them.
     */
    public void switchAllSelect(boolean isAllSeclected) {
        this.isAllSeclected = isAllSeclected;
        for (FavItemEntity data : getData()) {
            data.setChecked(this.isAllSeclected);
        }
        notifyDataSetChanged();
    }
}
