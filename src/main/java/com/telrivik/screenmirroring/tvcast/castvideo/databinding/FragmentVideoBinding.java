/*
 * Declares typed handles for the video tab layout: a folder list, a progress bar and an
 * empty-state container. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with the fragment_video layout id, and the concrete subclass built there fills the three
 * final fields through the protected constructor. The bindable view model is stored by the
 * subclass's setter and read back through getViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.VideoViewModel;

/**
 * Typed views of fragment_video: the video folder list, its progress bar and the empty state.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The folder list; its adapter and layout manager are set outside this binding.
   */
  @NonNull
  public final RecyclerView rclVideoFolder;

  @NonNull
  public final RelativeLayout rlNoData;

  @Bindable
  protected VideoViewModel mViewModel;

  /**
   * Views arrive already cast, in field order; _localFieldCount is passed up unchanged.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rclVideoFolder, RelativeLayout rlNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rclVideoFolder = rclVideoFolder;
    this.rlNoData = rlNoData;
  }

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    // Null until setViewModel has stored a value.
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil; that component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params and the caller adds the
    // returned root itself.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout params from the XML are not applied until the view
    // is added somewhere.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_video layout for this cast to hold.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
