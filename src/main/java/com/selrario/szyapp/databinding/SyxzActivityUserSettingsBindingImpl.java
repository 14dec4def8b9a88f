/*
 * Binds the user-settings layout to a SettingVm. Setting the view model registers it as observed
 * field 0 and requests a rebind. Property changes it reports arrive through onFieldChange and add
 * bits to mDirtyFlags for sizeType, spSize or showLogout. executeBindings reads and clears those
 * bits under the object lock, then reapplies only the affected parts: click listeners, logout
 * visibility, font-size option styling and tvWords' text size. It ends by running the included
 * toolbar's bindings.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The view fields (rlUserInfo, tvBig, tvLogout and the rest) live in the superclass, which
 * receives them from the mapped bindings array by index in the private constructor.
 */
public class SyxzActivityUserSettingsBindingImpl extends SyxzActivityUserSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 14 bound slots; the included toolbar layout fills slot 12 and is nested
        // under the root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {12},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        // tvUserName is located by its id rather than by a binding tag and is stored in slot 13,
        // which the constructor passes to the superclass as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvUserName, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Created lazily in executeBindings and reused on later passes; only the view model they
     * forward to is replaced.
     */
    private OnClickListenerImpl mSettingVmGoOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSettingVmSettingFontAndroidViewViewOnClickListener;

    public SyxzActivityUserSettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the 14-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SyxzActivityUserSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the view model and slot 1 for
        // the included toolbar, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once its slot is mapped; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.rlAboutUs.setTag(null);
        this.rlAccountAndPwd.setTag(null);
        this.rlPrivateAgreenment.setTag(null);
        this.rlUserAgreenment.setTag(null);
        this.rlUserInfo.setTag(null);
        this.tvBig.setTag(null);
        this.tvLogout.setTag(null);
        this.tvMiddle.setTag(null);
        this.tvSmall.setTag(null);
        this.tvWords.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first executeBindings pass applies every
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x20, the full-rebind bit; every mask
                // tested in executeBindings (0x21, 0x25, 0x29, 0x31 and 0x3d) contains 0x20, so
                // all sections run on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar is invalidated as well, so the executeBindingsOn call at the end of
        // the next pass refreshes it fully too.
        includeTb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means either a bit is still set here or the included toolbar reports its
        // own pending bindings.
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
        // Only variable id 229 is accepted and cast to SettingVm, so a value of another type
        // throws ClassCastException; any other id returns false to tell the caller this layout has
        // no such variable.
        if (229 == variableId) {
            setSettingVm((com.selrario.szyapp.module.my.setting.SettingVm) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSettingVm(@Nullable com.selrario.szyapp.module.my.setting.SettingVm SettingVm) {
        // updateRegistration makes the new view model observed field 0, replacing any earlier one,
        // so its property changes reach onFieldChange case 0.
        updateRegistration(0, SettingVm);
        this.mSettingVm = SettingVm;
        synchronized(this) {
            // Bit 0x1 marks the whole view model as replaced; every section in executeBindings
            // tests it, so all values are re-read from the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar uses the same lifecycle owner as this binding.
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot: 0 is the view model, 1 is the included toolbar; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingVm((com.selrario.szyapp.module.my.setting.SettingVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingVm(com.selrario.szyapp.module.my.setting.SettingVm SettingVm, int fieldId) {
        // fieldId 0 signals that all properties changed, so the whole-object bit is set. The other
        // ids mark single properties per the flag legend at the end of the class: 246 maps to
        // sizeType (0x4), 253 to spSize (0x8) and 237 to showLogout (0x10). Returning true
        // requests a rebind, while an unknown id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        // A whole-object change of the toolbar sets bit 0x2; none of this layout's own sections
        // test that bit, and the toolbar itself is rebound by executeBindingsOn at the end of each
        // pass.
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
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable tvMiddleAndroidDrawableDrawableRes0SyxzDrawableRedSolidCircleTvMiddleAndroidDrawableDrawableRes0SyxzDrawableGrayHollowCircle = null;
        int tvBigAndroidColorTvBigAndroidColorAndroidColorWhiteAndroidColorBlack = 0;
        boolean settingVmSizeTypeSpSizeMiddle = false;
        int tvMiddleAndroidColorTvMiddleAndroidColorAndroidColorWhiteAndroidColorBlack = 0;
        int tvSmallAndroidColorTvSmallAndroidColorAndroidColorWhiteAndroidColorBlack = 0;
        // The view model is read once. When it is null, every computed value keeps its default: no
        // click listeners, text size 0, logout hidden (GONE) and all three size options
        // unselected.
        com.selrario.szyapp.module.my.setting.SettingVm settingVm = mSettingVm;
        android.graphics.drawable.Drawable tvBigAndroidDrawableDrawableRes0SyxzDrawableRedSolidCircleTvBigAndroidDrawableDrawableRes0SyxzDrawableGrayHollowCircle = null;
        boolean settingVmShowLogout = false;
        int settingVmShowLogoutViewVISIBLEViewGONE = 0;
        boolean settingVmSizeTypeSpSizeSmall = false;
        android.graphics.drawable.Drawable tvSmallAndroidDrawableDrawableRes0SyxzDrawableRedSolidCircleTvSmallAndroidDrawableDrawableRes0SyxzDrawableGrayHollowCircle = null;
        android.view.View.OnClickListener settingVmGoOnClickAndroidViewViewOnClickListener = null;
        boolean settingVmSizeTypeSpSizeBig = false;
        android.view.View.OnClickListener settingVmSettingFontAndroidViewViewOnClickListener = null;
        int settingVmSpSize = 0;
        int settingVmSizeType = 0;

        // 0x3d is the union of every bit that needs a value from the view model, so a toolbar-only
        // change (0x2) skips this whole block.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Listeners depend only on which view model is bound, so they are rebuilt only on a
            // whole-object change or a full rebind.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (settingVm != null) {
                        // read settingVm::goOnClick
                        settingVmGoOnClickAndroidViewViewOnClickListener = (((mSettingVmGoOnClickAndroidViewViewOnClickListener == null) ? (mSettingVmGoOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSettingVmGoOnClickAndroidViewViewOnClickListener).setValue(settingVm));
                    }
                    if (settingVm != null) {
                        // read settingVm::settingFont
                        settingVmSettingFontAndroidViewViewOnClickListener = (((mSettingVmSettingFontAndroidViewViewOnClickListener == null) ? (mSettingVmSettingFontAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSettingVmSettingFontAndroidViewViewOnClickListener).setValue(settingVm));
                    }
            }
            // spSize is re-read on its own bit 0x8, on a whole-object change or on a full rebind.
            if ((dirtyFlags & 0x29L) != 0) {

                if (settingVm != null) {
                    // read settingVm::spSize
                    settingVmSpSize = settingVm.getSpSize();
                }
            }
            // showLogout controls both the view in slot 10 and tvLogout: true gives VISIBLE, while
            // false or a null view model gives GONE.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (settingVm != null) {
                        // read settingVm::showLogout
                        settingVmShowLogout = settingVm.isShowLogout();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(settingVmShowLogout) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read settingVm::showLogout ? View.VISIBLE : View.GONE
                    settingVmShowLogoutViewVISIBLEViewGONE = ((settingVmShowLogout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // sizeType selects one of three options: 1 for tvSmall, 2 for tvMiddle and 3 for
            // tvBig. For example, sizeType 2 gives tvMiddle the red solid circle background and
            // white text. tvSmall and tvBig then get the gray hollow circle and the 111111 black
            // colour, and a value such as 0 leaves all three unselected.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (settingVm != null) {
                        // read settingVm::sizeType
                        settingVmSizeType = settingVm.getSizeType();
                    }


                    // read settingVm::sizeType == 2
                    settingVmSizeTypeSpSizeMiddle = (settingVmSizeType) == (2);
                    // read settingVm::sizeType == 3
                    settingVmSizeTypeSpSizeBig = (settingVmSizeType) == (3);
                    // read settingVm::sizeType == 1
                    settingVmSizeTypeSpSizeSmall = (settingVmSizeType) == (1);
                if((dirtyFlags & 0x25L) != 0) {
                    if(settingVmSizeTypeSpSizeMiddle) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(settingVmSizeTypeSpSizeBig) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(settingVmSizeTypeSpSizeSmall) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read settingVm::sizeType == 2 ? @drawable/syxz_drawable_red_solid_circle : @drawable/syxz_drawable_gray_hollow_circle
                    tvMiddleAndroidDrawableDrawableRes0SyxzDrawableRedSolidCircleTvMiddleAndroidDrawableDrawableRes0SyxzDrawableGrayHollowCircle = ((settingVmSizeTypeSpSizeMiddle) ? (android.support.v7.content.res.AppCompatResources.getDrawable(tvMiddle.getContext(), com.selrario.szyapp.R.drawable.syxz_drawable_red_solid_circle)) : (android.support.v7.content.res.AppCompatResources.getDrawable(tvMiddle.getContext(), com.selrario.szyapp.R.drawable.syxz_drawable_gray_hollow_circle)));
                    // read settingVm::sizeType == 2 ? @color/syxz_color_white : @color/syxz_color_black_111111
                    tvMiddleAndroidColorTvMiddleAndroidColorAndroidColorWhiteAndroidColorBlack = ((settingVmSizeTypeSpSizeMiddle) ? (getColorFromResource(tvMiddle, com.selrario.szyapp.R.color.syxz_color_white)) : (getColorFromResource(tvMiddle, com.selrario.szyapp.R.color.syxz_color_black_111111)));
                    // read settingVm::sizeType == 3 ? @drawable/syxz_drawable_red_solid_circle : @drawable/syxz_drawable_gray_hollow_circle
                    tvBigAndroidDrawableDrawableRes0SyxzDrawableRedSolidCircleTvBigAndroidDrawableDrawableRes0SyxzDrawableGrayHollowCircle = ((settingVmSizeTypeSpSizeBig) ? (android.support.v7.content.res.AppCompatResources.getDrawable(tvBig.getContext(), com.selrario.szyapp.R.drawable.syxz_drawable_red_solid_circle)) : (android.support.v7.content.res.AppCompatResources.getDrawable(tvBig.getContext(), com.selrario.szyapp.R.drawable.syxz_drawable_gray_hollow_circle)));
                    // read settingVm::sizeType == 3 ? @color/syxz_color_white : @color/syxz_color_black_111111
                    tvBigAndroidColorTvBigAndroidColorAndroidColorWhiteAndroidColorBlack = ((settingVmSizeTypeSpSizeBig) ? (getColorFromResource(tvBig, com.selrario.szyapp.R.color.syxz_color_white)) : (getColorFromResource(tvBig, com.selrario.szyapp.R.color.syxz_color_black_111111)));
                    // read settingVm::sizeType == 1 ? @drawable/syxz_drawable_red_solid_circle : @drawable/syxz_drawable_gray_hollow_circle
                    tvSmallAndroidDrawableDrawableRes0SyxzDrawableRedSolidCircleTvSmallAndroidDrawableDrawableRes0SyxzDrawableGrayHollowCircle = ((settingVmSizeTypeSpSizeSmall) ? (android.support.v7.content.res.AppCompatResources.getDrawable(tvSmall.getContext(), com.selrario.szyapp.R.drawable.syxz_drawable_red_solid_circle)) : (android.support.v7.content.res.AppCompatResources.getDrawable(tvSmall.getContext(), com.selrario.szyapp.R.drawable.syxz_drawable_gray_hollow_circle)));
                    // read settingVm::sizeType == 1 ? @color/syxz_color_white : @color/syxz_color_black_111111
                    tvSmallAndroidColorTvSmallAndroidColorAndroidColorWhiteAndroidColorBlack = ((settingVmSizeTypeSpSizeSmall) ? (getColorFromResource(tvSmall, com.selrario.szyapp.R.color.syxz_color_white)) : (getColorFromResource(tvSmall, com.selrario.szyapp.R.color.syxz_color_black_111111)));
            }
        }
        // Both views are updated from the same value, so they always appear and disappear
        // together.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView10.setVisibility(settingVmShowLogoutViewVISIBLEViewGONE);
            this.tvLogout.setVisibility(settingVmShowLogoutViewVISIBLEViewGONE);
        }
        // The five rows and tvLogout share the goOnClick listener, and the three size options
        // share settingFont. Each call passes on the clicked View.
        if ((dirtyFlags & 0x21L) != 0) {

            this.rlAboutUs.setOnClickListener(settingVmGoOnClickAndroidViewViewOnClickListener);
            this.rlAccountAndPwd.setOnClickListener(settingVmGoOnClickAndroidViewViewOnClickListener);
            this.rlPrivateAgreenment.setOnClickListener(settingVmGoOnClickAndroidViewViewOnClickListener);
            this.rlUserAgreenment.setOnClickListener(settingVmGoOnClickAndroidViewViewOnClickListener);
            this.rlUserInfo.setOnClickListener(settingVmGoOnClickAndroidViewViewOnClickListener);
            this.tvBig.setOnClickListener(settingVmSettingFontAndroidViewViewOnClickListener);
            this.tvLogout.setOnClickListener(settingVmGoOnClickAndroidViewViewOnClickListener);
            this.tvMiddle.setOnClickListener(settingVmSettingFontAndroidViewViewOnClickListener);
            this.tvSmall.setOnClickListener(settingVmSettingFontAndroidViewViewOnClickListener);
        }
        // Backgrounds and colours are reapplied only when the size selection or the whole view
        // model changed, so a showLogout or spSize change does not reload drawables.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBig, tvBigAndroidDrawableDrawableRes0SyxzDrawableRedSolidCircleTvBigAndroidDrawableDrawableRes0SyxzDrawableGrayHollowCircle);
            this.tvBig.setTextColor(tvBigAndroidColorTvBigAndroidColorAndroidColorWhiteAndroidColorBlack);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMiddle, tvMiddleAndroidDrawableDrawableRes0SyxzDrawableRedSolidCircleTvMiddleAndroidDrawableDrawableRes0SyxzDrawableGrayHollowCircle);
            this.tvMiddle.setTextColor(tvMiddleAndroidColorTvMiddleAndroidColorAndroidColorWhiteAndroidColorBlack);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSmall, tvSmallAndroidDrawableDrawableRes0SyxzDrawableRedSolidCircleTvSmallAndroidDrawableDrawableRes0SyxzDrawableGrayHollowCircle);
            this.tvSmall.setTextColor(tvSmallAndroidColorTvSmallAndroidColorAndroidColorWhiteAndroidColorBlack);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Only the spSize bit, a whole-object change or a full rebind updates tvWords' text
            // size; the int value is passed on to the adapter as it is.
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvWords, settingVmSpSize);
        }
        // Runs the included toolbar's pending bindings within this same pass, after this layout's
        // own views.
        executeBindingsOn(includeTb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.my.setting.SettingVm value;
        /**
         * Returns null for a null view model, so no listener would be installed. Otherwise it
         * returns this, which lets executeBindings reuse the one instance.
         */
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.my.setting.SettingVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is attached, because executeBindings only
            // installs it after setValue with a non-null view model.
            this.value.goOnClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.my.setting.SettingVm value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.my.setting.SettingVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Clicks on any of the three font-size options reach settingFont with the clicked
            // view.
            this.value.settingFont(view); 
        }
    }
    // dirty flag
    // 0x1L settingVm, 0x2L includeTb, 0x4L settingVm.sizeType, 0x8L settingVm.spSize,
    // 0x10L settingVm.showLogout, 0x20L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
