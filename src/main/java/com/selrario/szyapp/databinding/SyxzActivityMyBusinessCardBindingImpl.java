/*
 * Binds a business-card screen to a BusinessCardVm. A root LinearLayout holds an included toolbar
 * binding, an included card-layout binding and an edit Button. Setters and change callbacks only
 * set bits in mDirtyFlags under the object lock and request a rebind; executeBindings later takes
 * those bits, reads the vm and updates only the affected views. Bit 0x1 marks a new or wholly
 * changed vm, 0x2 a toolbar change, 0x4 vm field 107 and 0x8 a full invalidation. Both included
 * bindings are invalidated, queried and executed along with this one.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.binding.BindAdapter;

public class SyxzActivityMyBusinessCardBindingImpl extends SyxzActivityMyBusinessCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root LinearLayout, 1 the Button, and 2 and 3 the toolbar
        // and card layouts included under the root, as the setIncludes call lists them.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar", "syxz_business_card_layout"},
            new int[] {2, 3},
            new int[] {R.layout.syxz_layout_toolbar,
                R.layout.syxz_business_card_layout});
        // No view is looked up by id alone; every slot comes from a tag or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selrario.szyapp.databinding.SyxzBusinessCardLayoutBinding mboundView01;
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    private OnClickListenerImpl mVmEditBusinessCardAndroidViewViewOnClickListener;

    public SyxzActivityMyBusinessCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the four-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SyxzActivityMyBusinessCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: slot 0 holds the vm and slot 1 the toolbar binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.selrario.szyapp.databinding.SyxzBusinessCardLayoutBinding) bindings[3];
        // Registers the card binding as a child so it follows this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks that executeBindings tests (0x9 and 0xd), so every
                // view is rebound.
                mDirtyFlags = 0x8L;
        }
        includeTb.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so the result is false only when
        // all three bindings are clean.
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 291 is accepted; any other id returns false and leaves the vm
        // unchanged.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.businesscard.BusinessCardVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.businesscard.BusinessCardVm Vm) {
        // Registering the vm as local field 0 routes its change notifications to onChangeVm and
        // drops the registration on any previous vm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings do not inherit the owner, so it is passed down to each.
        includeTb.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.businesscard.BusinessCardVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.businesscard.BusinessCardVm Vm, int fieldId) {
        // Field 0 means the vm reported a general change and is treated like a new vm via 0x1;
        // field 107 sets 0x4, which only the Button's visibility reads.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        // Toolbar changes set 0x2, which no mask in executeBindings includes; the toolbar rebinds
        // itself through executeBindingsOn.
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
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.module.businesscard.BusinessCardVm vm = mVm;
        OnClickListenerImpl vmEditBusinessCardAndroidViewViewOnClickListener = null;
        boolean vmHasBusinessCard = false;

        // 0xd covers 0x1, 0x4 and 0x8. For example, if only field 107 changed, the flags are 0x4:
        // visibility is recomputed, while the 0x9 branches for the listener and the card vm are
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                if (vm != null) {
                    // read vm::editBusinessCard
                    vmEditBusinessCardAndroidViewViewOnClickListener = (((mVmEditBusinessCardAndroidViewViewOnClickListener == null) ? (mVmEditBusinessCardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmEditBusinessCardAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            if (vm != null) {
                // read vm.hasBusinessCard
                vmHasBusinessCard = vm.isHasBusinessCard();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null vm the card binding receives null and the Button gets no listener.
            this.mboundView01.setVm(vm);
            this.mboundView1.setOnClickListener(vmEditBusinessCardAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // vmHasBusinessCard stays false when vm is null, and showHide receives that false.
            BindAdapter.showHide(this.mboundView1, vmHasBusinessCard);
        }
        // The included bindings run their own pending updates after this binding's views are set.
        executeBindingsOn(includeTb);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.businesscard.BusinessCardVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.businesscard.BusinessCardVm value) {
            this.value = value;
            // Returning null for a null vm makes the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the vm's editBusinessCard.
            this.value.editBusinessCard(view);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
