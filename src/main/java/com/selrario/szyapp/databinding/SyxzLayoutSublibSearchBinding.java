/*
 * Holds the views of the sublib search layout: an EditText, a FrameLayout, a LinearLayout and a
 * TextView. It also offers static factories that inflate R.layout.syxz_layout_sublib_search or
 * bind an existing view. Every overload reaches ViewDataBinding.inflateInternal or bind with that
 * layout id, and the non-deprecated ones supply DataBindingUtil.getDefaultComponent(). The rv
 * header binding keeps one as includeSearch.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;

public abstract class SyxzLayoutSublibSearchBinding extends ViewDataBinding {
    public final EditText etSearchWord;
    public final FrameLayout flSearch;
    public final LinearLayout llTitle;
    public final TextView tvSubLibName;
    /**
     * Receives the views already found by the concrete binding and stores them unchanged in its
     * final fields; localFieldCount goes straight to ViewDataBinding.
     */
    protected SyxzLayoutSublibSearchBinding(Object bindingComponent, View root, int localFieldCount
        , EditText etSearchWord
        , FrameLayout flSearch
        , LinearLayout llTitle
        , TextView tvSubLibName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etSearchWord = etSearchWord;
        this.flSearch = flSearch;
        this.llTitle = llTitle;
        this.tvSubLibName = tvSubLibName;
    }

    /**
     * root with attachToRoot true adds the new view to it; false only borrows root's layout
     * parameters.
     */
    public static SyxzLayoutSublibSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutSublibSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SyxzLayoutSublibSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_sublib_search, root, attachToRoot, bindingComponent);
    }
    public static SyxzLayoutSublibSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutSublibSearchBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false return a detached view.
        return (SyxzLayoutSublibSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_sublib_search, null, false, bindingComponent);
    }


    /**
     * Wraps an existing view of this layout, such as the one inside the rv header, instead of
     * inflating.
     */
    public static SyxzLayoutSublibSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutSublibSearchBinding bind(View view, Object bindingComponent) {
        return (SyxzLayoutSublibSearchBinding)bind(bindingComponent, view, R.layout.syxz_layout_sublib_search);
    }
}
