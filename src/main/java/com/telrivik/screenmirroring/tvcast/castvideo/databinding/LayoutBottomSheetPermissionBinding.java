/*
 * Binds the views of layout_bottom_sheet_permission without data binding. inflate builds the view
 * tree, and bind looks up fifteen required children by id, then passes them with the root to the
 * private constructor. A lookup that returns null ends the search and becomes a
 * NullPointerException that names that id's resource. The root must be a ConstraintLayout because
 * bind casts it, and getRoot hands that same root back.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

public final class LayoutBottomSheetPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLibrary;

  @NonNull
  public final AppCompatButton btnNoti;

  @NonNull
  public final ConstraintLayout ctr;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ImageView ivTickPer;

  @NonNull
  public final RelativeLayout layoutNative;

  @NonNull
  public final ConstraintLayout llDetailPermission;

  @NonNull
  public final LinearLayout llLocationPermission;

  @NonNull
  public final ConstraintLayout llNoti;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final ConstraintLayout llStorage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContentPer;

  /**
   * Private, so instances come only from bind, after every child has been checked for null.
   */
  private LayoutBottomSheetPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLibrary, @NonNull AppCompatButton btnNoti,
      @NonNull ConstraintLayout ctr, @NonNull FrameLayout frAds, @NonNull ImageView ivTick,
      @NonNull ImageView ivTickPer, @NonNull RelativeLayout layoutNative,
      @NonNull ConstraintLayout llDetailPermission, @NonNull LinearLayout llLocationPermission,
      @NonNull ConstraintLayout llNoti, @NonNull LinearLayout llPermission,
      @NonNull ConstraintLayout llStorage, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvContentPer) {
    this.rootView = rootView;
    this.btnLibrary = btnLibrary;
    this.btnNoti = btnNoti;
    this.ctr = ctr;
    this.frAds = frAds;
    this.ivTick = ivTick;
    this.ivTickPer = ivTickPer;
    this.layoutNative = layoutNative;
    this.llDetailPermission = llDetailPermission;
    this.llLocationPermission = llLocationPermission;
    this.llNoti = llNoti;
    this.llPermission = llPermission;
    this.llStorage = llStorage;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContentPer = tvContentPer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater gets a null parent, so it builds no LayoutParams for the root from a container,
    // and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the view passed to
    // bind is the layout's own root rather than parent. Passing parent still lets the inflater
    // build matching LayoutParams.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_permission, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetPermissionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first child that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw.
    missingId: {
      id = R.id.btn_library;
      AppCompatButton btnLibrary = ViewBindings.findChildViewById(rootView, id);
      if (btnLibrary == null) {
        break missingId;
      }

      id = R.id.btn_noti;
      AppCompatButton btnNoti = ViewBindings.findChildViewById(rootView, id);
      if (btnNoti == null) {
        break missingId;
      }

      id = R.id.ctr;
      ConstraintLayout ctr = ViewBindings.findChildViewById(rootView, id);
      if (ctr == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.iv_tick_per;
      ImageView ivTickPer = ViewBindings.findChildViewById(rootView, id);
      if (ivTickPer == null) {
        break missingId;
      }

      id = R.id.layout_native;
      RelativeLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.ll_detail_permission;
      ConstraintLayout llDetailPermission = ViewBindings.findChildViewById(rootView, id);
      if (llDetailPermission == null) {
        break missingId;
      }

      id = R.id.ll_location_permission;
      LinearLayout llLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (llLocationPermission == null) {
        break missingId;
      }

      id = R.id.ll_noti;
      ConstraintLayout llNoti = ViewBindings.findChildViewById(rootView, id);
      if (llNoti == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.ll_storage;
      ConstraintLayout llStorage = ViewBindings.findChildViewById(rootView, id);
      if (llStorage == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_content_per;
      TextView tvContentPer = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutBottomSheetPermissionBinding((ConstraintLayout) rootView, btnLibrary, btnNoti,
          ctr, frAds, ivTick, ivTickPer, layoutNative, llDetailPermission, llLocationPermission,
          llNoti, llPermission, llStorage, tv1, tv2, tvContentPer);
    }
    // For example, if btn_library and btn_noti are found but ctr is not, the block exits with id
    // equal to R.id.ctr, and getResourceName returns that id in package:id/ctr form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
