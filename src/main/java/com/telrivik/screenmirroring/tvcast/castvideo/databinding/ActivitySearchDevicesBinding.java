/*
 * Exposes the views of activity_search_devices as final typed fields, together with the static
 * entry points that create a binding for the layout. Each inflate overload ends in inflateInternal
 * with R.layout.activity_search_devices, and those without a component use DataBindingUtil's
 * default. bind wraps a view tree that is already inflated. A subclass fills the fields through
 * the protected constructor and implements setViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.search_devices.SearchDevicesScreenViewModel;

/**
 * Typed views of activity_search_devices: the wifi state, the connect prompt and the two ways on.
 */
public abstract class ActivitySearchDevicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivWifiOnOff;

  @NonNull
  public final LinearLayout linearSearchDeviceLater;

  @NonNull
  public final LinearLayout linearWebBrowserCast;

  @NonNull
  public final TextView tvStatusConnect;

  @NonNull
  public final TextView tvStatusWifi;

  @Bindable
  protected SearchDevicesScreenViewModel mViewModel;

  protected ActivitySearchDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQuestion, ImageView ivWifiOnOff, LinearLayout linearSearchDeviceLater,
      LinearLayout linearWebBrowserCast, TextView tvStatusConnect, TextView tvStatusWifi) {
    // The base class takes the component, the root and the observed-field count. The views arrive
    // already cast from their slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestion = ivQuestion;
    this.ivWifiOnOff = ivWifiOnOff;
    this.linearSearchDeviceLater = linearSearchDeviceLater;
    this.linearWebBrowserCast = linearWebBrowserCast;
    this.tvStatusConnect = tvStatusConnect;
    this.tvStatusWifi = tvStatusWifi;
  }

  public abstract void setViewModel(@Nullable SearchDevicesScreenViewModel viewModel);

  @Nullable
  public SearchDevicesScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is passed with attachToRoot false, the root view takes layout params from root
    // without being added to it.
    return ViewDataBinding.<ActivitySearchDevicesBinding>inflateInternal(inflater, R.layout.activity_search_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<ActivitySearchDevicesBinding>inflateInternal(inflater, R.layout.activity_search_devices, null, false, component);
  }

  public static ActivitySearchDevicesBinding bind(@NonNull View view) {
    // Creates a binding over an inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_search_devices layout for this cast to hold.
    return (ActivitySearchDevicesBinding)bind(component, view, R.layout.activity_search_devices);
  }
}
