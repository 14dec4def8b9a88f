/*
 * Concrete binding for the search screen. It maps the inflated views into an 18-slot array, hands
 * them to the superclass constructor, and binds only the cancel TextView's click listener, which
 * calls SearchVm.cancle. setSearchVm, or a whole-object change notification from the view model,
 * sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings reassigns the
 * listener when either bit is set.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.search.MyScrollView;
import com.selrario.szyapp.module.search.SearchVm;

public class SyxzActivitySearchBindingImpl extends SyxzActivitySearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Views found by id, with their slots. Slots 0 and 1, the root LinearLayout and the cancel
        // TextView, are found by their binding tags instead, which is why only those two get
        // setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seachViewLayout, 2);
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.flContent, 4);
        sViewsWithIds.put(R.id.llSearchType, 5);
        sViewsWithIds.put(R.id.rvGridSearchType, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.llSearchHistory, 9);
        sViewsWithIds.put(R.id.tvHistorySearch, 10);
        sViewsWithIds.put(R.id.ivClearHistory, 11);
        sViewsWithIds.put(R.id.flexLayout, 12);
        sViewsWithIds.put(R.id.tvSearchHistoryEmpty, 13);
        sViewsWithIds.put(R.id.flHotWordsAndTagContainer, 14);
        sViewsWithIds.put(R.id.flFragmentContainer, 15);
        sViewsWithIds.put(R.id.tabLayout, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
    }
    // listeners
    private OnClickListenerImpl mSearchVmCancleAndroidViewViewOnClickListener;
    /**
     * 0x1 means the view model was set or changed as a whole, 0x2 means a full rebind; all bits
     * start set until invalidateAll narrows them.
     */
    private long mDirtyFlags = -1L;

    public SyxzActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots, numbered 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SyxzActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the view model, at slot 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (LinearLayout) bindings[15]
            , (FrameLayout) bindings[14]
            , (FlexboxLayout) bindings[12]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (MyScrollView) bindings[8]
            , (LinearLayout) bindings[2]
            , (SearchView) bindings[3]
            , (SlidingTabLayout) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (View) bindings[7]
            , (ViewPager) bindings[17]
            );
        // Only the two tagged views carried lookup tags to clear.
        this.llRoot.setTag(null);
        this.tvSearchCancle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the cancel listener is set even before any view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 225 is the only variable id accepted; any other returns false.
        if (225 == variableId) {
            setSearchVm((SearchVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchVm(SearchVm SearchVm) {
        // Registers SearchVm as observed field 0, so its notifications reach onFieldChange.
        updateRegistration(0, SearchVm);
        this.mSearchVm = SearchVm;
        synchronized(this) {
            // Either 0x1 or 0x2 makes executeBindings reassign the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchVm((SearchVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchVm(SearchVm SearchVm, int fieldId) {
        // Only a whole-object change (field id 0) triggers a rebind; notifications for single
        // properties return false, since no single property is bound here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        SearchVm searchVm = mSearchVm;
        OnClickListenerImpl searchVmCancleAndroidViewViewOnClickListenerSearchVm = null;
        // 0x3 matches either bit; with a null view model the listener stays null and the cancel
        // text loses its listener.
        if ((dirtyFlags & 0x3L) != 0) {
                // Reuses one listener object, created on first need and re-pointed at the current
                // view model.
                if (searchVm != null) {
                    // read searchVm::cancle(android.view.View)
                    searchVmCancleAndroidViewViewOnClickListenerSearchVm = (((mSearchVmCancleAndroidViewViewOnClickListener == null) ? (mSearchVmCancleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSearchVmCancleAndroidViewViewOnClickListener).setValue(searchVm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSearchCancle.setOnClickListener(searchVmCancleAndroidViewViewOnClickListenerSearchVm);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SearchVm value;
        /**
         * Returns null for a null view model, so the caller sets no listener.
         */
        public OnClickListenerImpl setValue(SearchVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to the view model's cancle method.
            this.value.cancle(arg0);
        }
    }
}
