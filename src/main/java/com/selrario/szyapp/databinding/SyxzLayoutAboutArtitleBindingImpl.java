/*
 * Shows a related article's title in the single TextView of its layout. setAboutArticle stores the
 * bean, sets dirty bit 0x1 and requests a rebind; executeBindings then reads the title, null when
 * the bean is null, and writes it to tvTitle. The bean is not registered for observation, so edits
 * made inside a bean already set do not reach the view until the setter or invalidateAll runs
 * again.
 */
package com.selrario.szyapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selrario.szyapp.BR;
import com.selrario.szyapp.R;

public class SyxzLayoutAboutArtitleBindingImpl extends SyxzLayoutAboutArtitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_title needs an id slot; the LinearLayout root takes slot 0, so two slots in
        // total.
        sViewsWithIds.put(R.id.tv_title, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SyxzLayoutAboutArtitleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SyxzLayoutAboutArtitleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from the article bit 0x1; both fall
                // inside the 0x3 mask in executeBindings.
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
        // Returns true only for the aboutArticle id, the one variable this layout declares.
        if (BR.aboutArticle == variableId) {
            setAboutArticle((com.selrario.szyapp.data.entity.DetailDataEntity.RelevantArticleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAboutArticle(@Nullable com.selrario.szyapp.data.entity.DetailDataEntity.RelevantArticleBean AboutArticle) {
        this.mAboutArticle = AboutArticle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.aboutArticle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is ever registered with updateRegistration, so no change
        // notice can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutArticleTitle = null;
        com.selrario.szyapp.data.entity.DetailDataEntity.RelevantArticleBean aboutArticle = mAboutArticle;

        // Example: after construction the flags are 0x2, so 0x2 & 0x3 is nonzero and the title is
        // written even before any article is set, as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (aboutArticle != null) {
                    // read aboutArticle.title
                    aboutArticleTitle = aboutArticle.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, aboutArticleTitle);
        }
    }
}
