/*
 * Declares the binding type for an image cell: the preview image view plus a @Bindable TypeModel
 * that subclasses push into the layout through setModel. Every static inflate and bind method
 * passes through ViewDataBinding, using the default binding component when none is given. Each
 * returns whatever binding the framework maps to item_image, cast to this type.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;

/**
 * One image cell. The model's name is written to a tagged text view; the preview is a field the
 * adapter loads.
 */
public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPreview;

  /**
   * Read back by getModel; it is null until setModel is called.
   */
  @Bindable
  protected TypeModel mModel;

  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPreview = imgPreview;
  }

  /**
   * ItemImageBindingImpl stores the model, marks it dirty and requests a rebind rather than
   * writing to views at once.
   */
  public abstract void setModel(@Nullable TypeModel model);

  @Nullable
  public TypeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_image and maps its root to a binding. Here root and
    // attachToRoot act as they do in LayoutInflater.inflate.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the cell gets no layout params from a container until it is added to one.
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, R.layout.item_image, null, false, component);
  }

  public static ItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_image layout for this cast to hold.
    return (ItemImageBinding)bind(component, view, R.layout.item_image);
  }
}
