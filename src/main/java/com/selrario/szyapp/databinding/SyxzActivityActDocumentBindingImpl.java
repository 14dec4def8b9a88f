/*
 * Binds an ActTextVm view model to a document-detail layout and keeps the views in step with it.
 * The constructor captures the layout's views into fields. setVm and onChangeVm record which
 * properties changed as bits in one dirty mask, guarded by the instance lock. executeBindings
 * takes and clears that mask under the lock, reads only the changed properties and pushes them to
 * text, images, visibility and click handlers. The included toolbar binding is invalidated,
 * checked for pending work and executed along with this one.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.binding.BindAdapter;

public class SyxzActivityActDocumentBindingImpl extends SyxzActivityActDocumentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 15 slots, the same count passed to mapBindings. Slot 0, the root,
        // contains the toolbar layout, whose binding lands at index 12 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {12},
            new int[] {com.selrario.szyapp.R.layout.syxz_layout_toolbar});
        // Views with ids but no expressions still get array slots (13 and 14), so the base class
        // can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 13);
        sViewsWithIds.put(R.id.downloadBt, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mVmGoXinzhihaoHomeAndroidViewViewOnClickListener;
    /**
     * These listener objects are created lazily in executeBindings and then reused on every later
     * pass.
     */
    private OnClickListenerImpl1 mVmDoFocusAndroidViewViewOnClickListener;

    /**
     * Bit layout: 0x1 is the vm reference and 0x2 the toolbar binding. 0x4 through 0x400 are one
     * per vm property, in onChangeVm order, and 0x800 is a full invalidation. Starting at -1 sets
     * every bit, so pending work is reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public SyxzActivityActDocumentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 15-entry array, indexed by the slot numbers
        // the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SyxzActivityActDocumentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Slot 0 is the view model and slot 1 the
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.valvirel.commonlib.view.DownloadProgressButton) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        this.imgIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBrief.setTag(null);
        this.tvSub.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because every update mask in
                // executeBindings includes 0x800, so this one bit forces all views to refresh.
                mDirtyFlags = 0x800L;
        }
        // The toolbar is invalidated as well, since its bindings run from this binding's
        // executeBindings.
        includeTb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the lock so that a bit set concurrently by setVm is not
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable id is accepted. Any other id returns false, so the caller knows the
        // variable was not set here.
        boolean variableSet = true;
        // 291: vm
        if (291 == variableId) {
            // If a different type is passed for this id, the cast throws ClassCastException.
            setVm((com.selrario.szyapp.module.live.actdata.ActTextVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrario.szyapp.module.live.actdata.ActTextVm Vm) {
        // Registering in slot 0 moves the property-change listener to the new view model, so its
        // later notifications reach onChangeVm through onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every vm-related mask, so replacing the view model refreshes
            // every vm-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the toolbar binding uses the same owner as this one.
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the view model registered in setVm, 1 for
        // the toolbar. Returning false means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.selrario.szyapp.module.live.actdata.ActTextVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.selrario.szyapp.module.live.actdata.ActTextVm Vm, int fieldId) {
        // Field id 0 is the notification that all properties changed, so it sets the same bit as
        // replacing the view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 270) {
            // vm.title changed
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 298) {
            // vm.xinzhihaoImg changed
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 302) {
            // vm.xinzhihaoName changed
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 295) {
            // vm.xinzhihaoAuth changed
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 205) {
            // vm.pubDtime changed
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 109) {
            // vm.hasFocus changed
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 141) {
            // vm.lm changed
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 82) {
            // vm.docSize changed
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 39) {
            // vm.brief changed
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unrecognized field ids set no bit and return false, so no rebind is requested.
        return false;
    }
    private boolean onChangeIncludeTb(com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        // A toolbar change sets only 0x2, which lies outside the 0xffd gate in executeBindings.
        // Such a change therefore skips every vm read, and only the toolbar's own bindings run.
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
        // The mask is copied and zeroed in one locked step. A change that arrives during the
        // update sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        java.lang.String vmXinzhihaoImg = null;
        java.lang.String vmXinzhihaoName = null;
        // The field is read once into a local, so the whole pass works against a single view model
        // even if setVm runs meanwhile.
        com.selrario.szyapp.module.live.actdata.ActTextVm vm = mVm;
        java.lang.String vmPubDtime = null;
        boolean vmBriefEmpty = false;
        boolean vmBriefShow = false;
        java.lang.String vmLm = null;
        java.lang.String vmBrief = null;
        java.lang.String vmDocSize = null;
        android.view.View.OnClickListener vmGoXinzhihaoHomeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmDoFocusAndroidViewViewOnClickListener = null;
        java.lang.String vmXinzhihaoAuth = null;
        boolean vmHasFocus = false;

        // 0xffd is every low bit except 0x2, so a change in only the toolbar skips the whole read
        // block.
        if ((dirtyFlags & 0xffdL) != 0) {


            // Each mask is the property bit plus 0x1 (vm replaced) and 0x800 (invalidate all). For
            // example, title gives 0x4 | 0x1 | 0x800 = 0x805.
            if ((dirtyFlags & 0x805L) != 0) {
                    // With a null vm every local keeps its default (null text, false flags), so
                    // the views are cleared rather than left showing old data.
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                    if (vm != null) {
                        // read vm.xinzhihaoName
                        vmXinzhihaoName = vm.getXinzhihaoName();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                    if (vm != null) {
                        // read vm.xinzhihaoImg
                        vmXinzhihaoImg = vm.getXinzhihaoImg();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                    if (vm != null) {
                        // read vm.hasFocus
                        vmHasFocus = vm.isHasFocus();
                    }
                if((dirtyFlags & 0x881L) != 0) {
                    if(vmHasFocus) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                    if (vm != null) {
                        // read vm.pubDtime
                        vmPubDtime = vm.getPubDtime();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                    if (vm != null) {
                        // read vm.xinzhihaoAuth
                        vmXinzhihaoAuth = vm.getXinzhihaoAuth();
                    }
            }
            // The click listeners depend only on the vm reference or a full invalidation, never on
            // a single property bit.
            if ((dirtyFlags & 0x801L) != 0) {



                    // Each listener object is retargeted to the current vm. When vm is null the
                    // locals stay null, and both views lose their click handlers.
                    if (vm != null) {
                        // read vm::goXinzhihaoHome
                        vmGoXinzhihaoHomeAndroidViewViewOnClickListener = (((mVmGoXinzhihaoHomeAndroidViewViewOnClickListener == null) ? (mVmGoXinzhihaoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmGoXinzhihaoHomeAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::doFocus
                        vmDoFocusAndroidViewViewOnClickListener = (((mVmDoFocusAndroidViewViewOnClickListener == null) ? (mVmDoFocusAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmDoFocusAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                    if (vm != null) {
                        // read vm.lm
                        vmLm = vm.getLm();
                    }
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing vm or a missing brief both
            // hide the brief views.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (vm != null) {
                        // read vm.brief
                        vmBrief = vm.getBrief();
                    }


                    // read TextUtils.isEmpty(vm.brief)
                    vmBriefEmpty = android.text.TextUtils.isEmpty(vmBrief);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(vmBriefEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // the brief is shown only when it is not empty
                vmBriefShow = !vmBriefEmpty;
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                    if (vm != null) {
                        // read vm.docSize
                        vmDocSize = vm.getDocSize();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its source
        // value was refreshed in this pass.
        if ((dirtyFlags & 0x805L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitle);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            com.selrario.szyapp.binding.BindingImage.setCircleImageFromPath(this.imgIcon, vmXinzhihaoImg);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmXinzhihaoName);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.mboundView5, vmXinzhihaoAuth);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            com.selrario.szyapp.binding.BindingTimeText.setTimeText(this.tvBrief, vmPubDtime, 2);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            this.mboundView2.setOnClickListener(vmGoXinzhihaoHomeAndroidViewViewOnClickListener);
            this.tvSub.setOnClickListener(vmDoFocusAndroidViewViewOnClickListener);
        }
        // The brief text and mboundView10 are shown or hidden together, and the text is still set
        // even when hidden, possibly to null.
        if ((dirtyFlags & 0xc01L) != 0) {

            BindAdapter.showHide(this.mboundView10, vmBriefShow);
            TextViewBindingAdapter.setText(this.mboundView11, vmBrief);
            BindAdapter.showHide(this.mboundView11, vmBriefShow);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            com.selrario.szyapp.binding.BindingImageLm.bindImageLm2(this.mboundView8, vmLm);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, vmDocSize);
        }
        // hasFocus picks three things for tvSub. When true it uses the unsub drawable, red text
        // and the focused string; when false, the sub drawable, white text and the focus string.
        if ((dirtyFlags & 0x881L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSub,android.support.v7.content.res.AppCompatResources.getDrawable(this.tvSub.getContext(), vmHasFocus ?R.drawable.syxz_drawable_unsub :R.drawable.syxz_drawable_sub));
            this.tvSub.setTextColor(getColorFromResource(this.tvSub, vmHasFocus ?R.color.syxz_color_red_d60000 :R.color.syxz_color_white));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub, vmHasFocus? tvSub.getResources().getString(R.string.syxz_focused): tvSub.getResources().getString(R.string.syxz_focus));
        }
        // The included toolbar's pending bindings are handed on here on every pass, whichever bits
        // were set above.
        executeBindingsOn(includeTb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the view model that clicks are forwarded to, retargeted by executeBindings on
         * each vm change.
         */
        private com.selrario.szyapp.module.live.actdata.ActTextVm value;
        /**
         * setValue returns itself for a non-null value and null otherwise, so the result can go
         * straight to setOnClickListener and clear the handler.
         */
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.live.actdata.ActTextVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is attached, because executeBindings calls
            // setValue only with a non-null vm.
            this.value.goXinzhihaoHome(view); 
        }
    }
    /**
     * This follows the same pattern as OnClickListenerImpl, but forwards clicks to doFocus
     * instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.live.actdata.ActTextVm value;
        public OnClickListenerImpl1 setValue(com.selrario.szyapp.module.live.actdata.ActTextVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.doFocus(view); 
        }
    }
}
