/*
 * Binds the item_play_list layout without data binding: a RelativeLayout root holding an image and
 * a playlist-name text. inflate creates the view tree and passes it to bind. bind looks up each
 * required child by ID and throws if one is absent, so a returned binding always has all of its
 * fields set.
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

public final class ItemPlayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlayList;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvPlayListName;

  private ItemPlayListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPlayList,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvPlayListName) {
    this.rootView = rootView;
    this.imgPlayList = imgPlayList;
    this.rlItem = rlItem;
    this.tvPlayListName = tvPlayListName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root is the same view object that rlItem holds.
    return rootView;
  }

  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view to the parent afterwards when asked, so
    // bind sees the root itself and not the parent.
    View root = inflater.inflate(R.layout.item_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.img_play_list;
      ImageView imgPlayList = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayList == null) {
        break missingId;
      }

      // rlItem is the root cast to RelativeLayout, not a child lookup, so it can never be the
      // missing view.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_play_list_name;
      TextView tvPlayListName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayListName == null) {
        break missingId;
      }

      return new ItemPlayListBinding((RelativeLayout) rootView, imgPlayList, rlItem,
          tvPlayListName);
    }
    // id still holds the ID that was tried last, so the message names the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
