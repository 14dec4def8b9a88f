/*
 * Fills the syxz_layout_yetai views from one news entry: its YeTai data list goes to the custom
 * YeTaiView, and the list size decides which of the four point views show. setNews sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the object lock before reading mNews. Either bit triggers the same full pass, so
 * every view is always updated together.
 */
package com.selrario.szyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.R;

public class SyxzLayoutYetaiBindingImpl extends SyxzLayoutYetaiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three views found by id take slots 5 to 7. Slots 0 to 4 are the tagged root and the
        // four points, for eight slots in total.
        sViewsWithIds.put(R.id.llPoint, 5);
        sViewsWithIds.put(R.id.fixViewPager, 6);
        sViewsWithIds.put(R.id.tvSeeMore, 7);
    }
    // views
    @NonNull
    private final com.selrario.szyapp.widget.YeTaiView yeTaiView;

    public SyxzLayoutYetaiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutYetaiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvirel.commonlib.view.FixBugViewPager) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.yeTaiView = (com.selrario.szyapp.widget.YeTaiView) bindings[0];
        this.yeTaiView.setTag(null);
        this.point1.setTag(null);
        this.point2.setTag(null);
        this.point3.setTag(null);
        this.point4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. The all-ones start value from
                // the field initializer is overwritten here by the constructor's call.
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
        if (180 == variableId) {
            setNews((com.selrario.szyapp.data.entity.NewsDataEntity.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.selrario.szyapp.data.entity.NewsDataEntity.ListBean News) {
        // The field is written before the flag is set, so any rebind that sees the flag already
        // reads the new value.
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
            // Flags are copied and reset in one locked step. A setNews arriving during this pass
            // therefore sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrario.szyapp.data.entity.NewsDataEntity.ListBean news = mNews;
        boolean newsYetaiDatasGtNine = false;
        boolean newsYetaiDatasGtSix = false;
        boolean newsYetaiDatasGtZero = false;
        boolean newsYetaiDatasGtThree = false;
        java.util.List<com.selrario.szyapp.data.entity.NewsDataEntity.YeTaiData> newsYetaiDatas = null;
        int newsYetaiDatasSize = 0;

        // Both masked bits lead here. A null news entry or a null list gives size 0, so every
        // threshold below is false and every point is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                if (news != null) {
                    // read news.yetai_datas
                    newsYetaiDatas = news.getYetaiDatas();
                }


                // read news.yetai_datas.size()
                newsYetaiDatasSize = ((newsYetaiDatas) != null) ? newsYetaiDatas.size() : 0;
                // read news.yetai_datas.size() > 9
                newsYetaiDatasGtNine = (newsYetaiDatasSize) > (9);
                // read news.yetai_datas.size() > 6
                newsYetaiDatasGtSix = (newsYetaiDatasSize) > (6);
                // read news.yetai_datas.size() > 0
                newsYetaiDatasGtZero = (newsYetaiDatasSize) > (0);
                // read news.yetai_datas.size() > 3
                newsYetaiDatasGtThree = (newsYetaiDatasSize) > (3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The list is passed as read, so the view receives null when the news entry or its
            // list is null.
            com.selrario.szyapp.binding.BindingYeTaiView.bindYeTaiViewData(this.yeTaiView, newsYetaiDatas);
            // Each further point shows once the list passes another multiple of three. For 4
            // entries only the first two points show (4 > 0, 4 > 3), for 7 entries three show, and
            // from 10 entries on all four show.
            com.selrario.szyapp.binding.BindAdapter.showHide(this.point1, newsYetaiDatasGtZero);
            com.selrario.szyapp.binding.BindAdapter.showHide(this.point2, newsYetaiDatasGtThree);
            com.selrario.szyapp.binding.BindAdapter.showHide(this.point3, newsYetaiDatasGtSix);
            com.selrario.szyapp.binding.BindAdapter.showHide(this.point4, newsYetaiDatasGtNine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
