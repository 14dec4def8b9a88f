// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served: a bottom panel
// with cancel/submit and one wheel of options; submit reports the chosen position.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private final Dialog dialog;
    private final WheelView wheel;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = options.context.getResources().getDisplayMetrics().density;
        wheel = new WheelView(options.context);
        // Below API 29 the centre colour and text size are not applied here, unlike the library,
        // which uses them on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(options.textColorCenter);
            wheel.setTextSize(options.contentTextSize * density);
        }
        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.titleBgColor);
        TextView cancel = button("取消", options.cancelColor, Gravity.START);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView submit = button("确定", options.submitColor, Gravity.END);
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (options.listener != null) {
                // There is only one wheel, so options2 and options3 are always 0, where the
                // library reports a position for each of up to three wheels.
                options.listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout panel = new LinearLayout(options.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xffffffff);
        panel.setClickable(true);
        panel.addView(bar);
        panel.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * density)));
        FrameLayout screen = new FrameLayout(options.context);
        screen.setBackgroundColor(options.outSideColor);
        screen.setOnClickListener(v -> dialog.dismiss());
        screen.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog.setContentView(screen);
    }

    private TextView button(String text, int color, int gravity) {
        TextView view = new TextView(options.context);
        int pad = (int) (14 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(gravity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.subCalSize);
        return view;
    }

    /** Options show getPickerViewText() when they have it, else their toString(). */
    public void setPicker(List<T> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setItems(texts, options.selectOption);
    }

    public void show() {
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
}
