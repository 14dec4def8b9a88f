/*
 * Fills the syxz_fragment_channel_item4 layout from one news item: its title, address, a
 * start-to-end time range, a rounded first thumbnail and the included bottom layout. The
 * constructor maps eight view slots, clears their layout tags and calls invalidateAll, so the
 * first executeBindings renders everything. setNews and all-field changes reported by the included
 * binding each set their own bit in mDirtyFlags. executeBindings snapshots and clears those bits
 * under the instance lock, refreshes its own views only for the news or full-refresh bits, and
 * always runs the included binding afterwards.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzFragmentChannelItem4BindingImpl extends SyxzFragmentChannelItem4Binding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The LinearLayout at 5 hosts the include, whose binding goes to slot 6, and
        // itemSubject, found by id, takes slot 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(5, 
            new String[] {"syxz_layout_news_item_bottom"},
            new int[] {6},
            new int[] {R.layout.syxz_layout_news_item_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemSubject, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public SyxzFragmentChannelItem4BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SyxzFragmentChannelItem4BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed. onFieldChange treats id 0 as the included binding. Slots 3,
        // 6, 4, 1, 7 and 2 fill the superclass view fields in parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.selrario.szyapp.databinding.SyxzLayoutNewsItemBottomBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views. itemSubject, which is located
        // by id, is left alone.
        this.duringTime.setTag(null);
        this.itemAddress.setTag(null);
        this.itemImg.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x4. That bit
                // lies inside the 0x6 mask in executeBindings and forces every view to refresh.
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
        // Only id 180 is routed to setNews. Other ids return false without changing anything.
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
                // An all-fields change in the included binding sets bit 0x1 and returns true so
                // that the base class requests a rebind. Other field ids return false.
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
        java.lang.String address = null;
        java.util.List<java.lang.String> newsThumb = null;
        java.lang.String newsThumbGet0 = null;
        java.lang.String newsTitle = null;
        com.selrario.szyapp.data.entity.NewsDataEntity.ListBean news = mNews;

        // Example: bit 0x1 alone gives 0x1 & 0x6 == 0, so nothing is read or set here. 0x2 from
        // setNews or 0x4 from invalidateAll passes the test.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null item leaves every local null, so each view and the included binding
                // receive null.
                if (news != null) {
                    // read news.thumb
                    newsThumb = news.getThumb();
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.end_dtime
                    newsDtime = news.getEnd_dtime();
                    // read news.address
                    address = news.getAddress();
                    // read news.start_dtime
                    startDtime = news.getStart_dtime();
                }


                // read news.thumb.get(0)
                if (newsThumb != null && !newsThumb.isEmpty()) {
                    // Only the first thumbnail is shown. A null or empty list leaves the image path null.
                    newsThumbGet0 = newsThumb.get(0);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // newsDtime holds end_dtime, so the range is passed as start then end.
            com.selrario.szyapp.binding.BindingTimeText.setStartEndTime(this.duringTime, startDtime, newsDtime);
            this.includeView.setNews(news);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemAddress, address);
            // Receives the first thumbnail path, or null, with the same fixed numeric arguments
            // for every item.
            com.selrario.szyapp.binding.BindingImage.setRoundImageFromPath(this.itemImg, newsThumbGet0, 4, 0, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, newsTitle);
        }
        // Runs outside the mask check, so the included binding flushes its own pending changes
        // even when only bit 0x1 was set here.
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
