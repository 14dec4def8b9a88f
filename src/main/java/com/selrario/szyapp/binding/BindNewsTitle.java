/*
 * Sets a TextView to a title, with an image label placed in front when newLabel is "2". The label
 * uses a blue background color, 11 sp text, a 2 dp corner radius and fixed dp paddings, and
 * SimplifySpanBuild puts it before the title.
 */
package com.selrario.szyapp.binding;

import android.databinding.BindingAdapter;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.TextView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.valvirel.commonlib.util.ConvertUtil;
import com.selrario.szyapp.App;
import com.selrario.szyapp.R;

public class BindNewsTitle {
    @BindingAdapter("news_title")
    public static void bindArticleTitle(TextView tv, String title, String newLabel) {
        int colorBg = App.getInstance().getResources().getColor(R.color.syxz_color_blue_347ffe);
        int textSize = ConvertUtil.sp2px(App.getInstance(), 11);
        int radius = ConvertUtil.dp2px(App.getInstance(), 2);
        String newslabel2 = "精选";
        // Any other value, including null, shows the plain title.
        if (TextUtils.equals("2", newLabel)) {
            SpecialLabelUnit specialLabelUnit = new SpecialLabelUnit(newslabel2, colorBg, textSize, BitmapFactory.decodeResource(App.getInstance().getResources(), R.drawable.syxz_drawable_news_label));
            specialLabelUnit.setLabelBgRadius(radius);
            specialLabelUnit.setPadding(ConvertUtil.dp2px(App.getInstance(), 4))
                            .setPaddingLeft(ConvertUtil.dp2px(App.getInstance(), 3))
                            .setPaddingRight(ConvertUtil.dp2px(App.getInstance(), 4));
            specialLabelUnit.setGravity(2);

            // The title gets a leading space, and appendToFirst puts the label at the very start,
            // ahead of that space.
            CharSequence finalTitle = new SimplifySpanBuild(" "+title)
                    .appendToFirst(specialLabelUnit).build();
            tv.setText(finalTitle);
        } else {
            tv.setText(title);
        }
    }
}
