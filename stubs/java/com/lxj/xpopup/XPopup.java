// Stand-in for XPopup (com.lxj:xpopup), not served: the builder that configures and makes popups.
package com.lxj.xpopup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {
    /**
     * The stub always gives this one colour; the library returns its primary colour, which an app
     * can change with XPopup.setPrimaryColor.
     */
    public static int getPrimaryColor() {
        return 0xff347ffe;
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            info.isDismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            info.isDismissOnBackPressed = dismiss;
            return this;
        }

        public Builder hasShadowBg(boolean shadow) {
            info.hasShadowBg = shadow;
            return this;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        /** Attached popups always go below their view, the only position asked for. */
        public Builder popupPosition(PopupPosition position) {
            return this;
        }

        /** The popup's class decides its placement. */
        public Builder popupType(PopupType type) {
            return this;
        }

        public Builder offsetX(int offsetX) {
            info.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            info.offsetY = offsetY;
            return this;
        }

        public Builder autoOpenSoftInput(boolean open) {
            info.autoOpenSoftInput = open;
            return this;
        }

        public Builder isRequestFocus(boolean focus) {
            info.isRequestFocus = focus;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            info.xPopupCallback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public LoadingPopupView asLoading() {
            return asLoading(null);
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return (LoadingPopupView) asCustom(new LoadingPopupView(context, title));
        }

        /** Title (hidden when empty), content, and cancel/confirm buttons ("取消"/"确定" when empty). */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                       CharSequence confirmText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean isHideCancel) {
            // The stub builds the dialog from plain views in code and returns it as a
            // BasePopupView; the library returns a ConfirmPopupView inflated from its own layout,
            // with methods of its own.
            return asCustom(new CenterPopupView(context) {
                @Override
                protected void initPopupContent() {
                    super.initPopupContent();
                    int pad = (int) (16 * getResources().getDisplayMetrics().density);
                    LinearLayout box = new LinearLayout(context);
                    box.setOrientation(LinearLayout.VERTICAL);
                    box.setBackgroundColor(0xffffffff);
                    box.setPadding(pad, pad, pad, pad);
                    box.setMinimumWidth(getResources().getDisplayMetrics().widthPixels * 3 / 4);
                    if (!TextUtils.isEmpty(title)) {
                        box.addView(text(title, 0xff222222));
                    }
                    box.addView(text(content, 0xff666666));
                    LinearLayout buttons = new LinearLayout(context);
                    buttons.setGravity(Gravity.END);
                    TextView cancel = text(TextUtils.isEmpty(cancelText) ? "取消" : cancelText, getPrimaryColor());
                    cancel.setOnClickListener(v -> {
                        if (cancelListener != null) {
                            cancelListener.onCancel();
                        }
                        dismiss();
                    });
                    if (!isHideCancel) {
                        buttons.addView(cancel);
                    }
                    TextView confirm = text(TextUtils.isEmpty(confirmText) ? "确定" : confirmText, getPrimaryColor());
                    confirm.setOnClickListener(v -> {
                        if (confirmListener != null) {
                            confirmListener.onConfirm();
                        }
                        if (popupInfo.autoDismiss) {
                            dismiss();
                        }
                    });
                    buttons.addView(confirm);
                    box.addView(buttons);
                    centerPopupContainer.addView(box);
                }

                private TextView text(CharSequence value, int color) {
                    TextView view = new TextView(context);
                    view.setText(value);
                    view.setTextColor(color);
                    view.setPadding(pad(), pad(), pad(), pad());
                    return view;
                }

                private int pad() {
                    return (int) (8 * getResources().getDisplayMetrics().density);
                }
            });
        }
    }
}
