/*
 * Holds the channel navigation views but writes none of them from data. setNews only stores the
 * item; it sets no dirty bit and requests no rebind, and executeBindings just clears the flags.
 * The five child views are found by id into slots 1–5, and the root LinearLayout fills slot 0.
 * Callers use the public view fields directly, for example to set up rvChannelNavgation.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.data.entity.NewsDataEntity;

public class SyxzLayoutChannelNavigationBindingImpl extends SyxzLayoutChannelNavigationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each child view is found by its id alone, into slots 1 to 5. Only the root has a binding
        // tag, which the constructor clears.
        sViewsWithIds.put(R.id.ivChannelNavIcon, 1);
        sViewsWithIds.put(R.id.tvChannelNavTitle, 2);
        sViewsWithIds.put(R.id.llChannelNavigationTop, 3);
        sViewsWithIds.put(R.id.viewNavigationLine, 4);
        sViewsWithIds.put(R.id.rvChannelNavgation, 5);
    }
    // views
    private final LinearLayout mboundView0;

    public SyxzLayoutChannelNavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the length of the bindings array: slot 0 for the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutChannelNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full invalidation schedules one pass, and that pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind all. It makes hasPendingBindings report true until
                // executeBindings clears the flags.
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
        // 180 is the id that routes a variable to setNews. Other ids return false.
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
        // Only stored: no flag is set and no rebind is asked for, so no view changes.
        this.mNews = News;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the whole pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: news
        0x2L: rebind all
    */
}
