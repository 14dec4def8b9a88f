/*
 * Connects a layout of three views, a stateful wrapper, a refresh container and a list, to one
 * observable ProductVm. Setting the view model, or a change to any of seven watched properties on
 * it, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock, calls only the getters whose group is dirty, and pushes the results
 * into the views. There are three groups: the state controller, the adapter with its list and item
 * click listener, and the refresh and load-more listeners. Bit 0x80, set by invalidateAll, belongs
 * to every group.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class SyxzFragmentProductResolveIdeaBindingImpl extends SyxzFragmentProductResolveIdeaBinding  {

    /**
     * Both tables are null, so mapBindings finds the three views by their binding tags rather than
     * by view ids, and no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SyxzFragmentProductResolveIdeaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, which the private constructor reads as 0 for the
        // stateful layout, 1 for the refresh layout and 2 for the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentProductResolveIdeaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, index 0, which setVm fills with the view model.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (cz.kinst.jakub.view.SimpleStatefulLayout) bindings[0]
            );
        // The binding markers left on the views by mapping are cleared, and setRootTag then links
        // the root back to this binding.
        this.rv.setTag(null);
        this.smartLayout.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so all three groups are pushed once even if no view model is
        // ever set; in that case they receive nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 is contained in 0x83, 0xf1 and 0x8d
                // and already covers the work of every other bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 291 is accepted, and its object must be a ProductVm or the cast throws; any
        // other id returns false.
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.xinzhihao.fragment.ProductVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.xinzhihao.fragment.ProductVm Vm) {
        // Moves change observation from the previous view model to the new one. A null argument
        // just drops the registration, and the next pass then pushes nulls into all three views.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new view model refreshes every group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.xinzhihao.fragment.ProductVm) object, fieldId);
        }
        return false;
    }
    // maps a changed vm property id to its dirty bit
    private boolean onChangeVm(com.selrario.szyapp.module.xinzhihao.fragment.ProductVm Vm, int fieldId) {
        // Each recognised property id maps to one bit. For example, id 257 sets 0x2, which only
        // mask 0x83 tests, so only the state controller is read again. Id 0 stands for the whole
        // object and sets 0x1. An unknown id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.module.xinzhihao.fragment.ProductVm Vm = mVm;
        java.util.List<com.selrario.szyapp.data.entity.NewsDataEntity.ListBean> mNewsDataList = null;
        com.scwang.smartrefresh.layout.listener.OnLoadmoreListener loadmoreListener = null;
        com.selrario.szyapp.adapter.ProductResolveIdeaAdapter productResolveIdeaAdapter = null;
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener listener = null;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener = null;
        cz.kinst.jakub.view.StatefulLayout.StateController mStateController = null;

        // 0xff covers bits 0x1 through 0x80, which are all the bits this class sets.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0x83 is 0x80 plus 0x2 plus 0x1: a full refresh, a new view model, or property 257.
            if ((dirtyFlags & 0x83L) != 0) {
                if (Vm != null) {
                    // read Vm.mStateController
                    mStateController = Vm.getStateController();
                }
            }
            // 0xf1 is 0x80, 0x40, 0x20, 0x10 and 0x1, so properties 136, 181 and 204 each reload
            // the adapter, its list and its click listener together.
            if ((dirtyFlags & 0xf1L) != 0) {
                if (Vm != null) {
                    // read Vm.listener
                    listener = Vm.getListener();
                    // read Vm.mNewsDataList
                    mNewsDataList = Vm.getNewsDataList();
                    // read Vm.productResolveIdeaAdapter
                    productResolveIdeaAdapter = Vm.getProductResolveIdeaAdapter();
                }
            }
            // 0x8d is 0x80, 0x8, 0x4 and 0x1, covering properties 214 and 148.
            if ((dirtyFlags & 0x8dL) != 0) {
                if (Vm != null) {
                    // read Vm.refreshListener
                    refreshListener = Vm.getRefreshListener();
                    // read Vm.loadmoreListener
                    loadmoreListener = Vm.getLoadmoreListener();
                }
            }
        }
        if ((dirtyFlags & 0xf1L) != 0) {
            // The view updates use the same masks as the reads, so a view is written only when its
            // values were fetched in this pass. All other adapter arguments are constant nulls,
            // zeros and false.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindAdapter(this.rv, productResolveIdeaAdapter, mNewsDataList, listener, ((com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null), 0, ((java.util.List) null), null, ((com.selrario.szyapp.module.atlas.Level) null), false, ((java.lang.String) null), 0, 0, false, ((java.lang.String) null), ((java.util.List) null), ((com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener) null), 0, ((android.view.View.OnClickListener) null));
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            // Both listeners are passed together, so a change to either one re-applies the pair.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindLisenter(this.smartLayout, refreshListener, loadmoreListener, true);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            this.stateLayout.setStateController(mStateController);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
