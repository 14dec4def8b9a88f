/*
 * Fills a list header from one AtalasRvHeaderDataEntity: a tag name, a brief, a channel line built
 * from string resources, a button shown only for the article type that calls the entity's
 * doContributorAtalasTag, and up to six contributor portrait slots. setAtalasHeaderData and
 * setVariable store the entity, set dirty bit 0x1 and request a rebind, while invalidateAll sets
 * bit 0x2. executeBindings later takes and clears those bits under the object's lock and reads the
 * entity once. It then derives branch bits from whether the channel name is empty and from
 * contributor-count thresholds, and writes every view in one block. mDirtyFlags is the state these
 * methods share, and every access to it goes through synchronized(this).
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;
import com.selrario.szyapp.binding.BindAdapter;
import com.selrario.szyapp.binding.BindingImage;
import com.selrario.szyapp.data.entity.AtalasRvHeaderDataEntity;

import java.util.List;

public class SyxzLayoutAtalasRvHeaderBindingImpl extends SyxzLayoutAtalasRvHeaderBinding  {

    /**
     * Both are null because the layout has no included layouts and no views with ids, so
     * mapBindings only gathers the bound views.
     */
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
    private final android.widget.TextView mboundView1;
    /**
     * Gets the portrait of the contributor at index 4 and is shown only when there are more than
     * four contributors.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Only its visibility is bound here, from the more-than-five test; no image is assigned to it
     * in this class.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shown only when the entity's type equals article, and its click is forwarded to the entity's
     * doContributorAtalasTag.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Container for the portrait row, shown when the contributor list has at least one entry.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * One listener object reused across rebinds. It is created on the first pass with a non-null
     * entity and pointed at the current entity on every later pass.
     */
    private OnClickListenerImpl mAtalasHeaderDataDoContributorAtalasTagAndroidViewViewOnClickListener;

    public SyxzLayoutAtalasRvHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of bound views, indices 0 through 11, one for each mboundView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutAtalasRvHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so edits inside the entity are not observed and reach the
        // views only after the entity is set again or the binding is invalidated.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag from the layout on each view once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links this binding to the root view so bind can find it later, and
        // invalidateAll then schedules the first full binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 alone passes every 0x3 gate in
                // executeBindings, which covers all bound values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A freshly built binding starts with every bit set and so reports pending work until
            // its first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted. Any other id returns false and changes nothing, and a
        // value of another type fails at the cast.
        if (25 == variableId) {
            setAtalasHeaderData((AtalasRvHeaderDataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAtalasHeaderData(@Nullable AtalasRvHeaderDataEntity AtalasHeaderData) {
        this.mAtalasHeaderData = AtalasHeaderData;
        synchronized(this) {
            // ORing keeps any bit that is already pending, such as 0x2 from invalidateAll, until
            // executeBindings consumes it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id 25 that setVariable uses, and only
        // then schedules the rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so every field change notification is ignored
        // and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one entity even if the setter replaces
        // the field meanwhile.
        AtalasRvHeaderDataEntity atalasHeaderData = mAtalasHeaderData;
        int contributorsSize = 0;
        boolean atalasHeaderDataIsArticleTypeMboundView3AndroidViewVisibleViewGONE = false;
        java.lang.String atalasHeaderDataAtalasTagBrief = null;
        List<AtalasRvHeaderDataEntity.Contributor> atalasHeaderDataAtalasContributors = null;
        boolean contributorsSize0Int2 = false;
        java.lang.String contributor2Portrait = null;
        java.lang.String atalasHeaderDataAtalasChannelName = null;
        boolean contributorsSize2Int2 = false;
        boolean atalasChannelNameIsEmpty = false;
        boolean contributorsSize4Int2 = false;
        java.lang.String contributor0Portrait = null;
        boolean contributorsSize1Int2 = false;
        java.lang.String msgMboundView2AndroidStringSyxzAtalasTagTIImplAtalasChannelNameAndroidStringSyxzAtalasTagEmpty = null;
        boolean contributorsSize3Int2 = false;
        java.lang.String contributor3Portrait = null;
        java.lang.String contributor1Portrait = null;
        OnClickListenerImpl mAtalasHeaderDataDoContributorAtalasTagAndroidViewViewOnClickListenerValue = null;
        AtalasRvHeaderDataEntity.Contributor contributors0 = null;
        java.lang.String atalasHeaderDataAtalasTagName = null;
        boolean contributorsSize5Int2 = false;
        java.lang.String atalasHeaderDataType = null;
        AtalasRvHeaderDataEntity.Contributor contributors3 = null;
        AtalasRvHeaderDataEntity.Contributor contributors1 = null;
        AtalasRvHeaderDataEntity.Contributor contributors2 = null;
        AtalasRvHeaderDataEntity.Contributor contributors4 = null;
        java.lang.String contributors = null;

        // Bits 0x1 or 0x2 mean the entity changed or everything was invalidated. Only then are the
        // values below recomputed; otherwise the views keep what they show.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the list, strings and listener null. That later yields a
                // size of 0, a hidden button, no click listener and the empty-channel text.
                if (atalasHeaderData != null) {
                    // read atalasHeaderData.atalasContributors
                    atalasHeaderDataAtalasContributors = atalasHeaderData.getAtalasContributors();
                    // read atalasHeaderData::doContributorAtalasTag
                    mAtalasHeaderDataDoContributorAtalasTagAndroidViewViewOnClickListenerValue = (mAtalasHeaderDataDoContributorAtalasTagAndroidViewViewOnClickListener == null) ? (mAtalasHeaderDataDoContributorAtalasTagAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAtalasHeaderDataDoContributorAtalasTagAndroidViewViewOnClickListener;
                    // Points the shared listener at the current entity. The reference returned
                    // here is the one installed on mboundView3.
                    mAtalasHeaderDataDoContributorAtalasTagAndroidViewViewOnClickListenerValue = mAtalasHeaderDataDoContributorAtalasTagAndroidViewViewOnClickListenerValue.setValue(atalasHeaderData);
                    // read atalasHeaderData.atalasTagBrief
                    atalasHeaderDataAtalasTagBrief = atalasHeaderData.getAtalasTagBrief();
                    // read atalasHeaderData.type
                    atalasHeaderDataType = atalasHeaderData.getType();
                    // read atalasHeaderData.atalasTagName
                    atalasHeaderDataAtalasTagName = atalasHeaderData.getAtalasTagName();
                    // read atalasHeaderData.atalasChannelName
                    atalasHeaderDataAtalasChannelName = atalasHeaderData.getAtalasChannelName();
                }


                if (atalasHeaderDataAtalasContributors != null) {
                    // read atalasHeaderData.atalasContributors.size()
                    contributorsSize = atalasHeaderDataAtalasContributors.size();
                }
                // read atalasHeaderData.type.equals("article")
                atalasHeaderDataIsArticleTypeMboundView3AndroidViewVisibleViewGONE = android.text.TextUtils.equals("article", atalasHeaderDataType);
                // read atalasHeaderData.atalasChannelName.isEmpty()
                atalasChannelNameIsEmpty = android.text.TextUtils.isEmpty(atalasHeaderDataAtalasChannelName);
            // Branch bits go only into the local copy. 0x4 selects the formatted channel string
            // and 0x8 the empty-channel string, and the if/else sets exactly one of them.
            if((dirtyFlags & 0x3L) != 0) {
                if(atalasChannelNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read contributors.size() > 1
                contributorsSize1Int2 = (contributorsSize) > (1);
                // read contributors.size() > 3
                contributorsSize3Int2 = (contributorsSize) > (3);
                // read contributors.size() > 5
                contributorsSize5Int2 = (contributorsSize) > (5);
                // read contributors.size() > 2
                contributorsSize2Int2 = (contributorsSize) > (2);
                // read contributors.size() > 0
                contributorsSize0Int2 = (contributorsSize) > (0);
                // read contributors.size() > 4
                contributorsSize4Int2 = (contributorsSize) > (4);
            // The true branches drive the reads below: 0x8000 reads index 1, 0x800 index 3, 0x2000
            // index 2, 0x200 index 0 and 0x20 index 4.
            if((dirtyFlags & 0x3L) != 0) {
                if(contributorsSize1Int2) {
                        dirtyFlags |= 0x8000L;
                    }
                else {
                        dirtyFlags |= 0x4000L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contributorsSize3Int2) {
                        dirtyFlags |= 0x800L;
                    }
                else {
                        dirtyFlags |= 0x400L;
                    }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(contributorsSize2Int2) {
                        dirtyFlags |= 0x2000L;
                    }
                else {
                        dirtyFlags |= 0x1000L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contributorsSize0Int2) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contributorsSize4Int2) {
                        dirtyFlags |= 0x20L;
                    }
                else {
                        dirtyFlags |= 0x10L;
                    }
            }
        }

        if ((dirtyFlags & 0x8000L) != 0) {

                // read contributors.get(1)
                contributors1 = getFromList(atalasHeaderDataAtalasContributors, 1);


                if (contributors1 != null) {
                    // read contributors.get(1).getPortrait()
                    contributor1Portrait = contributors1.getPortrait();
                }
        }

        if ((dirtyFlags & 0x800L) != 0) {

                // read contributors.get(3)
                contributors3 = getFromList(atalasHeaderDataAtalasContributors, 3);


                if (contributors3 != null) {
                    // read contributors.get(3).getPortrait()
                    contributor3Portrait = contributors3.getPortrait();
                }
        }

        // Formats the syxz_atalas_tag resource with the channel name, using the resources of the
        // TextView's context.
        if ((dirtyFlags & 0x4L) != 0) {
                // read @string/syxz_atalas_tag
                msgMboundView2AndroidStringSyxzAtalasTagTIImplAtalasChannelNameAndroidStringSyxzAtalasTagEmpty = mboundView2.getResources().getString(R.string.syxz_atalas_tag, atalasHeaderDataAtalasChannelName);
        }

        // The portrait at index 4 is kept in the local contributor2Portrait and ends up on
        // mboundView10.
        if ((dirtyFlags & 0x20L) != 0) {

                // read contributors.get(4)
                contributors4 = getFromList(atalasHeaderDataAtalasContributors, 4);


                if (contributors4 != null) {
                    // read contributors.get(4).getPortrait()
                    contributor2Portrait = contributors4.getPortrait();
                }
        }

        if ((dirtyFlags & 0x200L) != 0) {

                // read contributors.get(0)
                contributors0 = getFromList(atalasHeaderDataAtalasContributors, 0);


                if (contributors0 != null) {
                    // read contributors.get(0).getPortrait()
                    contributor0Portrait = contributors0.getPortrait();
                }
        }

        if ((dirtyFlags & 0x2000L) != 0) {

                // read contributors.get(2)
                contributors2 = getFromList(atalasHeaderDataAtalasContributors, 2);


                // The portrait at index 2 is kept in the local named contributors and ends up on
                // mboundView8.
                if (contributors2 != null) {
                    // read contributors.get(2).getPortrait()
                    contributors = contributors2.getPortrait();
                }
        }

        // Example with 2 contributors: the slots for indices 0 and 1 keep their portraits, and the
        // slots for indices 2, 3 and 4 get the default string even though those slots are hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                // slots beyond the contributor count show the default portrait
                contributor0Portrait = contributorsSize0Int2 ? contributor0Portrait : "https://img.app.example/statics/images/portrait.png";
                contributors = contributorsSize2Int2 ? contributors : "https://img.app.example/statics/images/portrait.png";
                contributor2Portrait = contributorsSize4Int2 ? contributor2Portrait : "https://img.app.example/statics/images/portrait.png";
                contributor3Portrait = contributorsSize3Int2 ? contributor3Portrait : "https://img.app.example/statics/images/portrait.png";
                contributor1Portrait = contributorsSize1Int2 ? contributor1Portrait : "https://img.app.example/statics/images/portrait.png";
        }
        // An empty or null channel name selects the resource with no format argument. Only one of
        // 0x4 and 0x8 is set in a pass, so only one of the two string reads runs.
        if ((dirtyFlags & 0x8L) != 0) {

            // read @string/syxz_atalas_tag_empty
            msgMboundView2AndroidStringSyxzAtalasTagTIImplAtalasChannelNameAndroidStringSyxzAtalasTagEmpty = mboundView2.getResources().getString(R.string.syxz_atalas_tag_empty);
        }
        // Every view is written in this single block under the same 0x3 gate as the computations
        // above, so the values and the views stay in step.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, atalasHeaderDataAtalasTagName);
            // Slots map mboundView6 to index 0, 7 to 1, 8 to 2, 9 to 3 and 10 to 4, and each is
            // visible when the count exceeds its index.
            BindingImage.setCircleImageFromPath(this.mboundView10, contributor2Portrait);
            BindAdapter.showHide(this.mboundView10, contributorsSize4Int2);
            BindAdapter.showHide(this.mboundView11, contributorsSize5Int2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, msgMboundView2AndroidStringSyxzAtalasTagTIImplAtalasChannelNameAndroidStringSyxzAtalasTagEmpty);
            BindAdapter.showHide(this.mboundView3, atalasHeaderDataIsArticleTypeMboundView3AndroidViewVisibleViewGONE);
            // When the entity is null the value here is null, which removes any listener left from
            // an earlier entity.
            this.mboundView3.setOnClickListener(mAtalasHeaderDataDoContributorAtalasTagAndroidViewViewOnClickListenerValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, atalasHeaderDataAtalasTagBrief);
            // The row container and the first slot share the >0 test, so an empty or missing list
            // hides the whole row.
            BindAdapter.showHide(this.mboundView5, contributorsSize0Int2);
            BindingImage.setCircleImageFromPath(this.mboundView6, contributor0Portrait);
            BindAdapter.showHide(this.mboundView6, contributorsSize0Int2);
            BindingImage.setCircleImageFromPath(this.mboundView7, contributor1Portrait);
            BindAdapter.showHide(this.mboundView7, contributorsSize1Int2);
            BindingImage.setCircleImageFromPath(this.mboundView8, contributors);
            BindAdapter.showHide(this.mboundView8, contributorsSize2Int2);
            BindingImage.setCircleImageFromPath(this.mboundView9, contributor3Portrait);
            BindAdapter.showHide(this.mboundView9, contributorsSize3Int2);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The entity a click is forwarded to, replaced through setValue on each rebind.
         */
        private AtalasRvHeaderDataEntity value;
        public OnClickListenerImpl setValue(AtalasRvHeaderDataEntity value) {
            this.value = value;
            // Returns null for a null entity, so the caller installs no listener at all instead of
            // one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a listener that setValue returned for a non-null entity.
            value.doContributorAtalasTag(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): atalasHeaderData
        flag 1 (0x2L): null
        flag 2 (0x4L): atalasHeaderData.atalasChannelName not empty
        flag 3 (0x8L): atalasHeaderData.atalasChannelName empty
        flag 4 (0x10L): contributors.size() > 4 false
        flag 5 (0x20L): contributors.size() > 4 true
        flag 6 (0x40L): contributors.size() > 0 false
        flag 7 (0x80L): contributors.size() > 0 true
        flag 8 (0x100L): contributors.size() > 0 false
        flag 9 (0x200L): contributors.size() > 0 true
        flag 10 (0x400L): contributors.size() > 3 false
        flag 11 (0x800L): contributors.size() > 3 true
        flag 12 (0x1000L): contributors.size() > 2 false
        flag 13 (0x2000L): contributors.size() > 2 true
        flag 14 (0x4000L): contributors.size() > 1 false
        flag 15 (0x8000L): contributors.size() > 1 true
    flag mapping end*/
}
