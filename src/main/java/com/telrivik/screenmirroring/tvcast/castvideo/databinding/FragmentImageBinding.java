/*
 * Holds the typed views of fragment_image together with an ImageViewModel slot, and offers static
 * factories that return the concrete binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal with
 * R.layout.fragment_image. bind does the same for an inflated view and casts the result. The
 * constructor stores the progress bar, folder list and empty-state layout after the superclass
 * takes the root.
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
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.image.ImageViewModel;

/**
 * Typed views of fragment_image: the image folder list, its progress bar and the empty state.
 */
public abstract class FragmentImageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rclImageFolder;

  @NonNull
  public final RelativeLayout rlNoData;

  /**
   * Null until the concrete binding's setViewModel stores a value; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ImageViewModel mViewModel;

  /**
   * The fields are final and assigned once here, so each view reference stays fixed for the
   * binding's lifetime.
   */
  protected FragmentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rclImageFolder, RelativeLayout rlNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rclImageFolder = rclImageFolder;
    this.rlNoData = rlNoData;
  }

  public abstract void setViewModel(@Nullable ImageViewModel viewModel);

  @Nullable
  public ImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. A null root means no parent
    // layout parameters are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, leaving the caller to place the root view.
    return ViewDataBinding.<FragmentImageBinding>inflateInternal(inflater, R.layout.fragment_image, null, false, component);
  }

  public static FragmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_image layout for this cast to hold.
    return (FragmentImageBinding)bind(component, view, R.layout.fragment_image);
  }
}
