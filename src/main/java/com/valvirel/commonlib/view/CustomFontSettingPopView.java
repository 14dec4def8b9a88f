/*
 * Bottom sheet offering three text sizes, small, medium and large, reported as 16, 18 and 20. On
 * setup it reads the stored size from preferences under the key font-size. It marks the matching
 * option with white text on the red filled circle and gives the other two black text on gray
 * outline circles. A tap passes that option's size to the listener and dismisses the sheet. The
 * popup never writes the preference itself, so saving the new value is up to the listener.
 */
package com.valvirel.commonlib.view;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.valvirel.commonlib.BaseApp;
import com.valvirel.commonlib.R;
import com.valvirel.commonlib.util.SpUtils;

public class CustomFontSettingPopView extends BottomPopupView {
    public CustomFontSettingPopView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.commonlib_custom_font_setting_pop;
    }

    /**
     * Read when an option is tapped, so it only needs to be set before the tap.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        TextView tvSmall = (TextView) findViewById(R.id.tvSmall);
        TextView tvMiddle = (TextView) findViewById(R.id.tvMiddle);
        TextView tvBig = (TextView) findViewById(R.id.tvBig);

        /*字号 16小 18中 20大*/
        int fontSize = SpUtils.getInt(BaseApp.getInstance(), "font-size");

        // A stored 0 is treated as medium (18), so with nothing saved the middle option is
        // highlighted.
        if (fontSize == 0) {
            fontSize = 18;
        }

        // Only 16, 18 and 20 change the styling. Any other stored value leaves all three options
        // as the layout defines them, with none highlighted.
        if (fontSize == 16) {
            tvSmall.setTextColor(getResources().getColor(R.color.commonlib_color_white));
            tvSmall.setBackgroundResource(R.drawable.commonlib_drawable_red_solid_circle);
            tvMiddle.setTextColor(getResources().getColor(R.color.commonlib_color_black1));
            tvMiddle.setBackgroundResource(R.drawable.commonlib_drawable_gray_hollow_circle);
            tvBig.setTextColor(getResources().getColor(R.color.commonlib_color_black1));
            tvBig.setBackgroundResource(R.drawable.commonlib_drawable_gray_hollow_circle);
        } else if (fontSize == 18) {
            tvMiddle.setTextColor(getResources().getColor(R.color.commonlib_color_white));
            tvMiddle.setBackgroundResource(R.drawable.commonlib_drawable_red_solid_circle);
            tvSmall.setTextColor(getResources().getColor(R.color.commonlib_color_black1));
            tvSmall.setBackgroundResource(R.drawable.commonlib_drawable_gray_hollow_circle);
            tvBig.setTextColor(getResources().getColor(R.color.commonlib_color_black1));
            tvBig.setBackgroundResource(R.drawable.commonlib_drawable_gray_hollow_circle);
        } else if (fontSize == 20) {
            tvBig.setTextColor(getResources().getColor(R.color.commonlib_color_white));
            tvBig.setBackgroundResource(R.drawable.commonlib_drawable_red_solid_circle);
            tvSmall.setTextColor(getResources().getColor(R.color.commonlib_color_black1));
            tvSmall.setBackgroundResource(R.drawable.commonlib_drawable_gray_hollow_circle);
            tvMiddle.setTextColor(getResources().getColor(R.color.commonlib_color_black1));
            tvMiddle.setBackgroundResource(R.drawable.commonlib_drawable_gray_hollow_circle);
        }

        // Each option sends its fixed size regardless of the current one, so tapping the already
        // highlighted option still notifies the listener.
        tvSmall.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickListener(16);
            }
            dismiss();
        });

        tvMiddle.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickListener(18);
            }
            dismiss();
        });

        tvBig.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickListener(20);
            }
            dismiss();
        });
    }

    @Override
    protected int getMaxWidth() {
        // A factor of 1 lets the sheet span the full window width.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 1f);
    }

    public interface OnItemClickListener {
        void onClickListener(int textSize);
    }
}
