/*
 * Binds a news item to the syxz_fragment_channel_item3 layout by forwarding it into an included
 * single-image news binding. The constructor locates views through mapBindings, stores the
 * included binding and calls invalidateAll, so the first executeBindings pushes the current item.
 * After that, setNews marks a dirty bit and requests a rebind, and executeBindings snapshots and
 * clears mDirtyFlags under the instance lock before acting on them.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzFragmentChannelItem3BindingImpl extends SyxzFragmentChannelItem3Binding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The LinearLayout in slot 1 hosts the include, whose binding lands in
        // slot 2. Slots 3 and 4 take the views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"syxz_layout_news_item_single_image"},
            new int[] {2},
            new int[] {R.layout.syxz_layout_news_item_single_image});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemImg, 3);
        sViewsWithIds.put(R.id.itemSubject, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.selrario.szyapp.databinding.SyxzLayoutNewsItemSingleImageBinding mboundView11;

    public SyxzFragmentChannelItem3BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentChannelItem3BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle. Slots 3 and 4 become
        // itemImg and itemSubject.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.selrario.szyapp.databinding.SyxzLayoutNewsItemSingleImageBinding) bindings[2];
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask in executeBindings, so the included binding
                // receives mNews even if setNews was never called.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 180 is the only variable id accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (180 == variableId) {
            setNews((com.selrario.szyapp.data.entity.NewsDataEntity.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable com.selrario.szyapp.data.entity.NewsDataEntity.ListBean News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.data.entity.NewsDataEntity.ListBean news = mNews;
        // Example: after setNews alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the item
        // is passed on. With no bits set the call is skipped, but the included binding still runs
        // its own pending bindings below.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView11.setNews(news);
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
