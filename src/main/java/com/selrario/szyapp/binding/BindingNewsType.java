/*
 * Maps the kind codes article, active, product and course to fixed label texts and shows any other
 * value as given.
 */
package com.selrario.szyapp.binding;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.TextView;

public class BindingNewsType {
    @BindingAdapter(value = "kind")
    public static void bindType(TextView tv, String type) {
        if (TextUtils.equals("article", type)) {
            tv.setText("新知");
        } else if (TextUtils.equals("active", type)) {
            tv.setText("活动");
        } else if (TextUtils.equals("product", type)) {
            tv.setText("产品与服务");
        }else if(TextUtils.equals("course", type)) {
            tv.setText("课程");
        }else {
            // A null type reaches setText and leaves the view with empty text.
            tv.setText(type);
        }
    }
}
