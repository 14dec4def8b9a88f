/*
 * Keeps the root RelativeLayout's click listener in step with a bound DetailVm, so a tap calls
 * that handler's goXinzhihaoHome. setHandler registers the handler as observed local field 0,
 * stores it, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the bits under the object lock, and when either bit is set it
 * points one reused OnClickListenerImpl at the current handler, or removes the listener when the
 * handler is null. Field-0 changes reported by the handler come back through onFieldChange and set
 * 0x1 again.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class SyxzLayoutDetailFocusBindingImpl extends SyxzLayoutDetailFocusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both null: the layout has no included layouts and no views looked up by id, so mapBindings
    // fills only slot 0.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // listeners
  private OnClickListenerImpl mHandlerGoXinzhihaoHomeAndroidViewViewOnClickListener;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SyxzLayoutDetailFocusBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 1 is the number of view slots to fill; slot 0 is the root RelativeLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SyxzLayoutDetailFocusBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the count of observed local fields, namely the handler under id 0 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first bind; with no handler set yet, executeBindings runs with bit 0x2 and
    // installs a null listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: pending bits are replaced by 0x2, which still matches the 0x3
        // mask, so the listener is reapplied anyway.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 102 is the same id setHandler passes to notifyPropertyChanged; any other id returns false,
    // so the caller knows this layout has no such variable.
    if (102 == variableId) {
      setHandler((com.selrario.szyapp.module.detail.DetailVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable com.selrario.szyapp.module.detail.DetailVm Handler) {
    // Done before storing so that observation moves from the old handler to the new one under
    // local field 0.
    updateRegistration(0, Handler);
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHandler((com.selrario.szyapp.module.detail.DetailVm) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHandler(com.selrario.szyapp.module.detail.DetailVm Handler, int fieldId) {
    // Only field id 0 from the handler marks the listener dirty; true tells the base class a
    // rebind is needed, and other ids return false.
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
      // Reading and clearing in one locked step means a setter that runs during this bind re-marks
      // the flags and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.selrario.szyapp.module.detail.DetailVm handler = mHandler;
    android.view.View.OnClickListener handlerGoXinzhihaoHomeAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null handler the local stays null, so the setOnClickListener call below clears
        // any earlier listener.
        if (handler != null) {
          // read handler::goXinzhihaoHome
          handlerGoXinzhihaoHomeAndroidViewViewOnClickListener = (((mHandlerGoXinzhihaoHomeAndroidViewViewOnClickListener == null) ? (mHandlerGoXinzhihaoHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerGoXinzhihaoHomeAndroidViewViewOnClickListener).setValue(handler));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView0.setOnClickListener(handlerGoXinzhihaoHomeAndroidViewViewOnClickListener);
    }
  }
    // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.selrario.szyapp.module.detail.DetailVm value;
    /**
     * The one instance is reused on every rebind; it returns null for a null value, so the caller
     * then sets no listener.
     */
    public OnClickListenerImpl setValue(com.selrario.szyapp.module.detail.DetailVm value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is the handler captured at the last bind; each click goes straight to its
      // goXinzhihaoHome with the clicked view.
      this.value.goXinzhihaoHome(arg0); 
    }
  }
}
