/*
 * Declares the typed handle to the settings screen's layout: public final references to each view
 * with an id, the binding of the included toolbar, and the stored SettingsViewModel. Callers get
 * an instance from an inflate method, which inflates R.layout.activity_settings and lets the data
 * binding library build the concrete subclass. They can also use bind, which wraps a view already
 * inflated from that layout. setViewModel is abstract, so the subclass decides what storing a new
 * view model does.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.settings.SettingsViewModel;

/**
 * Typed views of activity_settings: one row per setting, the banner slot and the included toolbar.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llForwardRewind;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llWorkInBackground;

  @NonNull
  public final View shimmer;

  /**
   * This is not a view but the binding of the included toolbar layout, so the toolbar's views are
   * reached through this object.
   */
  @NonNull
  public final LayoutToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observed fields the subclass tracks.
   * The views arrive already resolved, so this constructor only stores them.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, LinearLayout llFeedback, LinearLayout llForwardRewind,
      LinearLayout llLanguage, LinearLayout llWorkInBackground, View shimmer,
      LayoutToolbarMainBinding toolbar, TextView tvHelp, TextView tvLanguage,
      TextView tvPrivacyPolicy, TextView tvSecond, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llFeedback = llFeedback;
    this.llForwardRewind = llForwardRewind;
    this.llLanguage = llLanguage;
    this.llWorkInBackground = llWorkInBackground;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.tvHelp = tvHelp;
    this.tvLanguage = tvLanguage;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSecond = tvSecond;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses whatever component was set as the default through DataBindingUtil. With attachToRoot
   * true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a parent
   * itself.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, with the default component.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_settings layout for this cast to hold.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
