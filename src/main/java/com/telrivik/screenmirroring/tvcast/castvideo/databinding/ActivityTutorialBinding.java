/*
 * Holds the eight typed views of the tutorial layout and a bindable TutorialScreenViewModel, and
 * offers static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_tutorial. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass must supply
 * setViewModel, while this base keeps mViewModel for getViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.tutorial.TutorialScreenViewModel;

/**
 * Typed views of activity_tutorial: the intro pager with its dots, the next button and the ad
 * frame.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final ConstraintLayout linearStep;

  @NonNull
  public final LinearLayout rlBtn;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected TutorialScreenViewModel mViewModel;

  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, FrameLayout frAds, ImageView ivSub, ConstraintLayout linearStep,
      LinearLayout rlBtn, RelativeLayout rlNative, TextView tvNext, ViewPager2 viewPager) {
    // The super call has to come first; after it, each view is stored once and, being final, never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.frAds = frAds;
    this.ivSub = ivSub;
    this.linearStep = linearStep;
    this.rlBtn = rlBtn;
    this.rlNative = rlNative;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model reaches the layout.
   */
  public abstract void setViewModel(@Nullable TutorialScreenViewModel viewModel);

  @Nullable
  public TutorialScreenViewModel getViewModel() {
    // Returns the field as it is; it starts null, so this returns null before any view model is
    // assigned.
    return mViewModel;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated views are added to root, when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged to inflateInternal together with the tutorial
    // layout id.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent layout parameters until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_tutorial layout; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_tutorial layout for this cast to hold.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
