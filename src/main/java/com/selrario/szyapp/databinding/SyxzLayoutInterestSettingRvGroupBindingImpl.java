/*
 * Fills an ImageView and a TextView from the drawable and title properties declared in its
 * superclass. Each setter stores its value, sets its own dirty bit, notifies listeners and
 * requests a rebind. executeBindings then takes a snapshot of the bits and pushes only the changed
 * values to the views. Bit 0x1 is drawable, 0x2 is title and 0x4 means everything. The views are
 * located by binding tag, because sViewsWithIds is null.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;

public class SyxzLayoutInterestSettingRvGroupBindingImpl extends SyxzLayoutInterestSettingRvGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither view has an id entry, so mapBindings finds both views by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SyxzLayoutInterestSettingRvGroupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, the ImageView at 1 and the TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutInterestSettingRvGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clearing the tag that mapBindings used to find the view, so the tag cannot be taken for
        // user data later.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-dirty bit. Both masks in executeBindings include it, so the first
                // pass writes both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The drawable value must be a non-null Integer; a null is unboxed into the int parameter
        // and throws NullPointerException. Any other type throws ClassCastException.
        if (BR.drawable == variableId) {
            setDrawable((java.lang.Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            // Unknown ids return false without touching state.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrawable(int Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            // Bit 0x1 marks only the image as stale.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.drawable);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks only the text as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter called during this pass leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        int drawable = mDrawable;
        java.lang.String title = mTitle;
        // 0x5 is the drawable bit plus the all bit. For example, after setTitle alone the flags
        // are 0x2, 0x2 & 0x5 is 0, and the image is left as is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setImageResource(drawable);
        }
        // 0x6 is the title bit plus the all bit. A null title is passed straight to the adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
}
