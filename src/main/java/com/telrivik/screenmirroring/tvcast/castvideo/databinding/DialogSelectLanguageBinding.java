/*
 * Holds the views of the language-selection dialog: two RecyclerViews and two text views used as
 * cancel and confirm. Each static inflate overload builds the binding by inflating
 * dialog_select_language, and each bind overload wraps an inflated tree of that layout. Overloads
 * that omit the component use the default from DataBindingUtil, so every path reaches
 * inflateInternal or the superclass bind with the same layout resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class DialogSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rclAllLanguage;

  @NonNull
  public final RecyclerView rclLanguageSelect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * The order of the views here must match the order the concrete subclass passes them in;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected DialogSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rclAllLanguage, RecyclerView rclLanguageSelect, TextView tvCancel,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rclAllLanguage = rclAllLanguage;
    this.rclLanguageSelect = rclLanguageSelect;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated tree its layout parameters; only attachToRoot decides whether the
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout and casts the result to this binding type, carrying component
    // into the binding.
    return ViewDataBinding.<DialogSelectLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned tree has no parent.
    return ViewDataBinding.<DialogSelectLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_language, null, false, component);
  }

  public static DialogSelectLanguageBinding bind(@NonNull View view) {
    // Wraps a view tree of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectLanguageBinding)bind(component, view, R.layout.dialog_select_language);
  }
}
