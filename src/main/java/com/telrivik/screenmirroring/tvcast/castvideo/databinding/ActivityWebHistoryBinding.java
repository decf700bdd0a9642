/*
 * Declares the typed handle for the web history screen. It holds final references to the banner,
 * the folder row, the list, the loading and empty-state views and the included toolbar binding,
 * plus a bindable view model slot filled by a subclass. Callers reach these views through the
 * fields instead of looking them up by id. Every static factory ends in inflateInternal or bind
 * with R.layout.activity_web_history. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_history.WebHistoryViewModel;

public abstract class ActivityWebHistoryBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, and the annotation promises it is never
   * null.
   */
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final LinearLayout linearNoWebHistory;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rclWebHistory;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View shimmer;

  /**
   * Holds a binding rather than a view, so the toolbar's own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutToolbarMainBinding toolbarWebHistory;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvQuantity;

  @Bindable
  protected WebHistoryViewModel mViewModel;

  /**
   * Takes the views in the order listed here, and the subclass must pass them in exactly this
   * order. _localFieldCount sets how many observed fields the base class tracks.
   */
  protected ActivityWebHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, ImageView imgFolder, ImageView imgRemove, LinearLayout linearNoWebHistory,
      LinearLayout llBanner, ProgressBar progressBar, RecyclerView rclWebHistory,
      RelativeLayout rlItem, View shimmer, LayoutToolbarMainBinding toolbarWebHistory,
      TextView tvFolderName, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imgFolder = imgFolder;
    this.imgRemove = imgRemove;
    this.linearNoWebHistory = linearNoWebHistory;
    this.llBanner = llBanner;
    this.progressBar = progressBar;
    this.rclWebHistory = rclWebHistory;
    this.rlItem = rlItem;
    this.shimmer = shimmer;
    this.toolbarWebHistory = toolbarWebHistory;
    this.tvFolderName = tvFolderName;
    this.tvQuantity = tvQuantity;
  }

  /**
   * The subclass implements this and writes mViewModel.
   */
  public abstract void setViewModel(@Nullable WebHistoryViewModel viewModel);

  @Nullable
  public WebHistoryViewModel getViewModel() {
    // Returns null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static ActivityWebHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebHistoryBinding>inflateInternal(inflater, R.layout.activity_web_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the resulting view is not attached to anything.
    return ViewDataBinding.<ActivityWebHistoryBinding>inflateInternal(inflater, R.layout.activity_web_history, null, false, component);
  }

  public static ActivityWebHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_web_history; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for the view.
    return (ActivityWebHistoryBinding)bind(component, view, R.layout.activity_web_history);
  }
}
