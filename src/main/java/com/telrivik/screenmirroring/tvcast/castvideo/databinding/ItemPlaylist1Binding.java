/*
 * Declares the data-binding base for the item_playlist1 layout. It has four view fields and a
 * bindable FolderPlaylistModel. Several static inflate and bind overloads all pass through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind using this layout ID, with the default
 * component filled in when the caller gives none. A concrete subclass supplies setModel and the
 * code that writes the model into the views.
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
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.FolderPlaylistModel;

public abstract class ItemPlaylist1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgPlaylist;

  @NonNull
  public final RelativeLayout rlItemPlaylist;

  @NonNull
  public final TextView tvPlaylistName;

  /**
   * Holds the model for subclasses; getModel returns it as is and can be null before setModel is
   * called.
   */
  @Bindable
  protected FolderPlaylistModel mModel;

  /**
   * _localFieldCount is the number of observed fields; ItemPlaylist1BindingImpl passes 0 because
   * it observes none.
   */
  protected ItemPlaylist1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMenu, ImageView imgPlaylist, RelativeLayout rlItemPlaylist,
      TextView tvPlaylistName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenu = imgMenu;
    this.imgPlaylist = imgPlaylist;
    this.rlItemPlaylist = rlItemPlaylist;
    this.tvPlaylistName = tvPlaylistName;
  }

  /**
   * The implementation stores the model and schedules the views to be updated.
   */
  public abstract void setModel(@Nullable FolderPlaylistModel model);

  @Nullable
  public FolderPlaylistModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPlaylist1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers never need to pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylist1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_playlist1 into root (attached only if attachToRoot is
    // true) and returns the binding for that layout.
    return ViewDataBinding.<ItemPlaylist1Binding>inflateInternal(inflater, R.layout.item_playlist1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaylist1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylist1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a detached view tree.
    return ViewDataBinding.<ItemPlaylist1Binding>inflateInternal(inflater, R.layout.item_playlist1, null, false, component);
  }

  public static ItemPlaylist1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaylist1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that was inflated from item_playlist1 and casts the result to
    // this type.
    return (ItemPlaylist1Binding)bind(component, view, R.layout.item_playlist1);
  }
}
