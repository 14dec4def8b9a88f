/*
 * Maps the inflated tree into three slots: the root layout, the toolbar include and the web view.
 * Only the toolbar is tracked for changes. Dirty bits follow the flag mapping at the end of the
 * class. Since no values are bound, executeBindings just clears the bits and runs the toolbar's
 * pending bindings.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SyxzActivityAboutusBindingImpl extends SyxzActivityAboutusBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include is a child of the root (slot 0) and lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {1},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view is located by its id and stored in slot 2.
        sViewsWithIds.put(com.selrario.szyapp.R.id.webView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SyxzActivityAboutusBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SyxzActivityAboutusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the toolbar, the only observed object, as onFieldChange
        // shows.
        super(bindingComponent, root, 1
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[1]
            , (com.selrario.szyapp.widget.X5WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings, which runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. Any nonzero value makes hasPendingBindings report
                // true.
                mDirtyFlags = 0x2L;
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's bindings follow the same lifecycle owner.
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
        // Only an all-fields change of the toolbar is recorded. Any other field id returns false.
        if (fieldId == com.selrario.szyapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings false until another change or the
            // toolbar has work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTb
        flag 1 (0x2L): null
    flag mapping end*/
}
