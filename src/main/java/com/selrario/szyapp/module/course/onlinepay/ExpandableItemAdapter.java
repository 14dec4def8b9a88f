/*
 * Binds a two-level list: directory headers (view type 0) show a name, and course rows (type 1)
 * show a name and an optional tag.
 */
package com.selrario.szyapp.module.course.onlinepay;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.selrario.szyapp.R;
import com.selrario.szyapp.util.Utils;

public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public ExpandableItemAdapter() {
        super(null);
        // Items of type 0 must be DirItem and items of type 1 must be CourseItem, or the casts in
        // convert fail.
        addItemType(0, R.layout.syxz_layout_rv_course_dir_item);
        addItemType(1, R.layout.syxz_layout_rv_course_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                DirItem dirItem = (DirItem) item;
                helper.setText(R.id.tvCourseDir, dirItem.getDirName());
                break;
            case 1:
                final CourseItem courseItem = (CourseItem) item;
                // Recycled holders keep their old visibility, so both branches set it explicitly.
                // An empty or null tag hides the label, while a present one is shown after passing
                // through Utils.transformType.
                if (TextUtils.isEmpty(courseItem.getTag())) {
                    helper.getView(R.id.tvCourseTag).setVisibility(View.GONE);
                } else {
                    helper.setText(R.id.tvCourseTag, Utils.transformType(courseItem.getTag()));
                    helper.getView(R.id.tvCourseTag).setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tvCourseName, courseItem.getCourseName());
                break;
        }
    }

}
