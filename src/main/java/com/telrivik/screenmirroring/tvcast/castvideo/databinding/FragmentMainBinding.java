/*
 * Declares the typed view handles of the main screen layout and the static entry points that
 * create them. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with the fragment_main layout id, and the concrete subclass built there fills the final fields
 * through the protected constructor. The toolbar and bottom navigation arrive as their own nested
 * bindings, not raw views. The view model sits in a bindable field that getViewModel reads back;
 * how the abstract setter stores it is left to the subclass.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.MainViewModel;

/**
 * Typed views of fragment_main: the tab pager, the included toolbar and bottom navigation, and the
 * banner slot.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerMain;

  /**
   * A nested binding rather than a view: the bottom navigation's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutBottomNavMainBinding bottomNavMain;

  @NonNull
  public final View shimmerMain;

  @NonNull
  public final LayoutToolbarMainBinding toolbar;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass, in the same order as the fields;
   * _localFieldCount is passed up unchanged so the base class can size its observer slots.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerMain, LayoutBottomNavMainBinding bottomNavMain, View shimmerMain,
      LayoutToolbarMainBinding toolbar, View view1, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerMain = bannerMain;
    this.bottomNavMain = bottomNavMain;
    this.shimmerMain = shimmerMain;
    this.toolbar = toolbar;
    this.view1 = view1;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides whether storing a new model also requests a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Null until setViewModel has stored a value.
    return mViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil; that component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params and the caller adds the
    // returned root itself.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params from the XML are not applied until the view
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // Same as the two-argument form, using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_main layout for this cast to hold.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
