/*
 * Exposes the views of the layout_bottom_nav_web_cast resource as public final fields and offers
 * static inflate and bind entry points for it. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its matching component overload. That
 * overload passes the fixed layout id to ViewDataBinding.inflateInternal or to
 * ViewDataBinding.bind. The class is abstract: the subclass in this document fills every field
 * through the protected constructor, using views it finds in the inflated tree.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class LayoutBottomNavWebCastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivHideCast;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Shares the cast slot with ivHideCast, but the subclass takes the two from different array
   * slots (13 and 12), so they are separate views of the layout.
   */
  @NonNull
  public final ImageView ivShowCast;

  @NonNull
  public final LinearLayout linearBack;

  @NonNull
  public final LinearLayout linearCast;

  @NonNull
  public final LinearLayout linearForward;

  @NonNull
  public final LinearLayout linearHome;

  @NonNull
  public final LinearLayout linearRefresh;

  @NonNull
  public final RelativeLayout relayBack;

  @NonNull
  public final RelativeLayout relayCast;

  @NonNull
  public final RelativeLayout relayForward;

  @NonNull
  public final RelativeLayout relayHome;

  @NonNull
  public final RelativeLayout relayRefresh;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCast;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Typed as a plain View, so only generic View methods are usable on it without a cast.
   */
  @NonNull
  public final View viewHorizontal;

  /**
   * Stores each passed view in the field of the same name, in parameter order. Several parameters
   * share a type (five ImageViews, five LinearLayouts, five RelativeLayouts, five TextViews), so a
   * caller that swaps two of them still compiles but wires the wrong view to a field.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields tracked; the
   * subclass here passes 0.
   */
  protected LayoutBottomNavWebCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivForward, ImageView ivHideCast, ImageView ivHome,
      ImageView ivRefresh, ImageView ivShowCast, LinearLayout linearBack, LinearLayout linearCast,
      LinearLayout linearForward, LinearLayout linearHome, LinearLayout linearRefresh,
      RelativeLayout relayBack, RelativeLayout relayCast, RelativeLayout relayForward,
      RelativeLayout relayHome, RelativeLayout relayRefresh, TextView tvBack, TextView tvCast,
      TextView tvForward, TextView tvHome, TextView tvRefresh, View viewHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivForward = ivForward;
    this.ivHideCast = ivHideCast;
    this.ivHome = ivHome;
    this.ivRefresh = ivRefresh;
    this.ivShowCast = ivShowCast;
    this.linearBack = linearBack;
    this.linearCast = linearCast;
    this.linearForward = linearForward;
    this.linearHome = linearHome;
    this.linearRefresh = linearRefresh;
    this.relayBack = relayBack;
    this.relayCast = relayCast;
    this.relayForward = relayForward;
    this.relayHome = relayHome;
    this.relayRefresh = relayRefresh;
    this.tvBack = tvBack;
    this.tvCast = tvCast;
    this.tvForward = tvForward;
    this.tvHome = tvHome;
    this.tvRefresh = tvRefresh;
    this.viewHorizontal = viewHorizontal;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, and binds with the default
   * component.
   */
  @NonNull
  public static LayoutBottomNavWebCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottom_nav_web_cast, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomNavWebCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so whatever the caller passes, the binding always comes from
    // layout_bottom_nav_web_cast.
    return ViewDataBinding.<LayoutBottomNavWebCastBinding>inflateInternal(inflater, R.layout.layout_bottom_nav_web_cast, root, attachToRoot, component);
  }

  /**
   * Same as the component overload below: no parent and no attaching, so the caller must add the
   * returned root to a container itself.
   */
  @NonNull
  public static LayoutBottomNavWebCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottom_nav_web_cast, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomNavWebCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attaching, whatever component is given.
    return ViewDataBinding.<LayoutBottomNavWebCastBinding>inflateInternal(inflater, R.layout.layout_bottom_nav_web_cast, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_bottom_nav_web_cast. The binding uses the
   * default component.
   */
  public static LayoutBottomNavWebCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutBottomNavWebCastBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the fixed layout id and casts the result to this
    // type.
    return (LayoutBottomNavWebCastBinding)bind(component, view, R.layout.layout_bottom_nav_web_cast);
  }
}
