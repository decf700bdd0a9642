/*
 * Declares the typed view fields of the activity_language layout and the static inflate and bind
 * entry points that build them from R.layout.activity_language. Each entry point either takes
 * DataBindingUtil's default component or the caller's component and hands off to ViewDataBinding.
 * The protected constructor stores the views that the concrete subclass casts out of its bindings
 * array, and SettingsViewModel is the one bindable variable.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.settings.SettingsViewModel;

/**
 * Typed views of activity_language: the language list, the two toolbars (first run and settings)
 * and the ad frame.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivDone2;

  @NonNull
  public final LinearLayout llToolbarLanguageSetting;

  @NonNull
  public final RecyclerView rclLanguage;

  @NonNull
  public final RelativeLayout toolbarLanguage;

  @NonNull
  public final TextView tvLanguageContent;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvToolbarTitleSetting;

  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The nine view parameters come in the order the subclass passes its bindings array slots 1 to
   * 9, so adding a view means changing both.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAds, ImageView imgBack, ImageView ivDone2,
      LinearLayout llToolbarLanguageSetting, RecyclerView rclLanguage,
      RelativeLayout toolbarLanguage, TextView tvLanguageContent, TextView tvToolbarTitle,
      TextView tvToolbarTitleSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAds = frAds;
    this.imgBack = imgBack;
    this.ivDone2 = ivDone2;
    this.llToolbarLanguageSetting = llToolbarLanguageSetting;
    this.rclLanguage = rclLanguage;
    this.toolbarLanguage = toolbarLanguage;
    this.tvLanguageContent = tvLanguageContent;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvToolbarTitleSetting = tvToolbarTitleSetting;
  }

  /**
   * Left abstract so the subclass decides what setting the variable does.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot controls whether the new layout is added to
   * root.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless overload, both of which inflate
   * R.layout.activity_language.
   */
  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  /**
   * Builds the binding for a view that has already been inflated, using the default component.
   */
  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_language layout for this cast to hold.
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
