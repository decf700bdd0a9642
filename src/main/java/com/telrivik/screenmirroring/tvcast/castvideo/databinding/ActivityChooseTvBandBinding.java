/*
 * Declares the view references and the view-model slot for the ChooseTvBand screen layout, plus
 * static factories that inflate that layout or attach to an already inflated one. Each factory
 * ends in ViewDataBinding.inflateInternal or bind with the activity_choose_tv_band id, which
 * returns the concrete subclass. That subclass fills the final fields through the protected
 * constructor and implements setViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.choose_tv_band.ChooseTvBandModel;

public abstract class ActivityChooseTvBandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rcvTvBand;

  @NonNull
  public final RelativeLayout shimmerNativeLanguage;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected ChooseTvBandModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already cast from the mapped binding array.
   */
  protected ActivityChooseTvBandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, FrameLayout frAds, LinearLayout linearHeader,
      LinearLayout llToolbar, ConstraintLayout main, RecyclerView rcvTvBand,
      RelativeLayout shimmerNativeLanguage, TextView tvToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.frAds = frAds;
    this.linearHeader = linearHeader;
    this.llToolbar = llToolbar;
    this.main = main;
    this.rcvTvBand = rcvTvBand;
    this.shimmerNativeLanguage = shimmerNativeLanguage;
    this.tvToolbar = tvToolbar;
  }

  /**
   * Implemented by the subclass; null is accepted and clears the model.
   */
  public abstract void setViewModel(@Nullable ChooseTvBandModel viewModel);

  @Nullable
  public ChooseTvBandModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseTvBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the root only supplies layout params and
    // the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseTvBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form; the component is passed straight to inflateInternal together with the
    // activity_choose_tv_band layout id.
    return ViewDataBinding.<ActivityChooseTvBandBinding>inflateInternal(inflater, R.layout.activity_choose_tv_band, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseTvBandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view gets no layout params from a container and the
    // caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseTvBandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseTvBandBinding>inflateInternal(inflater, R.layout.activity_choose_tv_band, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_choose_tv_band.
   */
  public static ActivityChooseTvBandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseTvBandBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind for this layout id to this type.
    return (ActivityChooseTvBandBinding)bind(component, view, R.layout.activity_choose_tv_band);
  }
}
