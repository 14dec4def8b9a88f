/*
 * Binds the user info layout to a UserInfoVm: the circular avatar image, the user name text, and a
 * single click listener shared by the image and name rows. setUserInfoVm registers the view model
 * as observable field 0, sets a dirty bit and requests a rebind. Property changes from the view
 * model come back through onFieldChange and set narrower bits. executeBindings snapshots and
 * clears the mask, reads only the properties whose bits are set, updates those views, and then
 * runs the included toolbar. Bit layout: 0x1 view model replaced, 0x2 toolbar, 0x4 field 276, 0x8
 * field 277, 0x10 full invalidate.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrario.szyapp.R;
import com.selrario.szyapp.binding.BindingImage;
import com.selrario.szyapp.module.my.userinfo.UserInfoVm;

public class SyxzActivityUserInfoBindingImpl extends SyxzActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots. The toolbar include fills slot 5, and the arrow icons are found by id into
        // slots 6 and 7. Slots 1 to 4 are absent from the id table, and their tags are cleared in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"syxz_layout_toolbar"},
                new int[]{5},
                new int[]{R.layout.syxz_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivArrow1, 6);
        sViewsWithIds.put(R.id.ivArrow2, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mUserInfoVmGoOnclickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SyxzActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SyxzActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 is the view model and 1 is the toolbar.
        super(bindingComponent, root, 2
                , (SyxzLayoutToolbarBinding) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlUserImage.setTag(null);
        this.rlUserName.setTag(null);
        this.tvUserName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings (0x15, 0x11, 0x19 and the outer
            // 0x1d), so a full invalidate reruns every view update.
            mDirtyFlags = 0x10L;
        }
        includeTb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (283 == variableId) {
            setUserInfoVm((UserInfoVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfoVm(@Nullable UserInfoVm UserInfoVm) {
        // Moves the change listener from the previous view model to the new one, so its property
        // changes arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, UserInfoVm);
        this.mUserInfoVm = UserInfoVm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that variable 283 changed; the rebind request
        // follows.
        notifyPropertyChanged(283);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserInfoVm((UserInfoVm) object, fieldId);
            case 1:
                return onChangeIncludeTb((SyxzLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserInfoVm(UserInfoVm UserInfoVm, int fieldId) {
        // Trace for field 277: it sets 0x8, and 0x8 & 0x19 is nonzero while 0x8 & 0x15 and 0x8 &
        // 0x11 are 0, so only the name text updates. Field 276 sets 0x4, which reaches only the
        // image. Field 0 sets 0x1, which refreshes all three.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 276) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 277) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeTb(SyxzLayoutToolbarBinding IncludeTb, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under one lock, so a change arriving mid-pass sets fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoVmUimg = null;
        com.selrario.szyapp.module.my.userinfo.UserInfoVm userInfoVm = mUserInfoVm;
        android.view.View.OnClickListener userInfoVmGoOnclickAndroidViewViewOnClickListener = null;
        java.lang.String userInfoVmUname = null;

        // 0x1d is the union of the three masks below. A pass dirtied only by the toolbar (0x2)
        // skips every read of the view model.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                // read userInfoVm.uimg
                if (userInfoVm != null) {
                    userInfoVmUimg = userInfoVm.getUimg();
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                // read userInfoVm::goOnclick
                if (userInfoVm != null) {
                    // One listener object is kept and reused across passes; setValue points it at
                    // the current view model.
                    if (mUserInfoVmGoOnclickAndroidViewViewOnClickListener == null) {
                        mUserInfoVmGoOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null view model, so both rows then get a null
                    // listener.
                    userInfoVmGoOnclickAndroidViewViewOnClickListener = mUserInfoVmGoOnclickAndroidViewViewOnClickListener.setValue(userInfoVm);
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // read userInfoVm.uname
                if (userInfoVm != null) {
                    userInfoVmUname = userInfoVm.getUname();
                }
            }
        }
        // With a null view model, userInfoVmUimg stays null and is still passed on, so the image
        // is set from a null path.
        if ((dirtyFlags & 0x15L) != 0) {
            BindingImage.setCircleImageFromPath(this.mboundView2, userInfoVmUimg);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.rlUserImage.setOnClickListener(userInfoVmGoOnclickAndroidViewViewOnClickListener);
            this.rlUserName.setOnClickListener(userInfoVmGoOnclickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, userInfoVmUname);
        }
        // The toolbar's bindings run in this same pass, after this layout's own views.
        executeBindingsOn(includeTb);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Set only from executeBindings, which calls setValue only with a non-null view model, so
         * onClick always has a target.
         */
        private UserInfoVm value;

        public OnClickListenerImpl setValue(UserInfoVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click on either row, together with the clicked view, to the view
            // model's goOnclick.
            this.value.goOnclick(arg0);
        }
    }
}
