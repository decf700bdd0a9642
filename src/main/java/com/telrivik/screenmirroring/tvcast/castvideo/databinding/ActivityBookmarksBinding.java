/*
 * Ties the activity_bookmarks layout to typed references to its views and to a BookmarksViewModel
 * variable. Each static inflate and bind factory resolves to ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_bookmarks, and the overloads without a component pass
 * DataBindingUtil's default. A concrete subclass supplies the view objects through the protected
 * constructor and implements setViewModel. Callers read views from the public final fields and
 * read the model back through getViewModel.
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
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.bookmarks.BookmarksViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityBookmarksBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final ImageView imgMenu;

  /**
   * Exposed separately from rclBookmarks so callers can show or hide this layout on its own.
   */
  @NonNull
  public final LinearLayout linearNoBookmark;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rclBookmarks;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final View shimmer;

  /**
   * Binding object for the included toolbar layout, so its inner views are read through it rather
   * than through this class.
   */
  @NonNull
  public final LayoutToolbarMainBinding toolbarBookmarks;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Set only by the subclass's setViewModel; it is null until the first call, and getViewModel
   * returns it as stored.
   */
  @Bindable
  protected BookmarksViewModel mViewModel;

  /**
   * The twelve view arguments map one to one onto the final fields, in the order listed;
   * _localFieldCount goes to the superclass, which sizes its observed-field tracking from it.
   */
  protected ActivityBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, ImageView imgFolder, ImageView imgMenu, LinearLayout linearNoBookmark,
      LinearLayout llBanner, ProgressBar progressBar, RecyclerView rclBookmarks,
      RelativeLayout rlItem, View shimmer, LayoutToolbarMainBinding toolbarBookmarks,
      TextView tvFolderName, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imgFolder = imgFolder;
    this.imgMenu = imgMenu;
    this.linearNoBookmark = linearNoBookmark;
    this.llBanner = llBanner;
    this.progressBar = progressBar;
    this.rclBookmarks = rclBookmarks;
    this.rlItem = rlItem;
    this.shimmer = shimmer;
    this.toolbarBookmarks = toolbarBookmarks;
    this.tvFolderName = tvFolderName;
    this.tvQuantity = tvQuantity;
  }

  /**
   * Each concrete binding decides what setting the model triggers; this class only declares the
   * contract.
   */
  public abstract void setViewModel(@Nullable BookmarksViewModel mViewModel);

  @Nullable
  public BookmarksViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; a null root leaves the root
   * element's layout params unresolved against any parent.
   */
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookmarksBinding>inflateInternal(inflater, R.layout.activity_bookmarks, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with no parent, without attaching, and with the default component.
   */
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookmarksBinding>inflateInternal(inflater, R.layout.activity_bookmarks, null, false, component);
  }

  /**
   * Expects the root view of an activity_bookmarks layout that is already inflated, because the
   * lookup uses that layout id.
   */
  public static ActivityBookmarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookmarksBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookmarksBinding)bind(component, view, R.layout.activity_bookmarks);
  }
}
