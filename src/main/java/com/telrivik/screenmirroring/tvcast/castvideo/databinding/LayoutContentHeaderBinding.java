/*
 * Exposes the sixteen views of the layout_content_header resource, eight ImageViews and eight
 * RelativeLayouts, as public final fields. The static inflate and bind overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the component overloads.
 * Those pass the fixed layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * abstract class receives its views from the subclass in this document through the protected
 * constructor.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class LayoutContentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivPlaylist;

  @NonNull
  public final ImageView ivRecentVideos;

  @NonNull
  public final ImageView ivSettings;

  /**
   * No relay field shares this name; in the subclass table its slot, 6, directly follows
   * relay_get_premium at slot 5.
   */
  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final ImageView ivWebCast;

  @NonNull
  public final ImageView ivWebHistory;

  @NonNull
  public final RelativeLayout relayGetPremium;

  @NonNull
  public final RelativeLayout relayHelp;

  @NonNull
  public final RelativeLayout relayHome;

  @NonNull
  public final RelativeLayout relayPlaylist;

  @NonNull
  public final RelativeLayout relayRecentVideos;

  @NonNull
  public final RelativeLayout relaySettings;

  @NonNull
  public final RelativeLayout relayWebCast;

  @NonNull
  public final RelativeLayout relayWebHistory;

  /**
   * Assigns each view to the field of the same name, in parameter order. The eight ImageViews and
   * eight RelativeLayouts each share a type, so a caller that swaps two arguments still compiles
   * but binds the wrong view. The subclass here passes 0 for _localFieldCount.
   */
  protected LayoutContentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHelp, ImageView ivHome, ImageView ivPlaylist, ImageView ivRecentVideos,
      ImageView ivSettings, ImageView ivSub, ImageView ivWebCast, ImageView ivWebHistory,
      RelativeLayout relayGetPremium, RelativeLayout relayHelp, RelativeLayout relayHome,
      RelativeLayout relayPlaylist, RelativeLayout relayRecentVideos, RelativeLayout relaySettings,
      RelativeLayout relayWebCast, RelativeLayout relayWebHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelp = ivHelp;
    this.ivHome = ivHome;
    this.ivPlaylist = ivPlaylist;
    this.ivRecentVideos = ivRecentVideos;
    this.ivSettings = ivSettings;
    this.ivSub = ivSub;
    this.ivWebCast = ivWebCast;
    this.ivWebHistory = ivWebHistory;
    this.relayGetPremium = relayGetPremium;
    this.relayHelp = relayHelp;
    this.relayHome = relayHome;
    this.relayPlaylist = relayPlaylist;
    this.relayRecentVideos = relayRecentVideos;
    this.relaySettings = relaySettings;
    this.relayWebCast = relayWebCast;
    this.relayWebHistory = relayWebHistory;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, and uses the default component.
   */
  @NonNull
  public static LayoutContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_content_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result always comes from layout_content_header.
    return ViewDataBinding.<LayoutContentHeaderBinding>inflateInternal(inflater, R.layout.layout_content_header, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static LayoutContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_content_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attaching, whatever component is given.
    return ViewDataBinding.<LayoutContentHeaderBinding>inflateInternal(inflater, R.layout.layout_content_header, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_content_header. The binding uses the default
   * component.
   */
  public static LayoutContentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutContentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the fixed layout id and casts it to this type.
    return (LayoutContentHeaderBinding)bind(component, view, R.layout.layout_content_header);
  }
}
