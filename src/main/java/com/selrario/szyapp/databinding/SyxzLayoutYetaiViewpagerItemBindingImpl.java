/*
 * Shows up to three YeTai entries from one list as rows, each with a title and a publish time, and
 * forwards a tap on a row to that entry's clickItem. setItem marks bit 0x1 and invalidateAll marks
 * bit 0x2. executeBindings reads the list size once, then sets local flag bits that decide whether
 * entries 1 and 2 are read at all, so get is never called past the end. The first row's listener
 * holds the entry fetched at bind time, while the second and third rows use fixed callbacks that
 * look the list up again when tapped.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.binding.BindAdapter;
import com.selrario.szyapp.binding.BindingTimeText;
import com.selrario.szyapp.data.entity.NewsDataEntity;
import com.selrario.szyapp.generated.callback.OnClickListener;

import java.util.List;

/**
 * Implements the callback listener so the two click handlers built in the constructor can route
 * taps back into _internalCallbackOnClick with their source ids.
 */
public class SyxzLayoutYetaiViewpagerItemBindingImpl extends SyxzLayoutYetaiViewpagerItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout firstItemLayout;
    @NonNull
    private final TextView firstTitle;
    @NonNull
    private final TextView firstTime;
    @NonNull
    private final LinearLayout secondItemLayout;
    @NonNull
    private final TextView secondTitle;
    @NonNull
    private final TextView secondTime;
    @NonNull
    private final LinearLayout thirdItemLayout;
    @NonNull
    private final TextView thirdTitle;
    @NonNull
    private final TextView thirdTime;
    // listeners
    @Nullable
    private OnClickListenerImpl mItemClickListener;
    /**
     * Both callbacks are built once in the constructor and carry no entry, so they stay valid when
     * the list is replaced.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;

    public SyxzLayoutYetaiViewpagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus three rows, each made of a layout, a title and a time, all
        // matched by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutYetaiViewpagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstItemLayout = (LinearLayout) bindings[1];
        this.firstItemLayout.setTag(null);
        this.firstTitle = (TextView) bindings[2];
        this.firstTitle.setTag(null);
        this.firstTime = (TextView) bindings[3];
        this.firstTime.setTag(null);
        this.secondItemLayout = (LinearLayout) bindings[4];
        this.secondItemLayout.setTag(null);
        this.secondTitle = (TextView) bindings[5];
        this.secondTitle.setTag(null);
        this.secondTime = (TextView) bindings[6];
        this.secondTime.setTag(null);
        this.thirdItemLayout = (LinearLayout) bindings[7];
        this.thirdItemLayout.setTag(null);
        this.thirdTitle = (TextView) bindings[8];
        this.thirdTitle.setTag(null);
        this.thirdTime = (TextView) bindings[9];
        this.thirdTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 also re-attaches the second and third row listeners in the next
                // pass; a setItem alone does not do that.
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
        if (130 == variableId) {
            setItem((List<NewsDataEntity.YeTaiData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable List<NewsDataEntity.YeTaiData> Item) {
        // Bit 0x1 refreshes text and visibility but not the fixed row listeners, since those read
        // mItem when tapped anyway.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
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
            // After construction only bits 0x1 and 0x2 ever reach mDirtyFlags. Bits 0x4 to 0x200
            // are added to this local copy below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<NewsDataEntity.YeTaiData> item = mItem;
        boolean itemSizeGtZero = false;
        boolean itemSizeGtOne = false;
        boolean itemSizeGtTwo = false;
        String itemFirstTitle = null;
        String itemFirstPubDtime = null;
        String itemSecondTitle = null;
        String itemSecondPubDtime = null;
        String itemThreeTitle = null;
        String itemThreePubDtime = null;
        NewsDataEntity.YeTaiData itemFirst = null;
        NewsDataEntity.YeTaiData itemSecond = null;
        NewsDataEntity.YeTaiData itemThree = null;
        OnClickListenerImpl itemFirstClickListener = null;
        int itemSize = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // get(0) runs only when the list has at least one entry, so null and empty lists
            // both leave every row hidden.
            if (item != null) {
                // read item.size()
                itemSize = item.size();
                if (itemSize > 0) {
                    // read item.get(0)
                    itemFirst = item.get(0);
                }
            }

            // read (item.size()) > (1)
            itemSizeGtOne = (itemSize) > (1);
            // read (item.size()) > (2)
            itemSizeGtTwo = (itemSize) > (2);
            // read item.size() > 0
            itemSizeGtZero = (itemSize) > (0);
            // mark which of the second and third rows have to be read below
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x20 selects reading the second entry's time and 0x200 its title. The else
                // bits 0x10 and 0x100 are not tested later, so those strings stay null until they
                // are replaced by empty text.
                if (itemSizeGtOne) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The third entry uses the same scheme: 0x8 for its time and 0x80 for its title.
                // For a two-entry list only 0x4 and 0x40 are set, so the block under mask 0x88 is
                // skipped and get(2) never runs.
                if (itemSizeGtTwo) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            // A null first entry leaves title, time and listener null while the row stays visible,
            // since visibility depends on size only.
            if (itemFirst != null) {
                // read itemFirst.Title
                itemFirstTitle = itemFirst.getTitle();
                // One listener object is reused across passes, with its entry swapped each time.
                // setValue returns null for a null entry, so the row then gets no listener.
                itemFirstClickListener = ((mItemClickListener == null) ? (mItemClickListener = new OnClickListenerImpl()) : mItemClickListener).setValue(itemFirst);
                // read itemFirst.pub_dtime
                itemFirstPubDtime = itemFirst.getPub_dtime();
            }
        }
        // Entered only when the size check above set 0x8 or 0x80, which guarantees at least three
        // entries before get(2).
        if ((dirtyFlags & 0x88L) != 0) {
                if (item != null) {
                    // read item.get(2)
                    itemThree = item.get(2);
                }
                if ((dirtyFlags & 0x80L) != 0 && itemThree != null) {
                    itemThreeTitle = itemThree.getTitle();
                }
                if ((dirtyFlags & 0x8L) != 0 && itemThree != null) {
                    itemThreePubDtime = itemThree.getPub_dtime();
                }
        }
        // Entered only when the bits set above show at least two entries, so get(1) stays in
        // range.
        if ((dirtyFlags & 0x220L) != 0) {
                if (item != null) {
                    // read item.get(1)
                    itemSecond = item.get(1);
                }
                if ((dirtyFlags & 0x20L) != 0 && itemSecond != null) {
                    itemSecondPubDtime = itemSecond.getPub_dtime();
                }
                if ((dirtyFlags & 0x200L) != 0 && itemSecond != null) {
                    itemSecondTitle = itemSecond.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Rows past the end of the list get empty strings in place of the unread null values.
            // For a one-entry list, the second and third titles and times are all empty.
            itemThreePubDtime = itemSizeGtTwo ? itemThreePubDtime : "";
            itemSecondPubDtime = itemSizeGtOne ? itemSecondPubDtime : "";
            itemThreeTitle = itemSizeGtTwo ? itemThreeTitle : "";
            itemSecondTitle = itemSizeGtOne ? itemSecondTitle : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility goes by size alone: the first row shows for one entry or more, the second
            // for two or more, and the third for three or more.
            BindAdapter.showHide(this.firstItemLayout, itemSizeGtZero);
            this.firstItemLayout.setOnClickListener(itemFirstClickListener);
            TextViewBindingAdapter.setText(this.firstTitle, itemFirstTitle);
            BindingTimeText.setTimeText(this.firstTime, itemFirstPubDtime, 0);
            BindAdapter.showHide(this.secondItemLayout, itemSizeGtOne);
            TextViewBindingAdapter.setText(this.secondTitle, itemSecondTitle);
            BindingTimeText.setTimeText(this.secondTime, itemSecondPubDtime, 0);
            BindAdapter.showHide(this.thirdItemLayout, itemSizeGtTwo);
            TextViewBindingAdapter.setText(this.thirdTitle, itemThreeTitle);
            BindingTimeText.setTimeText(this.thirdTime, itemThreePubDtime, 0);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on full invalidation, because these callbacks hold no data of their
            // own.
            this.secondItemLayout.setOnClickListener(mCallback2);
            this.thirdItemLayout.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mItem into a local and re-checks the size. A tap on a row whose entry
        // has since gone, such as the third row after the list shrinks to two entries, therefore
        // does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item.size() > 2
                boolean itemSizeGtTwo = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.get(2)
                NewsDataEntity.YeTaiData itemThree = null;
                // item
                List<NewsDataEntity.YeTaiData> item = mItem;
                // item.size()
                int itemSize = 0;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // read item.size()
                    itemSize = item.size();
                    // read (item.size()) > (2)
                    itemSizeGtTwo = (itemSize) > (2);
                    if (itemSizeGtTwo) {
                        // read item.get(2)
                        itemThree = item.get(2);
                        if (itemThree != null) {
                            // read itemThree.clickItem(view)
                            itemThree.clickItem(callbackArg_0);
                        }
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item.get(1)
                NewsDataEntity.YeTaiData itemSecond = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.size() > 1
                boolean itemSizeGtOne = false;
                // item
                List<NewsDataEntity.YeTaiData> item = mItem;
                // item.size()
                int itemSize = 0;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // read item.size()
                    itemSize = item.size();
                    // read (item.size()) > (1)
                    itemSizeGtOne = (itemSize) > (1);
                    if (itemSizeGtOne) {
                        // read item.get(1)
                        itemSecond = item.get(1);
                        if (itemSecond != null) {
                            // read itemSecond.clickItem(view)
                            itemSecond.clickItem(callbackArg_0);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * A mutable listener holding one entry. executeBindings keeps a single instance and points it
     * at the current first entry on each pass.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private  NewsDataEntity.YeTaiData value;
        /**
         * Returns itself only for a non-null entry, so the caller can use the result directly as
         * the view's listener, or as null to remove it.
         */
        public OnClickListenerImpl setValue(NewsDataEntity.YeTaiData value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the tapped view to the entry stored by the most recent setValue, which is
            // the current first entry after each bind pass.
            this.value.clickItem(arg0); 
        }
    }
}
