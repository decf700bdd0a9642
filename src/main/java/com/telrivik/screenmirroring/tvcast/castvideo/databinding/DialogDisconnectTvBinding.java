/*
 * Gives typed access to the cancel, disconnect and title text views of the dialog_disconnect_tv
 * layout, either by inflating it or by binding to a view already inflated from it. The short
 * factories supply DataBindingUtil's default component and delegate. The deprecated overloads pass
 * the layout id to ViewDataBinding, which creates the concrete subclass and populates the three
 * fields through the protected constructor.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class DialogDisconnectTvBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDisconnect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored once here and never reassigned, so a new inflation gives a new binding
   * with its own views.
   */
  protected DialogDisconnectTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDisconnect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDisconnect = tvDisconnect;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDisconnectTvBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogDisconnectTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root as part of inflation; otherwise root
    // is used only for sizing.
    return ViewDataBinding.<DialogDisconnectTvBinding>inflateInternal(inflater, R.layout.dialog_disconnect_tv, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDisconnectTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogDisconnectTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view is detached and sized only by its own
    // attributes.
    return ViewDataBinding.<DialogDisconnectTvBinding>inflateInternal(inflater, R.layout.dialog_disconnect_tv, null, false, component);
  }

  public static DialogDisconnectTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static DialogDisconnectTvBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for the top view of a dialog_disconnect_tv layout, because the id passed here
    // selects the binding class for that view.
    return (DialogDisconnectTvBinding)bind(component, view, R.layout.dialog_disconnect_tv);
  }
}
