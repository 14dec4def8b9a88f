// Stand-in for XPopup (com.lxj:xpopup), not served: a full-width popup that drops down from under
// the builder's atView; only the screen below that view is shaded.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
        getPopupContentView().setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    protected void applyOffset() {
        View atView = popupInfo.atView;
        if (atView == null) {
            return;
        }
        int[] at = new int[2];
        int[] parent = new int[2];
        atView.getLocationInWindow(at);
        ((View) getParent()).getLocationInWindow(parent);
        MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
        params.topMargin = at[1] - parent[1] + atView.getHeight() + popupInfo.offsetY;
        setLayoutParams(params);
    }
}
