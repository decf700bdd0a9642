/*
 * Exposes typed handles to the main toolbar in layout_toolbar_main: a back image, a title text,
 * option images (search, display type, help, plus, delete, cast, cast-photo menu) and their
 * containers. It also holds the nested search bar as its own LayoutSearchVideoBinding rather than
 * as a view. Every inflate and bind overload hands R.layout.layout_toolbar_main to the
 * data-binding runtime, which builds the concrete subclass whose constructor maps the views into
 * this constructor. Overloads without a component use DataBindingUtil's default.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class LayoutToolbarMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCast;

  @NonNull
  public final ImageView imgDisplayType;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMenuCastPhoto;

  /**
   * This is a binding, not a View. Reach the search widgets through it, for example
   * layoutSearch.edtSearchVideo.
   */
  @NonNull
  public final LayoutSearchVideoBinding layoutSearch;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout linearOption;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvToolbar;

  /**
   * The parameter order is fixed and must match the subclass argument list. The subclass passes
   * _localFieldCount 1, and that one slot observes the included search binding.
   */
  protected LayoutToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgCast, ImageView imgDisplayType, ImageView imgHelp,
      ImageView imgPlus, ImageView imgSearch, ImageView ivDelete, ImageView ivMenuCastPhoto,
      LayoutSearchVideoBinding layoutSearch, LinearLayout linearHeader, LinearLayout linearOption,
      LinearLayout llToolbar, RelativeLayout rlBackground, TextView tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgCast = imgCast;
    this.imgDisplayType = imgDisplayType;
    this.imgHelp = imgHelp;
    this.imgPlus = imgPlus;
    this.imgSearch = imgSearch;
    this.ivDelete = ivDelete;
    this.ivMenuCastPhoto = ivMenuCastPhoto;
    this.layoutSearch = layoutSearch;
    this.linearHeader = linearHeader;
    this.linearOption = linearOption;
    this.llToolbar = llToolbar;
    this.rlBackground = rlBackground;
    this.tvToolbar = tvToolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout params. With true, the toolbar is also
   * added to root.
   */
  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but every three-argument inflate call reaches the runtime through here.
   */
  @Deprecated
  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarMainBinding>inflateInternal(inflater, R.layout.layout_toolbar_main, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to resolve layout params against.
   */
  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the toolbar is never attached here. The caller must add getRoot
    // to a parent itself.
    return ViewDataBinding.<LayoutToolbarMainBinding>inflateInternal(inflater, R.layout.layout_toolbar_main, null, false, component);
  }

  /**
   * Wraps a toolbar view that was already inflated, without inflating again.
   */
  public static LayoutToolbarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_toolbar_main, because the runtime
    // chooses the binding class from that layout id.
    return (LayoutToolbarMainBinding)bind(component, view, R.layout.layout_toolbar_main);
  }
}
