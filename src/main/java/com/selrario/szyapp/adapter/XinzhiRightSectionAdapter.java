/*
 * Lists the right-hand navigation grouped into sections. Only the first section's header also
 * shows the selected left entry, and tapping that label hands the entry to the OnRevHeaderClick
 * listener. Other header and item taps go through the base adapter's child-click listener.
 */
package com.selrario.szyapp.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.NavEntity;
import com.selrario.szyapp.data.entity.NavSectionEntity;

import java.util.List;

public class XinzhiRightSectionAdapter extends BaseSectionQuickAdapter<NavSectionEntity, BaseViewHolder> {

    private OnRevHeaderClick mHeaderClick;
    private NavEntity mLeftNav;

    public void setHeaderClick(OnRevHeaderClick headerClick) {
        this.mHeaderClick = headerClick;
    }

    public void setLeftNav(NavEntity leftNav) {
        this.mLeftNav = leftNav;
    }

    public XinzhiRightSectionAdapter(int layoutResId, int sectionHeadResId, List<NavSectionEntity> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(final BaseViewHolder helper, NavSectionEntity item) {
        TextView tvHeader = helper.getView(R.id.tvHeader);

        // The first section is found by equals against the first data element, and setLeftNav must
        // be called before it binds.
        if (item.equals(mData.get(0))) {
            NavEntity navEntity = mLeftNav;
            tvHeader.setText(navEntity.getNavName());
            tvHeader.setVisibility(View.VISIBLE);
            tvHeader.setOnClickListener(v -> {
                mHeaderClick.onRevHeaderClicked(mLeftNav);
            });
        } else {
            // Other headers hide the label, so a recycled view never keeps the first section's
            // title.
            tvHeader.setVisibility(View.GONE);
        }

        helper.setText(R.id.tvtNavItemHeader, item.header);
        helper.addOnClickListener(R.id.rlNavItemHeader);
    }

    @Override
    protected void convert(BaseViewHolder helper, NavSectionEntity item) {
        helper.setText(R.id.tvNavItem, item.t.getNavName());
        // Registers the row's own id, so a tap on the whole item arrives as a child click.
        helper.addOnClickListener(helper.itemView.getId());
    }

    public interface OnRevHeaderClick {
        void onRevHeaderClicked(NavEntity head);
    }
}
