/*
 * Binds a view model of type XinzhiNavVm to a layout that holds a toolbar, two RecyclerViews and a
 * title TextView, and keeps that TextView's text equal to the model's title. Setting the model, or
 * a change the model reports, marks bits in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears those bits and rereads the title. Bit 0x1 means the model
 * was replaced or reported field 0, 0x2 means it reported field 270, and 0x4 means full
 * invalidation; any of the three causes the title to be reread.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityXinzhiNavBindingImpl extends SyxzActivityXinzhiNavBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only views inside this layout.
        sIncludes = null;
        // Puts views that have only ids into slots of the bindings array: the toolbar in 2 and the
        // two RecyclerViews in 3 and 4, after the root (0) and the title TextView (1).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.leftRev, 3);
        sViewsWithIds.put(R.id.rightRev, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SyxzActivityXinzhiNavBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 5 covers indices 0 through 4, one for each view above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SyxzActivityXinzhiNavBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the number of observed fields; slot 0 holds the view model registered in
        // setXinzhiNavVm.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag these views carried in the inflated layout, now that they are held as
        // fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass writes the title even before a model is
        // set, in which case the title is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone satisfies the 0x7 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A remaining bit means a rebind was requested but executeBindings has not yet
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
        // Variable id 294 is the only one this layout accepts; any other id returns false, which
        // tells the caller the variable was not applied.
        if (294 == variableId) {
            setXinzhiNavVm((com.selrario.szyapp.module.home.xinzhinav.XinzhiNavVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXinzhiNavVm(@Nullable com.selrario.szyapp.module.home.xinzhinav.XinzhiNavVm XinzhiNavVm) {
        // Moves the change listener in slot 0 from the previous model to this one; a null model
        // just drops the old registration.
        updateRegistration(0, XinzhiNavVm);
        this.mXinzhiNavVm = XinzhiNavVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that its variable 294 changed.
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXinzhiNavVm((com.selrario.szyapp.module.home.xinzhinav.XinzhiNavVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXinzhiNavVm(com.selrario.szyapp.module.home.xinzhinav.XinzhiNavVm XinzhiNavVm, int fieldId) {
        // Field 0 signals that all properties may have changed, so it is handled like replacing
        // the model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        com.selrario.szyapp.module.home.xinzhinav.XinzhiNavVm xinzhiNavVm = mXinzhiNavVm;
        // string
        java.lang.String xinzhiNavVmTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // xin.zhi.nav.vm.title

                if (xinzhiNavVm != null) {
                    // read xin.zhi.nav.vm.title
                    xinzhiNavVmTitle = xinzhiNavVm.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // When there is no model the null title is still passed to the adapter, so the old
            // text is not kept.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xinzhiNavVmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
