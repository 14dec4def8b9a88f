/*
 * Looks up each of the detail screen's views by id in the given root, stores it in the activity's
 * field, and later sets every field back to null. Seven of the bound views share one click path:
 * each gets its own debouncing listener that passes the clicked view on to the activity, so the
 * activity tells them apart by id. The binding holds the activity and those seven views until
 * unbind, which may run once only.
 */
package com.selrario.szyapp.ui.activity.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.view.StatusViewLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the detail screen's views and routes clicks on favourite, share, the original source and
 * the four tags to onViewClicked.
 */
public class DetailActivity_ViewBinding implements Unbinder {
    private DetailActivity target;

    /**
     * The click targets, kept so that unbind can take their listeners off again; the activity's
     * fields are already null by then.
     */
    private View[] clickViews;

    @UiThread
    public DetailActivity_ViewBinding(final DetailActivity target, View source) {
        this.target = target;
        // Each lookup fails at once if the id is absent from the layout or the view is of another
        // type, so a layout change shows up here rather than as a null later.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolBar'", Toolbar.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'mIvIcon'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBarTitle, "field 'mToolBarTitle'", TextView.class);
        target.mIvArticleFav = Utils.findRequiredViewAsType(source, R.id.ivArticleFav, "field 'mIvArticleFav'", ImageView.class);
        target.mIvArticleShare = Utils.findRequiredViewAsType(source, R.id.ivArticleShare, "field 'mIvArticleShare'", ImageView.class);
        target.mTvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field 'mTvTag1'", TextView.class);
        target.mTvTag2 = Utils.findRequiredViewAsType(source, R.id.tvTag2, "field 'mTvTag2'", TextView.class);
        target.mTvTag3 = Utils.findRequiredViewAsType(source, R.id.tvTag3, "field 'mTvTag3'", TextView.class);
        target.mTvTag4 = Utils.findRequiredViewAsType(source, R.id.tvTag4, "field 'mTvTag4'", TextView.class);
        target.mTvLookOriginalSource = Utils.findRequiredViewAsType(source, R.id.tvLookOriginalSource, "field 'mTvLookOriginalSource'", TextView.class);
        target.mTvOriginalSource = Utils.findRequiredViewAsType(source, R.id.tvOriginalSource, "field 'mTvOriginalSource'", TextView.class);
        target.mNewsOriginalTitle = Utils.findRequiredViewAsType(source, R.id.newsOriginalTitle, "field 'mNewsOriginalTitle'", TextView.class);
        target.mTvOriginal = Utils.findRequiredViewAsType(source, R.id.tvOriginal, "field 'mTvOriginal'", TextView.class);
        target.mStatusViewLayout = Utils.findRequiredViewAsType(source, R.id.statusViewLayout, "field 'mStatusViewLayout'", StatusViewLayout.class);
        target.mFooterRootLayout = Utils.findRequiredViewAsType(source, R.id.footerRootLayout, "field 'mFooterRootLayout'", LinearLayout.class);
        target.mHeaderRootLayout = Utils.findRequiredViewAsType(source, R.id.headerRootLayout, "field 'mHeaderRootLayout'", LinearLayout.class);
        target.mFooterRootLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.footerRootLayoutWrapper, "field 'mFooterRootLayoutWrapper'", LinearLayout.class);
        target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.layoutTags, "field 'mTagLayout'", LinearLayout.class);
        target.mTvResponsityDeclare = Utils.findRequiredViewAsType(source, R.id.tvResponsityDeclare, "field 'mTvResponsityDeclare'", TextView.class);
        target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'mTvContact'", TextView.class);

        // Built only after the fields above are set, since it reads them; the order of the array
        // does not matter to the click path.
        clickViews = new View[]{target.mIvArticleFav, target.mIvArticleShare, target.mTvLookOriginalSource, target.mTvTag1, target.mTvTag2, target.mTvTag3, target.mTvTag4};
        for (View view : clickViews) {
            // The binding library's debouncing listener lets one click through and ignores further
            // clicks until the main thread has moved on from it, so a double tap on share or
            // favourite starts one action.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The clicked view, not a fixed id, goes on, so one method serves favourite,
                    // share, the source link and the four tags.
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @CallSuper
    @Override
    public void unbind() {
        DetailActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the check above catches any later call.
        this.target = null;

        // Nulling each field drops the activity's hold on the views once the screen is torn down;
        // code that runs later must check them for null.
        target.mToolBar = null;
        target.mWebView = null;
        target.mIvIcon = null;
        target.mTvName = null;
        target.mTvTime = null;
        target.mTvTitle = null;
        target.mToolBarTitle = null;
        target.mIvArticleFav = null;
        target.mIvArticleShare = null;
        target.mTvTag1 = null;
        target.mTvTag2 = null;
        target.mTvTag3 = null;
        target.mTvTag4 = null;
        target.mTvLookOriginalSource = null;
        target.mTvOriginalSource = null;
        target.mNewsOriginalTitle = null;
        target.mTvOriginal = null;
        target.mStatusViewLayout = null;
        target.mFooterRootLayout = null;
        target.mHeaderRootLayout = null;
        target.mFooterRootLayoutWrapper = null;
        target.mTagLayout = null;
        target.mTvResponsityDeclare = null;
        target.mTvContact = null;

        // Taking the listeners off breaks the path from each view back to the activity, which the
        // anonymous listeners hold through target.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        // Nulled too, so the views are no longer held by the binding.
        clickViews = null;
    }
}
