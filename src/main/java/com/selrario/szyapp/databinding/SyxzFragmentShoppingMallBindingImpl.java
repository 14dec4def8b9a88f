/*
 * Concrete binding for the shopping-mall fragment. It locates sixteen views and included layouts
 * from the inflated tree, then keeps the state layout's controller in step with the view model.
 * Changes arrive through setVm, onFieldChange or invalidateAll. Each of these sets a bit in
 * mDirtyFlags under a lock and asks for a rebind. executeBindings later takes and clears those
 * bits in one step and does only the work they call for. The two included bindings follow this one
 * in invalidation, pending checks, lifecycle owner and execution.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzFragmentShoppingMallBindingImpl extends SyxzFragmentShoppingMallBinding  {

    /**
     * Records which included layouts sit inside which parent slots; the table is sized for all
     * sixteen binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The toolbar layout included inside slot 1 (the LinearLayout) is stored in slot 3, and
        // the banner header included inside slot 2 is stored in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.syxz_layout_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"syxz_layout_shopping_mall_header_banner"},
            new int[] {4},
            new int[] {R.layout.syxz_layout_shopping_mall_header_banner});
        // Maps each view found by resource id to the binding slot it fills, covering slots 5 to
        // 15; slots 0 to 2 are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartLayout, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.shopHeader2, 8);
        sViewsWithIds.put(R.id.shopHeader3, 9);
        sViewsWithIds.put(R.id.shopHeader4, 10);
        sViewsWithIds.put(R.id.shopHeader5, 11);
        sViewsWithIds.put(R.id.shopHeader6, 12);
        sViewsWithIds.put(R.id.shopHeader7, 13);
        sViewsWithIds.put(R.id.shopHeader8, 14);
        sViewsWithIds.put(R.id.shopHeader9, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root's view tree and fills a 16-element array slot by slot, using both
     * tables above.
     */
    public SyxzFragmentShoppingMallBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentShoppingMallBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers the toolbar include (id 0), the view model (id 1) and
        // the banner include (id 2), matching the cases in onFieldChange. Slot 0, the root, is the
        // state layout.
        super(bindingComponent, root, 3
            , (android.support.design.widget.AppBarLayout) bindings[7]
            , (com.selrario.szyapp.databinding.SyxzLayoutShoppingMallHeaderBannerBinding) bindings[4]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.selrario.szyapp.module.mall.ShoppingMallHeaderView) bindings[8]
            , (com.selrario.szyapp.module.mall.ShoppingMallHeaderView) bindings[9]
            , (com.selrario.szyapp.module.mall.ShoppingMallHeaderView) bindings[10]
            , (com.selrario.szyapp.module.mall.ShoppingMallHeaderView) bindings[11]
            , (com.selrario.szyapp.module.mall.ShoppingMallHeaderView) bindings[12]
            , (com.selrario.szyapp.module.mall.ShoppingMallHeaderView) bindings[13]
            , (com.selrario.szyapp.module.mall.ShoppingMallHeaderView) bindings[14]
            , (com.selrario.szyapp.module.mall.ShoppingMallHeaderView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (cz.kinst.jakub.view.SimpleStatefulLayout) bindings[0]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags of the views in slots 1, 0 and 2, none of which is in sViewsWithIds.
        this.mboundView1.setTag(null);
        this.stateLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll schedules the first
        // full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10, the bit that makes executeBindings refresh the state
     * controller whatever else changed. It then invalidates both includes and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includeTb.invalidateAll();
        includeBannerHeader.invalidateAll();
        requestRebind();
    }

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
        if (includeBannerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.mall.ShoppingMallVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selrario.szyapp.module.mall.ShoppingMallVm Vm) {
        // Registers for change events on the new view model under local id 1, replacing any
        // earlier registration in that slot, before storing it.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, so the next pass reads its state
            // controller again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
        includeBannerHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.selrario.szyapp.module.mall.ShoppingMallVm) object, fieldId);
            case 2 :
                return onChangeIncludeBannerHeader((com.selrario.szyapp.databinding.SyxzLayoutShoppingMallHeaderBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        switch (fieldId) {
            // A change with field id 0 on the toolbar sets bit 0x1. That bit makes
            // hasPendingBindings true but lies outside the 0x1a mask, so it leaves the state
            // controller alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.mall.ShoppingMallVm Vm, int fieldId) {
        // Field id 0 sets 0x2 and field id 257 sets 0x8. Both lie inside the 0x1a mask, so either
        // one makes the next pass call getStateController again. Other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 257: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeBannerHeader(com.selrario.szyapp.databinding.SyxzLayoutShoppingMallHeaderBannerBinding IncludeBannerHeader, int fieldId) {
        switch (fieldId) {
            // Works like the toolbar case: bit 0x4 only makes hasPendingBindings true.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that lands during the rest
        // of this method sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.module.mall.ShoppingMallVm vm = mVm;
        cz.kinst.jakub.view.StatefulLayout.StateController ShoppingMallVmStateControllerJavaLangObject = null;

        // Mask 0x1a is 0x2 | 0x8 | 0x10, meaning the view model was replaced, its field 257
        // changed, or a full invalidation happened. For example, flags 0x5 (only the includes
        // changed) give 0x5 & 0x1a = 0, so the state layout is not touched.
        if ((dirtyFlags & 0x1aL) != 0) {



                // With no view model the controller stays null, and null is what gets set on the
                // state layout.
                if (vm != null) {
                    // read vm.stateController
                    ShoppingMallVmStateControllerJavaLangObject = vm.getStateController();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.stateLayout.setStateController(ShoppingMallVmStateControllerJavaLangObject);
        }
        // The included bindings run after this binding's own update, with the toolbar first.
        executeBindingsOn(includeTb);
        executeBindingsOn(includeBannerHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTb
        flag 1 (0x2L): vm
        flag 2 (0x4L): includeBannerHeader
        flag 3 (0x8L): vm.stateController
        flag 4 (0x10L): null
    flag mapping end*/
}
