/*
 * Shows a centered, full-width confirmation dialog for a case package and reports the user's
 * choice. The caller constructs it, sets the package model and listener, then calls show. onCreate
 * inflates the layout and binds views through the generated binding. Both click targets route into
 * onViewClicked, which fires the listener only for Complete and then dismisses. The show and
 * dismiss callbacks each start a 300 ms scale animator.
 */
package com.selrario.szyapp.ui.view.dialog;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrario.szyapp.R;
import com.selrario.szyapp.model.CasePackageModel;

public class CaseGoCompleteDialog extends Dialog {

    @BindView(R.id.ivCancleImg)
    ImageView mIvCancleImg;
    @BindView(R.id.layoutContainer)
    FrameLayout mFrameLayout;

    private Context context;
    /**
     * Set both this model and the listener before the user taps Complete; if either is null, the
     * tap just closes the dialog without a callback.
     */
    private CasePackageModel packageModel;
    private CompleteListener listener;

    public CaseGoCompleteDialog(@NonNull Context context) {
        super(context, R.style.CaseDialog);
        this.context = context;
    }

    public void setPackageModel(CasePackageModel packageModel) {
        this.packageModel = packageModel;
    }

    public void setListener(CompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_case_package_complete_task);
        // Binding must come after setContentView because the binding looks up ivCancleImg,
        // layoutContainer and tvComplete by id and throws if any is missing.
        ButterKnife.bind(this);
        // Taps outside the dialog are ignored, so the cancel image and Complete are the intended
        // ways to close it.
        setCanceledOnTouchOutside(false);
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                playShowAnimation();
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                playDismissAnimation();
            }
        });
    }

    private void playShowAnimation() {
        // Scales both axes from 0 to 1 over 300 ms; a fresh animator is built on every show.
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0f, 1f));
        animator.setDuration(300);
        animator.start();
    }

    private void playDismissAnimation() {
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0f));
        animator.setDuration(300);
        animator.start();
    }

    @Override
    public void show() {
        super.show();
        // Params are applied after super.show, so they update the window already on screen;
        // zeroing the decor padding lets MATCH_PARENT span the full width.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    @OnClick({R.id.tvComplete, R.id.ivCancleImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The cancel image has no case here and falls through to the shared dismiss below.
            case R.id.tvComplete:
                if (packageModel != null && listener != null) {
                    listener.onComplete(packageModel);
                }
                break;
        }

        // The guard avoids a second dismiss, for example when the listener has already closed the
        // dialog.
        if (isShowing()) {
            dismiss();
        }
    }

    public interface CompleteListener {
        void onComplete(CasePackageModel packageModel);
    }
}
