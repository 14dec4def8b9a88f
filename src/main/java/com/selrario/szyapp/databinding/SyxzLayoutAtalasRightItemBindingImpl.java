/*
 * Fills a right-hand list item for AtalasVm: a TextView gets item.threeLevel.name, and a
 * FlexboxLayout gets tags that BindingTags builds from item.fourLevelList and vm's level-four
 * click listener. setVm, setItem, property changes from the observed vm and invalidateAll set bits
 * 0x1, 0x2, 0x4 or 0x1, and 0x8 in mDirtyFlags under the lock. executeBindings swaps the bits to
 * zero, then masks them to decide what to redraw. The text follows item or full invalidation only,
 * and the tags follow any change.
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
import com.selrario.szyapp.module.atlas.AtalasVm;
import com.selrario.szyapp.module.atlas.Level;
import com.selrario.szyapp.module.atlas.RightLevelEntity;

import java.util.List;

public class SyxzLayoutAtalasRightItemBindingImpl extends SyxzLayoutAtalasRightItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // threeLevel is looked up only by id and lands in slot 3, since it has no expressions of
        // its own.
        sViewsWithIds.put(R.id.threeLevel, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final FlexboxLayout mboundView2;

    public SyxzLayoutAtalasRightItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: root LinearLayout, name TextView, FlexboxLayout, then
        // threeLevel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutAtalasRightItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, used for the observable vm.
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
                // 0x8 matches both the 0xa and 0xf masks in executeBindings, so the first pass
                // draws everything.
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
        // Ids 291 and 130 go to setVm and setItem; unknown ids return false.
        if (291 == variableId) {
            setVm((AtalasVm) variable);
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
    public void setVm(@Nullable AtalasVm Vm) {
        // Swaps the property listener onto the new vm, or removes it for null, so its changes
        // reach onFieldChange with local field 0.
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
                return onChangeVm((AtalasVm) object, fieldId);
        }
        return false;
    }
    /**
     * A change on field 0 marks the whole vm (0x1); field 134 sets 0x4, which the flag map calls
     * levelFourClickListener. Any other field returns false and triggers no rebind.
     */
    private boolean onChangeVm(AtalasVm Vm, int fieldId) {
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
        AtalasVm vm = mVm;
        RightLevelEntity item = mItem;
        String itemThreeLevelName = null;
        List<Level> itemFourLevelList = null;
        BindingTags.OnLevelClickListener vmLevelFourClickListener = null;
        Level itemThreeLevel = null;

        // Any set bit (0xf) reloads the listener and the list, because both feed the tag views.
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
        // Only item (0x2) or full invalidation (0x8) reach here; a vm change alone, such as 0x1 &
        // 0xa = 0, skips the text.
        if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.threeLevel
                    itemThreeLevel = item.getThreeLevel();
                }


                // A null item or threeLevel keeps the name null, and that null goes to setText.
                if (itemThreeLevel != null) {
                    // read item.threeLevel.name
                    itemThreeLevelName = itemThreeLevel.getName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemThreeLevelName);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The list and listener stay null when item or vm is null; bindRightLevelTags receives
            // them as they are.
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
