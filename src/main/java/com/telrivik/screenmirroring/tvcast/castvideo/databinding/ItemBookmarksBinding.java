/*
 * Declares the binding for one bookmark row: a menu icon handle plus a bindable BookmarksModel.
 * The inflate overloads go through ViewDataBinding.inflateInternal with the item_bookmarks layout
 * id, and the bind overloads through ViewDataBinding.bind. Both return the concrete subclass,
 * which supplies the icon to the protected constructor and implements setModel.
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
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.BookmarksModel;

/**
 * One bookmark row. The model's name and link are written to two tagged text views; the menu icon
 * is a field.
 */
public abstract class ItemBookmarksBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMenu;

  /**
   * Protected so the subclass's setter can write it; callers read it through getModel.
   */
  @Bindable
  protected BookmarksModel mModel;

  /**
   * imgMenu arrives already cast by the subclass; _localFieldCount is passed up unchanged.
   */
  protected ItemBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenu = imgMenu;
  }

  /**
   * A new model reaches the row's views only through the subclass's implementation of this method.
   */
  public abstract void setModel(@Nullable BookmarksModel model);

  @Nullable
  public BookmarksModel getModel() {
    // Null until setModel has stored a value.
    return mModel;
  }

  @NonNull
  public static ItemBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil; that component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; the caller adds the row
    // itself.
    return ViewDataBinding.<ItemBookmarksBinding>inflateInternal(inflater, R.layout.item_bookmarks, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row's root layout params from the XML are not applied until it
    // is added somewhere.
    return ViewDataBinding.<ItemBookmarksBinding>inflateInternal(inflater, R.layout.item_bookmarks, null, false, component);
  }

  public static ItemBookmarksBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookmarksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_bookmarks layout for this cast to hold.
    return (ItemBookmarksBinding)bind(component, view, R.layout.item_bookmarks);
  }
}
