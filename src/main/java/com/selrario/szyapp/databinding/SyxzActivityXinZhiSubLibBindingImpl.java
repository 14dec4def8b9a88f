/*
 * Ties the inflated sub-library screen to its binding object. A static table places the toolbar
 * and list-header includes and the coordinator, refresh layout and recycler view in a bindings
 * array, and the constructor fills that array from the view tree once. A bit set then tracks
 * pending work: 0x1 and 0x2 for changes reported by the toolbar and header bindings, and 0x4 for a
 * full refresh. invalidateAll sets 0x4 and schedules a rebind, and executeBindings clears all bits
 * before letting both includes run their own pending work.
 */
package com.selrario.szyapp.databinding;

import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityXinZhiSubLibBindingImpl extends SyxzActivityXinZhiSubLibBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 the AppBarLayout, 2 and 3 the toolbar and
        // header include bindings, 4 to 6 the views found by id; the size must equal the count
        // given to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // The toolbar include sits directly under slot 0, the root, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {2},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        // The header include sits inside slot 1, the AppBarLayout, so it is found there and stored
        // in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"syxz_layout_sublib_rv_header"},
            new int[] {3},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_sublib_rv_header});
        // Views located by resource id rather than by binding tag; each id maps to the slot the
        // constructor reads it from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 4);
        sViewsWithIds.put(R.id.smartLayout, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.support.design.widget.AppBarLayout mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = -1L;
    public SyxzActivityXinZhiSubLibBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and returns the seven-slot array consumed by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SyxzActivityXinZhiSubLibBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.design.widget.CoordinatorLayout) bindings[4]
            , (com.selrario.szyapp.databinding.SyxzLayoutSublibRvHeaderBinding) bindings[3]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate this view while mapping, so the view keeps no stale layout
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.design.widget.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Without this the first frame would have no pending bindings; flags become 0x4 and a
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well, so a full refresh of this screen also refreshes
        // the toolbar and header.
        includeToolbar.invalidateAll();
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; for example, right after construction
            // they are 0x4, so this returns true without asking the includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((com.selrario.szyapp.databinding.SyxzLayoutSublibRvHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole child binding changed; any other field id is ignored and reported
     * as unhandled.
     */
    private boolean onChangeIncludeToolbar(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(com.selrario.szyapp.databinding.SyxzLayoutSublibRvHeaderBinding IncludeHeader, int fieldId) {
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
            // Clearing before the includes run means a change reported during their execution sets
            // a bit that stays set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored; true is returned for every id.
        return true;
    }
}
