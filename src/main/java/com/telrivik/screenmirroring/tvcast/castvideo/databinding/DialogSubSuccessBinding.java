/*
 * Binds the subscription-success dialog layout, whose only referenced view is the okay button. The
 * static inflate overloads inflate dialog_sub_success, and the bind overloads wrap a tree of that
 * layout that already exists. Calls that give no component use DataBindingUtil's default, so every
 * route reaches the same inflateInternal or bind call.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class DialogSubSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOkay;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the button is stored once and is final.
   */
  protected DialogSubSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
  }

  @NonNull
  public static DialogSubSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot controls whether the inflated tree joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_sub_success and casts the result, passing component to the binding.
    return ViewDataBinding.<DialogSubSuccessBinding>inflateInternal(inflater, R.layout.dialog_sub_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<DialogSubSuccessBinding>inflateInternal(inflater, R.layout.dialog_sub_success, null, false, component);
  }

  public static DialogSubSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_sub_success layout.
    return (DialogSubSuccessBinding)bind(component, view, R.layout.dialog_sub_success);
  }
}
