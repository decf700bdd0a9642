/*
 * Exposes the title, cancel and remove text views of the dialog_remove_main layout as a data
 * binding type. Its inflate overloads create a new tree from R.layout.dialog_remove_main, and its
 * bind overloads wrap an existing tree; both go through ViewDataBinding. Where no component is
 * passed, DataBindingUtil.getDefaultComponent() is used. The three view fields are final and set
 * only in the constructor.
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

public abstract class DialogRemoveMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTitleRemove;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; this class itself keeps
   * only the three views.
   */
  protected DialogRemoveMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvRemove, TextView tvTitleRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvRemove = tvRemove;
    this.tvTitleRemove = tvTitleRemove;
  }

  @NonNull
  public static DialogRemoveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result be returned as this type
    // without a cast.
    return ViewDataBinding.<DialogRemoveMainBinding>inflateInternal(inflater, R.layout.dialog_remove_main, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoveMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless variant leaves attaching the root to the caller.
    return ViewDataBinding.<DialogRemoveMainBinding>inflateInternal(inflater, R.layout.dialog_remove_main, null, false, component);
  }

  public static DialogRemoveMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoveMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the mapper result ties this method to views inflated from dialog_remove_main.
    return (DialogRemoveMainBinding)bind(component, view, R.layout.dialog_remove_main);
  }
}
