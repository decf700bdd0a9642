/*
 * Abstract typed holder for the uninstall screen layout: it exposes each view as a final field set
 * once by the subclass constructor, and offers static factories that inflate or bind that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_uninstall,
 * and the bind overloads go through ViewDataBinding.bind with the same id. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class ActivityUninstallBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDontUninstall;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnStart2;

  @NonNull
  public final FrameLayout frNativeAds;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutReason1;

  @NonNull
  public final RelativeLayout layoutReason2;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReason2;

  @NonNull
  public final TextView tvStillUninstall;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views must
   * arrive already cast and in exactly this parameter order, since each is assigned to the field
   * of the same name.
   */
  protected ActivityUninstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDontUninstall, TextView btnStart, TextView btnStart2, FrameLayout frNativeAds,
      ImageView imgBack, RelativeLayout layoutReason1, RelativeLayout layoutReason2,
      ConstraintLayout main, RelativeLayout rlNative, TextView tvHeader, TextView tvReason,
      TextView tvReason2, TextView tvStillUninstall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDontUninstall = btnDontUninstall;
    this.btnStart = btnStart;
    this.btnStart2 = btnStart2;
    this.frNativeAds = frNativeAds;
    this.imgBack = imgBack;
    this.layoutReason1 = layoutReason1;
    this.layoutReason2 = layoutReason2;
    this.main = main;
    this.rlNative = rlNative;
    this.tvHeader = tvHeader;
    this.tvReason = tvReason;
    this.tvReason2 = tvReason2;
    this.tvStillUninstall = tvStillUninstall;
  }

  @NonNull
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app's default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ActivityUninstallBinding>inflateInternal(inflater, R.layout.activity_uninstall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root receives no layout params from a container.
    return ViewDataBinding.<ActivityUninstallBinding>inflateInternal(inflater, R.layout.activity_uninstall, null, false, component);
  }

  public static ActivityUninstallBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUninstallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the activity_uninstall layout.
    return (ActivityUninstallBinding)bind(component, view, R.layout.activity_uninstall);
  }
}
