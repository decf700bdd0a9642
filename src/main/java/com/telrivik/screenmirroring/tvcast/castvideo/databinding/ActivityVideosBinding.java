/*
 * Abstract typed holder for the videos list screen, exposing its views, a nested toolbar binding
 * and a bindable ListVideoViewModel reference. The subclass assigns every view once through the
 * constructor and implements setViewModel, while getViewModel reads the shared mViewModel field.
 * The static factories inflate or bind R.layout.activity_videos, falling back to DataBindingUtil's
 * default component when none is passed.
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
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.video.videos.ListVideoViewModel;

public abstract class ActivityVideosBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ImageView imgPlayOrPause;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgStop;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPlayService;

  /**
   * Declared as a plain View, so callers need a cast to use any subtype methods.
   */
  @NonNull
  public final View shimmer;

  /**
   * Comes from an included layout, so it is exposed as that layout's own binding rather than a
   * single view.
   */
  @NonNull
  public final LayoutToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ListVideoViewModel mViewModel;

  /**
   * The views must be passed already cast and in this parameter order, since each is assigned to
   * the final field of the same name.
   */
  protected ActivityVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, ImageView imgPlayOrPause, ImageView imgPreview, ImageView imgStop,
      LinearLayout linearNoData, LinearLayout llBanner, ProgressBar progressBar,
      RecyclerView recyclerView, RelativeLayout rlPlayService, View shimmer,
      LayoutToolbarMainBinding toolbar, TextView tvDetail, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imgPlayOrPause = imgPlayOrPause;
    this.imgPreview = imgPreview;
    this.imgStop = imgStop;
    this.linearNoData = linearNoData;
    this.llBanner = llBanner;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlPlayService = rlPlayService;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  /**
   * Left abstract so the concrete binding decides whether setting the model marks bindings dirty
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ListVideoViewModel viewModel);

  @Nullable
  public ListVideoViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ActivityVideosBinding>inflateInternal(inflater, R.layout.activity_videos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityVideosBinding>inflateInternal(inflater, R.layout.activity_videos, null, false, component);
  }

  public static ActivityVideosBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the activity_videos layout.
    return (ActivityVideosBinding)bind(component, view, R.layout.activity_videos);
  }
}
