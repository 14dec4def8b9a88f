/*
 * Builds the lectotype-category binding from a LinearLayout root that includes a toolbar layout
 * and a smart-refresh list layout, each with its own binding. There are no variables, so this
 * binding's own dirty bits only record changes reported by the children. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to both child
 * bindings, toolbar first. A change reported by either child sets a bit here, so the parent gets
 * scheduled again.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityLectotypeCategoryBindingImpl extends SyxzActivityLectotypeCategoryBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root takes slot 0, and the two layouts included directly under it take
        // slots 1 and 2, with names and layout ids listed in the same order.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"syxz_layout_toolbar", "syxz_layout_smart_refresh_rev"},
            new int[] {1, 2},
            new int[] {R.layout.syxz_layout_toolbar,
                R.layout.syxz_layout_smart_refresh_rev});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SyxzActivityLectotypeCategoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SyxzActivityLectotypeCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: slot 0 is the toolbar binding and slot 1 the list binding, as
        // onFieldChange shows, even though the arguments here come list first.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding) bindings[2]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the first pass redraws their views as well.
        includeToolbar.invalidateAll();
        includeRev.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child still has unbound changes.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeRev.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports it as set without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        // Both children receive the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeRev.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeRev((com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 when the toolbar binding reports fieldId 0; other ids are ignored.
     */
    private boolean onChangeIncludeToolbar(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding includeToolbar, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 when the list binding reports fieldId 0; other ids are ignored.
     */
    private boolean onChangeIncludeRev(com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding includeRev, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears this binding's own bits first, then runs any pending bindings of each child in
        // turn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeRev);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): includeRev
        flag 2 (0x4L): null
    flag mapping end*/
}
