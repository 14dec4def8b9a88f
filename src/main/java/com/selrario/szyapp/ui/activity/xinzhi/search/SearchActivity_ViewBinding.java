/*
 * Binds SearchActivity's eight view fields from a source view when constructed, and sets them back
 * to null on unbind. Each lookup uses findRequiredViewAsType, which fails if the id is missing or
 * the view is the wrong type; the error message names the field.
 */
package com.selrario.szyapp.ui.activity.xinzhi.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cunoraz.tagview.TagView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.selrario.szyapp.R;
import com.selrario.szyapp.ui.view.StatusViewLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null here marks the bindings as already cleared.
   */
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Every view is required: a layout without one of these ids fails at bind time instead of
    // leaving a null field.
    target.mEtInputSearchText = Utils.findRequiredViewAsType(source, R.id.etInputSearchText, "field 'mEtInputSearchText'", EditText.class);
    target.mIvClearSearchText = Utils.findRequiredViewAsType(source, R.id.ivClearSearchText, "field 'mIvClearSearchText'", ImageView.class);
    target.mTvCancle = Utils.findRequiredViewAsType(source, R.id.tvCancle, "field 'mTvCancle'", TextView.class);
    target.mLayoutSearchHistory = Utils.findRequiredViewAsType(source, R.id.layoutSearchHistory, "field 'mLayoutSearchHistory'", LinearLayout.class);
    target.mTvClearHistory = Utils.findRequiredViewAsType(source, R.id.tvClearHistory, "field 'mTvClearHistory'", TextView.class);
    target.mTagGroup = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'mTagGroup'", TagView.class);
    target.mLRecyclerViewArticle = Utils.findRequiredViewAsType(source, R.id.lRecyclerViewArticle, "field 'mLRecyclerViewArticle'", LRecyclerView.class);
    target.mStatusViewLayout = Utils.findRequiredViewAsType(source, R.id.statusViewLayout, "field 'mStatusViewLayout'", StatusViewLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.mEtInputSearchText = null;
    target.mIvClearSearchText = null;
    target.mTvCancle = null;
    target.mLayoutSearchHistory = null;
    target.mTvClearHistory = null;
    target.mTagGroup = null;
    target.mLRecyclerViewArticle = null;
    target.mStatusViewLayout = null;
  }
}
