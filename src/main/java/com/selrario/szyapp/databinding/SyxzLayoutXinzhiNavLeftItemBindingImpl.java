/*
 * Binds a NavEntity to the single TextView at the root of the layout, setting its text from
 * navName and its background from colorId. A setter or a field-change callback sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes those bits and updates only the
 * properties they cover. Flag 3, set by invalidateAll, forces both properties to refresh.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class SyxzLayoutXinzhiNavLeftItemBindingImpl extends SyxzLayoutXinzhiNavLeftItemBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root TextView, which is the only view that receives bound values.
     */
    @NonNull
    private final android.widget.TextView mboundView0;

    public SyxzLayoutXinzhiNavLeftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot, the root view at index 0, because no view has an id that
        // needs mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutXinzhiNavLeftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the binding one observable slot, which is slot 0 and
        // holds mNavEntity.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag used while mapping views, so the view keeps no binding marker after
        // setup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views show the current entity, or its defaults, right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with flag 3 alone, which both masks in executeBindings
            // include, so text and color are both rewritten.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 175 is the variable id this binding accepts. Any other id returns false and changes
        // nothing.
        if (175 == variableId) {
            setNavEntity((com.selrario.szyapp.data.entity.NavEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavEntity(@Nullable com.selrario.szyapp.data.entity.NavEntity NavEntity) {
        // Moves the change listener to the new entity in slot 0, so later property changes on it
        // reach onFieldChange.
        updateRegistration(0, NavEntity);
        this.mNavEntity = NavEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 175 that setVariable uses, so observers of this
        // binding hear about it.
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered. Changes from any other slot are ignored and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNavEntity((com.selrario.szyapp.data.entity.NavEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavEntity(com.selrario.szyapp.data.entity.NavEntity NavEntity, int fieldId) {
        // 0: whole entity, 177: navName, 63: colorId
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // An unknown field id marks nothing and returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them under the lock, so a change that arrives during the bind
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorReadFromNavEntityColorId = 0;
        java.lang.String navEntityNavName = null;
        com.selrario.szyapp.data.entity.NavEntity navEntity = mNavEntity;

        // 0xf covers all four flags, so the entity is read only when some bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is flags 0, 1 and 3. For example, a colorId-only change sets 0x4, which fails
            // this test, so navName is not read again.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (navEntity != null) {
                        // read NavEntity.navName
                        navEntityNavName = navEntity.getNavName();
                    }
            }
            // 0xd is flags 0, 2 and 3. A navName-only change sets 0x2 and skips this read.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (navEntity != null) {
                        // read NavEntity.colorId
                        colorReadFromNavEntityColorId = navEntity.getColorId();
                    }
            }
        }
        // With a null entity, a null string is passed, because the local variable keeps its
        // default.
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, navEntityNavName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null entity, 0 is passed as the color, because the local variable starts at
            // 0.
            com.selrario.szyapp.binding.BindAdapter.setBackgroundColor(this.mboundView0, colorReadFromNavEntityColorId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navEntity
        flag 1 (0x2L): navEntity.navName
        flag 2 (0x4L): navEntity.colorId
        flag 3 (0x8L): null
    flag mapping end*/
}
