/*
 * Concrete binding for the small single-image ad item. It maps five views, including a nested
 * bottom-bar binding, and turns the news item's flow ad into an image path, title text and
 * customer name. Title visibility is not bound here. setNews and invalidateAll set dirty bits and
 * request a rebind, and executeBindings snapshots and clears the bits, derives branch bits from
 * which ad fields exist, and writes the views. The nested binding is then executed on every pass,
 * and it also shares invalidation, pending checks and the lifecycle owner.
 */
package com.selrario.szyapp.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.binding.BindingImage;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.data.model.ad.SyxzFlowAd;

import java.util.List;

public class SyxzLayoutAdOneImgSmallItemBindingImpl extends SyxzLayoutAdOneImgSmallItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 2, the inner LinearLayout, hosts the bottom-bar include, and that
        // include's binding goes to slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"syxz_layout_ad_item_bottom"},
            new int[] {4},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_ad_item_bottom});
        // No view is referenced by id alone, so no id table is supplied.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Included bottom-bar binding that receives the customer name.
     */
    @NonNull
    private final com.selrario.szyapp.databinding.SyxzLayoutAdItemBottomBinding mboundView21;

    public SyxzLayoutAdOneImgSmallItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-slot array before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutAdOneImgSmallItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image comes from slot 3 and the title from slot 1; the 0 means no observable local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout-assigned binding tags now that the views are mapped.
        this.itemImg.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.selrario.szyapp.databinding.SyxzLayoutAdItemBottomBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // Forces a full first pass; this replaces the all-ones starting value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes every 0x3 test, so assigning it is enough to rebind everything.
                mDirtyFlags = 0x2L;
        }
        // The child keeps separate flags and has to be invalidated on its own.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the included one still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 180 reaches setNews; any other id returns false.
        if (180 == variableId) {
            setNews((com.selrario.szyapp.data.entity.NewsDataEntity.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.selrario.szyapp.data.entity.NewsDataEntity.ListBean News) {
        // The item is stored before bit 0x1 is set, so the scheduled pass reads the new value.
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
        // Forwards the owner so the included binding shares the lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass survive for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsDataEntity.ListBean news = mNews;
        List<String> newsFlowAdThumbList = null;
        boolean newsFlowAdThumbListSizeGt0 = true;
        boolean newsFlowAdIsNotNull = false;
        boolean newsFlowAdThumbListIsNotNull = false;
        boolean newsFlowAdTitleIsNull = false;
        boolean newsFlowAdCustomerNameIsNull = false;
        SyxzFlowAd newsFlowAd = null;
        String newsFlowAdTitle = null;
        String newsFlowAdCustomerName = null;
        String newsFlowAdThumbListI0 = null;
        String newsFlowAdThumbListI0String = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (news != null) {
                    // read news.flowAd
                    newsFlowAd = news.getFlowAd();
                }
                newsFlowAdIsNotNull = newsFlowAd != null;
            // select the bindings that depend on whether the ad is present
            if(newsFlowAdIsNotNull) {
                    // Present-branch bits: 0x20 covers customer name, 0x800 the title and 0x8000
                    // the thumbnail list. The absent branch sets 0x10, 0x400 and 0x4000.
                    dirtyFlags |= 0x20L | 0x800L | 0x8000L;
            }
            else {
                    dirtyFlags |= 0x10L | 0x400L | 0x4000L;
            }
        }

        // 0x8820 is the union of the present-branch bits, so this block runs only when the ad
        // exists, and it re-reads the ad.
        if ((dirtyFlags & 0x8820L) != 0) {

                if (news != null) {
                    // read news.flowAd
                    newsFlowAd = news.getFlowAd();
                }

            if ((dirtyFlags & 0x800L) != 0) {
                if (newsFlowAd != null) {
                    // read news.flowAd.title
                    newsFlowAdTitle = newsFlowAd.getTitle();
                }
                // A null title is remembered and replaced by an empty string below.
                newsFlowAdTitleIsNull = newsFlowAdTitle == null;
                if(newsFlowAdTitleIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (newsFlowAd != null) {
                    // read news.flowAd.thumbList
                    newsFlowAdThumbList = newsFlowAd.getThumbList();
                }
                // A non-null list sets 0x80 so its size is checked; a null list sets 0x40.
                newsFlowAdThumbListIsNotNull = newsFlowAdThumbList != null;
                if(newsFlowAdThumbListIsNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (newsFlowAd != null) {
                    // read news.flowAd.customer_name
                    newsFlowAdCustomerName = newsFlowAd.getCustomer_name();
                }
                // A null customer name is remembered and becomes an empty string below.
                newsFlowAdCustomerNameIsNull = newsFlowAdCustomerName == null;
                if(newsFlowAdCustomerNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            if (newsFlowAdCustomerNameIsNull) {
                newsFlowAdCustomerName = "";
            }
        }
        else {
            newsFlowAdCustomerName = null;
        }

        if ((dirtyFlags & 0x800L) != 0) {
            if (newsFlowAdTitleIsNull) {
                newsFlowAdTitle = "";
            }
        }
        else {
            newsFlowAdTitle = null;
        }

        if ((dirtyFlags & 0x80L) != 0) {
            // newsFlowAdThumbListSizeGt0 starts true and is cleared for size 0 or less, or when
            // 0x80 is unset.
            if ((newsFlowAdThumbList != null ? newsFlowAdThumbList.size() : 0) <= 0) {
                newsFlowAdThumbListSizeGt0 = false;
            }
        }
        else {
            newsFlowAdThumbListSizeGt0 = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Without an ad, both the customer name and the title become empty strings.
            if (!newsFlowAdIsNotNull) {
                newsFlowAdCustomerName = "";
            }
            if (!newsFlowAdIsNotNull) {
                newsFlowAdTitle = "";
            }
        }
        else {
            newsFlowAdTitle = null;
            newsFlowAdCustomerName = null;
        }

        if ((dirtyFlags & 0x8000L) != 0) {
            if (!newsFlowAdThumbListIsNotNull) {
                newsFlowAdThumbListSizeGt0 = false;
            }
            // 0x200 is set only when the list has at least one entry, which keeps the get(0) below
            // in range.
            if(newsFlowAdThumbListSizeGt0) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        else {
            newsFlowAdThumbListSizeGt0 = false;
        }

        // Reuses the list already read under 0x8000; for example, [p, q] gives p.
        if ((dirtyFlags & 0x200L) != 0 && newsFlowAdThumbList != null) {
            // read news.flowAd.thumbList[0]
            newsFlowAdThumbListI0 = newsFlowAdThumbList.get(0);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // An empty or null list gives an empty first entry, for example [] leads to the path
            // "".
            if (!newsFlowAdThumbListSizeGt0) {
                newsFlowAdThumbListI0 = "";
            }
        }
        else {
            newsFlowAdThumbListI0 = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A missing ad gives an empty path; otherwise the path is the first entry or the empty
            // string chosen above.
            newsFlowAdThumbListI0String = !newsFlowAdIsNotNull ? "" : newsFlowAdThumbListI0;

            // Worked case: an ad titled A with list [p] gives image p and title A; with no news
            // item, the path, title and customer name are all empty.
            BindingImage.setRoundImageFromPath(this.itemImg, newsFlowAdThumbListI0String, 4, 0, 0, 0);
            TextViewBindingAdapter.setText(this.itemTitle, newsFlowAdTitle);
            this.mboundView21.setCustomerName(newsFlowAdCustomerName);
        }
        // Runs the included binding on every pass, so the customer name set just above is applied.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
