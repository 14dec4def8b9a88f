/*
 * Binds a FeedbackVm to the feedback screen in both directions. The EditText shows the model's
 * content, and each text change is written back through setContent by an inverse listener. Whether
 * the content is empty decides the submit view's background drawable, text color and clickability,
 * and the count shown in tvContentCount. onFieldChange turns model and toolbar callbacks into
 * dirty bits, which executeBindings consumes under a lock. Two static listener classes forward
 * clicks on addImgLayout and on the submit view to the model's addImg and submit.
 */
package com.selrario.szyapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.feedback.FeedbackVm;

public class SyxzActivityFeedbackBindingImpl extends SyxzActivityFeedbackBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The constructor reads 0–4 as bound views, slot 5 is the toolbar included
        // inside the root, and slot 6 is imgLayoutContainer, captured by id only.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"syxz_layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.syxz_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLayoutContainer, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final TextView mboundView4;
    // listeners
    private OnClickListenerImpl mFeedVmSubmitAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFeedVmAddImgAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mFeedVm.content
            //         is mFeedVm.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mFeedVm != null
            boolean mFeedVmJavaLangObjectNull = false;
            // mFeedVm
            FeedbackVm mFeedVm = SyxzActivityFeedbackBindingImpl.this.mFeedVm;



            mFeedVmJavaLangObjectNull = (mFeedVm) != (null);
            if (mFeedVmJavaLangObjectNull) {


                mFeedVm.setContent(((java.lang.String) callbackArg_0));
            }
        }
    };

    public SyxzActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SyxzActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the model (0) and the toolbar (1) handled in
        // onFieldChange. Slots 3, 6, 5 and 2 go to the base fields addImgLayout,
        // imgLayoutContainer, includeTb and tvContentCount.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.selrario.szyapp.databinding.SyxzLayoutToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.addImgLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContentCount.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x8 and schedules the first pass. That pass is also
        // the one that installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is in mask 0xd for the content-driven views and
                // in 0x9 for the add-image listener, and it alone guards the text watcher, so the
                // watcher is attached only on a full pass.
                mDirtyFlags = 0x8L;
        }
        includeTb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set, or if the included toolbar still has work
            // of its own.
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
        boolean variableSet = true;
        // Id 92 is the same id setFeedVm notifies. Any other id is ignored and reported as not
        // set.
        if (92 == variableId) {
            setFeedVm((FeedbackVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedVm(@Nullable FeedbackVm FeedVm) {
        // updateRegistration moves the slot-0 observer to the new model, so callbacks from a
        // replaced model no longer set bits here.
        updateRegistration(0, FeedVm);
        this.mFeedVm = FeedVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedVm((FeedbackVm) object, fieldId);
            case 1 :
                return onChangeIncludeTb((SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedVm(FeedbackVm FeedVm, int fieldId) {
        // _all marks the whole model (0x1). Field 67 sets 0x4, which is only in mask 0xd: it
        // refreshes the content-driven views but leaves the add-image listener (mask 0x9) alone.
        if (fieldId == com.selrario.szyapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTb(SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        if (fieldId == com.selrario.szyapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during this pass mark
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mFeedVm::submit
        android.view.View.OnClickListener mFeedVmSubmitAndroidViewViewOnClickListener = null;
        int mboundView4AndroidDrawableSyxzDrawableFeedbackSubmitUnableMboundView4AndroidDrawableSyxzDrawableFeedbackSubmitAbleContentNullContentInt0 = 0;
        // mFeedVm.content@android.text.TextUtils.isEmpty(mFeedVmContent)
        boolean mFeedVmContentAndroidTextTextUtilsIsEmptyMFeedVmContent = false;
        // mFeedVm
        com.selrario.szyapp.module.my.feedback.FeedbackVm mFeedVm = this.mFeedVm;
        // mFeedVm.content
        java.lang.String mFeedVmContent = null;
        // mFeedVm.content@android.text.TextUtils.isEmpty(mFeedVmContent)?@color/syxz_color_gray_999999:@color/syxz_color_white
        int mFeedVmContentAndroidTextTextUtilsIsEmptyMFeedVmContentAndroidColorSyxzColorGray999999AndroidColorSyxzColorWhite = 0;
        // String.valueOf(mFeedVmContent.length())
        java.lang.String stringValueOfMFeedVmContentLength = null;
        boolean mFeedVmContentAndroidTextTextUtilsIsEmptyMFeedVmContentInverse = false;
        // mFeedVm::addImg
        android.view.View.OnClickListener mFeedVmAddImgAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableSyxzDrawableFeedbackSubmitUnableMboundView4AndroidDrawableSyxzDrawableFeedbackSubmitAble = null;

        // 0xd means model, field 67 or full refresh. With mFeedVm null, the content stays null and
        // isEmpty is true, so the submit view gets the unable drawable, gray text, no clickability
        // and a count of 0.
        if ((dirtyFlags & 0xdL) != 0) {


            // The submit listener is produced only when a model exists. Otherwise the local stays
            // null and setOnClick below receives null.
            if (mFeedVm != null) {
                // read mFeedVm.content
                mFeedVmContent = mFeedVm.getContent();


                // read mFeedVm::submit
                mFeedVmSubmitAndroidViewViewOnClickListener = (((this.mFeedVmSubmitAndroidViewViewOnClickListener == null) ? (this.mFeedVmSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mFeedVmSubmitAndroidViewViewOnClickListener).setValue(mFeedVm));
            }


            // read android.text.TextUtils.isEmpty(mFeedVmContent)
            mFeedVmContentAndroidTextTextUtilsIsEmptyMFeedVmContent = android.text.TextUtils.isEmpty(mFeedVmContent);
            // These bits go only into the local copy and record which branch each conditional took
            // in this pass. Of them, only 0x200 (content non-empty) is tested later, to decide
            // whether to compute the length.
            if((dirtyFlags & 0xdL) != 0) {
                if(mFeedVmContentAndroidTextTextUtilsIsEmptyMFeedVmContent) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read !android.text.TextUtils.isEmpty(mFeedVmContent)
            mFeedVmContentAndroidTextTextUtilsIsEmptyMFeedVmContentInverse = !mFeedVmContentAndroidTextTextUtilsIsEmptyMFeedVmContent;
            // read android.text.TextUtils.isEmpty(mFeedVmContent)?@color/syxz_color_gray_999999:@color/syxz_color_white
            mFeedVmContentAndroidTextTextUtilsIsEmptyMFeedVmContentAndroidColorSyxzColorGray999999AndroidColorSyxzColorWhite = ((mFeedVmContentAndroidTextTextUtilsIsEmptyMFeedVmContent) ? (getColorFromResource(mboundView4, R.color.syxz_color_gray_999999)) : (getColorFromResource(mboundView4, R.color.syxz_color_white)));
            if((dirtyFlags & 0xdL) != 0) {
                if(mFeedVmContentAndroidTextTextUtilsIsEmptyMFeedVmContentInverse) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read !android.text.TextUtils.isEmpty(mFeedVmContent)?@drawable/syxz_drawable_feedback_submit_able:@drawable/syxz_drawable_feedback_submit_unable
            mboundView4AndroidDrawableSyxzDrawableFeedbackSubmitUnableMboundView4AndroidDrawableSyxzDrawableFeedbackSubmitAbleContentNullContentInt0 = ((mFeedVmContentAndroidTextTextUtilsIsEmptyMFeedVmContentInverse) ? (R.drawable.syxz_drawable_feedback_submit_able) : (R.drawable.syxz_drawable_feedback_submit_unable));
            // AppCompatResources resolves the chosen drawable id against the submit view's
            // context.
            mboundView4AndroidDrawableSyxzDrawableFeedbackSubmitUnableMboundView4AndroidDrawableSyxzDrawableFeedbackSubmitAble = android.support.v7.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), mboundView4AndroidDrawableSyxzDrawableFeedbackSubmitUnableMboundView4AndroidDrawableSyxzDrawableFeedbackSubmitAbleContentNullContentInt0);
        }
        // 0x200 is set only for non-empty content, so the length is computed only then. For
        // example, content abc gives 3.
        if ((dirtyFlags & 0x200L) != 0) {
                // read String.valueOf(mFeedVmContent.length())
                stringValueOfMFeedVmContentLength = java.lang.String.valueOf(((mFeedVmContent != null) ? mFeedVmContent.length() : 0));
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // an empty content always counts as "0"
                stringValueOfMFeedVmContentLength = ((mFeedVmContentAndroidTextTextUtilsIsEmptyMFeedVmContentInverse) ? (stringValueOfMFeedVmContentLength) : (java.lang.String.valueOf(0)));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // 0x9 means model or full refresh, so a field-67 change alone keeps the current
            // add-image listener. With a null model, the local stays null and the click handler on
            // addImgLayout is cleared.
            if (mFeedVm != null) {
                // read mFeedVm::addImg
                mFeedVmAddImgAndroidViewViewOnClickListener = (((this.mFeedVmAddImgAndroidViewViewOnClickListener == null) ? (this.mFeedVmAddImgAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : this.mFeedVmAddImgAndroidViewViewOnClickListener).setValue(mFeedVm));
            }

            this.addImgLayout.setOnClickListener(mFeedVmAddImgAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mFeedVmContent);
            ViewBindingAdapter.setBackground(this.mboundView4, mboundView4AndroidDrawableSyxzDrawableFeedbackSubmitUnableMboundView4AndroidDrawableSyxzDrawableFeedbackSubmitAble);
            this.mboundView4.setTextColor(mFeedVmContentAndroidTextTextUtilsIsEmptyMFeedVmContentAndroidColorSyxzColorGray999999AndroidColorSyxzColorWhite);
            // setOnClick attaches the submit listener and sets clickability from the non-empty
            // flag. Empty content therefore leaves the submit view unclickable even when a model
            // is present.
            ViewBindingAdapter.setOnClick(this.mboundView4, mFeedVmSubmitAndroidViewViewOnClickListener, mFeedVmContentAndroidTextTextUtilsIsEmptyMFeedVmContentInverse);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentCount, stringValueOfMFeedVmContentLength);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is passed; the before, on and after text callbacks are
            // null. Guarding with 0x8 attaches the watcher on full refreshes only, not on every
            // content change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // The toolbar's pending bindings run at the end of every pass, whatever bits were set.
        executeBindingsOn(includeTb);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FeedbackVm value;
        /**
         * Returning null for a null model lets the caller store a null click listener instead of
         * one whose onClick would dereference null. Otherwise it returns itself, holding the model
         * for onClick.
         */
        public OnClickListenerImpl setValue(FeedbackVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FeedbackVm value;
        /**
         * Same pattern as OnClickListenerImpl, but onClick forwards to addImg instead of submit.
         */
        public OnClickListenerImpl1 setValue(FeedbackVm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addImg(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
