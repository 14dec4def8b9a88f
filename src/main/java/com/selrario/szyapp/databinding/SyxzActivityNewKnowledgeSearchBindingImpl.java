/*
 * Concrete binding for the new-knowledge search layout. The id table and the include table
 * together map the inflated tree into fifteen slots. The private constructor casts each slot to
 * its view type and passes the views to the parent in that parent's parameter order. A dirty-flag
 * word, guarded by synchronized(this), records state: a toolbar notification sets 0x1, a view
 * model notification sets 0x2, and invalidateAll sets 0x4. setVariable routes the vm id to setVm.
 * executeBindings clears the flags and runs only the toolbar's pending bindings, so no view here
 * is written from the view model.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzActivityNewKnowledgeSearchBindingImpl extends SyxzActivityNewKnowledgeSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots: 0 is the root LinearLayout, 1 the included toolbar binding, and
        // 2 through 14 the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {1},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        // Each put assigns a view id its slot, and the constructor reads the same indexes, for
        // example tvTitle at 5 and tvCondition at 12. This table and the casts below must
        // therefore change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsingBar, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.etInput, 6);
        sViewsWithIds.put(R.id.ivClearInput, 7);
        sViewsWithIds.put(R.id.llHotSearch, 8);
        sViewsWithIds.put(R.id.flexboxLayout, 9);
        sViewsWithIds.put(R.id.rlSearchFilter, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.tvCondition, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.rv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll sets the word to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SyxzActivityNewKnowledgeSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SyxzActivityNewKnowledgeSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here local slot 0 is the toolbar and slot 1 the vm, the reverse of the my-xinzhi
        // binding, so slot numbers cannot be copied between the two classes. Because the arguments
        // follow the parent's alphabetical parameter order, the indexes jump: bindings[3] comes
        // first and bindings[2] third.
        super(bindingComponent, root, 2
            , (android.support.design.widget.AppBarLayout) bindings[3]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[4]
            , (android.support.design.widget.CoordinatorLayout) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root so that tag is not left on the view after binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier bits with 0x4. The value is nonzero, so
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, because its pass runs from this class's
        // executeBindings.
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
        // Pending work in the child toolbar counts as pending for this binding.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "vm"
        if (291 == variableId) {
            // Null clears the view model, while an object of another type fails this cast with
            // ClassCastException.
            setVm((com.selrario.szyapp.module.newknowledgelibrary.NewKnowledgeSearchViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selrario.szyapp.module.newknowledgelibrary.NewKnowledgeSearchViewModel Vm) {
        // Only stores the reference for getVm, without setting a dirty bit or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.selrario.szyapp.module.newknowledgelibrary.NewKnowledgeSearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeToolbar, int fieldId) {
        // fieldId 0 means the whole object changed, and returning true asks the library for a
        // rebind. For example, a toolbar change sets 0x1, and a later vm change ORs in 0x2 to give
        // 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.newknowledgelibrary.NewKnowledgeSearchViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child pass lets a change raised during that pass set its bit
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
