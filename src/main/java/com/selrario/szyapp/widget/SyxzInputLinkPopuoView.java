/*
 * Shows a centred XPopup dialog with a title, two text inputs and cancel/confirm buttons. The
 * chained setters only store values, and initPopupContent applies them when the popup content is
 * built, so they must be called before the popup is shown. Confirm passes both input texts to
 * OnSyxzInputListener only when both are non-empty. Cancel notifies the OnCancelListener if one is
 * set and always dismisses.
 */
package com.selrario.szyapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.selrario.szyapp.R;

public class SyxzInputLinkPopuoView extends CenterPopupView implements View.OnClickListener {
    public SyxzInputLinkPopuoView(Context context) {
        super(context);
    }

    TextView tv_title, tv_cancel, tv_confirm;
    EditText et_input1, et_input2;

    String title, cancelText, confirmText, hint1, hint2;
    OnCancelListener cancelListener;
    OnSyxzInputListener confirmListener;
    boolean isHideCancel = false;

    @Override
    protected int getImplLayoutId() {
        // A bindLayoutId of 0 means no custom layout was bound, so the built-in layout is used.
        return bindLayoutId != 0 ? bindLayoutId : R.layout.syxz_layout_publish_input_link;
    }

    /**
     * A bound layout must still contain every view id looked up in initPopupContent; otherwise
     * findViewById returns null and the later setText or setOnClickListener calls throw.
     */
    public SyxzInputLinkPopuoView bindLayout(int layoutId){
        this.bindLayoutId = layoutId;
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_title = findViewById(R.id.tv_title);
        et_input1 = findViewById(R.id.et_input1);
        et_input2 = findViewById(R.id.et_input2);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);

        // Primary-colour styling is applied only to the built-in layout; a bound layout keeps its
        // own colours.
        if (bindLayoutId == 0) {
            applyPrimaryColor();
        }

        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        // A null or empty title hides the title view. Null or empty button texts and hints leave
        // the layout's own values in place.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tv_cancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            tv_confirm.setText(confirmText);
        }
        if (!TextUtils.isEmpty(hint1)){
            et_input1.setHint(hint1);
        }
        if (!TextUtils.isEmpty(hint2)){
            et_input2.setHint(hint2);
        }
        // Read once here, so calling hideCancelBtn after the content is built has no visible
        // effect.
        if (isHideCancel) {
            tv_cancel.setVisibility(GONE);
        }
    }

    protected void applyPrimaryColor() {
        tv_cancel.setTextColor(XPopup.getPrimaryColor());
        tv_confirm.setTextColor(XPopup.getPrimaryColor());
        XPopupUtils.setCursorDrawableColor(et_input1, XPopup.getPrimaryColor());
        // Posted so it runs after layout, when getMeasuredWidth is known; before layout the width
        // would be 0. The selector switches the underline between a grey bitmap and a
        // primary-coloured bitmap of that width, depending on the view's state.
        et_input1.post(new Runnable() {
            @Override
            public void run() {
                BitmapDrawable drawable1 = XPopupUtils.createBitmapDrawable(getResources(), et_input1.getMeasuredWidth(), Color.parseColor("#888888"));
                BitmapDrawable drawable2 = XPopupUtils.createBitmapDrawable(getResources(), et_input1.getMeasuredWidth(), XPopup.getPrimaryColor());
                StateListDrawable sl = XPopupUtils.createSelector(drawable1, drawable2);
                et_input1.setBackgroundDrawable(sl);
            }
        });
        XPopupUtils.setCursorDrawableColor(et_input2, XPopup.getPrimaryColor());
        et_input2.post(new Runnable() {
            @Override
            public void run() {
                BitmapDrawable drawable1 = XPopupUtils.createBitmapDrawable(getResources(), et_input2.getMeasuredWidth(), Color.parseColor("#888888"));
                BitmapDrawable drawable2 = XPopupUtils.createBitmapDrawable(getResources(), et_input2.getMeasuredWidth(), XPopup.getPrimaryColor());
                StateListDrawable sl = XPopupUtils.createSelector(drawable1, drawable2);
                et_input2.setBackgroundDrawable(sl);
            }
        });
    }

    /**
     * With a null confirm listener, confirm clicks do nothing at all, and the popup is not
     * dismissed either.
     */
    public  SyxzInputLinkPopuoView  setListener(OnSyxzInputListener confirmlistener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmlistener;
        return this;
    }

    public  SyxzInputLinkPopuoView  setTitleContent(String title,String hint1,String hint2) {
        this.title = title;
        this.hint1 = hint1;
        this.hint2 = hint2;
        return this;
    }

    public  SyxzInputLinkPopuoView  setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public  SyxzInputLinkPopuoView  setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public  SyxzInputLinkPopuoView  hideCancelBtn() {
        this.isHideCancel = true;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        } else if (v == tv_confirm) {
            if (confirmListener != null) {
                // If either input is blank the click is ignored and the popup stays open, so the
                // user can fill in the missing field.
                if (TextUtils.isEmpty(et_input1.getText().toString()) || TextUtils.isEmpty(et_input2.getText().toString())) {
                    return;
                }
                confirmListener.onConfirm(et_input1.getText().toString(),et_input2.getText().toString());
                // Dismisses only when the popup was built with autoDismiss; otherwise the listener
                // or the caller has to dismiss it.
                if (popupInfo.autoDismiss) dismiss();
            }
        }
    }

    /**
     * Receives the first and second input texts, in that order, and both are non-empty.
     */
    public interface OnSyxzInputListener {
        void onConfirm(String title,String url);
    }

}
