package com.valvirel.commonlib.view;

import android.content.Context;
import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.valvirel.commonlib.R;

/**
 * Attach popup opening below its anchor; its content comes from the layout alone.
 */
public class PopupBottomAttachView extends AttachPopupView {
    public PopupBottomAttachView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // Placement next to the anchor is left to AttachPopupView; this class only names the
        // layout.
        return R.layout.commonlib_popup_bottom_attach;
    }
}
