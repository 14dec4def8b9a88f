/*
 * Binds an activity-detail view model to the detail screen: title, time range, address, publisher
 * name, avatar, badge and slogan, a follow toggle, and a web view of the content. setVm starts
 * observing the vm, and each property change it reports sets one bit in mDirtyFlags.
 * executeBindings later takes a snapshot of those bits, clears them, calls only the getters whose
 * bits are set and pushes the values to the matching views. Bit 0x1 (vm replaced or all properties
 * changed) and bit 0x2000 (full invalidation) are in every mask, so either one refreshes every
 * view. Every read and write of the flags happens inside synchronized(this).
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzFragmentActDetailBindingImpl extends SyxzFragmentActDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views that have an id but no binding expression are listed here, at slots 11 and
        // 12. mapBindings finds the other slots through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 11);
        sViewsWithIds.put(R.id.tvActCompany, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * These listener objects are created once and then reused. setValue only swaps the vm they
     * forward to.
     */
    private OnClickListenerImpl mVmGoXinzhihaoHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmDoFocusAndroidViewViewOnClickListener;

    public SyxzFragmentActDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the tagged views 0–10 plus slots 11 and 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentActDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only slot 0, the vm, is registered in
        // setVm and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.selrario.szyapp.widget.X5WebView) bindings[10]
            );
        // Setting each tag to null removes the marker that mapBindings used to locate the view.
        this.ivCompany.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvActAddress.setTag(null);
        this.tvActTime.setTag(null);
        this.tvActTitle.setTag(null);
        this.tvCompanyDesc.setTag(null);
        this.tvSub.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Because of this call, the first binding pass fills every view even before a vm is set.
        // With vm null, each bound value stays at its default of null, 0 or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is one bit above the last property bit (0x1000, images) and is part of
                // every mask in executeBindings. Plain assignment is enough because a full refresh
                // covers all the other bits.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x2000 from invalidateAll, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.live.actdetail.detailfragment.ActDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selrario.szyapp.module.live.actdetail.detailfragment.ActDetailVm Vm) {
        // Moves observation slot 0 from the previous vm to this one, so later property changes
        // arrive in onFieldChange as localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in every mask, so replacing the vm re-reads every property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        // requestRebind schedules executeBindings instead of binding at once, so several setter
        // calls in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Returning false for any other slot means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.live.actdetail.detailfragment.ActDetailVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.live.actdetail.detailfragment.ActDetailVm Vm, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // endTime
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // startTime
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // address
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // xinzhihaoImg
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // xinzhihaoName
        else if (fieldId == 302) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // xinzhihaoAuth
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // xinzhihaoSlogn
        else if (fieldId == 303) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // hasFocus
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // content
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // fontSize
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // images
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Changes reported after this point set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when vm is null, so a missing vm clears the views
        // rather than leaving old values.
        java.lang.String xinzhihaoImgVm = null;
        java.lang.String addressVm = null;
        com.selrario.szyapp.module.live.actdetail.detailfragment.ActDetailVm vm = mVm;
        int fontSizeVm = 0;
        android.graphics.drawable.Drawable tvSubAndroidDrawableVmHasFocusAndroidDrawableSyxzDrawa = null;
        java.lang.String startTimeVm = null;
        boolean hasFocusVm = false;
        java.lang.String xinzhihaoNameVm = null;
        int tvSubAndroidColorHasFocusAndroidColorSyxzColorRedD60000AndroidColorSyxzColorWhite = 0;
        java.lang.String titleVm = null;
        java.lang.String xinzhihaoAuthVm = null;
        java.lang.String tvSubAndroidStringHasFocusVmHasFocusTvSubResourcesGetStringR1 = null;
        java.lang.String xinzhihaoSlognVm = null;
        java.lang.String endTimeVm = null;
        java.lang.String contentVm = null;
        java.util.List<com.selrario.szyapp.data.ImageModel> imagesVm = null;
        OnClickListenerImpl vmGoXinzhihaoHomeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmDoFocusAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3fffL) != 0) {


            // Example: a title change sets 0x2. Since 0x2003 = 0x2000 | 0x2 | 0x1, the title is
            // re-read on full invalidation, on vm replacement or on its own change, and no other
            // getter runs for that change.
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        titleVm = vm.getTitle();
                    }
            }
            if ((dirtyFlags & 0x2041L) != 0) {

                    if (vm != null) {
                        // read vm.xinzhihaoName
                        xinzhihaoNameVm = vm.getXinzhihaoName();
                    }
            }
            if ((dirtyFlags & 0x2021L) != 0) {

                    if (vm != null) {
                        // read vm.xinzhihaoImg
                        xinzhihaoImgVm = vm.getXinzhihaoImg();
                    }
            }
            // hasFocus drives three tvSub attributes: its text, its background drawable and its
            // text color. With a null vm, hasFocusVm stays false, so tvSub shows syxz_focus text,
            // the syxz_drawable_sub background and white text.
            if ((dirtyFlags & 0x2201L) != 0) {

                    if (vm != null) {
                        // read vm.hasFocus
                        hasFocusVm = vm.isHasFocus();
                    }
                if((dirtyFlags & 0x2201L) != 0) {
                    if(hasFocusVm) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read vm.hasFocus ? @string/syxz_focused : @string/syxz_focus
                    tvSubAndroidStringHasFocusVmHasFocusTvSubResourcesGetStringR1 = tvSub.getResources().getString(hasFocusVm ? R.string.syxz_focused : R.string.syxz_focus);


                    // read vm.hasFocus ? @drawable/syxz_drawable_unsub : @drawable/syxz_drawable_sub
                    tvSubAndroidDrawableVmHasFocusAndroidDrawableSyxzDrawa = ((hasFocusVm) ? (AppCompatResources.getDrawable(tvSub.getContext(), R.drawable.syxz_drawable_unsub)) : (AppCompatResources.getDrawable(tvSub.getContext(), R.drawable.syxz_drawable_sub)));


                    // read vm.hasFocus ? @color/syxz_color_red_d60000 : @color/syxz_color_white
                    tvSubAndroidColorHasFocusAndroidColorSyxzColorRedD60000AndroidColorSyxzColorWhite = ((hasFocusVm) ? (getColorFromResource(tvSub, R.color.syxz_color_red_d60000)) : (getColorFromResource(tvSub, R.color.syxz_color_white)));
            }
            // content, fontSize and images are read together because the web view adapter takes
            // all three. 0x3c01 = 0x2000 | 0x1000 | 0x800 | 0x400 | 0x1, so a change to any one of
            // them rebinds the whole web view.
            if ((dirtyFlags & 0x3c01L) != 0) {

                    if (vm != null) {
                        // read vm.fontSize
                        fontSizeVm = vm.getFontSize();
                        // read vm.content
                        contentVm = vm.getContent();
                        // read vm.images
                        imagesVm = vm.getImages();
                    }
            }
            if ((dirtyFlags & 0x2081L) != 0) {

                    if (vm != null) {
                        // read vm.xinzhihaoAuth
                        xinzhihaoAuthVm = vm.getXinzhihaoAuth();
                    }
            }
            if ((dirtyFlags & 0x2101L) != 0) {

                    if (vm != null) {
                        // read vm.xinzhihaoSlogn
                        xinzhihaoSlognVm = vm.getXinzhihaoSlogn();
                    }
            }
            // 0x200d = 0x2000 | 0x8 | 0x4 | 0x1. A change to either the start or the end time
            // re-reads both, because one adapter call formats them together.
            if ((dirtyFlags & 0x200dL) != 0) {

                    if (vm != null) {
                        // read vm.endTime
                        endTimeVm = vm.getEndTime();
                        // read vm.startTime
                        startTimeVm = vm.getStartTime();
                    }
            }
            if ((dirtyFlags & 0x2011L) != 0) {

                    if (vm != null) {
                        // read vm.address
                        addressVm = vm.getAddress();
                    }
            }
        }

        // Listeners are rebound only on full invalidation or vm replacement, because they forward
        // to the vm object itself rather than to a property. If vm is null, both locals stay null
        // and setOnClickListener(null) removes click handling.
        if ((dirtyFlags & 0x2001L) != 0) {

                if (vm != null) {
                    if (mVmGoXinzhihaoHomeAndroidViewViewOnClickListener == null) {
                        mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null vm, setValue returns the same listener instance, so that
                    // instance is reused across vm swaps.
                    vmGoXinzhihaoHomeAndroidViewViewOnClickListener = mVmGoXinzhihaoHomeAndroidViewViewOnClickListener.setValue(vm);
                }
                if (vm != null) {
                    if (mVmDoFocusAndroidViewViewOnClickListener == null) {
                        mVmDoFocusAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    vmDoFocusAndroidViewViewOnClickListener = mVmDoFocusAndroidViewViewOnClickListener.setValue(vm);
                }

            // A click on the mboundView4 row calls goXinzhihaoHome, and a click on tvSub calls
            // doFocus.
            this.mboundView4.setOnClickListener(vmGoXinzhihaoHomeAndroidViewViewOnClickListener);
            this.tvSub.setOnClickListener(vmDoFocusAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xinzhihaoNameVm);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            // The badge image is chosen by BindingImageVip from the xinzhihaoAuth string.
            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.mboundView7, xinzhihaoAuthVm);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActAddress, addressVm);
        }
        if ((dirtyFlags & 0x200dL) != 0) {

            // Only one call is made for both times, with the start time before the end time.
            com.selrario.szyapp.binding.BindingTimeText.setStartEndTime(this.tvActTime, startTimeVm, endTimeVm);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActTitle, titleVm);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyDesc, xinzhihaoSlognVm);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSub, tvSubAndroidDrawableVmHasFocusAndroidDrawableSyxzDrawa);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub, tvSubAndroidStringHasFocusVmHasFocusTvSubResourcesGetStringR1);
            this.tvSub.setTextColor(tvSubAndroidColorHasFocusAndroidColorSyxzColorRedD60000AndroidColorSyxzColorWhite);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            // The avatar path is loaded into ivCompany as a circular image.
            com.selrario.szyapp.binding.BindingImage.setCircleImageFromPath(this.ivCompany, xinzhihaoImgVm);
        }
        if ((dirtyFlags & 0x3c01L) != 0) {

            // The content, image list and font size all go to the web view in one call, so none of
            // them is applied on its own.
            com.selrario.szyapp.binding.BindingWebview.bindfinalWebview(this.webView, contentVm, imagesVm, fontSizeVm);
        }
    }

    /**
     * Forwards clicks, together with the clicked view, to goXinzhihaoHome on whichever vm setValue
     * stored last.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.live.actdetail.detailfragment.ActDetailVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.live.actdetail.detailfragment.ActDetailVm value) {
            this.value = value;
            // Returning null for a null vm lets the caller clear the click listener with the same
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.goXinzhihaoHome(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks call doFocus on the stored vm.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.live.actdetail.detailfragment.ActDetailVm value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.live.actdetail.detailfragment.ActDetailVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.doFocus(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
