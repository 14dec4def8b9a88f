package com.valvirel.commonlib.view;

import android.content.Context;
import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.valvirel.commonlib.R;

/**
 * Share choices of a product page (share, share card, my card), attached to the share button.
 */
public class SharePopupAttachView extends AttachPopupView {
    public SharePopupAttachView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // No item listeners are set in this class; the share choices are exactly what the layout
        // declares.
        return R.layout.commonlib_popup_share_attach;
    }
}
