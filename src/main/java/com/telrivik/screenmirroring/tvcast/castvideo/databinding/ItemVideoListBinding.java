/*
 * Holds direct references to the views of the item_video_list layout, whose root is a
 * RelativeLayout that also serves as rlItem. inflate builds the layout and hands it to bind. bind
 * finds seven children by ID in a fixed order, takes rlItem from the root without a lookup, and
 * either builds the binding or throws, naming the first missing view. The fields are final, set
 * once by the private constructor, and no model or rebinding is involved.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrivik.screenmirroring.tvcast.castvideo.R;

/**
 * A view binding class for the layout file {@code item_video_list.xml}.
 */
public final class ItemVideoListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a RelativeLayout; it is the same object as rlItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvFileDuration;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private ItemVideoListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icPlay,
      @NonNull ImageView imgOption, @NonNull ImageView imgPreview, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvFileDuration,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.icPlay = icPlay;
    this.imgOption = imgOption;
    this.imgPreview = imgPreview;
    this.rl1 = rl1;
    this.rlItem = rlItem;
    this.tvFileDuration = tvFileDuration;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so a break leaves the missing view's ID in it. For example, if
    // rl_1 is absent, the three image lookups pass and id is R.id.rl_1 at the break.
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

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // rl_item is the root view itself
      RelativeLayout rlItem = (RelativeLayout) rootView;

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

      // The cast needs the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new ItemVideoListBinding((RelativeLayout) rootView, icPlay, imgOption, imgPreview, rl1,
          rlItem, tvFileDuration, tvFileName, tvFileSize);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any one of the seven looked-up views being absent ends binding with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
