/*
 * Finds the layout's views, watches the view model and the included toolbar, and records each
 * change as a bit in mDirtyFlags. Setters and change callbacks set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock and pushes only the affected
 * values into the views. Bit 0x1 is the view model itself, 0x2 the toolbar, 0x4 and 0x8 two of its
 * properties, and 0x10 a full refresh.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SyxzActivityAboutArticleBindingImpl extends SyxzActivityAboutArticleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. The toolbar include sits inside the root view (slot 0) and
        // is stored in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {3},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        // With no id map, the views in slots 0 to 2 are located through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SyxzActivityAboutArticleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SyxzActivityAboutArticleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the view model and slot 1 the toolbar, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        this.smartLayout.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings sets every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, not every bit. It is in both masks used by executeBindings,
                // 0x19 and 0x15, so both bind calls run.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the toolbar as well, since its bindings are run from this binding's
        // executeBindings.
        includeTb.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291 is the same id that setVm announces through notifyPropertyChanged. Any other id
        // returns false.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.lectotype.aboutarticle.AboutArticleVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selrario.szyapp.module.lectotype.aboutarticle.AboutArticleVm Vm) {
        // Moves the change observer to the new view model, so its property changes arrive in
        // onFieldChange as local field 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 matches both the 0x19 and 0x15 masks, so a new view model re-reads the adapter,
            // list, click listener and load-more listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.lectotype.aboutarticle.AboutArticleVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.lectotype.aboutarticle.AboutArticleVm Vm, int fieldId) {
        if (fieldId == com.selrario.szyapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        if (fieldId == com.selrario.szyapp.BR._all) {
            synchronized(this) {
                    // 0x2 is in neither bind mask, so a toolbar change is handled only by
                    // executeBindingsOn at the end.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener vmItemClickListener = null;
        com.scwang.smartrefresh.layout.listener.OnLoadmoreListener vmSmartRefreshLayoutLoadmoreListener = null;
        com.selrario.szyapp.module.lectotype.aboutarticle.AboutArticleVm vm = mVm;
        com.selrario.szyapp.adapter.AboutArticleAdapter vmArticleAdapter = null;
        java.util.List<com.selrario.szyapp.data.entity.DetailDataEntity.RelevantArticleBean> vmArticleDataList = null;

        // 0x1d is the union of both masks below. When none of its bits is set, the view model is
        // not read at all.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.articleAdapter
                    vmArticleAdapter = vm.getArticleAdapter();
                    // read vm.articleDataList
                    vmArticleDataList = vm.getArticleDataList();
                    // read vm.itemClickListener
                    vmItemClickListener = vm.getItemClickListener();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.loadmoreListener
                    vmSmartRefreshLayoutLoadmoreListener = vm.getLoadmoreListener();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // Only the adapter, the list and the item click listener come from the view model.
                // Every other argument is a fixed null, zero or false.
                com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindAdapter(this.rv, vmArticleAdapter, vmArticleDataList, vmItemClickListener, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener)null, 0, (java.util.List)null, null, (com.selrario.szyapp.module.atlas.Level)null, false, (java.lang.String)null, 0, 0, false, (java.lang.String)null, (java.util.List)null, (com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener)null, 0, (android.view.View.OnClickListener)null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // No refresh listener is bound; only the load-more listener comes from the view
                // model.
                com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindLisenter(this.smartLayout, (com.scwang.smartrefresh.layout.listener.OnRefreshListener)null, vmSmartRefreshLayoutLoadmoreListener, false);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(includeTb);
    }
}
