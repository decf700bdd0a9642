/*
 * Declares the views of the guide screen layout, among them a ViewPager2 with its DotsIndicator,
 * back, next and skip controls and a native ad area, along with the view-model slot. The protected
 * constructor stores each view once. The static inflate and bind methods resolve activity_guide
 * through ViewDataBinding into the concrete subclass, which implements setViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.guide.GuideModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnNext;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final ConstraintLayout ctr1;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout frNativeAds;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected GuideModel mViewModel;

  /**
   * Thirteen views arrive in this order, and a subclass must pass them in the same order.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnBack, RelativeLayout btnNext, AppCompatButton btnSkip,
      ConstraintLayout ctr1, DotsIndicator dotsIndicator, FrameLayout frNativeAds, ImageView img1,
      ImageView imgBack, ImageView imgNext, ConstraintLayout rlContent, RelativeLayout rlNative,
      TextView tvOk, ViewPager2 viewPager) {
    // The parent stores the component and root and sizes its observed-field tracking by
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.ctr1 = ctr1;
    this.dotsIndicator = dotsIndicator;
    this.frNativeAds = frNativeAds;
    this.img1 = img1;
    this.imgBack = imgBack;
    this.imgNext = imgNext;
    this.rlContent = rlContent;
    this.rlNative = rlNative;
    this.tvOk = tvOk;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass; null is an accepted value.
   */
  public abstract void setViewModel(@Nullable GuideModel viewModel);

  @Nullable
  public GuideModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form; the component goes straight to inflateInternal with the activity_guide
    // layout id.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_guide.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind for the activity_guide id to this type.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
