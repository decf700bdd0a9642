/*
 * Binds the search-engine dialog layout to six radio-button fields, so callers can reach each
 * button without looking it up. The abstract class only holds the view references. Its static
 * inflate and bind factories build a concrete instance, either by inflating the dialog layout or
 * by wrapping a view tree that is already inflated. The overloads without a component pass the
 * default component from DataBindingUtil on, so each inflate path ends in inflateInternal and each
 * bind path in the superclass bind, with the same layout resource.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class DialogSearchEngineBrowserBinding extends ViewDataBinding {
  /**
   * Each button is final and is set once in the constructor from the inflated layout.
   */
  @NonNull
  public final RadioButton rbBaidu;

  @NonNull
  public final RadioButton rbBing;

  @NonNull
  public final RadioButton rbDuckDuckGo;

  @NonNull
  public final RadioButton rbGoogle;

  @NonNull
  public final RadioButton rbYahoo;

  @NonNull
  public final RadioButton rbYandex;

  /**
   * The buttons must arrive in this parameter order; _localFieldCount is passed straight to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected DialogSearchEngineBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbBaidu, RadioButton rbBing, RadioButton rbDuckDuckGo, RadioButton rbGoogle,
      RadioButton rbYahoo, RadioButton rbYandex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbBaidu = rbBaidu;
    this.rbBing = rbBing;
    this.rbDuckDuckGo = rbDuckDuckGo;
    this.rbGoogle = rbGoogle;
    this.rbYahoo = rbYahoo;
    this.rbYandex = rbYandex;
  }

  @NonNull
  public static DialogSearchEngineBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated tree, and attachToRoot decides whether the
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchEngineBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_search_engine_browser and casts the result to this type; component is handed
    // to the new binding.
    return ViewDataBinding.<DialogSearchEngineBrowserBinding>inflateInternal(inflater, R.layout.dialog_search_engine_browser, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchEngineBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchEngineBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSearchEngineBrowserBinding>inflateInternal(inflater, R.layout.dialog_search_engine_browser, null, false, component);
  }

  public static DialogSearchEngineBrowserBinding bind(@NonNull View view) {
    // Wraps a view tree of this layout that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchEngineBrowserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSearchEngineBrowserBinding)bind(component, view, R.layout.dialog_search_engine_browser);
  }
}
