/*
 * Ties the activity_cast_photo layout to typed references to its views and to a CastPhotoViewModel
 * variable. Every static inflate and bind overload resolves to ViewDataBinding's inflateInternal
 * or bind with R.layout.activity_cast_photo, taking DataBindingUtil's default component when none
 * is passed. A concrete subclass hands the thirteen view objects to the protected constructor and
 * implements setViewModel. Callers work with the views through the public final fields and read
 * the model back with getViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_photo.CastPhotoViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityCastPhotoBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frNativeAds;

  /**
   * A Guideline from ConstraintLayout, used to position other views; it is not drawn.
   */
  @NonNull
  public final Guideline g1;

  @NonNull
  public final ImageView ivPhotoShow;

  /**
   * Kept apart from linearPlayOrPausePhoto so the icon can be changed without touching its
   * container.
   */
  @NonNull
  public final ImageView ivPlayOrPausePhoto;

  @NonNull
  public final LinearLayout linearBackPhoto;

  @NonNull
  public final LinearLayout linearControl;

  /**
   * Despite its name this holds the nested binding of the included toolbar layout, not a
   * LinearLayout, so the header's views are reached through it.
   */
  @NonNull
  public final LayoutToolbarMainBinding linearHeader;

  @NonNull
  public final LinearLayout linearNextPhoto;

  @NonNull
  public final LinearLayout linearPlayOrPausePhoto;

  @NonNull
  public final LinearLayout linearRotate;

  @NonNull
  public final LinearLayout linearStop;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected CastPhotoViewModel mViewModel;

  /**
   * Each of the thirteen view arguments is stored in the final field of the same name, in order;
   * _localFieldCount goes to the superclass, which sizes its tracking of observed fields from it.
   */
  protected ActivityCastPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frNativeAds, Guideline g1, ImageView ivPhotoShow, ImageView ivPlayOrPausePhoto,
      LinearLayout linearBackPhoto, LinearLayout linearControl,
      LayoutToolbarMainBinding linearHeader, LinearLayout linearNextPhoto,
      LinearLayout linearPlayOrPausePhoto, LinearLayout linearRotate, LinearLayout linearStop,
      RelativeLayout rlNative, RecyclerView rvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frNativeAds = frNativeAds;
    this.g1 = g1;
    this.ivPhotoShow = ivPhotoShow;
    this.ivPlayOrPausePhoto = ivPlayOrPausePhoto;
    this.linearBackPhoto = linearBackPhoto;
    this.linearControl = linearControl;
    this.linearHeader = linearHeader;
    this.linearNextPhoto = linearNextPhoto;
    this.linearPlayOrPausePhoto = linearPlayOrPausePhoto;
    this.linearRotate = linearRotate;
    this.linearStop = linearStop;
    this.rlNative = rlNative;
    this.rvPhoto = rvPhoto;
  }

  /**
   * Declared abstract so the concrete binding decides whether a new model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CastPhotoViewModel mViewModel);

  @Nullable
  public CastPhotoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; with root null the root element's layout
   * params are not resolved against a parent.
   */
  public static ActivityCastPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload without a component passes DataBindingUtil's default
   * component.
   */
  @Deprecated
  public static ActivityCastPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCastPhotoBinding>inflateInternal(inflater, R.layout.activity_cast_photo, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null parent, no attaching and the default
   * component.
   */
  public static ActivityCastPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCastPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityCastPhotoBinding>inflateInternal(inflater, R.layout.activity_cast_photo, null, false, component);
  }

  /**
   * The view must already be the root of an inflated activity_cast_photo layout, because the
   * lookup is made against that layout id.
   */
  public static ActivityCastPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCastPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so the binding found for the view must be an
    // ActivityCastPhotoBinding.
    return (ActivityCastPhotoBinding)bind(component, view, R.layout.activity_cast_photo);
  }
}
