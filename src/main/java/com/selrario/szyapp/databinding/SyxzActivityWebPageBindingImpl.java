/*
 * Implements the web-page binding. It maps the root LinearLayout, the X5WebView and the included
 * toolbar from a 3-slot array and tracks url and toolbar changes in mDirtyFlags. On
 * executeBindings it passes the url to BindingWebview.bindUrl and then rebinds the toolbar.
 * setUrl, called directly or through setVariable with id 280, sets bit 0x2 and requests a rebind;
 * invalidateAll sets the full-rebind bit 0x4.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SyxzActivityWebPageBindingImpl extends SyxzActivityWebPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 holds the included toolbar, nested under the root in slot 0; no views are mapped
        // by id, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {2},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SyxzActivityWebPageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SyxzActivityWebPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the included toolbar, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[2]
            , (com.selrario.szyapp.widget.X5WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the url check in executeBindings uses mask 0x6,
                // which contains it, so the url is reapplied on the next pass.
                mDirtyFlags = 0x4L;
        }
        includeTb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-String value for id 280 throws ClassCastException; any other id returns false.
        if (280 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        // A String cannot be observed, so this setter is the only path that marks the url dirty.
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        // A whole-object toolbar change sets bit 0x1. The url check ignores it because mask 0x6
        // excludes that bit, so the web view is not reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setUrl during this pass schedules another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;

        // bindUrl runs when the url was set or on a full rebind; a null url is passed through
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            com.selrario.szyapp.binding.BindingWebview.bindUrl(this.webView, url);
        }
        // The toolbar's own pending bindings run at the end of each pass, whether or not the url
        // changed.
        executeBindingsOn(includeTb);
    }
    // dirty flag
    // 0x1L includeTb, 0x2L url, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
