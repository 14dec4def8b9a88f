/*
 * Binds an ActTextVm view model to a layout with a video player, a title, an author row with a
 * circular avatar and a badge, a publish time, a focus toggle on tvSub and an optional brief.
 * Setting the vm, or a property notification from it, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, re-reads only the vm getters whose
 * masks match, and pushes the values into the views through binding adapters. Clicks go through
 * two cached listener objects that forward to vm methods and are re-pointed at the current vm
 * whenever flag 0 or 8 is set.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;

public class SyxzActivityDataVideoBindingImpl extends SyxzActivityDataVideoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get extra slots, 10 and 11, in the
        // bindings array; slots 0 to 9 come from the layout's own bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 10);
        sViewsWithIds.put(R.id.tvName, 11);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mVmGoXinzhihaoHomeAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created lazily in executeBindings and then reused, with setValue
     * swapping in the current vm, so replacing the vm does not allocate new listeners.
     */
    @Nullable
    private OnClickListenerImpl1 mVmDoFocusAndroidViewViewOnClickListener;

    //-------------------------------------------------------------------
    // ////// GENERATED CODE
    public SyxzActivityDataVideoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: indices 0 to 9 for the bound views plus 10 and 11 for playerView and
        // tvName; the filled array is unpacked by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SyxzActivityDataVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single vm registration at id 0
        // in setVm; public views are handed to the superclass by slot, e.g. imgIcon from slot 3
        // and tvSub from slot 7.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.valvirel.xplayer.NiceVideoPlayer) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's tag is reset to null once its reference is stored.
        this.imgIcon.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBrief.setTag(null);
        this.tvSub.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // Schedules the first pass so every view is set even before any vm is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, which every mask in executeBindings includes, so the next pass
                // refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings here, so only this binding's own flags decide the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false so callers can tell the variable does not
        // belong to this layout, and a non-ActTextVm object makes the cast throw
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.selrario.szyapp.module.live.actdata.ActTextVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.live.actdata.ActTextVm Vm) {
        // Registers this binding as an observer of the new vm under local field id 0, replacing
        // any earlier registration, so the vm's property notifications arrive in onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0 is part of every property mask, so a new vm re-reads every getter and rebinds
            // every view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its vm changed, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only registered observable, the vm; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.live.actdata.ActTextVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.live.actdata.ActTextVm Vm, int fieldId) {
        // A whole-object change dirties flag 0, which forces every property to be re-read, as if a
        // new vm had been set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.xinzhihaoImg) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.xinzhihaoName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.xinzhihaoAuth) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.pubDtime) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.hasFocus) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.brief) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Properties this layout does not read return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a notification that arrives while views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        int vmHasFocusVmTvSubAndroidColorSyxz_color_white = 0;
        java.lang.String vmXinzhihaoImg = null;
        java.lang.String vmPubDtime = null;
        com.selrario.szyapp.module.live.actdata.ActTextVm vm = mVm;
        android.graphics.drawable.Drawable vmHasFocusVmTvSubAndroidDrawableSyxz_drawable_unsubVmTvSubAndroidDrawableSyxz_drawable_sub = null;
        java.lang.String vmXinzhihaoName = null;
        boolean vmBriefIsEmpty = false;
        boolean vmBriefNotEmpty = false;
        java.lang.String vmXinzhihaoAuth = null;
        android.view.View.OnClickListener vmGoXinzhihaoHomeAndroidViewViewOnClickListener = null;
        boolean vmHasFocus = false;
        java.lang.String vmHasFocusVmTvSubAndroidStringSyxz_focusedVmTvSubAndroidStringSyxz_focus = null;
        java.lang.String vmBrief = null;
        android.view.View.OnClickListener vmDoFocusAndroidViewViewOnClickListener = null;

        // 0x1ff covers flags 0 to 8, every bit that setVm, onChangeVm or invalidateAll can set; if
        // none is set, no getter is read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask is 0x100 (invalidateAll) plus 0x1 (new vm or _all) plus the property's own
            // bit; a title notification sets 0x2, and 0x2 & 0x103 is non-zero while 0x2 & 0x105 is
            // zero, so only the title is re-read. With a null vm the locals keep their null
            // defaults and the texts are cleared.
            if((dirtyFlags & 0x103L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            if((dirtyFlags & 0x109L) != 0) {

                    if (vm != null) {
                        // read vm.xinzhihaoName
                        vmXinzhihaoName = vm.getXinzhihaoName();
                    }
            }
            if((dirtyFlags & 0x105L) != 0) {

                    if (vm != null) {
                        // read vm.xinzhihaoImg
                        vmXinzhihaoImg = vm.getXinzhihaoImg();
                    }
            }
            if((dirtyFlags & 0x111L) != 0) {

                    if (vm != null) {
                        // read vm.xinzhihaoAuth
                        vmXinzhihaoAuth = vm.getXinzhihaoAuth();
                    }
            }
            // hasFocus decides three tvSub properties at once, background drawable, label string
            // and text color, all resolved from tvSub's own context and resources; with a null vm
            // it stays false and the non-focused variants are used.
            if((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.hasFocus
                        vmHasFocus = vm.isHasFocus();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(vmHasFocus) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vm.hasFocus ? @color/syxz_color_red_d60000 : @color/syxz_color_white
                    vmHasFocusVmTvSubAndroidColorSyxz_color_white = ((vmHasFocus) ? (getColorFromResource(tvSub, R.color.syxz_color_red_d60000)) : (getColorFromResource(tvSub, R.color.syxz_color_white)));
                if((dirtyFlags & 0x141L) != 0) {
                    if(vmHasFocus) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read vm.hasFocus ? @string/syxz_focused : @string/syxz_focus
                    vmHasFocusVmTvSubAndroidStringSyxz_focusedVmTvSubAndroidStringSyxz_focus = ((vmHasFocus) ? (tvSub.getResources().getString(R.string.syxz_focused)) : (tvSub.getResources().getString(R.string.syxz_focus)));
                    // read vm.hasFocus ? @drawable/syxz_drawable_unsub : @drawable/syxz_drawable_sub
                    vmHasFocusVmTvSubAndroidDrawableSyxz_drawable_unsubVmTvSubAndroidDrawableSyxz_drawable_sub = ((vmHasFocus) ? (android.support.v7.content.res.AppCompatResources.getDrawable(tvSub.getContext(), R.drawable.syxz_drawable_unsub)) : (android.support.v7.content.res.AppCompatResources.getDrawable(tvSub.getContext(), R.drawable.syxz_drawable_sub)));
            }
            if((dirtyFlags & 0x121L) != 0) {

                    if (vm != null) {
                        // read vm.pubDtime
                        vmPubDtime = vm.getPubDtime();
                    }
            }
            // Listeners are built only for a non-null vm; otherwise both locals stay null and the
            // views below lose their click listeners.
            if((dirtyFlags & 0x101L) != 0) {


                if (vm != null) {
                    // read vm::goXinzhihaoHome
                    vmGoXinzhihaoHomeAndroidViewViewOnClickListener = (((mVmGoXinzhihaoHomeAndroidViewViewOnClickListener == null) ? (mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmGoXinzhihaoHomeAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::doFocus
                    vmDoFocusAndroidViewViewOnClickListener = (((mVmDoFocusAndroidViewViewOnClickListener == null) ? (mVmDoFocusAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmDoFocusAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            // TextUtils.isEmpty is true for both null and "", so a missing vm or an empty brief
            // hides both brief views.
            if((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.brief
                        vmBrief = vm.getBrief();
                    }


                    // read TextUtils.isEmpty(vm.brief)
                    vmBriefIsEmpty = android.text.TextUtils.isEmpty(vmBrief);
                if((dirtyFlags & 0x181L) != 0) {
                    if(vmBriefIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read !TextUtils.isEmpty(vm.brief)
                    vmBriefNotEmpty = !vmBriefIsEmpty;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x105L) != 0) {

            // Runs when the avatar path or the whole vm changed; the app's BindingImage adapter
            // puts the path into imgIcon as a circle image.
            com.selrario.szyapp.binding.BindingImage.setCircleImageFromPath(this.imgIcon, vmXinzhihaoImg);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitle);
        }
        // Both click targets are replaced together because both listeners depend only on the vm
        // reference.
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView2.setOnClickListener(vmGoXinzhihaoHomeAndroidViewViewOnClickListener);
            this.tvSub.setOnClickListener(vmDoFocusAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmXinzhihaoName);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The app's BindingImageVip adapter receives the xinzhihaoAuth value and updates the
            // badge ImageView from it.
            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.mboundView5, vmXinzhihaoAuth);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The TextView at slot 8 and the brief text at slot 9 share one visibility value, so
            // they appear or disappear as a pair.
            com.selrario.szyapp.binding.BindAdapter.showHide(this.mboundView8, vmBriefNotEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmBrief);
            com.selrario.szyapp.binding.BindAdapter.showHide(this.mboundView9, vmBriefNotEmpty);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The publish time goes to tvBrief through the app's BindingTimeText adapter together
            // with the constant 2.
            com.selrario.szyapp.binding.BindingTimeText.setTimeText(this.tvBrief, vmPubDtime, 2);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSub, vmHasFocusVmTvSubAndroidDrawableSyxz_drawable_unsubVmTvSubAndroidDrawableSyxz_drawable_sub);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub, vmHasFocusVmTvSubAndroidStringSyxz_focusedVmTvSubAndroidStringSyxz_focus);
            // The color was resolved from resources in the read phase, so this only applies the
            // chosen int.
            this.tvSub.setTextColor(vmHasFocusVmTvSubAndroidColorSyxz_color_white);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The vm that clicks are forwarded to; setValue replaces it each time the listener is
         * reused.
         */
        private com.selrario.szyapp.module.live.actdata.ActTextVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.live.actdata.ActTextVm value) {
            this.value = value;
            // Returning null for a null vm lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the vm's goXinzhihaoHome, wired to mboundView2.
            this.value.goXinzhihaoHome(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but forwards to doFocus; executeBindings attaches it to
     * tvSub.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.live.actdata.ActTextVm value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.live.actdata.ActTextVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doFocus(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm._all
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.xinzhihaoImg
        flag 3 (0x8L): vm.xinzhihaoName
        flag 4 (0x10L): vm.xinzhihaoAuth
        flag 5 (0x20L): vm.pubDtime
        flag 6 (0x40L): vm.hasFocus
        flag 7 (0x80L): vm.brief
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.hasFocus ? @color/syxz_color_red_d60000 : @color/syxz_color_white
        flag 10 (0x400L): vm.hasFocus ? @color/syxz_color_red_d60000 : @color/syxz_color_white
        flag 11 (0x800L): !TextUtils.isEmpty(vm.brief)
        flag 12 (0x1000L): !TextUtils.isEmpty(vm.brief)
        flag 13 (0x2000L): vm.hasFocus ? @string/syxz_focused : @string/syxz_focus
        flag 14 (0x4000L): vm.hasFocus ? @string/syxz_focused : @string/syxz_focus
        flag 15 (0x8000L): vm.hasFocus ? @drawable/syxz_drawable_unsub : @drawable/syxz_drawable_sub
        flag 16 (0x10000L): vm.hasFocus ? @drawable/syxz_drawable_unsub : @drawable/syxz_drawable_sub
    flag mapping end*/
}
