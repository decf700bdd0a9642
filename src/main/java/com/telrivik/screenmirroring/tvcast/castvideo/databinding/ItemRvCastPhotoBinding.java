/*
 * Declares the data-binding base for the item_rv_cast_photo layout. It holds an image view, the
 * RelativeLayout root and a bindable TypeModel. The inflate and bind overloads reach
 * ViewDataBinding's inflateInternal or bind with this layout ID. The ones without a component use
 * DataBindingUtil's default. Subclasses implement setModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;

public abstract class ItemRvCastPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rvLayout;

  /**
   * Read by getModel; it stays null until a subclass's setModel stores a model.
   */
  @Bindable
  protected TypeModel mModel;

  protected ItemRvCastPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, RelativeLayout rvLayout) {
    // ivPhoto and rvLayout come from the view array that the subclass collects; rvLayout is the
    // root.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.rvLayout = rvLayout;
  }

  /**
   * ItemRvCastPhotoBindingImpl only stores the model and does not schedule a refresh.
   */
  public abstract void setModel(@Nullable TypeModel model);

  @Nullable
  public TypeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRvCastPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chooses the default component so plain callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvCastPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_rv_cast_photo into root, attaching it when attachToRoot is true.
    return ViewDataBinding.<ItemRvCastPhotoBinding>inflateInternal(inflater, R.layout.item_rv_cast_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvCastPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvCastPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attach false give a tree with no parent.
    return ViewDataBinding.<ItemRvCastPhotoBinding>inflateInternal(inflater, R.layout.item_rv_cast_photo, null, false, component);
  }

  public static ItemRvCastPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvCastPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from item_rv_cast_photo, because the lookup uses that layout
    // ID.
    return (ItemRvCastPhotoBinding)bind(component, view, R.layout.item_rv_cast_photo);
  }
}
