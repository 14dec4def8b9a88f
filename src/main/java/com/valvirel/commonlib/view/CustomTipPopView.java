/*
 * Centered notice popup with a single acknowledge button, 76% of the window wide. Tapping the
 * button runs the optional listener and then always dismisses the popup.
 */
package com.valvirel.commonlib.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.valvirel.commonlib.R;

public class CustomTipPopView extends CenterPopupView {
    public CustomTipPopView(@NonNull Context context) {
        super(context);
    }

    private OnCustomConfirmListener listener;

    public void setListener(OnCustomConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.commonlib_custom_tip_pop;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // The listener is read at tap time, so setting it after the content is built still takes
        // effect.
        findViewById(R.id.tvKnow).setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirmListener();
            }

            dismiss();
        });
    }

    @Override
    protected int getMaxWidth() {
        // For example, a 1080 px window width gives 820 px.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.76f);
    }
    public interface OnCustomConfirmListener{
        void onConfirmListener();
    }
}
