/*
 * Static data-binding adapters for visibility, text color, password masking, start margin, image
 * resource and background color.
 */
package com.selrario.szyapp.binding;

import android.databinding.BindingAdapter;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvirel.commonlib.util.ConvertUtil;

public class BindAdapter {
    @BindingAdapter({"show_hide"})
    public static void showHide(View view, boolean show) {
        // false gives GONE, not INVISIBLE, so the view takes no space.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter({"android:textColor"})
    public static void setTextColor(TextView v, int color) {
        // color is a color resource id resolved through the view's resources, not a color value.
        v.setTextColor(v.getResources().getColor(color));
    }

    @BindingAdapter({"android:inputType"})
    public static void setTextColor(EditText v, boolean flag) {
        // true shows plain text by removing the transformation; false masks the input.
        v.setTransformationMethod(flag ? null : new PasswordTransformationMethod());
    }

    @BindingAdapter({"marginStartDp"})
    public static void setMarginLeft(TextView v, int leftDp) {
        // Only views whose params are LinearLayout params get the margin, converted from dp; other
        // parents ignore the value. The params are changed in place with no requestLayout call.
        ViewGroup.LayoutParams params = v.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams)
            ((LinearLayout.LayoutParams) params).leftMargin = ConvertUtil.dp2px(leftDp);
    }

    @BindingAdapter({"android:imageResourceID"})
    public static void setImageResourceID(ImageView view, int resid) {
        view.setImageResource(resid);
    }

    @BindingAdapter({"android:bg"})
    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(view.getResources().getColor(color));
    }
}
