/*
 * Declares typed handles for the seven rows of the More layout and the static ways to obtain them.
 * Every inflate overload goes through ViewDataBinding.inflateInternal with the fragment_more
 * layout id, and the bind overloads go through ViewDataBinding.bind. Both return the concrete
 * subclass, which calls the protected constructor with the mapped rows. The view model sits in a
 * bindable field; the subclass supplies the setter, and getViewModel returns whatever was last
 * stored.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.MoreViewModel;

/**
 * Typed views of fragment_more: one row per entry of the More tab.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  /**
   * Each row field is final and annotated non-null; it is assigned once in the constructor and
   * never replaced afterwards.
   */
  @NonNull
  public final RelativeLayout relayGetPremium;

  @NonNull
  public final RelativeLayout relayHelp;

  @NonNull
  public final RelativeLayout relayPlaylist;

  @NonNull
  public final RelativeLayout relayRecentVideos;

  @NonNull
  public final RelativeLayout relaySettings;

  @NonNull
  public final RelativeLayout relayWebCast;

  @NonNull
  public final RelativeLayout relayWebHistory;

  /**
   * Protected so the subclass's setter can write it; callers read it through getViewModel.
   */
  @Bindable
  protected MoreViewModel mViewModel;

  /**
   * The seven rows arrive in the same order as the fields, already cast by the subclass;
   * _localFieldCount is passed up unchanged.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relayGetPremium, RelativeLayout relayHelp, RelativeLayout relayPlaylist,
      RelativeLayout relayRecentVideos, RelativeLayout relaySettings, RelativeLayout relayWebCast,
      RelativeLayout relayWebHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relayGetPremium = relayGetPremium;
    this.relayHelp = relayHelp;
    this.relayPlaylist = relayPlaylist;
    this.relayRecentVideos = relayRecentVideos;
    this.relaySettings = relaySettings;
    this.relayWebCast = relayWebCast;
    this.relayWebHistory = relayWebHistory;
  }

  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  @Nullable
  public MoreViewModel getViewModel() {
    // Null until setViewModel has stored a value.
    return mViewModel;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil; that component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params and the caller adds the
    // returned root itself.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout params from the XML are not applied until the view
    // is added somewhere.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_more layout for this cast to hold.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
