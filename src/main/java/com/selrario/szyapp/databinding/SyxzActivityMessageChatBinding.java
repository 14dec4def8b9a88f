/*
 * Declares the typed handle for the chat screen layout. It exposes the included toolbar and
 * refresh-list bindings plus the keyboard bar view, and holds the bound chat view model. Its
 * static inflate and bind entry points all resolve to the same layout resource. The subclass
 * supplies setVm and the binding logic, so callers create the binding first and then assign the
 * view model.
 */
package com.selrario.szyapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvirel.commonlib.chat.ChatKeyboardLayout;
import com.selrario.szyapp.R;
import com.selrario.szyapp.module.my.message.chat.ChatVm;

public abstract class SyxzActivityMessageChatBinding extends ViewDataBinding {
  @NonNull
  public final SyxzLayoutSmartRefreshRevBinding includeRev;

  @NonNull
  public final SyxzLayoutToolbarBinding includeTb;

  @NonNull
  public final ChatKeyboardLayout kvBar;

  @Bindable
  protected ChatVm mVm;

  protected SyxzActivityMessageChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SyxzLayoutSmartRefreshRevBinding includeRev, SyxzLayoutToolbarBinding includeTb,
      ChatKeyboardLayout kvBar) {
    // The base constructor sizes its observer slots from _localFieldCount, and the view fields are
    // assigned only afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeRev = includeRev;
    // Each included layout is registered as contained in this binding, so its rebind requests are
    // routed through this parent. kvBar is a plain view and needs no such call.
    setContainedBinding(this.includeRev);
    this.includeTb = includeTb;
    setContainedBinding(this.includeTb);
    this.kvBar = kvBar;
  }

  public abstract void setVm(@Nullable ChatVm vm);

  @Nullable
  public ChatVm getVm() {
    // Returns null until setVm has stored a model.
    return mVm;
  }

  @NonNull
  public static SyxzActivityMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the chat layout id, so the cast to this type holds only because the tree comes from
    // that resource.
    return ViewDataBinding.<SyxzActivityMessageChatBinding>inflateInternal(inflater, R.layout.syxz_activity_message_chat, root, attachToRoot, component);
  }

  @NonNull
  public static SyxzActivityMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyxzActivityMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<SyxzActivityMessageChatBinding>inflateInternal(inflater, R.layout.syxz_activity_message_chat, null, false, component);
  }

  public static SyxzActivityMessageChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyxzActivityMessageChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view that is already inflated, and assumes that view came from the chat layout.
    return (SyxzActivityMessageChatBinding)bind(component, view, R.layout.syxz_activity_message_chat);
  }
}
