/*
 * Holds the root RelativeLayout of a brand list row and its two image views, each found by id once
 * so callers skip repeated lookups. inflate builds the view tree and passes it to bind. bind fails
 * fast with a NullPointerException that names the first id it cannot find.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

/**
 * View binding for item_brand: the brand logo and its selection mark under a RelativeLayout root.
 */
public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBrand;

  @NonNull
  public final ImageView imgSelected;

  private ItemBrandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBrand,
      @NonNull ImageView imgSelected) {
    this.rootView = rootView;
    this.imgBrand = imgBrand;
    this.imgSelected = imgSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards, so parent still supplies
    // layout params. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.img_brand;
      ImageView imgBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgBrand == null) {
        break missingId;
      }

      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // The cast assumes the root of item_brand is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemBrandBinding((RelativeLayout) rootView, imgBrand, imgSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
