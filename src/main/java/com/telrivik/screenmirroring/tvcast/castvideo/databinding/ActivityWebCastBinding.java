/*
 * Declares the typed handle for the web cast screen. It holds final references to the included
 * bottom bar, content and toolbar bindings and to the AdvancedWebView, plus a bindable view model
 * slot that a subclass fills through setViewModel. Every static factory ends in inflateInternal or
 * bind with R.layout.activity_web_cast. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.more.web_cast.WebCastViewModel;
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.AdvancedWebView;

public abstract class ActivityWebCastBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBottomNavWebCastBinding bottomNavWeb;

  @NonNull
  public final LayoutContentWebCastBinding contentMain;

  @NonNull
  public final LayoutToolbarWebBinding toolbarWebCast;

  @NonNull
  public final AdvancedWebView webView;

  @Bindable
  protected WebCastViewModel mViewModel;

  /**
   * The subclass passes in the pieces it has already found in the view tree. _localFieldCount sets
   * how many observed fields the base class tracks.
   */
  protected ActivityWebCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBottomNavWebCastBinding bottomNavWeb, LayoutContentWebCastBinding contentMain,
      LayoutToolbarWebBinding toolbarWebCast, AdvancedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavWeb = bottomNavWeb;
    this.contentMain = contentMain;
    this.toolbarWebCast = toolbarWebCast;
    this.webView = webView;
  }

  /**
   * The subclass implements this and stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable WebCastViewModel viewModel);

  @Nullable
  public WebCastViewModel getViewModel() {
    // Returns null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static ActivityWebCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebCastBinding>inflateInternal(inflater, R.layout.activity_web_cast, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the resulting view is not attached to anything.
    return ViewDataBinding.<ActivityWebCastBinding>inflateInternal(inflater, R.layout.activity_web_cast, null, false, component);
  }

  public static ActivityWebCastBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_web_cast; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebCastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for the view.
    return (ActivityWebCastBinding)bind(component, view, R.layout.activity_web_cast);
  }
}
