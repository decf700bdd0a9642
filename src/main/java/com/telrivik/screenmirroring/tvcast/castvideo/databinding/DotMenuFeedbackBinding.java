/*
 * Binds the feedback overflow-menu layout, a LinearLayout root with one device text view and one
 * plain device view. The inflate overloads build the tree detached, attach it to the parent only
 * when asked, and then call bind. bind looks up both children in order and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public final class DotMenuFeedbackBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the root to LinearLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final View viewDevice;

  private DotMenuFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDevice,
      @NonNull View viewDevice) {
    this.rootView = rootView;
    this.tvDevice = tvDevice;
    this.viewDevice = viewDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotMenuFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotMenuFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the later addView attaches the root when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dot_menu_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotMenuFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup, so a missing tv_device is reported even when view_device
      // exists, because the search stops at the first gap.
      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.view_device;
      View viewDevice = ViewBindings.findChildViewById(rootView, id);
      if (viewDevice == null) {
        break missingId;
      }

      // Reached only when both children were found.
      return new DotMenuFeedbackBinding((LinearLayout) rootView, tvDevice, viewDevice);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
