/*
 * Binds the author-center screen's views to an AuthorViewModel. The model's send-dynamic and
 * send-article handlers become click listeners on two layouts, and an included toolbar binding is
 * kept in step with this one. Setting the model or invalidating records bits in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock and
 * reapplies only the work they cover. Invalidation, pending-binding checks, the lifecycle owner
 * and execution are each passed on to the included toolbar, so the two rebind together.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selrario.szyapp.R;

public class SyxzActivityAuthorCenterBindingImpl extends SyxzActivityAuthorCenterBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the count given to mapBindings; the one include sits under the root
        // (slot 0), and its binding fills slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.syxz_layout_toolbar});
        // Views found by resource id take slots 4 to 11 of the bindings array, after the tag-found
        // views in slots 0 to 2 and the include in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 4);
        sViewsWithIds.put(R.id.tvPubCount, 5);
        sViewsWithIds.put(R.id.tvReadCount, 6);
        sViewsWithIds.put(R.id.tvFenCount, 7);
        sViewsWithIds.put(R.id.flBannerContainer, 8);
        sViewsWithIds.put(R.id.banner_guide_content, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private OnClickListenerImpl mVmOnClickSendDynamicAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnClickSendArticleAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll call replaces it with 0x4.
     * Bit 0x1 marks a toolbar change, 0x2 a view-model change and 0x4 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public SyxzActivityAuthorCenterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object array indexed by the slot
        // numbers set up in the static block, which the private constructor then casts by
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SyxzActivityAuthorCenterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the included toolbar and slot 1
        // for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (BGABanner) bindings[9]
            , (android.support.design.widget.CoordinatorLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.design.widget.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The three tag-found views (slots 0, 1 and 2) needed their tags only to be located during
        // mapping, so the tags are reset to null here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlSendDynamic.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; if no model has been set by then, executeBindings sets
        // both click listeners to null.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x4, which falls inside the 0x6 mask in
     * executeBindings, so the next pass rebuilds both listeners; the toolbar is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding has any dirty bit or the included toolbar still has work, so
     * a caller waiting for a settled layout accounts for both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 291 is accepted, and it routes to setVm; any other id returns false,
        // which tells the caller this layout does not take that variable.
        boolean variableSet = true;
        if (291 == variableId) {
            setVm((com.selrario.szyapp.module.my.author.AuthorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.my.author.AuthorViewModel Vm) {
        // Registers the new model under local field 1 so its change notices arrive in
        // onFieldChange; a null model is accepted and later clears both click listeners.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    /**
     * The toolbar include receives the same owner, so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.selrario.szyapp.module.my.author.AuthorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeToolbar, int fieldId) {
        // Field id 0 is the only change handled and marks bit 0x1; any other field id is reported
        // as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.my.author.AuthorViewModel Vm, int fieldId) {
        // Field id 0 marks bit 0x2, which the 0x6 mask in executeBindings picks up.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a change arriving during the bind
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVm once into a local keeps the whole pass on one model even if setVm runs
        // meanwhile.
        com.selrario.szyapp.module.my.author.AuthorViewModel Vm = mVm;
        android.view.View.OnClickListener vmOnClickSendDynamicAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnClickSendArticleAndroidViewViewOnClickListener = null;

        // Mask 0x6 means bit 0x2 (model) or 0x4 (full refresh), so a toolbar-only change (0x1)
        // skips listener work. Each listener object is created once and then reused, with setValue
        // pointing it at the current model.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Vm != null) {
                // read vm::onClickSendDynamic(android.view.View)
                vmOnClickSendDynamicAndroidViewViewOnClickListener = (((mVmOnClickSendDynamicAndroidViewViewOnClickListener == null) ? (mVmOnClickSendDynamicAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickSendDynamicAndroidViewViewOnClickListener).setValue(Vm));
                // read vm::onClickSendArticle(android.view.View)
                vmOnClickSendArticleAndroidViewViewOnClickListener = (((mVmOnClickSendArticleAndroidViewViewOnClickListener == null) ? (mVmOnClickSendArticleAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnClickSendArticleAndroidViewViewOnClickListener).setValue(Vm));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Both setters run even when the model is null, so replacing the model with null
            // removes the listeners instead of leaving the old ones attached.
            this.mboundView1.setOnClickListener(vmOnClickSendArticleAndroidViewViewOnClickListener);
            this.rlSendDynamic.setOnClickListener(vmOnClickSendDynamicAndroidViewViewOnClickListener);
        }
        // batch finished
        executeBindingsOn(includeToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model whose send-dynamic handler is called on click.
         */
        private com.selrario.szyapp.module.my.author.AuthorViewModel value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.my.author.AuthorViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is attached only after setValue received a non-null model, so value is
            // set whenever a click arrives.
            this.value.onClickSendDynamic(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards clicks to onClickSendArticle.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.my.author.AuthorViewModel value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.my.author.AuthorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSendArticle(arg0); 
        }
    }
}
