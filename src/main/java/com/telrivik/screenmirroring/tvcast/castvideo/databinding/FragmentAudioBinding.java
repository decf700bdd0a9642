/*
 * Holds the typed views of fragment_audio together with an AudioViewModel slot, and offers static
 * factories that return the concrete binding. The inflate overloads without a component fill in
 * DataBindingUtil's default component and delegate to the ones that take it. Those call
 * inflateInternal with R.layout.fragment_audio, and bind does the same for a view that is already
 * inflated. The constructor only stores the three views once the superclass has been set up with
 * the root.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.main.tabs.audio.AudioViewModel;

/**
 * Typed views of fragment_audio: the audio folder list, its progress bar and the empty state.
 */
public abstract class FragmentAudioBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rclAudioFolder;

  @NonNull
  public final RelativeLayout rlNoData;

  /**
   * Set only through the subclass's setViewModel and read by getViewModel. It stays null until a
   * view model is set.
   */
  @Bindable
  protected AudioViewModel mViewModel;

  protected FragmentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView rclAudioFolder, RelativeLayout rlNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rclAudioFolder = rclAudioFolder;
    this.rlNoData = rlNoData;
  }

  public abstract void setViewModel(@Nullable AudioViewModel viewModel);

  @Nullable
  public AudioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root. root may be null, in which case
    // no parent layout parameters are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, R.layout.fragment_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, R.layout.fragment_audio, null, false, component);
  }

  public static FragmentAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_audio layout for this cast to hold.
    return (FragmentAudioBinding)bind(component, view, R.layout.fragment_audio);
  }
}
