/*
 * A base binding for custom_controller that holds no typed views and only offers static ways to
 * get an instance. All inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.custom_controller, and those without a component use
 * DataBindingUtil.getDefaultComponent(). bind wraps a root that is already inflated in the same
 * way.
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
 * Binding for custom_controller. The player inflates this layout itself and its views are looked
 * up by id, so only the root is held.
 */
public abstract class CustomControllerBinding extends ViewDataBinding {
  protected CustomControllerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are stored here; the component, root and field count go straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new views are added to root; when false root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on unchanged together with the custom_controller layout id.
    return ViewDataBinding.<CustomControllerBinding>inflateInternal(inflater, R.layout.custom_controller, root, attachToRoot, component);
  }

  @NonNull
  public static CustomControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomControllerBinding>inflateInternal(inflater, R.layout.custom_controller, null, false, component);
  }

  public static CustomControllerBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated custom_controller layout for this cast to hold.
    return (CustomControllerBinding)bind(component, view, R.layout.custom_controller);
  }
}
