/*
 * Declares the typed binding for the author-article fragment layout. It holds a bindable
 * view-model slot and the binding of one included layout, exposed as includeRev. The static
 * inflate and bind helpers all target the same layout resource, and the shorter overloads pass
 * DataBindingUtil's default component. The concrete subclass below supplies setVm and the rebind
 * logic.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.author.AuthorArticleViewModel;

public abstract class SyxzFragmentAuthorArticleBinding extends ViewDataBinding {

    /**
     * Backing field read by getVm. Only subclasses assign it, through setVm.
     */
    @Bindable
    protected AuthorArticleViewModel mVm;

    /**
     * Binding of the included layout, taken from the mapped bindings array when this binding is
     * built. It is never null.
     */
    @NonNull
    public final SyxzLayoutSmartRefreshRevBinding includeRev;

    protected SyxzFragmentAuthorArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, SyxzLayoutSmartRefreshRevBinding includeRev
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeRev = includeRev;
        // Marking the included binding as contained ties it to this binding, so its rebinds are
        // driven from here rather than scheduled on their own.
        setContainedBinding(this.includeRev);

    }

    /**
     * Left abstract so the subclass decides whether assigning the view model schedules a rebind.
     */
    public abstract void setVm(@Nullable AuthorArticleViewModel vm);

    @Nullable
    public AuthorArticleViewModel getVm() {
        return mVm;
    }

    @Nullable
    public static SyxzFragmentAuthorArticleBinding inflate(@Nullable LayoutInflater inflater) {
        // Falls through to the deprecated overload with the default component. With no parent
        // given, the view is inflated unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static SyxzFragmentAuthorArticleBinding inflate(@Nullable LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<SyxzFragmentAuthorArticleBinding>inflateInternal(inflater, R.layout.syxz_fragment_author_article, null, false, component);
    }

    @Nullable
    public static SyxzFragmentAuthorArticleBinding inflate(@Nullable LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static SyxzFragmentAuthorArticleBinding inflate(@Nullable LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SyxzFragmentAuthorArticleBinding>inflateInternal(inflater, R.layout.syxz_fragment_author_article, root, attachToRoot, component);
    }

    @Nullable
    public static SyxzFragmentAuthorArticleBinding bind(@Nullable View view) {
        // Binds a view that is already inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static SyxzFragmentAuthorArticleBinding bind(@Nullable View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this same layout resource.
        return (SyxzFragmentAuthorArticleBinding)bind(component, view, R.layout.syxz_fragment_author_article);
    }
}
