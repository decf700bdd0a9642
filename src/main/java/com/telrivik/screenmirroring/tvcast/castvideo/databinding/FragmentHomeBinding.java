/*
 * Holds the typed views of fragment_home, a HomeViewModel slot and static factories that return
 * the concrete binding. After the superclass receives the root and the local field count, the
 * constructor stores twenty-one views passed in positional order. The inflate overloads without a
 * component use DataBindingUtil's default component and delegate to the ones that take it, which
 * call inflateInternal with R.layout.fragment_home. bind wraps a view that is already inflated.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main_new.fragment.home.HomeViewModel;

/**
 * Typed views of fragment_home: the media and site shortcuts, the last visited list and the ad
 * slots.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerHome;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llBuzzVideo;

  @NonNull
  public final LinearLayout llEspn;

  @NonNull
  public final LinearLayout llFox;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llImdb;

  @NonNull
  public final LinearLayout llLivestream;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llSoundCloud;

  @NonNull
  public final LinearLayout llTwitch;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVimeo;

  @NonNull
  public final LinearLayout llYahoo;

  @NonNull
  public final LinearLayout llYoutube;

  @NonNull
  public final ProgressBar progressLoadVisited;

  @NonNull
  public final RecyclerView rclLastVisited;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View shimmerHome;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Null until setViewModel is called on the concrete binding; getViewModel returns it as stored.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Parameter order must match the slot order in the concrete binding: bannerHome receives slot 1
   * and tvEmpty slot 21. Inserting a view in the middle shifts every later argument, so both lists
   * must change together.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerHome, FrameLayout frAds, LinearLayout llAudio, LinearLayout llBuzzVideo,
      LinearLayout llEspn, LinearLayout llFox, LinearLayout llGoogle, LinearLayout llImage,
      LinearLayout llImdb, LinearLayout llLivestream, LinearLayout llMore,
      LinearLayout llSoundCloud, LinearLayout llTwitch, LinearLayout llVideo, LinearLayout llVimeo,
      LinearLayout llYahoo, LinearLayout llYoutube, ProgressBar progressLoadVisited,
      RecyclerView rclLastVisited, View shimmerHome, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHome = bannerHome;
    this.frAds = frAds;
    this.llAudio = llAudio;
    this.llBuzzVideo = llBuzzVideo;
    this.llEspn = llEspn;
    this.llFox = llFox;
    this.llGoogle = llGoogle;
    this.llImage = llImage;
    this.llImdb = llImdb;
    this.llLivestream = llLivestream;
    this.llMore = llMore;
    this.llSoundCloud = llSoundCloud;
    this.llTwitch = llTwitch;
    this.llVideo = llVideo;
    this.llVimeo = llVimeo;
    this.llYahoo = llYahoo;
    this.llYoutube = llYoutube;
    this.progressLoadVisited = progressLoadVisited;
    this.rclLastVisited = rclLastVisited;
    this.shimmerHome = shimmerHome;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the root view is added to root. With a null root, no parent
    // layout parameters are applied to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed to inflateInternal unchanged. The non-deprecated overloads
    // fill it with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home layout for this cast to hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
