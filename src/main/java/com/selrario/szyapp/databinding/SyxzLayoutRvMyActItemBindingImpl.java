/*
 * Binds an ActItemEntity to an activity row: thumbnail, company icon and name, address, start
 * time, title, a state label and a waiting label. setAct sets dirty bit 0x1 and invalidateAll sets
 * 0x2. Either bit makes executeBindings read the whole entity and set every view. The pass derives
 * three presentation values from the status code. Status 2 shows the waiting label. Status 3
 * switches the state label to a red text color and the _ok background drawable; every other status
 * gives gray text and the plain drawable.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzLayoutRvMyActItemBindingImpl extends SyxzLayoutRvMyActItemBinding {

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

    public SyxzLayoutRvMyActItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both static tables are null, so all 9 slots are found through binding tags, none by id
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutRvMyActItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the base class is 6 company icon, 1 thumbnail, 5 company text, 4 address,
        // 8 state, 3 time, 2 title, 7 waiting label.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.ivActCompany.setTag(null);
        this.ivActThumb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActCompany.setTag(null);
        this.tvActDest.setTag(null);
        this.tvActState.setTag(null);
        this.tvActTime.setTag(null);
        this.tvActTitle.setTag(null);
        this.tvActWait.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops a pending 0x1 bit. The full refresh still covers it, since
                // the pass tests 0x3.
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
        // 7 is the variable id for act. Other ids return false and leave the binding unchanged.
        if (7 == variableId) {
            setAct((com.selrario.szyapp.data.entity.ActItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.selrario.szyapp.data.entity.ActItemEntity Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 7 are told before the rebind is requested.
        notifyPropertyChanged(7);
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
            // The bits are copied and cleared in one locked step, so changes made during the pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actState_str = null;
        boolean actStatusInt2 = false;
        java.lang.String javaLangStringActMp_infoIs_auth = null;
        int actMp_infoIs_auth = 0;
        java.lang.String actMp_infoMp_name = null;
        java.lang.String actStart_dtime = null;
        java.lang.String actThumbGet0 = null;
        java.lang.String actTitle = null;
        int TvActStateAndroidColorColorD60000TvActStateAndroidColorColor77777 = 0;
        int actStatusInt2ViewVisibleViewGone = 0;
        android.graphics.drawable.Drawable actStatusInt3TvActStateAndroidDrawableSyxzDrawableActStateTvActStateAndroidDrawableSyxzDrawableActState = null;
        boolean actStatusInt3 = false;
        java.lang.String actAddress = null;
        java.util.List<java.lang.String> actThumb = null;
        com.selrario.szyapp.data.entity.ActItemEntity act = mAct;
        int actStatus = 0;
        com.selrario.szyapp.data.entity.ActItemEntity.MpInfoBean actMp_info = null;

        if ((dirtyFlags & 0x3L) != 0) {










                // With a null act, status stays 0 and both comparisons are false. The waiting
                // label is then GONE, the state text gray, and its background the plain drawable.
                if (act != null) {
                    // read act.state_str
                    actState_str = act.getState_str();
                    // read act.status
                    actStatus = act.getStatus();
                    // read act.start_dtime
                    actStart_dtime = act.getStart_dtime();
                    // read act.address
                    actAddress = act.getAddress();
                    // read act.title
                    actTitle = act.getTitle();
                    // read act.mp_info
                    actMp_info = act.getMp_info();
                    // read act.thumb
                    actThumb = act.getThumb();
                }


                // read act.status == 2
                actStatusInt2 = (actStatus) == (2);
                // read act.status == 3
                actStatusInt3 = (actStatus) == (3);
            // These bits go only into the local copy: 0x20 for status 2, 0x10 otherwise. No later
            // check in this pass reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(actStatusInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x88 sets both 0x8 and 0x80, and 0x44 sets 0x4 and 0x40, one bit pair per expression
            // that depends on status 3. For example, status 3 adds 0x88 to the local flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(actStatusInt3) {
                        dirtyFlags |= 0x88L;
                }
                else {
                        dirtyFlags |= 0x44L;
                }
            }

                // A missing mp_info leaves is_auth at 0 and the name null, so the badge helper
                // receives "0".
                if (actMp_info != null) {
                    // read act.mp_info.is_auth
                    actMp_infoIs_auth = actMp_info.getIs_auth();
                    // read act.mp_info.mp_name
                    actMp_infoMp_name = actMp_info.getMp_name();
                }


                // read act.status == 2 ? View.VISIBLE : View.GONE
                actStatusInt2ViewVisibleViewGone = actStatusInt2 ? android.view.View.VISIBLE : android.view.View.GONE;


                // read act.status == 3 ? @color/syxz_color_red_d60000 : @color/syxz_color_gray_777777
                TvActStateAndroidColorColorD60000TvActStateAndroidColorColor77777 = actStatusInt3 ? getColorFromResource(tvActState, R.color.syxz_color_red_d60000) : getColorFromResource(tvActState, R.color.syxz_color_gray_777777)
                ;
                // read act.status == 3 ? AppCompatResources.getDrawable(tvActState.getContext(), R.drawable.syxz_drawable_act_state_ok) : AppCompatResources.getDrawable(tvActState.getContext(), R.drawable.syxz_drawable_act_state)
                actStatusInt3TvActStateAndroidDrawableSyxzDrawableActStateTvActStateAndroidDrawableSyxzDrawableActState = android.support.v7.content.res.AppCompatResources.getDrawable(tvActState.getContext(), actStatusInt3 ? R.drawable.syxz_drawable_act_state_ok : R.drawable.syxz_drawable_act_state)
                ;


                // read (String.valueOf(act.mp_info.is_auth))
                javaLangStringActMp_infoIs_auth = (String.valueOf(actMp_infoIs_auth));


                // read act.thumb.get(0)
                actThumbGet0 = actThumb != null && !actThumb.isEmpty() ? actThumb.get(0) : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.ivActCompany, javaLangStringActMp_infoIs_auth);
            com.selrario.szyapp.binding.BindingImage.setRoundImageFromPath(this.ivActThumb, actThumbGet0, 4, 0, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActCompany, actMp_infoMp_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActDest, actAddress);
            // The state label's background, text and color are all set on every pass, so a
            // recycled row never keeps the previous item's state look.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvActState, actStatusInt3TvActStateAndroidDrawableSyxzDrawableActStateTvActStateAndroidDrawableSyxzDrawableActState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActState, actState_str);
            this.tvActState.setTextColor(TvActStateAndroidColorColorD60000TvActStateAndroidColorColor77777);
            // Start time is formatted by the helper with 4 as its last argument.
            com.selrario.szyapp.binding.BindingTimeText.setTimeText(this.tvActTime, actStart_dtime, 4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActTitle, actTitle);
            // Visibility is set directly on the view rather than through an adapter.
            this.tvActWait.setVisibility(actStatusInt2ViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
        flag 2 (0x4L): act.status != 3
        flag 3 (0x8L): act.status == 3
        flag 4 (0x10L): act.status != 2
        flag 5 (0x20L): act.status == 2
        flag 6 (0x40L): act.status != 3
        flag 7 (0x80L): act.status == 3
    flag mapping end*/
}
