/*
 * Concrete binding for the store main screen: it maps the 31 views of the layout into a bindings
 * array, passes them to the abstract base in its constructor's order, and schedules an initial
 * pass. The only dynamic work is forwarding to the included store-top binding, to which
 * invalidation, pending checks, the lifecycle owner and execution all cascade. Change reports from
 * that include or from the view model set bits in mDirtyFlags, and executeBindings clears them
 * before running the include. The stored view model is not read by any binding here.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.BR;

public class SyxzActivityStoreMainBindingImpl extends SyxzActivityStoreMainBinding  {

    /**
     * Static tables shared by all instances, describing the 31-slot bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(31);
        // Slot 1, the collapsing toolbar layout, holds the store-top include, whose binding is put
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"syxz_layout_store_top_focus"},
            new int[] {2},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_store_top_focus});
        // Each view found by id gets a fixed slot from 3 to 30, and the constructor reads them
        // back in the base class's parameter order; appbar, for example, comes from bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrario.szyapp.R.id.appbar, 3);
        sViewsWithIds.put(com.selrario.szyapp.R.id.imgStoreThumb, 4);
        sViewsWithIds.put(com.selrario.szyapp.R.id.toolbar, 5);
        sViewsWithIds.put(com.selrario.szyapp.R.id.llSearch, 6);
        sViewsWithIds.put(com.selrario.szyapp.R.id.ivSearchIcon, 7);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvSearchText, 8);
        sViewsWithIds.put(com.selrario.szyapp.R.id.flTopMenu, 9);
        sViewsWithIds.put(com.selrario.szyapp.R.id.imgMenu, 10);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tabLayout, 11);
        sViewsWithIds.put(com.selrario.szyapp.R.id.rlCategoryMenu, 12);
        sViewsWithIds.put(com.selrario.szyapp.R.id.llCategory, 13);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvCategoryTag, 14);
        sViewsWithIds.put(com.selrario.szyapp.R.id.ivDropMenu, 15);
        sViewsWithIds.put(com.selrario.szyapp.R.id.flChangeLayout, 16);
        sViewsWithIds.put(com.selrario.szyapp.R.id.ivChangeLayout, 17);
        sViewsWithIds.put(com.selrario.szyapp.R.id.viewPager, 18);
        sViewsWithIds.put(com.selrario.szyapp.R.id.flCategory, 19);
        sViewsWithIds.put(com.selrario.szyapp.R.id.viewShadow, 20);
        sViewsWithIds.put(com.selrario.szyapp.R.id.rvCategory, 21);
        sViewsWithIds.put(com.selrario.szyapp.R.id.ivStoreIcon, 22);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvStoreName, 23);
        sViewsWithIds.put(com.selrario.szyapp.R.id.llBottom, 24);
        sViewsWithIds.put(com.selrario.szyapp.R.id.flFocus2, 25);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvFocus2, 26);
        sViewsWithIds.put(com.selrario.szyapp.R.id.flBuyChat, 27);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvBuyChat, 28);
        sViewsWithIds.put(com.selrario.szyapp.R.id.llStoreNoOpen, 29);
        sViewsWithIds.put(com.selrario.szyapp.R.id.toolbar2, 30);
    }

    public SyxzActivityStoreMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and fills 31 entries matching the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SyxzActivityStoreMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 for the include and 1 for the view model. The
        // casts follow parameter order, not slot order, which is why the indices jump around.
        super(bindingComponent, root, 2
            , (android.support.design.widget.AppBarLayout) bindings[3]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.selrario.szyapp.databinding.SyxzLayoutStoreTopFocusBinding) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[11]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.support.v4.view.ViewPager) bindings[18]
            , (android.view.View) bindings[20]
            );
        // Slots 0 and 1 are the only views located without an id, by marker tag, so only their
        // tags are cleared here.
        this.collapsingBar.setTag(null);
        this.rootLayout.setTag(null);
        // invalidateAll must come after the base fields are set, since it calls into
        // includeStoreTop.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 has no source of its own; setting it replaces the all-ones starting value
                // and keeps hasPendingBindings true until the first pass.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, because executeBindings here does nothing except run it.
        includeStoreTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if it has any bit set or the include reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeStoreTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 291 is the only one handled; other ids return false.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.xinzhihao.store.StoreMainVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selrario.szyapp.module.xinzhihao.store.StoreMainVm Vm) {
        // Stores the model only; it sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include's lifecycle owner the same as this binding's.
        includeStoreTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 match the two slots counted in the constructor; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeStoreTop((com.selrario.szyapp.databinding.SyxzLayoutStoreTopFocusBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.selrario.szyapp.module.xinzhihao.store.StoreMainVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeStoreTop(com.selrario.szyapp.databinding.SyxzLayoutStoreTopFocusBinding IncludeStoreTop, int fieldId) {
        // Only whole-object notifications mark the bit; per-property changes are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.xinzhihao.store.StoreMainVm Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the include runs means a change raised during the pass sets a new bit
        // and schedules another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeStoreTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeStoreTop
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
