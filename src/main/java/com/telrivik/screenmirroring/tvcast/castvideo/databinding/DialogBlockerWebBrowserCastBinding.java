/*
 * Gives typed access to the OK TextView of the dialog_blocker_web_browser_cast layout and static
 * ways to obtain the binding. The inflate overloads hand R.layout.dialog_blocker_web_browser_cast
 * to ViewDataBinding.inflateInternal, and those without a component use the default one. bind
 * wraps a root that is already inflated.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

/**
 * Binding for dialog_blocker_web_browser_cast, which has one action, the OK label.
 */
public abstract class DialogBlockerWebBrowserCastBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOk;

  protected DialogBlockerWebBrowserCastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOk) {
    // The base state is set up first, then the OK view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogBlockerWebBrowserCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the views to root; false leaves root only as the source of layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockerWebBrowserCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on unchanged with the dialog layout id.
    return ViewDataBinding.<DialogBlockerWebBrowserCastBinding>inflateInternal(inflater, R.layout.dialog_blocker_web_browser_cast, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlockerWebBrowserCastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockerWebBrowserCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBlockerWebBrowserCastBinding>inflateInternal(inflater, R.layout.dialog_blocker_web_browser_cast, null, false, component);
  }

  public static DialogBlockerWebBrowserCastBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlockerWebBrowserCastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_blocker_web_browser_cast layout for this cast to hold.
    return (DialogBlockerWebBrowserCastBinding)bind(component, view, R.layout.dialog_blocker_web_browser_cast);
  }
}
