/*
 * Gives typed access to an edit text and two text views in the
 * R.layout.dialog_feedback_and_suggest layout. Instances come either from inflate, which creates
 * the view tree, or from bind, which wraps an existing one. The overloads without a component all
 * delegate to the deprecated forms with DataBindingUtil.getDefaultComponent(). The fields are
 * final and point at one tree, so each inflated tree needs its own binding.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class DialogFeedbackAndSuggestBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtFeedbackSuggest;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvSubmit;

  protected DialogFeedbackAndSuggestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtFeedbackSuggest, TextView tvNotNow, TextView tvSubmit) {
    // ViewDataBinding records the root and component first; this constructor then only stores the
    // three views it was given.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFeedbackSuggest = edtFeedbackSuggest;
    this.tvNotNow = tvNotNow;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogFeedbackAndSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFeedbackAndSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has an effect only when root is non-null; otherwise the tree is returned
    // detached.
    return ViewDataBinding.<DialogFeedbackAndSuggestBinding>inflateInternal(inflater, R.layout.dialog_feedback_and_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedbackAndSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFeedbackAndSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root view has no parent.
    return ViewDataBinding.<DialogFeedbackAndSuggestBinding>inflateInternal(inflater, R.layout.dialog_feedback_and_suggest, null, false, component);
  }

  public static DialogFeedbackAndSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFeedbackAndSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.dialog_feedback_and_suggest.
    return (DialogFeedbackAndSuggestBinding)bind(component, view, R.layout.dialog_feedback_and_suggest);
  }
}
