/*
 * Wraps a layout whose only exposed view is its LinearLayout root, and gives it the same inflate
 * and bind entry points as the other view bindings.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

/**
 * Binding for layout_header, the drawer header. It exposes only its LinearLayout root.
 */
public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding keeps the layout params from parent. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException named after the parameter before the
    // cast runs. A root that is not a LinearLayout fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutHeaderBinding((LinearLayout) rootView);
  }
}
