/*
 * Declares the typed view fields of the activity_list_image layout and the static inflate and bind
 * entry points for R.layout.activity_list_image. The overloads without a component pass
 * DataBindingUtil's default component on to the ones that take it, which call ViewDataBinding's
 * factory methods. The protected constructor stores the views handed over by the concrete
 * subclass, and ListImageViewModel is the one bindable variable.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.image.images.ListImageViewModel;

/**
 * Typed views of activity_list_image: the image grid, its progress bar, the banner slot and the
 * included toolbar.
 */
public abstract class ActivityListImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The RecyclerView that holds the image list; which adapter it uses is set outside this binding.
   */
  @NonNull
  public final RecyclerView rclListImage;

  @NonNull
  public final View shimmer;

  /**
   * An included layout, held as its own binding rather than as a View.
   */
  @NonNull
  public final LayoutToolbarMainBinding toolbarImage;

  @Bindable
  protected ListImageViewModel mViewModel;

  /**
   * The view parameters are stored in the order given, which must match the order the subclass
   * passes its cast views.
   */
  protected ActivityListImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, LinearLayout llBanner, ProgressBar progressBar, RecyclerView rclListImage,
      View shimmer, LayoutToolbarMainBinding toolbarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llBanner = llBanner;
    this.progressBar = progressBar;
    this.rclListImage = rclListImage;
    this.shimmer = shimmer;
    this.toolbarImage = toolbarImage;
  }

  /**
   * Left abstract so the subclass decides what happens when the variable is set.
   */
  public abstract void setViewModel(@Nullable ListImageViewModel viewModel);

  @Nullable
  public ListImageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the layout is added to root.
   */
  @NonNull
  public static ActivityListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListImageBinding>inflateInternal(inflater, R.layout.activity_list_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root stays unattached.
   */
  @NonNull
  public static ActivityListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListImageBinding>inflateInternal(inflater, R.layout.activity_list_image, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static ActivityListImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_list_image layout for this cast to hold.
    return (ActivityListImageBinding)bind(component, view, R.layout.activity_list_image);
  }
}
