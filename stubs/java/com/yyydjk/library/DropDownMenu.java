// Stand-in for DropDownMenu (com.github.dongjunkun:DropDownMenu), not served: the code only lays it
// out as a container, so it holds its child views in a column.
package com.yyydjk.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DropDownMenu extends LinearLayout {
    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
