/*
 * Shows the VIP icon only when isVip is exactly "1"; any other value, including null, hides the
 * view with GONE.
 */
package com.selrario.szyapp.binding;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.selrario.szyapp.R;

public class BindingImageVip {
    @BindingAdapter({"is_vip"})
    public static void bindVip(ImageView imageView, String isVip){
        if (TextUtils.equals("1", isVip)) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.syxz_ic_vip);
        }else {
            imageView.setVisibility(View.GONE);
        }
    }
}
