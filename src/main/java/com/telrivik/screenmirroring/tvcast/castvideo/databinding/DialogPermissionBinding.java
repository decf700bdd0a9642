/*
 * Binds the dialog_permission layout by plain view lookup, with no data-binding machinery. inflate
 * builds the tree, and bind finds the two text views by id and returns an immutable holder along
 * with the root. If either view is missing from the layout, bind throws instead of returning a
 * partly filled binding.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvTitle;

  private DialogPermissionBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAllow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAllow = tvAllow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout params. Adding the view
    // afterwards means bind sees the same tree either way. parent has to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_allow;
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the top view of the tree to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new DialogPermissionBinding((RelativeLayout) rootView, tvAllow, tvTitle);
    }
    // id still holds the id whose lookup failed. For example, if tv_allow was found but tv_title
    // was not, id is R.id.tv_title, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
