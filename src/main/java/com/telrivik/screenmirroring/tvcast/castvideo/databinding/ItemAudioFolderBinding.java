/*
 * Declares a binding for one audio folder row that exposes no view fields, only what
 * ViewDataBinding itself holds. All inflate and bind overloads go through ViewDataBinding with the
 * item_audio_folder layout id and return the concrete subclass, which passes only the root to the
 * protected constructor.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

/**
 * Binding for item_audio_folder. FolderAudioAdapter looks its views up by id, so only the root is
 * held.
 */
public abstract class ItemAudioFolderBinding extends ViewDataBinding {
  /**
   * No view arguments: the subclass passes just the component, the root and a local field count.
   */
  protected ItemAudioFolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAudioFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil; that component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; a list adapter typically
    // adds the row itself.
    return ViewDataBinding.<ItemAudioFolderBinding>inflateInternal(inflater, R.layout.item_audio_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row's root layout params from the XML are not applied until it
    // is added somewhere.
    return ViewDataBinding.<ItemAudioFolderBinding>inflateInternal(inflater, R.layout.item_audio_folder, null, false, component);
  }

  public static ItemAudioFolderBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_audio_folder layout for this cast to hold.
    return (ItemAudioFolderBinding)bind(component, view, R.layout.item_audio_folder);
  }
}
