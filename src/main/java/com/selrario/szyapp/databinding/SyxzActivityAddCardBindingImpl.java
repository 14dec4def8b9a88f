/*
 * Concrete binding for the add-card layout: it splits the inflated view tree into the fields
 * declared by the abstract parent and records pending work in a bit mask. The static tables tell
 * mapBindings where each view sits: slot 0 is the root, slot 1 the included toolbar, and slots 2
 * to 12 the views found by id. Changes set bits in mDirtyFlags while holding the object's lock,
 * and requestRebind schedules a pass. executeBindings only clears the mask and runs the toolbar
 * binding's pending work.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.addcard.AddCardVm;

public class SyxzActivityAddCardBindingImpl extends SyxzActivityAddCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total number of binding slots and matches the array size given to mapBindings;
        // the root in slot 0 includes syxz_layout_toolbar, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.syxz_layout_toolbar});
        // Maps each view that is found by id to its slot index; the constructor reads each slot
        // back with the matching cast, so R.id.btnSave maps to 12 and bindings[12] becomes
        // btnSave.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlCardName, 2);
        sViewsWithIds.put(R.id.tvCardName, 3);
        sViewsWithIds.put(R.id.etCardName, 4);
        sViewsWithIds.put(R.id.rlCardCompany, 5);
        sViewsWithIds.put(R.id.tvCardCompany, 6);
        sViewsWithIds.put(R.id.etCardCompny, 7);
        sViewsWithIds.put(R.id.rlCardMobile, 8);
        sViewsWithIds.put(R.id.tvCardMobile, 9);
        sViewsWithIds.put(R.id.etCardMobile, 10);
        sViewsWithIds.put(R.id.checkbox, 11);
        sViewsWithIds.put(R.id.btnSave, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x4,
     * so the first pass is still pending.
     */
    private long mDirtyFlags = -1L;

    public SyxzActivityAddCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 13-element array in slot order; the
        // private constructor then splits that array into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SyxzActivityAddCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: index 0 is the toolbar binding and index 1 the
        // view model, the same indices that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the layout's binding tag from the root view; setRootTag then
        // records this binding on root, so looking the view up later returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two field bits (0x1 for the toolbar, 0x2 for the view
                // model) and marks everything as changed; the assignment replaces the mask rather
                // than ORing into it.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well keeps hasPendingBindings true until the toolbar binding
        // has also run.
        includeTb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this mask is non-zero or the toolbar binding still has work;
            // the lock is released before the child is asked.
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
        // 291 is the only variable id this binding accepts; any other id returns false, so generic
        // callers learn that the variable does not belong to this layout.
        if (291 == variableId) {
            setVm((AddCardVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable AddCardVm Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included toolbar binding observes under the same
        // lifecycle as this one.
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index a field was registered under; returning true tells the caller
        // to schedule a rebind, and an unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVm((AddCardVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets the toolbar bit 0x1; every other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(AddCardVm Vm, int fieldId) {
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
            // The mask is reset before the child runs, so a change that arrives during the
            // toolbar's pass sets fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTb);
    }
}
