/*
 * Exposes six views of the R.layout.dialog_feedback layout as final fields: an edit text, two
 * radio buttons, a spinner and two text views. The static inflate methods build the layout, and
 * bind wraps a view that was already built. Every overload without a component argument supplies
 * DataBindingUtil's default component and defers to the deprecated overload, which does the work
 * through ViewDataBinding. The concrete subclass locates the views and passes them to the
 * protected constructor in the order declared here.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class DialogFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtHelpInfo;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final Spinner spinnerFeedback;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters are ordered by field name, not by position in the layout. Because rbNo and rbYes
   * share a type, as do tvNotNow and tvSubmit, a caller that swaps them still compiles but binds
   * the wrong views.
   */
  protected DialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtHelpInfo, RadioButton rbNo, RadioButton rbYes, Spinner spinnerFeedback,
      TextView tvNotNow, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtHelpInfo = edtHelpInfo;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.spinnerFeedback = spinnerFeedback;
    this.tvNotNow = tvNotNow;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot matters only when root is non-null. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, null, false, component);
  }

  public static DialogFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding tied to R.layout.dialog_feedback.
    return (DialogFeedbackBinding)bind(component, view, R.layout.dialog_feedback);
  }
}
