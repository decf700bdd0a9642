/*
 * Gives typed access to three image views and two text views of the R.layout.dialog_help layout
 * through final fields. inflate builds the view tree, and bind wraps one built earlier. Overloads
 * without a component argument forward DataBindingUtil's default component to the deprecated
 * overloads, which call into ViewDataBinding and get back the concrete subclass for this layout.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class DialogHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFeedback;

  /**
   * image1 to image3 share a type, as do tvCancel and tvFeedback, so swapped arguments in a
   * subclass compile without error.
   */
  protected DialogHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, ImageView image2, ImageView image3, TextView tvCancel, TextView tvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.tvCancel = tvCancel;
    this.tvFeedback = tvFeedback;
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has an effect only when root is non-null. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<DialogHelpBinding>inflateInternal(inflater, R.layout.dialog_help, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root is not attached to any parent.
    return ViewDataBinding.<DialogHelpBinding>inflateInternal(inflater, R.layout.dialog_help, null, false, component);
  }

  public static DialogHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding tied to R.layout.dialog_help.
    return (DialogHelpBinding)bind(component, view, R.layout.dialog_help);
  }
}
