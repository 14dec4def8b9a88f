/*
 * Connects CaseGoCompleteDialog's view fields and click handlers to its inflated layout. The
 * constructor looks up each id in source, assigns the fields and installs debounced click
 * listeners that forward to target.onViewClicked. unbind reverses this exactly once and clears
 * every reference it holds.
 */
package com.selrario.szyapp.ui.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrario.szyapp.R;

public class CaseGoCompleteDialog_ViewBinding implements Unbinder {

    private CaseGoCompleteDialog target;
    /**
     * These views are kept only so unbind can detach their click listeners.
     */
    private View viewCancleImg;
    private View viewComplete;

    @UiThread
    public CaseGoCompleteDialog_ViewBinding(final CaseGoCompleteDialog target, View source) {
        this.target = target;

        View view;
        // The description string is used in the exception thrown when this id is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.ivCancleImg, "field 'mIvCancleImg' and method 'onViewClicked'");
        target.mIvCancleImg = Utils.castView(view, R.id.ivCancleImg, "field 'mIvCancleImg'", ImageView.class);
        viewCancleImg = view;
        // Debouncing drops clicks that arrive in quick succession, so a fast double tap on
        // Complete calls onComplete once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'mFrameLayout'", FrameLayout.class);

        // tvComplete has no field on the dialog, so only the view is kept, for its listener.
        view = Utils.findRequiredView(source, R.id.tvComplete, "method 'onViewClicked'");
        viewComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        CaseGoCompleteDialog localTarget = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // silently.
        if (localTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is nulled first, then the dialog's fields and the listeners, which
            // releases the dialog and its views.
            this.target = null;
            localTarget.mIvCancleImg = null;
            localTarget.mFrameLayout = null;

            this.viewCancleImg.setOnClickListener(null);
            this.viewCancleImg = null;
            this.viewComplete.setOnClickListener(null);
            this.viewComplete = null;

        }
    }
}
