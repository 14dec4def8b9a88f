/*
 * Holds typed references to the topic-list screen's views (a toolbar include, a SmartRefreshLayout
 * and a RecyclerView) plus the bindable TopicListVm. The static inflate and bind methods resolve
 * the syxz_activity_special_topic_list resource and return the concrete subclass. Setting the vm
 * is left to that subclass through the abstract setVm.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.home.specialtopic.topics.TopicListVm;

public abstract class SyxzActivitySpecialTopicListBinding extends ViewDataBinding {
  /**
   * Set only by the subclass's setVm; getVm reads it back unchanged and returns null until then.
   */
  @Bindable
  protected TopicListVm mVm;

  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  protected SyxzActivitySpecialTopicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SyxzLayoutToolbarBinding includeTb, SmartRefreshLayout refreshLayout,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTb = includeTb;
    // Links the toolbar binding to this one as its containing parent, so it is not handled as a
    // separate root binding.
    setContainedBinding(this.includeTb);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  /**
   * The subclass chooses what storing a vm does; this base only exposes the field through getVm.
   */
  public abstract void setVm(@Nullable TopicListVm vm);

  @Nullable
  public TopicListVm getVm() {
    return mVm;
  }

  @NonNull
  public static SyxzActivitySpecialTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivitySpecialTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyxzActivitySpecialTopicListBinding>inflateInternal(inflater, R.layout.syxz_activity_special_topic_list, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivitySpecialTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivitySpecialTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyxzActivitySpecialTopicListBinding>inflateInternal(inflater, R.layout.syxz_activity_special_topic_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from the topic-list layout instead of creating a new hierarchy.
   */
  public static SyxzActivitySpecialTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivitySpecialTopicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SyxzActivitySpecialTopicListBinding)bind(component, view, R.layout.syxz_activity_special_topic_list);
  }
}
