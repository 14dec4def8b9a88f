/*
 * Connects ClassifyNewsListActivity's annotated fields and click handler to views in the inflated
 * layout. The constructor finds each required view by id, casts it to the field's type and assigns
 * it to the target. The title and guide views get debounced click listeners that call the target's
 * onViewClicked. Those two views are kept in fields so that unbind can remove their listeners.
 * unbind clears the target's view fields and throws if it runs a second time.
 */
package com.selrario.szyapp.ui.activity.xinzhi.classifynewslist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.selrario.szyapp.R;

public class ClassifyNewsListActivity_ViewBinding implements Unbinder {
    private ClassifyNewsListActivity target;

    /**
     * Held only so that unbind can detach the listeners set in the constructor.
     */
    private View toolBarTitleView;
    private View guideView;

    @UiThread
    public ClassifyNewsListActivity_ViewBinding(ClassifyNewsListActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception message that Butter Knife throws when the
        // id is not found in source.
        view = Utils.findRequiredView(source, R.id.toolBarTitle, "field 'mToolBarTitle' and method 'onViewClicked'");
        target.mToolBarTitle = Utils.castView(view, R.id.toolBarTitle, "field 'mToolBarTitle'", TextView.class);
        toolBarTitleView = view;
        // Butter Knife's DebouncingOnClickListener drops a rapid repeat click, so a double tap on
        // the title starts one refresh, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolBar'", Toolbar.class);
        target.mLRecyclerView = Utils.findRequiredViewAsType(source, R.id.lRecyclerView, "field 'mLRecyclerView'",
                LRecyclerView.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'",
                AVLoadingIndicatorView.class);

        view = Utils.findRequiredView(source, R.id.ivGuide1, "field 'mIvGuide' and method 'onViewClicked'");
        target.mIvGuide = Utils.castView(view, R.id.ivGuide1, "field 'mIvGuide'", FrameLayout.class);
        guideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ClassifyNewsListActivity classifyNewsListActivity = this.target;
        if (null == classifyNewsListActivity) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before anything else, so a second unbind finds null and throws
            // instead of clearing the fields twice.
            this.target = null;

            classifyNewsListActivity.mToolBarTitle = null;
            classifyNewsListActivity.mToolBar = null;
            classifyNewsListActivity.mLRecyclerView = null;
            classifyNewsListActivity.mLoadingView = null;
            classifyNewsListActivity.mIvGuide = null;

            toolBarTitleView.setOnClickListener(null);
            toolBarTitleView = null;
            guideView.setOnClickListener(null);
            guideView = null;
        }
    }

}
