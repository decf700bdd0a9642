/*
 * Declares the typed view references and view-model slot for activity_play_on_phone, along with
 * the static ways to obtain a binding. Every inflate overload ends in inflateInternal with this
 * layout id, and the forms without a component use DataBindingUtil's default. bind works on a view
 * tree that is already inflated. A concrete subclass supplies setViewModel and fills the final
 * fields through the protected constructor.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.play_on_phone.PlayOnPhoneViewModel;

/**
 * Typed views of activity_play_on_phone: the ExoPlayer view, its progress bar and the banner slot.
 */
public abstract class ActivityPlayOnPhoneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View shimmer;

  @NonNull
  public final View view1;

  @Bindable
  protected PlayOnPhoneViewModel mViewModel;

  protected ActivityPlayOnPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, PlayerView playerView, ProgressBar progressBar, View shimmer,
      View view1) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks. The view
    // arguments arrive already cast from their mapped slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.shimmer = shimmer;
    this.view1 = view1;
  }

  public abstract void setViewModel(@Nullable PlayOnPhoneViewModel viewModel);

  @Nullable
  public PlayOnPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPlayOnPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument form with the library's default component, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayOnPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayOnPhoneBinding>inflateInternal(inflater, R.layout.activity_play_on_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayOnPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayOnPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached. The
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityPlayOnPhoneBinding>inflateInternal(inflater, R.layout.activity_play_on_phone, null, false, component);
  }

  public static ActivityPlayOnPhoneBinding bind(@NonNull View view) {
    // Creates a binding over an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayOnPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_play_on_phone layout for this cast to hold.
    return (ActivityPlayOnPhoneBinding)bind(component, view, R.layout.activity_play_on_phone);
  }
}
