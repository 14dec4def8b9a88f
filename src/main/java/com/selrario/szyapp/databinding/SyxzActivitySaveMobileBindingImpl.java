/*
 * Binds a screen for changing a mobile number to a MobileVm. Two EditTexts carry the new number
 * and a code in both directions. One TextView shows the view model's text and calls clickSend when
 * it is clickable, and another TextView is the save button that calls save. setMobileVm and
 * property notifications routed through onFieldChange each set a bit in mDirtyFlags and request a
 * rebind; executeBindings then reads only the properties whose bits are set and updates only the
 * matching views. The included toolbar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.changemobile.MobileVm;

public class SyxzActivitySaveMobileBindingImpl extends SyxzActivitySaveMobileBinding {

    /**
     * Describes the one included layout: the toolbar layout takes slot 5 of the binding array,
     * under the root at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the one view found by id rather than by tag to its slot, 6, which the superclass
     * receives as a TextView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 is the size of the binding array, covering slots 0 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.syxz_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMobileScope, 6);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Slot 1, two-way bound to the view model's new number.
     */
    private final EditText mboundView1;
    /**
     * Slot 2, two-way bound to the input code.
     */
    private final EditText mboundView2;
    /**
     * Slot 3 shows textContent, is coloured blue or gray by isClickable, and is wired to
     * clickSend.
     */
    private final TextView mboundView3;
    /**
     * Slot 4 is the save button, whose background and click state depend on both inputs.
     */
    private final TextView mboundView4;
    // listeners
    private OnClickListenerImpl mMobileVmSaveAndroidViewViewOnClickListener;
    /**
     * Like the save listener above, created on first need and then re-pointed at the current view
     * model on each rebind, so no new object is made per pass.
     */
    private OnClickListenerImpl1 mMobileVmClickSendAndroidViewViewOnClickListener;
    /**
     * Called by the text watcher installed in executeBindings whenever the first EditText changes,
     * and copies the text into the view model. The field is read into a local once, so the null
     * check and the call see the same object; with no view model the edit is dropped.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of MobileVm.newMobile
            //         is mMobileVm.setNewMobile(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mMobileVm
            MobileVm mMobileVm = SyxzActivitySaveMobileBindingImpl.this.mMobileVm;
            // mMobileVm != null
            boolean mMobileVmJavaLangObjectNull = false;
            // mMobileVm.setNewMobile(callbackArg_0)
            boolean mMobileVmBoolean = false;
            mMobileVmJavaLangObjectNull = (mMobileVm) != (null);
            if (mMobileVmJavaLangObjectNull) {
                mMobileVmBoolean = true;
            }
            if (mMobileVmBoolean) {
                mMobileVm.setNewMobile(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the code field: the second EditText's text goes to setInputCode, and the
     * write is skipped when no view model is set.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of MobileVm.inputCode
            //         is mMobileVm.setInputCode(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // mMobileVm.setInputCode(callbackArg_0)
            boolean mMobileVmBoolean = false;
            // mMobileVm
            MobileVm mMobileVm = SyxzActivitySaveMobileBindingImpl.this.mMobileVm;
            // mMobileVm != null
            boolean mMobileVmJavaLangObjectNull = false;
            mMobileVmJavaLangObjectNull = (mMobileVm) != (null);
            if (mMobileVmJavaLangObjectNull) {
                mMobileVmBoolean = true;
            }
            if (mMobileVmBoolean) {
                mMobileVm.setInputCode(callbackArg_0);
            }
        }
    };
    /**
     * Pending work as bits: 0x1 view model set or changed as a whole, 0x2 toolbar binding changed,
     * 0x4 new number, 0x8 input code, 0x10 clickable state, 0x20 text content, 0x40 rebind
     * everything. All bits start set, and the constructor's invalidateAll narrows them to 0x40.
     */
    private long mDirtyFlags = -1L;

    public SyxzActivitySaveMobileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated views and fills a 7-slot array using tags, the include
        // table and the id table; the private constructor then takes the views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SyxzActivitySaveMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the view model and slot 1 for the
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (SyxzLayoutToolbarBinding) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tag each view carried, since the view is now held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first full bind of every view, including the text watchers, which are installed
        // only under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask tested in executeBindings, so each view and listener is
                // refreshed; other pending bits can be overwritten because 0x40 covers them.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar keeps its own flags, so it is invalidated separately.
        includeTb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if either this binding or the toolbar binding has work left.
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 161 is the only variable id accepted here; any other id returns false so the caller can
        // tell nothing was set.
        if (161 == variableId) {
            setMobileVm((MobileVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileVm(MobileVm MobileVm) {
        // Registers the view model as observed field 0, replacing any earlier registration in that
        // slot, so its property notifications arrive in onFieldChange.
        updateRegistration(0, MobileVm);
        this.mMobileVm = MobileVm;
        synchronized(this) {
            // 0x1 is in every view-model mask, so a new view model rebinds all of its views.
            mDirtyFlags |= 0x1L;
        }
        // Announces the variable change to observers of this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so lifecycle-aware data in it is observed too.
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 for the view model, 1 for the toolbar
        // binding. A true return means the change was recorded and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeMobileVm((MobileVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMobileVm(MobileVm MobileVm, int fieldId) {
        // Field id 0 maps to the same bit as setMobileVm. Each other recognised id maps to one
        // property bit; for example 179 sets 0x4, which re-reads only the new number, and 265 sets
        // 0x20, which re-reads only the text content. Unknown ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 265) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTb(SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        // Only a whole-object change of the toolbar is tracked, as bit 0x2. No mask below tests
        // that bit, so it only triggers a pass, at the end of which the toolbar binding runs.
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
        // Copies and clears the flags under the lock, so a change made while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MobileVm viewModel = mMobileVm;
        boolean saveEnabled = false;
        String viewModelTextContent;
        OnClickListenerImpl1 clickSendListener;
        int textColor;
        OnClickListenerImpl saveListener;
        String viewModelNewMobile;
        boolean hasNewMobile;
        String viewModelInputCode;
        boolean viewModelIsClickable;

        // 0x7d is the union of all view-model bits (0x1, 0x4, 0x8, 0x10, 0x20, 0x40); when none is
        // set, the else branch gives every value null, false or 0.
        if ((dirtyFlags & 0x7dL) != 0) {
            // read viewModel.textContent
            if ((dirtyFlags & 0x61L) != 0 && viewModel != null) {
                // Read when 0x61 matches, that is the text-content bit 0x20 or 0x1 or 0x40.
                viewModelTextContent = viewModel.getTextContent();
            } else {
                viewModelTextContent = null;
            }
            // 0x51 covers the clickable bit 0x10 plus 0x1 and 0x40; the send text's colour,
            // listener and click state are all derived from isClickable together.
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isClickable()
                    viewModelIsClickable = viewModel.isClickable();
                    // read viewModel::clickSend(android.view.View)
                    clickSendListener = (((mMobileVmClickSendAndroidViewViewOnClickListener == null) ? (mMobileVmClickSendAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMobileVmClickSendAndroidViewViewOnClickListener).setValue(viewModel));
                } else {
                    clickSendListener = null;
                    viewModelIsClickable = false;
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelIsClickable) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // True gives the blue resource; false, or no view model, gives gray.
                textColor = getColorFromResource(mboundView3, viewModelIsClickable ? R.color.syxz_color_blue_347ffe : R.color.syxz_color_gray_777777);
            } else {
                clickSendListener = null;
                textColor = 0;
                viewModelIsClickable = false;
            }
            // 0x4d covers the new-number bit 0x4 and the code bit 0x8 plus 0x1 and 0x40, because
            // the save button depends on both inputs.
            if ((dirtyFlags & 0x4dL) != 0) {
                if (viewModel != null) {
                    // read viewModel::save(android.view.View)
                    saveListener = (((mMobileVmSaveAndroidViewViewOnClickListener == null) ? (mMobileVmSaveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMobileVmSaveAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.newMobile
                    viewModelNewMobile = viewModel.getNewMobile();
                } else {
                    saveListener = null;
                    viewModelNewMobile = null;
                }
                // read !TextUtils.isEmpty(viewModel.newMobile)
                hasNewMobile = !TextUtils.isEmpty(viewModelNewMobile);
                if((dirtyFlags & 0x4dL) != 0) {
                    // 0x1000 and 0x4000 record that the number is present, which selects the block
                    // below that reads the code and picks the background.
                    if(hasNewMobile) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                saveListener = null;
                viewModelNewMobile = null;
                hasNewMobile = false;
            }
            // read viewModel.inputCode
            if ((dirtyFlags & 0x49L) != 0 && viewModel != null) {
                viewModelInputCode = viewModel.getInputCode();
            } else {
                viewModelInputCode = null;
            }
        } else {
            viewModelTextContent = null;
            clickSendListener = null;
            viewModelInputCode = null;
            saveListener = null;
            viewModelNewMobile = null;
            textColor = 0;
            hasNewMobile = false;
            viewModelIsClickable = false;
        }

        boolean hasInputCode;
        Drawable saveBackground;
        // Runs only when the number was present, because the code matters only then.
        if ((dirtyFlags & 0x5000L) != 0) {
            if (viewModel != null) {
                // read viewModel.inputCode
                viewModelInputCode = viewModel.getInputCode();
            }
            // read !TextUtils.isEmpty(viewModel.inputCode)
            hasInputCode = !TextUtils.isEmpty(viewModelInputCode);
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= hasInputCode ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= hasInputCode ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                Context context = mboundView4.getContext();
                // Blue background when the code is filled in, gray when it is empty.
                saveBackground = hasInputCode ? AppCompatResources.getDrawable(context, R.drawable.syxz_drawable_save_blue)
                        : AppCompatResources.getDrawable(context, R.drawable.syxz_drawable_save_gray);
            } else {
                saveBackground = null;
            }
            // Keeps hasInputCode false unless the number-present path set 0x1000, so saveEnabled
            // cannot become true without a number.
            if ((dirtyFlags & 0x1000L) == 0) {
                hasInputCode = false;
            }
        } else {
            saveBackground = null;
            hasInputCode = false;
        }
        // Example: number "123" with code "" gives hasNewMobile true and hasInputCode false, so
        // the button is gray and saveEnabled is false; add code "9" and the button turns blue and
        // becomes enabled.
        long saveFlags = dirtyFlags & 0x4dL;
        if (saveFlags != 0) {
            // the save button is active only when both the new mobile and the code are filled in
            if (hasNewMobile) {
                saveEnabled = hasInputCode;
            }
            // Without a number the button is gray and stays disabled, whatever the code holds.
            if (!hasNewMobile) {
                saveBackground = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.syxz_drawable_save_gray);
            }
        } else {
            saveBackground = null;
            saveEnabled = false;
        }

        if ((dirtyFlags & 0x45L) != 0) {
            // 0x45 covers the number bit 0x4 plus 0x1 and 0x40.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelNewMobile);
        }
        // Watchers are attached only on a full rebind (0x40), so they are installed once after
        // invalidateAll rather than on every property change.
        if ((dirtyFlags & 0x40L) != 0) {
            // read callbackArg_0 -> viewModel.setNewMobile(callbackArg_0)
            // read callbackArg_0 -> viewModel.setInputCode(callbackArg_0)
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // The code text is pushed to the view only when bit 0x8, 0x1 or 0x40 is set.
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelInputCode);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTextContent);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView3.setTextColor(textColor);
            // Sets the send listener and the clickable state together; with no view model the
            // listener is null.
            ViewBindingAdapter.setOnClick(this.mboundView3, clickSendListener, viewModelIsClickable);
        }
        if (saveFlags != 0) {
            ViewBindingAdapter.setBackground(this.mboundView4, saveBackground);
            // The save button is made clickable only when saveEnabled is true.
            ViewBindingAdapter.setOnClick(this.mboundView4, saveListener, saveEnabled);
        }
        // Runs the toolbar binding's pending work after this binding's views are updated.
        executeBindingsOn(includeTb);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MobileVm value;
        /**
         * Points the cached listener at the given view model; returning null for a null view model
         * lets the caller set no listener at all.
         */
        public OnClickListenerImpl setValue(MobileVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to save.
            this.value.save(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private MobileVm value;
        public OnClickListenerImpl1 setValue(MobileVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click, with the clicked view, to clickSend.
            this.value.clickSend(arg0);
        }
    }
}
