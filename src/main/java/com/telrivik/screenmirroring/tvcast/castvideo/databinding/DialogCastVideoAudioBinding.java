/*
 * Wraps the dialog_cast_video_audio layout and keeps direct references to three of its text views.
 * Each public factory without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil's default component. The twin hands the layout id to ViewDataBinding, which
 * builds the concrete binding and fills the final fields through the protected constructor.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class DialogCastVideoAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDisconnect;

  @NonNull
  public final TextView tvLoading;

  /**
   * Only subclasses can call this, after the views have been located. The fields are final, so
   * they keep pointing at the views found at creation for the binding's whole life.
   */
  protected DialogCastVideoAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDisconnect, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDisconnect = tvDisconnect;
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static DialogCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static DialogCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params to the dialog's top view; the
    // caller decides when to add the view.
    return ViewDataBinding.<DialogCastVideoAudioBinding>inflateInternal(inflater, R.layout.dialog_cast_video_audio, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout_ attributes on the layout's top view have nothing to resolve
    // against during inflation.
    return ViewDataBinding.<DialogCastVideoAudioBinding>inflateInternal(inflater, R.layout.dialog_cast_video_audio, null, false, component);
  }

  public static DialogCastVideoAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static DialogCastVideoAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built, so view should be the top view inflated
    // from dialog_cast_video_audio.
    return (DialogCastVideoAudioBinding)bind(component, view, R.layout.dialog_cast_video_audio);
  }
}
