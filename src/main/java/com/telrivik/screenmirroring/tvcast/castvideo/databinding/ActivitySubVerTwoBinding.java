/*
 * Gives typed access to the second premium screen: the monthly and yearly plan rows, the start
 * button and the exit icon, plus a stored SubVerTwoScreenViewModel. inflate inflates
 * R.layout.activity_sub_ver_two and lets the data binding library build the concrete subclass.
 * bind wraps a view already inflated from that layout. setViewModel is abstract and is implemented
 * by the subclass.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium.ver2.SubVerTwoScreenViewModel;

/**
 * Typed views of activity_sub_ver_two: the two plan rows, the start button and the exit icon.
 */
public abstract class ActivitySubVerTwoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnStartFree;

  @NonNull
  public final ImageView ivExit;

  /**
   * The plan rows are RelativeLayout containers and carry no checked state of their own.
   */
  @NonNull
  public final RelativeLayout relayMonthly;

  @NonNull
  public final RelativeLayout relayYearly;

  /**
   * Written only through the subclass's setViewModel and read by getViewModel.
   */
  @Bindable
  protected SubVerTwoScreenViewModel mViewModel;

  /**
   * Stores views the subclass has already found and cast. _localFieldCount goes to the base class.
   */
  protected ActivitySubVerTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnStartFree, ImageView ivExit, RelativeLayout relayMonthly,
      RelativeLayout relayYearly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartFree = btnStartFree;
    this.ivExit = ivExit;
    this.relayMonthly = relayMonthly;
    this.relayYearly = relayYearly;
  }

  public abstract void setViewModel(@Nullable SubVerTwoScreenViewModel viewModel);

  @Nullable
  public SubVerTwoScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubVerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component. The non-deprecated forms pass
   * DataBindingUtil's default component instead.
   */
  @NonNull
  @Deprecated
  public static ActivitySubVerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubVerTwoBinding>inflateInternal(inflater, R.layout.activity_sub_ver_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubVerTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
   */
  @NonNull
  @Deprecated
  public static ActivitySubVerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubVerTwoBinding>inflateInternal(inflater, R.layout.activity_sub_ver_two, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, with the default component.
   */
  public static ActivitySubVerTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubVerTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_sub_ver_two layout for this cast to hold.
    return (ActivitySubVerTwoBinding)bind(component, view, R.layout.activity_sub_ver_two);
  }
}
