/*
 * Concrete binding that pushes the ChannelBannerData list and click listener into the horizontal
 * container through BindingHorizontalScrollView.bindState. Each setter stores its value, sets its
 * dirty bit, notifies its property id and requests a rebind. executeBindings then copies and
 * clears the flags under the lock and calls bindState when any of the three bits is set.
 * invalidateAll sets bit 0x4, so the first pass after construction runs bindState even before
 * either value has been set, passing whatever the fields hold.
 */
package com.selrario.szyapp.databinding;

import android.view.View;

import com.selrario.szyapp.R;

public class SyxzLayoutHomeCoinMenuBindingImpl extends SyxzLayoutHomeCoinMenuBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 have no entries here; the constructor still reads them as the root and the
        // container LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coinMenuLayout, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.horizontalScrollView, 4);
        sViewsWithIds.put(R.id.line2, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SyxzLayoutHomeCoinMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: root, container, and the four ids in the table (2 to 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutHomeCoinMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvirel.commonlib.view.CoinMenuLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        // The container's tag is cleared after lookup, as the root's is below.
        this.horizontalContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two setter bits (0x1 listener, 0x2 datas) yet inside the 0x7
                // mask that executeBindings checks, so a full invalidate always rebinds.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 136 routes to the listener and 75 to the list; any other id returns false. The list
        // cast is unchecked, so a wrongly typed value fails only when it is used.
        if (136 == variableId) {
            setListener((com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener) variable);
        }
        else if (75 == variableId) {
            setDatas((java.util.List<com.selrario.szyapp.data.entity.ChannelBannerData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to copy and clear the flags,
            // so a change made during a pass is kept for the next pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind runs.
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setDatas(java.util.List<com.selrario.szyapp.data.entity.ChannelBannerData> Datas) {
        this.mDatas = Datas;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing in one locked step means a concurrent setter either lands
            // before the copy or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are taken, so the pass uses the newest stored values.
        com.selrario.szyapp.data.entity.ChannelBannerData.BannerClickListener listener = mListener;
        java.util.List<com.selrario.szyapp.data.entity.ChannelBannerData> datas = mDatas;
        // 0x7 covers all three bits; for example, after only setListener, dirtyFlags is 0x1 and
        // 0x1 & 0x7 is 1, so bindState runs again with both current values.
        if ((dirtyFlags & 0x7L) != 0) {
                com.selrario.szyapp.binding.BindingHorizontalScrollView.bindState(this.horizontalContainer, datas, listener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
