/*
 * Declares the typed handles of activity_playlist and the static ways to create or attach a
 * binding for it. Most fields are views, but header is itself a LayoutToolbarMainBinding, so the
 * toolbar's views are reached through it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_playlist, taking the component from DataBindingUtil by default. The concrete
 * subclass implements setViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.playlist.PlaylistViewModel;

/**
 * Typed views of activity_playlist: the playlist list, its empty state and the included toolbar.
 */
public abstract class ActivityPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  /**
   * This is a nested binding, not a view. The subclass takes it from the included layout's slot
   * and forwards invalidation, the lifecycle owner and each binding pass to it.
   */
  @NonNull
  public final LayoutToolbarMainBinding header;

  @NonNull
  public final LinearLayout linearCreatePlaylist;

  @NonNull
  public final LinearLayout linearNoPlaylist;

  @NonNull
  public final LinearLayout linearPlaylist;

  @NonNull
  public final RecyclerView rvPlaylist;

  @NonNull
  public final View shimmer;

  @Bindable
  protected PlaylistViewModel mViewModel;

  /**
   * The shown subclass passes 1 here for _localFieldCount, since it handles header as local field
   * 0 in onFieldChange.
   */
  protected ActivityPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, LayoutToolbarMainBinding header, LinearLayout linearCreatePlaylist,
      LinearLayout linearNoPlaylist, LinearLayout linearPlaylist, RecyclerView rvPlaylist,
      View shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.header = header;
    this.linearCreatePlaylist = linearCreatePlaylist;
    this.linearNoPlaylist = linearNoPlaylist;
    this.linearPlaylist = linearPlaylist;
    this.rvPlaylist = rvPlaylist;
    this.shimmer = shimmer;
  }

  public abstract void setViewModel(@Nullable PlaylistViewModel viewModel);

  @Nullable
  public PlaylistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, the layout's root view still takes its layout
    // params from root but is not added to it.
    return ViewDataBinding.<ActivityPlaylistBinding>inflateInternal(inflater, R.layout.activity_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must place getRoot() in a
    // container.
    return ViewDataBinding.<ActivityPlaylistBinding>inflateInternal(inflater, R.layout.activity_playlist, null, false, component);
  }

  public static ActivityPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_playlist layout for this cast to hold.
    return (ActivityPlaylistBinding)bind(component, view, R.layout.activity_playlist);
  }
}
