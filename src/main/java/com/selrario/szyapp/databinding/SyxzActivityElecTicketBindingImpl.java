/*
 * Binds an ElectronicTcVm to the electronic ticket layout and drives an included toolbar binding.
 * The view model is set through setVm or setVariable, which registers it as local field 0 and
 * marks bit 0x1. Property callbacks arrive in onFieldChange, which turns each field id into its
 * own dirty bit. executeBindings takes and clears mDirtyFlags under the lock, then writes only the
 * views whose mask overlaps those bits: text from title, address, mp_name, the two times,
 * userName/mobile and qrcode, an image from qr_link, and mpAuth through BindingImageVip.bindVip.
 * Bits 0x1 and 0x1000 are in every view mask, so a new model or a full invalidation refreshes all
 * views.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityElecTicketBindingImpl extends SyxzActivityElecTicketBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, matching the 14 passed to mapBindings. The constructor reads slots 0–8
        // as bound views, slot 9 as the toolbar included inside the root (slot 0), and slots 10–13
        // as views found by id only.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {9},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        // Views captured by id only. Each maps to a slot from 10 to 13, which the constructor
        // passes to the base class as the FrameLayout, two LinearLayouts and the user-name
        // TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTicketContainer, 10);
        sViewsWithIds.put(R.id.tvAddress, 11);
        sViewsWithIds.put(R.id.llSaveTicket, 12);
        sViewsWithIds.put(R.id.tvUserName, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;

    public SyxzActivityElecTicketBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 14-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SyxzActivityElecTicketBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching the two cases in onFieldChange:
        // 0 for the view model and 1 for the toolbar binding. The order of the casts must follow
        // the base constructor's parameters. Slots 0, 3, 6 and 8 are kept here as private fields
        // instead.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[10]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured into a field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAdminName.setTag(null);
        this.tvContactor.setTag(null);
        this.tvTicketNumber.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // invalidateAll replaces the initial -1 flags with 0x1000 and requests the first pass, so
        // every view is written even before setVm runs. With no model, those writes use
        // null-derived values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-refresh bit, present in every view mask. Plain assignment
                // rather than OR discards any narrower bits already pending, since they are
                // covered anyway.
                mDirtyFlags = 0x1000L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        includeTb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding has any bit set or if the toolbar reports
            // pending bindings of its own.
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
        // Only variable id 291 is accepted, the same id setVm notifies. Any other id leaves the
        // binding untouched and returns false.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.live.ticket.ElectronicTcVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.live.ticket.ElectronicTcVm Vm) {
        // updateRegistration moves the slot-0 observer from the previous model to this one. After
        // that, only changes on the current model reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new model refreshes all views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id. A true result tells the base class that a rebind is
        // needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.live.ticket.ElectronicTcVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.live.ticket.ElectronicTcVm Vm, int fieldId) {
        // _all sets 0x1 and so refreshes everything. Each specific field id below sets one bit
        // that belongs to a single view's mask. For example, 270 sets 0x4, which only 0x1005
        // contains, so only tvTitle is rewritten. Any other id returns false and causes no rebind.
        if (fieldId == com.selrario.szyapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 284) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        // Only a whole-binding change of the toolbar is recorded. Bit 0x2 is in no view mask; the
        // toolbar is instead refreshed by executeBindingsOn at the end of every pass.
        if (fieldId == com.selrario.szyapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String vmMp_name = null;
        java.lang.String vmQr_link = null;
        // vm is read once into a local, so every view in this pass is built from the same model
        // even if setVm runs meanwhile.
        com.selrario.szyapp.module.live.ticket.ElectronicTcVm vm = mVm;
        java.lang.String stringValueOfVmQrcode = null;
        java.lang.String vmTitle = null;
        java.lang.String vmAddress = null;
        java.lang.String tvContactorAndroidStringContractTextViewMobileStringTextViewUserName = null;
        java.lang.String vmEnd_dtime = null;
        java.lang.String vmUserName = null;
        java.lang.String tvTicketNumberAndroidStringTicketNumberVmQrcode = null;
        java.lang.String vmMpAuth = null;
        java.lang.String vmMobile = null;
        java.lang.String vmStart_dtime = null;

        // 0x1ffd is every bit except the toolbar's 0x2, so a pass triggered only by the toolbar
        // skips all view work here.
        if ((dirtyFlags & 0x1ffdL) != 0) {


            // String concatenation turns a null qrcode into the text null. With vm null, the
            // ticket number shows the fixed prefix followed by null.
            if ((dirtyFlags & 0x1041L) != 0) {

                    // read vm != null ? vm.qrcode : null
                    stringValueOfVmQrcode = ((vm != null) ? vm.getQrcode() : null);


                    // read "票号：" + vm.qrcode
                    tvTicketNumberAndroidStringTicketNumberVmQrcode = ("\u7968\u53f7\uff1a") + (stringValueOfVmQrcode);
            }
            // Each read is guarded by the same mask as the view write below that uses it, so a
            // getter runs only when its view will be updated.
            if ((dirtyFlags & 0x1005L) != 0) {

                    // read vm != null ? vm.title : null
                    vmTitle = ((vm != null) ? vm.getTitle() : null);
            }
            // Both times share one mask, holding bits 0x80 (id 90) and 0x100 (id 256). A change to
            // either rereads both, because setStartEndTime takes the pair in one call.
            if ((dirtyFlags & 0x1181L) != 0) {

                    // read vm != null ? vm.end_dtime : null
                    vmEnd_dtime = ((vm != null) ? vm.getEnd_dtime() : null);
                    // read vm != null ? vm.start_dtime : null
                    vmStart_dtime = ((vm != null) ? vm.getStart_dtime() : null);
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    // read vm != null ? vm.qr_link : null
                    vmQr_link = ((vm != null) ? vm.getQr_link() : null);
            }
            // Name and mobile are both reread when id 284 (0x8) or id 160 (0x10) fires. With
            // userName X and mobile 1, the text is X(1). With vm null, both stay null and the text
            // becomes null(null).
            if ((dirtyFlags & 0x1019L) != 0) {

                    if (vm != null) {
                        vmMobile = vm.getMobile();
                        vmUserName = vm.getUserName();
                    }

                    // read vm.userName + "(" + vm.mobile + ")"
                    tvContactorAndroidStringContractTextViewMobileStringTextViewUserName = (vmUserName) + ("(") + (vmMobile) + (")");
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    // read vm != null ? vm.mpAuth : null
                    vmMpAuth = ((vm != null) ? vm.getMpAuth() : null);
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    // read vm != null ? vm.mp_name : null
                    vmMp_name = ((vm != null) ? vm.getMp_name() : null);
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                    // read vm != null ? vm.address : null
                    vmAddress = ((vm != null) ? vm.getAddress() : null);
            }
            // All writes come after all reads. With vm null, every view receives null except the
            // two concatenated strings.
            if ((dirtyFlags & 0x1021L) != 0) {

                com.selrario.szyapp.binding.BindingImage.setImageFromPath(this.mboundView3, vmQr_link);
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmAddress);
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                com.selrario.szyapp.binding.BindingImageVip.bindVip(this.mboundView8, vmMpAuth);
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdminName, vmMp_name);
            }
            if ((dirtyFlags & 0x1019L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactor, tvContactorAndroidStringContractTextViewMobileStringTextViewUserName);
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketNumber, tvTicketNumberAndroidStringTicketNumberVmQrcode);
            }
            if ((dirtyFlags & 0x1181L) != 0) {

                // Start and end always arrive together, both read in the same 0x1181 block above.
                com.selrario.szyapp.binding.BindingTimeText.setStartEndTime(this.tvTime, vmStart_dtime, vmEnd_dtime);
            }
            if ((dirtyFlags & 0x1005L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
            }
        }
        // The toolbar's pending bindings run on every pass, whatever the bits above were.
        executeBindingsOn(includeTb);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
