/*
 * Holds three text views from the R.layout.dialog_exit_browser layout as final fields, set once by
 * the constructor. The inflate overloads build the layout fresh, and bind wraps a view already
 * inflated from it. Each overload that omits a binding component forwards to its deprecated
 * counterpart with DataBindingUtil's default component. ViewDataBinding then does the actual
 * inflation and chooses the concrete subclass.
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

public abstract class DialogExitBrowserBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTitleRemove;

  protected DialogExitBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvExit, TextView tvTitleRemove) {
    // The three views arrive already located; _localFieldCount is handed to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
    this.tvTitleRemove = tvTitleRemove;
  }

  @NonNull
  public static DialogExitBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added under root. With false, root only lends layout
    // parameters, and a null root ignores both.
    return ViewDataBinding.<DialogExitBrowserBinding>inflateInternal(inflater, R.layout.dialog_exit_browser, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogExitBrowserBinding>inflateInternal(inflater, R.layout.dialog_exit_browser, null, false, component);
  }

  public static DialogExitBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null. The cast assumes the returned binding is the one tied to
    // R.layout.dialog_exit_browser.
    return (DialogExitBrowserBinding)bind(component, view, R.layout.dialog_exit_browser);
  }
}
