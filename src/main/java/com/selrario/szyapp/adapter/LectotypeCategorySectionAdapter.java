/*
 * Shows a sectioned category list: header rows show the section's header text, and item rows show
 * the name of the wrapped object. Taps on an item's text go to the adapter's child click listener.
 */
package com.selrario.szyapp.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.LectotypeCategorySection;

import java.util.ArrayList;

public class LectotypeCategorySectionAdapter extends BaseSectionQuickAdapter<LectotypeCategorySection, BaseViewHolder> {
    public LectotypeCategorySectionAdapter() {
        // Takes the item layout first and the header layout second, with an empty starting list.
        super(R.layout.syxz_layout_lectotype_category_item, R.layout.syxz_layout_lectotype_category_section_header,
              new ArrayList<>());
    }

    @Override
    protected void convertHead(BaseViewHolder helper, LectotypeCategorySection item) {
        helper.setText(R.id.tvCategoryHead, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, LectotypeCategorySection item) {
        helper.setText(R.id.tvCategoryItem, item.t.getName());
        // Registered on every bind so recycled rows keep routing text taps to the child click
        // listener.
        helper.addOnClickListener(R.id.tvCategoryItem);
    }
}
