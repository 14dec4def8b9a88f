/*
 * Implements the topic-list binding, whose binding pass only reaches the included toolbar.
 * executeBindings clears the dirty flags and runs the toolbar's bindings without reading
 * TopicListVm. setVm just stores the reference for getVm, so it neither registers for vm property
 * changes nor schedules a rebind. The dirty bits still record vm and toolbar change callbacks, and
 * they keep hasPendingBindings true until the next binding pass.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.home.specialtopic.topics.TopicListVm;

public class SyxzActivitySpecialTopicListBindingImpl extends SyxzActivitySpecialTopicListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The toolbar include sits in slot 1 of the four-entry bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"syxz_layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.syxz_layout_toolbar});
    // refreshLayout and rv are found by their ids at indices 2 and 3, so, unlike the root, they
    // get no tag reset after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1;

  public SyxzActivitySpecialTopicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SyxzActivitySpecialTopicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (SyxzLayoutToolbarBinding) bindings[1]
      , (SmartRefreshLayout) bindings[2]
      , (RecyclerView) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll sets bit 0x4, the rebind-all marker here, and also invalidates the toolbar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      setVm((TopicListVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable TopicListVm Vm) {
    // No updateRegistration or requestRebind follows here, so a new vm is visible only through
    // getVm.
    this.mVm = Vm;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTb.setLifecycleOwner(lifecycleOwner);
  }

  // this is used by data binding to check data-change event of observable fields
  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 is routed to the vm and slot 1 to the toolbar, the reverse of
        // SyxzActivitySpecialTopicBindingImpl.
        switch (localFieldId) {
      case 0 :
          return onChangeVm((TopicListVm) observable, fieldId);
      case 1 :
          return onChangeIncludeTb((SyxzLayoutToolbarBinding) observable, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(TopicListVm Vm, int fieldId) {
    // Only fieldId 0, a change of the whole object, sets bit 0x1; other property ids return false
    // and schedule nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeTb(SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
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
    synchronized(this) {
      // All bits are discarded without being inspected, because no view in this layout reads vm
      // values.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeTb);
  }
}
