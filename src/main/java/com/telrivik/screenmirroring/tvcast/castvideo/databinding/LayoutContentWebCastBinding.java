/*
 * Declares the binding type for the web cast start page. Twelve LinearLayout rows named after
 * sites, the main content container, a progress bar and the recycler of last visited entries are
 * public fields. No data variables are bound, so the binding only saves callers from looking these
 * views up. Its static inflate and bind overloads pass through ViewDataBinding, using the default
 * component unless one is supplied.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

/**
 * Binding for layout_content_web_cast, the start page of the web cast screen: site shortcuts and
 * the last visited list.
 */
public abstract class LayoutContentWebCastBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearBuzzVideo;

  @NonNull
  public final LinearLayout linearEspn;

  @NonNull
  public final LinearLayout linearFox;

  @NonNull
  public final LinearLayout linearGoogle;

  @NonNull
  public final LinearLayout linearImdb;

  @NonNull
  public final LinearLayout linearLivestream;

  @NonNull
  public final LinearLayout linearSoundCloud;

  @NonNull
  public final LinearLayout linearTwitch;

  @NonNull
  public final LinearLayout linearVimeo;

  @NonNull
  public final LinearLayout linearYahoo;

  @NonNull
  public final LinearLayout linearYoutube;

  @NonNull
  public final LinearLayout linearYtbGaming;

  /**
   * Container for the main content. It is separate from the RelativeLayout root, which the
   * implementation keeps only as a private field.
   */
  @NonNull
  public final LinearLayout llContentMain;

  /**
   * Nothing in this binding changes its visibility; that is left to the code holding the binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The binding sets neither an adapter nor a layout manager on this list.
   */
  @NonNull
  public final RecyclerView rclLastVisited;

  /**
   * Each view parameter is stored as-is into its matching field. _localFieldCount is the number of
   * observed fields, and LayoutContentWebCastBindingImpl passes 0.
   */
  protected LayoutContentWebCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearBuzzVideo, LinearLayout linearEspn, LinearLayout linearFox,
      LinearLayout linearGoogle, LinearLayout linearImdb, LinearLayout linearLivestream,
      LinearLayout linearSoundCloud, LinearLayout linearTwitch, LinearLayout linearVimeo,
      LinearLayout linearYahoo, LinearLayout linearYoutube, LinearLayout linearYtbGaming,
      LinearLayout llContentMain, ProgressBar progressBar, RecyclerView rclLastVisited) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearBuzzVideo = linearBuzzVideo;
    this.linearEspn = linearEspn;
    this.linearFox = linearFox;
    this.linearGoogle = linearGoogle;
    this.linearImdb = linearImdb;
    this.linearLivestream = linearLivestream;
    this.linearSoundCloud = linearSoundCloud;
    this.linearTwitch = linearTwitch;
    this.linearVimeo = linearVimeo;
    this.linearYahoo = linearYahoo;
    this.linearYoutube = linearYoutube;
    this.linearYtbGaming = linearYtbGaming;
    this.llContentMain = llContentMain;
    this.progressBar = progressBar;
    this.rclLastVisited = rclLastVisited;
  }

  @NonNull
  public static LayoutContentWebCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContentWebCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the framework maps to its root.
    // When attachToRoot is true, the result is added to root.
    return ViewDataBinding.<LayoutContentWebCastBinding>inflateInternal(inflater, R.layout.layout_content_web_cast, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContentWebCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContentWebCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContentWebCastBinding>inflateInternal(inflater, R.layout.layout_content_web_cast, null, false, component);
  }

  public static LayoutContentWebCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContentWebCastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_content_web_cast layout for this cast to hold.
    return (LayoutContentWebCastBinding)bind(component, view, R.layout.layout_content_web_cast);
  }
}
