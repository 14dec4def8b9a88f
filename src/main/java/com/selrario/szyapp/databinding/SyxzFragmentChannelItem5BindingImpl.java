/*
 * Fills the syxz_fragment_channel_item5 layout from one news item: its title, a start-to-end time
 * range, a rounded first thumbnail and the included bottom layout. The constructor maps seven view
 * slots, clears their layout tags and calls invalidateAll, so the first executeBindings renders
 * everything. setNews and all-field changes from the included binding set separate bits in
 * mDirtyFlags. executeBindings snapshots and clears those bits under the instance lock, refreshes
 * its own views only for the news or full-refresh bits, and always runs the included binding last.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzFragmentChannelItem5BindingImpl extends SyxzFragmentChannelItem5Binding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The LinearLayout at 4 hosts the include, whose binding lands in slot 5, and
        // itemSubject, found by id, takes slot 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"syxz_layout_news_item_bottom"},
            new int[] {5},
            new int[] {R.layout.syxz_layout_news_item_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemSubject, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public SyxzFragmentChannelItem5BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentChannelItem5BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which onFieldChange treats as the included binding at id 0.
        // Slots 3, 5, 1, 6 and 2 fill the superclass view fields in parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.selrario.szyapp.databinding.SyxzLayoutNewsItemBottomBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views. itemSubject, found by id, keeps
        // its tag.
        this.duringTime.setTag(null);
        this.itemImg.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which the 0x6 mask in executeBindings
                // covers, so every view refreshes.
                mDirtyFlags = 0x4L;
        }
        includeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 180 reaches setNews. Any other id returns false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeView((com.selrario.szyapp.databinding.SyxzLayoutNewsItemBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeView(com.selrario.szyapp.databinding.SyxzLayoutNewsItemBottomBinding IncludeView, int fieldId) {
        switch (fieldId) {
            case com.selrario.szyapp.BR._all: {
                // An all-fields change in the included binding sets bit 0x1 and returns true, so
                // the base class requests a rebind. Other field ids return false.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsDtime = null;
        java.lang.String startDtime = null;
        java.util.List<java.lang.String> newsThumb = null;
        java.lang.String newsThumbGet0 = null;
        java.lang.String newsTitle = null;
        com.selrario.szyapp.data.entity.NewsDataEntity.ListBean news = mNews;

        // Example: bit 0x1 alone gives 0x1 & 0x6 == 0, so these views are skipped. 0x2 from
        // setNews or 0x4 from invalidateAll passes the test.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null item leaves every local null, and each view and the included binding
                // receive null.
                if (news != null) {
                    // read news.thumb
                    newsThumb = news.getThumb();
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.end_dtime
                    newsDtime = news.getEnd_dtime();
                    // read news.start_dtime
                    startDtime = news.getStart_dtime();
                }


                // read news.thumb.get(0)
                if (newsThumb != null && !newsThumb.isEmpty()) {
                    // Only the first thumbnail is used. A null or empty list leaves the path null.
                    newsThumbGet0 = newsThumb.get(0);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // newsDtime holds end_dtime, so the range is passed as start then end.
            com.selrario.szyapp.binding.BindingTimeText.setStartEndTime(this.duringTime, startDtime, newsDtime);
            this.includeView.setNews(news);
            com.selrario.szyapp.binding.BindingImage.setRoundImageFromPath(this.itemImg, newsThumbGet0, 4, 0, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, newsTitle);
        }
        // Runs regardless of the mask, so the included binding flushes changes that only set bit
        // 0x1 here.
        executeBindingsOn(includeView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeView
        flag 1 (0x2L): news
        flag 2 (0x4L): null
    flag mapping end*/
}
