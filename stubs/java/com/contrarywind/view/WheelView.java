// Stand-in for Android-PickerView's wheelview (com.contrarywind:wheelview), not served: a scrolling
// wheel of option texts, built on the platform NumberPicker.
package com.contrarywind.view;

import android.content.Context;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {
    public enum DividerType {
        FILL
    }

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setItems(String[] items, int selected) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.length - 1));
        setDisplayedValues(items.length == 0 ? null : items);
        setValue(Math.max(0, Math.min(selected, items.length - 1)));
    }
}
