/*
 * Binds the favourites screen to a MyFavVm. The vm supplies a RecyclerView's adapter, list, item
 * clicks and load-more data, the SmartRefreshLayout's load-more listener, the select-all CheckBox
 * handler and the delete TextView's click handler. Setters and change callbacks set bits in
 * mDirtyFlags under the lock and request a rebind; executeBindings takes the bits, reads from the
 * vm only the values whose bits are set and applies them. Bit 0x1 is the toolbar include, 0x2 a
 * new or wholly changed vm, 0x4 to 0x40 single vm fields, and 0x80 a full invalidation.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityMyFavBindingImpl extends SyxzActivityMyFavBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 the SmartRefreshLayout, 2 the RecyclerView, 3
        // the CheckBox, 4 the delete TextView, 5 the included toolbar and 6 the bottom menu.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.syxz_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The bottom menu is found by its id rather than by a binding tag, so the constructor
        // clears no tag on it.
        sViewsWithIds.put(R.id.rlBottomMenu, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnCheckedChangeListenerImpl mFavVmSwitchSelectAllAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnClickListenerImpl mFavVmDeleteAndroidViewViewOnClickListener;

    public SyxzActivityMyFavBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SyxzActivityMyFavBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds the toolbar binding and slot 1 the vm, the order that
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[3]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Each tag-located view has its binding tag cleared once it has been captured.
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        this.smartLayout.setTag(null);
        this.tvDel.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x80 in place of the all-ones start, so the first pass applies every
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask that executeBindings tests, so all vm-driven views are
                // rebound.
                mDirtyFlags = 0x80L;
        }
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
        // Only variable id 91 is accepted; any other id returns false.
        if (91 == variableId) {
            setFavVm((com.selrario.szyapp.module.my.fav.MyFavVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavVm(@Nullable com.selrario.szyapp.module.my.fav.MyFavVm FavVm) {
        // Registering the vm as local field 1 routes its notifications to onChangeFavVm and drops
        // the registration on any previous vm.
        updateRegistration(1, FavVm);
        this.mFavVm = FavVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar include needs the owner passed to it explicitly.
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeFavVm((com.selrario.szyapp.module.my.fav.MyFavVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Toolbar changes set 0x1, which no mask in executeBindings includes; the toolbar
                // rebinds itself via executeBindingsOn.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavVm(com.selrario.szyapp.module.my.fav.MyFavVm FavVm, int fieldId) {
        // Each vm field id sets its own bit: 0 gives 0x2, 148 gives 0x4, 17 gives 0x8, 74 gives
        // 0x10, 132 gives 0x20 and 163 gives 0x40. Any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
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
        else if (fieldId == 17) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 163) {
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
        // Copying and clearing the flags under the lock keeps changes that arrive mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.selrario.szyapp.data.entity.FavItemEntity> favVmDataList = null;
        OnCheckedChangeListenerImpl favVmSwitchSelectAllAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnClickListenerImpl favVmDeleteAndroidViewViewOnClickListener = null;
        com.selrario.szyapp.adapter.MyFavAdapter favVmAdapter = null;
        java.util.List favVmMoreDataList = null;
        com.selrario.szyapp.module.my.fav.MyFavVm vm = mFavVm;
        com.scwang.smartrefresh.layout.listener.OnLoadmoreListener favVmLoadmoreListener = null;
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener favVmItemClickListener = null;

        // 0xfe is every bit except the toolbar's 0x1, so a toolbar-only change skips all vm reads.
        if ((dirtyFlags & 0xfeL) != 0) {

                // 0xba is 0x80, 0x20, 0x10, 0x8 and 0x2, so fields 132, 74 and 17 each refresh the
                // adapter, list and item listener together. For example, field 74 alone gives
                // flags 0x10: that bit is in 0xba but misses 0x86, 0xc2 and 0x82, so only
                // bindAdapter runs.
                if ((dirtyFlags & 0xbaL) != 0) {
                        if (vm != null) {
                            // read vm.adapter
                            favVmAdapter = vm.getAdapter();
                            // read vm.dataList
                            favVmDataList = vm.getDataList();
                            // read vm.itemClickListener
                            favVmItemClickListener = vm.getItemClickListener();
                        }
                }
                // 0x86 is 0x80, 0x4 and 0x2, so field 148 or a new vm reloads the load-more
                // listener.
                if ((dirtyFlags & 0x86L) != 0) {

                        if (vm != null) {
                            // read vm.loadmoreListener
                            favVmLoadmoreListener = vm.getLoadmoreListener();
                        }
                }
                // 0xc2 is 0x80, 0x40 and 0x2, so field 163 or a new vm rereads getMoreDataList.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (vm != null) {
                            // read vm.getMoreDataList()
                            favVmMoreDataList = vm.getMoreDataList();
                        }
                }
                // Only 0x82, a new vm or a full invalidation, rebuilds the two listeners. Each
                // cached object is repointed at the vm, and setValue returns null for a null vm.
                if ((dirtyFlags & 0x82L) != 0) {

                        if (vm != null) {
                            // read vm::delete
                            favVmDeleteAndroidViewViewOnClickListener = (((mFavVmDeleteAndroidViewViewOnClickListener == null) ? (mFavVmDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFavVmDeleteAndroidViewViewOnClickListener).setValue(vm));
                            // read vm::switchSelectAll
                            favVmSwitchSelectAllAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mFavVmSwitchSelectAllAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mFavVmSwitchSelectAllAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mFavVmSwitchSelectAllAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(vm));
                        }
                }
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // No inverse listener is attached, so checked-state changes reach only the vm's
            // switchSelectAll handler.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, favVmSwitchSelectAllAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener) null);
            this.tvDel.setOnClickListener(favVmDeleteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // With a null vm, favVmMoreDataList stays null and is passed on as null.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindLoadmoreData(this.rv, favVmMoreDataList);
        }
        if ((dirtyFlags & 0xbaL) != 0) {

            // Only the adapter, the list and the item click listener come from the vm; every other
            // parameter gets null, 0 or false.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindAdapter(this.rv, favVmAdapter, favVmDataList, favVmItemClickListener, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null, 0, (java.util.List) null, null, (com.selrario.szyapp.module.atlas.Level) null, false, (java.lang.String) null, 0, 0, false, (java.lang.String) null, (java.util.List) null, (com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener) null, 0, (android.view.View.OnClickListener) null);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // No refresh listener is supplied, only the vm's load-more listener.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindLisenter(this.smartLayout, (com.scwang.smartrefresh.layout.listener.OnRefreshListener) null, favVmLoadmoreListener, false);
        }
        // The toolbar runs its own pending updates after this binding's views are set.
        executeBindingsOn(includeTb);
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.selrario.szyapp.module.my.fav.MyFavVm value;
        public OnCheckedChangeListenerImpl setValue(com.selrario.szyapp.module.my.fav.MyFavVm value) {
            this.value = value;
            // Returns null for a null vm, so the CheckBox ends up with no handler.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
            // Forwards the toggled button and its new checked state to switchSelectAll.
            this.value.switchSelectAll(button, isChecked);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.my.fav.MyFavVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.my.fav.MyFavVm value) {
            this.value = value;
            // Returns null for a null vm, so the delete view gets no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the vm's delete.
            this.value.delete(view);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
