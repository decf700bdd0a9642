/*
 * Declares the binding type for a bar of cast controls. An ImageView and six LinearLayout rows for
 * mode, queue, stop, subtitle, volume down and volume up are public fields. Nothing is bound from
 * data, so the class only saves lookups. Its static inflate and bind overloads pass through
 * ViewDataBinding, using the default component unless one is given.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

/**
 * Binding for layout_control_cast_video_audio, the row of cast controls under the player.
 */
public abstract class LayoutControlCastVideoAudioBinding extends ViewDataBinding {
  /**
   * Unlike the other six fields this is an ImageView, so callers can change its image directly.
   */
  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final LinearLayout linearMode;

  @NonNull
  public final LinearLayout linearQueue;

  @NonNull
  public final LinearLayout linearStop;

  @NonNull
  public final LinearLayout linearSubtitle;

  @NonNull
  public final LinearLayout linearVolumeMinus;

  @NonNull
  public final LinearLayout linearVolumePlus;

  /**
   * The parameter order must match LayoutControlCastVideoAudioBindingImpl, which passes
   * bindings[1] to bindings[7] in this order. Swapping two LinearLayout parameters would still
   * compile but would bind the wrong views.
   */
  protected LayoutControlCastVideoAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMode, LinearLayout linearMode, LinearLayout linearQueue,
      LinearLayout linearStop, LinearLayout linearSubtitle, LinearLayout linearVolumeMinus,
      LinearLayout linearVolumePlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMode = ivMode;
    this.linearMode = linearMode;
    this.linearQueue = linearQueue;
    this.linearStop = linearStop;
    this.linearSubtitle = linearSubtitle;
    this.linearVolumeMinus = linearVolumeMinus;
    this.linearVolumePlus = linearVolumePlus;
  }

  @NonNull
  public static LayoutControlCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutControlCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated bar.
    return ViewDataBinding.<LayoutControlCastVideoAudioBinding>inflateInternal(inflater, R.layout.layout_control_cast_video_audio, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutControlCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutControlCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the bar is inflated detached and is not added anywhere.
    return ViewDataBinding.<LayoutControlCastVideoAudioBinding>inflateInternal(inflater, R.layout.layout_control_cast_video_audio, null, false, component);
  }

  public static LayoutControlCastVideoAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutControlCastVideoAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_control_cast_video_audio layout for this cast to hold.
    return (LayoutControlCastVideoAudioBinding)bind(component, view, R.layout.layout_control_cast_video_audio);
  }
}
