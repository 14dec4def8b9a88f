/*
 * Binds a three-image ad row. It takes a news list bean, reads its flow ad, and fills three
 * rounded images, a title and an included footer binding from it. The footer is a child binding in
 * slot 1 of the root's includes, so invalidateAll, hasPendingBindings and setLifecycleOwner are
 * passed on to it, and every executeBindings ends by running the child's pending work. Dirty bit
 * 0x1 marks a new news bean and 0x2 an invalidate; either one triggers the refresh.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;

public class SyxzLayoutAdThreeImgItemBindingImpl extends SyxzLayoutAdThreeImgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the root at index 0 includes syxz_layout_ad_item_bottom, whose
        // binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"syxz_layout_ad_item_bottom"},
            new int[] {1},
            new int[] {R.layout.syxz_layout_ad_item_bottom});
        // The images and the title are found by id into slots 2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemImg1, 2);
        sViewsWithIds.put(R.id.itemImg2, 3);
        sViewsWithIds.put(R.id.itemImg3, 4);
        sViewsWithIds.put(R.id.itemTitle, 5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SyxzLayoutAdThreeImgItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutAdThreeImgItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selrario.szyapp.databinding.SyxzLayoutAdItemBottomBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the footer too means a full refresh reaches the included views as well.
        adBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the footer counts as pending for this row, even when this row's own
        // flags are clear.
        if (adBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.news == variableId) {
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
        notifyPropertyChanged(BR.news);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the footer observes the same lifecycle owner as this row.
        adBottom.setLifecycleOwner(lifecycleOwner);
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
        com.selrario.szyapp.data.model.ad.SyxzFlowAd newsFlowAd = null;
        java.lang.String newsFlowAdTitle = null;
        java.lang.String newsFlowAdCustomerName = null;
        java.util.List<java.lang.String> newsFlowAdThumbList = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null news or a null flow ad leaves the title, customer name and thumbnail list
            // null, which the steps below replace with empty strings.
            if (news != null) {
                newsFlowAd = news.getFlowAd();
            }
            if (newsFlowAd != null) {
                newsFlowAdTitle = newsFlowAd.getTitle();
                newsFlowAdCustomerName = newsFlowAd.getCustomer_name();
                newsFlowAdThumbList = newsFlowAd.getThumbList();
            }
            // Each image takes the thumbnail at its index only if the list is long enough. For a
            // two-item list, size 2, itemImg1 gets entry 0, itemImg2 gets entry 1 and itemImg3
            // gets the empty string. The trailing 4, 0, 0, 0 are passed unchanged to every call.
            int newsFlowAdThumbListSize = newsFlowAdThumbList != null ? newsFlowAdThumbList.size() : 0;
            com.selrario.szyapp.binding.BindingImage.setRoundImageFromPath(this.itemImg1, newsFlowAdThumbListSize > 0 ? newsFlowAdThumbList.get(0) : "", 4, 0, 0, 0);
            com.selrario.szyapp.binding.BindingImage.setRoundImageFromPath(this.itemImg2, newsFlowAdThumbListSize > 1 ? newsFlowAdThumbList.get(1) : "", 4, 0, 0, 0);
            com.selrario.szyapp.binding.BindingImage.setRoundImageFromPath(this.itemImg3, newsFlowAdThumbListSize > 2 ? newsFlowAdThumbList.get(2) : "", 4, 0, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, newsFlowAdTitle == null ? "" : newsFlowAdTitle);
            // Setting the footer's name marks its own dirty bit 0x1; the executeBindingsOn call
            // below then applies it in this same pass.
            this.adBottom.setCustomerName(newsFlowAdCustomerName == null ? "" : newsFlowAdCustomerName);
        }
        // Runs outside the dirty check, so the footer's pending changes are applied on every
        // rebind of this row.
        executeBindingsOn(adBottom);
    }
}
