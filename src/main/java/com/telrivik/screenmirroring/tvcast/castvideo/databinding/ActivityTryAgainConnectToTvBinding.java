/*
 * Gives typed access to the screen shown after a failed TV connection: the retry button, the back,
 * guide and reload icons, and the ad frame, plus a stored TryAgainConnectToTVModel. inflate
 * inflates R.layout.activity_try_again_connect_to_tv and lets the data binding library build the
 * concrete subclass. bind wraps a view already inflated from that layout. The subclass constructor
 * fills the final view fields once, and setViewModel is left abstract for it to implement.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.connect_to_tv.TryAgainConnectToTVModel;

/**
 * Typed views of activity_try_again_connect_to_tv: the retry button, the toolbar icons and the ad
 * frame.
 */
public abstract class ActivityTryAgainConnectToTvBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnTryAgain;

  /**
   * This is a FrameLayout container; the screen code places any ad view inside it.
   */
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final ImageView imgReload;

  /**
   * Written only through the subclass's setViewModel and read by getViewModel.
   */
  @Bindable
  protected TryAgainConnectToTVModel mViewModel;

  /**
   * Stores views the subclass has already found and cast. _localFieldCount goes to the base class
   * as the number of observed fields.
   */
  protected ActivityTryAgainConnectToTvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnTryAgain, FrameLayout frAds, ImageView imgBack,
      ImageView imgGuide, ImageView imgReload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.frAds = frAds;
    this.imgBack = imgBack;
    this.imgGuide = imgGuide;
    this.imgReload = imgReload;
  }

  public abstract void setViewModel(@Nullable TryAgainConnectToTVModel viewModel);

  @Nullable
  public TryAgainConnectToTVModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses whatever component was set as the default through DataBindingUtil. With attachToRoot
   * true, the new tree is added to root.
   */
  @NonNull
  public static ActivityTryAgainConnectToTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTryAgainConnectToTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTryAgainConnectToTvBinding>inflateInternal(inflater, R.layout.activity_try_again_connect_to_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTryAgainConnectToTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
   */
  @NonNull
  @Deprecated
  public static ActivityTryAgainConnectToTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTryAgainConnectToTvBinding>inflateInternal(inflater, R.layout.activity_try_again_connect_to_tv, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, with the default component.
   */
  public static ActivityTryAgainConnectToTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component instead of the default one.
   */
  @Deprecated
  public static ActivityTryAgainConnectToTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_try_again_connect_to_tv layout for this cast to hold.
    return (ActivityTryAgainConnectToTvBinding)bind(component, view, R.layout.activity_try_again_connect_to_tv);
  }
}
