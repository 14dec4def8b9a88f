/*
 * Binds a BusinessCardVm to the business card layout. It fills six text views from the vm's card
 * fields and uses isHasBusinessCard to switch the root background and to show either the card
 * panels or the no-card panel. It also toggles the edit layout and sends clicks on the edit
 * controls to vm.editBusinessCard. setVm and change notices from the vm set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits, reads only the getters whose
 * masks match, then applies the values. Each mask joins one property bit with 0x1 (vm replaced)
 * and 0x200 (invalidateAll).
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SyxzBusinessCardLayoutBindingImpl extends SyxzBusinessCardLayoutBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so all twelve slots are filled from tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.widget.TextView mboundView10;
    @Nullable
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @Nullable
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final android.widget.TextView mboundView8;
    @Nullable
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mVmEditBusinessCardAndroidViewViewOnClickListener;

    public SyxzBusinessCardLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: indexes 4 and 6 go to the public fields in the superclass, and the rest go
        // to the private mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SyxzBusinessCardLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the vm, which setVm registers under id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.editBusinessCardLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCardName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the no-vm state is shown before any vm is set: the no-card
        // background, the no-card visibilities and null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask in executeBindings, so this bit alone makes every setter
                // run on the next pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 291 is handled. Other ids leave the binding unchanged and return false.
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
        // Registers on the new vm as local field 0, which onFieldChange routes to onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new vm refreshes every view, including the click
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.businesscard.BusinessCardVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.businesscard.BusinessCardVm Vm, int fieldId) {
        // Field id 0 marks the whole vm as changed and sets the same bit as replacing it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unrecognised field ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears the flags under the lock, so changes that arrive during
            // this pass schedule a new one.
            mDirtyFlags = 0;
        }
        java.lang.String vmCardEmail = null;
        java.lang.String vmCardShowAddress = null;
        java.lang.String vmCardUserPos = null;
        com.selrario.szyapp.module.businesscard.BusinessCardVm vm = mVm;
        boolean vmIsHasBusinessCard = false;
        boolean vmIsShowEdit = false;
        java.lang.String vmCardCompanyName = null;
        java.lang.String vmCardPhone = null;
        android.graphics.drawable.Drawable vmHasBusinessCardMboundView0AndroidDrawableSyxzBusinessCardBackgroundMboundView0AndroidDrawableSyxzBusinessNoCardBackground = null;
        java.lang.String vmCardUserName = null;
        android.view.View.OnClickListener vmEditBusinessCardAndroidViewViewOnClickListener = null;
        boolean vmIsHasBusinessCardViewVisibilityGone = false;

        // 0x3ff covers the eight property bits, the vm bit and the invalidate bit.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                if (vm != null) {
                    // read vm.cardShowAddress
                    vmCardShowAddress = vm.getCardShowAddress();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                if (vm != null) {
                    // read vm.isShowEdit
                    vmIsShowEdit = vm.isShowEdit();
                }
            }
            if ((dirtyFlags & 0x201L) != 0) {

                // Reuses one OnClickListenerImpl across passes and points it at the current vm.
                // With a null vm this block is skipped, so the views receive a null listener.
                if (vm != null) {
                    // read (vm::editBusinessCard)
                    vmEditBusinessCardAndroidViewViewOnClickListener = (((mVmEditBusinessCardAndroidViewViewOnClickListener == null) ? (mVmEditBusinessCardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmEditBusinessCardAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                if (vm != null) {
                    // read vm.cardCompanyName
                    vmCardCompanyName = vm.getCardCompanyName();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                if (vm != null) {
                    // read vm.cardEmail
                    vmCardEmail = vm.getCardEmail();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                if (vm != null) {
                    // read vm.cardUserPos
                    vmCardUserPos = vm.getCardUserPos();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                if (vm != null) {
                    // read vm.cardUserName
                    vmCardUserName = vm.getCardUserName();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                if (vm != null) {
                    // read vm.cardPhone
                    vmCardPhone = vm.getCardPhone();
                }
            }
            // With a null vm the flag stays false, so the no-card background and the matching
            // visibilities are applied.
            if ((dirtyFlags & 0x203L) != 0) {

                if (vm != null) {
                    // read vm.isHasBusinessCard
                    vmIsHasBusinessCard = vm.isHasBusinessCard();
                }
                if((dirtyFlags & 0x203L) != 0) {
                    if(vmIsHasBusinessCard) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read vm.isHasBusinessCard ? syxz_business_card_background : syxz_business_no_card_background
                vmHasBusinessCardMboundView0AndroidDrawableSyxzBusinessCardBackgroundMboundView0AndroidDrawableSyxzBusinessNoCardBackground = android.support.v7.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), vmIsHasBusinessCard ? com.selrario.szyapp.R.drawable.syxz_business_card_background : com.selrario.szyapp.R.drawable.syxz_business_no_card_background);
                // read !vm.isHasBusinessCard
                vmIsHasBusinessCardViewVisibilityGone = !vmIsHasBusinessCard;
            }
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // The same listener serves both the edit layout and mboundView2, so a click on either
            // reaches vm.editBusinessCard.
            this.editBusinessCardLayout.setOnClickListener(vmEditBusinessCardAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmEditBusinessCardAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // Edit-layout visibility follows isShowEdit alone, refreshed by bit 0x10 (field id
            // 231).
            com.selrario.szyapp.binding.BindAdapter.showHide(this.editBusinessCardLayout, vmIsShowEdit);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // The background and the visibilities are applied together. mboundView1 gets the
            // negated flag, while mboundView3 and mboundView7 get the flag itself, so the two
            // groups always take opposite states.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, vmHasBusinessCardMboundView0AndroidDrawableSyxzBusinessCardBackgroundMboundView0AndroidDrawableSyxzBusinessNoCardBackground);
            com.selrario.szyapp.binding.BindAdapter.showHide(this.mboundView1, vmIsHasBusinessCardViewVisibilityGone);
            com.selrario.szyapp.binding.BindAdapter.showHide(this.mboundView3, vmIsHasBusinessCard);
            com.selrario.szyapp.binding.BindAdapter.showHide(this.mboundView7, vmIsHasBusinessCard);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmCardEmail);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmCardShowAddress);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCardUserPos);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmCardCompanyName);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmCardPhone);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // tvCardName shows cardUserName and is refreshed by bit 0x4 (field id 50).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, vmCardUserName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the vm that clicks are forwarded to. It is replaced on each pass in which the
         * listener block runs.
         */
        private com.selrario.szyapp.module.businesscard.BusinessCardVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.businesscard.BusinessCardVm value) {
            this.value = value;
            // Returns null for a null vm, so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the vm given at the last setValue, not whatever mVm holds at click time.
            this.value.editBusinessCard(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isHasBusinessCard
        flag 2 (0x4L): vm.cardUserName
        flag 3 (0x8L): vm.cardUserPos
        flag 4 (0x10L): vm.isShowEdit
        flag 5 (0x20L): vm.cardCompanyName
        flag 6 (0x40L): vm.cardPhone
        flag 7 (0x80L): vm.cardEmail
        flag 8 (0x100L): vm.cardShowAddress
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): vm.isHasBusinessCard is false
        flag 11 (0x800L): vm.isHasBusinessCard is true
    flag mapping end*/
}
