/*
 * Keeps one dirty bit per variable in a mask, and on rebind hands adapter, data and click listener
 * to BindingRecyclerview.bindAdapter for the inner RecyclerView. Each setter stores its value,
 * sets its bit, notifies property listeners and requests a rebind, while invalidateAll sets a
 * separate full-refresh bit. executeBindings clears the mask under the lock and makes a single
 * bindAdapter call whenever any bit is set, so all three values are passed together even when only
 * one changed.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class SyxzLayoutSelectItemBindingImpl extends SyxzLayoutSelectItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so mapBindings finds both slots from tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * This RecyclerView in slot 1 is the view that bindAdapter configures.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SyxzLayoutSelectItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutSelectItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, replacing the initial -1.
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
        // Ids 136, 73 and 59 select listener, data and adapter. A value of the wrong type for a
        // matching id throws ClassCastException at the cast, and other ids return false.
        if (136 == variableId) {
            setListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) variable);
        }
        else if (73 == variableId) {
            setData((java.util.List<com.selrario.szyapp.data.entity.ChannelEntity>) variable);
        }
        else if (59 == variableId) {
            setChannelSelectAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets bit 0x1, which the 0xf check in executeBindings includes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setData(@Nullable java.util.List<com.selrario.szyapp.data.entity.ChannelEntity> Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setChannelSelectAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter ChannelSelectAdapter) {
        this.mChannelSelectAdapter = ChannelSelectAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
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
            // Snapshot and clear happen together under the lock, so bits that setters add during
            // this pass survive to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener listener = mListener;
        java.util.List<com.selrario.szyapp.data.entity.ChannelEntity> data = mData;
        com.chad.library.adapter.base.BaseQuickAdapter channelSelectAdapter = mChannelSelectAdapter;

        // 0xf is all four bits, so any setter or a full refresh rebinds; for example, setData
        // alone leaves 0x2, and 0x2 & 0xf is nonzero.
        if ((dirtyFlags & 0xfL) != 0) {
            // Only the target view, adapter, data and click listener carry values; every remaining
            // argument is a null, 0 or false constant.
            com.selrario.szyapp.binding.recyclerview.BindingRecyclerview.bindAdapter(this.mboundView1, channelSelectAdapter, data, listener, (com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) null, 0, (java.util.List) null, null, (com.selrario.szyapp.module.atlas.Level) null, false, (java.lang.String) null, 0, 0, false, (java.lang.String) null, (java.util.List) null, (com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener) null, 0, (android.view.View.OnClickListener) null);
        }
    }
}
