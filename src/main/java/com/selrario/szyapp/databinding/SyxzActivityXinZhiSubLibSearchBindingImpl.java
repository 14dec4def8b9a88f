/*
 * Ties the inflated sub-library search screen to its binding object. A static table places the
 * toolbar and search includes and five id-matched views (search bar, result and category texts,
 * refresh layout, recycler view) in a nine-slot array, which the constructor fills from the view
 * tree once. A bit set tracks pending work: 0x1 for a toolbar change, 0x2 for a search-include
 * change, 0x4 for a full refresh. invalidateAll sets 0x4 and schedules a rebind, and
 * executeBindings clears the bits, then runs pending work on the toolbar include and then the
 * search include.
 */
package com.selrario.szyapp.databinding;

import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityXinZhiSubLibSearchBindingImpl extends SyxzActivityXinZhiSubLibSearchBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root LinearLayout, 1 AppBarLayout, 2 toolbar include, 3 search include, 4
        // to 8 the views found by id; this must match the count given to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        // The toolbar include hangs directly under the root (slot 0) and its binding goes to slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {2},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        // The search include sits inside the AppBarLayout (slot 1) and its binding goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"syxz_layout_sublib_search"},
            new int[] {3},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_sublib_search});
        // Each resource id maps to the slot the constructor reads; for example the category
        // selector text is read from slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlSearch, 4);
        sViewsWithIds.put(R.id.tvSearchResult, 5);
        sViewsWithIds.put(R.id.tvCategorySelector, 6);
        sViewsWithIds.put(R.id.smartLayout, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.support.design.widget.AppBarLayout mboundView1;
    /**
     * All bits set at first; the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = -1L;
    public SyxzActivityXinZhiSubLibSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Fills the nine-slot array in one walk of the root's view tree before delegating to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SyxzActivityXinZhiSubLibSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order, not slot order: the search include
        // (3) precedes the toolbar (2), and the two text views arrive as 6 then 5, so swapping
        // these casts would mix up the fields.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutSublibSearchBinding) bindings[3]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find this view while mapping, leaving the view without a stale
        // layout tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.design.widget.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty (0x4) and schedules the first pass, so both includes bind before
        // first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        // Invalidating the search include too means a full refresh of this screen also redraws the
        // search bar.
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked before the includes; after a toolbar change the flags are 0x1
            // and this returns true at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include and 1 the search include; any other id falls
        // through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSearch((com.selrario.szyapp.databinding.SyxzLayoutSublibSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, marks bit 0x2; other field ids return false and
     * leave the flags alone.
     */
    private boolean onChangeIncludeSearch(com.selrario.szyapp.databinding.SyxzLayoutSublibSearchBinding IncludeSearch, int fieldId) {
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
            // Bits are cleared under the lock before the includes run, so a change reported during
            // their execution survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeSearch);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports true for every variable id.
        return true;
    }
}
