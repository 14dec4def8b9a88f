/*
 * Binds the web view, the back icon and the title of the source-article screen to the activity's
 * fields, and sends clicks on the back icon and the title to one handler. The two clickable views
 * are kept by the binding so unbind can take their listeners off.
 */
package com.selrario.szyapp.ui.activity.detail.sourceactivle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrario.szyapp.R;

/**
 * Binds the web view, and routes clicks on the back icon and the title to onViewClicked.
 */
public class SourceActivleActivity_ViewBinding implements Unbinder {
    private SourceActivleActivity target;

    private View backView;
    private View titleView;

    @UiThread
    public SourceActivleActivity_ViewBinding(final SourceActivleActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        // Found as a plain view first and cast after, because the same view is both a field and a
        // click target.
        backView = Utils.findRequiredView(source, R.id.ivBack, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(backView, R.id.ivBack, "field 'mIvBack'", ImageView.class);
        titleView = Utils.findRequiredView(source, R.id.toolBarTitle, "field 'mToolBarTitle' and method 'onViewClicked'");
        target.mToolBarTitle = Utils.castView(titleView, R.id.toolBarTitle, "field 'mToolBarTitle'", TextView.class);
        // One debouncing listener serves both views; onViewClicked tells them apart by the view it
        // gets.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        backView.setOnClickListener(click);
        titleView.setOnClickListener(click);
    }

    @CallSuper
    @Override
    public void unbind() {
        SourceActivleActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mIvBack = null;
        target.mToolBarTitle = null;

        // Clears the listeners so neither view keeps the activity through them.
        backView.setOnClickListener(null);
        backView = null;
        titleView.setOnClickListener(null);
        titleView = null;
    }
}
