/*
 * Binds the sub-manage layout, which declares no variables, so its only work is keeping the nested
 * toolbar and refresh bindings in step with it. The static tables tell mapBindings where each
 * include and each view with an id sits in a seven-slot array, and the private constructor passes
 * those slots to the parent. The long mDirtyFlags is read and written while synchronized on this
 * and records pending work. invalidateAll and nested-binding changes set bits, hasPendingBindings
 * reports them together with the nested bindings' own state, and executeBindings clears them
 * before running both nested bindings.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;

public class SyxzActivitySubManageBindingImpl extends SyxzActivitySubManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 is llContent, 2 and 3 are the toolbar and refresh includes, and 4
        // to 6 are the views registered by id below, matching the casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.syxz_layout_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"syxz_layout_smart_refresh_rev"},
            new int[] {3},
            new int[] {R.layout.syxz_layout_smart_refresh_rev});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlNewDingYue, 4);
        sViewsWithIds.put(R.id.ivNotification, 5);
        sViewsWithIds.put(R.id.ivMore, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SyxzActivitySubManageBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SyxzActivitySubManageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, one per nested binding, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding) bindings[3]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views; setRootTag then records this
        // binding on the root view.
        this.llContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 has no variable behind it and stands for a full pass. Assigning it
                // rather than OR-ing drops any earlier bits, because the full pass covers them.
                mDirtyFlags = 0x4L;
        }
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
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeRev.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeRev.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the id is ignored and true is returned for every id
        // without storing anything.
        boolean variableSet = true;
            return variableSet;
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
    private boolean onChangeIncludeToolbar(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Only a change to the whole nested binding (BR._all) marks bit 0x1, and any other field
        // id is ignored. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRev(com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding IncludeRev, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are zeroed before the nested bindings run, so a change reported during the pass
        // sets its bit again and is not lost.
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
