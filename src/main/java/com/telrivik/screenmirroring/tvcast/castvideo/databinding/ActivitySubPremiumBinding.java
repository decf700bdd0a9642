/*
 * Gives typed access to the premium offer screen: the monthly and yearly plan rows with their
 * radio buttons and labels, the start button and the exit icon, plus a stored
 * SubPremiumScreenViewModel. inflate inflates R.layout.activity_sub_premium and lets the data
 * binding library build the concrete subclass. bind wraps a view already inflated from that
 * layout. Both paths end in the subclass constructor, which fills these final fields once.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.sub_premium.SubPremiumScreenViewModel;

/**
 * Typed views of activity_sub_premium: the monthly and yearly plans, the start button and the exit
 * icon.
 */
public abstract class ActivitySubPremiumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnStartFree;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout linearMonthly;

  @NonNull
  public final LinearLayout linearYearly;

  /**
   * rbMonth and rbYearly are separate fields, and this class does not group them. Any one-of-two
   * checking is left to the layout or to the code using the binding.
   */
  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbYearly;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * Written only through the subclass's setViewModel and read by getViewModel.
   */
  @Bindable
  protected SubPremiumScreenViewModel mViewModel;

  /**
   * The views arrive already found and cast, so the constructor only stores them. _localFieldCount
   * goes to the base class.
   */
  protected ActivitySubPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnStartFree, ImageView ivExit, LinearLayout linearMonthly,
      LinearLayout linearYearly, RadioButton rbMonth, RadioButton rbYearly, TextView tvMonth,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartFree = btnStartFree;
    this.ivExit = ivExit;
    this.linearMonthly = linearMonthly;
    this.linearYearly = linearYearly;
    this.rbMonth = rbMonth;
    this.rbYearly = rbYearly;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  public abstract void setViewModel(@Nullable SubPremiumScreenViewModel viewModel);

  @Nullable
  public SubPremiumScreenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses whatever component was set as the default through DataBindingUtil. With attachToRoot
   * true, the new tree is added to root.
   */
  @NonNull
  public static ActivitySubPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubPremiumBinding>inflateInternal(inflater, R.layout.activity_sub_premium, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static ActivitySubPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubPremiumBinding>inflateInternal(inflater, R.layout.activity_sub_premium, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, with the default component.
   */
  public static ActivitySubPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_sub_premium layout for this cast to hold.
    return (ActivitySubPremiumBinding)bind(component, view, R.layout.activity_sub_premium);
  }
}
