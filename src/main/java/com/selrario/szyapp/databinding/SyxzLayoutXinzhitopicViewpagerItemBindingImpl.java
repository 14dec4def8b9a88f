/*
 * Finds the pager, the point row and the four points by id, takes the root XinZhiTopicView from
 * slot 0, and passes all of them to the abstract binding. The news variable feeds no view, so
 * setNews only stores the item, and executeBindings only clears the dirty bits. The constructor
 * ends by clearing the root's tag and requesting an initial bind.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzLayoutXinzhitopicViewpagerItemBindingImpl extends SyxzLayoutXinzhitopicViewpagerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot, 1 to 6. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fixViewPager, 1);
        sViewsWithIds.put(R.id.llPoint, 2);
        sViewsWithIds.put(R.id.point1, 3);
        sViewsWithIds.put(R.id.point2, 4);
        sViewsWithIds.put(R.id.point3, 5);
        sViewsWithIds.put(R.id.point4, 6);
    }

    public SyxzLayoutXinzhitopicViewpagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutXinzhitopicViewpagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The root in slot 0 is passed as
        // xinZhiTopicView.
        super(bindingComponent, root, 0
            , (com.valvirel.commonlib.view.FixBugViewPager) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.selrario.szyapp.widget.XinZhiTopicView) bindings[0]
            );
        // Clears the mapping tag on the root, which here is the topic view field.
        this.xinZhiTopicView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only flag 1, the forced-refresh bit. The bind that follows only clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 180. For any other id, it returns false and leaves mNews unchanged.
        if (180 == variableId) {
            setNews((com.selrario.szyapp.data.entity.NewsDataEntity.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable com.selrario.szyapp.data.entity.NewsDataEntity.ListBean News) {
        // Only stores the item. No dirty bit is set and no rebind is requested.
        this.mNews = News;
    }

    @Override
    protected void executeBindings() {
        // Clears the bits under the lock, so no pending binding is reported afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, field changes never cause a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
