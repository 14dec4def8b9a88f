/*
 * Binds sixteen views of the favourite-articles screen into activity fields and gives nine of them
 * click listeners, every one forwarding to the activity's single onViewClicked method. The
 * clickable views are also held in private fields here, so unbind can still detach their listeners
 * after the activity fields are nulled. Construction runs on the UI thread once the layout exists,
 * and unbind is valid only once.
 */
package com.selrario.szyapp.ui.activity.my.favarticle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.view.StatusViewLayout;

public class FavArticleActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it turns null in unbind, which is how a repeated unbind is detected.
   */
  private FavArticleActivity activity;

  /**
   * Own references to each of the nine views given a listener, kept apart from the activity fields
   * so unbind can reach them after clearing those.
   */
  private View ivExpandView;
  private View layoutExpandView;
  private View tvManagerView;
  private View tvSelectView;
  private View tvDeleteView;
  private View tvBatchShareView;
  private View tvBatchDeleteView;
  private View ivGuideFavAllView;
  private View ivGuideFavManagerView;

  @UiThread
  public FavArticleActivity_ViewBinding(final FavArticleActivity activity, View source) {
    this.activity = activity;
    activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    // Reused for each clickable view: found untyped first so a listener can be set on it, then
    // cast for the activity field.
    View view;
    // The description names both the field and the method because this view serves both; if the id
    // is missing, the exception carries that text.
    view = Utils.findRequiredView(source, R.id.ivExpand, "field 'mIvExpand' and method 'onViewClicked'");
    activity.mIvExpand = Utils.castView(view, R.id.ivExpand, "field 'mIvExpand'", ImageView.class);
    ivExpandView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners pass the clicked view itself, so onViewClicked has to tell them apart
        // by that view, for example by its id.
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutExpand, "field 'mLinearLayouteExpand' and method 'onViewClicked'");
    activity.mLinearLayouteExpand = Utils.castView(view, R.id.layoutExpand, "field 'mLinearLayouteExpand'", LinearLayout.class);
    layoutExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvManager, "field 'mTvManager' and method 'onViewClicked'");
    activity.mTvManager = Utils.castView(view, R.id.tvManager, "field 'mTvManager'", TextView.class);
    tvManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // Views with no click method are found and cast in a single call.
    activity.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    activity.mLRecyclerView = Utils.findRequiredViewAsType(source, R.id.lRecyclerView, "field 'mLRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelect, "field 'mTvSelect' and method 'onViewClicked'");
    activity.mTvSelect = Utils.castView(view, R.id.tvSelect, "field 'mTvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'mTvDelete' and method 'onViewClicked'");
    activity.mTvDelete = Utils.castView(view, R.id.tvDelete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.mLayoutDelet = Utils.findRequiredViewAsType(source, R.id.layoutDelet, "field 'mLayoutDelet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBatchShare, "field 'mTvBatchShare' and method 'onViewClicked'");
    activity.mTvBatchShare = Utils.castView(view, R.id.tvBatchShare, "field 'mTvBatchShare'", TextView.class);
    tvBatchShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBatchDelete, "field 'mTvBatchDelete' and method 'onViewClicked'");
    activity.mTvBatchDelete = Utils.castView(view, R.id.tvBatchDelete, "field 'mTvBatchDelete'", TextView.class);
    tvBatchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.mLayoutBatchShare = Utils.findRequiredViewAsType(source, R.id.layoutBatchShare, "field 'mLayoutBatchShare'", LinearLayout.class);
    activity.mPopRecyclerView = Utils.findRequiredViewAsType(source, R.id.popRecyclerView, "field 'mPopRecyclerView'", RecyclerView.class);
    activity.mStatusViewLayout = Utils.findRequiredViewAsType(source, R.id.statusViewLayout, "field 'mStatusViewLayout'", StatusViewLayout.class);
    view = Utils.findRequiredView(source, R.id.ivGuideFavAll, "field 'mIvGuideFavAll' and method 'onViewClicked'");
    activity.mIvGuideFavAll = Utils.castView(view, R.id.ivGuideFavAll, "field 'mIvGuideFavAll'", FrameLayout.class);
    ivGuideFavAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGuideFavManager, "field 'mIvGuideFavManager' and method 'onViewClicked'");
    activity.mIvGuideFavManager = Utils.castView(view, R.id.ivGuideFavManager, "field 'mIvGuideFavManager'", FrameLayout.class);
    ivGuideFavManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FavArticleActivity target = this.activity;
    // The check comes before any clearing, so a second call throws without touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    // The sixteen activity fields are nulled first; listener removal below does not depend on
    // them, since it goes through this class's own fields.
    target.mTvTitle = null;
    target.mIvExpand = null;
    target.mLinearLayouteExpand = null;
    target.mTvManager = null;
    target.mToolbar = null;
    target.mLRecyclerView = null;
    target.mTvSelect = null;
    target.mTvDelete = null;
    target.mLayoutDelet = null;
    target.mTvBatchShare = null;
    target.mTvBatchDelete = null;
    target.mLayoutBatchShare = null;
    target.mPopRecyclerView = null;
    target.mStatusViewLayout = null;
    target.mIvGuideFavAll = null;
    target.mIvGuideFavManager = null;

    // Removing the listener drops the anonymous class and the activity it captured, so the view no
    // longer holds the activity through it.
    ivExpandView.setOnClickListener(null);
    // Nulling the stored view lets this binding release it as well.
    ivExpandView = null;
    layoutExpandView.setOnClickListener(null);
    layoutExpandView = null;
    tvManagerView.setOnClickListener(null);
    tvManagerView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvBatchShareView.setOnClickListener(null);
    tvBatchShareView = null;
    tvBatchDeleteView.setOnClickListener(null);
    tvBatchDeleteView = null;
    ivGuideFavAllView.setOnClickListener(null);
    ivGuideFavAllView = null;
    ivGuideFavManagerView.setOnClickListener(null);
    ivGuideFavManagerView = null;
  }
}
