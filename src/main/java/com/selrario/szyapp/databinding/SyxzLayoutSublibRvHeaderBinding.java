/*
 * Exposes the sublib RecyclerView header layout: two plain Views plus three nested bindings for
 * the search, hot-question and query layouts included in it. The constructor stores each nested
 * binding and registers it as contained. The static inflate and bind overloads all route to the
 * library with R.layout.syxz_layout_sublib_rv_header. They use the default component when none is
 * given.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;

public abstract class SyxzLayoutSublibRvHeaderBinding extends ViewDataBinding {
    public final View hotLine;
    /**
     * Each include field is the binding object of its nested layout, so callers reach inner views
     * through it, for example includeSearch.etSearchWord or includeQuery.rvExactQuery.
     */
    public final SyxzLayoutSublibHotQuestionBinding includeHot;
    public final SyxzLayoutSublibQueryBinding includeQuery;
    public final SyxzLayoutSublibSearchBinding includeSearch;
    public final View queryLine;

    protected SyxzLayoutSublibRvHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , View hotLine
        , SyxzLayoutSublibHotQuestionBinding includeHot
        , SyxzLayoutSublibQueryBinding includeQuery
        , SyxzLayoutSublibSearchBinding includeSearch
        , View queryLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.hotLine = hotLine;
        this.includeHot = includeHot;
        // Registers the nested binding as contained in this one, tying it to this binding rather
        // than leaving it standalone; each include gets the same call right after it is assigned.
        setContainedBinding(this.includeHot);
        this.includeQuery = includeQuery;
        setContainedBinding(this.includeQuery);
        this.includeSearch = includeSearch;
        setContainedBinding(this.includeSearch);
        this.queryLine = queryLine;
    }

    /**
     * With attachToRoot false the header comes back detached, but root still supplies its layout
     * parameters.
     */
    public static SyxzLayoutSublibRvHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutSublibRvHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SyxzLayoutSublibRvHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_sublib_rv_header, root, attachToRoot, bindingComponent);
    }
    public static SyxzLayoutSublibRvHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutSublibRvHeaderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false give a detached header view with no parent layout parameters.
        return (SyxzLayoutSublibRvHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.syxz_layout_sublib_rv_header, null, false, bindingComponent);
    }


    /**
     * Works on a view already inflated from the header layout; the nested bindings come from the
     * included views inside it.
     */
    public static SyxzLayoutSublibRvHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SyxzLayoutSublibRvHeaderBinding bind(View view, Object bindingComponent) {
        return (SyxzLayoutSublibRvHeaderBinding)bind(bindingComponent, view, R.layout.syxz_layout_sublib_rv_header);
    }
}
