/*
 * Drives the head layout from three variables. The DetailVm supplies the click target for llMore,
 * showMore chooses whether llMore is VISIBLE or GONE, and headerName sets tvHeaderName's text.
 * Each setter ORs its own dirty bit into mDirtyFlags (detail 0x1, headerName 0x2, showMore 0x4),
 * and invalidateAll sets 0x8. executeBindings takes and clears these bits under lock and tests one
 * mask per output, so only outputs whose inputs changed are touched. Only the DetailVm is
 * observed, as local field 0, so a field-0 change it reports re-marks bit 0x1 through
 * onFieldChange.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzLayoutDetailHeadBindingImpl extends SyxzLayoutDetailHeadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tvUserName is found by id, and it goes into slot 3; the other three views occupy slots
    // 0 to 2.
    sViewsWithIds.put(R.id.tvUserName, 3);
  }
  // listeners
  private OnClickListenerImpl mDetailMoreArticlesAndroidViewViewOnClickListener;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SyxzLayoutDetailHeadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of view slots that mapBindings fills.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SyxzLayoutDetailHeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed field (the DetailVm); slot 0 is llHead as root, 2 is llMore, 1 is tvHeaderName
    // and 3 is tvUserName.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.llHead.setTag(null);
    this.llMore.setTag(null);
    this.tvHeaderName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone matches each of the masks 0x9, 0xc and 0xa, so a full invalidation refreshes
        // all three outputs.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 113, 78 and 238 are the same ids the matching setters pass to notifyPropertyChanged; any
    // other id returns false.
    if (113 == variableId) {
      setHeaderName((String) variable);
    }
    else if (78 == variableId) {
      setDetail((com.selrario.szyapp.module.detail.DetailVm) variable);
    }
    else if (238 == variableId) {
      setShowMore((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHeaderName(@Nullable String headerName) {
    // A String is not observed, so unlike setDetail there is no updateRegistration here, only bit
    // 0x2.
    this.mHeaderName = headerName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }
  public void setDetail(@Nullable com.selrario.szyapp.module.detail.DetailVm detail) {
    // Moves observation from any earlier DetailVm to this one under local field 0.
    updateRegistration(0, detail);
    this.mDetail = detail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  public void setShowMore(@Nullable Boolean showMore) {
    this.mShowMore = showMore;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(238);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDetail((com.selrario.szyapp.module.detail.DetailVm) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDetail(com.selrario.szyapp.module.detail.DetailVm detail, int fieldId) {
    // Only field id 0 re-marks bit 0x1; true asks the base class to rebind, and other ids return
    // false.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taken and cleared under lock, so a setter running during this pass re-marks the flags and
      // causes a later pass.
      mDirtyFlags = 0;
    }
    java.lang.String headerName = mHeaderName;
    com.selrario.szyapp.module.detail.DetailVm detail = mDetail;
    java.lang.Boolean showMore = mShowMore;
    android.view.View.OnClickListener detailMoreArticlesAndroidViewViewOnClickListener = null;
    int showMoreViewVISIBLEViewGONE = 0;
    boolean showMoreBoolean = false;

    if ((dirtyFlags & 0x9L) != 0) {



        // With a null detail the local listener stays null, so llMore's click listener is cleared
        // below.
        if (detail != null) {
          // read detail::moreArticles
          detailMoreArticlesAndroidViewViewOnClickListener = (((mDetailMoreArticlesAndroidViewViewOnClickListener == null) ? (mDetailMoreArticlesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDetailMoreArticlesAndroidViewViewOnClickListener).setValue(detail));
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // read ShowMore ? View.VISIBLE : View.GONE
        showMoreBoolean = android.databinding.ViewDataBinding.safeUnbox(showMore);
        if((dirtyFlags & 0xcL) != 0) {
            if(showMoreBoolean) {
                    // These bits go only into the local copy, so they never reach mDirtyFlags or
                    // hasPendingBindings.
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read ShowMore ? View.VISIBLE : View.GONE
        showMoreViewVISIBLEViewGONE = ((showMoreBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x9L) != 0) {

      this.llMore.setOnClickListener(detailMoreArticlesAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.llMore.setVisibility(showMoreViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // Runs only for bits 0x2 or 0x8; a null headerName is passed on as is.
      TextViewBindingAdapter.setText(this.tvHeaderName, headerName);
    }
  }
    // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.selrario.szyapp.module.detail.DetailVm value;
    public OnClickListenerImpl setValue(com.selrario.szyapp.module.detail.DetailVm value) {
      this.value = value;
      // Returns null for a null DetailVm so that the caller installs no listener; the one instance
      // is reused across rebinds.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards each click on llMore, with the clicked view, to the DetailVm captured at the last
      // bind.
      this.value.moreArticles(arg0); 
    }
  }
}
