/*
 * Concrete binding for the big single-image ad item. It maps the five views of the inflated
 * layout, including a nested bottom-bar binding, and turns the news item's flow ad into an image
 * path, title text, title visibility and customer name. setNews and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, derives
 * extra branch bits from which ad fields are present, writes the views, then runs the nested
 * binding. The nested binding also shares invalidation, pending checks and the lifecycle owner
 * with this one.
 */
package com.selrario.szyapp.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.selrario.szyapp.binding.BindAdapter;
import com.selrario.szyapp.binding.BindingImage;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.data.model.ad.SyxzFlowAd;

import java.util.List;

public class SyxzLayoutAdOneImgBigItemBindingImpl extends SyxzLayoutAdOneImgBigItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in total: slot 3, the inner LinearLayout, hosts the bottom-bar
        // include, and that include's binding is placed in slot 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(3, 
            new String[] {"syxz_layout_ad_item_bottom"},
            new int[] {4},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_ad_item_bottom});
        // No view is referenced by id alone, so no id table is supplied to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Binding of the included bottom-bar layout; it receives the customer name and is executed
     * after this binding's own views.
     */
    @NonNull
    private final com.selrario.szyapp.databinding.SyxzLayoutAdItemBottomBinding mboundView31;

    public SyxzLayoutAdOneImgBigItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-slot array from the view tree before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutAdOneImgBigItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 for the root LinearLayout, 1 for the title and 2 for the image; the 0
        // means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the layout-assigned binding tags now that these views are mapped.
        this.itemImg.setTag(null);
        this.itemTitle.setTag(null);
        this.llBigAdLayout.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.selrario.szyapp.databinding.SyxzLayoutAdItemBottomBinding) bindings[4];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.mboundView31);
        // Tags the root with this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // Forces a full first pass; this replaces the all-ones starting value of mDirtyFlags with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; assigning instead of OR-ing is enough, because 0x2
                // alone passes every 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it has to be invalidated separately.
        mboundView31.invalidateAll();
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
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 180 is the only id routed to setNews, and it is the same id announced in setNews; any
        // other id returns false.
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
        // The item is stored before bit 0x1 is set, so the rebind that follows reads the new
        // value.
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        // Schedules executeBindings instead of writing the views immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass survive and trigger
        // another pass.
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
        boolean newsFlowAdTitleIsNotEmpty = false;
        boolean newsFlowAdCustomerNameIsNull = false;
        SyxzFlowAd newsFlowAd = null;
        String newsFlowAdTitle = null;
        String newsFlowAdCustomerName = null;
        String newsFlowAdThumbListI0 = null;
        String newsFlowAdThumbListI0String = null;

        // Runs when the item changed (0x1) or everything is invalid (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (news != null) {
                    // read news.flowAd
                    newsFlowAd = news.getFlowAd();
                }
                newsFlowAdIsNotNull = newsFlowAd != null;
            // select the bindings that depend on whether the ad is present
            if(newsFlowAdIsNotNull) {
                    // Present-branch bits: 0x20 covers customer name, 0x800 the thumbnail list,
                    // 0x2000 title emptiness and 0x8000 title text. The absent branch sets 0x10,
                    // 0x400, 0x1000 and 0x4000 instead.
                    dirtyFlags |= 0x20L | 0x800L | 0x2000L | 0x8000L;
            }
            else {
                    dirtyFlags |= 0x10L | 0x400L | 0x1000L | 0x4000L;
            }
        }

        // 0xa820 is the union of the four present-branch bits, so this block runs only when the ad
        // exists; it reads the ad again because it is keyed on those bits.
        if ((dirtyFlags & 0xa820L) != 0) {

                if (news != null) {
                    // read news.flowAd
                    newsFlowAd = news.getFlowAd();
                }

            if ((dirtyFlags & 0xa000L) != 0) {
                if (newsFlowAd != null) {
                    // read news.flowAd.title
                    newsFlowAdTitle = newsFlowAd.getTitle();
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    // A null title is remembered so it can be replaced by an empty string further
                    // down.
                    newsFlowAdTitleIsNull = newsFlowAdTitle == null;
                    if(newsFlowAdTitleIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    // TextUtils.isEmpty treats null and an empty string alike, so only a title
                    // with at least one character counts as non-empty.
                    newsFlowAdTitleIsNotEmpty = !TextUtils.isEmpty(newsFlowAdTitle);
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (newsFlowAd != null) {
                    // read news.flowAd.thumbList
                    newsFlowAdThumbList = newsFlowAd.getThumbList();
                }
                newsFlowAdThumbListIsNotNull = newsFlowAdThumbList != null;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (newsFlowAd != null) {
                    // read news.flowAd.customer_name
                    newsFlowAdCustomerName = newsFlowAd.getCustomer_name();
                }
                // A null customer name is remembered so the bottom bar later receives an empty
                // string instead.
                newsFlowAdCustomerNameIsNull = newsFlowAdCustomerName == null;
                if(newsFlowAdCustomerNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Without an ad, the list check and title visibility are forced false; a non-null list
            // sets 0x200 so its size is checked next.
            if (!newsFlowAdIsNotNull) {
                newsFlowAdThumbListIsNotNull = false;
                newsFlowAdTitleIsNotEmpty = false;
            }
            if(newsFlowAdThumbListIsNotNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        else {
            // If the item did not change, these stay false; the view writes at the end are skipped
            // in that case anyway.
            newsFlowAdTitleIsNotEmpty = false;
            newsFlowAdThumbListIsNotNull = false;
        }

        if ((dirtyFlags & 0x20L) != 0) {
            if (newsFlowAdCustomerNameIsNull) {
                newsFlowAdCustomerName = "";
            }
        }
        else {
            newsFlowAdCustomerName = null;
        }

        if ((dirtyFlags & 0x8000L) != 0) {
            if (newsFlowAdTitleIsNull) {
                newsFlowAdTitle = "";
            }
        }
        else {
            newsFlowAdTitle = null;
        }

        // newsFlowAdThumbListSizeGt0 starts true and is cleared when the list size is 0 or less,
        // or when 0x200 is not set.
        if ((dirtyFlags & 0x200L) != 0) {
            if (newsFlowAd != null) {
                newsFlowAdThumbList = newsFlowAd.getThumbList();
            }
            if ((newsFlowAdThumbList != null ? newsFlowAdThumbList.size() : 0) <= 0) {
                newsFlowAdThumbListSizeGt0 = false;
            }
        }
        else {
            newsFlowAdThumbListSizeGt0 = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Fallbacks for a missing ad: both title and customer name become empty strings.
            if (!newsFlowAdIsNotNull) {
                newsFlowAdCustomerName = "";
            }
            if (!newsFlowAdThumbListIsNotNull) {
                newsFlowAdThumbListSizeGt0 = false;
            }
            if (!newsFlowAdIsNotNull) {
                newsFlowAdTitle = "";
            }
            // 0x80 is set only when the list has at least one entry, so the get(0) below cannot go
            // out of range.
            if(newsFlowAdThumbListSizeGt0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        else {
            newsFlowAdTitle = null;
            newsFlowAdCustomerName = null;
            newsFlowAdThumbListSizeGt0 = false;
        }

        // Reads the first thumbnail; for example, list [u1, u2] gives u1.
        if ((dirtyFlags & 0x80L) != 0) {
            if (newsFlowAd != null) {
                newsFlowAdThumbList = newsFlowAd.getThumbList();
            }
            if (newsFlowAdThumbList != null) {
                // read news.flowAd.thumbList[0]
                newsFlowAdThumbListI0 = newsFlowAdThumbList.get(0);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // An empty or missing list yields an empty path instead of a first entry.
            newsFlowAdThumbListI0String = newsFlowAdThumbListSizeGt0 ? newsFlowAdThumbListI0 : "";

            // Worked case: an ad titled A with list [u1] and a null customer name gives image u1,
            // title A marked visible, and an empty customer name. A null news item gives an empty
            // path, an empty title marked not visible, and an empty customer name.
            BindingImage.setRoundImageFromPath(this.itemImg, newsFlowAdThumbListI0String, 4, 0, 0, 0);
            TextViewBindingAdapter.setText(this.itemTitle, newsFlowAdTitle);
            // Title visibility follows newsFlowAdTitleIsNotEmpty through BindAdapter.showHide.
            BindAdapter.showHide(this.itemTitle, newsFlowAdTitleIsNotEmpty);
            this.mboundView31.setCustomerName(newsFlowAdCustomerName);
        }
        // Runs the included binding on every pass, so the customer name set just above is applied.
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
