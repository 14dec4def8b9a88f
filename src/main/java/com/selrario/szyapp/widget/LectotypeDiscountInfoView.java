/*
 * A vertical row that inflates a key/value item layout into itself and shows the two strings
 * passed to setDatas.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;

public class LectotypeDiscountInfoView extends LinearLayout {
    private TextView tvKey;
    private TextView tvValue;

    public LectotypeDiscountInfoView(Context context) {
        this(context, null);
    }

    public LectotypeDiscountInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The row sets its own full-width, wrap-height params; a parent adding it with other
        // params replaces them.
        setLayoutParams(params);

        // Inflating with this as root makes the layout's views children of this row, so the
        // lookups below find them.
        inflate(context, R.layout.syxz_layout_lectotype_discount_info_item, this);

        tvKey = findViewById(R.id.tvKey);
        tvValue = findViewById(R.id.tvValue);
    }

    /**
     * Safe to call right after construction because both text views are bound in the constructor.
     */
    public void setDatas(String key, String value) {
        tvKey.setText(key);
        tvValue.setText(value);
    }
}
