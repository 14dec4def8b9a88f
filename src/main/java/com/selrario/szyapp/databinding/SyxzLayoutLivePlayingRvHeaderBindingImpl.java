/*
 * Binds a LivePlayVm to the live-playing list header. It sets the company logo, name, VIP icon and
 * slogan, an ad row with its text and visibility, and a subscribe button whose text, background
 * and click action follow the model. setVm registers the model in observable slot 0, so property
 * changes arrive through onFieldChange and onChangeVm, which map each field id to one dirty bit.
 * executeBindings copies and clears those bits under the lock, reads only the getters whose bit,
 * the vm bit 0x1 or the invalidate bit 0x200 is set, and then writes each view under the same
 * mask.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzLayoutLivePlayingRvHeaderBindingImpl extends SyxzLayoutLivePlayingRvHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only llLiveCompany is located by id, into slot 9; the other nine views come from tags
        // into slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLiveCompany, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout adLayout;
    @NonNull
    private final android.widget.RelativeLayout xinzhihaoLayout;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView vipIcon;
    // variables
    @Nullable
    private OnClickListenerImpl mVmGoXinzhihaoHomeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mVmClickAdAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mVmDoFocusAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 is the vm itself, bits 0x2 to 0x100 are one per observed property, and 0x200 is a
     * full invalidate. It starts with all bits set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SyxzLayoutLivePlayingRvHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are mapped, matching the indices 0 to 9 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutLivePlayingRvHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.ivCompany.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.adLayout = (android.widget.LinearLayout) bindings[1];
        this.adLayout.setTag(null);
        this.xinzhihaoLayout = (android.widget.RelativeLayout) bindings[3];
        this.xinzhihaoLayout.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.vipIcon = (android.widget.ImageView) bindings[6];
        this.vipIcon.setTag(null);
        this.tvCompanyDesc.setTag(null);
        this.tvLinkDesc.setTag(null);
        this.tvSub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask that executeBindings tests, so a full invalidate
                // refreshes every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 291 is accepted; setVm passes the same id to notifyPropertyChanged.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.live.liveplaying.LivePlayVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.live.liveplaying.LivePlayVm Vm) {
        // Registers the new model in slot 0 before storing it, replacing the registration held for
        // the previous model in that slot.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered slot, and it holds the view model.
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.live.liveplaying.LivePlayVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.live.liveplaying.LivePlayVm Vm, int fieldId) {
        // Field id 0 sets the vm bit 0x1, which every mask in executeBindings includes, so it
        // refreshes every view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 302) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 303) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unmatched field ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under the lock, so a change flagged during binding
            // stays set and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmXinzhihaoImg = null;
        int vmHasFocusGetTvSubAndroidContentContextR0drawableSyxzDrawableSubR0drawableSyxzDrawableUnsub = 0;
        java.lang.String vmXinzhihaoName = null;
        // Every getter below is read from this local copy of mVm. A null vm leaves each value at
        // its default: null strings, false for hasFocus, and no listeners.
        com.selrario.szyapp.module.live.liveplaying.LivePlayVm vm = mVm;
        java.lang.String vmXinzhihaoSlogn = null;
        boolean vmHasFocus = false;
        java.lang.String vmXinzhihaoAuth = null;
        com.selrario.szyapp.databinding.SyxzLayoutLivePlayingRvHeaderBindingImpl.OnClickListenerImpl2 vmDoFocusAndroidViewViewOnClickListener = null;
        com.selrario.szyapp.databinding.SyxzLayoutLivePlayingRvHeaderBindingImpl.OnClickListenerImpl javaLangStringVmGoXinzhihaoHomeAndroidViewViewOnClickListener = null;
        java.lang.String vmFocusText = null;
        android.graphics.drawable.Drawable vmHasFocusTvSubAndroidContentContextR0drawableSyxzDrawableSubTvSubAndroidContentContextR0drawableSyxzDrawableUnsubDrawable = null;
        int vmVisibilityVISIBLEViewGONE = 0;
        java.lang.String vmAdName = null;
        com.selrario.szyapp.databinding.SyxzLayoutLivePlayingRvHeaderBindingImpl.OnClickListenerImpl1 vmClickAdAndroidViewViewOnClickListener = null;
        java.lang.String vmLink = null;

        // 0x3ff covers bits 0x1 through 0x200, so any pending change enters this block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x205 combines the adName bit 0x4 with the vm and invalidate bits.
            if ((dirtyFlags & 0x205L) != 0) {

                    // read Vm.adName
                    if (vm != null) {
                        // read Vm.adName
                        vmAdName = vm.getAdName();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    // read Vm.xinzhihaoName
                    if (vm != null) {
                        // read Vm.xinzhihaoName
                        vmXinzhihaoName = vm.getXinzhihaoName();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    // read Vm.xinzhihaoImg
                    if (vm != null) {
                        // read Vm.xinzhihaoImg
                        vmXinzhihaoImg = vm.getXinzhihaoImg();
                    }
            }
            // Mask 0x281 is the hasFocus bit 0x80 with the vm and invalidate bits. The drawable is
            // chosen even when vm is null, in which case hasFocus stays false.
            if ((dirtyFlags & 0x281L) != 0) {


                    // read Vm.hasFocus
                    if (vm != null) {
                        // read Vm.hasFocus
                        vmHasFocus = vm.isHasFocus();
                    }
                if((dirtyFlags & 0x281L) != 0) {
                    if(vmHasFocus) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read Vm.hasFocus ? @drawable/syxz_drawable_unsub : @drawable/syxz_drawable_sub
                    vmHasFocusGetTvSubAndroidContentContextR0drawableSyxzDrawableSubR0drawableSyxzDrawableUnsub = ((vmHasFocus) ? (R.drawable.syxz_drawable_unsub) : (R.drawable.syxz_drawable_sub));

                    // read Vm.hasFocus ? @drawable/syxz_drawable_unsub : @drawable/syxz_drawable_sub
                    vmHasFocusTvSubAndroidContentContextR0drawableSyxzDrawableSubTvSubAndroidContentContextR0drawableSyxzDrawableUnsubDrawable = android.support.v7.content.res.AppCompatResources.getDrawable(tvSub.getContext(), vmHasFocusGetTvSubAndroidContentContextR0drawableSyxzDrawableSubR0drawableSyxzDrawableUnsub);
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    // read Vm.xinzhihaoAuth
                    if (vm != null) {
                        // read Vm.xinzhihaoAuth
                        vmXinzhihaoAuth = vm.getXinzhihaoAuth();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    // read Vm.xinzhihaoSlogn
                    if (vm != null) {
                        // read Vm.xinzhihaoSlogn
                        vmXinzhihaoSlogn = vm.getXinzhihaoSlogn();
                    }
            }
            // Listeners are refreshed only on the vm or invalidate bit. A null vm leaves all three
            // locals null, so the three views lose their click handlers.
            if ((dirtyFlags & 0x201L) != 0) {

                    // read Vm
                    if (vm != null) {
                    // read Vm::goXinzhihaoHome
                    if (mVmGoXinzhihaoHomeAndroidViewViewOnClickListener == null) {
                        mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself here, because vm is non-null inside
                    // this branch.
                    javaLangStringVmGoXinzhihaoHomeAndroidViewViewOnClickListener = mVmGoXinzhihaoHomeAndroidViewViewOnClickListener.setValue(vm);
                    // read Vm::clickAd
                    if (mVmClickAdAndroidViewViewOnClickListener == null) {
                        mVmClickAdAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    vmClickAdAndroidViewViewOnClickListener = mVmClickAdAndroidViewViewOnClickListener.setValue(vm);
                    // read Vm::doFocus
                    if (mVmDoFocusAndroidViewViewOnClickListener == null) {
                        mVmDoFocusAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    vmDoFocusAndroidViewViewOnClickListener = mVmDoFocusAndroidViewViewOnClickListener.setValue(vm);
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    // read Vm.focusText
                    if (vm != null) {
                        // read Vm.focusText
                        vmFocusText = vm.getFocusText();
                    }
            }
            // The link bit 0x2 is tested together with the vm and invalidate bits; the adLayout
            // visibility depends only on the link.
            if ((dirtyFlags & 0x203L) != 0) {

                    // read Vm.link
                    if (vm != null) {
                        // read Vm.link
                        vmLink = vm.getLink();
                    }


                    // read Vm.link.isEmpty()
                    vmVisibilityVISIBLEViewGONE = ((vmLink!=null? (vmLink.isEmpty()):false) ? android.view.View.GONE : android.view.View.VISIBLE);
                if((dirtyFlags & 0x203L) != 0) {
                    if((vmVisibilityVISIBLEViewGONE) == (android.view.View.GONE)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // Each write below uses the same mask as its read above, so a view is only touched when
        // its property, the vm or a full invalidate was flagged.
        if ((dirtyFlags & 0x209L) != 0) {

            com.selrario.szyapp.binding.BindingImage.setCircleImageFromPath(this.ivCompany, vmXinzhihaoImg);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // All three listeners share the 0x201 mask, so they are set and cleared together.
            this.adLayout.setOnClickListener(vmClickAdAndroidViewViewOnClickListener);
            this.xinzhihaoLayout.setOnClickListener(javaLangStringVmGoXinzhihaoHomeAndroidViewViewOnClickListener);
            this.tvSub.setOnClickListener(vmDoFocusAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.adLayout.setVisibility(vmVisibilityVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmXinzhihaoName);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.vipIcon, vmXinzhihaoAuth);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyDesc, vmXinzhihaoSlogn);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkDesc, vmAdName);
        }
        // tvSub gets two separate updates: its background under 0x281 from hasFocus, and its text
        // under 0x301 from focusText, so each can change alone.
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSub, vmHasFocusTvSubAndroidContentContextR0drawableSyxzDrawableSubTvSubAndroidContentContextR0drawableSyxzDrawableUnsubDrawable);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub, vmFocusText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.live.liveplaying.LivePlayVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.live.liveplaying.LivePlayVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener only after setValue with a non-null vm.
            this.value.goXinzhihaoHome(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks on adLayout to clickAd.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.live.liveplaying.LivePlayVm value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.live.liveplaying.LivePlayVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickAd(arg0); 
        }
    }
    /**
     * Same pattern, but forwards clicks on tvSub to doFocus.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.live.liveplaying.LivePlayVm value;
        public OnClickListenerImpl2 setValue(com.selrario.szyapp.module.live.liveplaying.LivePlayVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doFocus(arg0); 
        }
    }
}
