/*
 * Fills a right-hand list item: a TextView shows item.threeLevel.name, and a FlexboxLayout gets
 * tags that BindingTags builds from item.fourLevelList with vm's level-four click listener. setVm
 * and setItem set dirty bits 0x1 and 0x2, property changes reported by the observed vm set 0x1 or
 * 0x4, and invalidateAll sets 0x8. executeBindings takes and clears the bits under the lock and
 * reads values through null checks. It updates the text only for item changes or full
 * invalidation, and rebuilds the tags for any bit.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.binding.BindingTags;
import com.selrario.szyapp.module.atlas.AtalasVm2;
import com.selrario.szyapp.module.atlas.Level;
import com.selrario.szyapp.module.atlas.RightLevelEntity;

import java.util.List;

public class SyxzLayoutAtalasRightItem2BindingImpl extends SyxzLayoutAtalasRightItem2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // threeLevel has an id but no expressions, so it is reached only by id, in slot 3.
        sViewsWithIds.put(R.id.threeLevel, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final FlexboxLayout mboundView2;

    public SyxzLayoutAtalasRightItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the name TextView, 2 the FlexboxLayout, 3 threeLevel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutAtalasRightItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed vm.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FlexboxLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xa and 0xf masks, so a full invalidation redraws the name
                // and the tags.
                mDirtyFlags = 0x8L;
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
        // 291 routes to setVm and 130 to setItem; any other id returns false.
        if (291 == variableId) {
            setVm((AtalasVm2) variable);
        }
        else if (130 == variableId) {
            setItem((RightLevelEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AtalasVm2 Vm) {
        // Moves the change listener from the previous vm to this one, or drops it when the new vm
        // is null, so later vm notifications arrive in onFieldChange with local field 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable RightLevelEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((AtalasVm2) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole vm dirty (0x1), and 134 sets 0x4, named levelFourClickListener in
     * the flag map. Any other property returns false, so no rebind follows.
     */
    private boolean onChangeVm(AtalasVm2 Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AtalasVm2 vm = mVm;
        RightLevelEntity item = mItem;
        String itemThreeLevelName = null;
        List<Level> itemFourLevelList = null;
        BindingTags.OnLevelClickListener vmLevelFourClickListener = null;
        Level itemThreeLevel = null;

        // Mask 0xf means any bit reloads the listener and the four-level list, since both feed the
        // tag views.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.levelFourClickListener
                    vmLevelFourClickListener = vm.getLevelFourClickListener();
                }
                if (item != null) {
                    // read item.fourLevelList
                    itemFourLevelList = item.getFourLevelList();
                }


        }
        // 0xa is item (0x2) or full invalidation (0x8); for a vm-only change such as 0x4, 0x4 &
        // 0xa = 0, so the text is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.threeLevel
                    itemThreeLevel = item.getThreeLevel();
                }


                // A null item or a null threeLevel leaves the name null, and that null is what
                // setText receives.
                if (itemThreeLevel != null) {
                    // read item.threeLevel.name
                    itemThreeLevelName = itemThreeLevel.getName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemThreeLevelName);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Gets null for the list or the listener when item or vm is null; bindRightLevelTags
            // decides how such input is drawn.
            BindingTags.bindRightLevelTags(this.mboundView2, itemFourLevelList, vmLevelFourClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): item
        flag 2 (0x4L): levelFourClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
