/*
 * Declares the typed view fields of the activity_help layout and the inflate and bind entry points
 * that produce them. Each inflate or bind overload either passes DataBindingUtil's default
 * component or the caller's component on to the ViewDataBinding factory methods for
 * R.layout.activity_help. The concrete subclass fills the fields through the protected
 * constructor.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.help.HelpViewModel;

/**
 * Typed views of activity_help: the banner slot, the native ad frame and the included toolbar.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final FrameLayout frNativeAds;

  /**
   * The included toolbar is a binding of its own rather than a View, so its views are reached
   * through this field.
   */
  @NonNull
  public final LayoutToolbarMainBinding header;

  /**
   * Typed only as View, so callers must cast it to use anything more specific.
   */
  @NonNull
  public final View shimmer;

  @Bindable
  protected HelpViewModel mViewModel;

  /**
   * The field order here has to match the order in which the subclass passes its cast views.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, FrameLayout frNativeAds, LayoutToolbarMainBinding header, View shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.frNativeAds = frNativeAds;
    this.header = header;
    this.shimmer = shimmer;
  }

  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached to any view group.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one.
   */
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_help layout for this cast to hold.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
