/*
 * Declares the typed view fields and the view-model slot for the cast video/audio layout, plus the
 * static entry points that inflate or bind it. Every inflate and bind overload ends in the base
 * class's inflateInternal or bind with R.layout.activity_cast_video_audio. The shorter overloads
 * only supply the default component. A subclass fills the fields through the protected constructor
 * and decides what setViewModel does.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;
import com.telrivik.screenmirroring.tvcast.castvideo.ui.cast_video_audio.CastVideoAudioViewModel;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityCastVideoAudioBinding extends ViewDataBinding {
    /**
     * Holds the binding of the included playback-controls layout rather than a plain view, so that
     * layout's own views are reached through it.
     */
    @NonNull
    public final LayoutControlCastVideoAudioBinding controlCast;
    @NonNull
    public final FrameLayout frNativeAds;
    /**
     * Also the binding of an included layout, the toolbar, and not a single view.
     */
    @NonNull
    public final LayoutToolbarMainBinding linearHeader;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final RelativeLayout rlNative;
    /**
     * Written only by subclasses through setViewModel and returned as it is by getViewModel. It
     * stays null until set.
     */
    @Bindable
    protected CastVideoAudioViewModel mViewModel;

    protected ActivityCastVideoAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutControlCastVideoAudioBinding controlCast
            , FrameLayout frNativeAds
            , LayoutToolbarMainBinding linearHeader
            , PlayerView playerView
            , RelativeLayout rlNative
    ) {
        // _localFieldCount sizes the base class's table of observed fields. The subclass passes 2,
        // one for each included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.controlCast = controlCast;
        this.frNativeAds = frNativeAds;
        this.linearHeader = linearHeader;
        this.playerView = playerView;
        this.rlNative = rlNative;
    }

    public abstract void setViewModel(@Nullable CastVideoAudioViewModel viewModel);

    @Nullable
    public CastVideoAudioViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component has been set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCastVideoAudioBinding>inflateInternal(inflater, R.layout.activity_cast_video_audio, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a view hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCastVideoAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCastVideoAudioBinding>inflateInternal(inflater, R.layout.activity_cast_video_audio, null, false, component);
    }

    public static ActivityCastVideoAudioBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCastVideoAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, because the base bind call
        // looks it up by R.layout.activity_cast_video_audio.
        return (ActivityCastVideoAudioBinding) bind(component, view, R.layout.activity_cast_video_audio);
    }
}
