/*
 * Declares the typed views of the loading dialog and the factory methods that inflate or bind it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_loading.
 * Every bind overload ends in ViewDataBinding.bind, and the forms without a component argument
 * supply DataBindingUtil.getDefaultComponent(). The constructor only stores the three views that a
 * subclass passes in.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.telrivik.screenmirroring.tvcast.castvideo.R;

/**
 * Typed views of dialog_loading: the circular progress bar and the native ad frame.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frNativeAds;

  @NonNull
  public final CircularProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlNative;

  /**
   * The views arrive already found, and the local field count goes straight to ViewDataBinding.
   */
  protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frNativeAds, CircularProgressBar pbLoading, RelativeLayout rlNative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frNativeAds = frNativeAds;
    this.pbLoading = pbLoading;
    this.rlNative = rlNative;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, but with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
  }

  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_loading layout for this cast to hold.
    return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
  }
}
