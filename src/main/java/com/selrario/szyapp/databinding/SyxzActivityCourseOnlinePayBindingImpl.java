/*
 * Binds the online course payment layout: a static table maps each view id to a slot, mapBindings
 * fills a 14-slot array from the inflated root, and the private constructor hands those slots to
 * the parent's view fields. The layout has no bound expressions of its own. The only tracked state
 * is mDirtyFlags, guarded by this object's lock, plus the included toolbar binding. invalidateAll,
 * onFieldChange and hasPendingBindings set or read that state, and executeBindings clears it and
 * then runs the toolbar's pending bindings.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityCourseOnlinePayBindingImpl extends SyxzActivityCourseOnlinePayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root LinearLayout; setIncludes places the toolbar include inside that
        // root, inflated from syxz_layout_toolbar, with its binding stored in slot 1.
        sIncludes =
            new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
            0, new String[] {"syxz_layout_toolbar"},
            new int[] {1}, new int[] {R.layout.syxz_layout_toolbar});
        // Keys are view ids and values are slot indices in the bindings array; slots 2 to 13
        // follow the root and toolbar, so the array needs 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseThumb, 2);
        sViewsWithIds.put(R.id.tvCourseName, 3);
        sViewsWithIds.put(R.id.tvCourseOnlineTag, 4);
        sViewsWithIds.put(R.id.tvCoursePrice, 5);
        sViewsWithIds.put(R.id.rlPayWeChat, 6);
        sViewsWithIds.put(R.id.ivPayWeChat, 7);
        sViewsWithIds.put(R.id.tvPayWeChat, 8);
        sViewsWithIds.put(R.id.ivPaySelect, 9);
        sViewsWithIds.put(R.id.tvPayAgreement, 10);
        sViewsWithIds.put(R.id.tvRealPay, 11);
        sViewsWithIds.put(R.id.tvPayPrice, 12);
        sViewsWithIds.put(R.id.tvPayStart, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SyxzActivityCourseOnlinePayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SyxzActivityCourseOnlinePayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of watched local fields: only the toolbar binding, local id 0, is
        // observed. Each cast relies on the slot numbers set up in the static block.
        super(bindingComponent, root, 1
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag the root view carried from the layout; setRootTag then records this
        // binding on root so the view can be mapped back to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags begins with every bit set from its initializer, which runs after super
        // returns; this call narrows it to 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any earlier bits are replaced by flag 1 alone; the toolbar
        // is invalidated too so its own bindings rerun, and requestRebind schedules
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in the include even when this binding's own flags are 0.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id returns false, which schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Field id 0 means the whole included binding changed; setting flag 0 and returning true
        // lets the caller schedule a rebind.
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
        // Flags are cleared before the work so that a change arriving mid-run sets them again and
        // is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
