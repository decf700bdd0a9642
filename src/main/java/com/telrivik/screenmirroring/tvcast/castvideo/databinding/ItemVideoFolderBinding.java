/*
 * Declares the view fields and the bindable FolderModel for the item_video_folder layout, plus
 * static factories that produce its concrete binding. The inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass the layout ID to ViewDataBinding so it builds the matching binding. A subclass
 * supplies the view references through the protected constructor and decides in setModel what
 * happens to mModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderModel;

public abstract class ItemVideoFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFolder;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvQuantity;

  /**
   * Marked bindable for property-change notification; subclasses write it in setModel, and
   * getModel returns it as stored, or null if no model was ever set.
   */
  @Bindable
  protected FolderModel mModel;

  /**
   * The local field count tells the base class how many observable fields the subclass tracks; the
   * four views arrive already located.
   */
  protected ItemVideoFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFolder, RelativeLayout rlItem, TextView tvFolderName, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFolder = imgFolder;
    this.rlItem = rlItem;
    this.tvFolderName = tvFolderName;
    this.tvQuantity = tvQuantity;
  }

  public abstract void setModel(@Nullable FolderModel model);

  @Nullable
  public FolderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToParent is true the
    // new root is added to parent.
    return ViewDataBinding.<ItemVideoFolderBinding>inflateInternal(inflater, R.layout.item_video_folder, parent, attachToParent, component);
  }

  @NonNull
  public static ItemVideoFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ItemVideoFolderBinding>inflateInternal(inflater, R.layout.item_video_folder, null, false, component);
  }

  public static ItemVideoFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_video_folder layout; the result is cast to
    // this type.
    return (ItemVideoFolderBinding)bind(component, view, R.layout.item_video_folder);
  }
}
