/*
 * Binds a news list entry into a layout whose inner LinearLayout holds an included single-image
 * news item layout, and forwards its one variable, news, to that included binding. setNews and
 * invalidateAll set bits in mDirtyFlags under this object's lock and request a rebind.
 * executeBindings then clears the bits and pushes news down. Pending state, invalidation and the
 * lifecycle owner are passed through to the included binding, so the two act as one unit.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.NewsDataEntity;

public class SyxzLayoutAtalasProductItemBindingImpl extends SyxzLayoutAtalasProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the include entry places the single-image layout inside the view in
        // slot 1 and stores its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"syxz_layout_news_item_single_image"},
            new int[] {2},
            new int[] {R.layout.syxz_layout_news_item_single_image});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // included layout bound at index 2
    @NonNull
    private final SyxzLayoutNewsItemSingleImageBinding mboundView01;

    public SyxzLayoutAtalasProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 3-element array: slot 0 is the outer LinearLayout,
        // slot 1 the inner one, slot 2 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutAtalasProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (SyxzLayoutNewsItemSingleImageBinding) bindings[2];
        // Registers the included binding as a child, so its own rebind requests are routed through
        // this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings pushes news
        // even if setNews is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also redraws the views that only it
        // owns.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when only the included binding is dirty.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (180 == variableId) {
            setNews((NewsDataEntity.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable NewsDataEntity.ListBean News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        NewsDataEntity.ListBean news = mNews;
        // 0x3 covers news (0x1) and full invalidation (0x2); after invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 = 0x2, so news is handed down even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setNews(news);
        }
        // Runs the child's pending bindings right away, once it holds the new value.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
