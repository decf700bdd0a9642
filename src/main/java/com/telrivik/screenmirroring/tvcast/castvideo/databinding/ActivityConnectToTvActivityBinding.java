/*
 * Declares the views of the connect-to-TV screen layout, among them the device list, the
 * unable-to-find panel, the toolbar buttons and an ad frame, together with the view-model slot.
 * Static inflate and bind methods resolve activity_connect_to_tv_activity through ViewDataBinding
 * and return the concrete subclass. That subclass passes each view to the protected constructor
 * and implements setViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv.ConnectToTVModel;

public abstract class ActivityConnectToTvActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final ImageView imgReload;

  @NonNull
  public final ImageView imgUnableFind;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout linearOption;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * Typed as ConstraintLayout, like main, despite sharing the ll prefix with the LinearLayout
   * fields.
   */
  @NonNull
  public final ConstraintLayout llUnableToFindDevices;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rcvConnectDevice;

  @NonNull
  public final RelativeLayout shimmerNativeLanguage;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView tvUnableFind;

  /**
   * Set through the subclass's setViewModel; getViewModel returns it, or null before any call.
   */
  @Bindable
  protected ConnectToTVModel mViewModel;

  /**
   * The fourteen views come in the order of this parameter list, and the subclass must pass them
   * in that same order.
   */
  protected ActivityConnectToTvActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frAds, ImageView imgBack, ImageView imgGuide,
      ImageView imgReload, ImageView imgUnableFind, LinearLayout linearHeader,
      LinearLayout linearOption, LinearLayout llToolbar, ConstraintLayout llUnableToFindDevices,
      ConstraintLayout main, RecyclerView rcvConnectDevice, RelativeLayout shimmerNativeLanguage,
      TextView tvToolbar, TextView tvUnableFind) {
    // The parent stores the component and root and sizes its observed-field tracking by
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.imgBack = imgBack;
    this.imgGuide = imgGuide;
    this.imgReload = imgReload;
    this.imgUnableFind = imgUnableFind;
    this.linearHeader = linearHeader;
    this.linearOption = linearOption;
    this.llToolbar = llToolbar;
    this.llUnableToFindDevices = llUnableToFindDevices;
    this.main = main;
    this.rcvConnectDevice = rcvConnectDevice;
    this.shimmerNativeLanguage = shimmerNativeLanguage;
    this.tvToolbar = tvToolbar;
    this.tvUnableFind = tvUnableFind;
  }

  /**
   * Implemented by the subclass; null is an accepted value.
   */
  public abstract void setViewModel(@Nullable ConnectToTVModel viewModel);

  @Nullable
  public ConnectToTVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConnectToTvActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectToTvActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form; the component argument is passed unchanged to inflateInternal.
    return ViewDataBinding.<ActivityConnectToTvActivityBinding>inflateInternal(inflater, R.layout.activity_connect_to_tv_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectToTvActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectToTvActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectToTvActivityBinding>inflateInternal(inflater, R.layout.activity_connect_to_tv_activity, null, false, component);
  }

  public static ActivityConnectToTvActivityBinding bind(@NonNull View view) {
    // The view must already be the root inflated from activity_connect_to_tv_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectToTvActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a generic binding for the layout id, and the cast relies on that id
    // yielding this type.
    return (ActivityConnectToTvActivityBinding)bind(component, view, R.layout.activity_connect_to_tv_activity);
  }
}
