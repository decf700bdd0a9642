/*
 * Exposes the two action text views, cancel and disconnect, of the
 * dialog_disconnect_web_browser_cast layout. Callers get an instance by inflating the layout or by
 * binding to a view that was already inflated from it. The overloads without a component argument
 * fill in DataBindingUtil's default and delegate to the deprecated ones. Those pass the layout id
 * to ViewDataBinding, whose internal inflate or bind creates the subclass that calls the protected
 * constructor.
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

public abstract class DialogDisconnectWebBrowserCastBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDisconnect;

  /**
   * The two views arrive already found in the layout, and the fields hold them for the binding's
   * lifetime.
   */
  protected DialogDisconnectWebBrowserCastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvDisconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDisconnect = tvDisconnect;
  }

  @NonNull
  public static DialogDisconnectWebBrowserCastBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogDisconnectWebBrowserCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false gives the top view correct layout params without
    // adding it to that root.
    return ViewDataBinding.<DialogDisconnectWebBrowserCastBinding>inflateInternal(inflater, R.layout.dialog_disconnect_web_browser_cast, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDisconnectWebBrowserCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogDisconnectWebBrowserCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent, so layout_ attributes on the top view are not turned
    // into layout params here.
    return ViewDataBinding.<DialogDisconnectWebBrowserCastBinding>inflateInternal(inflater, R.layout.dialog_disconnect_web_browser_cast, null, false, component);
  }

  public static DialogDisconnectWebBrowserCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static DialogDisconnectWebBrowserCastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the top of a dialog_disconnect_web_browser_cast layout, since
    // this layout id decides which binding type comes back.
    return (DialogDisconnectWebBrowserCastBinding)bind(component, view, R.layout.dialog_disconnect_web_browser_cast);
  }
}
