/*
 * Listens to the second atlas view model for property changes, records each change as a bit in
 * mDirtyFlags, and on executeBindings reads only the getters behind the set bits and pushes their
 * values into the views. Slot 0 of the five-view array is the stateful root, slot 1 the flex
 * layout, slots 2 and 3 two recycler views and slot 4 the container with an id. The flex layout
 * gets first-level tags and a click listener, the left list gets second levels, the right list
 * gets right-side data with a header, and the root gets a state controller. setVm registers the
 * model, marks bit 0x1 and requests a rebind.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.adapter.AtalaRightAdapter2;
import com.selrario.szyapp.adapter.AtalasLeftAdapter;

public class SyxzFragmentAtlas2BindingImpl extends SyxzFragmentAtlas2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; only flOneLevelContainer has an id, so the other views are found through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flOneLevelContainer, 4);
    }
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView2;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView3;

    public SyxzFragmentAtlas2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentAtlas2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the view model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (cz.kinst.jakub.view.SimpleStatefulLayout) bindings[0]
            );
        // Binding tags are cleared from the views once they have been mapped.
        this.flex.setTag(null);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones mask left by the field initializer with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies inside every mask executeBindings tests (0x83, 0x85, 0x89, 0xf1), so
                // it refreshes all four targets.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 291 is the id of the vm variable
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.atlas.AtalasVm2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.atlas.AtalasVm2 Vm) {
        // Slot 0 drops the listener on any previous model and observes this one, so its property
        // changes reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is also in every mask, so a new model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its vm property changed.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.atlas.AtalasVm2) object, fieldId);
        }
        return false;
    }
    // Maps each changed property id of the view model to its dirty flag; 0 means every property
    private boolean onChangeVm(com.selrario.szyapp.module.atlas.AtalasVm2 Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 257) {
            // Id 257 sets 0x2, which only the 0x83 test covers, so only the state controller is
            // re-read and re-applied.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 189) {
            // Id 189 sets 0x4, caught by 0x85: the first-level list and its click listener are
            // re-read and the flex tags rebound.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 274) {
            // Id 274 sets 0x8, caught by 0x89: second levels, left adapter and item-click listener
            // are re-read and the left list rebound.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 188) {
            // Ids 188, 222 and 273 set 0x10, 0x20 and 0x40, all inside 0xf1, so each one re-reads
            // every right-side value and the first-level id and rebinds the right list.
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
        // Any other id returns false and leaves the mask unchanged, so it causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes arriving while binding set
            // new bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AtalaRightAdapter2 vmRightAdapter = null;
        java.util.List<com.selrario.szyapp.module.atlas.Level> vmOneLevels = null;
        java.util.List<com.selrario.szyapp.module.atlas.Level> vmTwoLevels = null;
        com.selrario.szyapp.module.atlas.Level vmTwoLevel = null;
        java.util.List<com.selrario.szyapp.module.atlas.RightLevelEntity> vmRightDatas = null;
        android.view.View.OnClickListener vmRightHeaderListener = null;
        com.selrario.szyapp.module.atlas.AtalasVm2 vm = mVm;
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener vmLeftItemClickListener = null;
        AtalasLeftAdapter vmLeftAdapter = null;
        cz.kinst.jakub.view.StatefulLayout.StateController vmStateController = null;
        java.lang.String vmOneLevelId = null;
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener vmRightItemChildClickListener = null;
        com.selrario.szyapp.binding.BindingTags.OnLevelClickListener vmLevelOneClickListener = null;

        // 0xff covers every bit; with none set all getters are skipped and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xf1 is 0x80, 0x40, 0x20, 0x10 and 0x1: a full rebind, a new model or any of the
            // three right-side ids.
            if ((dirtyFlags & 0xf1L) != 0) {
                    if (vm != null) {
                        // read vm.rightAdapter
                        vmRightAdapter = vm.getRightAdapter();
                        // read vm.twoLevel
                        vmTwoLevel = vm.getTwoLevel();
                        // read vm.rightDatas
                        vmRightDatas = vm.getRightDatas();
                        // read vm.rightHeaderListener
                        vmRightHeaderListener = vm.getRightHeaderListener();
                        // read vm.rightItemChildClickListener
                        vmRightItemChildClickListener = vm.getRightItemChildClickListener();
                    }


                    // read vm.oneLevel
                    com.selrario.szyapp.module.atlas.Level vmOneLevel = null;
                    // With a null model or a null first level, vmOneLevelId stays null and the
                    // right list receives a null id.
                    if (vm != null) {
                        vmOneLevel = vm.getOneLevel();
                    }


                    if (vmOneLevel != null) {
                        // read vm.oneLevel.Id
                        vmOneLevelId = vmOneLevel.getId();
                    }
            }
            // For example, dirtyFlags 0x2 gives a nonzero 0x2 & 0x83 but zero against 0x85, 0x89
            // and 0xf1, so only this read and the setStateController call run.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (vm != null) {
                        // read vm.stateController
                        vmStateController = vm.getStateController();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {


                    if (vm != null) {
                        // read vm.levelOneClickListener
                        vmLevelOneClickListener = vm.getLevelOneClickListener();
                    }
                    if (vm != null) {
                        // read vm.oneLevels
                        vmOneLevels = vm.getOneLevels();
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
        }
        // Each view update uses the same mask its values were read under, so a null local here
        // means the model or its getter returned null, not that the read was skipped.
        if ((dirtyFlags & 0x85L) != 0) {

            com.selrario.szyapp.binding.BindingTags.bindLevelTags(this.flex, vmOneLevels, vmLevelOneClickListener);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The left list gets the adapter, the second levels and the item-click listener, with
            // null for child clicks, the header listener, layout manager and current level.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindAdapter(this.mboundView2, vmLeftAdapter, vmTwoLevels, vmLeftItemClickListener, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null, 0, (java.util.List) null, (android.support.v7.widget.RecyclerView.LayoutManager) null, (com.selrario.szyapp.module.atlas.Level) null, false, (java.lang.String) null, 0, 0, false, (java.lang.String) null, (java.util.List) null, (com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener) null, 1, (android.view.View.OnClickListener) null);
        }
        if ((dirtyFlags & 0xf1L) != 0) {

            // The right list gets the right header layout and its listener, the current second
            // level, the first-level id and the child-click listener; its flag after the two zeros
            // is true where the left list passes false.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindAdapter(this.mboundView3, vmRightAdapter, vmRightDatas, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) null, vmRightItemChildClickListener, R.layout.syxz_layout_atalas_right_header, (java.util.List) null, (android.support.v7.widget.RecyclerView.LayoutManager) null, vmTwoLevel, false, vmOneLevelId, 0, 0, true, (java.lang.String) null, (java.util.List) null, (com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener) null, 1, vmRightHeaderListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // When the model is null, a null controller is passed to the stateful layout.
            this.stateLayout.setStateController(vmStateController);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
