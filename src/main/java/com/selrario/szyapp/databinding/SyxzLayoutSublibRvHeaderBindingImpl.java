/*
 * Concrete header binding: mapBindings fills a six-slot array with the root LinearLayout, the
 * three nested bindings for the included layouts and the two Views with ids. It keeps its own
 * dirty bits and forwards invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * to the nested bindings. As a result the header and its sections are invalidated, checked and
 * bound together. A change reported by a nested binding sets that section's bit, and
 * executeBindings clears all bits before binding each section.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.selrario.szyapp.R;

public class SyxzLayoutSublibRvHeaderBindingImpl extends SyxzLayoutSublibRvHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; setIncludes on slot 0 states that the root holds the three included layouts
        // and puts them in slots 1, 2 and 3 in listed order, so search is slot 1, hot question 2
        // and query 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_sublib_search", "syxz_layout_sublib_hot_question", "syxz_layout_sublib_query"},
            new int[] {1, 2, 3},
            new int[] {R.layout.syxz_layout_sublib_search,
                R.layout.syxz_layout_sublib_hot_question,
                R.layout.syxz_layout_sublib_query});
        sViewsWithIds = new SparseIntArray();
        // The two id views follow the includes, at slots 4 and 5.
        sViewsWithIds.put(R.id.hotLine, 4);
        sViewsWithIds.put(R.id.queryLine, 5);
    }
    private final LinearLayout mboundView0;

    public SyxzLayoutSublibRvHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutSublibRvHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per nested binding; their ids 0, 1 and 2 are the cases handled
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (View) bindings[4]
            , (SyxzLayoutSublibHotQuestionBinding) bindings[2]
            , (SyxzLayoutSublibQueryBinding) bindings[3]
            , (SyxzLayoutSublibSearchBinding) bindings[1]
            , (View) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 sits above the per-section bits 0x1, 0x2 and 0x4 set in the onChange
                // methods, so a full invalidation is marked apart from any section change.
                mDirtyFlags = 0x8L;
        }
        // Each nested binding is invalidated before the rebind request, so the next pass redoes
        // all of them.
        includeSearch.invalidateAll();
        includeHot.invalidateAll();
        includeQuery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any section has work; the first section found pending ends
        // the check.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        if (includeHot.hasPendingBindings()) {
            return true;
        }
        if (includeQuery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each section gets the same lifecycle owner as the header.
        includeSearch.setLifecycleOwner(lifecycleOwner);
        includeHot.setLifecycleOwner(lifecycleOwner);
        includeQuery.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id to its section: 0 is hot question, 1 search, 2 query; unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHot((SyxzLayoutSublibHotQuestionBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSearch((SyxzLayoutSublibSearchBinding) object, fieldId);
            case 2 :
                return onChangeIncludeQuery((SyxzLayoutSublibQueryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHot(SyxzLayoutSublibHotQuestionBinding IncludeHot, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the hot bit 0x1 and returns true; other ids leave the flags
            // unchanged.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIncludeSearch(SyxzLayoutSublibSearchBinding IncludeSearch, int fieldId) {
        switch (fieldId) {
            // Same pattern for search, setting 0x2.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIncludeQuery(SyxzLayoutSublibQueryBinding IncludeQuery, int fieldId) {
        switch (fieldId) {
            // Same pattern for query, setting 0x4.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first under the lock; then each section binds outside it, in the
            // order search, hot, query.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeSearch);
        executeBindingsOn(includeHot);
        executeBindingsOn(includeQuery);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
