/*
 * Binds the store detail screen's view tree: a scroll view that hosts an included toolbar layout,
 * an included store-top layout and several views found by id. It also keeps those two child
 * bindings in step with itself. The constructor locates every view once through mapBindings, hands
 * them to the base class, then calls invalidateAll so a first pass is scheduled. Changes reported
 * by either child or by the view model set bits in mDirtyFlags, and executeBindings clears the
 * bits and runs each child's pending bindings. The view model reference is stored, but
 * executeBindings never reads it.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.BR;

public class SyxzActivityStoreDetailBindingImpl extends SyxzActivityStoreDetailBinding  {

    /**
     * Shared by every instance: which slots of the 14-entry bindings array hold included layouts,
     * and which view ids map to which slots.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 1, the LinearLayout, contains the toolbar include, whose binding is placed in slot
        // 3; slot 2, the FrameLayout, contains the store-top include, placed in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {3},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"syxz_layout_store_top_focus"},
            new int[] {4},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_store_top_focus});
        // Views found by id land in slots 5 to 13; for example tvMobile is stored under slot 6 and
        // read back as bindings[6] in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrario.szyapp.R.id.rlMobile, 5);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvMobile, 6);
        sViewsWithIds.put(com.selrario.szyapp.R.id.progress, 7);
        sViewsWithIds.put(com.selrario.szyapp.R.id.viewLine, 8);
        sViewsWithIds.put(com.selrario.szyapp.R.id.rlEmail, 9);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvEmail, 10);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvCompanyBrief, 11);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvWebsite, 12);
        sViewsWithIds.put(com.selrario.szyapp.R.id.tvCopy, 13);
    }
    /**
     * The root and the two include hosts have no id, so they are kept here instead of as public
     * fields of the base class.
     */
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public SyxzActivityStoreDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 14 entries in the slot order above,
        // which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SyxzActivityStoreDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 is the toolbar include, 1 the store-top
        // include and 2 the view model, matching the cases of onFieldChange.
        super(bindingComponent, root, 3
            , (com.selrario.szyapp.databinding.SyxzLayoutStoreTopFocusBinding) bindings[4]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the marker tag that mapBindings used to find these views, which have no id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links the binding to its root view so it can later be looked up from that view;
        // invalidateAll comes last because it uses the include fields set above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, the flag with no source of its own, which replaces the all-ones
                // starting value and is enough to keep hasPendingBindings true until the first
                // pass.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, since executeBindings here only forwards to them.
        includeToolbar.invalidateAll();
        includeStoreTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child checks run outside the lock; the binding is pending if its own flags or either
        // include has work.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeStoreTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 291 is accepted; any other id returns false and leaves mVm unchanged.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.xinzhihao.store.StoreDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selrario.szyapp.module.xinzhihao.store.StoreDetailVm Vm) {
        // Only the reference changes: no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both includes so they observe under this binding's lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeStoreTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id; an id outside 0 to 2 returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeStoreTop((com.selrario.szyapp.databinding.SyxzLayoutStoreTopFocusBinding) object, fieldId);
            case 2 :
                return onChangeVm((com.selrario.szyapp.module.xinzhihao.store.StoreDetailVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; a single-property change returns false
        // and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStoreTop(com.selrario.szyapp.databinding.SyxzLayoutStoreTopFocusBinding IncludeStoreTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.xinzhihao.store.StoreDetailVm Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change that arrives during the pass sets
        // a fresh bit and triggers another pass rather than being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeStoreTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): includeStoreTop
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
