/*
 * Binds one channel banner entry to its card: a thumbnail image, a second image whose visibility
 * follows whether the title is non-empty, the title text, and a topic tag whose visibility follows
 * whether the target type equals "special:". The public constructor collects the five views from
 * the inflated tree into an array, and the private one hands them out, clears their tags and marks
 * everything dirty so the first frame binds. setData and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, reads the data
 * once and pushes the derived values into the views.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

public class SyxzLayoutChannelbannerItemBindingImpl extends SyxzLayoutChannelbannerItemBinding {

    /**
     * No included layouts, so mapBindings has nothing to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding touches carries a binding tag, so none has to be found
     * by its id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public SyxzLayoutChannelbannerItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 to 3 hold the card and its three bound children, and 4 holds
        // the topic tag view that the superclass keeps as viewTopicTag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutChannelbannerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, leaving the
        // view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.viewTopicTag.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it again.
        setRootTag(root);
        // Forces the first executeBindings to run even if setData is never called, so the views
        // start out bound to a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the invalidate-everything bit, and the 0x3 mask
                // in executeBindings matches it just as it matches the data bit.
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
        // 73 is the id of the "data" variable
        if (73 == variableId) {
            setData((com.selrario.szyapp.data.entity.ChannelBannerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.selrario.szyapp.data.entity.ChannelBannerData Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x1 records that data changed; it is set under the same lock executeBindings
            // uses to take the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setData that lands while the views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String dataTarget_type = null;
        java.lang.String dataTitle = null;
        java.lang.String dataThumb = null;
        com.selrario.szyapp.data.entity.ChannelBannerData data = mData;
        boolean booleanTargetTypeSp = false;
        boolean dataTitleIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three strings stay null, so booleanTargetTypeSp becomes false
                // and dataTitleIsEmpty becomes false.
                if (data != null) {
                    // read data.target_type
                    dataTarget_type = data.getTarget_type();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.thumb
                    dataThumb = data.getThumb();
                }


                // read data.target_type equals "special:"
                booleanTargetTypeSp = TextUtils.equals("special:", dataTarget_type);
                // read !TextUtils.isEmpty(data.title)
                dataTitleIsEmpty = !TextUtils.isEmpty(dataTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.selrario.szyapp.binding.BindingImage.setImageFromPath(this.mboundView1, dataThumb);
            com.selrario.szyapp.binding.BindAdapter.showHide(this.mboundView2, dataTitleIsEmpty);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
            // The tag's visibility depends on an exact, case-sensitive match, so "special" without
            // the colon gives false.
            com.selrario.szyapp.binding.BindAdapter.showHide(this.viewTopicTag, booleanTargetTypeSp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
