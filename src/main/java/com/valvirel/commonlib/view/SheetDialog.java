package com.valvirel.commonlib.view;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

/**
 * 底部弹出的菜单对话框, showing the view the caller inflated.
 */
public class SheetDialog {
    private final BottomSheetDialog mDialog;

    public SheetDialog(Context context) {
        // One dialog is reused across shows; each showDialog replaces its content.
        mDialog = new BottomSheetDialog(context);
    }

    public void showDialog(View contentView) {
        showDialog(contentView, false);
    }

    /**
     * transparentBg leaves the sheet's background to the content view (menus drawn as cards).
     */
    public void showDialog(View contentView, boolean transparentBg) {
        mDialog.setContentView(contentView);
        if (transparentBg) {
            // The sheet container is looked up after setContentView; when it is not found, the
            // default background stays.
            View sheet = mDialog.findViewById(android.support.design.R.id.design_bottom_sheet);
            if (sheet != null) {
                sheet.setBackgroundColor(Color.TRANSPARENT);
            }
        }
        mDialog.show();
    }

    public void dismissDialog() {
        mDialog.dismiss();
    }
}
