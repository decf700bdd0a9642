/*
 * Holds six radio buttons from the R.layout.dialog_forward_rewind_interval layout as final fields.
 * inflate builds that layout, and bind wraps a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to their deprecated counterparts,
 * which call ViewDataBinding to do the work and choose the concrete subclass. All six fields share
 * one type, so the constructor's argument order is the only thing tying each button to its field.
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

public abstract class DialogForwardRewindIntervalBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rb120s;

  @NonNull
  public final RadioButton rb15s;

  @NonNull
  public final RadioButton rb180s;

  @NonNull
  public final RadioButton rb300s;

  @NonNull
  public final RadioButton rb30s;

  @NonNull
  public final RadioButton rb60s;

  /**
   * Parameters sort by name as text, so rb120s comes before rb15s. A caller passing the buttons in
   * numeric order would still compile but bind them to the wrong fields.
   */
  protected DialogForwardRewindIntervalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rb120s, RadioButton rb15s, RadioButton rb180s,
      RadioButton rb300s, RadioButton rb30s, RadioButton rb60s) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb120s = rb120s;
    this.rb15s = rb15s;
    this.rb180s = rb180s;
    this.rb300s = rb300s;
    this.rb30s = rb30s;
    this.rb60s = rb60s;
  }

  @NonNull
  public static DialogForwardRewindIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogForwardRewindIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added under root; otherwise it is
    // returned detached.
    return ViewDataBinding.<DialogForwardRewindIntervalBinding>inflateInternal(inflater, R.layout.dialog_forward_rewind_interval, root, attachToRoot, component);
  }

  @NonNull
  public static DialogForwardRewindIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogForwardRewindIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so no container layout parameters are applied.
    return ViewDataBinding.<DialogForwardRewindIntervalBinding>inflateInternal(inflater, R.layout.dialog_forward_rewind_interval, null, false, component);
  }

  public static DialogForwardRewindIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogForwardRewindIntervalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.dialog_forward_rewind_interval.
    return (DialogForwardRewindIntervalBinding)bind(component, view, R.layout.dialog_forward_rewind_interval);
  }
}
