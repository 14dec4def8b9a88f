/*
 * Fills a special-topic list header from one topic data object: an image from its thumb, plus its
 * title and description in two text views. setData, or setVariable with the data id, stores the
 * object in the inherited mData field, sets dirty bit 0x1 under the lock and requests a rebind.
 * executeBindings reads the mask and zeroes it in one locked step. If either bit was set, it reads
 * all three values and pushes them into the views in a fixed order.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;

public class SyxzLayoutSpecialTopicRvHeaderBindingImpl extends SyxzLayoutSpecialTopicRvHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so all three views are found through their
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slots 2 and 3 take the title and the description.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SyxzLayoutSpecialTopicRvHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots: the root plus the three views stored below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutSpecialTopicRvHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Each setTag(null) drops the locating tag once the field holds that view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass that sets all three views, even with no data yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because either bit triggers the same full update.
                mDirtyFlags = 0x2L;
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
        // Only the data id is accepted; other ids return false.
        if (BR.data == variableId) {
            setData((com.selrario.szyapp.data.entity.SpecialTopicData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selrario.szyapp.data.entity.SpecialTopicData Data) {
        // The data field is inherited from the superclass.
        this.mData = Data;
        synchronized(this) {
            // The OR preserves a pending invalidate: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps a set made afterwards for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.data.entity.SpecialTopicData data = mData;
        java.lang.String dataThumb = null;
        java.lang.String dataTitle = null;
        java.lang.String dataDescription = null;
        // Mask 0x3 fires on 0x1 or 0x2, and all three views are rewritten together. There is no
        // per-field change tracking.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data, all three locals stay null and those nulls are passed to the image
            // helper and the text adapters.
            if (data != null) {
                // read data.thumb
                dataThumb = data.getThumb();
                // read data.title
                dataTitle = data.getTitle();
                // read data.description
                dataDescription = data.getDescription();
            }
            // The thumb string is handed to the app's BindingImage helper together with the image
            // view.
            com.selrario.szyapp.binding.BindingImage.setImageFromPath(this.mboundView1, dataThumb);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDescription);
        }
    }
}
