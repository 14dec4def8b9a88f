/*
 * Concrete binding for the daren item detail layout; it declares no data variables and only keeps
 * the included toolbar in step with its own rebind cycle. The static tables tell mapBindings which
 * slot of a four-element array each view fills: 0 the root LinearLayout, 1 the toolbar include, 2
 * the refresh layout, 3 the RecyclerView. mDirtyFlags is the shared state: invalidateAll and
 * onChangeIncludeToolbar set bits, hasPendingBindings reads them, and executeBindings clears them
 * before running the toolbar's bindings.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;

public class SyxzActivityDarenItemDetailBindingImpl extends SyxzActivityDarenItemDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, matching the count passed to mapBindings; only the root (slot 0) holds an
        // include, the toolbar layout placed at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.syxz_layout_toolbar});
        // Views whose ids are not listed here and are not includes get no slot and no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartLayout, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    
    @NonNull
    private final LinearLayout mboundView0;

    public SyxzActivityDarenItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the array from the tables above,
        // so the private constructor only has to cast slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SyxzActivityDarenItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable local field, id 0, which onFieldChange routes to the toolbar
        // handler.
        super(bindingComponent, root, 1
            , (SyxzLayoutToolbarBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag the root LinearLayout carried from inflation, before setRootTag stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first binding pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for this layout's own state; assigning instead of OR-ing drops
                // bit 0x1, and the toolbar is invalidated directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any flag set or the toolbar reports work; only the flag
            // read holds the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(SyxzLayoutToolbarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind; any other
            // property id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives during
            // the pass sets fresh bits and schedules another one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as handled and nothing is stored.
        return true;
    }

    /**
     * Starts with every bit set; the invalidateAll call in the constructor at once replaces this
     * with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
