/*
 * Fills the bottom strip of a news item from one NewsDataEntity.ListBean: the publication date,
 * the media name and auth badge, and an article-type label. setNews sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes and clears the
 * flags under the lock and, when either bit is set, recomputes every value from the item. The
 * article type decides whether the date or the type label shows, and which of two texts and
 * colours the label gets. The presence of mp info decides whether the media block shows and
 * whether the date is indented, and a null item is handled like one with no type and no mp info.
 */
package com.selrario.szyapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzLayoutNewsItemBottomBindingImpl extends SyxzLayoutNewsItemBottomBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only flArticleType is looked up by id, and it goes in slot 6. Slots 0 to 5 hold the
        // views whose tags the constructor clears.
        sViewsWithIds.put(com.selrario.szyapp.R.id.flArticleType, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SyxzLayoutNewsItemBottomBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Takes an array of root views. Its 7 slots hold the six named views plus the root
        // LinearLayout at index 0.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutNewsItemBottomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, while setRootTag below tags every root in the
        // array.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.date.setTag(null);
        this.ivMpAuth.setTag(null);
        this.llMp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArticleType.setTag(null);
        this.tvMpName.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale and bit 0x1 means news changed;
                // executeBindings tests both with the mask 0x3.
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
        // 180 is the id setNews reports. Any other id returns false without storing anything.
        if (180 == variableId) {
            setNews((com.selrario.szyapp.data.entity.NewsDataEntity.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable com.selrario.szyapp.data.entity.NewsDataEntity.ListBean News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the same lock as the copy keeps a flag set after this point for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String newsMpInfoMpName = null;
        java.lang.String newsMpInfoIsAuth = null;
        java.lang.String newsArticleType = null;
        com.selrario.szyapp.data.entity.NewsDataEntity.MpInfo newsMpInfo = null;
        com.selrario.szyapp.data.entity.NewsDataEntity.ListBean News = mNews;
        java.lang.String newsPubDtime = null;
        java.lang.String newsMpInfoIsAuthString = null;
        java.lang.String newsArticleType1Type1S = null;
        int newsArticleTypeColor = 0;
        int dateMarginLeft = 0;
        boolean newsMpInfoIsNull = false;
        boolean newsArticleType1 = false;
        boolean newsArticleType2 = false;
        boolean newsMpInfoIsNullViewVISIBLE = false;
        boolean dateVisible = false;
        boolean articleTypeVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (News != null) {
                    newsArticleType = News.getArticle_type();
                    newsMpInfo = News.getMp_info();
                    newsPubDtime = News.getPub_dtime();
                }

                // TextUtils.equals accepts null, so a missing type is simply not "1". Type "1"
                // picks the first label and the grey colour; anything else picks the second label
                // and the red colour.
                newsArticleType1 = android.text.TextUtils.equals("1", newsArticleType);
                newsArticleType1Type1S = newsArticleType1 ? "干货" : "精选";
                newsMpInfoIsNull = (newsMpInfo) == (null);
                newsArticleTypeColor = (newsArticleType1) ? (getColorFromResource(tvArticleType, R.color.syxz_color_828a92)) : (getColorFromResource(tvArticleType, R.color.syxz_color_red_d60000));
                // Hides the whole media block when there is no mp info.
                newsMpInfoIsNullViewVISIBLE = newsMpInfoIsNull ? false : true;
            if (newsMpInfo != null) {
                newsMpInfoIsAuth = newsMpInfo.getIs_auth();
                newsMpInfoMpName = newsMpInfo.getMp_name();
            }
                // newsMpInfoIsAuth is a String here, so String.valueOf on a missing value gives
                // the text "null" to the badge helper.
                newsMpInfoIsAuthString = java.lang.String.valueOf(newsMpInfoIsAuth);
            // The "2" check only runs when the type is not "1", because the two outcomes cannot
            // both hold.
            if (!newsArticleType1) {
                newsArticleType2 = android.text.TextUtils.equals("2", newsArticleType);
            }
                // the date shows for other article types, the type label for "1" and "2"
                dateVisible = !newsArticleType1 && !newsArticleType2;
                // Worked case: type "2" with mp info named "A" shows the label in red with the
                // second text, hides the date and gives a left margin of 6. A null type shows the
                // date and hides the label.
                articleTypeVisible = newsArticleType1 || newsArticleType2;
                // the date is indented only when a media name precedes it
                dateMarginLeft = (newsMpInfoIsNull || android.text.TextUtils.isEmpty(newsMpInfoMpName)) ? 0 : 6;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Margin, visibility and text are all applied to the date on every pass, even while it
            // is hidden.
            com.selrario.szyapp.binding.BindAdapter.setMarginLeft(this.date, dateMarginLeft);
            com.selrario.szyapp.binding.BindAdapter.showHide(this.date, dateVisible);
            com.selrario.szyapp.binding.BindingTimeText.setTimeText(this.date, newsPubDtime, 3);
            com.selrario.szyapp.binding.BindingImageVip.bindVip(this.ivMpAuth, newsMpInfoIsAuthString);
            com.selrario.szyapp.binding.BindAdapter.showHide(this.llMp, newsMpInfoIsNullViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleType, newsArticleType1Type1S);
            // The colour is set even when the label is hidden, so it is already correct if a later
            // item shows it.
            this.tvArticleType.setTextColor(newsArticleTypeColor);
            com.selrario.szyapp.binding.BindAdapter.showHide(this.tvArticleType, articleTypeVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMpName, newsMpInfoMpName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
