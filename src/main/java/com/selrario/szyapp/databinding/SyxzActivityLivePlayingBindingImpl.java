/*
 * Binds a LivePlayVm to the live-playing layout. setVm registers the model as local field 0, so
 * each property change arrives in onChangeVm and sets one dirty bit; setVm and invalidateAll set
 * the vm and full-rebind bits instead. executeBindings snapshots and clears the mask, reads only
 * the properties whose bits are set, and then applies each value to its view under the same mask.
 * Three reusable listener classes forward clicks on three views to the model's clickAd,
 * goXinzhihaoHome and doFocus methods.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.live.liveplaying.LivePlayVm;

public class SyxzActivityLivePlayingBindingImpl extends SyxzActivityLivePlayingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here, so mapBindings only needs the id map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 9 to 16. Slots 0 to 8 hold the other bound views, which
        // makes 17 in total, the count passed to mapBindings.
        sViewsWithIds.put(R.id.playerView, 9);
        sViewsWithIds.put(R.id.llLiveCompany, 10);
        sViewsWithIds.put(R.id.smartLayout, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.rv2, 13);
        sViewsWithIds.put(R.id.llSendParent, 14);
        sViewsWithIds.put(R.id.llSend, 15);
        sViewsWithIds.put(R.id.llHint, 16);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.TextView mboundView5;
    private final android.widget.ImageView mboundView6;
    // listeners
    private OnClickListenerImpl mVmGoXinzhihaoHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmClickAdAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmDoFocusAndroidViewViewOnClickListener;

    public SyxzActivityLivePlayingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SyxzActivityLivePlayingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field, the vm at index 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.valvirel.xplayer.NiceVideoPlayer) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are reset on every view this binding writes to, once mapBindings has placed that
        // view in the array.
        this.ivCompany.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCompanyDesc.setTag(null);
        this.tvLinkDesc.setTag(null);
        this.tvSub.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit and is part of every mask in executeBindings, so
                // every block runs. For example, 0x100 & 0x105 is nonzero, so tvLinkDesc is
                // refreshed.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 291: vm
        if (291 == variableId) {
            setVm((LivePlayVm) variable);
        }
        else {
            // Any id other than vm is not a variable of this layout, and the caller sees false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(LivePlayVm Vm) {
        // Moves observation to the new model: the old vm stops reporting, and property changes on
        // the new one reach onFieldChange with local field 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask below, so a new vm refreshes every view, including the
            // click listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its vm property (id 291) changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((LivePlayVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(LivePlayVm Vm, int fieldId) {
        // Field id 0 is the catch-all change notification. It sets the vm bit, which refreshes
        // everything just as a new vm does.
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
        // Ids for properties this layout does not read are ignored and return false, so no rebind
        // follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means any change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LivePlayVm vm = mVm;
        java.lang.String vmSubTextGetResourcesGetStringVmIsHasFocusRIdSyxzFocusedVmSubTextGetResourcesGetStringVmIsHasFocusRIdSyxzFocus = null;
        java.lang.String vmAdName = null;
        java.lang.String vmLink = null;
        boolean vmLinkNotEmptyVmAdNameVmLinkEmpty = false;
        boolean vmIsHasFocus = false;
        java.lang.String vmXinzhihaoName = null;
        android.graphics.drawable.Drawable vmIsHasFocusVmSubContextGetDrawableRIdDrawableSyxzDrawableUnsubVmSubContextGetDrawableRIdDrawableSyxzDrawableSub = null;
        java.lang.String vmXinzhihaoAuth = null;
        java.lang.String vmXinzhihaoSlogn = null;
        java.lang.String vmXinzhihaoImg = null;
        int vmIsHasFocusR2IdRColorSyxzColorRed_d60000ViewsGetColorFromResourceTvSub = 0;
        android.view.View.OnClickListener vmGoXinzhihaoHomeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmClickAdAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmDoFocusAndroidViewViewOnClickListener = null;

        // 0x1ff covers bits 0 to 8. If none of them is set there is nothing to read, and each
        // apply block below still tests its own mask.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask joins one property bit with vm (0x1) and full rebind (0x100); for example
            // 0x105 = 0x1 | 0x4 (adName) | 0x100.
            if ((dirtyFlags & 0x105L) != 0) {
                    // With a null vm the local stays null, and tvLinkDesc is later given null
                    // text. The same holds for the other getters below.
                    if (vm != null) {
                        // read vm.adName
                        vmAdName = vm.getAdName();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    if (vm != null) {
                        // read vm.xinzhihaoName
                        vmXinzhihaoName = vm.getXinzhihaoName();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (vm != null) {
                        // read vm.xinzhihaoImg
                        vmXinzhihaoImg = vm.getXinzhihaoImg();
                    }
            }
            // Mask 0x181 joins vm, hasFocus and full rebind. With a null vm, isHasFocus stays
            // false, so tvSub gets the syxz_focus string, the white color and the
            // syxz_drawable_sub background.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.isHasFocus
                        vmIsHasFocus = vm.isHasFocus();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(vmIsHasFocus) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read vm.isHasFocus ? @string/syxz_focused : @string/syxz_focus
                    vmSubTextGetResourcesGetStringVmIsHasFocusRIdSyxzFocusedVmSubTextGetResourcesGetStringVmIsHasFocusRIdSyxzFocus = ((vmIsHasFocus) ? (tvSub.getResources().getString(R.string.syxz_focused)) : (tvSub.getResources().getString(R.string.syxz_focus)));
                    // read vm.isHasFocus ? @color/syxz_color_red_d60000 : @color/syxz_color_white
                    vmIsHasFocusR2IdRColorSyxzColorRed_d60000ViewsGetColorFromResourceTvSub = ((vmIsHasFocus) ? (getColorFromResource(tvSub, R.color.syxz_color_red_d60000)) : (getColorFromResource(tvSub, R.color.syxz_color_white)));
                    // read vm.isHasFocus ? @drawable/syxz_drawable_unsub : @drawable/syxz_drawable_sub
                    vmIsHasFocusVmSubContextGetDrawableRIdDrawableSyxzDrawableUnsubVmSubContextGetDrawableRIdDrawableSyxzDrawableSub = ((vmIsHasFocus) ? (AppCompatResources.getDrawable(tvSub.getContext(), R.drawable.syxz_drawable_unsub)) : (AppCompatResources.getDrawable(tvSub.getContext(), R.drawable.syxz_drawable_sub)));
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    if (vm != null) {
                        // read vm.xinzhihaoAuth
                        vmXinzhihaoAuth = vm.getXinzhihaoAuth();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    if (vm != null) {
                        // read vm.xinzhihaoSlogn
                        vmXinzhihaoSlogn = vm.getXinzhihaoSlogn();
                    }
            }
            // Listeners depend only on the model instance, so they are refreshed under the vm and
            // full-rebind bits alone. With a null vm the locals stay null, and the three views
            // lose their click listeners.
            if ((dirtyFlags & 0x101L) != 0) {
                    if (vm != null) {
                        // read vm::goXinzhihaoHome
                        if (mVmGoXinzhihaoHomeAndroidViewViewOnClickListener == null) {
                            mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        vmGoXinzhihaoHomeAndroidViewViewOnClickListener = mVmGoXinzhihaoHomeAndroidViewViewOnClickListener.setValue(vm);
                        // read vm::clickAd
                        if (mVmClickAdAndroidViewViewOnClickListener == null) {
                            mVmClickAdAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        vmClickAdAndroidViewViewOnClickListener = mVmClickAdAndroidViewViewOnClickListener.setValue(vm);
                        // read vm::doFocus
                        if (mVmDoFocusAndroidViewViewOnClickListener == null) {
                            mVmDoFocusAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        vmDoFocusAndroidViewViewOnClickListener = mVmDoFocusAndroidViewViewOnClickListener.setValue(vm);
                    }
            }
            // isEmpty runs even when vm is null. A null or empty link gives false, and a link such
            // as "x" gives true.
            if ((dirtyFlags & 0x103L) != 0) {
                    if (vm != null) {
                        // read vm.link
                        vmLink = vm.getLink();
                    }
                    // read !TextUtils.isEmpty(vm.link)
                    vmLinkNotEmptyVmAdNameVmLinkEmpty = !android.text.TextUtils.isEmpty(vmLink);
            }
        }
        // The apply phase repeats each read mask, so a view is touched only when the value it
        // shows may have changed.
        if ((dirtyFlags & 0x109L) != 0) {

            com.selrario.szyapp.binding.BindingImage.setCircleImageFromPath(this.ivCompany, vmXinzhihaoImg);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // A click on mboundView1 runs clickAd, a click on the mboundView3 container runs
            // goXinzhihaoHome, and a click on tvSub runs doFocus.
            this.mboundView1.setOnClickListener(vmClickAdAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmGoXinzhihaoHomeAndroidViewViewOnClickListener);
            this.tvSub.setOnClickListener(vmDoFocusAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The visibility of mboundView1 follows whether the link is non-empty. It is
            // recomputed when vm or link changes, not when adName changes.
            com.selrario.szyapp.binding.BindAdapter.showHide(this.mboundView1, vmLinkNotEmptyVmAdNameVmLinkEmpty);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmXinzhihaoName);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The string read from xinzhihaoAuth is handed to BindingImageVip.bindVip to set up
            // mboundView6.
            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.mboundView6, vmXinzhihaoAuth);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyDesc, vmXinzhihaoSlogn);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkDesc, vmAdName);
        }
        // The background, text and text color of tvSub are set together from the same isHasFocus
        // read, so all three always reflect one state.
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSub, vmIsHasFocusVmSubContextGetDrawableRIdDrawableSyxzDrawableUnsubVmSubContextGetDrawableRIdDrawableSyxzDrawableSub);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub, vmSubTextGetResourcesGetStringVmIsHasFocusRIdSyxzFocusedVmSubTextGetResourcesGetStringVmIsHasFocusRIdSyxzFocus);
            this.tvSub.setTextColor(vmIsHasFocusR2IdRColorSyxzColorRed_d60000ViewsGetColorFromResourceTvSub);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.live.liveplaying.LivePlayVm value;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener, which clears the listener.
         */
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.live.liveplaying.LivePlayVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the vm stored by the last setValue.
            this.value.goXinzhihaoHome(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.live.liveplaying.LivePlayVm value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.live.liveplaying.LivePlayVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to clickAd on the vm stored by the last setValue.
            this.value.clickAd(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.live.liveplaying.LivePlayVm value;
        public OnClickListenerImpl2 setValue(com.selrario.szyapp.module.live.liveplaying.LivePlayVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to doFocus on the vm stored by the last setValue.
            this.value.doFocus(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.link
        flag 2 (0x4L): vm.adName
        flag 3 (0x8L): vm.xinzhihaoImg
        flag 4 (0x10L): vm.xinzhihaoName
        flag 5 (0x20L): vm.xinzhihaoAuth
        flag 6 (0x40L): vm.xinzhihaoSlogn
        flag 7 (0x80L): vm.hasFocus
        flag 8 (0x100L): full rebind
        flags 9-14 (0x200L-0x4000L): branches of vm.isHasFocus
    */
}
