/*
 * Turns ads_shimmer_native_new into a typed view binding; inflate builds the tree and then bind
 * wraps its root, so both routes meet in the private constructor.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrivik.screenmirroring.tvcast.castvideo.R;

/**
 * Binding for ads_shimmer_native_new, the placeholder shown while a native ad loads. It exposes
 * only its ShimmerFrameLayout root.
 */
public final class AdsShimmerNativeNewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private AdsShimmerNativeNewBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsShimmerNativeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsShimmerNativeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only gives layout parameters. The explicit addView
    // below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ads_shimmer_native_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsShimmerNativeNewBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException named rootView instead of building a binding around
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than ShimmerFrameLayout throws ClassCastException here.
    return new AdsShimmerNativeNewBinding((ShimmerFrameLayout) rootView);
  }
}
