/*
 * Binds the author-article layout, whose root view wraps a single included layout with a binding
 * of its own. The constructor maps two binding slots: slot 0 is the root LinearLayout and slot 1
 * is the included binding. Apart from the included binding, no view here is bound to model data.
 * Rebinding therefore only clears the dirty bits and then runs the included binding. State is held
 * in mDirtyFlags, and every read or write of it is guarded by synchronized(this).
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

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.author.AuthorArticleViewModel;

public class SyxzFragmentAuthorArticleBindingImpl extends SyxzFragmentAuthorArticleBinding {

    /**
     * Describes the include. Slot 0 (the root) contains the included layout, and that layout's
     * binding goes into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 2 matches the number of binding slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"syxz_layout_smart_refresh_rev"},
            new int[] {1},
            new int[] {R.layout.syxz_layout_smart_refresh_rev});
        // Null because no view besides the include is looked up by id.
        sViewsWithIds = null;
    }
    /**
     * Root view of the layout. Its tag is cleared after mapping, and setRootTag then marks the
     * root as owned by this binding.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public SyxzFragmentAuthorArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a two-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentAuthorArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the local field count: field 0 for the view model and field 1 for
        // the included binding, as onFieldChange shows.
        super(bindingComponent, root, 2
            , (SyxzLayoutSmartRefreshRevBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes sure the first frame gets a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit. It replaces any bits already set instead of
                // adding to them.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so it redraws from scratch together with
        // this one.
        includeRev.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if the included binding has
        // pending bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRev.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 291 is accepted, and it goes to setVm. Any other id returns false so
        // the caller knows the variable does not belong to this layout.
        if (291 == variableId) {
            setVm((AuthorArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model only. It registers no change listener, sets no dirty bit and requests
     * no rebind, so assigning it does not by itself refresh the views.
     */
    public void setVm(@Nullable AuthorArticleViewModel Vm) {
        this.mVm = Vm;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            // The included binding gets the same owner so that it observes lifecycle-aware data
            // over the same span as this binding.
            super.setLifecycleOwner(lifecycleOwner);
            this.includeRev.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order used in the constructor: 0 is the view model and 1 is
        // the included binding. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((AuthorArticleViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeRev((SyxzLayoutSmartRefreshRevBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(AuthorArticleViewModel Vm, int fieldId) {
        // Only a whole-object change notification (BR._all) sets bit 0x1. Notifications for single
        // properties return false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeRev(SyxzLayoutSmartRefreshRevBinding IncludeRev, int fieldId) {
        // Same as for the view model, except that it sets bit 0x2 for the included binding.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Every dirty bit is cleared without being inspected, because no view of this layout
            // depends on them.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings right away, so both layouts are updated in
        // the same pass.
        executeBindingsOn(includeRev);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
