/*
 * A base binding for dialog_back with no typed view fields, only static factories. The inflate
 * overloads pass R.layout.dialog_back to ViewDataBinding.inflateInternal, and those without a
 * component fall back to DataBindingUtil.getDefaultComponent(). bind wraps a root that is already
 * inflated.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

/**
 * Binding for dialog_back. DialogBack looks its views up by id, so only the root is held.
 */
public abstract class DialogBackBinding extends ViewDataBinding {
  protected DialogBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Stores nothing of its own; everything goes to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the views to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded as given along with the dialog_back layout id.
    return ViewDataBinding.<DialogBackBinding>inflateInternal(inflater, R.layout.dialog_back, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBackBinding>inflateInternal(inflater, R.layout.dialog_back, null, false, component);
  }

  public static DialogBackBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_back layout for this cast to hold.
    return (DialogBackBinding)bind(component, view, R.layout.dialog_back);
  }
}
