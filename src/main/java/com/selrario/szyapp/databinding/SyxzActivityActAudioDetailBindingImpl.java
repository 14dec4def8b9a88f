/*
 * Binds the views of an audio activity detail screen to an ActTextVm and to an included toolbar
 * binding. The constructor maps the inflated views into a 20-slot array, keeps the ones that take
 * data or listeners, and invalidates everything. Each property change the view model reports
 * becomes one bit in mDirtyFlags. executeBindings copies and clears those bits, calls only the
 * getters whose mask matches, writes the values into views, and finally runs the toolbar's own
 * bindings. Flags are read and written under the instance lock, so a change that arrives during a
 * pass is kept for the next pass.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.selrario.szyapp.R;

/**
 * Bit 0x1 in the dirty flags marks a new view model and 0x2 a toolbar change. Bits 0x4 to 0x200
 * each mark one view model property, and 0x400 marks a full refresh.
 */
public class SyxzActivityActAudioDetailBindingImpl extends SyxzActivityActAudioDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 20 slots: indices 0 to 10 hold tagged bound views, 11 holds the toolbar
        // binding, and 12 to 19 hold the views with ids listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(20);
        // The view at index 0 includes syxz_layout_toolbar, and that layout's binding is placed in
        // slot 11 of the mapped array.
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {11},
            new int[] {R.layout.syxz_layout_toolbar});
        // These views are found by id rather than by binding tag, and each id maps to a fixed
        // slot; for example seekBar goes to 16, and the constructor casts that slot and passes it
        // to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewContainer, 12);
        sViewsWithIds.put(R.id.tvName, 13);
        sViewsWithIds.put(R.id.surfaceView, 14);
        sViewsWithIds.put(R.id.ivStartPlay, 15);
        sViewsWithIds.put(R.id.seekBar, 16);
        sViewsWithIds.put(R.id.tvPlayTime, 17);
        sViewsWithIds.put(R.id.tvSlash, 18);
        sViewsWithIds.put(R.id.tvCountTime, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mVmGoXinzhihaoHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmDoFocusAndroidViewViewOnClickListener;

    public SyxzActivityActAudioDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array. The private constructor then
        // reads it by fixed index, so the slot numbers here, in sIncludes and in sViewsWithIds
        // must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SyxzActivityActAudioDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is the view model registered in setVm and slot 1
        // is the toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.support.v4.widget.NestedScrollView) bindings[12]
            , (android.widget.SeekBar) bindings[16]
            , (android.view.SurfaceView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            );
        // Tags placed in the layout to locate bound views are cleared once each view is stored in
        // a field.
        this.imgIcon.setTag(null);
        this.ivThumb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBrief.setTag(null);
        this.tvSub.setTag(null);
        // Tags the root so that a later lookup on the same view finds this binding instance.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass reads every property and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x400. That is
                // safe because every view model mask in executeBindings includes 0x400, for
                // example 0x405 and 0x601.
                mDirtyFlags = 0x400L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately for a full refresh
        // to reach it.
        includeTb.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either this binding or the toolbar counts. This binding's own flags are
     * checked first, under the lock.
     */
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

    /**
     * Only variable id 291 is accepted and routed to setVm. Any other id leaves the state
     * unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.live.actdata.ActTextVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.live.actdata.ActTextVm Vm) {
        // Registers this binding as an observer of the new view model under local field 0, so the
        // model's property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every view model mask, so replacing the model re-reads all of its
            // properties on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 291 changed, then schedules a rebind.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar is a separate binding, so it is given the same lifecycle owner
        // here.
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids follow the registration slots: 0 for the view model and 1 for the toolbar. A
     * true result means a dirty bit was set, and the caller rebinds only in that case.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm(((com.selrario.szyapp.module.live.actdata.ActTextVm) object), fieldId);
            case 1 :
                return onChangeIncludeTb(((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the view model into one dirty bit; field id 0 maps to 0x1,
     * like a new model. For example, field 109 sets 0x80, which only the hasFocus mask 0x481
     * tests, so only tvSub's text, background and color are refreshed.
     */
    private boolean onChangeVm(com.selrario.szyapp.module.live.actdata.ActTextVm Vm, int fieldId) {
        if (fieldId == 0) {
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
        else if (fieldId == 205) {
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
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unknown field ids set nothing and return false, so no rebind follows.
        return false;
    }
    /**
     * No view model mask includes 0x2, so a toolbar change only leads to
     * executeBindingsOn(includeTb) at the end of the next pass.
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change signalled while views
            // are being updated sets fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, false or 0. When the view model is null, views get null text, no
        // listeners and the not-focused look.
        int vmFocusTvSubAndroidColorSyxzColorRed8DD6000TvSubAndroidColorSyxzColorWhiteVmHasFocus = 0;
        java.lang.String vmTitle = null;
        java.lang.String vmBrief = null;
        com.selrario.szyapp.module.live.actdata.ActTextVm vm = mVm;
        boolean vmBriefNull = false;
        boolean vmHasFocus = false;
        java.lang.String vmFocusTvSubAndroidStringSyxzFocusedVmFocusTvSubAndroidStringSyxzFocus = null;
        android.graphics.drawable.Drawable vmHasFocusTvSubAndroidDrawableSyxzDrawableUnsubTvSubAndroidDrawableSyxzDrawableSubDrawableVmHasFocusTvSubAndroidDrawableSyxzDrawableUnsubTvSubAndroidDrawableSyxzDrawableSub = null;
        java.lang.String vmXinzhihaoAuth = null;
        java.lang.String vmAudioThumb = null;
        java.lang.String vmXinzhihaoImg = null;
        OnClickListenerImpl vmGoXinzhihaoHomeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmDoFocusAndroidViewViewOnClickListener = null;
        java.lang.String vmPubDtime = null;
        java.lang.String vmXinzhihaoName = null;

        // The mask 0x7fd covers every bit from 0x1 to 0x400 except the toolbar bit 0x2, so all
        // getters are skipped when only the toolbar changed.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // Each mask combines 0x1 and 0x400 with one property bit. For example, 0x405 adds 0x4,
            // which field id 270 sets, so the title is re-read only on a new model, a full refresh
            // or that one change.
            if ((dirtyFlags & 0x405L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    if (vm != null) {
                        // read vm.xinzhihaoAuth
                        vmXinzhihaoAuth = vm.getXinzhihaoAuth();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.audioThumb
                        vmAudioThumb = vm.getAudioThumb();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (vm != null) {
                        // read vm.xinzhihaoImg
                        vmXinzhihaoImg = vm.getXinzhihaoImg();
                    }
            }
            // Both listeners depend on the model alone, under mask 0x401. The cached listener
            // objects are created on first use and then retargeted with setValue.
            if ((dirtyFlags & 0x401L) != 0) {

                    if (vm != null) {
                        // read vm::goXinzhihaoHome
                        vmGoXinzhihaoHomeAndroidViewViewOnClickListener = (((mVmGoXinzhihaoHomeAndroidViewViewOnClickListener == null) ? (mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmGoXinzhihaoHomeAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::doFocus
                        vmDoFocusAndroidViewViewOnClickListener = (((mVmDoFocusAndroidViewViewOnClickListener == null) ? (mVmDoFocusAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmDoFocusAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (vm != null) {
                        // read vm.pubDtime
                        vmPubDtime = vm.getPubDtime();
                    }
            }
            // hasFocus drives three tvSub values at once. When vm is null it stays false, which
            // gives the syxz_focus text, the white color and the syxz_drawable_sub background.
            if ((dirtyFlags & 0x481L) != 0) {

                    if (vm != null) {
                        // read vm.hasFocus
                        vmHasFocus = vm.isHasFocus();
                    }
                // The higher bits set here record which branch of the hasFocus condition was
                // taken; they go only into the local copy, not into mDirtyFlags.
                if((dirtyFlags & 0x481L) != 0) {
                    if(vmHasFocus) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read vm.hasFocus ? @string/syxz_focused : @string/syxz_focus
                    vmFocusTvSubAndroidStringSyxzFocusedVmFocusTvSubAndroidStringSyxzFocus = (vmHasFocus) ? tvSub.getResources().getString(R.string.syxz_focused) : tvSub.getResources().getString(R.string.syxz_focus);
                    // read vm.hasFocus ? @color/syxz_color_red_d60000 : @color/syxz_color_white
                    vmFocusTvSubAndroidColorSyxzColorRed8DD6000TvSubAndroidColorSyxzColorWhiteVmHasFocus = ((vmHasFocus) ? getColorFromResource(tvSub, R.color.syxz_color_red_d60000) : getColorFromResource(tvSub, R.color.syxz_color_white));
                    // read vm.hasFocus ? @drawable/syxz_drawable_unsub : @drawable/syxz_drawable_sub
                    vmHasFocusTvSubAndroidDrawableSyxzDrawableUnsubTvSubAndroidDrawableSyxzDrawableSubDrawableVmHasFocusTvSubAndroidDrawableSyxzDrawableUnsubTvSubAndroidDrawableSyxzDrawableSub = (vmHasFocus) ? AppCompatResources.getDrawable(tvSub.getContext(), R.drawable.syxz_drawable_unsub) : AppCompatResources.getDrawable(tvSub.getContext(), R.drawable.syxz_drawable_sub);
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    if (vm != null) {
                        // read vm.xinzhihaoName
                        vmXinzhihaoName = vm.getXinzhihaoName();
                    }
            }
            // TextUtils.isEmpty is true for both null and "", so a missing or blank brief hides
            // mboundView9 and mboundView10. For example, a brief of "" gives vmBriefNull true, and
            // both views get showHide(..., false).
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.brief
                        vmBrief = vm.getBrief();
                    }


                    // read TextUtils.isEmpty(vm.brief)
                    vmBriefNull = android.text.TextUtils.isEmpty(vmBrief);
                if((dirtyFlags & 0x601L) != 0) {
                    if(vmBriefNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }

        // Views are written in a second phase, after all getters have run, each under the same
        // mask that was used to read its value.
        if ((dirtyFlags & 0x601L) != 0) {

            com.selrario.szyapp.binding.BindAdapter.showHide(this.mboundView10, !vmBriefNull);
            com.selrario.szyapp.binding.BindAdapter.showHide(this.mboundView9, !vmBriefNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmBrief);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.mboundView5, vmXinzhihaoAuth);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            com.selrario.szyapp.binding.BindingImage.setRoundImageFromPath(this.ivThumb, vmAudioThumb, 4, 0, 0, 0);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            com.selrario.szyapp.binding.BindingImage.setCircleImageFromPath(this.imgIcon, vmXinzhihaoImg);
        }
        // With a null model both listener locals stay null, so the click handlers are cleared
        // rather than left pointing at an old model.
        if ((dirtyFlags & 0x401L) != 0) {

            this.mboundView2.setOnClickListener(vmGoXinzhihaoHomeAndroidViewViewOnClickListener);
            this.tvSub.setOnClickListener(vmDoFocusAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitle);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmXinzhihaoName);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            com.selrario.szyapp.binding.BindingTimeText.setTimeText(this.tvBrief, vmPubDtime, 2);
        }
        // Text, background and text color are set together from the same hasFocus value, so tvSub
        // shows one consistent state.
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub, vmFocusTvSubAndroidStringSyxzFocusedVmFocusTvSubAndroidStringSyxzFocus);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSub, vmHasFocusTvSubAndroidDrawableSyxzDrawableUnsubTvSubAndroidDrawableSyxzDrawableSubDrawableVmHasFocusTvSubAndroidDrawableSyxzDrawableUnsubTvSubAndroidDrawableSyxzDrawableSub);
            this.tvSub.setTextColor(vmFocusTvSubAndroidColorSyxzColorRed8DD6000TvSubAndroidColorSyxzColorWhiteVmHasFocus);
        }
        // Runs the toolbar's pending bindings on every pass, after this layout's own views are
        // updated.
        executeBindingsOn(includeTb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that clicks are forwarded to; it is replaced on each rebind instead
         * of allocating a new listener.
         */
        private com.selrario.szyapp.module.live.actdata.ActTextVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.live.actdata.ActTextVm value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass the result straight to
            // setOnClickListener, which removes the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's goXinzhihaoHome.
            this.value.goXinzhihaoHome(arg0);        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to the model's doFocus.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.live.actdata.ActTextVm value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.live.actdata.ActTextVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doFocus(arg0);        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
