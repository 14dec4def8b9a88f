/*
 * Renders one LiveItemEntity into a row of views: a cover image, the mp name, an auth badge, the
 * status, the start time and the title. setLive stores the entity and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes and clears the
 * flags under the instance lock. If either bit is set, it reads the entity's fields, coping with a
 * null entity, null mp info and a missing thumbnail list, and hands the results to the app's
 * binding helpers. The constructor unpacks seven view slots from mapBindings and ends with
 * invalidateAll, so the first pass always runs.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SyxzLayoutMyRvLiveItemBindingImpl extends SyxzLayoutMyRvLiveItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public SyxzLayoutMyRvLiveItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of view slots in the array mapBindings fills. The private
        // constructor reads indices 0 to 6 from it, with index 0 the root LinearLayout and index 6
        // the badge image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutMyRvLiveItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is bound, which is why
        // onFieldChange returns false. The view arguments are positional and must follow the
        // parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivLiveThumb.setTag(null);
        this.llLiveCompany.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLiveStatus.setTag(null);
        this.tvLiveTime.setTag(null);
        this.tvLiveTitle.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind covers every view, even if setLive is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale and bit 0x1 means live changed.
                // executeBindings tests both through the mask 0x3, so either one rebinds all six
                // views.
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
        // 137 is the id this binding also reports from setLive. Any other id stores nothing and
        // returns false.
        if (137 == variableId) {
            setLive((com.selrario.szyapp.data.entity.LiveItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLive(@Nullable com.selrario.szyapp.data.entity.LiveItemEntity Live) {
        this.mLive = Live;
        synchronized(this) {
            // Set under the same lock executeBindings uses to take and clear the flags, so a
            // change that arrives during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing in one locked block means flags set after this point
            // trigger a fresh pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String liveMpInfoMpName = null;
        java.lang.String liveTitle = null;
        java.lang.String liveStartDtime = null;
        java.lang.String liveThumb1 = null;
        com.selrario.szyapp.data.entity.LiveItemEntity Live = mLive;
        java.lang.String liveStatusString = null;
        java.lang.String liveMpInfoIsAuthString = null;
        com.selrario.szyapp.data.entity.LiveItemEntity.MpInfoBean liveMpInfo = null;
        java.util.List<java.lang.String> liveThumb = null;
        int liveMpInfoIsAuth = 0;
        int liveStatus = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity every string stays null and the status stays 0, so the status
                // view still receives "0".
                if (Live != null) {
                    liveStartDtime = Live.getStart_dtime();
                    liveMpInfo = Live.getMp_info();
                    liveThumb = Live.getThumb();
                    liveTitle = Live.getTitle();
                    liveStatus = Live.getStatus();
                }

                // Concatenation turns the int into text, e.g. status 2 gives "2".
                liveStatusString = "" + liveStatus;

                if(liveMpInfo != null) {
                    liveMpInfoMpName = liveMpInfo.getMp_name();
                    liveMpInfoIsAuth = liveMpInfo.getIs_auth();
                }
            // A null or empty list leaves the cover path null, which is handed unchanged to the
            // image helper.
            if (liveThumb != null && !liveThumb.isEmpty()) {
                // the first thumbnail is the cover image
                liveThumb1 = liveThumb.get(0);
            }

                // Without mp info the auth value stays 0, so the badge helper gets "0".
                liveMpInfoIsAuthString = java.lang.String.valueOf(liveMpInfoIsAuth);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.selrario.szyapp.binding.BindingImage.setRoundImageFromPath(this.ivLiveThumb, liveThumb1, 4, 0, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.llLiveCompany, liveMpInfoMpName);
            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.mboundView6, liveMpInfoIsAuthString);
            com.selrario.szyapp.binding.BindingState.bindState(this.tvLiveStatus, liveStatusString);
            com.selrario.szyapp.binding.BindingTimeText.setTimeText(this.tvLiveTime, liveStartDtime, 1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveTitle, liveTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
