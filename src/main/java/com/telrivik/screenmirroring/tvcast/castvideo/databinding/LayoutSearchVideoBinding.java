/*
 * Exposes typed references to the search bar of layout_search_video: an edit text, a left and a
 * right icon, and their RelativeLayout container. Every inflate and bind overload hands
 * R.layout.layout_search_video to the data-binding runtime. The runtime returns a concrete
 * subclass, such as LayoutSearchVideoBindingImpl, whose constructor locates the views and passes
 * them to the protected constructor here. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class LayoutSearchVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearchVideo;

  @NonNull
  public final ImageView imgCloseDrawableRight;

  @NonNull
  public final ImageView imgSearchDrawableLeft;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * The subclass finds the views before calling this. _localFieldCount is the number of observable
   * slots the base class allocates, and the Impl subclass passes 0.
   */
  protected LayoutSearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearchVideo, ImageView imgCloseDrawableRight, ImageView imgSearchDrawableLeft,
      RelativeLayout rlSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchVideo = edtSearchVideo;
    this.imgCloseDrawableRight = imgCloseDrawableRight;
    this.imgSearchDrawableLeft = imgSearchDrawableLeft;
    this.rlSearch = rlSearch;
  }

  /**
   * With attachToRoot false, root only supplies layout params. With true, the inflated bar is also
   * added to root.
   */
  @NonNull
  public static LayoutSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but every three-argument inflate call ends up here.
   */
  @Deprecated
  @NonNull
  public static LayoutSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchVideoBinding>inflateInternal(inflater, R.layout.layout_search_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the bar comes back detached and root layout params are not
   * resolved.
   */
  @NonNull
  public static LayoutSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchVideoBinding>inflateInternal(inflater, R.layout.layout_search_video, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static LayoutSearchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_search_video, because the runtime
    // chooses the binding class from that layout id.
    return (LayoutSearchVideoBinding)bind(component, view, R.layout.layout_search_video);
  }
}
