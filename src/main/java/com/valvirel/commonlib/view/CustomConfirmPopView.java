/*
 * Centered two-button confirmation popup built on XPopup's CenterPopupView. Title and button texts
 * given to the constructor are stored and applied only in initPopupContent, once the layout from
 * getImplLayoutId has been inflated. Each button runs its listener, if one is set, and then
 * dismisses the popup.
 */
package com.valvirel.commonlib.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.valvirel.commonlib.R;

public class CustomConfirmPopView extends CenterPopupView {
    private TextView cancle;
    private TextView confirm;

    /**
     * 右按钮点击监听
     */
    private OnConfirmListener confirmListener;
    /**
     * 左按钮点击监听
     */
    private OnCancelListener cancelListener;

    /**
     * 对话框标题
     */
    private String title;
    private TextView tvTitle;

    /**
     * 左按钮文本
     */
    private String leftBtnText;
    /**
     * 右按钮文本
     */
    private String rightBtnText;

    public CustomConfirmPopView(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor supplies the title and button texts. The one-argument form leaves them
     * null, so the layout's own texts remain.
     */
    public CustomConfirmPopView(@NonNull Context context, String title, String leftBtnText, String rightBtnText,
                                OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        super(context);

        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.title = title;
        this.leftBtnText = leftBtnText;
        this.rightBtnText = rightBtnText;
    }

    public void setListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void setCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.commonlib_custom_confirm_pop;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        cancle = (TextView) findViewById(R.id.cancle);
        confirm = (TextView) findViewById(R.id.confirm);

        // An empty or null value skips the override and keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            tvTitle = (TextView) findViewById(R.id.tvTitle);
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(leftBtnText)) {
            cancle.setText(leftBtnText);
        }
        if (!TextUtils.isEmpty(rightBtnText)) {
            confirm.setText(rightBtnText);
        }

        // Listeners are read at click time, so setListener or setCancelListener still take effect
        // after the content is built. Dismissal happens whether or not a listener is set.
        confirm.setOnClickListener(view -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }

            dismiss();
        });

        cancle.setOnClickListener(view -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }

            dismiss();
        });

    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 76% of the window width; for example, 1080 px gives (int) 820.8 = 820
        // px.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.76f);
    }
}
