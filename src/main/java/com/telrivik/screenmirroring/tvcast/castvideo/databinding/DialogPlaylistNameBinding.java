/*
 * Holds the playlist-name EditText and the cancel and OK text views of the dialog_playlist_name
 * layout in a data binding subclass. The static factories converge on two ViewDataBinding helpers,
 * always with R.layout.dialog_playlist_name: inflateInternal for new trees, and bind for trees
 * that already exist. Callers that omit a component get DataBindingUtil's default. The view fields
 * are final, so each instance keeps the same three views for its whole lifetime.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class DialogPlaylistNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPlaylistName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Stores the given views as they are. Protected access leaves construction to a concrete
   * subclass.
   */
  protected DialogPlaylistNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPlaylistName, TextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPlaylistName = edtPlaylistName;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogPlaylistNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component here makes this overload inflate the same way as the
    // deprecated one would with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlaylistNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPlaylistNameBinding>inflateInternal(inflater, R.layout.dialog_playlist_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlaylistNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlaylistNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent and false for attaching means the caller has to add the returned root
    // to a view hierarchy itself.
    return ViewDataBinding.<DialogPlaylistNameBinding>inflateInternal(inflater, R.layout.dialog_playlist_name, null, false, component);
  }

  public static DialogPlaylistNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlaylistNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast, so view has to come from the dialog_playlist_name
    // layout.
    return (DialogPlaylistNameBinding)bind(component, view, R.layout.dialog_playlist_name);
  }
}
