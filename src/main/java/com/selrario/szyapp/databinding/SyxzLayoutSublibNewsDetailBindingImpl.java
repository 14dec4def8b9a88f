/*
 * Binds the sublib news detail layout: the public constructor has mapBindings collect the root and
 * six id-tagged views into a seven-slot array, and the private constructor hands them to the
 * parent in the parent's parameter order. One variable, a NewsDataEntity.ListBean, is taken
 * through setVariable or setNews and stored. executeBindings only clears the dirty flags, so no
 * view is written from it. mDirtyFlags is read and written under the instance lock.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.NewsDataEntity;

public class SyxzLayoutSublibNewsDetailBindingImpl extends SyxzLayoutSublibNewsDetailBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
        // example llSearchEntry goes to slot 2 and becomes the parent's first LinearLayout
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSubLibName, 1);
        sViewsWithIds.put(R.id.llSearchEntry, 2);
        sViewsWithIds.put(R.id.tvSearchTip, 3);
        sViewsWithIds.put(R.id.rvSubLibSearchWords, 4);
        sViewsWithIds.put(R.id.llSearchEntryBySublibName, 5);
        sViewsWithIds.put(R.id.tvEntrySearch, 6);
    }

    public SyxzLayoutSublibNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutSublibNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // The root's tag is cleared before setRootTag runs on it, and invalidateAll comes last so
        // the first pass is scheduled only after every field is assigned.
        this.llSublibLayout.setTag(null);
        setRootTag(root);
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
        // Any non-zero value counts as pending, including the all-ones starting value and the 0x2
        // set by invalidateAll.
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
        // Only id 180 is accepted; any other id returns false so the caller knows the variable
        // does not belong to this layout.
        if (180 == variableId) {
            setNews((NewsDataEntity.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(NewsDataEntity.ListBean News) {
        // Stores the value only: it sets no dirty bit and requests no rebind.
        this.mNews = News;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
