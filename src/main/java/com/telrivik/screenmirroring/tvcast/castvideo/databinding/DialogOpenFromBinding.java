/*
 * Declares the data binding type for the dialog_open_from layout. It holds the layout's back icon,
 * folder list and two text views as final fields, which the constructor sets once. Every inflate
 * and bind overload funnels into the ViewDataBinding helpers with R.layout.dialog_open_from, and
 * the non-deprecated overloads first supply DataBindingUtil's default component. The class adds no
 * state beyond these four view references.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class DialogOpenFromBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackFolder;

  @NonNull
  public final RecyclerView rclFolder;

  @NonNull
  public final TextView tvDirectory;

  @NonNull
  public final TextView tvFolder;

  /**
   * Subclasses pass in views they have already located. _bindingComponent and _localFieldCount are
   * forwarded unchanged to ViewDataBinding.
   */
  protected DialogOpenFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackFolder, RecyclerView rclFolder, TextView tvDirectory, TextView tvFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackFolder = ivBackFolder;
    this.rclFolder = rclFolder;
    this.tvDirectory = tvDirectory;
    this.tvFolder = tvFolder;
  }

  @NonNull
  public static DialogOpenFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenFromBinding>inflateInternal(inflater, R.layout.dialog_open_from, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied, and the caller
    // has to attach the root itself.
    return ViewDataBinding.<DialogOpenFromBinding>inflateInternal(inflater, R.layout.dialog_open_from, null, false, component);
  }

  public static DialogOpenFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenFromBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from dialog_open_from.
    return (DialogOpenFromBinding)bind(component, view, R.layout.dialog_open_from);
  }
}
