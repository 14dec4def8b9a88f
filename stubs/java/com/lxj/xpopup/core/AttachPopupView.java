// Stand-in for XPopup (com.lxj:xpopup), not served: a popup placed just below the builder's atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
        contentView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        // As in the library, an attached popup's layout is in place once it is built, before show().
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getImplLayoutId(), contentView);
        }
    }

    protected Drawable getPopupBackground() {
        return null;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (getPopupBackground() != null) {
            contentView.setBackground(getPopupBackground());
        }
    }

    /** Left edge under the view's left edge (kept on screen), top edge under its bottom edge. */
    @Override
    protected void applyOffset() {
        // Always below here, while the library moves the popup above the view when there is no
        // room below.
        View atView = popupInfo.atView;
        if (atView == null) {
            super.applyOffset();
            return;
        }
        int[] at = new int[2];
        int[] self = new int[2];
        atView.getLocationInWindow(at);
        getLocationInWindow(self);
        int x = Math.min(at[0] - self[0] + popupInfo.offsetX, getWidth() - contentView.getWidth());
        contentView.setTranslationX(Math.max(0, x));
        contentView.setTranslationY(at[1] - self[1] + atView.getHeight() + popupInfo.offsetY);
    }
}
