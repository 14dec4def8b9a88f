/*
 * Drives the main screen binding. The only value pushed into views is the ColorStateList, which
 * tints the bottom navigation's icons. The included interest-setting binding is invalidated,
 * checked for pending work and refreshed together with this one. Dirty bits mark what changed: 0x1
 * the MainVm slot, 0x2 the included binding, 0x4 the colour list and 0x8 a full refresh.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityMainBindingImpl extends SyxzActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in total. The included layout hangs off the view in slot 0, and
        // its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_activity_interest_setting"},
            new int[] {2},
            new int[] {R.layout.syxz_activity_interest_setting});
        // Id-only views take slots 3 to 7. Slot 1, the navigation view, is found by its tag
        // because it has a binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flMainContent, 3);
        sViewsWithIds.put(R.id.flContentContainer, 4);
        sViewsWithIds.put(R.id.flSplashContainer, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.ivLauncherScreen, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SyxzActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SyxzActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the MainVm and 1 for the included binding.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.selrario.szyapp.databinding.SyxzActivityInterestSettingBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.support.design.widget.BottomNavigationView) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the tint is applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Passes the full refresh on to the included binding, so both layouts rebind together.
        includeInterestSetting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (includeInterestSetting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the id that setColorSateList reports; any unknown id returns false.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.main.MainVm) variable);
        }
        else if (64 == variableId) {
            setColorSateList((android.content.res.ColorStateList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selrario.szyapp.module.main.MainVm Vm) {
        // Only stores the model: no registration, dirty bit or rebind, since executeBindings never
        // reads it.
        this.mVm = Vm;
    }
    public void setColorSateList(@Nullable android.content.res.ColorStateList ColorSateList) {
        this.mColorSateList = ColorSateList;
        synchronized(this) {
            // 0x4 passes the 0xc test in executeBindings, so the next pass re-applies the tint.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        includeInterestSetting.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.main.MainVm) object, fieldId);
            case 1 :
                return onChangeIncludeInterestSetting((com.selrario.szyapp.databinding.SyxzActivityInterestSettingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Handles only the whole-object id 0, setting 0x1. No mask in executeBindings tests 0x1, so
     * this schedules a rebind without changing any view here.
     */
    private boolean onChangeVm(com.selrario.szyapp.module.main.MainVm Vm, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeInterestSetting(com.selrario.szyapp.databinding.SyxzActivityInterestSettingBinding IncludeInterestSetting, int fieldId) {
        // whole object changed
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.res.ColorStateList colorSateList = null;
        // localize variables for thread safety
        // colorSateList
        colorSateList = mColorSateList;

        // 0xc is 0x4 plus 0x8, so a colour change or a full refresh re-tints, while a bit such as
        // 0x2 alone skips it. A null list is passed through unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            com.selrario.szyapp.module.main.BottomNavBinding.setItemIconTintList(this.navigation, colorSateList);
        }
        // Runs after this binding's own work, so the included layout's pending changes are applied
        // in the same pass.
        executeBindingsOn(includeInterestSetting);
    }
}
