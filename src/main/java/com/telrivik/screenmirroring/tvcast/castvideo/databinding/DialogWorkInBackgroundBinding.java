/*
 * Binds the work-in-background dialog layout, exposing its allow and deny text views as final
 * fields. The static inflate overloads inflate dialog_work_in_background, and the bind overloads
 * wrap a tree of it that already exists. Whenever no component is given, DataBindingUtil's default
 * component is used, so both families funnel into a single inflateInternal or bind call for the
 * same layout.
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

public abstract class DialogWorkInBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvDeny;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the two views must be given allow first,
   * then deny.
   */
  protected DialogWorkInBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAllow, TextView tvDeny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllow = tvAllow;
    this.tvDeny = tvDeny;
  }

  @NonNull
  public static DialogWorkInBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorkInBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout and casts the result, carrying component into the binding.
    return ViewDataBinding.<DialogWorkInBackgroundBinding>inflateInternal(inflater, R.layout.dialog_work_in_background, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorkInBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorkInBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the root view itself.
    return ViewDataBinding.<DialogWorkInBackgroundBinding>inflateInternal(inflater, R.layout.dialog_work_in_background, null, false, component);
  }

  public static DialogWorkInBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWorkInBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of dialog_work_in_background.
    return (DialogWorkInBackgroundBinding)bind(component, view, R.layout.dialog_work_in_background);
  }
}
