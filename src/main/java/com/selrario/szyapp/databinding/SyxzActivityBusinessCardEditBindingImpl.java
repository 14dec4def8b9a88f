/*
 * Implements the business-card edit binding: a ScrollView root, an inner LinearLayout that
 * includes the toolbar, a save Button, and seven form widgets found by id. Only the button's click
 * handler depends on the view model. setVm registers the model for callbacks, sets a dirty bit and
 * requests a rebind, and executeBindings then points the button's listener at the model's
 * saveCard. Dirty bits live in mDirtyFlags under the object lock. invalidateAll sets the
 * full-refresh bit and passes the invalidation to the toolbar binding, whose pending work also
 * counts in hasPendingBindings.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityBusinessCardEditBindingImpl extends SyxzActivityBusinessCardEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 to 2 are the ScrollView, LinearLayout and Button, 3 is the toolbar
        // binding included under slot 1, and 4 to 10 are the form widgets that sViewsWithIds maps
        // from their resource ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.syxz_layout_toolbar});
        // mapBindings puts each view carrying one of these ids into the paired slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.formUserName, 4);
        sViewsWithIds.put(R.id.formPhone, 5);
        sViewsWithIds.put(R.id.formCompany, 6);
        sViewsWithIds.put(R.id.formUserPos, 7);
        sViewsWithIds.put(R.id.formCity, 8);
        sViewsWithIds.put(R.id.formAddress, 9);
        sViewsWithIds.put(R.id.formEmail, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private OnClickListenerImpl mVmSaveCardAndroidViewViewOnClickListener;

    public SyxzActivityBusinessCardEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SyxzActivityBusinessCardEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order. For example, formAddress comes from slot 9 and
        // formUserName from slot 4, as set in sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.widget.FormInputView) bindings[9]
            , (com.selrario.szyapp.widget.FormCityView) bindings[8]
            , (com.selrario.szyapp.widget.FormInputView) bindings[6]
            , (com.selrario.szyapp.widget.FormInputView) bindings[10]
            , (com.selrario.szyapp.widget.FormInputView) bindings[5]
            , (com.selrario.szyapp.widget.FormInputView) bindings[4]
            , (com.selrario.szyapp.widget.FormInputView) bindings[7]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the single full-refresh bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. With it set, mask 0x5 in executeBindings is met and
                // the listener is rebound.
                mDirtyFlags = 0x4L;
        }
        this.includeTb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // 291: vm
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.businesscard.BusinessCardVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selrario.szyapp.module.businesscard.BusinessCardVm Vm) {
        // Local field id 0 routes the model's change callbacks through onFieldChange to
        // onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the toolbar binding, the only included layout here.
        this.includeTb.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Only fieldId 0 is handled, and it marks the whole model dirty. Any named property change
     * returns false, since this layout reads no single property of the model.
     */
    private boolean onChangeVm(com.selrario.szyapp.module.businesscard.BusinessCardVm Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x2 bit is never tested by executeBindings; the toolbar is refreshed through
     * executeBindingsOn.
     */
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
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps any change that lands mid-bind for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.module.businesscard.BusinessCardVm vm = mVm;
        android.view.View.OnClickListener vmSaveCardAndroidViewViewOnClickListener = null;

        // 0x5 joins the vm bit 0x1 and the full-refresh bit 0x4. A toolbar-only change gives 0x2 &
        // 0x5 = 0, so the listener is not touched.
        if ((dirtyFlags & 0x5L) != 0) {


                // For a null model the listener stays null, and the button loses its click
                // handler.
                if (vm != null) {
                    // read vm.saveCard
                    vmSaveCardAndroidViewViewOnClickListener = (((mVmSaveCardAndroidViewViewOnClickListener == null) ? (mVmSaveCardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmSaveCardAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setOnClickListener(vmSaveCardAndroidViewViewOnClickListener);
        }
        executeBindingsOn(includeTb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.businesscard.BusinessCardVm value;
        /**
         * One instance is reused across rebinds. Returning null for a null model lets the caller
         * clear the button's listener.
         */
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.businesscard.BusinessCardVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value cannot be null while this listener is attached, because setValue hands back
            // null rather than this for a null model.
            this.value.saveCard(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): includeTb
        flag 2 (0x4L): null
    flag mapping end*/
}
