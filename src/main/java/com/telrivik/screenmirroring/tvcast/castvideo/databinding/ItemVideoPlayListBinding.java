/*
 * Declares the nine view fields and the bindable TypeModel for the item_video_play_list layout,
 * plus static factories that produce its concrete binding. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout ID to ViewDataBinding so it builds the matching binding. A subclass supplies the views
 * through the protected constructor and implements setModel.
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
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.TypeModel;

public abstract class ItemVideoPlayListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvFileDuration;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  /**
   * Bindable model field; subclasses write it in setModel, and getModel returns it as stored, or
   * null before any model is set.
   */
  @Bindable
  protected TypeModel mModel;

  /**
   * The local field count tells the base class how many observable fields the subclass tracks; the
   * views arrive already located.
   */
  protected ItemVideoPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icPlay, ImageView imgDelete, ImageView imgMenu, ImageView imgPreview,
      RelativeLayout rl1, RelativeLayout rlBackground, TextView tvFileDuration,
      TextView tvFileName, TextView tvFileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icPlay = icPlay;
    this.imgDelete = imgDelete;
    this.imgMenu = imgMenu;
    this.imgPreview = imgPreview;
    this.rl1 = rl1;
    this.rlBackground = rlBackground;
    this.tvFileDuration = tvFileDuration;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  public abstract void setModel(@Nullable TypeModel model);

  @Nullable
  public TypeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemVideoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToParent is true the
    // new root is added to parent.
    return ViewDataBinding.<ItemVideoPlayListBinding>inflateInternal(inflater, R.layout.item_video_play_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemVideoPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return ViewDataBinding.<ItemVideoPlayListBinding>inflateInternal(inflater, R.layout.item_video_play_list, null, false, component);
  }

  public static ItemVideoPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_video_play_list layout; the result is cast to
    // this type.
    return (ItemVideoPlayListBinding)bind(component, view, R.layout.item_video_play_list);
  }
}
