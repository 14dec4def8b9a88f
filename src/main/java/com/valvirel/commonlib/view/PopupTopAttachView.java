package com.valvirel.commonlib.view;

import android.content.Context;
import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.valvirel.commonlib.R;

/**
 * Menu of the store page (chat, share, store detail), attached under its menu icon.
 */
public class PopupTopAttachView extends AttachPopupView {
    public PopupTopAttachView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // No item listeners are set in this class; the menu entries are exactly what the layout
        // declares.
        return R.layout.commonlib_popup_top_attach;
    }
}
