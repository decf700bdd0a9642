/*
 * Gives typed access to the splash layout's progress bar and its two text labels, together with a
 * stored SplashScreenViewModel. An instance comes from inflate, which inflates
 * R.layout.activity_splash and lets the data binding library pick the concrete class. It can also
 * come from bind, which wraps a view already inflated from that layout. setViewModel is left to
 * the subclass.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.splash.SplashScreenViewModel;

/**
 * Typed views of activity_splash: the loading bar and its two labels.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvProgress;

  /**
   * Written only through the subclass's setViewModel and read by getViewModel.
   */
  @Bindable
  protected SplashScreenViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observed fields. The subclass
   * passes 0 because it observes nothing.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView tvLoad, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvLoad = tvLoad;
    this.tvProgress = tvProgress;
  }

  public abstract void setViewModel(@Nullable SplashScreenViewModel viewModel);

  @Nullable
  public SplashScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component. The non-deprecated forms pass
   * DataBindingUtil's default component instead.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and attachToRoot false, the returned tree is detached, and the caller adds
   * getRoot() where it belongs.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, with the default component.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_splash layout for this cast to hold.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
