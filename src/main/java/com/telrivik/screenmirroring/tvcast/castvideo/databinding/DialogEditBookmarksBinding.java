/*
 * Provides typed handles to the name and URL edit texts and the cancel and OK text views of the
 * dialog_edit_bookmarks layout. An instance is made by inflating that layout or by binding a view
 * already inflated from it. The parameterless-component factories use DataBindingUtil's default
 * component and delegate. The deprecated overloads give ViewDataBinding the layout id, and it
 * builds the subclass that fills the four final fields.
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

public abstract class DialogEditBookmarksBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtUrl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * edtName and edtUrl have the same type, so a subclass must keep this argument order or the two
   * fields swap silently.
   */
  protected DialogEditBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtName, EditText edtUrl, TextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.edtUrl = edtUrl;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogEditBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static DialogEditBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the top view's layout params, and the caller
    // attaches the view later.
    return ViewDataBinding.<DialogEditBookmarksBinding>inflateInternal(inflater, R.layout.dialog_edit_bookmarks, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogEditBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached and unsized by any container.
    return ViewDataBinding.<DialogEditBookmarksBinding>inflateInternal(inflater, R.layout.dialog_edit_bookmarks, null, false, component);
  }

  public static DialogEditBookmarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static DialogEditBookmarksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes which binding class is produced, so view must be the top of a
    // dialog_edit_bookmarks layout.
    return (DialogEditBookmarksBinding)bind(component, view, R.layout.dialog_edit_bookmarks);
  }
}
