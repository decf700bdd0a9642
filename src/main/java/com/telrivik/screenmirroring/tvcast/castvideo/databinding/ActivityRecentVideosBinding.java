/*
 * Holds the typed handles of activity_recent_videos and the static ways to inflate or bind it. The
 * protected constructor sets each final field once. toolbar is the exception among them: it is the
 * LayoutToolbarMainBinding of the included layout, not a view. The inflate overloads differ in
 * parent, attach flag and component, and all reach inflateInternal with this layout. The concrete
 * subclass stores the view model.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.recent_videos.RecentVideosModel;

/**
 * Typed views of activity_recent_videos: the recent list, its empty state, the banner slot and the
 * included toolbar.
 */
public abstract class ActivityRecentVideosBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final View shimmer;

  /**
   * Views of the included toolbar are reached through this binding, not directly on this class.
   */
  @NonNull
  public final LayoutToolbarMainBinding toolbar;

  /**
   * A bindable slot returned by getViewModel. It stays null until a view model is set.
   */
  @Bindable
  protected RecentVideosModel mViewModel;

  protected ActivityRecentVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, RecyclerView recyclerView, RelativeLayout rlEmpty, View shimmer,
      LayoutToolbarMainBinding toolbar) {
    // _localFieldCount is passed straight up. The shown subclass uses 1, for the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RecentVideosModel viewModel);

  @Nullable
  public RecentVideosModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. Either way, root supplies layout params
    // for the layout's root view.
    return ViewDataBinding.<ActivityRecentVideosBinding>inflateInternal(inflater, R.layout.activity_recent_videos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentVideosBinding>inflateInternal(inflater, R.layout.activity_recent_videos, null, false, component);
  }

  public static ActivityRecentVideosBinding bind(@NonNull View view) {
    // Creates a binding over an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_recent_videos layout for this cast to hold.
    return (ActivityRecentVideosBinding)bind(component, view, R.layout.activity_recent_videos);
  }
}
