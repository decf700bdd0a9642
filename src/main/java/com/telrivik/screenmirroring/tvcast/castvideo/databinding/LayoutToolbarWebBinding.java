/*
 * Exposes typed handles to the web toolbar in layout_toolbar_web: an inline search bar made of an
 * edit text with left and right icons inside rlSearch, help, cast and close images, an appcompat
 * SearchView, and a ProgressBar. Unlike the main toolbar, these search views are direct fields
 * here, not a nested binding. Each inflate and bind overload gives R.layout.layout_toolbar_web to
 * the data-binding runtime. Its concrete subclass finds the views and passes them to the protected
 * constructor, and overloads without a component use DataBindingUtil's default.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class LayoutToolbarWebBinding extends ViewDataBinding {
  /**
   * Shares its name with a field of LayoutSearchVideoBinding, but it refers to a view in this
   * layout, not to that binding.
   */
  @NonNull
  public final EditText edtSearchVideo;

  @NonNull
  public final ImageView imgCast;

  @NonNull
  public final ImageView imgCloseDrawableRight;

  @NonNull
  public final ImageView imgCloseWeb;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgSearchDrawableLeft;

  @NonNull
  public final ImageView ivMenuCastPhoto;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout linearOption;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar progressLoadPage;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * This is the androidx appcompat SearchView, so the layout's element must be that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * Arguments come in field order, which differs from the subclass's slot order. Swapping two
   * ImageView arguments would still compile but would wire the wrong view, because several
   * parameters share a type.
   */
  protected LayoutToolbarWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearchVideo, ImageView imgCast, ImageView imgCloseDrawableRight,
      ImageView imgCloseWeb, ImageView imgHelp, ImageView imgSearchDrawableLeft,
      ImageView ivMenuCastPhoto, LinearLayout linearHeader, LinearLayout linearOption,
      LinearLayout llToolbar, ProgressBar progressLoadPage, RelativeLayout rlBackground,
      RelativeLayout rlSearch, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchVideo = edtSearchVideo;
    this.imgCast = imgCast;
    this.imgCloseDrawableRight = imgCloseDrawableRight;
    this.imgCloseWeb = imgCloseWeb;
    this.imgHelp = imgHelp;
    this.imgSearchDrawableLeft = imgSearchDrawableLeft;
    this.ivMenuCastPhoto = ivMenuCastPhoto;
    this.linearHeader = linearHeader;
    this.linearOption = linearOption;
    this.llToolbar = llToolbar;
    this.progressLoadPage = progressLoadPage;
    this.rlBackground = rlBackground;
    this.rlSearch = rlSearch;
    this.searchView = searchView;
  }

  /**
   * With attachToRoot false, root only supplies layout params. With true, the toolbar is also
   * added to root.
   */
  @NonNull
  public static LayoutToolbarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but every three-argument inflate call reaches the runtime through here.
   */
  @Deprecated
  @NonNull
  public static LayoutToolbarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarWebBinding>inflateInternal(inflater, R.layout.layout_toolbar_web, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to resolve layout params against.
   */
  @NonNull
  public static LayoutToolbarWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the caller must attach getRoot to a parent itself.
    return ViewDataBinding.<LayoutToolbarWebBinding>inflateInternal(inflater, R.layout.layout_toolbar_web, null, false, component);
  }

  /**
   * Wraps an existing toolbar view instead of inflating a new one.
   */
  public static LayoutToolbarWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_toolbar_web, because the runtime chooses
    // the binding class from that layout id.
    return (LayoutToolbarWebBinding)bind(component, view, R.layout.layout_toolbar_web);
  }
}
