/*
 * Binds the dialog_download_subtitles layout and exposes six of its views: one edit text, one
 * image view and four text views. An instance comes either from inflating the layout or from
 * binding a view already inflated from it. The short factories add DataBindingUtil's default
 * component and call the deprecated overloads. Those give the layout id to ViewDataBinding, which
 * creates the subclass and sets every field through the protected constructor.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public abstract class DialogDownloadSubtitlesBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtNameVideo;

  @NonNull
  public final ImageView ivSuggestDevice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor arguments are in the same order as the fields. A subclass must pass each view
   * in its matching position, because views of the same type, such as the four text views, would
   * compile in any order.
   */
  protected DialogDownloadSubtitlesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtNameVideo, ImageView ivSuggestDevice, TextView tvCancel,
      TextView tvLanguage, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNameVideo = edtNameVideo;
    this.ivSuggestDevice = ivSuggestDevice;
    this.tvCancel = tvCancel;
    this.tvLanguage = tvLanguage;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDownloadSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static DialogDownloadSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout params, and the returned top view is
    // not yet a child of root.
    return ViewDataBinding.<DialogDownloadSubtitlesBinding>inflateInternal(inflater, R.layout.dialog_download_subtitles, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadSubtitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static DialogDownloadSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the top view comes back detached, and its layout_ attributes
    // are not resolved here.
    return ViewDataBinding.<DialogDownloadSubtitlesBinding>inflateInternal(inflater, R.layout.dialog_download_subtitles, null, false, component);
  }

  public static DialogDownloadSubtitlesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static DialogDownloadSubtitlesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so this cast holds only when view was inflated as the
    // top of dialog_download_subtitles.
    return (DialogDownloadSubtitlesBinding)bind(component, view, R.layout.dialog_download_subtitles);
  }
}
