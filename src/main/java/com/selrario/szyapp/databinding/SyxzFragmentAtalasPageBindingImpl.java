/*
 * Implements the atlas page binding by mapping the inflated view tree into a nine-slot array and
 * tracking pending work in a bit mask. The static include table and id map tell mapBindings where
 * each view lands: slot 0 is the root linear layout, slot 1 the toolbar include, and slots 2 to 8
 * the views with ids. No view in this layout takes a value from the view model, so executeBindings
 * only clears the mask and then runs the toolbar's own pending bindings. Invalidation, dirty
 * checks and the lifecycle owner are all passed on to the included toolbar.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzFragmentAtalasPageBindingImpl extends SyxzFragmentAtalasPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the count given to mapBindings; entry 0 says the root contains the
        // toolbar layout, which is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {1},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llXinzhi, 2);
        sViewsWithIds.put(R.id.tvMenu1, 3);
        sViewsWithIds.put(R.id.ivDropdown, 4);
        sViewsWithIds.put(R.id.llProduct, 5);
        sViewsWithIds.put(R.id.tvMenu2, 6);
        sViewsWithIds.put(R.id.ivDropdown2, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SyxzFragmentAtalasPageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the array that the private constructor then reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentAtalasPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives slot 0 to the view model and slot 1 to the toolbar binding,
        // the two cases onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.selrario.szyapp.widget.CustomViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, replaces them with 0x4 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind; the toolbar is invalidated as well because its
                // bindings are executed from this binding.
                mDirtyFlags = 0x4L;
        }
        includeTb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since this binding's executeBindings
        // is what flushes it.
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291 is the id of the vm variable
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.atlas.AtalasVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.atlas.AtalasVm Vm) {
        // Only stores the reference; it neither registers slot 0 for change events nor sets a
        // dirty bit or requests a rebind.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar observes with the same lifecycle.
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change in slot 0 sets bit 0x1 and one in slot 1 sets 0x2; executeBindings
                // reads neither bit and just clears them.
                return onChangeVm((com.selrario.szyapp.module.atlas.AtalasVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.atlas.AtalasVm Vm, int fieldId) {
        // 0 means every property changed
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
            // The mask is cleared before the toolbar runs, so changes raised during its binding
            // set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTb);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
