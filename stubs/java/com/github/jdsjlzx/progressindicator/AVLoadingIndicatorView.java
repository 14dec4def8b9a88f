// Stand-in for LRecyclerView (com.github.jdsjlzx), not served.
package com.github.jdsjlzx.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** An indeterminate spinner that can fade out. */
public class AVLoadingIndicatorView extends ProgressBar {
    /**
     * A plain platform spinner here; the library's indicatorName and indicatorColor attributes are
     * ignored.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void smoothToHide() {
        animate().alpha(0f).withEndAction(() -> {
            setVisibility(GONE);
            setAlpha(1f);
        }).start();
    }
}
