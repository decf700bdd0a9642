/*
 * Holds direct references to the nine views of the item_video_grid layout, whose root is a
 * CardView. inflate builds the layout and hands it to bind. bind looks up each child by ID in a
 * fixed order and either builds the binding or throws, naming the first view it could not find.
 * There is no model or rebinding: all fields are final and set once by the private constructor.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

/**
 * A view binding class for the layout file {@code item_video_grid.xml}.
 */
public final class ItemVideoGridBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns the CardView type instead of a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvFileDuration;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ItemVideoGridBinding(@NonNull CardView rootView, @NonNull ImageView icPlay,
      @NonNull ImageView imgOption, @NonNull ImageView imgPreview, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvFileDuration,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.icPlay = icPlay;
    this.imgOption = imgOption;
    this.imgPreview = imgPreview;
    this.rl = rl;
    this.rlItem = rlItem;
    this.tvFileDuration = tvFileDuration;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout parameters; attaching is done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGridBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the missing view. For
    // example, if img_preview is absent, ic_play and img_option pass and the break happens with id
    // equal to R.id.img_preview.
    missingId: {
      id = R.id.ic_play;
      ImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.img_option;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_file_duration;
      TextView tvFileDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDuration == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemVideoGridBinding((CardView) rootView, icPlay, imgOption, imgPreview, rl, rlItem,
          tvFileDuration, tvFileName, tvFileSize);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // All eight child views are required, so any absent one ends binding with this exception and
    // no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
