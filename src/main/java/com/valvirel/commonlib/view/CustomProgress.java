/*
 * Loading dialog whose image spins while the dialog window has focus. show(message, cancelable)
 * sets the content view, fills or hides the message, centers the window with a light dim, and then
 * shows it. The focus callback that follows starts an endless rotation of 300 ms per turn and
 * cancels it when focus is lost.
 */
package com.valvirel.commonlib.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvirel.commonlib.R;

/**
 * 自定义加载进度对话框
 */
public class CustomProgress extends Dialog {
    private ObjectAnimator animator = null;

    public CustomProgress(Context context) {
        super(context);
    }

    public CustomProgress(Context context, int themeResId) {
        super(context, themeResId);
    }

    //获得焦点时让中间的图片循环旋转，失去焦点时停止
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            // Relies on show(message, cancelable) having set the layout, since imgView exists only
            // in that content. A new animator is created on every focus gain.
            ImageView loadingView = (ImageView) findViewById(R.id.imgView);

            animator = ObjectAnimator.ofFloat(loadingView, "rotation", 0f, 360f);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setDuration(300);
            animator.start();
        } else {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
        }
    }

    public void show(CharSequence message, boolean cancelable) {
        setTitle("");
        // The content view is re-inflated on every call, so a message hidden by an earlier empty
        // call becomes visible again when text is given.
        setContentView(R.layout.commonlib_my_progress_dialog);

        TextView tipTextView = (TextView) findViewById(R.id.tipTextView);

        if (message == null || message.length() == 0) {
            tipTextView.setVisibility(View.GONE);
        } else {
            tipTextView.setText(message);
        }

        setCancelable(cancelable);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        getWindow().setAttributes(lp);

        show();
    }
}
