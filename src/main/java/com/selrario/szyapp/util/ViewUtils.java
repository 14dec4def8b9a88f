/*
 * Builds navigation TextViews from ChannelNavgation.MimeInfo entries: the name becomes the text,
 * and the value picks an optional icon that is drawn above it.
 */
package com.selrario.szyapp.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.commonlib.util.ConvertUtil;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.home.news.ChannelNavgation;

public class ViewUtils {

    public static TextView createTextViewWithDrawable(Context context, ChannelNavgation.MimeInfo info) {
        TextView tv = new TextView(context);
        // A width of 0 with weight 1 makes views added to the same horizontal LinearLayout share
        // its width equally.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setLayoutParams(params);
        tv.setSingleLine();
        tv.setPadding(0, ConvertUtil.dp2px(20), 0, ConvertUtil.dp2px(15));
        tv.setText(info.getName());
        tv.setTextSize(14);
        tv.setTextColor(ContextCompat.getColor(context, R.color.syxz_black_313148));
        Drawable drawable = getDrawable(context, info.getValue());
        if (drawable != null) {
            // setCompoundDrawables draws using the drawable's own bounds, so they must be set to
            // the 20dp square first or the icon would not show.
            drawable.setBounds(0, 0, ConvertUtil.dp2px(20), ConvertUtil.dp2px(20));
            tv.setCompoundDrawables(null, drawable, null, null);
            tv.setCompoundDrawablePadding(ConvertUtil.dp2px(10));
        }
        return tv;
    }

    private static Drawable getDrawable(Context context, String value) {
        int resId = -1;
        // Maps the value to an icon; for example, pdf gives the whitebook drawable. Any other
        // value leaves -1 and yields null, so the view gets no icon. A null value throws
        // NullPointerException in the switch.
        switch (value) {
            case "news":
                resId = R.drawable.syxz_drawable_navigation_news;
                break;
            case "pdf":
                resId = R.drawable.syxz_drawable_navigation_whitebook;
                break;
            case "product_case":
                resId = R.drawable.syxz_drawable_navigation_case;
                break;
            case "report":
                resId = R.drawable.syxz_drawable_navigation_report;
                break;
            default:
                break;
        }
        return resId == -1 ? null : ContextCompat.getDrawable(context, resId);
    }
}
