/*
 * Binds an AtalasVm to a layout holding a tag container, a left and a right RecyclerView and a
 * stateful wrapper. Setting vm, or a change in one of its watched properties, ORs a bit into
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits and passes
 * to BindingTags, BindingRecyclerview and the state layout only the values whose mask matches. Bit
 * 0x80 means rebind everything and is part of every mask, while bit 0x1 means vm itself was
 * replaced.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.AtalaRightAdapter;
import com.selrario.szyapp.adapter.AtalasLeftAdapter;
import com.selrario.szyapp.binding.BindingTags;
import com.selrario.szyapp.binding.recyclerview.BindingRecyclerview;
import com.selrario.szyapp.data.entity.ChannelBannerData;
import com.selrario.szyapp.module.atlas.AtalasVm;
import com.selrario.szyapp.module.atlas.Level;
import com.selrario.szyapp.module.atlas.RightLevelEntity;

import cz.kinst.jakub.view.SimpleStatefulLayout;
import cz.kinst.jakub.view.StatefulLayout;

import java.util.List;

  public class SyxzFragmentAtlasBindingImpl extends SyxzFragmentAtlasBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
  sViewsWithIds = new SparseIntArray();
  // Only the container is found by id, into slot 4; slots 0 to 3 are the views located by their
  // tags.
  sViewsWithIds.put(R.id.flOneLevelContainer, 4);
  }
  // views
  private final RecyclerView mboundView2;
  private final RecyclerView mboundView3;

  public SyxzFragmentAtlasBindingImpl(DataBindingComponent bindingComponent, View root) {
  // Five slots: 0 the state layout, 1 the flexbox, 2 and 3 the two lists, 4 the container.
  this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SyxzFragmentAtlasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  // The 1 is the count of observed objects; vm is watched as local field 0.
  super(bindingComponent, root, 1
        , (FrameLayout) bindings[4]
        , (FlexboxLayout) bindings[1]
        , (SimpleStatefulLayout) bindings[0]
        );
  // The tag has served to locate the view, so it is cleared now that the view is held in a field.
  this.flex.setTag(null);
  this.mboundView2 = (RecyclerView) bindings[2];
  this.mboundView2.setTag(null);
  this.mboundView3 = (RecyclerView) bindings[3];
  this.mboundView3.setTag(null);
  this.stateLayout.setTag(null);
  setRootTag(root);
  // Marks everything dirty, so the first pass binds every view even before vm is set, with nulls
  // in that case.
  invalidateAll();
  }

  @Override
  public void invalidateAll() {
  synchronized(this) {
      // Assigns rather than ORs: 0x80 lies in every mask below, so any pending partial bits would
      // add nothing.
      mDirtyFlags = 0x80L;
  }
  requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
  synchronized(this) {
  if (mDirtyFlags != 0) {
  return true;
  }
  }
  return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
  boolean variableSet = true;
      // 291 is the id that setVm also announces; any other id returns false, telling the caller
      // this binding has no such variable.
      if (291 == variableId) {
  setVm((AtalasVm) variable);
  }
  else {
  variableSet = false;
  }
      return variableSet;
  }

  @Override
  public void setVm(AtalasVm Vm) {
  // Moves the change listener from the old vm to the new one under local field 0, so the new vm's
  // notices reach onFieldChange.
  updateRegistration(0, Vm);
  this.mVm = Vm;
  synchronized(this) {
      mDirtyFlags |= 0x1L;
  }
  notifyPropertyChanged(291);
  super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  switch (localFieldId) {
  case 0 :
  return onChangeVm((AtalasVm) object, fieldId);
  }
  return false;
  }
  /**
   * Maps each vm property id to its own dirty bit. For example, 257 sets 0x2, which only mask 0x83
   * tests, so it rebinds just the state controller, while 188, 222 and 273 set bits inside 0xf1
   * and refresh the right list. Id 0 means all properties changed, and an unknown id returns false
   * so nothing is rebound.
   */
  private boolean onChangeVm(AtalasVm Vm, int fieldId) {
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
  else if (fieldId == 189) {
  synchronized(this) {
  mDirtyFlags |= 0x4L;
  }
  return true;
  }
  else if (fieldId == 274) {
  synchronized(this) {
  mDirtyFlags |= 0x8L;
  }
  return true;
  }
  else if (fieldId == 188) {
  synchronized(this) {
  mDirtyFlags |= 0x10L;
  }
  return true;
  }
  else if (fieldId == 222) {
  synchronized(this) {
  mDirtyFlags |= 0x20L;
  }
  return true;
  }
  else if (fieldId == 273) {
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
  // Flags are copied and cleared under the lock, so a change arriving during binding sets fresh
  // bits and schedules another pass instead of being wiped.
  synchronized(this) {
  dirtyFlags = mDirtyFlags;
  mDirtyFlags = 0;
  }
  String vmOneLevelId = null;
  List<Level> vmOneLevels = null;
  List<Level> vmTwoLevels = null;
  View.OnClickListener vmRightHeaderListener = null;
  AtalasLeftAdapter vmLeftAdapter = null;
  List<RightLevelEntity> vmRightDatas = null;
  AtalaRightAdapter vmRightAdapter = null;
  StatefulLayout.StateController vmStateController = null;
  BaseQuickAdapter.OnItemChildClickListener vmRightItemChildClickListener = null;
  BaseQuickAdapter.OnItemClickListener vmLeftItemClickListener = null;
  BindingTags.OnLevelClickListener vmLevelOneClickListener = null;
  Level vmTwoLevel = null;
  Level vmOneLevel = null;
  AtalasVm vm = mVm;

  // With vm null every getter is skipped, and the nulls declared above are what reach the views.
  if ((dirtyFlags & 0xffL) != 0) {


  if ((dirtyFlags & 0xf1L) != 0) {

        if (vm != null) {
          // read vm.oneLevel
        vmOneLevel = vm.getOneLevel();
          // read vm.rightDatas
        vmRightDatas = vm.getRightDatas();
          // read vm.rightHeaderListener
        vmRightHeaderListener = vm.getRightHeaderListener();
          // read vm.rightItemChildClickListener
        vmRightItemChildClickListener = vm.getRightItemChildClickListener();
          // read vm.rightAdapter
        vmRightAdapter = vm.getRightAdapter();
          // read vm.twoLevel
        vmTwoLevel = vm.getTwoLevel();
    }


    // Guards against a null oneLevel, so the right list gets a null id instead of throwing.
    if ((dirtyFlags & 0xf1L) != 0) {

          // read vm.oneLevel.id
        vmOneLevelId = ((vmOneLevel) != null) ? vmOneLevel.getId() : null;
    }

  }

  if ((dirtyFlags & 0x83L) != 0) {

        if (vm != null) {
          // read vm.stateController
        vmStateController = vm.getStateController();
    }
  }

  if ((dirtyFlags & 0x89L) != 0) {

        if (vm != null) {
          // read vm.twoLevels
        vmTwoLevels = vm.getTwoLevels();
          // read vm.leftAdapter
        vmLeftAdapter = vm.getLeftAdapter();
          // read vm.leftItemClickListener
        vmLeftItemClickListener = vm.getLeftItemClickListener();
    }
  }

  if ((dirtyFlags & 0x85L) != 0) {

        if (vm != null) {
          // read vm.levelOneClickListener
        vmLevelOneClickListener = vm.getLevelOneClickListener();
          // read vm.oneLevels
        vmOneLevels = vm.getOneLevels();
    }
  }
  }
  // Each view is written only when its mask matches; a change of 189 (bit 0x4, mask 0x85) rebuilds
  // only the tags.
  if ((dirtyFlags & 0x85L) != 0) {

      BindingTags.bindLevelTags(this.flex, vmOneLevels, vmLevelOneClickListener);
  }
  if ((dirtyFlags & 0x89L) != 0) {

      // The left list gets its adapter, the second-level items and the item click listener; every
      // other argument is passed empty.
      BindingRecyclerview.bindAdapter(this.mboundView2, vmLeftAdapter, vmTwoLevels, vmLeftItemClickListener, (BaseQuickAdapter.OnItemChildClickListener) null, 0, (List) null, null, (Level) null, false, (String) null, 0, 0, false, (String) null, (List) null, (ChannelBannerData.BannerClickListener) null, 1, (View.OnClickListener) null);
  }
  if ((dirtyFlags & 0xf1L) != 0) {

      // The right list also gets a header layout with its listener, the current second level and
      // the first level's id.
      BindingRecyclerview.bindAdapter(this.mboundView3, vmRightAdapter, vmRightDatas, (BaseQuickAdapter.OnItemClickListener) null, vmRightItemChildClickListener, R.layout.syxz_layout_atalas_right_header, (List) null, null, vmTwoLevel, false, vmOneLevelId, 0, 0, true, (String) null, (List) null, (ChannelBannerData.BannerClickListener) null, 1, vmRightHeaderListener);
  }
  if ((dirtyFlags & 0x83L) != 0) {

      // Runs when vm is replaced, property 257 changes or everything is invalidated.
      this.stateLayout.setStateController(vmStateController);
  }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
