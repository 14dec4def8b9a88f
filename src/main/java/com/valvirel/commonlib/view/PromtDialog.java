/*
 * Wraps a non-cancelable AlertDialog around a view supplied by the caller. Its show and dismiss
 * calls do nothing when the dialog is already in the requested state. Each of the two static
 * factories inflates a prompt layout, binds the layout's confirm button to dismiss the dialog,
 * fills in the text, shows the dialog at once and returns the wrapper so the caller can dismiss it
 * later.
 */
package com.valvirel.commonlib.view;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valvirel.commonlib.R;

/**
 *  使用Google的AlertDialog框架
 */
public class PromtDialog {

    /**
     * {@link AlertDialog.Builder}
     */
    private AlertDialog.Builder mBuilder;
    /**
     * 弹出框
     */
    private AlertDialog dialog;

    /**
     * The dialog is built once, here. Because cancelable is false, back presses and outside taps
     * do not close it, so the layout needs its own control that calls dismissDilaog.
     */
    public PromtDialog(Context context, View inflate) {
        mBuilder = new AlertDialog.Builder(context);
        mBuilder.setView(inflate);
        mBuilder.setCancelable(false);
        dialog = mBuilder.create();
    }


    /**
     * The isShowing guard means a repeated call does not show the same dialog twice.
     */
    public void showDilaog() {
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    public void dismissDilaog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    public static PromtDialog showSuccessDialog(Context context, String dialogText) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.commonlib_layout_promt_dialog, null);
        PromtDialog dialog = new PromtDialog(context, inflate);
        TextView tvContent = inflate.findViewById(R.id.tvContent);
        TextView tvConfirm = inflate.findViewById(R.id.tvConfirm);
        // The lambda captures the wrapper created above, which makes this button the only shown
        // way the dialog closes.
        tvConfirm.setOnClickListener((v) -> {
            dialog.dismissDilaog();
        });
        tvContent.setText(dialogText);
        dialog.showDilaog();
        return dialog;
    }

    /**
     * Follows the same flow as showSuccessDialog but uses a different layout and fills an extra
     * title view.
     */
    public static PromtDialog showErrorDialog(Context context, String title, String dialogText) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.commonlib_layout_error_promt_dialog, null);
        PromtDialog dialog = new PromtDialog(context, inflate);
        TextView tvTitle = inflate.findViewById(R.id.tvTitle);
        TextView tvConfirm = inflate.findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener((v) -> {
            dialog.dismissDilaog();
        });
        tvTitle.setText(title);
        TextView tvContent = inflate.findViewById(R.id.tvContent);
        tvContent.setText(dialogText);
        dialog.showDilaog();
        return dialog;
    }

}
