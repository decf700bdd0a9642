/*
 * Declares the data-binding base for the item_select_resolution_web layout. It has a preview image
 * inside a CardView, a background RelativeLayout, two text views and a bindable VideoWebModel.
 * Each static inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_select_resolution_web. The overloads without a component
 * pass DataBindingUtil's default component. A concrete subclass must implement setModel and
 * decides how the model reaches the views.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.VideoWebModel;

public abstract class ItemSelectResolutionWebBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardIvPreview;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumberResolution;

  /**
   * Protected so a subclass can store the model there; getModel returns the stored value, which is
   * null before any set.
   */
  @Bindable
  protected VideoWebModel mModel;

  /**
   * The subclass passes the views it found and a count of observed fields; the fields are assigned
   * in parameter order.
   */
  protected ItemSelectResolutionWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardIvPreview, ImageView ivPreview,
      RelativeLayout rlBackground, TextView tvContent, TextView tvNumberResolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIvPreview = cardIvPreview;
    this.ivPreview = ivPreview;
    this.rlBackground = rlBackground;
    this.tvContent = tvContent;
    this.tvNumberResolution = tvNumberResolution;
  }

  /**
   * Abstract, so the effect of setting a model depends on the subclass.
   */
  public abstract void setModel(@Nullable VideoWebModel model);

  @Nullable
  public VideoWebModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSelectResolutionWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectResolutionWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ItemSelectResolutionWebBinding>inflateInternal(inflater, R.layout.item_select_resolution_web, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectResolutionWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectResolutionWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root with attach false gives a binding whose root has no parent.
    return ViewDataBinding.<ItemSelectResolutionWebBinding>inflateInternal(inflater, R.layout.item_select_resolution_web, null, false, component);
  }

  public static ItemSelectResolutionWebBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectResolutionWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's ID and casts the result, so the view must come from
    // item_select_resolution_web.
    return (ItemSelectResolutionWebBinding)bind(component, view, R.layout.item_select_resolution_web);
  }
}
