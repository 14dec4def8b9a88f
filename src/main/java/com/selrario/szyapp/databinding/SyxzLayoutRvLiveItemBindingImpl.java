/*
 * Binds one live entry to a list-row layout. setLive stores the entry, sets a dirty bit and asks
 * for a rebind. The rebind pass, executeBindings, reads the entry's fields and pushes them into
 * six views through the project's binding helpers. The long mDirtyFlags holds pending work: 0x1
 * means the entry changed and 0x2 means a full refresh. Both setters and the rebind pass touch it
 * only under the object lock. The constructor sets the refresh bit, so the first pass binds all
 * views even if no entry was ever set.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.data.entity.LiveListDataEntity;

public class SyxzLayoutRvLiveItemBindingImpl extends SyxzLayoutRvLiveItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public SyxzLayoutRvLiveItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array from the views' binding
        // tags. Both static tables are null, so no view is found by id alone and no layout is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutRvLiveItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed to the base class is 5 company icon, 1 thumbnail, 4 company text, 3
        // time, 2 title. The 0 means no observable fields are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivLiveCompany.setTag(null);
        this.ivLiveThumb.setTag(null);
        this.llLiveCompany.setTag(null);
        // The root layout and slot 6 text are not public fields of the base class, so they are
        // kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLiveTime.setTag(null);
        this.tvLiveTitle.setTag(null);
        // This runs only after every view field is assigned, because invalidateAll schedules a
        // pass that reads them all.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops any 0x1 bit. The next pass still binds
                // everything, because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true between a setter call and the pass that clears the flags. For example,
            // after setLive the bits are 0x1 until the rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 137 is the variable id for live. Any other id leaves the binding untouched and returns
        // false, telling the caller this layout has no such variable.
        if (137 == variableId) {
            setLive((LiveListDataEntity.LiveEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLive(@Nullable LiveListDataEntity.LiveEntity Live) {
        // Only the dirty bits are guarded by the lock. The entry reference itself is written
        // outside it.
        this.mLive = Live;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for id 137 are notified before the rebind is requested.
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setter racing with this pass
            // then sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveListDataEntity.LiveEntity live = mLive;
        java.lang.String liveState_str = null;
        java.lang.String liveMp_info_mp_name = null;
        java.lang.String liveStart_dtime = null;
        java.lang.String liveTitle = null;
        boolean liveIsAd = false;
        java.lang.String liveMp_info_is_auth = null;
        java.lang.String liveStatus = null;
        java.lang.String liveThumbGet0 = null;
        java.util.List<java.lang.String> liveThumb = null;
        LiveListDataEntity.LiveEntity.MpInfoBean liveMp_info = null;

        // Either bit 0x1 or 0x2 causes a full read. With a null entry every local keeps its null
        // or false default, and the helpers receive those values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (live != null) {
                    // read live.state_str
                    liveState_str = live.getState_str();
                    // read live.title
                    liveTitle = live.getTitle();
                    // read live.isAd
                    liveIsAd = live.isAd();
                    // read live.status
                    liveStatus = live.getStatus();
                    // read live.start_dtime
                    liveStart_dtime = live.getStart_dtime();
                    // read live.mp_info
                    liveMp_info = live.getMp_info();
                    // read live.thumb
                    liveThumb = live.getThumb();
                }


                // mp_info is checked on its own, since a present entry may still lack it. In that
                // case the name and auth text stay null.
                if (liveMp_info != null) {
                    // read live.mp_info.mp_name
                    liveMp_info_mp_name = liveMp_info.getMp_name();
                    // read live.mp_info.is_auth
                    liveMp_info_is_auth = liveMp_info.getIs_auth();
                }


                // A null or empty thumb list gives a null image path.
                if (liveThumb != null && !liveThumb.isEmpty()) {
                    // read live.thumb.get(0)
                    liveThumbGet0 = liveThumb.get(0);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // is_auth is passed as the string returned by the getter, with no conversion.
            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.ivLiveCompany, liveMp_info_is_auth);
            // Only the first thumbnail path is used, and it stays null when the list is missing or
            // empty.
            com.selrario.szyapp.binding.BindingImage.setRoundImageFromPath(this.ivLiveThumb, liveThumbGet0, 4, 0, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.llLiveCompany, liveMp_info_mp_name);
            com.selrario.szyapp.binding.BindAdapter.showHide(this.mboundView6, liveIsAd);
            com.selrario.szyapp.binding.BindingTimeText.setTimeText(this.tvLiveTime, liveStart_dtime, 2);
            // The title helper gets the status code and the state text together with the title.
            com.selrario.szyapp.binding.BindLiveTitle.bindLiveTitle(this.tvLiveTitle, liveTitle, liveStatus, liveState_str);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): live
        flag 1 (0x2L): null
    flag mapping end*/
}
