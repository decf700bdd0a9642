/*
 * Binds the dialog_cast_to_tv layout, which differs from this class's name, and holds sixteen of
 * its views. There are three image views, three linear layouts, one list view, two relative
 * layouts and seven text views. Instances come from inflating that layout or from binding a view
 * already inflated from it. Factories without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those give ViewDataBinding the layout id, which builds
 * the concrete subclass and passes all sixteen views through the protected constructor.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class DialogTelriVikBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final ImageView ivWifiOnOff;

  @NonNull
  public final LinearLayout linearListDevice;

  @NonNull
  public final LinearLayout linearWeb;

  @NonNull
  public final LinearLayout linearWebBrowserCast;

  @NonNull
  public final ListView listViewTv;

  @NonNull
  public final RelativeLayout relayHelp;

  @NonNull
  public final RelativeLayout relayStatusWifi;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMakeSure;

  @NonNull
  public final TextView tvPleaseTurnOff;

  @NonNull
  public final TextView tvSearchForDevice;

  @NonNull
  public final TextView tvStatusConnect;

  @NonNull
  public final TextView tvStatusWifi;

  /**
   * Parameters are in field order. Seven of them are TextViews and three are ImageViews, so a
   * subclass that passes views of the same type in the wrong slots still compiles but points the
   * fields at the wrong views.
   */
  protected DialogTelriVikBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHelp, ImageView ivReload, ImageView ivWifiOnOff, LinearLayout linearListDevice,
      LinearLayout linearWeb, LinearLayout linearWebBrowserCast, ListView listViewTv,
      RelativeLayout relayHelp, RelativeLayout relayStatusWifi, TextView tvCancel,
      TextView tvFeedback, TextView tvMakeSure, TextView tvPleaseTurnOff, TextView tvSearchForDevice,
      TextView tvStatusConnect, TextView tvStatusWifi) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is passed
    // through to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelp = ivHelp;
    this.ivReload = ivReload;
    this.ivWifiOnOff = ivWifiOnOff;
    this.linearListDevice = linearListDevice;
    this.linearWeb = linearWeb;
    this.linearWebBrowserCast = linearWebBrowserCast;
    this.listViewTv = listViewTv;
    this.relayHelp = relayHelp;
    this.relayStatusWifi = relayStatusWifi;
    this.tvCancel = tvCancel;
    this.tvFeedback = tvFeedback;
    this.tvMakeSure = tvMakeSure;
    this.tvPleaseTurnOff = tvPleaseTurnOff;
    this.tvSearchForDevice = tvSearchForDevice;
    this.tvStatusConnect = tvStatusConnect;
    this.tvStatusWifi = tvStatusWifi;
  }

  @NonNull
  public static DialogTelriVikBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogTelriVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout inflated here is dialog_cast_to_tv. With attachToRoot false, root only supplies
    // layout params for the top view.
    return ViewDataBinding.<DialogTelriVikBinding>inflateInternal(inflater, R.layout.dialog_cast_to_tv, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTelriVikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogTelriVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view comes back detached, and its layout_ attributes are not applied
    // during inflation.
    return ViewDataBinding.<DialogTelriVikBinding>inflateInternal(inflater, R.layout.dialog_cast_to_tv, null, false, component);
  }

  public static DialogTelriVikBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static DialogTelriVikBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the lookup uses dialog_cast_to_tv, view must be the top of that layout; a view from
    // another layout does not yield this type.
    return (DialogTelriVikBinding)bind(component, view, R.layout.dialog_cast_to_tv);
  }
}
