/*
 * Connects CasePackageActivity's fields to views in its layout and routes clicks on the two
 * clickable views to onViewClicked. The constructor looks up each id inside the given root view
 * and fills the matching activity field. unbind reverses this by nulling the fields and removing
 * the listeners, and it may be called only once.
 */
package com.selrario.szyapp.ui.activity.my.casepackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.view.StatusViewLayout;

public class CasePackageActivity_ViewBinding implements Unbinder {
    private CasePackageActivity target;

    /**
     * Kept so unbind can detach the click listeners, since the activity's own fields are cleared
     * first.
     */
    private View viewTvAlreadyComplete;
    private View viewBtOpen;

    @UiThread
    public CasePackageActivity_ViewBinding(final CasePackageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted text names the field in that message.
        target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBarTitle, "field 'mToolBarTitle'", TextView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolBar'", Toolbar.class);
        target.mLRecyclerView = Utils.findRequiredViewAsType(source, R.id.lRecyclerView, "field 'mLRecyclerView'", LRecyclerView.class);
        target.mStatusViewLayout = Utils.findRequiredViewAsType(source, R.id.statusViewLayout, "field 'mStatusViewLayout'", StatusViewLayout.class);
        // Looked up once and then cast, because this view is both stored in a field and given a
        // click listener.
        view = Utils.findRequiredView(source, R.id.tvAlreadyComplete, "field 'mTvAlreadyComplete' and method 'onViewClicked'");
        target.mTvAlreadyComplete = Utils.castView(view, R.id.tvAlreadyComplete, "field 'mTvAlreadyComplete'", TextView.class);
        viewTvAlreadyComplete = view;
        // DebouncingOnClickListener drops clicks that follow too closely, so a double tap starts
        // the next screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btOpen, "field 'mBtOpen' and method 'onViewClicked'");
        target.mBtOpen = Utils.castView(view, R.id.btOpen, "field 'mBtOpen'", Button.class);
        viewBtOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLayoutTaskGift = Utils.findRequiredViewAsType(source, R.id.layoutTaskGift, "field 'mLayoutTaskGift'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CasePackageActivity target = this.target;
        // A null target means unbind already ran; a second call fails instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBarTitle = null;
        target.mToolBar = null;
        target.mLRecyclerView = null;
        target.mStatusViewLayout = null;
        target.mTvAlreadyComplete = null;
        target.mBtOpen = null;
        target.mLayoutTaskGift = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listeners.
        viewTvAlreadyComplete.setOnClickListener(null);
        viewTvAlreadyComplete = null;
        viewBtOpen.setOnClickListener(null);
        viewBtOpen = null;
    }
}
