/*
 * Implements the special-topic binding by keeping a bit set of dirty flags. When the framework
 * runs executeBindings, only the affected SpecialTopicVm values are pushed into the RecyclerView
 * and refresh layout through BindingRecyclerview helpers. setVm and the vm's change callbacks set
 * bits, and invalidateAll sets the rebind-all marker. executeBindings takes a copy of the bits and
 * clears them under the object lock before reading the vm, then runs the included toolbar
 * binding's own bindings.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.SpecialTopicAdapter;
import com.selrario.szyapp.binding.recyclerview.BindingRecyclerview;
import com.selrario.szyapp.data.entity.SpecialTopicData;
import com.selrario.szyapp.data.entity.SpecialTopicItem;
import com.selrario.szyapp.module.home.specialtopic.SpecialTopicVm;

import java.util.List;

public class SyxzActivitySpecialTopicBindingImpl extends SyxzActivitySpecialTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, contains one include, the toolbar layout, whose binding lands at index 3
    // of the four-entry bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"syxz_layout_toolbar"},
        new int[] {3},
        new int[] {R.layout.syxz_layout_toolbar});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1;

  public SyxzActivitySpecialTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array: 0 is the root LinearLayout, 1 the SmartRefreshLayout, 2
    // the RecyclerView and 3 the toolbar binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SyxzActivitySpecialTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (SyxzLayoutToolbarBinding) bindings[3]
      , (RecyclerView) bindings[2]
      , (SmartRefreshLayout) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rv.setTag(null);
    this.smartLayout.setTag(null);
    setRootTag(root);
    // Starts with the rebind-all bit raised, so the first executeBindings pushes every value even
    // before setVm is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the rebind-all marker; each mask in executeBindings (0x3e, 0x2e, 0x22, 0x32)
        // includes it.
        mDirtyFlags = 0x20L;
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
    // 291 is the generated id of the "vm" variable
    if (291 == variableId) {
      setVm((SpecialTopicVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable SpecialTopicVm Vm) {
    // Slot 1 matches the vm case in onFieldChange, so property changes on the new vm arrive
    // through onChangeVm in place of the old vm's.
    updateRegistration(1, Vm);
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 is in every mask of executeBindings, so replacing the vm refreshes the adapter,
      // the lists and the listener together.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(291);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTb.setLifecycleOwner(lifecycleOwner);
  }

  // this is used by data binding to check data-change event of observable fields
  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 is handled as the toolbar include and slot 1 as the vm, matching
        // updateRegistration(1, Vm) in setVm.
        switch (localFieldId) {
      case 0 :
          return onChangeIncludeTb((SyxzLayoutToolbarBinding) observable, fieldId);
      case 1 :
          return onChangeVm((SpecialTopicVm) observable, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTb(SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  // field ids 272, 254 and 145 are generated ids of bindable properties of the vm
  private boolean onChangeVm(SpecialTopicVm Vm, int fieldId) {
    // fieldId 0 means the whole vm changed and is treated like setVm. Each listed property sets
    // its own bit, and an unknown id returns false, so no rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 272) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 254) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 145) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing under the lock means a change that arrives during binding sets a
    // fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<SpecialTopicItem> vmTopicDataList = null;
    SpecialTopicAdapter vmSpecialTopicAdapter = null;
    SpecialTopicVm vm = mVm;
    SpecialTopicData vmSpecialTopicData = null;
    BaseQuickAdapter.OnItemClickListener vmItemClickListener = null;
    OnLoadmoreListener vmLoadmoreListener = null;
    List vmLoadmoreDataList = null;


    // 0x3e is 0x2|0x4|0x8|0x10|0x20, the union of all vm bits; when none is set, no vm getter is
    // called.
    if ((dirtyFlags & 0x3eL) != 0) {



            // 0x2e is 0x2|0x4|0x8|0x20, so a change to property 272 (0x4) or 254 (0x8) rereads all
            // four adapter inputs, because bindAdapter takes them together.
            if ((dirtyFlags & 0x2eL) != 0) {

                    if (vm != null) {
                        // read vm.topicDataList
                        vmTopicDataList = vm.getTopicDataList();
                        // read vm.specialTopicAdapter
                        vmSpecialTopicAdapter = vm.getSpecialTopicAdapter();
                        // read vm.specialTopicData
                        vmSpecialTopicData = vm.getSpecialTopicData();
                        // read vm.itemClickListener
                        vmItemClickListener = vm.getItemClickListener();
                    }
            }
            // 0x22 holds only the whole-vm and rebind-all bits, so the load-more listener is
            // reread just when the vm is replaced or everything is invalidated.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (vm != null) {
                        // read vm.loadmoreListener
                        vmLoadmoreListener = vm.getLoadmoreListener();
                    }
            }
            // 0x32 adds 0x10, so property 145 alone refreshes the load-more list without touching
            // the adapter.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.loadmoreDataList
                        vmLoadmoreDataList = vm.getLoadmoreDataList();
                    }
            }
    }
    // With a null vm the locals stay null, and those nulls are still passed to the helpers.
    if ((dirtyFlags & 0x32L) != 0) {

        BindingRecyclerview.bindLoadmoreData(this.rv, vmLoadmoreDataList);
    }
    if ((dirtyFlags & 0x2eL) != 0) {

        BindingRecyclerview.bindAdapter(this.rv, vmSpecialTopicAdapter, vmTopicDataList, vmItemClickListener, null, R.layout.syxz_layout_special_topic_rv_header, null, vmSpecialTopicData, null, false, null, 0, 0, true, null, null, null, 0, null);
    }
    if ((dirtyFlags & 0x22L) != 0) {

        BindingRecyclerview.bindLisenter(this.smartLayout, null, vmLoadmoreListener, false);
    }
    executeBindingsOn(includeTb);
  }
}
