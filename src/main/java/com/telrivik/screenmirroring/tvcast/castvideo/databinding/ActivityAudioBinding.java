/*
 * Ties the activity_audio layout to typed references to its views and to a ListAudioViewModel
 * variable. Every static inflate and bind factory ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_audio, using the default binding component when none is given. A
 * concrete subclass fills the final view fields through the protected constructor and supplies
 * setViewModel. Callers then read views from the public fields and the model through getViewModel.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.audios.ListAudioViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityAudioBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shimmer;

  /**
   * A nested binding for the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through this object.
   */
  @NonNull
  public final LayoutToolbarMainBinding toolbar;

  /**
   * Holds whatever the subclass's setViewModel last stored and stays null until then; getViewModel
   * hands it back unchanged.
   */
  @Bindable
  protected ListAudioViewModel mViewModel;

  /**
   * The superclass sizes its observed-field tracking from _localFieldCount; each view argument is
   * assigned once and, being final, never changes.
   */
  protected ActivityAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, LinearLayout llBanner, ProgressBar progressBar, RecyclerView recyclerView,
      View shimmer, LayoutToolbarMainBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llBanner = llBanner;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ListAudioViewModel mViewModel);

  @Nullable
  public ListAudioViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with root null there is no parent
   * to resolve the root element's layout params against.
   */
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioBinding>inflateInternal(inflater, R.layout.activity_audio, root, attachToRoot, component);
  }

  /**
   * Same as calling the four-argument form with a null parent, attachToRoot false and the default
   * component.
   */
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioBinding>inflateInternal(inflater, R.layout.activity_audio, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_audio layout, since the lookup is
   * made against that layout id.
   */
  public static ActivityAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAudioBinding)bind(component, view, R.layout.activity_audio);
  }
}
