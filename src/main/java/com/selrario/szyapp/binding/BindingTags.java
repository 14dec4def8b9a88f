/*
 * Builds rows of tag chips inside a FlexboxLayout. Each method turns a list into TextViews, one
 * per element in list order, with sizes given in dp and converted through ConvertUtil.dp2px.
 * bindTags shows category names with no click handling, while bindLevelTags and bindRightLevelTags
 * show Level names and forward clicks to an OnLevelClickListener. All TextViews created in one
 * call share a single LayoutParams instance, so the fixed 28dp height and the margins apply to
 * every chip alike.
 */
package com.selrario.szyapp.binding;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.valvirel.commonlib.util.ConvertUtil;
import com.selrario.szyapp.R;
import com.selrario.szyapp.data.QifuCategoryEntity;
import com.selrario.szyapp.module.atlas.Level;

import java.util.List;

public class BindingTags {
    /**
     * Only the category name is read from each entity. Existing children are not removed first:
     * the new chips are inserted at indexes 0 to n-1, ahead of whatever the layout already holds.
     * A null or empty list leaves the layout untouched.
     */
    public static void bindTags(FlexboxLayout layout, List<QifuCategoryEntity> tags, boolean top, int style) {
        if (tags == null || tags.size() <= 0) {
            return;
        }

        Context context = layout.getContext();
        int height = ConvertUtil.dp2px(context, 28);
        int paddingHor = ConvertUtil.dp2px(context, 10);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                height
        );
        params.rightMargin = ConvertUtil.dp2px(context, 15);
        params.bottomMargin = ConvertUtil.dp2px(context, 15);

        int count = tags.size();
        for (int i = 0; i < count; i++) {
            String tag = tags.get(i).getName();
            TextView tv = new TextView(context);
            tv.setText(tag);
            tv.setLayoutParams(params);
            tv.setPadding(paddingHor, 0, paddingHor, 0);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(13);
            // style is read only when top is false. Top chips and style 1 chips get the same
            // drawable and 444444 text, and any other style value falls to the tag_8 drawable with
            // 777777 text.
            if (!top) {
                if (style == 1) {
                    tv.setBackgroundResource(R.drawable.syxz_drawable_tag_top);
                    tv.setTextColor(context.getResources().getColor(R.color.syxz_color_gray_444444));
                } else {
                    tv.setBackgroundResource(R.drawable.syxz_drawable_tag_8);
                    tv.setTextColor(context.getResources().getColor(R.color.syxz_color_gray_777777));
                }
            } else {
                tv.setBackgroundResource(R.drawable.syxz_drawable_tag_top);
                tv.setTextColor(context.getResources().getColor(R.color.syxz_color_gray_444444));
            }
            layout.addView(tv, i, params);
        }
    }

    /**
     * Clears the layout before adding chips, so repeated calls replace the chips rather than add
     * to them. A null or empty list returns before the clear, so the old chips stay on screen.
     */
    public static void bindLevelTags(FlexboxLayout layout, List<Level> levels, final OnLevelClickListener listener) {
        if (levels == null || levels.size() <= 0) {
            return;
        }
        layout.removeAllViews();

        Context context = layout.getContext();
        int height = ConvertUtil.dp2px(context, 28);
        int paddingHor = ConvertUtil.dp2px(context, 14);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                height
        );
        params.rightMargin = ConvertUtil.dp2px(context, 15);
        params.bottomMargin = ConvertUtil.dp2px(context, 15);

        int count = levels.size();
        for (int i = 0; i < count; i++) {
            final Level level = levels.get(i);
            TextView tv = new TextView(context);
            tv.setText(level.getName());
            tv.setLayoutParams(params);
            tv.setPadding(paddingHor, 0, paddingHor, 0);
            tv.setGravity(Gravity.CENTER);
            // Selection changes only the text color, red when selected and near-black otherwise,
            // and the background is the same for both. The color is fixed when the chip is
            // created, so a change to isSelected shows only after the list is bound again.
            if (level.isSelected()) {
                tv.setTextColor(context.getResources().getColor(R.color.syxz_color_red_d60000));
            } else {
                tv.setTextColor(context.getResources().getColor(R.color.syxz_color_black_111111));
            }
            tv.setTextSize(14);
            tv.setBackgroundResource(R.drawable.syxz_one_level);
            // level is final so the lambda captures this element. With a null listener the chips
            // do nothing when tapped rather than throwing.
            tv.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickeLevel(level);
                }
            });
            layout.addView(tv, i, params);
        }
    }

    /**
     * Unlike bindLevelTags, a null or empty list hides the whole layout. A non-empty list makes
     * the layout visible again, and only after all chips are added.
     */
    public static void bindRightLevelTags(FlexboxLayout layout, List<Level> levels, final OnLevelClickListener listener) {
        if (levels == null || levels.size() <= 0) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.removeAllViews();
        Context context = layout.getContext();
        int height = ConvertUtil.dp2px(context, 28);
        int paddingHor = ConvertUtil.dp2px(context, 10);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                height
        );
        params.rightMargin = ConvertUtil.dp2px(context, 5);
        params.bottomMargin = ConvertUtil.dp2px(context, 20);

        int count = levels.size();
        for (int i = 0; i < count; i++) {
            TextView tv = new TextView(context);
            final Level level = levels.get(i);
            tv.setText(level.getName());
            tv.setLayoutParams(params);
            tv.setPadding(paddingHor, 0, paddingHor, 0);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(context.getResources().getColor(R.color.syxz_color_gray_33333));
            tv.setTextSize(13);
            tv.setBackgroundResource(R.drawable.syxz_drawable_fourth_level);
            tv.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickeLevel(level);
                }
            });
            layout.addView(tv, i, params);
        }
        layout.setVisibility(View.VISIBLE);
    }

    public interface OnLevelClickListener {
        void onClickeLevel(Level level);
    }
}
