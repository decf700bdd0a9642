/*
 * Exposes the subtitles dialog's two radio buttons and two text views as final fields for whoever
 * shows that dialog. Static inflate overloads create the binding from dialog_subtitles, and bind
 * overloads wrap a tree of it that is already inflated. Overloads without a component fill in
 * DataBindingUtil's default. The concrete subclass supplies the view references through the
 * protected constructor in its declared order.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class DialogSubtitlesBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbNone;

  @NonNull
  public final RadioButton rbVideoSubtitles;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvOpenFrom;

  /**
   * The parameter order is fixed, because the subclass passes its bindings array slots 1 to 4 in
   * exactly this sequence.
   */
  protected DialogSubtitlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbNone, RadioButton rbVideoSubtitles, TextView tvDownload, TextView tvOpenFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbNone = rbNone;
    this.rbVideoSubtitles = rbVideoSubtitles;
    this.tvDownload = tvDownload;
    this.tvOpenFrom = tvOpenFrom;
  }

  @NonNull
  public static DialogSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout parameters; attachToRoot decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_subtitles and casts to this type, with component stored on the binding.
    return ViewDataBinding.<DialogSubtitlesBinding>inflateInternal(inflater, R.layout.dialog_subtitles, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubtitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null root, no attach.
    return ViewDataBinding.<DialogSubtitlesBinding>inflateInternal(inflater, R.layout.dialog_subtitles, null, false, component);
  }

  public static DialogSubtitlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubtitlesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree of this layout that already exists; the cast expects a binding of this
    // type.
    return (DialogSubtitlesBinding)bind(component, view, R.layout.dialog_subtitles);
  }
}
