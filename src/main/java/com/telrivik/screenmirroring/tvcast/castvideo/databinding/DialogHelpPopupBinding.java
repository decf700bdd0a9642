/*
 * Holds an image view and a text view of the R.layout.dialog_help_popup layout as final fields,
 * set once in the constructor. inflate creates the layout, optionally under a parent, and bind
 * wraps a view already inflated from it. Each overload without a component argument forwards
 * DataBindingUtil's default component to a deprecated overload that calls ViewDataBinding.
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

public abstract class DialogHelpPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvHelp;

  protected DialogHelpPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading, TextView tvHelp) {
    // ViewDataBinding takes the root, component and field count; the two views were located
    // beforehand and are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.tvHelp = tvHelp;
  }

  @NonNull
  public static DialogHelpPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument inflate with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHelpPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added under root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<DialogHelpPopupBinding>inflateInternal(inflater, R.layout.dialog_help_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHelpPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHelpPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned tree is detached.
    return ViewDataBinding.<DialogHelpPopupBinding>inflateInternal(inflater, R.layout.dialog_help_popup, null, false, component);
  }

  public static DialogHelpPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHelpPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.dialog_help_popup.
    return (DialogHelpPopupBinding)bind(component, view, R.layout.dialog_help_popup);
  }
}
