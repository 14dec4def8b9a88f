/*
 * Binds a DetailVm handler to the article-source layout. It sets owner-declaration, contact,
 * source-title and source-name texts, hides the title, source name and link when their strings are
 * empty, and routes the link's clicks to the handler. setHandler registers the handler as observed
 * local field 0. Property changes on that handler arrive in onChangeHandler, which sets one dirty
 * bit per property. executeBindings takes and clears those bits under the lock, then re-reads only
 * the properties whose bit, the handler bit 0x1 or the full-refresh bit 0x40 is set, and finally
 * writes the results into the views.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.module.detail.DetailVm;

public class SyxzLayoutArticleSourceContactBindingImpl extends SyxzLayoutArticleSourceContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // articleSource is the one view found by id rather than by binding tag; it takes slot 7 of
        // the bindings array, after tagged slots 0 to 6.
        sViewsWithIds.put(R.id.articleSource, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives handler.ownerDeclare as text; it has no visibility rule.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives handler.contact as text; it has no visibility rule.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // OnClickListeners
    @Nullable
    private OnClickListenerImpl mHandlerSeeSourceArticleAndroidViewViewOnClickListener;

    public SyxzLayoutArticleSourceContactBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 8-slot array with views found by tag or
        // through sViewsWithIds; sIncludes is null because the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutArticleSourceContactBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, used by the handler. Slots 1, 6, 4, 5
        // and 7 become newsOriginalTitle, tvLookOriginalSource, tvOriginal, tvOriginalSource and
        // articleSource.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to find views during mapBindings, so they are cleared once each
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.newsOriginalTitle.setTag(null);
        this.tvLookOriginalSource.setTag(null);
        this.tvOriginal.setTag(null);
        this.tvOriginalSource.setTag(null);
        // Stores this binding on the root so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass with no handler. TextUtils.isEmpty(null) is true, so the title,
        // source views and link start GONE and the texts start null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask in executeBindings includes it, so this
                // single bit rewrites every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 102 is accepted. Any other id leaves the binding untouched and returns false.
        if (102 == variableId) {
            setHandler((com.selrario.szyapp.module.detail.DetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.selrario.szyapp.module.detail.DetailVm Handler) {
        // Moves the observer for local field 0 from the old handler to the new one, so changes on
        // the old handler no longer mark this binding dirty.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 means the handler object itself changed. Each mask below includes it, so
            // every handler-derived value is recomputed.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 102 changed.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, namely the handler.
                return onChangeHandler((com.selrario.szyapp.module.detail.DetailVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(com.selrario.szyapp.module.detail.DetailVm Handler, int fieldId) {
        // A change of all properties is handled like a new handler, through bit 0x1.
        if (fieldId == com.selrario.szyapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 251) {
            synchronized(this) {
                    // Bit 0x2 is part of mask 0x43, which re-reads sourceTitle.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    // Bit 0x4 is part of mask 0x45, which re-reads ownerDeclare.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    // Bit 0x8 is part of mask 0x49, which re-reads contact.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    // Bit 0x10 is part of mask 0x51, which re-reads sourceName.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    // Bit 0x20 is part of mask 0x61, which re-reads sourceUrl.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other property ids set no bits and return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen in one locked step. A change made during this pass
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int handlerSourceUrlEmptyViewGONEViewVISIBLE = 0;
        boolean handlerSourceUrlEmpty = false;
        java.lang.String handlerSourceUrl = null;
        java.lang.String handlerContact = null;
        int handlerSourceNameEmptyViewGONEViewVISIBLE = 0;
        int handlerSourceTitleEmpty = 0;
        java.lang.String handlerOwnerDeclare = null;
        boolean handlerSourceTitleEmptyBoolean = false;
        java.lang.String handlerSourceName = null;
        java.lang.String handlerSourceTitle = null;
        // Reads mHandler once, so the whole pass uses a single handler even if setHandler runs
        // concurrently.
        com.selrario.szyapp.module.detail.DetailVm handler = mHandler;
        android.view.View.OnClickListener handlerSeeSourceArticleAndroidViewViewOnClickListener = null;
        boolean handlerSourceNameEmptyBoolean = false;

        // 0x7f covers bits 0x1 to 0x40; every write mask below lies inside it, so when none of
        // these bits is set nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {
                        // A null handler leaves sourceTitle null, which isEmpty treats like an
                        // empty string.
                        if (handler != null) {
                            // read handler.sourceTitle
                            handlerSourceTitle = handler.getSourceTitle();
                        }


                        // read TextUtils.isEmpty(handler.sourceTitle)
                        handlerSourceTitleEmptyBoolean = android.text.TextUtils.isEmpty(handlerSourceTitle);
                    // Records the chosen branch in higher bits of the local copy only; mDirtyFlags
                    // is not touched.
                    if((dirtyFlags & 0x43L) != 0) {
                        if(handlerSourceTitleEmptyBoolean) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read TextUtils.isEmpty(handler.sourceTitle) ? View.GONE : View.VISIBLE
                        handlerSourceTitleEmpty = ((handlerSourceTitleEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x49L) != 0) {



                        // Contact is only shown as text, so unlike the other strings it gets no
                        // emptiness test.
                        if (handler != null) {
                            // read handler.contact
                            handlerContact = handler.getContact();
                        }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                        // sourceName supplies tvOriginalSource's text and the shared visibility of
                        // tvOriginal and tvOriginalSource.
                        if (handler != null) {
                            // read handler.sourceName
                            handlerSourceName = handler.getSourceName();
                        }


                        // read TextUtils.isEmpty(handler.sourceName)
                        handlerSourceNameEmptyBoolean = android.text.TextUtils.isEmpty(handlerSourceName);
                    if((dirtyFlags & 0x51L) != 0) {
                        if(handlerSourceNameEmptyBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read TextUtils.isEmpty(handler.sourceName) ? View.GONE : View.VISIBLE
                        handlerSourceNameEmptyViewGONEViewVISIBLE = ((handlerSourceNameEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x45L) != 0) {
                        if (handler != null) {
                            // read handler.ownerDeclare
                            handlerOwnerDeclare = handler.getOwnerDeclare();
                        }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                        // sourceUrl is only tested for emptiness; it decides whether the link is
                        // visible, and its text is never set from here.
                        if (handler != null) {
                            // read handler.sourceUrl
                            handlerSourceUrl = handler.getSourceUrl();
                        }


                        // read TextUtils.isEmpty(handler.sourceUrl)
                        handlerSourceUrlEmpty = android.text.TextUtils.isEmpty(handlerSourceUrl);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(handlerSourceUrlEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read TextUtils.isEmpty(handler.sourceUrl) ? View.GONE : View.VISIBLE
                        handlerSourceUrlEmptyViewGONEViewVISIBLE = ((handlerSourceUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x41L) != 0) {


                // One listener object is created lazily and reused, and setValue points it at the
                // current handler. With a null handler the local stays null, so the link's
                // listener is cleared below.
                if (handler != null) {
                    // read (handler)::seeSourceArticle
                    handlerSeeSourceArticleAndroidViewViewOnClickListener = (((mHandlerSeeSourceArticleAndroidViewViewOnClickListener == null) ? (mHandlerSeeSourceArticleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerSeeSourceArticleAndroidViewViewOnClickListener).setValue(handler));
                }
            }
        }
        // All view writes come after all reads. Each write uses the same mask that computed its
        // value, so a view is touched only when its inputs changed.
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, handlerOwnerDeclare);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, handlerContact);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsOriginalTitle, handlerSourceTitle);
            // Example: getSourceTitle() returns null, so isEmpty is true and visibility is
            // View.GONE (8); a non-empty title gives View.VISIBLE (0).
            this.newsOriginalTitle.setVisibility(handlerSourceTitleEmpty);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The listener follows the handler bit (mask 0x41), while the link's visibility
            // follows sourceUrl. A handler with an empty URL still installs a listener on a hidden
            // link.
            this.tvLookOriginalSource.setOnClickListener(handlerSeeSourceArticleAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvLookOriginalSource.setVisibility(handlerSourceUrlEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The label and the source-name value share one visibility, so both hide together when
            // sourceName is null or empty.
            this.tvOriginal.setVisibility(handlerSourceNameEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalSource, handlerSourceName);
            this.tvOriginalSource.setVisibility(handlerSourceNameEmptyViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.selrario.szyapp.module.detail.DetailVm value;
        public OnClickListenerImpl setValue(com.selrario.szyapp.module.detail.DetailVm value) {
            this.value = value;
            // Returns null for a null handler, so the view ends up with no listener instead of one
            // holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler last passed to setValue.
            this.value.seeSourceArticle(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
