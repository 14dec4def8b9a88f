/*
 * Binds the my-focus screen's root LinearLayout, which only includes a toolbar layout and a
 * smart-refresh layout and has no variables of its own. Invalidation, pending-work checks, the
 * lifecycle owner and each binding pass are all forwarded to the two included bindings. A long of
 * dirty bits records what changed: 0x1 for the refresh include, 0x2 for the toolbar include and
 * 0x4 for a full invalidation. Each read or write of the bits after construction holds this
 * binding's monitor.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.selrario.szyapp.R;

public class SyxzActivityMyFocusBindingImpl extends SyxzActivityMyFocusBinding {

    /**
     * Describes the includes under view index 0: the toolbar goes to bindings slot 1 and the
     * smart-refresh layout to slot 2, in a table sized for the three mapped views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar", "syxz_layout_smart_refresh_rev"},
            new int[] {1, 2},
            new int[] {R.layout.syxz_layout_toolbar,
                R.layout.syxz_layout_smart_refresh_rev});
        // No views are looked up by id; the bindings array holds only the root and the two
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SyxzActivityMyFocusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array: slot 0 is the root LinearLayout,
        // and slots 1 and 2 are the included bindings named in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SyxzActivityMyFocusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, matching the two cases in onFieldChange. Slots 2 and 1
        // are passed in the parent constructor's order, refresh first and then toolbar.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding) bindings[2]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value with 0x4 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated as well, so a full rebind also refreshes the
        // toolbar and refresh layouts.
        includeTb.invalidateAll();
        includeRev.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit set; only when its own bits are clear are the
        // includes asked, and the first one with work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTb.hasPendingBindings()) {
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
        // The same owner is handed to both includes as well as to this binding.
        includeTb.setLifecycleOwner(lifecycleOwner);
        includeRev.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the refresh include and 1 is the toolbar include; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeRev((com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeRev(com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding IncludeRev, int fieldId) {
        // Field id 0 means the included binding changed as a whole, so bit 0x1 is set and true is
        // returned; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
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
        synchronized(this) {
            // All bits are cleared without being read, because this binding has no expressions of
            // its own; each included binding decides what it rebinds.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTb);
        executeBindingsOn(includeRev);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
