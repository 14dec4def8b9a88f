/*
 * Binds a business-card screen: a root LinearLayout holding a TextView, a Button and two included
 * layouts (a toolbar and a card layout), all driven by one BusinessCardVm. setVm registers the
 * view model for change callbacks, sets a dirty bit and requests a rebind, and onFieldChange turns
 * later property changes into narrower bits in mDirtyFlags. executeBindings takes and clears those
 * bits under the object lock and reads only the view-model values whose bits are set. It pushes
 * them into the text, the button's visibility and click listener, and the included card layout,
 * then flushes both included bindings. invalidateAll marks everything dirty and passes the
 * invalidation down to the included bindings.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityBusinessCardBindingImpl extends SyxzActivityBusinessCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. setIncludes(0, ...) places the two included layouts inside the view
        // at slot 0 and stores their bindings at slots 3 and 4, matching the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar", "syxz_business_card_layout"},
            new int[] {3, 4},
            new int[] {R.layout.syxz_layout_toolbar,
                R.layout.syxz_business_card_layout});
        // Null means no view in this layout is placed by resource id alone, so every bound view
        // reaches its slot through the include or tag mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.selrario.szyapp.databinding.SyxzBusinessCardLayoutBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private OnClickListenerImpl mVmSendBusinessCardAndroidViewViewOnClickListener;

    public SyxzActivityBusinessCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-element array by slot. The private
        // constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SyxzActivityBusinessCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count. Id 0 is the view model and id 1 the included toolbar, the
        // same ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate this view; the same is done for
        // the TextView and Button below.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.selrario.szyapp.databinding.SyxzBusinessCardLayoutBinding) bindings[4];
        // Registers the card layout binding as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned. Here the all-ones initial value of mDirtyFlags is
        // replaced by the single full-refresh bit and the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask tested in executeBindings (0x1d, 0x15,
                // 0x19, 0x11) includes it, so every view is rebound on the next pass.
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own flags, so each is invalidated separately.
        this.includeTb.invalidateAll();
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
        // Own flags are clear at this point, so any pending work can only come from one of the
        // included layouts.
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
        // 291: vm
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.businesscard.BusinessCardVm) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false is returned and nothing
            // changes.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selrario.szyapp.module.businesscard.BusinessCardVm Vm) {
        // Registers the new model under local field id 0, so its change callbacks are routed
        // through onFieldChange to onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Only the vm bit is set, but 0x1 lies in every mask in executeBindings, so all three
            // values are reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTb.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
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
     * fieldId 0 means any property may have changed and marks the whole model dirty. The two named
     * properties set narrower bits, so only their own views are refreshed. Other ids return false
     * and set nothing.
     */
    private boolean onChangeVm(com.selrario.szyapp.module.businesscard.BusinessCardVm Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // cardDesc
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // hasBusinessCard
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Toolbar changes set bit 0x2, which no mask in executeBindings tests; the toolbar itself is
     * rebound through executeBindingsOn.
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
        // The flags are copied and cleared under the lock, so a change arriving mid-bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCardDesc = null;
        boolean vmHasBusinessCard = false;
        com.selrario.szyapp.module.businesscard.BusinessCardVm vm = mVm;
        android.view.View.OnClickListener vmSendBusinessCardAndroidViewViewOnClickListener = null;

        // Example: a cardDesc change alone gives 0x4. 0x4 & 0x15 is nonzero, so the text is reread
        // and set. 0x4 & 0x19 and 0x4 & 0x11 are zero, so visibility and the listener are left
        // untouched.
        if ((dirtyFlags & 0x1dL) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {

                        // With a null model the defaults (null text, false visibility, null
                        // listener) are still applied below, which clears the views.
                        if (vm != null) {
                            // read vm.cardDesc
                            vmCardDesc = vm.getCardDesc();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.hasBusinessCard
                            vmHasBusinessCard = vm.isHasBusinessCard();
                        }
                }
                if ((dirtyFlags & 0x11L) != 0) {

                        // The listener object is created once and then reused. setValue swaps in
                        // the current model and yields null for a null model.
                        if (vm != null) {
                            // read vm.sendBusinessCard
                            vmSendBusinessCardAndroidViewViewOnClickListener = (((mVmSendBusinessCardAndroidViewViewOnClickListener == null) ? (mVmSendBusinessCardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmSendBusinessCardAndroidViewViewOnClickListener).setValue(vm));
                        }
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView01.setVm(vm);
            this.mboundView2.setOnClickListener(vmSendBusinessCardAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCardDesc);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.selrario.szyapp.binding.BindAdapter.showHide(this.mboundView2, vmHasBusinessCard);
        }
        // Included bindings are flushed after this layout's own views, in the same pass.
        executeBindingsOn(includeTb);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.businesscard.BusinessCardVm value;
        /**
         * Returning null for a null model makes setOnClickListener clear the click handler instead
         * of keeping a listener with no target.
         */
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.businesscard.BusinessCardVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // rather than this for a null model.
            this.value.sendBusinessCard(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): includeTb
        flag 2 (0x4L): vm.cardDesc
        flag 3 (0x8L): vm.hasBusinessCard
        flag 4 (0x10L): null
    flag mapping end*/
}
