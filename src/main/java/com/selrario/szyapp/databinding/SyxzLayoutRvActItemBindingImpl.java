/*
 * Implements the act row binding: it finds the row's eight views, keeps a bit set of pending
 * changes, and on each binding pass copies fields of the current ActEntity into the views. setAct
 * and invalidateAll set bits and call requestRebind. executeBindings then reads and clears the
 * bits under the object's lock and, if either bit was set, reads the entity and its mp_info and
 * hands each value to a view adapter. A null entity, a null mp_info or an empty thumb list leaves
 * the matching values null or false, and those values go to the adapters unchanged.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.binding.BindAdapter;
import com.selrario.szyapp.data.entity.ActListDataEntity;

public class SyxzLayoutRvActItemBindingImpl extends SyxzLayoutRvActItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * every view is located by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 7 of the bindings array. The base class has no field for it, and executeBindings shows
     * or hides it from the entity's ad flag.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    public SyxzLayoutRvActItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one per tagged view. The indices used below must
        // match the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutRvActItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched. Slots 6, 1,
        // 5, 4, 3 and 2 fill the six public view fields in declaration order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used, so each view's tag is free for other use.
        this.ivActCompany.setTag(null);
        this.ivActThumb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvActCompany.setTag(null);
        this.tvActDest.setTag(null);
        this.tvActTime.setTag(null);
        this.tvActTitle.setTag(null);
        // Tags the root with this binding so a later bind on the same view finds it.
        setRootTag(root);
        // Sets the invalidate bit, so the first pass fills every view even before setAct is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it is enough, because executeBindings tests the
                // mask 0x3 and either bit triggers the same full refresh.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass instead of binding now. Several setter calls made before the pass runs
        // are handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted, the same id that setAct reports to notifyPropertyChanged. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (7 == variableId) {
            setAct((ActListDataEntity.ActEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable ActListDataEntity.ActEntity Act) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the row watches no observable fields, so no field change can mark
        // it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setAct made during the pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean act0Ad = false;
        java.lang.String act0MpInfoIs_auth = null;
        java.lang.String act0MpInfoMp_name = null;
        com.selrario.szyapp.data.entity.ActListDataEntity.ActEntity.MpInfoBean act0MpInfo = null;
        java.lang.String act0Start_dtime = null;
        java.lang.String act0Address = null;
        java.util.List<java.lang.String> act0Thumb = null;
        java.lang.String act0Title = null;
        java.lang.String act0ThumbAct0 = null;
        // mAct is read once, so every view gets its values from the same entity even if setAct
        // runs meanwhile.
        com.selrario.szyapp.data.entity.ActListDataEntity.ActEntity act = mAct;

            // Example: after construction the flags are 0x2, and after setAct they gain 0x1. Both
            // 0x2 & 0x3 and 0x1 & 0x3 are nonzero, so either path rebinds all seven views.
            if ((dirtyFlags & 0x3L) != 0) {



                if (act != null) {
                    // read Act.ad
                    act0Ad = act.isAd();
                    // read Act.thumb
                    act0Thumb = act.getThumb();
                    // read Act.title
                    act0Title = act.getTitle();
                    // read Act.mpInfo
                    act0MpInfo = act.getMp_info();
                    // read Act.start_dtime
                    act0Start_dtime = act.getStart_dtime();
                    // read Act.address
                    act0Address = act.getAddress();
                }


                // read Act.thumb.get(0)
                if (act0Thumb != null && !act0Thumb.isEmpty()) {
                    // Reads only the first thumbnail; an empty list leaves it null.
                    act0ThumbAct0 = act0Thumb.get(0);
                }
                // mp_info can be null even when act is not. In that case the company name and the
                // auth value stay null.
                if (act0MpInfo != null) {
                    // read Act.mpInfo.mp_name
                    act0MpInfoMp_name = act0MpInfo.getMp_name();
                    // read Act.mpInfo.is_auth
                    act0MpInfoIs_auth = act0MpInfo.getIs_auth();
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapters are called even when the values are null, so what a row shows for a
            // null entity depends on each adapter.
            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.ivActCompany, act0MpInfoIs_auth);
            com.selrario.szyapp.binding.BindingImage.setRoundImageFromPath(this.ivActThumb, act0ThumbAct0, 4, 0, 0, 0);
            // act0Ad keeps its default of false when act is null, so the label receives false in
            // that case.
            BindAdapter.showHide(this.mboundView7, act0Ad);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActCompany, act0MpInfoMp_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActDest, act0Address);
            com.selrario.szyapp.binding.BindingTimeText.setTimeText(this.tvActTime, act0Start_dtime, 4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActTitle, act0Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
    flag mapping end*/
}
