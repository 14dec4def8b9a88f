/*
 * Fills SyxzActivityRecommendSubBinding with real views and coordinates its two included bindings
 * with its own dirty state. The static tables drive mapBindings: sIncludes says which layouts are
 * included under which parent view and into which slot, and sViewsWithIds places the tagged views
 * in slots 4 to 6. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to includeToolbar and refreshLayout. Changes reported by the included bindings arrive
 * through onFieldChange as bits in mDirtyFlags.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityRecommendSubBindingImpl extends SyxzActivityRecommendSubBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 7 matches the bindings array; index 0, the root, includes the toolbar layout into
        // slot 2, and index 1, mboundView1, includes the smart refresh layout into slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.syxz_layout_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"syxz_layout_smart_refresh_rev"},
            new int[] {3},
            new int[] {R.layout.syxz_layout_smart_refresh_rev});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.llSearch, 5);
        sViewsWithIds.put(R.id.rvLeft, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SyxzActivityRecommendSubBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SyxzActivityRecommendSubBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 is refreshLayout and 1 is includeToolbar, matching the switch in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh; 0x1 and 0x2 record refreshLayout and includeToolbar
                // changes.
                mDirtyFlags = 0x4L;
        }
        // Each included binding keeps its own dirty state, so it must be invalidated separately or
        // its views would not refresh.
        includeToolbar.invalidateAll();
        refreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in an included binding counts as pending here, since executeBindings runs
        // them.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (refreshLayout.hasPendingBindings()) {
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
        // The included bindings get the same owner so their observation follows the same lifecycle
        // as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        refreshLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshLayout((com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshLayout(com.selrario.szyapp.databinding.SyxzLayoutSmartRefreshRevBinding RefreshLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeToolbar, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Included bindings run after this binding clears its flags, so their own pending state is
        // flushed in the same pass.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(refreshLayout);
    }
}
